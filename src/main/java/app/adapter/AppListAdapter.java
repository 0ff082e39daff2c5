package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.t.z;

import app.common.AppItem;
import c.d.a.h;
import c.d.a.i;
import c.d.a.m.w.c.l;
import c.d.a.m.w.c.q;
import c.d.a.s.j;

import com.app.text.vehical.number.tracker.R;

import java.util.ArrayList;

/**
 * Shows AppItem rows (name and icon) in the exit_list_item layout. Each row's views are cached in
 * an AppViewHolder kept in the view's tag.
 */
public class AppListAdapter extends BaseAdapter {
	
	public Activity activity;
	public ArrayList<AppItem> apps = new ArrayList<AppItem>();

	
	public static class AppViewHolder{
		
		public ImageView iconView;
		public TextView nameText;
		public CardView cardView;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		AppViewHolder viewHolder = null;
				
		if(convertView == null){
			
			// Passing parent with false takes the parent's layout params without attaching the
			// row, because the list attaches it itself.
			convertView= LayoutInflater.from(activity)
					.inflate(R.layout.exit_list_item, parent, false);
			
			// Creatng a new ViewHolder for this view...
			viewHolder = new AppViewHolder();
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.ivApp);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.txtName);
			viewHolder.cardView = (CardView)convertView.findViewById(R.id.card_view);

			// attaching the ViewHolder to this view...
			convertView.setTag(viewHolder);
			
		}
		else{	// retrieving the existing ViewHolder from this view...
			
			viewHolder = (AppViewHolder) convertView.getTag();
		}
		
		// position ranges from 0 to apps.size() - 1, since getCount reports apps.size().
		final AppItem item = apps.get(position);

		viewHolder.nameText.setText(item.name);
		// A marquee-ellipsized TextView only scrolls while selected. Without a marquee, this has
		// no visible effect.
		viewHolder.nameText.setSelected(true);
		z.a(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
		i manager = c.d.a.b_2.a(activity).g.a(activity);

		// load the icon url as a drawable, center-cropped, with the app icon as fallback image
		h request = new h(manager.b_4, manager, Drawable.class, manager.c_4);
		request.G = item.iconUrl;
		request.J = true;
		h styledRequest = (h) ((h) request.b(l.c_4, new c.d.a.m.w.c.i())).a(R.drawable.icon128);

		ImageView iconView = viewHolder.iconView;
		j.a();
		z.a(iconView, "Argument must not be null");

		// pick the options that match the image view's scale type
		c.d.a.q.a_2 options;
		if (!c.d.a.q.a_2.b(styledRequest.b_4, 2048) && styledRequest.o && iconView.getScaleType() != null) {
			switch (iconView.getScaleType()) {
				case CENTER_CROP:
					options = styledRequest.clone_2().a(l.c_4, new c.d.a.m.w.c.i());
					break;
				case CENTER_INSIDE:
				case FIT_XY:
					options = styledRequest.clone_2().a(l.b, new c.d.a.m.w.c.j());
					// z_2 is set only on the options built for the inside, fit-XY and
					// fit-start/center/end cases. It is never set on styledRequest itself.
					options.z_2 = true;
					break;
				case FIT_CENTER:
				case FIT_START:
				case FIT_END:
					options = styledRequest.clone_2().a(l.a, new q());
					options.z_2 = true;
					break;
				default:
					options = styledRequest;
					break;
			}
		}
		else {
			options = styledRequest;
		}

		Class transcodeClass = styledRequest.D;
		c.d.a.q.h.e target;
		// The target type follows the request's transcode class. Bitmap and Drawable subtypes are
		// accepted, and anything else throws IllegalArgumentException.
		if (Bitmap.class.equals(transcodeClass)) {
			target = new c.d.a.q.h.b_2(iconView);
		}
		else {
			if (!Drawable.class.isAssignableFrom(transcodeClass)) {
				throw new IllegalArgumentException("Unhandled class: " + transcodeClass
						+ ", try .as*(Class).transcode(ResourceTranscoder)");
			}
			target = new c.d.a.q.h.d_2(iconView);
		}
		styledRequest.a(target, null, options, c.d.a.s.e.a);

		// Clips the icon to the view's outline, so a shaped background also shapes the drawn
		// image. This is applied on every bind.
		viewHolder.iconView.setClipToOutline(true);

		return convertView;
	}
	
	
	/**
	 * The list is kept by reference, so later changes to it show after the adapter is notified.
	 */
	public AppListAdapter(Activity activity, ArrayList<AppItem> modules){
		
		this.apps = modules;
		this.activity=activity;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
