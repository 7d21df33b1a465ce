/*
 * Backs a Gallery with an array of drawable resource ids, one picture per id, each at a fixed size
 * of 480 by 360. The count is the array's length.
 */
package com.lorretia.ui.look;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows the given drawables as pictures of the cover flow.
 */
public class ImageAdapter extends BaseAdapter {
	private Context context;
	private int[] ids;

	public ImageAdapter(Context context, int[] ids) {
		this.context = context;
		this.ids = ids;
	}

	public int getCount() {
		return ids.length;
	}

	/**
	 * The item is the position itself, not the resource id stored there.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is made on every call and convertView is never reused, so scrolling
		// keeps creating views.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(ids[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new Gallery.LayoutParams(480, 360));
		return imageView;
	}
}
