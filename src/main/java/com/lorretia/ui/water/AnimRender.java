package com.lorretia.ui.water;

import android.graphics.Bitmap;

/**
 * Native renderer backed by the "plasma" library
 */
class AnimRender {
	public static native void setBitmap(Bitmap bmp);

	public static native void render(Bitmap bmp);

	public static native void drop(int x, int y, int strength);

	static {
		// Loads the plasma library when the class initialises, before any native call.
		System.loadLibrary("plasma");
	}
}
