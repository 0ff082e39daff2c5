/*
 * Shows PetrolEntry records as price_row rows, each with the trimmed company name, the trimmed
 * fuel price followed by " Rs." and the trimmed date. The constructor keeps the given list and
 * gets a LayoutInflater from the context. getView inflates a row only when no recycled view is
 * passed in, and caches its text views in a FuelPriceViewHolder tag. holder and currentItem are
 * fields that every getView call overwrites, so they hold only the last row bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.PetrolEntry;

import com.app.text.vehical.number.tracker.R;

import java.util.ArrayList;

public class FuelPriceAdapter extends BaseAdapter{
	
	public ArrayList<PetrolEntry> items = new ArrayList<>();
	public LayoutInflater inflater;
	public PetrolEntry currentItem;
	
	public class FuelPriceViewHolder{
		
		public RelativeLayout mainLayout;
		public TextView companyText;
		public TextView fuelPriceText;
		public TextView dateText;
		
	}
	public FuelPriceViewHolder holder;
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
		
			try{
				
				holder = new FuelPriceViewHolder();
						
				// With a null root, the layout params on the row's root element in XML are not
				// applied.
				convertView = inflater.inflate(R.layout.price_row, null);
							
				holder.mainLayout = convertView.findViewById(R.id.price_row_rel_main);
				holder.companyText = convertView.findViewById(R.id.price_row_txt_company);
				holder.fuelPriceText = convertView.findViewById(R.id.price_row_txt_fuel_price);
				holder.dateText = convertView.findViewById(R.id.price_row_txt_date);
				
				// setting the view holder for this view...
				convertView.setTag(holder);
				
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
		}
		else{
			holder = (FuelPriceViewHolder) convertView.getTag();
		}
		
		currentItem = items.get(position);
		
		// trim() throws a NullPointerException if companyName or date is null.
		String companyName = currentItem.companyName.trim();
		String date = currentItem.date.trim();
		
		
		holder.companyText.setText(companyName);
		// Example: a fuelPrice of " 102.5 " is shown as "102.5 Rs.".
		holder.fuelPriceText.setText( currentItem.fuelPrice.trim() + " Rs." );
		holder.dateText.setText(date);
		
		return convertView;
		
	}

	
	
	
	
	
	/**
	 * items is raw-typed, so a list of another element type is accepted here and fails only when
	 * getView assigns an element to currentItem.
	 */
	public FuelPriceAdapter(Context context, ArrayList items){
		super();
		try{
			this.items = items;
			this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
