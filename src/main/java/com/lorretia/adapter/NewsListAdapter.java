/*
 * Lists news titles and dates from the dealer server, either one paged range or a fixed first
 * batch. Both loadInfo methods send progress-show to NewMainActivity's handler. Each fetches and
 * parses on a worker thread with the shared nxml parser, swaps newslist on the main thread, and
 * sends refresh and cancel messages. getUri turns a page number into the l/from/r/to path piece.
 * getView reads newslist directly by position.
 */
package com.lorretia.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorretia.R;
import com.lorretia.model.News;
import com.lorretia.ui.NewMainActivity;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.NewsListXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class NewsListAdapter extends BaseAdapter {

	public ArrayList<News> newslist = new ArrayList<News>();
	NewMainActivity context;
	int id;
	LayoutInflater li = null;
	/**
	 * One parser for the adapter's lifetime, used by both loadInfo methods.
	 */
	NewsListXML nxml = new NewsListXML();

	public NewsListAdapter(NewMainActivity context) {
		this.context = context;
		li = LayoutInflater.from(context);
	}

	public void loadInfo(final int num) {

		context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_SHOW);
		new Thread(new Runnable() {

			public void run() {

				try {
					InputStream is = GetInternetData
							.getInputStream("http://cms.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/ydxw/"
									+ getUri(num));
					// nxml appends each page to the ones read before. The list shown is a copy,
					// replaced on the main thread, so it never changes under the list view.
					final ArrayList<News> news = new ArrayList<News>(nxml.readXML(is, "UTF-8"));
					is.close();
					context.runOnUiThread(new Runnable() {
						public void run() {
							newslist = news;
						}
					});

				} catch (IOException e) {
					// Unlike the car adapters, a failed fetch shows no toast. The list stays as it
					// was, and the messages below still go out.
					e.printStackTrace();
				}
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_CANCEL);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
			}
		}).start();
	}
	/**
	 * Requests the fixed range l/0/r/31 instead of a getUri page. The sequence is otherwise the
	 * same as loadInfo(int).
	 */
	public void loadInfo() {

		context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_SHOW);
		new Thread(new Runnable() {

			public void run() {

				try {
					InputStream is = GetInternetData
							.getInputStream("http://cms.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/ydxw/l/0/r/31");
					final ArrayList<News> news = new ArrayList<News>(nxml.readXML(is, "UTF-8"));
					is.close();
					context.runOnUiThread(new Runnable() {
						public void run() {
							newslist = news;
						}
					});

				} catch (IOException e) {
					e.printStackTrace();
				}
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_PROGRESS_CANCEL);
				context.handler.sendEmptyMessage(NewMainActivity.HANDLER_ADAPTER_REFRESH);
			}
		}).start();
	}

	public int getCount() {
		return newslist.size();
	}

	public Object getItem(int position) {

		// getItem always returns null and getItemId always returns 0, so callers index newslist
		// directly.
		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated per call. position must be below newslist's size at the time of
		// the call, since items are indexed straight from it.
		View v = li.inflate(R.layout.newsitem, null);
		TextView title = (TextView) v.findViewById(R.id.tvnewstitle_ni);
		TextView date = (TextView) v.findViewById(R.id.tvnewsdate_ni);
		title.setText(newslist.get(position).getTitle());
		Log.d("newslist--------------------->", newslist.get(position).getTitle());
		date.setText(newslist.get(position).getDate());
		return v;
	}
	// Builds the paging range for page i, 15 items per page
	String getUri(int i){
		String uri;
		// Any page below 1 maps to the first range. Page 1 gives l/15/r/30 and page 2 gives
		// l/30/r/45, so page 0 and page 1 do not overlap.
		if(i < 1){
			uri = "l/0/r/15";
		}else{
			uri = "l/"+i*15+"/r/"+(i+1)*15;
		}
		return uri;
	}
}
