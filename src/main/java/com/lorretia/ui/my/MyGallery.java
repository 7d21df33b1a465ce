/*
 * Lays every adapter view out once, side by side at its natural width, and scrolls the row
 * sideways with a finger drag. Measuring stores the full content width, which the touch handler
 * uses as its scroll limit. Each child handles its own click and passes its position up through
 * performItemClick. A drag past the touch slop is taken from the children, so a drag does not
 * count as a tap.
 */
package com.lorretia.ui.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;

/**
 * A horizontal row of the adapter's views that can be dragged sideways; tapping a view reports
 * its position.
 */
public class MyGallery extends MyAdapterView<Adapter> {
	/**
	 * Set in onMeasure; scrolling before the first measure treats the content as 0 wide.
	 */
	private int contentWidth;
	private float downX;
	private int downScrollX;
	private final int touchSlop;

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public void setAdapter(final Adapter adapter) {
		// Clearing first means a second setAdapter replaces the row instead of adding to it.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			// Every view is created here up front and none is recycled, so a large adapter makes
			// every view at once.
			View child = adapter.getView(i, null, this);
			// 每项自己接收点击
			child.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					performItemClick(v, position, adapter.getItemId(position));
				}
			});
			addView(child);
		}
		// The new row starts at its left edge whatever the old scroll was.
		scrollTo(0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getPaddingLeft() + getPaddingRight(), height = 0;
		int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
				getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// An unspecified width lets each child take its own natural width; the row's total can
			// then exceed this view.
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
			width += child.getMeasuredWidth();
			height = Math.max(height, child.getMeasuredHeight());
		}
		contentWidth = width;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = getPaddingLeft();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Each child is centred in the full height given to this view.
			int top = (b - t - child.getMeasuredHeight()) / 2;
			child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	// 横向拖动超过阈值时由画廊接管触摸
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The down is recorded here as well, because a child that takes the down keeps it from
		// reaching onTouchEvent, yet a later drag still needs its start.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downScrollX = getScrollX();
		}
		// Once a move goes past the slop this returns true, so the following moves come to
		// onTouchEvent measured from this down.
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downScrollX = getScrollX();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// With content 1500 wide in a view 800 wide, max is 700; from scroll 650, dragging 100
			// to the left would give 750 and is held at 700.
			int max = Math.max(0, contentWidth - getWidth());
			scrollTo(Math.max(0, Math.min(max, downScrollX + (int) (downX - ev.getX()))), 0);
		}
		return true;
	}
}
