package com.lorretia.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorretia.R;
import com.lorretia.constant.Constants;
import com.lorretia.model.CarBean;
import com.lorretia.ui.widget.OnWheelScrollListener;
import com.lorretia.ui.widget.WheelView;
import com.lorretia.utils.AsyncImageLoader3;
import java.util.ArrayList;
import java.util.Calendar;

public class NewMainActivity extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();
	ArrayList<CarBean> carBeans;
	TextView baoyang_tvPailiang;
	TextView weixiu_tvNiankuan;
	TextView weixiu_tvPailiang;
	TextView weixiu_tvYuyuetime;
	TextView weixiu_tvGuwen;
	TextView baoyang_tvYuyuetime;
	TextView baoyang_tvGuwen;
	TextView dingche_tvGuwen;
	TextView baoyang_tvNiankuan;
	WheelView wvCommon;
	TextView dingche_tvDingcheTime;
	TextView dingche_tvGettime;
	/**
	 * Menu adapter with one icon per entry of rightemail.
	 */
	class RightEmail extends BaseAdapter {

		LayoutInflater li;

		public RightEmail() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			return rightemail.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = li.inflate(R.layout.menuitem, null);
			ImageView bt = (ImageView) v.findViewById(R.id.menu_mainmenu);
			bt.setImageResource(rightemail[position]);
			return v;
		}

	}

	WheelView wvYear;
	WheelView wvMonth;
	WheelView wvDay;
	/**
	 * Adapter listing the advisers in rightguwen, one text row each.
	 */
	class RightGuwen extends BaseAdapter {
		LayoutInflater li;

		public RightGuwen() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			return rightguwen.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = li.inflate(R.layout.rightguwenitem, null);
			TextView t = (TextView) v.findViewById(R.id.guwenitem);
			t.setText(rightguwen[position]);
			return v;
		}

	}
	/**
	 * Adapter showing one car image per entry of carBeans.
	 */
	class RightCartype extends BaseAdapter {
		LayoutInflater li;

		public RightCartype() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			// A null car list is shown as empty instead of failing.
			return carBeans == null ? 0 : carBeans.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// A fresh row is inflated on every call, so the callback's ImageView belongs to this
			// row only.
			View v = li.inflate(R.layout.rightcartypeitem, null);
			final ImageView bt = (ImageView) v
					.findViewById(R.id.menu_mainmenu_ct);
			// A non-null result is shown at once; otherwise the image arrives later through the
			// callback.
			Drawable cachedImage = asyncImageLoader3
					.loadDrawable(
							"http://manage.example/img/160x120/"
									+ carBeans.get(position).getImgurl(),
							new AsyncImageLoader3.ImageCallback() {
								@Override
								public void imageLoaded(Drawable imageDrawable) {
									bt.setImageDrawable(imageDrawable);

								}
							});

			if (cachedImage != null) {
				bt.setImageDrawable(cachedImage);
			}
			return v;
		}

	}
	private String[] rightguwen = { "顾问甲", "顾问乙", "顾问丙", "顾问丁" };
	String[] year = { "2011年", "2012年", "2013年", "2014年", "2015年", "2016年" };
	String[] month = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
			"10月", "11月", "12月" };
	private int[] rightemail = new int[] { R.drawable.e126, R.drawable.e163,
			R.drawable.e263, R.drawable.egmail, R.drawable.eqq,
			R.drawable.esina, R.drawable.esohu };

	// wheel滑动监听
	class Whellchanged implements OnWheelScrollListener {
		/**
		 * Must stay index-aligned with the year labels, because the same wheel index y reads both
		 * arrays.
		 */
		int[] years = { 2011, 2012, 2013, 2014, 2015, 2016 };

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			int y = wvYear.getCurrentItem();
			int m = wvMonth.getCurrentItem();
			int d = wvDay.getCurrentItem();
			Calendar test = Calendar.getInstance();
			// start from the first day so a long current month does not roll over
			test.set(Calendar.DAY_OF_MONTH, 1);
			test.set(Calendar.YEAR, years[y]);
			test.set(Calendar.MONTH, m);
			int totalDay = test.getActualMaximum(Calendar.DAY_OF_MONTH);
			// clamp the day wheel to the length of the chosen month
			if (d + 1 > totalDay) {
				// Example: year index 1 (2012) and month index 1 give 29 days, so a day index of
				// 30 becomes 28, the 29th.
				wvDay.setCurrentItem(totalDay - 1);
				d = totalDay - 1;
			}
			Log.d("------------------------------------->", y + "---"
					+ totalDay + "-----------" + d);

			// Only the field named by change is written; an empty or unknown value updates no
			// field.
			if (change.equals("dingche")) {
				// Suffixes are stripped with no zero padding, so year[1] and month[1] produce a
				// date starting "2012-2-".
				dingche_tvDingcheTime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("dingcheget")) {
				dingche_tvGettime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("shijia")) {
				shiia_tvshijiaTime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("weixiu")) {
				weixiu_tvYuyuetime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("baoyang")) {
				baoyang_tvYuyuetime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
		}
	}
	String guwenid = "";
	TextView shiia_tvshijiaTime;
	String whcommtext = "";
	/**
	 * Writes the chosen wheel entry into the field selected by whcommtext.
	 */
	class WheelCommon implements OnWheelScrollListener {

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			// i indexes whichever list whcommtext names, so the wheel must currently show that
			// same list.
			int i = wvCommon.getCurrentItem();
			// 预约guwen
			if (whcommtext.equals("dingcheguwen")) {
				dingche_tvGuwen.setText(rightguwen[i]);
				// The adviser id is the 1-based wheel position: index 0 gives "1", which ties ids
				// to the order of rightguwen.
				guwenid = (i + 1) + "";
			}
			// 维修附加功能
			if (whcommtext.equals("weixiuniankuan")) {
				weixiu_tvNiankuan.setText(Constants.NIANKUANS[i]);
			}
			if (whcommtext.equals("weixiupailiang")) {
				weixiu_tvPailiang.setText(Constants.PAILIANGS[i]);
			}
			if (whcommtext.equals("weixiuguwen")) {
				weixiu_tvGuwen.setText(rightguwen[i]);
				guwenid = (i + 1) + "";
			}
			// 保养附加功能
			if (whcommtext.equals("baoyangniankuan")) {
				baoyang_tvNiankuan.setText(Constants.NIANKUANS[i]);
			}
			if (whcommtext.equals("baoyangpailiang")) {
				baoyang_tvPailiang.setText(Constants.PAILIANGS[i]);
			}
			if (whcommtext.equals("baoyangguwen")) {
				baoyang_tvGuwen.setText(rightguwen[i]);
				guwenid = (i + 1) + "";
			}

		}
	}
	String change = "";
}
