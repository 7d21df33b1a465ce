/*
 * Fills a list view with cars fetched from the dealer server and opens CarList when a car's
 * picture is tapped. loadInfo asks the activity's handler to show progress. It then downloads and
 * parses the car XML on a worker thread, swaps carlist on the main thread, and sends refresh and
 * cancel messages. getCount and getView read carlist directly, so rows reflect whichever list was
 * last swapped in. Each row's picture comes from AsyncImageLoader3, either at once when
 * loadDrawable returns a drawable or later through its callback.
 */
package com.lorretia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretia.R;
import com.lorretia.model.CarBean;
import com.lorretia.ui.CarList;
import com.lorretia.ui.NewMainActivity;
import com.lorretia.utils.AsyncImageLoader3;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.CarXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CarListAdapter extends BaseAdapter {

	/**
	 * The list is replaced whole and not edited in place. It starts empty, so getCount is 0 until
	 * the first load finishes.
	 */
	public ArrayList<CarBean> carlist = new ArrayList<CarBean>();
	NewMainActivity context;
	int id;
	LayoutInflater li = null;
	AnimationDrawable ani;
	ImageView imv;
	/**
	 * One loader per adapter, shared by every row this adapter builds.
	 */
	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();

	public CarListAdapter(NewMainActivity context) {
		this.context = context;
		li = LayoutInflater.from(context);
	}

	public void loadInfo() {

		// Sent from the calling thread before the worker starts, so the progress request is queued
		// ahead of the closing messages.
		context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_SHOW);
		new Thread(new Runnable() {

			public void run() {
				try {
					InputStream is = GetInternetData
							.getInputStream("http://cms.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/ydchexi/l/0/r/50");
					// A parser of its own each time, so the list on screen is never changed off the
					// main thread; it is replaced there.
					final ArrayList<CarBean> cars = new CarXML().readXML(is, "UTF-8");
					is.close();
					// The swap is posted before the refresh messages below are sent.
					context.runOnUiThread(new Runnable() {
						public void run() {
							carlist = cars;
						}
					});

				} catch (IOException e) {
					e.printStackTrace();
					context.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(context, "当前网络不可用", Toast.LENGTH_SHORT).show();
						}
					});
				}
				// These messages are sent whether the fetch succeeded or threw, so the handler
				// hears back even after an IOException. A failed fetch keeps the list shown.
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_CANCEL);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
			}
		}).start();
	}

	public int getCount() {
		return carlist.size();
	}

	public Object getItem(int position) {

		// getItem always returns null and getItemId always returns 0, so callers read carlist by
		// position instead.
		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is not used.
		View v = li.inflate(R.layout.caritem, null);
		final ImageView ivCar = (ImageView) v.findViewById(R.id.carimg_item);
		TextView tvName = (TextView) v.findViewById(R.id.carname_item);
		TextView tvType = (TextView) v.findViewById(R.id.cheti_text);
		TextView tvPrice = (TextView) v.findViewById(R.id.baojia_text);

		tvName.setText(carlist.get(position).getCarname());
		tvType.setText(carlist.get(position).getCartype());
		tvPrice.setText(carlist.get(position).getPrice());
		Log.d("carname--------------->",carlist.get(position).getCarname());
		// 异步加载 图片
		Drawable cacheImage = asyncImageLoader3.loadDrawable(
				"http://cms.dealer.example/img/320x240/"
						+ carlist.get(position).getImgurl(),
				new AsyncImageLoader3.ImageCallback() {
					// Fires later with the downloaded drawable and sets it on this row's own
					// ImageView, which was captured as final.
					public void imageLoaded(Drawable imageDrawable) {

						ivCar.setImageDrawable(imageDrawable);
					}
				});
		if (cacheImage != null) { // 如果有缓存图片
			ivCar.setImageDrawable(cacheImage);
		}
		ivCar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent car = new Intent(context, CarList.class);
				// The chosen position is kept under key ct in the car preferences and also passed
				// as an extra. commit writes synchronously, so the value is stored before CarList
				// starts.
				SharedPreferences sp = context.getSharedPreferences("car",
						Context.MODE_PRIVATE);
				sp.edit().putInt("ct", position).commit();
				car.putExtra("ct", position);
				// Name and id are read from carlist at click time. After a reload they come from
				// the new list, which may differ from the list the row was built from.
				car.putExtra("cname", carlist.get(position).getCarname());
				car.putExtra("cid", carlist.get(position).getId());
				context.startActivity(car);
			}
		});
		return v;
	}

}
