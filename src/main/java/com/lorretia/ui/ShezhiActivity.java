/*
 * Builds a settings screen inside the shared index layout by replacing the center container's
 * content with the centershezhi layout, then wiring a top icon grid, a four-entry left menu and a
 * set of clickable field rows. The left menu shows one of four field groups and records its index
 * in select, which LeftMenuadapter reads to draw the highlight. Clicking a field row highlights
 * it, inflates an editor into llRight, stores the row's key in selectText and attaches the shared
 * watcher. The watcher then copies every edit into the row TextView that selectText names, so
 * selectText must be set before the listener is attached. onCreate must run first, because every
 * field that onClick uses is looked up there.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.constant.Info;
import com.lorretia.ui.update.UpdateActivity;

/**
 * 设置界面
 */
public class ShezhiActivity extends Activity implements OnItemClickListener,
		OnClickListener {

	/**
	 * Kept as a field so onItemClick can call notifyDataSetChanged after select changes, which
	 * redraws the left menu with the new highlight.
	 */
	LeftMenuadapter menuadapter;// 左侧菜单

	ListView lvMenu;// 菜单

	/**
	 * Index of the left menu entry whose group is visible; it starts at 0 to match onCreate, which
	 * leaves only llInfo shown.
	 */
	int select = 0;

	/**
	 * The four field groups; onItemClick indexes them by menu position in the order llInfo, llPwd,
	 * llJifen, llRenzheng.
	 */
	LinearLayout llInfo, llJifen, llPwd, llRenzheng;

	ImageView ivShouye, ivShezhi;

	TextView tvUname, tvJifen, tvYouhui, tvGroup, tvShezhi;

	GridView gvTop;

	Button btnTijiao;

	LinearLayout llCenter;

	/**
	 * Icons for the top grid; the grid's click handler treats position 1 as the about dialog and
	 * position 2 as the update screen, and any other position does nothing.
	 */
	private int[] menuImgid = { R.drawable.shuaxin, R.drawable.aboutus,
			R.drawable.gegnxin, R.drawable.zhuxiao };

	/**
	 * Icons for the left menu; its four entries give positions 0 to 3, which onItemClick uses
	 * directly as indexes into its four-element group array.
	 */
	private int[] leftmenu = { R.drawable.shezhi_jiben, R.drawable.shezhi_pwd,
			R.drawable.shezhi_jifen, R.drawable.shezhi_mycar };

	// 右侧编辑区域
	LinearLayout llRight;

	/**
	 * Clickable rows whose clicks all reach onClick; their order in onClick's layouts array fixes
	 * the index each case highlights.
	 */
	LinearLayout shezhi_llUname, shezhi_llName, shezhi_llMobile,// 左侧基本信息
			shezhi_llEmail, shezhi_llGride, shezhi_llState;

	LinearLayout shezhi_llOldpwd, shezhi_llNewpwd, shezhi_llAgainpwd; // 密码项目

	LinearLayout shezhi_llJifen, shezhi_llYouhui;// 积分优惠信息

	LinearLayout shezhi_llCartype, shezhi_llVin, shezhi_llniankuan,
			shezhi_llPailiang, shezhi_llChepai;// 我的爱车

	TextView shezhi_tvUname, shezhi_tvName, shezhi_tvMobile, // 基本信息的TextView
			shezhi_tvEmail, shezhi_tvGride, shezhi_tvState;

	TextView shezhi_tvOldpwd, shezhi_tvNewpwd, shezhi_tvAgainpwd;// 修改密码

	TextView shezhi_tvJifen, shezhi_tvYouhui;// 积分优惠信息

	TextView shezhi_tvCartype, shezhi_tvVin, shezhi_tvniankuan,
			shezhi_tvPailiang, shezhi_tvChepai;// 我的爱车

	ListView shezhi_lvCar;// 我的爱车

	/**
	 * Key of the row being edited, compared by the watcher to pick the TextView to update; while
	 * it is empty no key matches, so edits are not mirrored anywhere.
	 */
	String selectText = "";// 当前选择的项目名称

	// 右侧的布局集合
	int[] rightLayouts = { R.layout.rightuname, R.layout.rightnumber,
			R.layout.rightcartype, R.layout.rightemail };

	/**
	 * The setup order matters: the settings layout must be added to the center container before
	 * the settings views are looked up, because their ids only reach the window tree through that
	 * addView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.index);

		menuadapter = new LeftMenuadapter();

		gvTop = (GridView) findViewById(R.id.menutop_menu);

		tvUname = (TextView) findViewById(R.id.tvuname_left);
		tvJifen = (TextView) findViewById(R.id.tvjifen_left);
		tvYouhui = (TextView) findViewById(R.id.tvyouhui_left);
		tvGroup = (TextView) findViewById(R.id.tvgroup_left);

		lvMenu = (ListView) findViewById(R.id.leftmenu_left);

		ivShouye = (ImageView) findViewById(R.id.shouye_left_index);
		ivShezhi = (ImageView) findViewById(R.id.shezhi_left_index);

		tvShezhi = (TextView) findViewById(R.id.tvshizhi_left);
		tvShezhi.setVisibility(View.VISIBLE);

		btnTijiao = (Button) findViewById(R.id.tijiao_shezhi);

		llCenter = (LinearLayout) findViewById(R.id.center_all);
		// Clears whatever the index layout placed in the center so that only the settings content
		// is shown there.
		llCenter.removeAllViews();

		// Inflated with a null parent and attached to the window by the addView that follows.
		LinearLayout shezhi = (LinearLayout) LayoutInflater.from(
				getApplicationContext()).inflate(R.layout.centershezhi, null);

		llCenter.addView(shezhi);

		llRight = (LinearLayout) findViewById(R.id.rightindex);

		llInfo = (LinearLayout) findViewById(R.id.jibenxinxi_shezhi);
		llJifen = (LinearLayout) findViewById(R.id.jifen_shezhi);
		llPwd = (LinearLayout) findViewById(R.id.xiugaimima_shezhi);
		llRenzheng = (LinearLayout) findViewById(R.id.renzheng_shezhi);

		// Only the basic-info group stays visible at start, which agrees with select = 0.
		llJifen.setVisibility(View.GONE);
		llPwd.setVisibility(View.GONE);
		llRenzheng.setVisibility(View.GONE);

		shezhi_llUname = (LinearLayout) findViewById(R.id.shezhi_lluname);
		shezhi_llName = (LinearLayout) findViewById(R.id.shezhi_llname);
		shezhi_llMobile = (LinearLayout) findViewById(R.id.shezhi_llmobile);
		shezhi_llEmail = (LinearLayout) findViewById(R.id.shezhi_llemail);
		shezhi_llGride = (LinearLayout) findViewById(R.id.shezhi_llgride);
		shezhi_llState = (LinearLayout) findViewById(R.id.shezhi_llstate);

		shezhi_llOldpwd = (LinearLayout) findViewById(R.id.shezhi_lloldpwd);
		shezhi_llNewpwd = (LinearLayout) findViewById(R.id.shezhi_llnewpwd);
		shezhi_llAgainpwd = (LinearLayout) findViewById(R.id.shezhi_llagainpwd);

		shezhi_llJifen = (LinearLayout) findViewById(R.id.shezhi_lljifen);
		shezhi_llYouhui = (LinearLayout) findViewById(R.id.shezhi_llyouhui);

		shezhi_llCartype = (LinearLayout) findViewById(R.id.shezhi_llcartype);
		shezhi_llVin = (LinearLayout) findViewById(R.id.shezhi_llvin);
		shezhi_llniankuan = (LinearLayout) findViewById(R.id.shezhi_llniankuan);
		shezhi_llPailiang = (LinearLayout) findViewById(R.id.shezhi_llpailiang);
		shezhi_llChepai = (LinearLayout) findViewById(R.id.shezhi_llchepai);

		shezhi_tvUname = (TextView) findViewById(R.id.shezhi_tvuname);
		shezhi_tvName = (TextView) findViewById(R.id.shezhi_tvname);
		shezhi_tvMobile = (TextView) findViewById(R.id.shezhi_tvmobile);
		shezhi_tvEmail = (TextView) findViewById(R.id.shezhi_tvemail);
		shezhi_tvGride = (TextView) findViewById(R.id.shezhi_tvgride);
		shezhi_tvState = (TextView) findViewById(R.id.shezhi_tvstate);

		shezhi_tvOldpwd = (TextView) findViewById(R.id.shezhi_tvoldpwd);
		shezhi_tvNewpwd = (TextView) findViewById(R.id.shezhi_tvnewpwd);
		shezhi_tvAgainpwd = (TextView) findViewById(R.id.shezhi_tvagainpwd);

		shezhi_tvJifen = (TextView) findViewById(R.id.shezhi_tvjifen);
		shezhi_tvYouhui = (TextView) findViewById(R.id.shezhi_tvyouhui);

		shezhi_tvCartype = (TextView) findViewById(R.id.shezhi_tvcartype);
		shezhi_tvVin = (TextView) findViewById(R.id.shezhi_tvvin);
		shezhi_tvniankuan = (TextView) findViewById(R.id.shezhi_tvniankuan);
		shezhi_tvPailiang = (TextView) findViewById(R.id.shezhi_tvpailiang);
		shezhi_tvChepai = (TextView) findViewById(R.id.shezhi_tvchepai);

		shezhi_lvCar = (ListView) findViewById(R.id.shezhi_lvcar);
		// The car list gets a fixed three-row adapter.
		shezhi_lvCar.setAdapter(new MyCar());

		lvMenu.setAdapter(menuadapter);
		lvMenu.setOnItemClickListener(this);

		gvTop.setAdapter(new Menuadapter());
		// Top grid clicks are dispatched by position, not by icon.
		gvTop.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				case 1:// 关于
					String info = "Vwtj-Delaer 1.0.1 (for pad)\n© 示例软件 2009\n示例车行 开发\n网址:  www.vendor.example";
					// The dialog's content is a plain TextView with auto-linking enabled, so any
					// links in the text become tappable.
					TextView textView = new TextView(ShezhiActivity.this);
					textView.setAutoLinkMask(Linkify.ALL);
					textView.setTextSize(20);
					textView.setText(info);
					// A null listener on the positive button means tapping it only dismisses the
					// dialog.
					new AlertDialog.Builder(ShezhiActivity.this).setTitle("版本信息")
							.setView(textView).setPositiveButton("确定", null)
							.show();
					break;
				case 2:// 更新
					// Opens the update screen on top of this one; this activity is not finished.
					Intent update = new Intent(getApplicationContext(),
							UpdateActivity.class);
					startActivity(update);
					break;
				default:
					break;
				}
			}
		});

		// All three controls share this activity's onClick, which tells them apart by view id.
		ivShezhi.setOnClickListener(this);
		ivShouye.setOnClickListener(this);
		btnTijiao.setOnClickListener(this);

		LinearLayout llLogin = (LinearLayout) findViewById(R.id.llweidenglu_no);
		LinearLayout llVip = (LinearLayout) findViewById(R.id.llyidenglu_yes);
		// An empty Info.USERNAME is taken as logged out and hides the logged-in panel; any other
		// value hides the logged-out panel, so only one of the two is ever visible.
		if (Info.USERNAME.equals("")) {
			llVip.setVisibility(View.GONE);
		} else {
			llLogin.setVisibility(View.GONE);
		}

		// 左侧基本信息
		shezhi_llUname.setOnClickListener(this);
		shezhi_llUname.setOnClickListener(this);
		// Each field row reports to onClick, which uses the row's id to choose the editor and the
		// index to highlight.
		shezhi_llName.setOnClickListener(this);
		shezhi_llMobile.setOnClickListener(this);
		shezhi_llEmail.setOnClickListener(this);
		shezhi_llGride.setOnClickListener(this);
		shezhi_llState.setOnClickListener(this);

		// 左侧修改密码
		shezhi_llOldpwd.setOnClickListener(this);
		shezhi_llNewpwd.setOnClickListener(this);
		shezhi_llAgainpwd.setOnClickListener(this);

		// 左侧积分优惠
		shezhi_llJifen.setOnClickListener(this);
		shezhi_llYouhui.setOnClickListener(this);

		// 左侧我的爱车
		shezhi_llCartype.setOnClickListener(this);
		shezhi_llVin.setOnClickListener(this);
		shezhi_llniankuan.setOnClickListener(this);
		shezhi_llPailiang.setOnClickListener(this);
		shezhi_llChepai.setOnClickListener(this);

	}

	// 用户信息的TextWatch
	TextWatcher watcher = new TextWatcher() {

		// Only onTextChanged does work; this hook and the after-change hook are left empty.
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// Runs for whichever editor is current and writes the new text s into the row TextView
		// named by selectText. Example: after the mobile row is clicked selectText is "mobile", so
		// typing "139" sets shezhi_tvMobile to "139". The keypad buttons and the email suffix grid
		// call setText, which also reaches this method, so their changes are mirrored the same
		// way.
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// 左侧基本信息
			if (selectText.equals("uname"))
				shezhi_tvUname.setText(s);
			if (selectText.equals("name"))
				shezhi_tvName.setText(s);
			if (selectText.equals("mobile"))
				shezhi_tvMobile.setText(s);
			if (selectText.equals("email"))
				shezhi_tvEmail.setText(s);
			if (selectText.equals("gride"))
				shezhi_tvGride.setText(s);
			if (selectText.equals("state"))
				shezhi_tvState.setText(s);
			// 左侧修改密码
			if (selectText.equals("oldpwd")) {
				// The row's TextView is given the password input type on every change so the
				// mirrored text is displayed masked, like the editor's.
				shezhi_tvOldpwd.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				shezhi_tvOldpwd.setText(s);
			}

			// Same masking as the old-password row, applied to the new-password row.
			if (selectText.equals("newpwd")) {
				shezhi_tvNewpwd.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				shezhi_tvNewpwd.setText(s);
			}

			// Same masking again, for the confirmation row.
			if (selectText.equals("againpwd")) {
				shezhi_tvAgainpwd.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				shezhi_tvAgainpwd.setText(s);
			}

			// 左侧积分信息
			if (selectText.equals("jifen"))
				shezhi_tvJifen.setText(s);
			if (selectText.equals("youhui"))
				shezhi_tvYouhui.setText(s);

			// 爱车信息
			if (selectText.equals("cartype"))
				shezhi_tvCartype.setText(s);
			if (selectText.equals("vin"))
				shezhi_tvVin.setText(s);
			if (selectText.equals("niankuan"))
				shezhi_tvniankuan.setText(s);
			if (selectText.equals("pailiang"))
				shezhi_tvPailiang.setText(s);
			if (selectText.equals("chepai"))
				shezhi_tvChepai.setText(s);

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Hides all four groups, then shows only the one at the clicked position. For example, tapping
	 * the third entry gives position 2, which shows llJifen. It then stores the position and
	 * refreshes the menu so the highlight moves to that entry.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The array order maps menu positions to groups, so it must stay in step with the order of
		// the leftmenu icons.
		LinearLayout[] layouts = { llInfo, llPwd, llJifen, llRenzheng };
		for (int i = 0; i < layouts.length; i++) {
			layouts[i].setVisibility(View.GONE);
		}
		layouts[position].setVisibility(View.VISIBLE);
		this.select = position;
		menuadapter.notifyDataSetChanged();
	}

	// 顶部菜单
	class Menuadapter extends BaseAdapter {
		/**
		 * Builds the top grid with one cell per entry in menuImgid.
		 */
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

		@Override
		public int getCount() {

			return menuImgid.length;
		}

		@Override
		public Object getItem(int position) {
			// getItem and getItemId return placeholders in every adapter here; nothing in this
			// class reads them.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		/**
		 * Inflates a new cell on every call and ignores convertView, then sets the icon for this
		 * position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = li.inflate(R.layout.menuitem, null);
			ImageView icon = (ImageView) v.findViewById(R.id.menu_mainmenu);
			icon.setImageResource(menuImgid[position]);
			return v;
		}

	}

	// 左侧菜单的适配器
	class LeftMenuadapter extends BaseAdapter {
		/**
		 * Builds the left menu with one row per icon in leftmenu.
		 */
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

		@Override
		public int getCount() {
			return leftmenu.length;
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
			// A fresh view is inflated each time, so unselected rows keep the layout's default
			// background and only the selected row needs to be changed.
			View v = li.inflate(R.layout.menuitem, null);
			ImageView icon = (ImageView) v.findViewById(R.id.menu_mainmenu);
			icon.setImageResource(leftmenu[position]);
			// select is set in onItemClick; notifyDataSetChanged makes the list call this method
			// again so the highlight follows it.
			if (select == position)
				v.setBackgroundResource(R.drawable.shezhi_select);
			return v;
		}
	}

	// 我的爱车列表
	class MyCar extends BaseAdapter {
		/**
		 * Builds the car list with exactly three rows.
		 */
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

		@Override
		public int getCount() {
			return 3;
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
			// Each row is inflated fresh and filled with the same fixed text in its five columns.
			View v = li.inflate(R.layout.tabledingche, null);
			TextView tv_cartype = (TextView) v.findViewById(R.id.tv1);
			TextView tv_niankuan = (TextView) v.findViewById(R.id.tv2);
			TextView tv_vin = (TextView) v.findViewById(R.id.tv3);
			TextView tv_baoyang = (TextView) v.findViewById(R.id.tv4);
			TextView tv_weixiu = (TextView) v.findViewById(R.id.tv5);
			tv_cartype.setText("奥迪 A6");
			tv_niankuan.setText("不知道");
			tv_vin.setText("123");
			tv_baoyang.setText("4");
			tv_weixiu.setText("5");
			return v;
		}

	}

	/**
	 * For a field row, this paints the clicked row yellow and every other row R.color.baise,
	 * replaces llRight's content with an editor layout, sets selectText, finds the editor, fills
	 * it from the row's TextView and then attaches the watcher. Filling the editor before
	 * attaching the watcher keeps that initial setText from calling the watcher.
	 */
	@Override
	public void onClick(View v) {
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// The array is rebuilt on each click. The index each case compares against (uname 0
		// through chepai 15) must match this order, or the wrong row is highlighted.
		LinearLayout[] layouts = new LinearLayout[] { shezhi_llUname,
				shezhi_llName, shezhi_llMobile, shezhi_llEmail, shezhi_llGride,
				shezhi_llState, shezhi_llOldpwd, shezhi_llNewpwd,
				shezhi_llAgainpwd, shezhi_llJifen, shezhi_llYouhui,
				shezhi_llCartype, shezhi_llVin, shezhi_llniankuan,
				shezhi_llPailiang, shezhi_llChepai };
		switch (v.getId()) {
		// The submit button only shows a toast.
		case R.id.tijiao_shezhi:// 设置按钮
			Toast.makeText(getApplicationContext(), "设置", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.shezhi_lluname:
			// Highlight loop: index 0 is the clicked row; every other row is reset to the normal
			// background.
			for (int i = 0; i < layouts.length; i++) {
				if (i == 0) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			// The old editor is removed first so the findViewById below can only find the editor
			// just inflated. Several cases use the same inputtext id, and an older one could
			// otherwise be matched.
			llRight.removeAllViews();
			LinearLayout uname = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(uname);
			selectText = "uname";
			final EditText etUname = (EditText) findViewById(R.id.inputtext);
			// The username editor shows a fixed message and is disabled. Its listener is attached
			// after the message is set, so the message is not copied into the row.
			etUname.setText("用户名不可修改");
			etUname.setEnabled(false);
			etUname.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llname:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 1) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout name = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(name);
			selectText = "name";
			// The name row reuses the single-line editor layout, filled from the row's current
			// text.
			final EditText etname = (EditText) findViewById(R.id.inputtext);
			etname.setText(shezhi_tvName.getText());
			etname.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llmobile:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 2) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout mobile = (LinearLayout) li
					.inflate(rightLayouts[1], null);
			// The mobile panel is sized to 400 by 500 pixels.
			mobile.setLayoutParams(new ViewGroup.LayoutParams(400, 500));
			llRight.addView(mobile);
			selectText = "mobile";
			// Declared final so the keypad listeners below can capture it.
			final EditText etmobile = (EditText) findViewById(R.id.etringhtmobile);
			etmobile.setText(shezhi_tvMobile.getText());
			etmobile.addTextChangedListener(watcher);

			// 使用自带的数字键盘，点击输入框时隐藏软键盘
			etmobile.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					InputMethodManager imm = (InputMethodManager) ShezhiActivity.this
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(ShezhiActivity.this
							.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			// The keypad buttons are looked up inside the inflated mobile panel.
			Button btn0 = (Button) mobile.findViewById(R.id.btn0);
			Button btn1 = (Button) mobile.findViewById(R.id.btn1);
			Button btn2 = (Button) mobile.findViewById(R.id.btn2);
			Button btn3 = (Button) mobile.findViewById(R.id.btn3);
			Button btn4 = (Button) mobile.findViewById(R.id.btn4);
			Button btn5 = (Button) mobile.findViewById(R.id.btn5);
			Button btn6 = (Button) mobile.findViewById(R.id.btn6);
			Button btn7 = (Button) mobile.findViewById(R.id.btn7);
			Button btn8 = (Button) mobile.findViewById(R.id.btn8);
			Button btn9 = (Button) mobile.findViewById(R.id.btn9);
			Button btnclear = (Button) mobile.findViewById(R.id.btnclear);
			Button btnxing = (Button) mobile.findViewById(R.id.btnxing);
			Button btnjingButton = (Button) mobile.findViewById(R.id.btnjing);
			Button btn_ = (Button) mobile.findViewById(R.id.btn_);
			Button btngang = (Button) mobile.findViewById(R.id.btngang);

			btn0.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Every keypad key works like this: it replaces the whole text with the old
					// text plus one character, so "138" becomes "1380", and the watcher copies the
					// result into the row.
					etmobile.setText(etmobile.getText() + "0");
				}
			});
			// Appends "1"; the keys for 2 through 9, "*", "#" and "-" follow the same pattern.
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "1");
				}
			});

			btn2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "2");
				}
			});

			btn3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "3");
				}
			});
			btn4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "4");
				}
			});

			btn5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "5");
				}
			});

			btn6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "6");
				}
			});

			btn7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "7");
				}
			});
			btn8.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "8");
				}
			});
			btn9.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "9");
				}
			});
			// Clearing sets the text to empty, and the watcher then empties the row as well.
			btnclear.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText("");
				}
			});
			btnxing.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "*");
				}
			});
			btnjingButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "#");
				}
			});
			// Backspace trims the text and then drops its last character, so " 12 " becomes "1".
			// Empty text is left unchanged.
			btn_.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					String oldstring = etmobile.getText().toString().trim();
					if (oldstring.length() > 0)
						etmobile.setText(oldstring.substring(0,
								oldstring.length() - 1));
				}
			});
			btngang.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					etmobile.setText(etmobile.getText() + "-");
				}
			});
			break;
		case R.id.shezhi_llemail:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 3) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout email = (LinearLayout) li.inflate(rightLayouts[3],
					null);
			llRight.addView(email);
			selectText = "email";
			// The email editor is filled from the row and mirrored through the watcher like the
			// others.
			final EditText eteamil_dongche = (EditText) findViewById(R.id.etrightemail);
			eteamil_dongche.setText(shezhi_tvEmail.getText());
			eteamil_dongche.addTextChangedListener(watcher);

			// The suffix grid's cell count comes from rightemail, which has the same eight entries
			// as emails, so every position indexes emails safely.
			GridView gvEmaildingche = (GridView) findViewById(R.id.gvrightemail);
			gvEmaildingche.setAdapter(new RightEmail());

			// 选择邮箱后缀时替换 @ 之后的部分
			gvEmaildingche.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String oldstring = eteamil_dongche.getText().toString()
							.trim();
					int x = oldstring.indexOf("@");

					// With no "@", the whole trimmed text is kept as the local part.
					if (x < 0)
						oldstring = oldstring.substring(0);
					else
						oldstring = oldstring.substring(0, x);
					eteamil_dongche.setText(oldstring + emails[position]);
				}
			});

			break;
		case R.id.shezhi_llgride:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 4) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout gride = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(gride);
			selectText = "gride";
			// Read-only row: the editor is filled and then disabled, so its text cannot be changed
			// by typing.
			final EditText etgride = (EditText) findViewById(R.id.inputtext);
			etgride.setText(shezhi_tvGride.getText());
			etgride.setEnabled(false);
			etgride.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llstate:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 5) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout state = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(state);
			selectText = "state";
			// Read-only, like the gride row.
			final EditText etstate = (EditText) findViewById(R.id.inputtext);
			etstate.setText(shezhi_tvState.getText());
			etstate.setEnabled(false);
			etstate.addTextChangedListener(watcher);
			break;

		case R.id.shezhi_lloldpwd:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 6) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout oldpwd = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(oldpwd);
			selectText = "oldpwd";
			final EditText etold = (EditText) findViewById(R.id.inputtext);
			etold.setText(shezhi_tvOldpwd.getText());
			// The editor gets the password input type so typed characters are masked.
			etold.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			etold.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llnewpwd:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 7) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout newpwd = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(newpwd);
			selectText = "newpwd";
			// Same masked editor, filled from the new-password row.
			final EditText etnew = (EditText) findViewById(R.id.inputtext);
			etnew.setText(shezhi_tvNewpwd.getText());
			etnew.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			etnew.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llagainpwd:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 8) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout again = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(again);
			selectText = "againpwd";
			// Same masked editor, filled from the confirmation row.
			final EditText etagain = (EditText) findViewById(R.id.inputtext);
			etagain.setText(shezhi_tvAgainpwd.getText());
			etagain.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			etagain.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_lljifen:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 9) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout jifen = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(jifen);
			selectText = "jifen";
			// Read-only row, filled from shezhi_tvJifen and then disabled.
			final EditText etjifen = (EditText) findViewById(R.id.inputtext);
			etjifen.setText(shezhi_tvJifen.getText());
			etjifen.setEnabled(false);
			etjifen.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llyouhui:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 10) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout youhui = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(youhui);
			selectText = "youhui";
			// Read-only row, filled from shezhi_tvYouhui and then disabled.
			final EditText etyouhui = (EditText) findViewById(R.id.inputtext);
			etyouhui.setText(shezhi_tvYouhui.getText());
			etyouhui.setEnabled(false);
			etyouhui.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llcartype:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 11) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout cartype = (LinearLayout) li
					.inflate(rightLayouts[2], null);
			llRight.addView(cartype);
			selectText = "cartype";
			// Car type is chosen from a grid rather than typed. A tap writes
			// cartypesText[position] straight into the row, without going through the watcher.
			final GridView gvCar = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar.setAdapter(new RightCartype());

			gvCar.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					shezhi_tvCartype.setText(cartypesText[position]);
				}
			});

			break;
		case R.id.shezhi_llvin:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 12) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout vin = (LinearLayout) li.inflate(rightLayouts[0], null);
			llRight.addView(vin);
			selectText = "vin";
			// The vin, niankuan, pailiang and chepai rows each reuse the single-line editable
			// editor and are mirrored by the watcher.
			final EditText etvin = (EditText) findViewById(R.id.inputtext);
			etvin.setText(shezhi_tvVin.getText());
			etvin.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llniankuan:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 13) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout niankuan = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(niankuan);
			selectText = "niankuan";
			final EditText etnk = (EditText) findViewById(R.id.inputtext);
			etnk.setText(shezhi_tvniankuan.getText());
			etnk.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llpailiang:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 14) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout pailiang = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(pailiang);
			selectText = "pailiang";
			final EditText etpl = (EditText) findViewById(R.id.inputtext);
			etpl.setText(shezhi_tvPailiang.getText());
			etpl.addTextChangedListener(watcher);
			break;
		case R.id.shezhi_llchepai:
			for (int i = 0; i < layouts.length; i++) {
				if (i == 15) {
					layouts[i].setBackgroundColor(Color.YELLOW);
				} else {
					layouts[i].setBackgroundColor(getResources().getColor(R.color.baise));
				}
			}

			llRight.removeAllViews();
			LinearLayout chepai = (LinearLayout) li
					.inflate(rightLayouts[0], null);
			llRight.addView(chepai);
			selectText = "chepai";
			final EditText etcp = (EditText) findViewById(R.id.inputtext);
			etcp.setText(shezhi_tvChepai.getText());
			etcp.addTextChangedListener(watcher);
			break;
		// Starts NewMain without finishing this activity, so it stays on the back stack.
		case R.id.shouye_left_index:
			Intent id = new Intent(getApplicationContext(), NewMain.class);
			startActivity(id);
			break;
		// The settings icon only shows a toast.
		case R.id.shezhi_left_index:
			Toast.makeText(getApplicationContext(), "设置", Toast.LENGTH_SHORT)
					.show();
			break;

		default:
			break;
		}
	}

	/**
	 * Icons for the car type grid; its length sets the grid's cell count.
	 */
	private int[] rightcartype = {};
	/**
	 * Names indexed by car-type grid position, so the grid's count must not exceed these eight
	 * entries.
	 */
	String[] cartypesText = { "New Beetle", "Eos", "R36", "CC", "Tiguan",
			"Variaul", "Golf", "Thenew" };

	/**
	 * 爱车信息右侧的适配器
	 */
	class RightCartype extends BaseAdapter {
		/**
		 * Builds the car-type grid with one icon cell per rightcartype entry.
		 */
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

		@Override
		public int getCount() {
			return rightcartype.length;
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
			ImageView icon = (ImageView) v.findViewById(R.id.menu_mainmenu);
			icon.setImageResource(rightcartype[position]);
			return v;
		}
	}

	// 邮箱后缀名
	private int[] rightemail = { R.drawable.email_163, R.drawable.email_163,
			R.drawable.email_163, R.drawable.email_163, R.drawable.email_163,
			R.drawable.email_163, R.drawable.email_163, R.drawable.email_163 };
	/**
	 * Suffixes paired by index with rightemail; position n in the suffix grid appends emails[n].
	 */
	private String[] emails = { "@163.com", "@126.com", "@qq.com", "@hotmail.com",
			"@gmail.com", "@139.com", "@sina.com", "@souhu.com" };

	/**
	 * Builds the email suffix grid with one icon cell per rightemail entry; each cell's position
	 * selects the suffix in emails.
	 */
	class RightEmail extends BaseAdapter {
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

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
			ImageView icon = (ImageView) v.findViewById(R.id.menu_mainmenu);
			icon.setImageResource(rightemail[position]);
			return v;
		}
	}
}
