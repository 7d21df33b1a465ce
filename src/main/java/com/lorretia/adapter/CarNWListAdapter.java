/*
 * Shows the pictures of one car series in a list view, with each row's name label hidden. loadInfo
 * sends progress-show to CarList's handler_car. On a worker thread it then fetches the picture
 * list for the given series id and type and parses it with a parser chosen by type. It swaps
 * carlist on the main thread and sends refresh and cancel messages. Each entry of carlist is an
 * image path that getView appends to the image base URL and loads through AsyncImageLoader3.
 */
package com.lorretia.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretia.R;
import com.lorretia.ui.CarList;
import com.lorretia.utils.AsyncImageLoader3;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.ChexiNSPullParser;
import com.lorretia.xml.ChexiWGPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CarNWListAdapter extends BaseAdapter {

	/**
	 * Holds image paths relative to the image base URL. It is empty until the first load
	 * completes.
	 */
	public ArrayList<String> carlist = new ArrayList<String>();
	CarList context;
	int id;

	LayoutInflater li = null;

	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();

	public CarNWListAdapter(CarList context) {
		this.context = context;
		li = LayoutInflater.from(context);
	}

	/**
	 * cxid and type go straight into the request path. For example, cxid "12" with type 3 gives a
	 * path ending in id/12/type/3.
	 */
	public void loadInfo(final String cxid, final int type) {

		context.handler_car.sendEmptyMessage(CarList.HANDLER_PROGRESS_SHOW);
		new Thread(new Runnable() {

			public void run() {
				try {
					InputStream is = GetInternetData
							.getInputStream("http://cms.dealer.example/Admin/index.php/Anzhuo/ydcxtp/id/"
									+ cxid + "/type/" + type);
					// New parsers each time, so the list on screen is never changed off the main
					// thread; it is replaced there.
					final ArrayList<String> pictures;
					// Only CARNEISHI selects the NS parser. Any other type value, known or not, is
					// read with the WG parser.
					if (type == CarList.CARNEISHI)
						pictures = new ChexiNSPullParser().ReadXml(is, "UTF-8");
					else
						pictures = new ChexiWGPullParser().ReadXml(is, "UTF-8");
					is.close();
					context.runOnUiThread(new Runnable() {
						public void run() {
							carlist = pictures;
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
				// Sent whether or not the fetch threw, so the handler always receives the closing
				// messages. A failed fetch keeps the list shown.
				context.handler_car.sendEmptyMessage(CarList.HANDLER_ADAPTER_REFRESH);
				context.handler_car.sendEmptyMessage(CarList.HANDLER_PROGRESS_CANCEL);
				context.handler_car.sendEmptyMessage(CarList.HANDLER_ADAPTER_REFRESH);
			}
		}).start();
	}

	public int getCount() {
		return carlist.size();
	}

	/**
	 * getItem always returns null and getItemId always returns 0, so callers index carlist
	 * directly.
	 */
	public Object getItem(int position) {

		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	/**
	 * The row is inflated fresh and convertView is not used. position is read only here, not
	 * inside the image callback.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = li.inflate(R.layout.cartype_wai, null);
		final ImageView imageView = (ImageView) v
				.findViewById(R.id.cartype_item_nw);
		final TextView name = (TextView) v.findViewById(R.id.carname_t);

		// Hidden for every row, so a row shows only its picture.
		name.setVisibility(View.GONE);
		// 异步加载 图片
		Drawable cacheImage = asyncImageLoader3.loadDrawable(
				"http://cms.dealer.example/img/320x240/" + carlist.get(position),
				new AsyncImageLoader3.ImageCallback() {
					public void imageLoaded(Drawable imageDrawable) {

						imageView.setImageDrawable(imageDrawable);
					}

				});
		// A drawable returned directly is shown at once. Otherwise the callback above fills the
		// view when it fires.
		if (cacheImage != null) { // 如果有缓存图片
			imageView.setImageDrawable(cacheImage);
		}
		return v;
	}

}
