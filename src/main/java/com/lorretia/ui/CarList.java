/*
 * Grid of one car series' pictures, showing the CARWAIGUAN type first. CarNWListAdapter does the
 * loading, and the two buttons switch it between CARNEISHI and CARWAIGUAN. Tapping an item opens
 * Car with the series name, id, current type and tapped position, so Car fetches the same list and
 * opens on that picture. handler_car receives message codes 1 to 3 to show or cancel the progress
 * spinner and to refresh the grid.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;
import com.lorretia.R;
import com.lorretia.adapter.CarNWListAdapter;

public class CarList extends Activity implements View.OnClickListener{
	TextView tvCarname;
	ImageButton btnnei,btnwai;
	GridView gvCarlist;//车的详情
	CarNWListAdapter cListAdapter ;
	ProgressDialog dialog = null;
	/**
	 * Values of Message.what that handler_car acts on; other values are ignored.
	 */
	public static final int HANDLER_PROGRESS_SHOW = 1;
	public static final int HANDLER_PROGRESS_CANCEL = 2;
	public static final int HANDLER_ADAPTER_REFRESH = 3;
	String cid = "";
	String name = "";
	/**
	 * Must match the type last passed to cListAdapter.loadInfo, because Car reloads this type and
	 * treats the tapped position as an index into that list.
	 */
	int type = 0;
	/**
	 * Type values compared in Car and sent to the server in the picture URL.
	 */
	public static final int CARWAIGUAN=0;
	public static final int CARNEISHI=1;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.carlist);
		tvCarname = (TextView) findViewById(R.id.clcarname);
		btnnei = (ImageButton) findViewById(R.id.btncarlist_n);
		btnwai = (ImageButton) findViewById(R.id.btncarlist_w);
		gvCarlist = (GridView) findViewById(R.id.allcarlist);
		dialog = new ProgressDialog(this);//弹出进度条初始化
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		name = getIntent().getExtras().getString("cname");
		cid = getIntent().getExtras().getString("cid");
		
		cListAdapter = new CarNWListAdapter(this);
		gvCarlist.setAdapter(cListAdapter);
		// The initial load uses CARWAIGUAN (0), which matches the field type's default of 0.
		cListAdapter.loadInfo(cid, CARWAIGUAN);
		tvCarname.setText(name);
		
		//添加监听试下
		btnnei.setOnClickListener(this);
		btnwai.setOnClickListener(this);
		//条目点击事件
		gvCarlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent car = new Intent(getApplicationContext(),Car.class);
				car.putExtra("cname", name);
				// The series id is passed under the key "cxid", which Car reads.
				car.putExtra("cxid", cid);
				car.putExtra("type", type);
				car.putExtra("index", position);
				startActivity(car);
			}
		});
	}
	/**
	 * The handler is created during construction on the main thread and uses that thread's looper,
	 * so its cases may touch the dialog and the adapter directly.
	 */
	public Handler handler_car = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case HANDLER_PROGRESS_SHOW:
				dialog.setMessage("数据获取中，请稍候...");
				dialog.setCancelable(true);
				dialog.show();
				break;
			case HANDLER_PROGRESS_CANCEL:
				// Cancelling a dialog that is not showing has no visible effect.
				dialog.cancel();
				break;
			case HANDLER_ADAPTER_REFRESH:
				  cListAdapter.notifyDataSetChanged();
			      break;
			}
		}
	};
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btncarlist_n:
			cListAdapter.loadInfo(cid, CARNEISHI);
			type = CARNEISHI;
			break;
		case R.id.btncarlist_w:
			cListAdapter.loadInfo(cid, CARWAIGUAN);
			type =CARWAIGUAN;
			break;
		}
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
