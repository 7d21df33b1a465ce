package com.lorretia.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.lorretia.R;
import com.lorretia.adapter.CarListAdapter;
import com.lorretia.adapter.NewsListAdapter;

public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	ProgressDialog dialog = null;
	LeftMenuadapter menuadapter;
	NewsListAdapter newsListAdapter;
	CarListAdapter carListAdapter;
	// center layout
	LinearLayout llcenterall, llCenter, llNews, llRight,llRightrr;
	GridView gvCarImg;
	ListView lvNews;
	/**
	 * Indexed by the left menu position, so the menu can have at most seven entries. Positions 5
	 * and 6 share a layout.
	 */
	int layouts[] = { R.layout.rightcarimg, R.layout.centerdingche,
			R.layout.centershijia, R.layout.centerliuyan, R.layout.centerweixiu,
			R.layout.centerbaoyang, R.layout.centerbaoyang };
	int select = 0;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
///////////////////////////////////////////左边布局//////////////////////////////////////////////
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// Inflated for every position, even 0 and 6 where it is never attached. A position past
		// the array end therefore throws before any panel changes.
		LinearLayout center = (LinearLayout) li.inflate(layouts[position],
				null);
		select = position;

		// After each branch exactly one panel is visible: llRightrr, llNews, or llRight together
		// with llcenterall.
		if (position == 0) {
			dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			carListAdapter = new CarListAdapter(this);
			gvCarImg.setAdapter(carListAdapter);
			carListAdapter.loadInfo();
			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			llRightrr.setVisibility(View.VISIBLE);
		} else if (position == 6) {

			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.VISIBLE);

			dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			newsListAdapter = new NewsListAdapter(this);
			lvNews.setAdapter(newsListAdapter);
			newsListAdapter.loadInfo();

			// Setting the listener on each visit replaces the previous one instead of adding
			// another.
			lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent i = new Intent(getApplicationContext(),
							NewsContent.class);
					// The field is read at click time, so the newest adapter's list is used.
					i.putExtra("nid", newsListAdapter.newslist.get(position)
							.getId() + "");
					Log.d("newsid----------------------newsmain",
							newsListAdapter.newslist.get(position).getId());
					i.putExtra("title", newsListAdapter.newslist.get(position)
							.getTitle());
					i.putExtra("riqi", newsListAdapter.newslist.get(position)
							.getDate());
					startActivity(i);

				}
			});
/////////////////////////////////点击listview中的项跳转到所点击的页面详细显示。
			lvNews.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
				}
			});
		} else {
			llRight.setVisibility(View.VISIBLE);
			llcenterall.setVisibility(View.VISIBLE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			// Clearing first keeps only the newly inflated layout in llCenter.
			llCenter.removeAllViews();
			llCenter.addView(center);
		}
		
		menuadapter.notifyDataSetChanged();
		getViews(position);
	}
}
