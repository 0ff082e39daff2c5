/*
 * Estimates fuel used, total cost and optionally each person's share for a trip, from text fields
 * read as consumption per 100 distance units, distance, price and number of people. Each step
 * rounds to two decimals before the next one uses it: fuelUsed comes from distance and
 * consumption, totalCost from the rounded fuelUsed times price, and costPerPerson from the rounded
 * total over people. The calculate handler takes one of two paths depending on whether the people
 * field is empty. The close handler only hides the result panel, and nothing is stored.
 */
package app.vehicle.fuel;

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

import c.f.b.a.a.e;
import c.f.b.a.a.f;
import c.f.b.a.a.g;
import c.f.b.a.a.o;

import com.app.text.vehical.number.tracker.R;

import java.text.NumberFormat;

public class TravelCostFragment extends Fragment {

    public View rootView;
    public g adView;

    /**
     * fuelUsed times price, rounded to two decimals.
     */
    public double totalCost;
    /**
     * Set only when the people field is filled; otherwise it keeps the value from an earlier
     * click.
     */
    public double costPerPerson;
    /**
     * Distance times consumption over 100, rounded to two decimals.
     */
    public double fuelUsed;

    /**
     * The formula in the calculate handler reads this field as fuel per 100 distance units, not as
     * an amount of fuel.
     */
    public EditText fuelInput;
    public EditText distanceInput;
    public EditText priceInput;
    public EditText peopleInput;

    public TextView perPersonOutput;
    public TextView costOutput;
    public TextView consumptionOutput;

    public RelativeLayout calculateLayout;
    public RelativeLayout resultLayout;

    public FrameLayout adContainer;

    public ImageView closeButton;

    public NumberFormat numberFormat;

    public TravelCostFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_travel_cost, container, false);
        o.a(requireContext(), new TravelCostAdListener(this));

        adContainer = rootView.findViewById(R.id.ad_view_container);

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

        int adWidth = (int) (widthPixels / density);

        f adSize = f.a(requireContext(), adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        fuelInput = rootView.findViewById(R.id.fuel_input_travel_cost);
        distanceInput = rootView.findViewById(R.id.distance_input_travel_cost);
        priceInput = rootView.findViewById(R.id.price_input_travel_cost);
        peopleInput = rootView.findViewById(R.id.people_input_travel_cost);
        calculateLayout = rootView.findViewById(R.id.calculate_lay_travel_cost);

        resultLayout = rootView.findViewById(R.id.travel_cost_result_lay);

        closeButton = rootView.findViewById(R.id.travel_cost_lay_close);

        consumptionOutput = rootView.findViewById(R.id.travel_cost_consumption_output);
        costOutput = rootView.findViewById(R.id.travel_cost_output);
        perPersonOutput = rootView.findViewById(R.id.travel_cost_per_person_output);

        // Distance 350, consumption 6.4, price 7.2 and 3 people give 22.40, 161.28 and 53.76.
        calculateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberFormat = NumberFormat.getInstance();
                numberFormat.setMinimumFractionDigits(2);
                numberFormat.setMaximumFractionDigits(2);
                numberFormat.setGroupingUsed(true);
                try {
                    double rounded;
                    // Fuel, distance and price must be non-empty; each empty one stops the click
                    // with the same message.
                    if (fuelInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (distanceInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (priceInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Without a number of people only the total cost is shown
                    if (peopleInput.getText().toString().contentEquals("")) {
                        // This branch repeats the main calculation without the split.
                        // perPersonOutput is cleared here.
                        InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(calculateLayout.getWindowToken(), 0);
                        resultLayout.setVisibility(View.VISIBLE);

                        // The multiplication runs before the division by 100: 350 times 6.4 is
                        // 2240, and over 100 that is 22.4.
                        fuelUsed = Double.parseDouble(distanceInput.getText().toString()) *
                                Double.parseDouble(fuelInput.getText().toString()) / 100d;
                        rounded = (Math.round(fuelUsed * 100d));
                        fuelUsed = rounded / 100d;
                        // Uses the rounded fuelUsed, so the total matches the shown litres times
                        // price: 22.4 times 7.2 gives 161.28.
                        totalCost = fuelUsed * Double.parseDouble(priceInput.getText().toString());

                        rounded = (Math.round(totalCost * 100d));
                        totalCost = rounded / 100d;
                        consumptionOutput.setText(numberFormat.format(fuelUsed));
                        costOutput.setText(numberFormat.format(totalCost));
                        perPersonOutput.setText("");
                        return;
                    }

                    InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(calculateLayout.getWindowToken(), 0);
                    // The panel opens before parsing, so a parse failure later leaves it showing
                    // the previous results.
                    resultLayout.setVisibility(View.VISIBLE);

                    fuelUsed = Double.parseDouble(distanceInput.getText().toString()) *
                            Double.parseDouble(fuelInput.getText().toString()) / 100d;
                    rounded = (Math.round(fuelUsed * 100d));
                    fuelUsed = rounded / 100d;
                    totalCost = fuelUsed * Double.parseDouble(priceInput.getText().toString());

                    rounded = (Math.round(totalCost * 100d));
                    totalCost = rounded / 100d;
                    // parseDouble accepts a fractional count such as 2.5; a count of 0 throws
                    // nothing, since double division by zero gives infinity.
                    costPerPerson = totalCost / Double.parseDouble(peopleInput.getText().toString());

                    rounded = (Math.round(costPerPerson * 100d));
                    // 161.28 over 3 is 53.76 exactly, so rounding keeps it.
                    costPerPerson = rounded / 100d;
                    // The views are updated only after all four values parse, so an unparsable
                    // people value leaves fuelUsed and totalCost with new values while the shown
                    // text stays old.
                    consumptionOutput.setText(numberFormat.format(fuelUsed));
                    costOutput.setText(numberFormat.format(totalCost));
                    perPersonOutput.setText(numberFormat.format(costPerPerson));
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.format, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Hiding keeps the typed values and output text, and the next calculation overwrites them.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLayout.setVisibility(View.GONE);
            }
        });

        return rootView;
    }
}
