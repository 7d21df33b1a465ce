/*
 * Draws a small window of adapter items around currentItem, with a tinted band behind the middle
 * row. A vertical drag moves a pixel offset; once the offset passes half a row, currentItem steps
 * and the offset moves back by a full row. Lifting the finger drops the offset, so the wheel stops
 * on a whole item. Listeners hear once when a drag starts and once when it ends. Cyclic mode wraps
 * indices round the ends; otherwise the first and last items cannot be dragged past.
 */
package com.lorretia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items turned by vertical dragging; the current item sits highlighted in the
 * middle.
 */
public class WheelView extends View {
	/**
	 * Sets the wanted height at VISIBLE_ITEMS rows.
	 */
	private static final int VISIBLE_ITEMS = 5;
	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private Paint bandPaint = new Paint();
	private float textSize;
	private int itemHeight;
	// 拖动中偏离当前项的像素, 保持在半个项高之内
	private float offset;
	private float lastY;
	/**
	 * True from the first move until up or cancel, so each drag reports its start and its finish
	 * only once.
	 */
	private boolean scrolling;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
				getResources().getDisplayMetrics());
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		bandPaint.setColor(0x4033B5E5);
		// At 20sp on a density of 2, the text is 40px and a row is 72px.
		itemHeight = (int) (textSize * 1.8f);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// A new adapter always starts at its first item, with no drag left over.
		currentItem = 0;
		offset = 0;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	// 循环时取模, 否则限制在范围内
	public void setCurrentItem(int index) {
		// Needs an adapter with at least one item. With 5 items, index -1 gives 4 when cyclic;
		// index 7 gives 4 when not.
		int count = adapter.getItemsCount();
		currentItem = cyclic ? wrap(index, count) : Math.max(0, Math.min(count - 1, index));
		offset = 0;
		invalidate();
	}

	private static int wrap(int index, int count) {
		// Unlike plain %, this never goes negative: (-1 % 5 + 5) % 5 = 4.
		return (index % count + count) % count;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int length = adapter == null ? 0 : adapter.getMaximumLength();
		// Each character is counted as one text size wide, plus two for margins.
		int width = (int) (textSize * (length + 2));
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getHeight() / 2f;
		canvas.drawRect(0, cy - itemHeight / 2f, getWidth(), cy + itemHeight / 2f, bandPaint);
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		// Moves the baseline so the text is centred vertically on its row's centre line.
		float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
		// A height of 360 with 72px rows gives half = 3, so rows -3 to 3 are drawn; the spare row
		// on each side slides in while dragging.
		int half = getHeight() / itemHeight / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = wrap(index, count);
			} else if (index < 0 || index >= count) {
				continue;
			}
			textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			textPaint.setFakeBoldText(i == 0);
			canvas.drawText(adapter.getItem(index), getWidth() / 2f,
					cy + i * itemHeight + offset + baseline, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			if (getParent() != null) {
				// Stops a scrolling parent from taking the vertical drag away from the wheel.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scrolling) {
				scrolling = true;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			// lastY is updated after each move, so every move adds only its own step to the
			// offset.
			scroll(event.getY() - lastY);
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// 松手后停在最近的一项
			offset = 0;
			invalidate();
			if (scrolling) {
				scrolling = false;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			break;
		}
		return true;
	}

	// 向下拖动显示前面的项
	private void scroll(float dy) {
		int count = adapter.getItemsCount();
		offset += dy;
		// With 72px rows, an offset of 40 passes 36, so currentItem steps back one and the offset
		// becomes -32.
		while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
			currentItem = wrap(currentItem - 1, count);
			offset -= itemHeight;
		}
		while (offset < -itemHeight / 2f && (cyclic || currentItem < count - 1)) {
			currentItem = wrap(currentItem + 1, count);
			offset += itemHeight;
		}
		// At the first or last item of a non-cyclic wheel, the drag past that end is dropped.
		if (!cyclic && (currentItem == 0 && offset > 0 || currentItem == count - 1 && offset < 0)) {
			offset = 0;
		}
		invalidate();
	}
}
