/*
 * Shows DieselEntry records in the same price_row layout: the company name, the price with " Rs."
 * appended and the date, each trimmed first. The constructor stores the list and a LayoutInflater
 * taken from the context. getView inflates only when it gets no recycled row and keeps the
 * looked-up text views in a PriceViewHolder set as the row's tag. The holder and currentItem
 * fields are shared across calls and reflect only the most recent position bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.DieselEntry;

import com.app.text.vehical.number.tracker.R;

import java.util.ArrayList;

public class PriceListAdapter extends BaseAdapter{
	
	public ArrayList<DieselEntry> items = new ArrayList<DieselEntry>();
	public LayoutInflater inflater;
	public DieselEntry currentItem;
	
	public class PriceViewHolder{
		
		public RelativeLayout mainLayout;
		public TextView companyText;
		public TextView fuelPriceText;
		public TextView dateText;
		
	}
	public PriceViewHolder holder;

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
				
				holder = new PriceViewHolder();
				
				
				// A null root leaves the root layout params from the row XML unused.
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
			holder = (PriceViewHolder) convertView.getTag();
		}
		
		currentItem = items.get(position) ;
		
		// A null companyName or date makes trim() throw a NullPointerException here.
		String companyName = currentItem.companyName.trim();
		String date = currentItem.date.trim();
		
		
		holder.companyText.setText(companyName);
		// For example, a fuelPrice of "95 " becomes "95 Rs." on screen.
		holder.fuelPriceText.setText( currentItem.fuelPrice.trim() + " Rs." );
		holder.dateText.setText(date);
		
		return convertView;
		
	}

	
	
	
	
	
	/**
	 * The raw ArrayList parameter lets a list of any element type in; a non-DieselEntry element
	 * fails only at the assignment to currentItem in getView.
	 */
	public PriceListAdapter(Context context, ArrayList items){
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
