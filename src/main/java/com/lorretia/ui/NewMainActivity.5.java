package com.lorretia.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.lorretia.R;
import com.lorretia.constant.Info;
import com.lorretia.ui.widget.ArrayWheelAdapter;
import com.lorretia.ui.widget.WheelView;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This fills the right-hand pane llRight according to the chosen left entry. Rows of every form
 * register this activity as their click listener, so one onClick receives them all and must tell
 * them apart by view.
 */
public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener

{

	/**
	 * These are the form views for position 4. They are null until getViews(4) runs and are
	 * rebound on each such call.
	 */
	LinearLayout weixiu_llYuyuetime, weixiu_llName, weixiu_llMobile,
			weixiu_llEmail, weixiu_llCartype;

	LinearLayout weixiu_llVin, weixiu_llNiankuan, weixiu_llPailiang,
			weixiu_llChepai;

	LinearLayout weixiu_llLianxiren, weixiu_llDianhua, weixiu_llGuwen,
			weixiu_llCishu;

	LinearLayout weixiu_llGonglishu, weixiu_llJilu, weixiu_llGeren;

	TextView weixiu_tvYuyuetime, weixiu_tvName, weixiu_tvMobile,
			weixiu_tvEmail, weixiu_tvCartype;

	TextView weixiu_tvVin, weixiu_tvNiankuan, weixiu_tvPailiang,
			weixiu_tvChepai;

	TextView weixiu_tvLianxiren, weixiu_tvDianhua, weixiu_tvGuwen,
			weixiu_tvCishu;

	TextView weixiu_tvGonglishu;

	ListView weixiu_lvJilu;

	/**
	 * These are the form views for position 5, with the same field set as position 4. They are
	 * null until getViews(5) runs.
	 */
	LinearLayout baoyang_llYuyuetime, baoyang_llName, baoyang_llMobile,
			baoyang_llEmail, baoyang_llCartype;

	LinearLayout baoyang_llVin, baoyang_llNiankuan, baoyang_llPailiang,
			baoyang_llChepai;

	LinearLayout baoyang_llLianxiren, baoyang_llDianhua, baoyang_llGuwen,
			baoyang_llCishu;

	LinearLayout baoyang_llGonglishu, baoyang_llJilu, baoyang_llGeren;

	TextView baoyang_tvYuyuetime, baoyang_tvName, baoyang_tvMobile,
			baoyang_tvEmail, baoyang_tvCartype;

	TextView baoyang_tvVin, baoyang_tvNiankuan, baoyang_tvPailiang,
			baoyang_tvChepai;

	TextView baoyang_tvLianxiren, baoyang_tvDianhua, baoyang_tvGuwen,
			baoyang_tvCishu;

	TextView baoyang_tvGonglishu;

	ListView baoyang_lvJilu;

	/**
	 * These are the form views for position 1. They are null until getViews(1) runs.
	 */
	LinearLayout dingche_llName, dingche_llMobile, dingche_llEmail,
			dingche_llCartype;

	LinearLayout dingche_llDingcheTime, dingche_llGettime, dingche_llGuwen,
			dingche_lljilu;

	LinearLayout dingche_llGeren;

	LinearLayout shiia_llGeren;

	LinearLayout liuyan_llGeren;

	TextView dingche_tvName_dingche, dingche_tvMobile, dingche_tvEmail,
			dingche_tvCartype;

	TextView dingche_tvDingcheTime, dingche_tvGettime, dingche_tvGuwen;

	/**
	 * The shiia fields belong to position 2 and are null until getViews(2) runs.
	 */
	TextView shiia_tvName_dingche, shiia_tvMobile, shiia_tvEmail,
			shiia_tvCartype;

	TextView shiia_tvshijiaTime;

	/**
	 * The liuyan fields belong to position 3 and are null until getViews(3) runs.
	 */
	TextView liuyan_tvName, liuyan_tvMobile, liuyan_tvEmail, liuyan_tvMsg;

	ListView dingche_lvJilu;

	ListView shiia_lvJilu;

	ListView liuyan_lvJilu;

	LinearLayout shiia_llName, shiia_llMobile, shiia_llEmail, shiia_llCartype,
			shiia_llshijiaTime, shiia_lljilu;

	LinearLayout liuyan_llName, liuyan_llMobile, liuyan_llEmail, liuyan_llmsg,
			liuyan_lljilu;

	/**
	 * This stays empty until positions 1 to 3 tag a field.
	 */
	String selectText = "";

	/**
	 * This must be assigned before getViews runs, because every non-zero position dereferences it.
	 */
	LinearLayout llRight;

	/**
	 * Wheel index i maps to year[i]. There are six entries, so index 0 is "2011年" and index 5 is
	 * "2016年".
	 */
	String year[] = { "2011年", "2012年", "2013年", "2014年", "2015年", "2016年" };
	/**
	 * Index i is month i+1, so index 0 is "1月" and index 11 is "12月".
	 */
	String month[] = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
			"10月", "11月", "12月" };
	/**
	 * This stays empty until getViews(4) or getViews(5) sets it to "weixiu" or "baoyang".
	 */
	String change = "";
	/**
	 * These hold the wheels of the most recently inflated date layout. Earlier wheels are dropped
	 * when llRight is cleared.
	 */
	WheelView wvYear;
	WheelView wvMonth;
	WheelView wvDay;

	// 选择左边框的，right显示的内容展开
	void getViews(int position) {

		// Each call rebinds the chosen form's fields from the current content view. findViewById
		// returns null for an id that is absent, and the setOnClickListener calls would then
		// throw. sdfdate is today's date in the default time zone as zero-padded year-month-day,
		// always ten characters.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String sdfdate = sDateFormat.format(new Date());

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// Both layouts are inflated on every call, including position 0, so rightLayouts needs at
		// least nine entries or this throws ArrayIndexOutOfBoundsException. With a null parent the
		// root's layout_ attributes are not applied, and the view starts without a parent, which
		// addView below requires.
		LinearLayout uname = (LinearLayout) li.inflate(rightLayouts[0], null);
		LinearLayout date = (LinearLayout) li.inflate(rightLayouts[8], null);

		switch (position) {
		// Position 0 changes nothing. Both inflated layouts are discarded and llRight keeps its
		// previous content.
		case 0:

			break;
		case 1:
			dingche_llGeren = (LinearLayout) findViewById(R.id.dingche_llgereninfo);
			dingche_llName = (LinearLayout) findViewById(R.id.dingche_llname);
			dingche_llMobile = (LinearLayout) findViewById(R.id.dingche_llmobile);
			dingche_llEmail = (LinearLayout) findViewById(R.id.dingche_llemail);
			dingche_llCartype = (LinearLayout) findViewById(R.id.dingche_llcartype);
			dingche_llDingcheTime = (LinearLayout) findViewById(R.id.dingche_lldinggoutime);
			dingche_llGettime = (LinearLayout) findViewById(R.id.dingche_llgettime);
			dingche_llGuwen = (LinearLayout) findViewById(R.id.dingche_llguwen);
			dingche_lljilu = (LinearLayout) findViewById(R.id.dingche_lljilu);

			dingche_llName.setOnClickListener(this);
			dingche_llMobile.setOnClickListener(this);
			dingche_llEmail.setOnClickListener(this);
			dingche_llCartype.setOnClickListener(this);

			dingche_llDingcheTime.setOnClickListener(this);
			dingche_llGettime.setOnClickListener(this);
			dingche_llGuwen.setOnClickListener(this);

			dingche_tvName_dingche = (TextView) findViewById(R.id.dingche_tvname);
			dingche_tvMobile = (TextView) findViewById(R.id.dingche_tvmobile);
			dingche_tvEmail = (TextView) findViewById(R.id.dingche_tvemail);
			dingche_tvCartype = (TextView) findViewById(R.id.dingche_tvcartype);

			dingche_tvDingcheTime = (TextView) findViewById(R.id.dingche_tvdinggoutime);
			dingche_tvGettime = (TextView) findViewById(R.id.dingche_tvgettime);
			dingche_tvGuwen = (TextView) findViewById(R.id.dingche_tvguwen);

			dingche_lvJilu = (ListView) findViewById(R.id.dingche_lvdingche);
			
			// Info.USERNAME must be non-null here. An empty name shows the geren block and hides
			// the jilu block, and any other value does the reverse, so exactly one of the two is
			// visible.
			if (Info.USERNAME.equals("")) {
				dingche_llGeren.setVisibility(View.VISIBLE);
				dingche_lljilu.setVisibility(View.GONE);
			} else {
				dingche_lljilu.setVisibility(View.VISIBLE);
				dingche_llGeren.setVisibility(View.GONE);
			}

			dingche_llName.setBackgroundResource(R.color.huangse);
			// This leaves llRight with exactly one child, the layout for the chosen position.
			llRight.removeAllViews();
			llRight.addView(uname);
			// This tags which field the input box edits. Positions 1 to 3 use "dingchename",
			// "shijianame" and "liuyanname", and any code comparing selectText must use the same
			// strings.
			selectText = "dingchename";
			// This lookup only works once uname has been added under llRight, so addView must stay
			// before it. The removeAllViews call also ensures the previous pane's inputtext is
			// gone and cannot be matched first.
			EditText etdingchename = (EditText) findViewById(R.id.inputtext);
			etdingchename.setText(dingche_tvName_dingche.getText());
			// The listener is attached after setText so filling in the current value does not fire
			// it. uname is inflated fresh on every call, so each EditText gets exactly one
			// watcher.
			etdingchename.addTextChangedListener(watcher);
			// Both date fields are reset to today each time position 1 is chosen, overwriting any
			// earlier value.
			dingche_tvDingcheTime.setText(sdfdate);
			dingche_tvGettime.setText(sdfdate);

			break;
		case 2:
			shiia_llGeren = (LinearLayout) findViewById(R.id.shijia_llgereninfo);
			shiia_llName = (LinearLayout) findViewById(R.id.shijia_llname);
			shiia_llMobile = (LinearLayout) findViewById(R.id.shijia_llmobile);
			shiia_llEmail = (LinearLayout) findViewById(R.id.shijia_llemail);
			shiia_llCartype = (LinearLayout) findViewById(R.id.shijia_llcartype);
			shiia_llshijiaTime = (LinearLayout) findViewById(R.id.shijia_llshijiatime);
			shiia_lljilu = (LinearLayout) findViewById(R.id.shijia_lljilu);

			shiia_llName.setOnClickListener(this);
			shiia_llMobile.setOnClickListener(this);
			shiia_llEmail.setOnClickListener(this);
			shiia_llCartype.setOnClickListener(this);
			shiia_llshijiaTime.setOnClickListener(this);

			shiia_tvName_dingche = (TextView) findViewById(R.id.shijia_tvname);
			shiia_tvMobile = (TextView) findViewById(R.id.shijia_tvmobile);
			shiia_tvEmail = (TextView) findViewById(R.id.shijia_tvemail);
			shiia_tvCartype = (TextView) findViewById(R.id.shijia_tvcartype);
			shiia_tvshijiaTime = (TextView) findViewById(R.id.shijia_tvshijiatime);

			shiia_lvJilu = (ListView) findViewById(R.id.shijia_lvjilu);
			
			if (Info.USERNAME.equals("")) {
				shiia_llGeren.setVisibility(View.VISIBLE);
				shiia_lljilu.setVisibility(View.GONE);
			} else {
				shiia_lljilu.setVisibility(View.VISIBLE);
				shiia_llGeren.setVisibility(View.GONE);
			}

			shiia_llName.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "shijianame";
			EditText etshijianame = (EditText) findViewById(R.id.inputtext);
			etshijianame.setText(shiia_tvName_dingche.getText());
			etshijianame.addTextChangedListener(watcher);
			shiia_tvshijiaTime.setText(sdfdate);

			break;
		case 3:
			liuyan_llGeren = (LinearLayout) findViewById(R.id.liuyan_llgereninfo);
			liuyan_llName = (LinearLayout) findViewById(R.id.liuyan_llname);
			liuyan_llMobile = (LinearLayout) findViewById(R.id.liuyan_llmobile);
			liuyan_llEmail = (LinearLayout) findViewById(R.id.liuyan_llemail);
			liuyan_lljilu =(LinearLayout) findViewById(R.id.liuyan_lljilu);
			liuyan_llmsg = (LinearLayout) findViewById(R.id.liuyan_llmsg);

			liuyan_llName.setOnClickListener(this);
			liuyan_llMobile.setOnClickListener(this);
			liuyan_llEmail.setOnClickListener(this);
			liuyan_llmsg.setOnClickListener(this);

			liuyan_tvMsg = (TextView) findViewById(R.id.liuyan_tvmsg);
			liuyan_tvName = (TextView) findViewById(R.id.liuyan_tvname);
			liuyan_tvMobile = (TextView) findViewById(R.id.liuyan_tvmobile);
			liuyan_tvEmail = (TextView) findViewById(R.id.liuyan_tvemail);

			liuyan_lvJilu = (ListView) findViewById(R.id.liuyan_lvjilu);
			
			if (Info.USERNAME.equals("")) {
				liuyan_llGeren.setVisibility(View.VISIBLE);
				liuyan_lljilu.setVisibility(View.GONE);
			} else {
				liuyan_lljilu.setVisibility(View.VISIBLE);
				liuyan_llGeren.setVisibility(View.GONE);
			}

			liuyan_llName.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "liuyanname";
			EditText etliuyanname = (EditText) findViewById(R.id.inputtext);
			etliuyanname.setText(liuyan_tvName.getText());
			etliuyanname.addTextChangedListener(watcher);

			break;

		case 4:

			weixiu_llGeren = (LinearLayout) findViewById(R.id.weixiu_llgereninfo);
			weixiu_llName = (LinearLayout) findViewById(R.id.weixiu_llname);
			weixiu_llMobile = (LinearLayout) findViewById(R.id.weixiu_llmobile);
			weixiu_llEmail = (LinearLayout) findViewById(R.id.weixiu_llemail);
			weixiu_llCartype = (LinearLayout) findViewById(R.id.weixiu_llcartype);
			weixiu_llVin = (LinearLayout) findViewById(R.id.weixiu_llvin);
			weixiu_llNiankuan = (LinearLayout) findViewById(R.id.weixiu_llniankuan);
			weixiu_llPailiang = (LinearLayout) findViewById(R.id.weixiu_llpailiang);
			weixiu_llChepai = (LinearLayout) findViewById(R.id.weixiu_llchepai);
			weixiu_llLianxiren = (LinearLayout) findViewById(R.id.weixiu_lllianxiren);
			weixiu_llDianhua = (LinearLayout) findViewById(R.id.weixiu_lldianhua);
			weixiu_llGuwen = (LinearLayout) findViewById(R.id.weixiu_llguwen);
			weixiu_llCishu = (LinearLayout) findViewById(R.id.weixiu_llcishu);
			weixiu_llGonglishu = (LinearLayout) findViewById(R.id.weixiu_llgonglishu);
			weixiu_llJilu = (LinearLayout) findViewById(R.id.weixiu_lljilu);
			weixiu_llYuyuetime = (LinearLayout) findViewById(R.id.weixiu_llyuyuetime);

			weixiu_llName.setOnClickListener(this);
			weixiu_llMobile.setOnClickListener(this);
			weixiu_llEmail.setOnClickListener(this);
			weixiu_llCartype.setOnClickListener(this);

			weixiu_llVin.setOnClickListener(this);
			weixiu_llNiankuan.setOnClickListener(this);
			weixiu_llPailiang.setOnClickListener(this);
			weixiu_llChepai.setOnClickListener(this);
			weixiu_llLianxiren.setOnClickListener(this);
			weixiu_llDianhua.setOnClickListener(this);
			weixiu_llGuwen.setOnClickListener(this);
			weixiu_llCishu.setOnClickListener(this);
			weixiu_llGonglishu.setOnClickListener(this);
			weixiu_llYuyuetime.setOnClickListener(this);

			weixiu_tvYuyuetime = (TextView) findViewById(R.id.weixiu_tvyuyuetime);
			weixiu_tvName = (TextView) findViewById(R.id.weixiu_tvname);
			weixiu_tvMobile = (TextView) findViewById(R.id.weixiu_tvmobile);
			weixiu_tvEmail = (TextView) findViewById(R.id.weixiu_tvemail);
			weixiu_tvCartype = (TextView) findViewById(R.id.weixiu_tvcartype);

			weixiu_tvVin = (TextView) findViewById(R.id.weixiu_tvvin);
			weixiu_tvNiankuan = (TextView) findViewById(R.id.weixiu_tvniankuan);
			weixiu_tvPailiang = (TextView) findViewById(R.id.weixiu_tvpailiang);
			weixiu_tvChepai = (TextView) findViewById(R.id.weixiu_tvchepai);
			weixiu_tvLianxiren = (TextView) findViewById(R.id.weixiu_tvlianxiren);
			weixiu_tvDianhua = (TextView) findViewById(R.id.weixiu_tvdianhua);
			weixiu_tvGuwen = (TextView) findViewById(R.id.weixiu_tvguwen);
			weixiu_tvCishu = (TextView) findViewById(R.id.weixiu_tvcishu);
			weixiu_tvGonglishu = (TextView) findViewById(R.id.weixiu_tvgonglishu);

			weixiu_lvJilu = (ListView) findViewById(R.id.weixiu_lvjilu);
			
			if (Info.USERNAME.equals("")) {
				weixiu_llGeren.setVisibility(View.VISIBLE);
				weixiu_llJilu.setVisibility(View.GONE);
			} else {
				weixiu_llJilu.setVisibility(View.VISIBLE);
				weixiu_llGeren.setVisibility(View.GONE);
			}

			// Positions 4 and 5 open on the date row rather than the name row, so the pane shows
			// the date wheels instead of the text input.
			weixiu_llYuyuetime.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(date);

			// These are looked up after date is attached, for the same reason as inputtext. They
			// are new wheel instances on each call, so the adapters and listeners below never pile
			// up on old ones.
			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);

			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));

			// This is set before the scroll listeners are attached. Position 5 shares the same
			// wheel layout and tells itself apart with "baoyang".
			change = "weixiu";

			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());

			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);

			// The form shows today's date whatever position the wheels start at.
			weixiu_tvYuyuetime.setText(sdfdate);

			break;
		case 5:

			baoyang_llGeren = (LinearLayout) findViewById(R.id.baoyang_llgereninfo);
			baoyang_llName = (LinearLayout) findViewById(R.id.baoyang_llname);
			baoyang_llMobile = (LinearLayout) findViewById(R.id.baoyang_llmobile);
			baoyang_llEmail = (LinearLayout) findViewById(R.id.baoyang_llemail);
			baoyang_llCartype = (LinearLayout) findViewById(R.id.baoyang_llcartype);

			baoyang_llVin = (LinearLayout) findViewById(R.id.baoyang_llvin);
			baoyang_llNiankuan = (LinearLayout) findViewById(R.id.baoyang_llniankuan);
			baoyang_llPailiang = (LinearLayout) findViewById(R.id.baoyang_llpailiang);
			baoyang_llChepai = (LinearLayout) findViewById(R.id.baoyang_llchepai);
			baoyang_llLianxiren = (LinearLayout) findViewById(R.id.baoyang_lllianxiren);
			baoyang_llDianhua = (LinearLayout) findViewById(R.id.baoyang_lldianhua);
			baoyang_llGuwen = (LinearLayout) findViewById(R.id.baoyang_llguwen);

			baoyang_llCishu = (LinearLayout) findViewById(R.id.baoyang_llcishu);

			baoyang_llGonglishu = (LinearLayout) findViewById(R.id.baoyang_llgonglishu);
			baoyang_llJilu = (LinearLayout) findViewById(R.id.baoyang_lljilu);
			baoyang_llYuyuetime = (LinearLayout) findViewById(R.id.baoyang_llyuyuetime);

			baoyang_llName.setOnClickListener(this);
			baoyang_llMobile.setOnClickListener(this);
			baoyang_llEmail.setOnClickListener(this);
			baoyang_llCartype.setOnClickListener(this);

			baoyang_llVin.setOnClickListener(this);
			baoyang_llNiankuan.setOnClickListener(this);
			baoyang_llPailiang.setOnClickListener(this);
			baoyang_llChepai.setOnClickListener(this);
			baoyang_llLianxiren.setOnClickListener(this);
			baoyang_llDianhua.setOnClickListener(this);
			baoyang_llGuwen.setOnClickListener(this);

			baoyang_llCishu.setOnClickListener(this);

			baoyang_llGonglishu.setOnClickListener(this);
			baoyang_llYuyuetime.setOnClickListener(this);

			baoyang_tvYuyuetime = (TextView) findViewById(R.id.baoyang_tvyuyuetime);
			baoyang_tvName = (TextView) findViewById(R.id.baoyang_tvname);
			baoyang_tvMobile = (TextView) findViewById(R.id.baoyang_tvmobile);
			baoyang_tvEmail = (TextView) findViewById(R.id.baoyang_tvemail);
			baoyang_tvCartype = (TextView) findViewById(R.id.baoyang_tvcartype);

			baoyang_tvVin = (TextView) findViewById(R.id.baoyang_tvvin);
			baoyang_tvNiankuan = (TextView) findViewById(R.id.baoyang_tvniankuan);
			baoyang_tvPailiang = (TextView) findViewById(R.id.baoyang_tvpailiang);
			baoyang_tvChepai = (TextView) findViewById(R.id.baoyang_tvchepai);
			baoyang_tvLianxiren = (TextView) findViewById(R.id.baoyang_tvlianxiren);
			baoyang_tvDianhua = (TextView) findViewById(R.id.baoyang_tvdianhua);
			baoyang_tvGuwen = (TextView) findViewById(R.id.baoyang_tvguwen);
			baoyang_tvCishu = (TextView) findViewById(R.id.baoyang_tvcishu);
			baoyang_tvGonglishu = (TextView) findViewById(R.id.baoyang_tvgonglishu);

			baoyang_lvJilu = (ListView) findViewById(R.id.baoyang_lvjilu);
			
			if (Info.USERNAME.equals("")) {
				baoyang_llGeren.setVisibility(View.VISIBLE);
				baoyang_llJilu.setVisibility(View.GONE);
			} else {
				baoyang_llJilu.setVisibility(View.VISIBLE);
				baoyang_llGeren.setVisibility(View.GONE);
			}

			baoyang_llYuyuetime.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(date);

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);

			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));

			change = "baoyang";

			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());

			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);

			baoyang_tvYuyuetime.setText(sdfdate);

			break;
		}
	}

}
