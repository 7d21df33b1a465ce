/*
 * Shows one news item. The title and date come straight from the launching intent's extras, while
 * the body is fetched by id and parsed on a worker thread, then loaded into the web view as HTML.
 * The fields `is` and `content` are written by the worker, and `content` is read by the
 * main-thread runnable posted after it is set.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.lorretia.R;
import com.lorretia.constant.Constants;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.NewsContentPullparse;

import java.io.IOException;
import java.io.InputStream;

public class NewsContent extends Activity{
	WebView wvNews;
	TextView tvTitle,tvDate;
	Button btnBack;
	String content;
	InputStream is = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news);
		//界面初始化
		btnBack = (Button) findViewById(R.id.btnnewsback);
		tvTitle = (TextView) findViewById(R.id.tvnewstitle_n);
		wvNews = (WebView) findViewById(R.id.newsContent);
		tvDate = (TextView) findViewById(R.id.tvdate_news);
		
		final String nid = getIntent().getExtras().getString("nid");
		// Appending "" makes a missing id log as "null".
		Log.d("newsid--------------newscon", nid+"");
		final String title = getIntent().getExtras().getString("title");
		final String date = getIntent().getExtras().getString("riqi");
		// The page is loaded on the main thread only after onCreate returns, so the web view
		// settings applied below are in place first.
		GetData(nid);
		WebSettings webSettings = wvNews.getSettings(); 
		// SINGLE_COLUMN lays the content out as one column the width of the view.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		
		tvDate.setText(date);
		tvTitle.setText(title);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	// Reads the item on a worker thread, since Android allows no network access on the main
	// thread, and shows it in the web view on the main thread.
	private void GetData(final String contentid){
		new Thread(new Runnable() {
			public void run() {
				// For id "7" the request goes to ONEURI + "ydxw/id/7".
				try {
					is = GetInternetData.getInputStream(Constants.ONEURI+"ydxw/id/"+contentid);
					
					NewsContentPullparse wxp = new NewsContentPullparse();
					content = wxp.ReadXml(is, "UTF-8");
					is.close();
					Log.d("content--------------", content);
					runOnUiThread(new Runnable() {
						public void run() {
							// The data is loaded as UTF-8 HTML; with a null base URL the page's
							// relative links resolve against about:blank.
							wvNews.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(NewsContent.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
