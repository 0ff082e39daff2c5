/*
 * Works out how much fuel a payment bought and the resulting consumption per 100 distance units
 * from three text fields, and shows both in a result panel without storing anything. onCreateView
 * places a g view in the container sized to the screen width, in the same steps as the other
 * fragments, then finds the inputs and outputs and wires a calculate and a close handler. The
 * calculate handler rounds the litres to two decimals before using them for the consumption, so
 * the shown consumption follows from the shown litres.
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

public class RangeFuelFragment extends Fragment {

    public View rootView;
    public FrameLayout adContainer;

    public g adView;

    public RelativeLayout calculateLayout;

    public EditText rangeDistanceInput;
    public EditText rangePaidInput;
    public EditText rangePriceInput;

    public RelativeLayout resultLayout;

    public TextView refueledOutput;
    public TextView averageOutput;

    public ImageView closeButton;

    /**
     * Money paid divided by price per unit, rounded to two decimals; overwritten on each calculate
     * click that parses both.
     */
    public double refueledLitres;
    /**
     * Per 100 distance units, rounded to two decimals, computed from refueledLitres after its own
     * rounding.
     */
    public double averageConsumption;

    /**
     * Rebuilt on each calculate click with two fraction digits and grouping in the default locale.
     */
    public NumberFormat numberFormat;

    public RangeFuelFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_range_simuation, container, false);
        o.a(requireContext(), new RangeFuelAdListener(this));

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

        // Screen width in density-independent units, truncated; this value feeds f.a below.
        int adWidth = (int) (widthPixels / density);

        f adSize = f.a(requireContext(), adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        // The view with id range_fuel_cost_input is read as the distance, the divisor of the
        // consumption.
        rangeDistanceInput = rootView.findViewById(R.id.range_fuel_cost_input);
        rangePaidInput = rootView.findViewById(R.id.range_paid_input);
        rangePriceInput = rootView.findViewById(R.id.range_price_input);

        calculateLayout = rootView.findViewById(R.id.calculate_lay_range);
        resultLayout = rootView.findViewById(R.id.range_result_lay);

        refueledOutput = rootView.findViewById(R.id.range_refuled_output);
        averageOutput = rootView.findViewById(R.id.range_avarage_output);

        closeButton = rootView.findViewById(R.id.range_lay_close);

        // All three fields must be non-empty, checked in the order distance, paid, price; the
        // first empty one stops the click with a message.
        calculateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberFormat = NumberFormat.getInstance();
                numberFormat.setMinimumFractionDigits(2);
                numberFormat.setMaximumFractionDigits(2);
                numberFormat.setGroupingUsed(true);

                try {
                    double rounded;
                    if (rangeDistanceInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (rangePaidInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (rangePriceInput.getText().toString().contentEquals("")) {
                        Toast.makeText(requireContext(), "Please Enter Data", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The panel opens before parsing, so a parse failure leaves it showing the
                    // previous results.
                    resultLayout.setVisibility(View.VISIBLE);

                    InputMethodManager inputMethodManager = (InputMethodManager)
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(calculateLayout.getWindowToken(), 0);

                    // Paying 400 at 8 per unit gives 50. Only text that parseDouble rejects
                    // reaches the catch; a price of 0 throws nothing, since double division by
                    // zero gives infinity.
                    refueledLitres = Double.parseDouble(rangePaidInput.getText().toString()) /
                            Double.parseDouble(rangePriceInput.getText().toString());

                    // Round to two decimal places
                    rounded = (Math.round(refueledLitres * 100d));
                    // 400 at 7.5 gives 53.333..., scaled to 5333.33, rounded to 5333, so 53.33.
                    refueledLitres = rounded / 100d;
                    // Uses the already rounded litres over the distance: 50 litres over 625 gives
                    // 8.00 per 100.
                    averageConsumption = (100d * refueledLitres) /
                            Double.parseDouble(rangeDistanceInput.getText().toString());

                    rounded = (Math.round(averageConsumption * 100d));
                    // The 50 litres over 625 case gives 8.0, which numberFormat shows as 8.00.
                    averageConsumption = rounded / 100d;
                    refueledOutput.setText(numberFormat.format(refueledLitres));
                    averageOutput.setText(numberFormat.format(averageConsumption));
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.format, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Hiding keeps the typed values and outputs, and the next calculation overwrites them.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultLayout.setVisibility(View.GONE);
            }
        });

        return rootView;
    }
}
