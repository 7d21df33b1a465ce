package com.lorretia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.constant.Constants;
import com.lorretia.model.CarBean;
import com.lorretia.ui.widget.ArrayWheelAdapter;
import com.lorretia.ui.widget.WheelView;
import com.lorretia.utils.GetInternetData;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/*
 * Handles clicks on the right-hand input panels (name, mobile, email, car type,
 * dates, wheel pickers) and submits the booking, test-drive, message, repair
 * and maintenance forms.
 */
public class NewMainActivity extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Maintenance rows, in the order baoyangs lists them for highlighting.
	 */
	LinearLayout baoyang_llYuyuetime, baoyang_llName, baoyang_llMobile,
			baoyang_llEmail, baoyang_llCartype, baoyang_llVin,
			baoyang_llNiankuan, baoyang_llPailiang, baoyang_llChepai,
			baoyang_llLianxiren, baoyang_llDianhua, baoyang_llGuwen,
			baoyang_llCishu, baoyang_llGonglishu;
	TextView baoyang_tvYuyuetime, baoyang_tvName, baoyang_tvMobile,
			baoyang_tvEmail, baoyang_tvCartype, baoyang_tvVin,
			baoyang_tvNiankuan, baoyang_tvPailiang, baoyang_tvChepai,
			baoyang_tvLianxiren, baoyang_tvDianhua,
			baoyang_tvCishu, baoyang_tvGonglishu;

	/**
	 * One wheel reused for year model, displacement and adviser choices. It is replaced on every
	 * open, so it always refers to the newest panel.
	 */
	WheelView wvCommon;

	/**
	 * Cars behind every car type grid. A grid position is used as an index into this list.
	 */
	ArrayList<CarBean> carBeans;
	/**
	 * Order form rows. In dingches the adviser row comes last, at index 6.
	 */
	LinearLayout dingche_llName, dingche_llMobile, dingche_llEmail,
			dingche_llCartype, dingche_llGuwen, dingche_llDingcheTime,
			dingche_llGettime;
	TextView dingche_tvName_dingche, dingche_tvMobile, dingche_tvEmail,
			dingche_tvCartype, dingche_tvDingcheTime,
			dingche_tvGettime;
	/**
	 * Test drive rows, indexed 0 to 4 in shijias.
	 */
	LinearLayout shiia_llName, shiia_llMobile, shiia_llEmail, shiia_llCartype,
			shiia_llshijiaTime;
	TextView shiia_tvName_dingche, shiia_tvMobile, shiia_tvEmail,
			shiia_tvCartype, shiia_tvshijiaTime;
	/**
	 * Form that the submit button sends. It starts at 0, which sends nothing.
	 */
	int select = 0;
	/**
	 * Message form rows, indexed 0 to 3 in msgs.
	 */
	LinearLayout liuyan_llName, liuyan_llMobile, liuyan_llEmail, liuyan_llmsg;
	TextView liuyan_tvName, liuyan_tvMobile, liuyan_tvEmail, liuyan_tvMsg;

	// 右侧输入面板的容器
	LinearLayout llRight;

	/**
	 * Repair rows, in the same order as the maintenance rows, so both loops test the same indices.
	 */
	LinearLayout weixiu_llYuyuetime, weixiu_llName, weixiu_llMobile,
			weixiu_llEmail, weixiu_llCartype, weixiu_llVin, weixiu_llNiankuan,
			weixiu_llPailiang, weixiu_llChepai, weixiu_llLianxiren,
			weixiu_llDianhua, weixiu_llGuwen, weixiu_llCishu,
			weixiu_llGonglishu;
	TextView weixiu_tvYuyuetime, weixiu_tvName, weixiu_tvMobile,
			weixiu_tvEmail, weixiu_tvCartype, weixiu_tvVin, weixiu_tvNiankuan,
			weixiu_tvPailiang, weixiu_tvChepai, weixiu_tvLianxiren,
			weixiu_tvDianhua, weixiu_tvCishu, weixiu_tvGonglishu;

	/**
	 * Field that edits in the right panel belong to. It is empty until a row is tapped.
	 */
	String selectText = "";

	/**
	 * Names on the adviser wheel. Wheel positions follow this order.
	 */
	private String[] rightguwen = { "赵一", "钱二", "孙三", "吴四" };

	/**
	 * Replaced each time a date row is opened. The wheels from earlier panels are dropped.
	 */
	WheelView wvYear;
	WheelView wvMonth;
	WheelView wvDay;

	// 日期选择界面滚轮上的年份月份字符串
	String[] year = { "2011年", "2012年", "2013年", "2014年", "2015年", "2016年" };
	/**
	 * Twelve entries, so position 0 is January and position 11 is December.
	 */
	String[] month = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
			"10月", "11月", "12月" };

	/**
	 * Set by whichever car type grid was clicked last, on any form. Until then it is empty and is
	 * sent empty.
	 */
	String cartypeid = "";
	/**
	 * Sent with order, repair and maintenance requests. It is empty until an adviser is chosen.
	 */
	String guwenid = "";

	// 常用邮箱后缀
	private String[] emails = { "@126.com", "@163.com", "@263.com",
			"@gmail.com", "@qq.com", "@sina.com", "@sohu.com" };

	// 记录日期滚轮所对应的表单
	String change = "";

	/**
	 * Cases below rely on this index order: 0 text input, 1 number keypad, 2 car type grid, 3
	 * email, 7 message, 8 date picker, 9 single wheel. Reordering the array changes which panel
	 * every case shows.
	 */
	int[] rightLayouts = { R.layout.rightuname, R.layout.rightnumber,
			R.layout.rightcartype, R.layout.rightemail, R.layout.rightguwen,
			R.layout.rightdate, R.layout.righttime, R.layout.rightliuyan,
			R.layout.datepick, R.layout.wheelview };

	/**
	 * Runs for every registered view and dispatches on its id. Each call inflates a new copy of
	 * every right-hand panel, so a panel never keeps state from an earlier click. What a panel
	 * shows is copied from the left-hand TextView of the row just tapped, and every listener set
	 * below belongs only to that new copy.
	 */
	@Override
	public void onClick(View v) {

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// Each array lists one form's rows in the order the highlight loops use. The index a case
		// tests (i == 3 and so on) is that row's position here, so inserting a row shifts every
		// later case.
		LinearLayout[] dingches = { dingche_llName, dingche_llMobile,
				dingche_llEmail, dingche_llCartype, dingche_llDingcheTime,
				dingche_llGettime, dingche_llGuwen };
		LinearLayout[] shijias = { shiia_llName, shiia_llMobile, shiia_llEmail,
				shiia_llCartype, shiia_llshijiaTime };
		LinearLayout[] msgs = { liuyan_llName, liuyan_llMobile, liuyan_llEmail,
				liuyan_llmsg };

		LinearLayout[] weixius = { weixiu_llYuyuetime, weixiu_llName,
				weixiu_llMobile, weixiu_llEmail, weixiu_llCartype,
				weixiu_llVin, weixiu_llNiankuan, weixiu_llPailiang,
				weixiu_llChepai, weixiu_llLianxiren, weixiu_llDianhua,
				weixiu_llGuwen, weixiu_llCishu, weixiu_llGonglishu };

		LinearLayout[] baoyangs = { baoyang_llYuyuetime, baoyang_llName,
				baoyang_llMobile, baoyang_llEmail, baoyang_llCartype,
				baoyang_llVin, baoyang_llNiankuan, baoyang_llPailiang,
				baoyang_llChepai, baoyang_llLianxiren, baoyang_llDianhua,
				baoyang_llGuwen, baoyang_llCishu, baoyang_llGonglishu };
		// The keypad panel gets a fixed size of 400 by 500 pixels. With a null root at inflate
		// time, the layout's own width and height attributes are not applied.
		LinearLayout mobile = (LinearLayout) li.inflate(rightLayouts[1], null);
		mobile.setLayoutParams(new ViewGroup.LayoutParams(400, 500));
		LinearLayout uname = (LinearLayout) li.inflate(rightLayouts[0], null);
		LinearLayout liuyan = (LinearLayout) li.inflate(rightLayouts[7], null);
		LinearLayout email = (LinearLayout) li.inflate(rightLayouts[3], null);
		LinearLayout cartype = (LinearLayout) li.inflate(rightLayouts[2], null);
		LinearLayout wheelview = (LinearLayout) li.inflate(rightLayouts[9],
				null);
		LinearLayout dp = (LinearLayout) li.inflate(rightLayouts[8], null);

		// Navigation cases start another activity and leave llRight untouched. Form rows swap the
		// right panel. Unknown ids fall to default and do nothing.
		switch (v.getId()) {
		case R.id.shouye_left_index:
			Intent id = new Intent(getApplicationContext(), NewMain.class);
			startActivity(id);
			break;
		case R.id.shezhi_left_index:

			Intent shezhi = new Intent(getApplicationContext(),
					ShezhiActivity.class);
			startActivity(shezhi);
			Toast.makeText(getApplicationContext(), "设置", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.caozuo_center:
			Toast.makeText(getApplicationContext(), "稍等", Toast.LENGTH_SHORT)
					.show();
			break;
		// These three ids share one handler, and each opens LoginAndZhuce.
		case R.id.zhuce_left_no:
		case R.id.denglu_left_no:
		case R.id.denglu_center:
			Intent intent = new Intent(getApplicationContext(),
					LoginAndZhuce.class);
			startActivity(intent);
			break;
		case R.id.tijiao_center:

			// select tells which form the submit button sends: 1 order, 2 test drive, 3 message, 4
			// repair, 5 maintenance. With 0 nothing is sent.
			switch (select) {
			case 0:
				break;
			case 1:
				// 在线订车
				if (checkDingche()) {
					List<NameValuePair> dcparams = new ArrayList<NameValuePair>();
					dcparams.add(new BasicNameValuePair("real_name",
							dingche_tvName_dingche.getText().toString().trim()));
					dcparams.add(new BasicNameValuePair("tel", dingche_tvMobile
							.getText().toString().trim()));
					dcparams.add(new BasicNameValuePair("email", dingche_tvEmail
							.getText().toString().trim()));
					dcparams.add(new BasicNameValuePair("yg_time",
							dingche_tvDingcheTime.getText().toString().trim()));
					dcparams.add(new BasicNameValuePair("dd_time",
							dingche_tvGettime.getText().toString().trim()));
					// guwenid and cartypeid are shared by all forms. The value sent is whichever
					// picker last set it, on any form.
					dcparams.add(new BasicNameValuePair("guwen", guwenid));
					dcparams.add(new BasicNameValuePair("cx_ids", cartypeid));
					String dcres = GetInternetData
							.SendPost(
									"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_zxdc",
									dcparams);
					// Only the exact reply "true" counts as success. Because equals is called on
					// the literal, a null reply from SendPost lands in the failure branch instead
					// of throwing.
					if ("true".equals(dcres)) {
						// The dialog is built on the activity, not the application context,
						// because a dialog window needs an activity to attach to.
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("提交成功")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											// Empty on purpose: an AlertDialog button dismisses
											// its dialog by itself, so the button only closes the
											// message.
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("遇到未知错误,提交失败!")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
				}
				break;
			case 2:
				// 预约试驾
				if (checkShijia()) {
					List<NameValuePair> sjparams = new ArrayList<NameValuePair>();
					sjparams.add(new BasicNameValuePair("name",
							shiia_tvName_dingche.getText().toString().trim()));
					sjparams.add(new BasicNameValuePair("tel", shiia_tvMobile
							.getText().toString().trim()));
					sjparams.add(new BasicNameValuePair("email", shiia_tvEmail
							.getText().toString().trim()));
					// Like the order form, the test drive endpoint takes the car id under cx_ids.
					sjparams.add(new BasicNameValuePair("cx_ids", cartypeid));
					sjparams.add(new BasicNameValuePair("sc_time",
							shiia_tvshijiaTime.getText().toString().trim()));

					String sjres = GetInternetData
							.SendPost(
									"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yysj",
									sjparams);
					if ("true".equals(sjres)) {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("提交成功")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("遇到未知错误,提交失败!")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
				}
				break;
			case 3:
				// 在线留言

				if (checkLiuyan()) {
					List<NameValuePair> lyparams = new ArrayList<NameValuePair>();
					lyparams.add(new BasicNameValuePair("author", liuyan_tvName
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("mail", liuyan_tvEmail
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("phone", liuyan_tvMobile
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("content", liuyan_tvMsg
							.getText().toString().trim()));

					String lyres = GetInternetData
							.SendPost(
									"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_msg",
									lyparams);
					if ("true".equals(lyres)) {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("提交成功")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("遇到未知错误,提交失败!")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
				}

				break;
			case 4:
				// 在线维修

				if (checkWeixiu()) {
					List<NameValuePair> wxparams = new ArrayList<NameValuePair>();
					wxparams.add(new BasicNameValuePair("real_name",
							weixiu_tvName.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("tel", weixiu_tvMobile
							.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("email", weixiu_tvEmail
							.getText().toString().trim()));
					// The repair and maintenance endpoints take the car id under cx_id, not
					// cx_ids.
					wxparams.add(new BasicNameValuePair("cx_id", cartypeid));
					wxparams.add(new BasicNameValuePair("vin", weixiu_tvVin
							.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("niankuan",
							weixiu_tvNiankuan.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("pailiang",
							weixiu_tvPailiang.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("chepai", weixiu_tvChepai
							.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("lianxiren",
							weixiu_tvLianxiren.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("lianxidianhua",
							weixiu_tvDianhua.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("guwen", guwenid));
					wxparams.add(new BasicNameValuePair("w_num", weixiu_tvCishu
							.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("gongli",
							weixiu_tvGonglishu.getText().toString().trim()));
					// date is always sent empty. The appointment picked on the date wheels goes in
					// time.
					wxparams.add(new BasicNameValuePair("date", ""));
					wxparams.add(new BasicNameValuePair("time",
							weixiu_tvYuyuetime.getText().toString().trim()));
					String wxres = GetInternetData
							.SendPost(
									"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yywx",
									wxparams);
					if ("true".equals(wxres)) {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("提交成功")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("遇到未知错误,提交失败!")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
				}
				break;
			case 5:
				// 在线保养
				if (checkBaoyang()) {
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("real_name",
							baoyang_tvName.getText().toString().trim()));
					params.add(new BasicNameValuePair("tel", baoyang_tvMobile
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("email", baoyang_tvEmail
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("cx_id", cartypeid));
					params.add(new BasicNameValuePair("vin", baoyang_tvVin
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("niankuan",
							baoyang_tvNiankuan.getText().toString().trim()));
					params.add(new BasicNameValuePair("pailiang",
							baoyang_tvPailiang.getText().toString()));
					params.add(new BasicNameValuePair("chepai", baoyang_tvChepai
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("lianxiren",
							baoyang_tvLianxiren.getText().toString().trim()));
					params.add(new BasicNameValuePair("lianxidianhua",
							baoyang_tvDianhua.getText().toString().trim()));
					params.add(new BasicNameValuePair("guwen", guwenid));
					params.add(new BasicNameValuePair("w_num", baoyang_tvCishu
							.getText().toString().trim()));
					params.add(new BasicNameValuePair("gongli",
							baoyang_tvGonglishu.getText().toString().trim()));
					// As in the repair form, date is always empty and time carries the
					// appointment.
					params.add(new BasicNameValuePair("date", ""));
					params.add(new BasicNameValuePair("time",
							baoyang_tvYuyuetime.getText().toString().trim()));

					String res = GetInternetData
							.SendPost(
									"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yyby",
									params);
					if ("true".equals(res)) {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("提交成功")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle("提示信息")
								.setMessage("遇到未知错误,提交失败!")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
				}
				break;
			}

			break;
		case R.id.baoyang_llyuyuetime:
			// Highlights the tapped row and resets every other row of the same form. Rows of other
			// forms keep their backgrounds.
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 0) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			// removeAllViews before addView leaves the new panel as llRight's only child, so the
			// findViewById lookups that follow reach its views. Those lookups search the whole
			// window and return null for a panel that is not yet attached, so addView must come
			// first.
			llRight.removeAllViews();
			llRight.addView(dp);
			// selectText names the left-hand field that edits in this panel belong to. It is set
			// before any listener on the panel can fire.
			selectText = "baoyangyuyuetime";
			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			// change records which form the date wheels belong to. It is read when a wheel
			// scrolls, not here, so it keeps naming this form until another date row is opened.
			change = "baoyang";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			// Cyclic wheels wrap around: scrolling past 2016 returns to 2011, and past December
			// returns to January.
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);
			break;

		case R.id.baoyang_llname:
			for (int i = 0; i < baoyangs.length; i++) {

				if (i == 1) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "baoyangname";
			EditText etbaoyangname = (EditText) findViewById(R.id.inputtext);
			// The current value is copied in before the watcher is attached, so loading it does
			// not fire the watcher.
			etbaoyangname.setText(baoyang_tvName.getText());

			etbaoyangname.addTextChangedListener(watcher);

			break;

		case R.id.baoyang_llmobile:
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 2) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(mobile);
			selectText = "baoyangmobile";
			// The keypad's text field is looked up through the window, but its buttons are looked
			// up through the mobile panel itself.
			final EditText etmobile_baoyang = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_baoyang.setText(baoyang_tvMobile.getText());
			etmobile_baoyang.addTextChangedListener(watcher);
			// Tapping the field hides the soft keyboard, so digits come from the on-screen keypad
			// of this panel.
			etmobile_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			Button btn0_baoyang = (Button) mobile.findViewById(R.id.btn0);
			Button btn1_baoyang = (Button) mobile.findViewById(R.id.btn1);
			Button btn2_baoyang = (Button) mobile.findViewById(R.id.btn2);
			Button btn3_baoyang = (Button) mobile.findViewById(R.id.btn3);
			Button btn4_baoyang = (Button) mobile.findViewById(R.id.btn4);
			Button btn5_baoyang = (Button) mobile.findViewById(R.id.btn5);
			Button btn6_baoyang = (Button) mobile.findViewById(R.id.btn6);
			Button btn7_baoyang = (Button) mobile.findViewById(R.id.btn7);
			Button btn8_baoyang = (Button) mobile.findViewById(R.id.btn8);
			Button btn9_baoyang = (Button) mobile.findViewById(R.id.btn9);
			Button btnclear_baoyang = (Button) mobile
					.findViewById(R.id.btnclear);
			Button btnxing_baoyang = (Button) mobile.findViewById(R.id.btnxing);
			Button btnjingButton_baoyang = (Button) mobile.findViewById(R.id.btnjing);
			Button btn__baoyang = (Button) mobile.findViewById(R.id.btn_);
			Button btngang_baoyang = (Button) mobile.findViewById(R.id.btngang);
			// 注册 点击监听事件

			btn0_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Each press rebuilds the whole text with the character appended at the end,
					// whatever the cursor position. Because the watcher is attached to this field,
					// every press also fires it.
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "0");

				}
			});
			btn1_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "1");

				}
			});

			btn2_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "2");

				}
			});

			btn3_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "3");

				}
			});

			btn4_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "4");

				}
			});

			btn5_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "5");

				}
			});

			btn6_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "6");

				}
			});

			btn7_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "7");

				}
			});

			btn8_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "8");

				}
			});

			btn9_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_baoyang.setText(etmobile_baoyang.getText() + "9");

				}
			});

			btnclear_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Clears the field in one step. The watcher still fires with the empty text.
					etmobile_baoyang.setText("");

				}
			});

			btnxing_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_baoyang.setText(etmobile_baoyang.getText() + "*");

				}
			});

			btnjingButton_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_baoyang.setText(etmobile_baoyang.getText() + "#");

				}
			});
			btn__baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Backspace works on the trimmed text, so trailing spaces go together with the
					// last character: "138 " becomes "13". An empty field is left as it is.
					String s = etmobile_baoyang.getText().toString().trim();
					if (s.length() > 0) {
						etmobile_baoyang.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_baoyang.setText(etmobile_baoyang.getText() + "-");

				}
			});
			break;

		case R.id.baoyang_llemail:
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 3) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(email);
			selectText = "baoyangemail";
			// 获得邮箱输入框

			final EditText eteamil_baoyang = (EditText) findViewById(R.id.etrightemail);
			eteamil_baoyang.setText(baoyang_tvEmail.getText());

			RightEmail rightemail_baoyang = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_baoyang = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_baoyang.setAdapter(rightemail_baoyang);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_baoyang.addTextChangedListener(watcher);
			// The grid position arg2 indexes emails directly, so the grid must list the suffixes
			// in the same order as that array.
			gvEmail_baoyang
					.setOnItemClickListener(new OnItemClickListener() {
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int arg2, long arg3) {
							// 获得输入框内的文本，并去除空格
							String s = eteamil_baoyang.getText().toString()
									.trim();
							// 获得@字符的下标
							int i = s.indexOf("@");
							// 没有@或@在第一位时保留全部文本，否则只保留@之前的用户名
							if (i <= 0) {
								s = s.substring(0);
							} else {
								s = s.substring(0, i);
							}
							// 判断文本框是否有用户名
							if (s.length() > 0) {
								// 如果有用户名，则给输入框内设置用户名加邮箱账号的内容
								eteamil_baoyang.setText(s + emails[arg2]);
							}
						}
					});

			break;

		case R.id.baoyang_llcartype:
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 4) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(cartype);
			selectText = "baoyangcartype";
			RightCartype rightCartype = new RightCartype();
			GridView gvCar = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar.setAdapter(rightCartype);
			gvCar.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					// arg2 indexes carBeans, so the grid must show the cars in carBeans order, and
					// carBeans must be loaded before this panel opens. Both the shown name and the
					// id sent on submit are updated.
					baoyang_tvCartype.setText(carBeans.get(arg2).getCarname());
					cartypeid = carBeans.get(arg2).getCxid();

				}
			});
			break;

		case R.id.baoyang_llvin:
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 5) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "baoyangvin";
			EditText etbyvin = (EditText) findViewById(R.id.inputtext);
			etbyvin.setText(baoyang_tvVin.getText());

			etbyvin.addTextChangedListener(watcher);

			break;

		case R.id.baoyang_llniankuan:

			for (int i = 0; i < baoyangs.length; i++) {

				if (i == 6) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			// A scroll listener is added on every open, but each time to a newly inflated wheel,
			// so listeners do not pile up on one view.
			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(
					Constants.NIANKUANS));
			// whcommtext tells the shared wheel listener which field to fill. It is set before the
			// listener is attached.
			whcommtext = "baoyangniankuan";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.baoyang_llpailiang:

			for (int i = 0; i < baoyangs.length; i++) {

				if (i == 7) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			// The displacement list comes from Constants.PAILIANGS, on the same shared wheel as
			// the year model.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(Constants.PAILIANGS));
			whcommtext = "baoyangpailiang";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.baoyang_llchepai:
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 8) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "baoyangchepai";
			EditText etbycp = (EditText) findViewById(R.id.inputtext);
			etbycp.setText(baoyang_tvChepai.getText());

			etbycp.addTextChangedListener(watcher);

			break;

		case R.id.baoyang_lllianxiren:

			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 9) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();

			break;

		case R.id.baoyang_lldianhua:
			for (int i = 0; i < baoyangs.length; i++) {

				if (i == 10) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();

			break;

		case R.id.baoyang_llguwen:

			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 11) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			// The adviser wheel shows the names in rightguwen. The request sends guwenid, not the
			// name.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(rightguwen));
			whcommtext = "baoyangguwen";
			wvCommon.addScrollingListener(new WheelCommon());
			break;

		case R.id.baoyang_llcishu:

			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 12) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "baoyangcishu";
			EditText etbycs = (EditText) findViewById(R.id.inputtext);
			// Text and number fields share the uname panel. Since it is inflated anew on each
			// click, the number-only input set here does not carry over to the name, VIN or plate
			// rows.
			etbycs.setInputType(InputType.TYPE_CLASS_NUMBER);
			etbycs.setText(baoyang_tvCishu.getText());

			etbycs.addTextChangedListener(watcher);

			break;

		case R.id.baoyang_llgonglishu:

			for (int i = 0; i < baoyangs.length; i++) {

				if (i == 13) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "baoyanggonglishu";
			EditText etbygls = (EditText) findViewById(R.id.inputtext);

			etbygls.setInputType(InputType.TYPE_CLASS_NUMBER);
			etbygls.setText(baoyang_tvGonglishu.getText());

			etbygls.addTextChangedListener(watcher);
			break;

		case R.id.dingche_llname:
			for (int i = 0; i < dingches.length; i++) {

				if (i == 0) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "dingchename";
			EditText etdingchename = (EditText) findViewById(R.id.inputtext);
			etdingchename.setText(dingche_tvName_dingche.getText());

			etdingchename.addTextChangedListener(watcher);
			break;

		case R.id.dingche_llmobile:
			for (int i = 0; i < dingches.length; i++) {
				if (i == 1) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(mobile);
			selectText = "dingchemobile";
			// Same keypad wiring as the maintenance mobile row, but writing into the order form's
			// field.
			final EditText etmobile = (EditText) findViewById(R.id.etringhtmobile);
			etmobile.setText(dingche_tvMobile.getText());
			etmobile.addTextChangedListener(watcher);
			etmobile.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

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
			// 注册 点击监听事件

			btn0.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile.setText(etmobile.getText() + "0");

				}
			});
			btn1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "1");

				}
			});

			btn2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "2");

				}
			});

			btn3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "3");

				}
			});

			btn4.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "4");

				}
			});

			btn5.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "5");

				}
			});

			btn6.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "6");

				}
			});

			btn7.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "7");

				}
			});

			btn8.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "8");

				}
			});

			btn9.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile.setText(etmobile.getText() + "9");

				}
			});

			btnclear.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile.setText("");

				}
			});

			btnxing.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile.setText(etmobile.getText() + "*");

				}
			});

			btnjingButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile.setText(etmobile.getText() + "#");

				}
			});
			btn_.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String s = etmobile.getText().toString().trim();
					if (s.length() > 0) {
						etmobile.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile.setText(etmobile.getText() + "-");

				}
			});
			break;

		case R.id.dingche_llemail:
			for (int i = 0; i < dingches.length; i++) {
				if (i == 2) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(email);
			selectText = "dingcheemail";
			// 获得邮箱输入框

			final EditText eteamil_dingche = (EditText) findViewById(R.id.etrightemail);
			eteamil_dingche.setText(dingche_tvEmail.getText());

			RightEmail rightemail_dingche = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_dingche = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_dingche.setAdapter(rightemail_dingche);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_dingche.addTextChangedListener(watcher);
			// Same suffix handling as the maintenance email row. arg2 indexes emails in the same
			// way.
			gvEmail_dingche.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// 获得输入框内的文本，并去除空格
					String s = eteamil_dingche.getText().toString().trim();
					// 获得@字符的下标
					int i = s.indexOf("@");
					// 没有@或@在第一位时保留全部文本，否则只保留@之前的用户名
					if (i <= 0) {
						s = s.substring(0);
					} else {
						s = s.substring(0, i);
					}
					// 判断文本框是否有用户名
					if (s.length() > 0) {
						// 如果有用户名，则给输入框内设置用户名加邮箱账号的内容
						eteamil_dingche.setText(s + emails[arg2]);
					}
				}
			});

			break;

		case R.id.dingche_llcartype:
			for (int i = 0; i < dingches.length; i++) {
				if (i == 3) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(cartype);
			RightCartype rightCartype2 = new RightCartype();
			GridView gvCar2 = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar2.setAdapter(rightCartype2);
			// Same as the maintenance car grid, but the chosen name goes to the order form's car
			// type row.
			gvCar2.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					dingche_tvCartype.setText(carBeans.get(arg2).getCarname());
					cartypeid = carBeans.get(arg2).getCxid();

				}
			});
			break;

		case R.id.dingche_lldinggoutime:

			for (int i = 0; i < dingches.length; i++) {
				if (i == 4) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			// Same date wheel setup as the maintenance appointment row. Here change is "dingche",
			// so scrolling is tied to the order form's purchase time.
			llRight.addView(dp);

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			change = "dingche";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);

			break;

		case R.id.dingche_llgettime:

			for (int i = 0; i < dingches.length; i++) {
				if (i == 5) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(dp);

			selectText = "dingchegettime";

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			// "dingcheget" keeps the pickup date apart from the order date, though both use the
			// same wheels.
			change = "dingcheget";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);
			break;

		case R.id.dingche_llguwen:

			for (int i = 0; i < dingches.length; i++) {

				if (i == 6) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			// Same adviser wheel as the other forms. whcommtext routes the pick to the order form.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(rightguwen));
			whcommtext = "dingcheguwen";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.liuyan_llname:
			for (int i = 0; i < msgs.length; i++) {
				if (i == 0) {

					msgs[i].setBackgroundResource(R.color.huangse);
				} else {
					msgs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "liuyanname";
			EditText etliuyanname = (EditText) findViewById(R.id.inputtext);
			etliuyanname.setText(liuyan_tvName.getText());

			etliuyanname.addTextChangedListener(watcher);
			break;

		case R.id.liuyan_llmobile:
			for (int i = 0; i < msgs.length; i++) {
				if (i == 1) {

					msgs[i].setBackgroundResource(R.color.huangse);
				} else {
					msgs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(mobile);
			selectText = "liuyanmobile";
			// Same keypad wiring as the maintenance mobile row, but writing into the message
			// form's field.
			final EditText etmobile_liuyan = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_liuyan.setText(liuyan_tvMobile.getText());
			etmobile_liuyan.addTextChangedListener(watcher);
			etmobile_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			Button btn0_liuyan = (Button) mobile.findViewById(R.id.btn0);
			Button btn1_liuyan = (Button) mobile.findViewById(R.id.btn1);
			Button btn2_liuyan = (Button) mobile.findViewById(R.id.btn2);
			Button btn3_liuyan = (Button) mobile.findViewById(R.id.btn3);
			Button btn4_liuyan = (Button) mobile.findViewById(R.id.btn4);
			Button btn5_liuyan = (Button) mobile.findViewById(R.id.btn5);
			Button btn6_liuyan = (Button) mobile.findViewById(R.id.btn6);
			Button btn7_liuyan = (Button) mobile.findViewById(R.id.btn7);
			Button btn8_liuyan = (Button) mobile.findViewById(R.id.btn8);
			Button btn9_liuyan = (Button) mobile.findViewById(R.id.btn9);
			Button btnclear_liuyan = (Button) mobile
					.findViewById(R.id.btnclear);
			Button btnxing_liuyan = (Button) mobile.findViewById(R.id.btnxing);
			Button btnjingButton_liuyan = (Button) mobile.findViewById(R.id.btnjing);
			Button btn__liuyan = (Button) mobile.findViewById(R.id.btn_);
			Button btngang_liuyan = (Button) mobile.findViewById(R.id.btngang);
			// 注册 点击监听事件

			btn0_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_liuyan.setText(etmobile_liuyan.getText() + "0");

				}
			});
			btn1_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "1");

				}
			});

			btn2_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "2");

				}
			});

			btn3_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "3");

				}
			});

			btn4_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "4");

				}
			});

			btn5_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "5");

				}
			});

			btn6_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "6");

				}
			});

			btn7_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "7");

				}
			});

			btn8_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "8");

				}
			});

			btn9_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_liuyan.setText(etmobile_liuyan.getText() + "9");

				}
			});

			btnclear_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_liuyan.setText("");

				}
			});

			btnxing_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_liuyan.setText(etmobile_liuyan.getText() + "*");

				}
			});

			btnjingButton_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_liuyan.setText(etmobile_liuyan.getText() + "#");

				}
			});
			btn__liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String s = etmobile_liuyan.getText().toString().trim();
					if (s.length() > 0) {
						etmobile_liuyan.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang_liuyan.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_liuyan.setText(etmobile_liuyan.getText() + "-");

				}
			});
			break;

		case R.id.liuyan_llemail:
			for (int i = 0; i < msgs.length; i++) {
				if (i == 2) {

					msgs[i].setBackgroundResource(R.color.huangse);
				} else {
					msgs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(email);
			selectText = "liuyanemail";
			// 获得邮箱输入框

			final EditText eteamil_liuyan = (EditText) findViewById(R.id.etrightemail);
			eteamil_liuyan.setText(liuyan_tvEmail.getText());

			RightEmail rightemail_liuyan = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_liuyan = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_liuyan.setAdapter(rightemail_liuyan);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_liuyan.addTextChangedListener(watcher);
			gvEmail_liuyan.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// 获得输入框内的文本，并去除空格
					String s = eteamil_liuyan.getText().toString().trim();
					// 获得@字符的下标
					int i = s.indexOf("@");
					// 没有@或@在第一位时保留全部文本，否则只保留@之前的用户名
					if (i <= 0) {
						s = s.substring(0);
					} else {
						s = s.substring(0, i);
					}
					// 判断文本框是否有用户名
					if (s.length() > 0) {
						// 如果有用户名，则给输入框内设置用户名加邮箱账号的内容
						eteamil_liuyan.setText(s + emails[arg2]);
					}
				}
			});

			break;

		case R.id.liuyan_llmsg:

			for (int i = 0; i < msgs.length; i++) {
				if (i == 3) {

					msgs[i].setBackgroundResource(R.color.huangse);
				} else {
					msgs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(liuyan);
			selectText = "liuyanmsg";
			// The message panel uses its own text field id, not inputtext, so it is looked up
			// separately.
			EditText etliuyanemsg = (EditText) findViewById(R.id.rightmsg_liuyan);
			etliuyanemsg.setText(liuyan_tvMsg.getText());

			etliuyanemsg.addTextChangedListener(watcher);
			break;

		case R.id.shijia_llname:
			for (int i = 0; i < shijias.length; i++) {

				if (i == 0) {

					shijias[i].setBackgroundResource(R.color.huangse);
				} else {
					shijias[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "shijianame";
			EditText etshijianame = (EditText) findViewById(R.id.inputtext);
			etshijianame.setText(shiia_tvName_dingche.getText());

			etshijianame.addTextChangedListener(watcher);
			break;

		case R.id.shijia_llmobile:
			for (int i = 0; i < shijias.length; i++) {

				if (i == 1) {

					shijias[i].setBackgroundResource(R.color.huangse);
				} else {
					shijias[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(mobile);
			selectText = "shijiamobile";
			// Same keypad wiring as the maintenance mobile row, but writing into the test drive
			// form's field.
			final EditText etmobile_shijia = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_shijia.setText(shiia_tvMobile.getText());
			etmobile_shijia.addTextChangedListener(watcher);
			etmobile_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			Button btn0_shijia = (Button) mobile.findViewById(R.id.btn0);
			Button btn1_shijia = (Button) mobile.findViewById(R.id.btn1);
			Button btn2_shijia = (Button) mobile.findViewById(R.id.btn2);
			Button btn3_shijia = (Button) mobile.findViewById(R.id.btn3);
			Button btn4_shijia = (Button) mobile.findViewById(R.id.btn4);
			Button btn5_shijia = (Button) mobile.findViewById(R.id.btn5);
			Button btn6_shijia = (Button) mobile.findViewById(R.id.btn6);
			Button btn7_shijia = (Button) mobile.findViewById(R.id.btn7);
			Button btn8_shijia = (Button) mobile.findViewById(R.id.btn8);
			Button btn9_shijia = (Button) mobile.findViewById(R.id.btn9);
			Button btnclear_shijia = (Button) mobile
					.findViewById(R.id.btnclear);
			Button btnxing_shijia = (Button) mobile.findViewById(R.id.btnxing);
			Button btnjingButton_shijia = (Button) mobile.findViewById(R.id.btnjing);
			Button btn__shijia = (Button) mobile.findViewById(R.id.btn_);
			Button btngang_shijia = (Button) mobile.findViewById(R.id.btngang);
			// 注册 点击监听事件

			btn0_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_shijia.setText(etmobile_shijia.getText() + "0");

				}
			});
			btn1_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "1");

				}
			});

			btn2_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "2");

				}
			});

			btn3_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "3");

				}
			});

			btn4_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "4");

				}
			});

			btn5_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "5");

				}
			});

			btn6_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "6");

				}
			});

			btn7_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "7");

				}
			});

			btn8_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "8");

				}
			});

			btn9_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_shijia.setText(etmobile_shijia.getText() + "9");

				}
			});

			btnclear_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_shijia.setText("");

				}
			});

			btnxing_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_shijia.setText(etmobile_shijia.getText() + "*");

				}
			});

			btnjingButton_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_shijia.setText(etmobile_shijia.getText() + "#");

				}
			});
			btn__shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String s = etmobile_shijia.getText().toString().trim();
					if (s.length() > 0) {
						etmobile_shijia.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang_shijia.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_shijia.setText(etmobile_shijia.getText() + "-");

				}
			});
			break;

		case R.id.shijia_llemail:
			for (int i = 0; i < shijias.length; i++) {
				if (i == 2) {

					shijias[i].setBackgroundResource(R.color.huangse);
				} else {
					shijias[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(email);
			selectText = "shijiaemail";
			// 获得邮箱输入框

			final EditText eteamil_shijia = (EditText) findViewById(R.id.etrightemail);
			eteamil_shijia.setText(shiia_tvEmail.getText());

			RightEmail rightemail_shijia = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_shijia = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_shijia.setAdapter(rightemail_shijia);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_shijia.addTextChangedListener(watcher);
			gvEmail_shijia.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// 获得输入框内的文本，并去除空格
					String s = eteamil_shijia.getText().toString().trim();
					// 获得@字符的下标
					int i = s.indexOf("@");
					// 没有@或@在第一位时保留全部文本，否则只保留@之前的用户名
					if (i <= 0) {
						s = s.substring(0);
					} else {
						s = s.substring(0, i);
					}
					// 判断文本框是否有用户名
					if (s.length() > 0) {
						// 如果有用户名，则给输入框内设置用户名加邮箱账号的内容
						eteamil_shijia.setText(s + emails[arg2]);
					}
				}
			});

			break;

		case R.id.shijia_llcartype:
			for (int i = 0; i < shijias.length; i++) {
				if (i == 3) {

					shijias[i].setBackgroundResource(R.color.huangse);
				} else {
					shijias[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(cartype);
			selectText = "shijiacartype";
			RightCartype rightCartype_shijia = new RightCartype();
			GridView gvCar_shijia = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar_shijia.setAdapter(rightCartype_shijia);
			// Same as the maintenance car grid, but the chosen name goes to the test drive row.
			// The id still goes to the shared cartypeid.
			gvCar_shijia.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					shiia_tvCartype.setText(carBeans.get(arg2).getCarname());
					cartypeid = carBeans.get(arg2).getCxid();

				}
			});
			break;

		case R.id.shijia_llshijiatime:
			for (int i = 0; i < shijias.length; i++) {

				if (i == 4) {

					shijias[i].setBackgroundResource(R.color.huangse);
				} else {
					shijias[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(dp);
			selectText = "shijiashijiatime";

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			// change is "shijia" here, so scrolling is tied to the test drive time.
			change = "shijia";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);
			break;

		case R.id.weixiu_llyuyuetime:

			for (int i = 0; i < weixius.length; i++) {
				if (i == 0) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(dp);
			selectText = "weixiuyuyuetime";
			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			// change is "weixiu" here, so scrolling is tied to the repair appointment.
			change = "weixiu";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);
			break;

		case R.id.weixiu_llname:
			for (int i = 0; i < weixius.length; i++) {

				if (i == 1) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "weixiuname";
			EditText etweixiuname = (EditText) findViewById(R.id.inputtext);
			etweixiuname.setText(weixiu_tvName.getText());

			etweixiuname.addTextChangedListener(watcher);
			break;

		case R.id.weixiu_llmobile:
			for (int i = 0; i < weixius.length; i++) {
				if (i == 2) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(mobile);
			selectText = "weixiumobile";
			// Same keypad wiring as the maintenance mobile row, but writing into the repair form's
			// field.
			final EditText etmobile_weixiu = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_weixiu.setText(weixiu_tvMobile.getText());
			etmobile_weixiu.addTextChangedListener(watcher);
			etmobile_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			Button btn0_weixiu = (Button) mobile.findViewById(R.id.btn0);
			Button btn1_weixiu = (Button) mobile.findViewById(R.id.btn1);
			Button btn2_weixiu = (Button) mobile.findViewById(R.id.btn2);
			Button btn3_weixiu = (Button) mobile.findViewById(R.id.btn3);
			Button btn4_weixiu = (Button) mobile.findViewById(R.id.btn4);
			Button btn5_weixiu = (Button) mobile.findViewById(R.id.btn5);
			Button btn6_weixiu = (Button) mobile.findViewById(R.id.btn6);
			Button btn7_weixiu = (Button) mobile.findViewById(R.id.btn7);
			Button btn8_weixiu = (Button) mobile.findViewById(R.id.btn8);
			Button btn9_weixiu = (Button) mobile.findViewById(R.id.btn9);
			Button btnclear_weixiu = (Button) mobile
					.findViewById(R.id.btnclear);
			Button btnxing_weixiu = (Button) mobile.findViewById(R.id.btnxing);
			Button btnjingButton_weixiu = (Button) mobile.findViewById(R.id.btnjing);
			Button btn__weixiu = (Button) mobile.findViewById(R.id.btn_);
			Button btngang_weixiu = (Button) mobile.findViewById(R.id.btngang);
			// 注册 点击监听事件

			btn0_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_weixiu.setText(etmobile_weixiu.getText() + "0");

				}
			});
			btn1_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "1");

				}
			});

			btn2_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "2");

				}
			});

			btn3_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "3");

				}
			});

			btn4_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "4");

				}
			});

			btn5_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "5");

				}
			});

			btn6_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "6");

				}
			});

			btn7_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "7");

				}
			});

			btn8_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "8");

				}
			});

			btn9_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					etmobile_weixiu.setText(etmobile_weixiu.getText() + "9");

				}
			});

			btnclear_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_weixiu.setText("");

				}
			});

			btnxing_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_weixiu.setText(etmobile_weixiu.getText() + "*");

				}
			});

			btnjingButton_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_weixiu.setText(etmobile_weixiu.getText() + "#");

				}
			});
			btn__weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					String s = etmobile_weixiu.getText().toString().trim();
					if (s.length() > 0) {
						etmobile_weixiu.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang_weixiu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					etmobile_weixiu.setText(etmobile_weixiu.getText() + "-");

				}
			});
			break;

		case R.id.weixiu_llemail:
			for (int i = 0; i < weixius.length; i++) {
				if (i == 3) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(email);
			selectText = "weixiuemail";
			// 获得邮箱输入框

			final EditText eteamil_weixiu = (EditText) findViewById(R.id.etrightemail);
			eteamil_weixiu.setText(weixiu_tvEmail.getText());

			RightEmail rightemail_weixiu = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_weixiu = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_weixiu.setAdapter(rightemail_weixiu);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_weixiu.addTextChangedListener(watcher);
			gvEmail_weixiu.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// 获得输入框内的文本，并去除空格
					String s = eteamil_weixiu.getText().toString().trim();
					// 获得@字符的下标
					int i = s.indexOf("@");
					// 没有@或@在第一位时保留全部文本，否则只保留@之前的用户名
					if (i <= 0) {
						s = s.substring(0);
					} else {
						s = s.substring(0, i);
					}
					// 判断文本框是否有用户名
					if (s.length() > 0) {
						// 如果有用户名，则给输入框内设置用户名加邮箱账号的内容
						eteamil_weixiu.setText(s + emails[arg2]);
					}
				}
			});

			break;

		case R.id.weixiu_llcartype:
			for (int i = 0; i < weixius.length; i++) {
				if (i == 4) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(cartype);
			selectText = "weixiucartype";
			RightCartype rightCartype_weixiu = new RightCartype();
			GridView gvCar_weixiu = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar_weixiu.setAdapter(rightCartype_weixiu);
			// Same as the maintenance car grid, but the chosen name goes to the repair row.
			gvCar_weixiu.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					weixiu_tvCartype.setText(carBeans.get(arg2).getCarname());
					cartypeid = carBeans.get(arg2).getCxid();

				}
			});
			break;

		case R.id.weixiu_llvin:
			for (int i = 0; i < weixius.length; i++) {

				if (i == 5) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "weixiuvin";
			EditText etweixiuvin = (EditText) findViewById(R.id.inputtext);
			etweixiuvin.setText(weixiu_tvVin.getText());

			etweixiuvin.addTextChangedListener(watcher);

			break;

		case R.id.weixiu_llniankuan:

			for (int i = 0; i < weixius.length; i++) {

				if (i == 6) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(
					Constants.NIANKUANS));
			whcommtext = "weixiuniankuan";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.weixiu_llpailiang:

			for (int i = 0; i < weixius.length; i++) {

				if (i == 7) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(Constants.PAILIANGS));
			whcommtext = "weixiupailiang";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.weixiu_llchepai:
			for (int i = 0; i < weixius.length; i++) {
				if (i == 8) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "weixiuchepai";
			EditText etweixiucp = (EditText) findViewById(R.id.inputtext);
			etweixiucp.setText(weixiu_tvChepai.getText());

			etweixiucp.addTextChangedListener(watcher);
			break;

		case R.id.weixiu_lllianxiren:

			for (int i = 0; i < weixius.length; i++) {
				if (i == 9) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();

			break;

		case R.id.weixiu_lldianhua:
			for (int i = 0; i < weixius.length; i++) {

				if (i == 10) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();

			break;

		case R.id.weixiu_llguwen:

			for (int i = 0; i < weixius.length; i++) {
				if (i == 11) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			// Same adviser wheel as the other forms. whcommtext routes the pick to the repair
			// form.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(rightguwen));
			whcommtext = "weixiuguwen";
			wvCommon.addScrollingListener(new WheelCommon());
			break;

		case R.id.weixiu_llcishu:

			for (int i = 0; i < weixius.length; i++) {
				if (i == 12) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "weixiucishu";
			EditText etweixiucs = (EditText) findViewById(R.id.inputtext);
			// Number-only input applies only to this newly inflated copy of the uname panel.
			etweixiucs.setInputType(InputType.TYPE_CLASS_NUMBER);
			etweixiucs.setText(weixiu_tvCishu.getText());

			etweixiucs.addTextChangedListener(watcher);

			break;

		case R.id.weixiu_llgonglishu:

			for (int i = 0; i < weixius.length; i++) {

				if (i == 13) {

					weixius[i].setBackgroundResource(R.color.huangse);
				} else {
					weixius[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "weixiugonglishu";
			EditText etweixiugls = (EditText) findViewById(R.id.inputtext);

			etweixiugls.setInputType(InputType.TYPE_CLASS_NUMBER);
			etweixiugls.setText(weixiu_tvGonglishu.getText());

			etweixiugls.addTextChangedListener(watcher);
			break;

		default:
			break;
		}

	}
}
