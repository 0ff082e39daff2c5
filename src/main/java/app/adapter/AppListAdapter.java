/*
 * Shows a list of AppItem objects as rows built from the exit_list_item layout, each with the
 * item's name and an icon that Glide loads from its iconUrl. The constructor keeps the activity
 * and the caller's list. getCount reads the size of that list. getView reuses recycled rows
 * through an AppViewHolder stored in the row's tag, so findViewById runs only when a row is first
 * inflated.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.handlers.items.AppItem;

import com.bumptech.glide.Glide;

import com.app.text.vehical.number.tracker.R;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {
	
	public Activity activity;
	public ArrayList<AppItem> apps = new ArrayList<AppItem>();

	
	/**
	 * Caches a row's child views; one is created per newly inflated row and stored as that row's
	 * tag.
	 */
	public static class AppViewHolder{
		
		public ImageView iconView;
		public TextView nameText;
		public CardView cardView;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		AppViewHolder viewHolder = null;
				
		if(convertView == null){
			
			// Passing parent with attachToRoot false applies the row's XML layout params and
			// leaves adding the view to the list itself.
			convertView= LayoutInflater.from(activity)
					.inflate(R.layout.exit_list_item, parent, false);
			
			// Creatng a new ViewHolder for this view...
			viewHolder = new AppViewHolder();
			viewHolder.iconView = convertView.findViewById(R.id.ivApp);
			viewHolder.nameText = convertView.findViewById(R.id.txtName);
			viewHolder.cardView = convertView.findViewById(R.id.card_view);

			// attaching the ViewHolder to this view...
			convertView.setTag(viewHolder);
			
		}
		else{	// retrieving the existing ViewHolder from this view...
			
			viewHolder = (AppViewHolder) convertView.getTag();
		}
		
		final AppItem item = apps.get(position);

		viewHolder.nameText.setText(item.name);
		// setSelected(true) is what a TextView needs for marquee scrolling to run when its layout
		// sets marquee ellipsize.
		viewHolder.nameText.setSelected(true);
		// load the icon url as a drawable, center-cropped, with the app icon as fallback image
		Glide.with(activity).load(item.iconUrl).centerCrop().placeholder(R.drawable.icon128).into(viewHolder.iconView);

		// Clips the icon to its view's outline, so it takes the shape of that outline rather than
		// its own square bounds.
		viewHolder.iconView.setClipToOutline(true);

		return convertView;
	}
	
	
	/**
	 * Stores the caller's list itself, not a copy, so later changes to it appear after
	 * notifyDataSetChanged.
	 */
	public AppListAdapter(Activity activity, ArrayList<AppItem> modules){
		
		this.apps = modules;
		this.activity=activity;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
