/*
 * Animates water ripples over a fixed drawable. Every 50 ms a worker thread spreads the wave
 * heights in butf1/butf2. It then warps the original pixels in bitmap1 by the wave slope into
 * bitmap2 and posts a redraw that paints bitmap2. DropStone seeds a dent into the field.
 */
package com.lorretia.ui.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.lorretia.R;

public class PicturePxView extends View implements Runnable {
	int HEIGHT;
	int WIDTH;
	/**
	 * butf1 holds the current wave height per pixel and butf2 the previous step, both indexed
	 * WIDTH * y + x.
	 */
	short[] butf1;
	short[] butf2;
	int[] bitmap1;
	int[] bitmap2;
	Thread thread;

	public PicturePxView(Context context) {
		super(context);
		final Bitmap image = BitmapFactory.decodeResource(getResources(),
				R.drawable.lc_dazhonglvxing_0);
		HEIGHT = image.getHeight();
		WIDTH = image.getWidth();
		butf1 = new short[HEIGHT * WIDTH];
		butf2 = new short[HEIGHT * WIDTH];
		bitmap1 = new int[HEIGHT * WIDTH];
		bitmap2 = new int[HEIGHT * WIDTH];
		image.getPixels(bitmap1, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
		(thread = new Thread(this)).start();
	}

	// The ripple thread ends when the view leaves its window and starts again if it comes back.
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (thread == null)
			(thread = new Thread(this)).start();
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		thread.interrupt();
		thread = null;
	}

	// 在指定位置产生一个凹陷
	void DropStone(int x, int y, int stonesize, int stoneweight) {
		for (int posx = x - stonesize; posx < x + stonesize; posx++) {
			for (int posy = y - stonesize; posy < y + stonesize; posy++) {
				if ((posx - x) * (posx - x) + (posy - y) * (posy - y) < stonesize
						* stonesize) {
					// Pixels strictly inside the circle of radius stonesize are pressed to depth
					// -stoneweight.
					butf1[WIDTH * posy + posx] = (short) -stoneweight;
				}
			}
		}
	}

	// 扩散函数
	void RippleSpread() {
		// Skipping the first and last rows keeps i - WIDTH and i + WIDTH in range.
		for (int i = WIDTH; i < WIDTH * HEIGHT - WIDTH; i++) {
			// The new height is half the four-neighbour sum minus the older height. For example,
			// neighbours 8, 8, 0, 0 and old 2 give 8 - 2 = 6; damping then removes 6 >> 2 = 1,
			// leaving 5.
			butf2[i] = (short) ((butf1[i - 1] + butf1[i + 1] + butf1[i - WIDTH] + butf1[WIDTH
					+ i] >> 1) - butf2[i]);
			butf2[i] -= butf2[i] >> 2;
		}
		// 交换指针比整体赋值要方便、高效。
		short[] temp = butf1;
		butf1 = butf2;
		butf2 = temp;
	}

	// 渲染
	void render() {
		// 将上面的颜色值和移动矢量作用于bitmap2,形成显示位图。
		for (int i = 1, k = WIDTH, pos1, pos2; i < HEIGHT - 1; i++) {
			for (int j = 0; j < WIDTH; j++, k++) {
				// 求出输出位图中该象素所对应的数据源位图中的象素位置
				int xoff = butf1[k - 1] - butf1[k + 1];
				int yoff = butf1[k - WIDTH] - butf1[k + WIDTH];

				// 溢出判断
				if (i + yoff < 0) {
					continue;
				}
				if (i + yoff >= HEIGHT) {
					continue;
				}
				if (j + xoff < 0) {
					continue;
				}
				if (j + xoff >= WIDTH) {
					continue;
				}

				pos1 = WIDTH * (i + yoff) + j + xoff;
				pos2 = WIDTH * i + j;
				bitmap2[pos2++] = bitmap1[pos1++];
				if (WIDTH == pos1) {
					System.out.println(WIDTH == pos1);
				}
			}
		}
	}

	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawBitmap(bitmap2, 0, WIDTH, 0, 0, WIDTH, HEIGHT, false, null);
	}

	public void run() {
		while (true) {
			// An interrupt, before or during the sleep, ends the thread.
			if (Thread.interrupted()) 
				break;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}

			// Spreading before rendering means each frame shows the newest field.
			RippleSpread();
			render();
			postInvalidate();
		}
	}

}
