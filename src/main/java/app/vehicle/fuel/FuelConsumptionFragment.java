/*
 * Computes fuel used per 100 distance units, and optionally a cost, from text fields, and can
 * store the typed values with the result as a dated database row. onCreateView opens a writable
 * connection on a new FuelRecordDao, places a g view in the container sized to the screen width,
 * then wires the calculate, save and close handlers. The calculate handler sets
 * fuelConsumptionText and calculatedInputs. The save handler compares them with the current
 * fields, so a save needs a successful calculation on the same fuel and distance text.
 * onDestroyView closes the helper that onCreateView opened.
 */
package app.vehicle.fuel;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.database.FuelRecordDao;

import c.f.b.a.a.e;
import c.f.b.a.a.f;
import c.f.b.a.a.g;
import c.f.b.a.a.o;

import com.app.text.vehical.number.tracker.R;
import com.github.mikephil.charting.utils.Utils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FuelConsumptionFragment extends Fragment {

    public View rootView;

    public g adView;
    public FrameLayout adContainer;

    public EditText fuelInput;
    public EditText distanceInput;
    public EditText priceInput;

    public TextView consumptionOutput;
    public TextView costOutput;

    public RelativeLayout calculateLayout;
    public RelativeLayout saveLayout;
    public RelativeLayout resultLayout;

    public ImageView closeButton;

    /**
     * Overwritten on each calculate click that reaches the division; after a success it holds the
     * value rounded to two decimals.
     */
    public double fuelConsumption = Utils.DOUBLE_EPSILON;
    /**
     * Set only when a price is entered, so a calculation without a price leaves the previous value
     * here.
     */
    public double fuelCost;

    /**
     * Holds the last calculated consumption as Double.toString text, e.g. "7.5" rather than
     * "7.50". It stays "" until a calculation gets past parsing, so saving does nothing before
     * then, and goes back to "" when a calculation fails.
     */
    public String fuelConsumptionText;
    /** The fuel and distance text that fuelConsumptionText was worked out from. */
    public String calculatedInputs;
    /**
     * Rebuilt on each successful calculation from string resources and the formatted numbers, with
     * the cost part only when a price was entered.
     */
    public String resultText;

    /**
     * Created and opened in onCreateView; the save handler inserts through its database, and
     * onDestroyView closes its helper.
     */
    public FuelRecordDao dbHelper;

    /**
     * Rebuilt on each calculate click in the default locale with exactly two fraction digits and
     * grouping, so 1234.5 shows as 1,234.50 in an English locale.
     */
    public NumberFormat numberFormat;

    /**
     * Starting fuelConsumptionText at "" makes the save handler's empty check refuse to save until
     * a calculation succeeds.
     */
    public FuelConsumptionFragment() {
        fuelConsumptionText = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned for the framework to attach.
        rootView = inflater.inflate(R.layout.fragment_fuel_consumption, container, false);
        dbHelper = new FuelRecordDao(requireContext());
        // Opens the database with foreign key enforcement
        dbHelper.helper = new FuelRecordDao.FuelDbHelper(dbHelper.context);
        // helper must be set before this call, and requireContext above throws if the fragment is
        // not attached; the handlers and onDestroyView depend on database and helper being set
        // here.
        dbHelper.database = dbHelper.helper.getWritableDatabase();
        dbHelper.database.execSQL("PRAGMA foreign_keys=ON;");
        o.a(requireContext(), new FuelConsumptionAdListener(this));

        adContainer = rootView.findViewById(R.id.ad_view_container);

        // The g view is added to the container before its size and request are set below.
        adView = new g(requireContext());
        adView.setAdUnitId(getString(R.string.banner));
        adContainer.addView(adView);
        e.a_2 builder = new e.a_2();
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e adRequest = builder.a();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent width and drops the fraction: 1080 pixels at
        // density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        f adSize = f.a(requireContext(), adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        calculateLayout = rootView.findViewById(R.id.calculate_lay);

        fuelInput = rootView.findViewById(R.id.fuel_input);
        distanceInput = rootView.findViewById(R.id.distance_input);
        consumptionOutput = rootView.findViewById(R.id.fuel_consumption_output);
        costOutput = rootView.findViewById(R.id.fuel_cost_output);
        priceInput = rootView.findViewById(R.id.price_input);

        saveLayout = rootView.findViewById(R.id.save_lay);
        resultLayout = rootView.findViewById(R.id.result_lay);
        closeButton = rootView.findViewById(R.id.lay_close);

        // With fuel 45, distance 600 and price 6.5 this shows 7.50 and 48.75; the cost is
        // consumption times price, so it is for 100 distance units, not for the whole distance.
        calculateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberFormat = NumberFormat.getInstance();
                numberFormat.setMinimumFractionDigits(2);
                numberFormat.setMaximumFractionDigits(2);
                numberFormat.setGroupingUsed(true);
                try {
                    double rounded;
                    // Only empty text is stopped here; text that is blank but not empty, or not a
                    // number, passes these checks and reaches the catch through parseDouble.
                    if (fuelInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (distanceInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(calculateLayout.getWindowToken(), 0);
                    // The result panel opens before parsing, so when parsing then fails it stays
                    // open with the previous results.
                    resultLayout.setVisibility(View.VISIBLE);
                    // Fuel per 100 units of distance: 45 over 600 gives 7.5. parseDouble accepts
                    // only '.' as the decimal separator, and other text goes to the catch, as
                    // does a distance of 0.
                    fuelConsumption = (100d *
                            Double.parseDouble(fuelInput.getText().toString())) /
                            Double.parseDouble(distanceInput.getText().toString());
                    if (Double.isInfinite(fuelConsumption) || Double.isNaN(fuelConsumption)) {
                        throw new NumberFormatException();
                    }

                    // Round to two decimal places
                    rounded = (Math.round(fuelConsumption * 100d));
                    // Math.round on the scaled value rounds half up: 7.456 becomes 745.6, then
                    // 746, then 7.46.
                    fuelConsumption = rounded / 100d;
                    fuelConsumptionText = "" + fuelConsumption;
                    // Fuel 45 and distance 600 give "45/600", the same form the save handler
                    // rebuilds from the fields to compare.
                    calculatedInputs = fuelInput.getText() + "/" + distanceInput.getText();

                    // Without a price, only consumption is shown, and the cost view is cleared.
                    if (priceInput.getText().toString().contentEquals("")) {
                        consumptionOutput.setText(numberFormat.format(fuelConsumption));
                        costOutput.setText("");
                        resultText = getString(R.string.spalanie) + " " +
                                numberFormat.format(fuelConsumption);
                        return;
                    }

                    // If the price does not parse, fuelConsumptionText and calculatedInputs are
                    // already set, but the catch clears fuelConsumptionText, so this calculation
                    // cannot be saved.
                    fuelCost = fuelConsumption * Double.parseDouble(priceInput.getText().toString());

                    rounded = (Math.round(fuelCost * 100d));
                    fuelCost = rounded / 100d;
                    consumptionOutput.setText(numberFormat.format(fuelConsumption));
                    costOutput.setText(numberFormat.format(fuelCost));
                    resultText = getString(R.string.spalanie) + " " +
                            numberFormat.format(fuelConsumption) + " " +
                            getString(R.string.koszty) + " " +
                            numberFormat.format(fuelCost);
                } catch (Exception e) {
                    fuelConsumptionText = "";
                    Toast.makeText(requireContext(), R.string.format, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Reads the fields at click time rather than the values used in the calculation, which is
        // why the check below compares them with calculatedInputs.
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String liters = fuelInput.getText().toString();
                String kilometers = distanceInput.getText().toString();
                String price = priceInput.getText().toString();
                String consumption = fuelConsumptionText;
                // A new formatter on each click, in the default time zone, gives a zero-padded
                // year-month-day string.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String currentDate = simpleDateFormat.format(new Date());

                // All four values must be non-empty, so a price is needed to save even though
                // calculating works without one, and fuel and distance must be the ones the
                // consumption was worked out from. The typed strings are stored as entered, not
                // as parsed numbers.
                if (liters.equals("") || kilometers.equals("") ||
                        price.equals("") || consumption.equals("") ||
                        !(liters + "/" + kilometers).equals(calculatedInputs)) {
                    return;
                }

                // Only reached when every check passes; a refused save leaves the panel and fields
                // as they are and shows no message.
                resultLayout.setVisibility(View.GONE);
                // The consumption column gets Double.toString text such as 7.5, while the other
                // three columns get exactly what the user typed.
                ContentValues values = new ContentValues();
                values.put("litry", liters);
                values.put("kilometry", kilometers);
                values.put("cena", price);
                values.put("spalanie", consumption);
                values.put("data", currentDate);
                // The row id that insert returns is not read, and the toast below follows in every
                // case.
                dbHelper.database.insert("danespalania", null, values);

                Toast.makeText(requireContext(), "Save", Toast.LENGTH_LONG).show();
            }
        });

        // Closing only hides the panel; fuelConsumptionText and calculatedInputs remain, so saving
        // still works afterwards if the fields are unchanged.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLayout.setVisibility(View.GONE);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // A later onCreateView builds a new FuelRecordDao and opens a fresh connection, so each
        // view lifetime has its own.
        super.onDestroyView();
        // Closes the connection that onCreateView opened.
        dbHelper.helper.close();
    }
}
