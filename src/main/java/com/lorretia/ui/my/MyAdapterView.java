/*
 * Base for adapter-fed ViewGroups that report taps. Subclasses supply setAdapter and call
 * performItemClick when a child is tapped. The one stored listener then gets the parent, the view,
 * the position and the id.
 */
package com.lorretia.ui.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A ViewGroup fed by an adapter whose items can be tapped.
 */
public abstract class MyAdapterView<T extends Adapter> extends ViewGroup {
	private OnItemClickListener onItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(MyAdapterView<?> parent, View view, int position, long id);
	}

	public MyAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Subclasses decide how the adapter's views become children.
	 */
	public abstract void setAdapter(T adapter);

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	// 通知监听者某项被点击
	public boolean performItemClick(View view, int position, long id) {
		// Returning false tells the caller that nothing handled the tap.
		if (onItemClickListener == null) {
			return false;
		}
		onItemClickListener.onItemClick(this, view, position, id);
		return true;
	}
}
