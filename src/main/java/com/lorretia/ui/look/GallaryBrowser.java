/*
 * Shows a title-less CoverFlow for one car model. The launching intent's extras decide whether it
 * is fed the exterior or the interior image-ID array.
 */
package com.lorretia.ui.look;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

// 画廊
public class GallaryBrowser extends Activity {

	int[] car1_n = new int[] { };
	int[] car2_n = new int[] { };
	int[] car3_n = new int[] { };
	int[] car4_n = new int[] { };
	int[] car5_n = new int[] { };
	int[] car6_n = new int[] { };
	int[] car7_n = new int[] { };
	int[] car8_n = new int[] { };
	int[] car9_n = new int[] { };
	int[] car10_n = new int[] { };

	int[] car1_w = new int[] { };
	int[] car2_w = new int[] { };
	int[] car3_w = new int[] { };
	int[] car4_w = new int[] { };
	int[] car5_w = new int[] { };
	int[] car6_w = new int[] { };
	int[] car7_w = new int[] { };
	int[] car8_w = new int[] { };
	int[] car9_w = new int[] { };
	int[] car10_w = new int[] { };

	/**
	 * Row k of each table is the array for car type k, so cartype must be 0 to 9. The initializers
	 * copy references, so wai and nei hold the same array objects as the fields above.
	 */
	int[][] wai = { car1_w, car2_w, car3_w, car4_w, car5_w, car6_w, car7_w,
			car8_w, car9_w, car10_w };
	int[][] nei = { car1_n, car2_n, car3_n, car4_n, car5_n, car6_n, car7_n,
			car8_n, car9_n, car10_n };
	int cartype = 0;
	int chexi = 0;
	int is = 1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle bd = getIntent().getExtras();
		is = bd.getInt("is");// 内饰或者外观
		cartype = bd.getInt("cartype");// 那个车型
		CoverFlow coverFlow = new CoverFlow(this);

		// Any value of is other than 1 selects the interior set, including 0 when the extra is
		// missing.
		if (is == 1) {
			coverFlow.setAdapter(new ImageAdapter(this,wai[cartype]));// 外
		} else {
			coverFlow.setAdapter(new ImageAdapter(this,nei[cartype]));// 内

		}
		coverFlow.setAnimationDuration(1500);
		setContentView(coverFlow);
	}
}
