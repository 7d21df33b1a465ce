/*
 * Runs a tablet screen where a left menu picks one of seven sections: a car image grid (0), five
 * request forms for booking, test drive, message, repair and maintenance (1 to 5), or a news list
 * (6). For the forms, getViews binds the rows of the layout placed in llCenter, and onClick swaps
 * the right-hand panel for whichever row was tapped and wires its input. Input goes back to the
 * row through one of three routes, each steered by a string field: the shared watcher reads
 * selectText, Whellchanged reads change, and WheelCommon reads whcommtext. The submit button
 * validates the form named by select, posts its rows on a worker thread and shows the server's
 * reply in a dialog. Car types are fetched once in onCreate into carBeans, and the picked car id
 * and adviser id live in fields shared by all five forms.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.mobclick.android.MobclickAgent;
import com.mobclick.android.UmengUpdateListener;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.adapter.CarListAdapter;
import com.lorretia.adapter.NewsListAdapter;
import com.lorretia.constant.Constants;
import com.lorretia.constant.Info;
import com.lorretia.model.CarBean;
import com.lorretia.ui.widget.ArrayWheelAdapter;
import com.lorretia.ui.widget.OnWheelScrollListener;
import com.lorretia.ui.widget.WheelView;
import com.lorretia.utils.AsyncImageLoader3;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.CarXML;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The activity is its own listener twice over: onItemClick serves the left menu, and onClick
 * serves every row, icon and button registered with this, so a new clickable view needs a case in
 * the matching switch.
 */
public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	// 保养
	/**
	 * These are the form views for position 5, with the same field set as position 4. They are
	 * null until getViews(5) runs.
	 * Maintenance rows, in the order baoyangs lists them for highlighting.
	 */
	LinearLayout baoyang_llCartype;
	LinearLayout baoyang_llChepai;
	LinearLayout baoyang_llCishu;
	LinearLayout baoyang_llDianhua;
	LinearLayout baoyang_llEmail;
	LinearLayout baoyang_llGeren;
	LinearLayout baoyang_llGonglishu;
	LinearLayout baoyang_llGuwen;
	LinearLayout baoyang_llJilu;
	LinearLayout baoyang_llLianxiren;
	LinearLayout baoyang_llMobile;
	LinearLayout baoyang_llName;
	LinearLayout baoyang_llNiankuan;
	LinearLayout baoyang_llPailiang;
	LinearLayout baoyang_llVin;
	LinearLayout baoyang_llYuyuetime;
	ListView baoyang_lvJilu;
	TextView baoyang_tvCartype;
	TextView baoyang_tvChepai;
	TextView baoyang_tvCishu;
	TextView baoyang_tvDianhua;
	TextView baoyang_tvEmail;
	TextView baoyang_tvGonglishu;
	TextView baoyang_tvGuwen;
	TextView baoyang_tvLianxiren;
	TextView baoyang_tvMobile;
	TextView baoyang_tvName;
	TextView baoyang_tvNiankuan;
	TextView baoyang_tvPailiang;
	TextView baoyang_tvVin;
	TextView baoyang_tvYuyuetime;

	/**
	 * btnLogin, btnZhuce and btnLogin_center all open LoginAndZhuce; btnTijiao is the submit
	 * button, whose action depends on select at the moment of the tap.
	 */
	Button btnLogin;
	Button btnLogin_center;
	Button btnTijiao;
	Button btnZhuce;
	Button btncaozuo;
	/**
	 * Filled once by the background fetch in onCreate. It stays null until that fetch finishes,
	 * and stays null for good if the fetch throws, in which case every car type grid has no cells.
	 */
	ArrayList<CarBean> carBeans;
	/**
	 * Replaced with a new instance each time section 0 is shown; the handler's refresh message
	 * notifies whichever instance the field holds at that moment.
	 */
	CarListAdapter carListAdapter;

	// 订车
	/**
	 * These are the form views for position 1. They are null until getViews(1) runs.
	 * Order form rows. In dingches the adviser row comes last, at index 6.
	 */
	LinearLayout dingche_llCartype;
	LinearLayout dingche_llDingcheTime;
	LinearLayout dingche_llEmail;
	LinearLayout dingche_llGeren;
	LinearLayout dingche_llGettime;
	LinearLayout dingche_llGuwen;
	LinearLayout dingche_llMobile;
	LinearLayout dingche_llName;
	LinearLayout dingche_lljilu;
	ListView dingche_lvJilu;
	TextView dingche_tvCartype;
	TextView dingche_tvDingcheTime;
	TextView dingche_tvEmail;
	TextView dingche_tvGettime;
	TextView dingche_tvGuwen;
	TextView dingche_tvMobile;
	TextView dingche_tvName_dingche;

	EditText etEmail;
	GridView gvCarImg;
	GridView gvEmail;
	GridView gvTop;
	ImageView ivShezhi;
	ImageView ivShouye;

	// 留言
	/**
	 * The liuyan fields belong to position 3 and are null until getViews(3) runs.
	 * Message form rows, indexed 0 to 3 in msgs.
	 */
	LinearLayout liuyan_llEmail;
	LinearLayout liuyan_llGeren;
	LinearLayout liuyan_llMobile;
	LinearLayout liuyan_llName;
	LinearLayout liuyan_lljilu;
	LinearLayout liuyan_llmsg;
	ListView liuyan_lvJilu;
	TextView liuyan_tvEmail;
	TextView liuyan_tvMobile;
	TextView liuyan_tvMsg;
	TextView liuyan_tvName;

	/**
	 * llCenter receives the inflated form layout for sections 1 to 5. Every pane switch sets the
	 * visibility of llRight, llcenterall, llRightrr and llNews together, so exactly one of the car
	 * grid, the news list or the form-with-panel pair is visible.
	 */
	LinearLayout llCenter;
	LinearLayout llNews;
	// 右侧输入面板的容器
	LinearLayout llRight;
	/**
	 * llRightrr wraps the car image grid (gvCarImg) shown for section 0.
	 */
	LinearLayout llRightrr;
	LinearLayout llcenterall;
	/**
	 * lvMenu drives onItemClick. lvNews shows either the downloaded news through NewsListAdapter
	 * or one of three fixed title lists through NewsAdapter, and its tap listener tells the two
	 * apart.
	 */
	ListView lvMenu;
	ListView lvNews;
	/**
	 * Kept in a field so onItemClick can call notifyDataSetChanged, which is the only step that
	 * moves the left menu highlight.
	 */
	LeftMenuadapter menuadapter;
	NewsListAdapter newsListAdapter;
	/**
	 * Each radio button switches lvNews to a fixed title list when it becomes checked.
	 */
	RadioButton rbCuxiao;
	RadioButton rbDazhong;
	RadioButton rbDongtai;

	// 试驾
	/**
	 * The shijia fields belong to position 2 and are null until getViews(2) runs.
	 * Test drive rows, indexed 0 to 4 in shijias.
	 */
	LinearLayout shijia_llCartype;
	LinearLayout shijia_llEmail;
	LinearLayout shijia_llGeren;
	LinearLayout shijia_llMobile;
	LinearLayout shijia_llName;
	LinearLayout shijia_lljilu;
	LinearLayout shijia_llshijiaTime;
	ListView shijia_lvJilu;
	TextView shijia_tvCartype;
	TextView shijia_tvEmail;
	TextView shijia_tvMobile;
	TextView shijia_tvName_dingche;
	TextView shijia_tvshijiaTime;

	TextView tvGroup;
	TextView tvJifen;
	TextView tvLoadtext;
	TextView tvUname;
	TextView tvYouhui;

	// 维修
	/**
	 * These are the form views for position 4. They are null until getViews(4) runs and are
	 * rebound on each such call.
	 * Repair rows, in the same order as the maintenance rows, so both loops test the same indices.
	 */
	LinearLayout weixiu_llCartype;
	LinearLayout weixiu_llChepai;
	LinearLayout weixiu_llCishu;
	LinearLayout weixiu_llDianhua;
	LinearLayout weixiu_llEmail;
	LinearLayout weixiu_llGeren;
	LinearLayout weixiu_llGonglishu;
	LinearLayout weixiu_llGuwen;
	LinearLayout weixiu_llJilu;
	LinearLayout weixiu_llLianxiren;
	LinearLayout weixiu_llMobile;
	LinearLayout weixiu_llName;
	LinearLayout weixiu_llNiankuan;
	LinearLayout weixiu_llPailiang;
	LinearLayout weixiu_llVin;
	LinearLayout weixiu_llYuyuetime;
	ListView weixiu_lvJilu;
	TextView weixiu_tvCartype;
	TextView weixiu_tvChepai;
	TextView weixiu_tvCishu;
	TextView weixiu_tvDianhua;
	TextView weixiu_tvEmail;
	TextView weixiu_tvGonglishu;
	TextView weixiu_tvGuwen;
	TextView weixiu_tvLianxiren;
	TextView weixiu_tvMobile;
	TextView weixiu_tvName;
	TextView weixiu_tvNiankuan;
	TextView weixiu_tvPailiang;
	TextView weixiu_tvVin;
	TextView weixiu_tvYuyuetime;

	/**
	 * Version name shown in the version dialog of the top menu; it stays empty if the package
	 * lookup in onCreate throws.
	 */
	String vername = "";
	/**
	 * A single loader shared by every RightCartype adapter this activity creates.
	 */
	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();
	/**
	 * Created only when section 0 or 6 is shown. The handler's show and cancel messages
	 * dereference it, so they need one of those sections to have been shown first.
	 */
	ProgressDialog dialog = null;
	View footView = null;
	LayoutInflater lifoot = null;
	// 左侧栏当前选中的位置
	// index of the currently shown section, taken from the "type" extra
	/**
	 * Position of the left-menu row drawn with the selected background. A row reads this only when
	 * its view is built, so a change shows once the list redraws.
	 * Form that the submit button sends. It starts at 0, which sends nothing.
	 */
	int select = 0;
	// 当前正在输入的字段
	String selectText = "";

	/**
	 * Icons of the top grid, five cells. The grid listener acts on positions 0, 2, 3 and 4;
	 * position 1 reaches its default branch and does nothing.
	 */
	private int[] menuImgid = { R.drawable.shouye_m, R.drawable.shuaxin,
			R.drawable.aboutus, R.drawable.gegnxin, R.drawable.jieshao };

	// 左侧栏显示的图标
	private int[] leftmenu = { R.drawable.small_car, R.drawable.small_dingche,
			R.drawable.small_shijia, R.drawable.small_liuyan,
			R.drawable.small_weixiu, R.drawable.small_baoyang,
			R.drawable.small_xinwen };

	// 右侧邮箱图标
	private int[] rightemail = { R.drawable.e126, R.drawable.e163,
			R.drawable.e263, R.drawable.egmail, R.drawable.eqq,
			R.drawable.esina, R.drawable.esohu };

	// 顾问名称
	private String[] rightguwen = { "赵甲", "钱乙", "孙丙", "周丁" };

	// 选择日期
	String[] year = { "2011年", "2012年", "2013年", "2014年", "2015年", "2016年" };
	/**
	 * Wheel index m maps to label month[m], which is month m+1, and the same index goes straight
	 * to Calendar.MONTH, which also counts from 0.
	 */
	String[] month = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
			"10月", "11月", "12月" };
	/**
	 * Thirty-one labels for every month; Whellchanged pulls the day wheel back when the chosen
	 * month is shorter.
	 */
	String[] day = { "1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日",
			"11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日",
			"20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日",
			"29日", "30日", "31日" };

	int index = 0;
	/**
	 * Set by a tap in any car type grid and sent by the booking, test drive, repair and
	 * maintenance forms. A car picked in one section is therefore also sent from another until a
	 * later pick replaces it; it stays empty until the first pick.
	 */
	String cartypeid = "";
	/**
	 * One-based position of the last adviser picked on any adviser wheel, written by WheelCommon;
	 * it stays empty until a pick and is sent as is by the booking, repair and maintenance forms.
	 */
	String guwenid = "";
	String[] cartypesText = { "CC", "Eos", "GrossGolf", "R36", "tiguan",
			"大众旅行轿车", "高尔夫R", "高尔夫旅行轿车", "尚酷", "尚酷R", "新辉腾", "新甲壳虫", "新途锐" };

	// 常用邮箱后缀
	private String[] emails = { "@126.com", "@163.com", "@263.com",
			"@gmail.com", "@qq.com", "@sina.com", "@sohu.com" };

	// 中间栏添加相应的layout
	int[] layouts = { R.layout.rightcarimg, R.layout.centerdingche,
			R.layout.centershijia, R.layout.centerliuyan, R.layout.centerweixiu,
			R.layout.centerbaoyang, R.layout.centerbaoyang };

	// 右侧栏添加相应的layout
	int[] rightLayouts = { R.layout.rightuname, R.layout.rightnumber,
			R.layout.rightcartype, R.layout.rightemail, R.layout.rightguwen,
			R.layout.rightdate, R.layout.righttime, R.layout.rightliuyan,R.layout.datepick
			,R.layout.wheelview};

	// 常量
	public static final int HANDLER_PROGRESS_SHOW = 1;
	/**
	 * HANDLER_PROGRESS_SHOW, HANDLER_PROGRESS_CANCEL and HANDLER_ADAPTER_REFRESH are the
	 * Message.what values the handler acts on; any other value passes through without effect.
	 */
	public static final int HANDLER_PROGRESS_CANCEL = 2;
	public static final int HANDLER_ADAPTER_REFRESH = 3;

	
	//年月日时间选择
	WheelView wvYear,wvMonth,wvDay;
	//通用顾问，车型
	WheelView wvCommon;
	// 记录日期滚轮所对应的表单
	String change = "";
	/**
	 * Names the row that the single-choice wheel fills. onClick sets it together with the wheel's
	 * label array, so the index that WheelCommon reads always belongs to the array chosen here.
	 */
	String whcommtext = "";
	
	/**
	 * One watcher instance is added to every input box the right panel shows. It never asks which
	 * box fired and only reads selectText, so selectText must name the row before the box can
	 * receive typing.
	 */
	TextWatcher watcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			// Each branch compares the whole selectText string, so only the row whose key matches
			// receives s. The initial empty value matches no branch and mirrors nothing.
			if (selectText.equals("dingchename")) {
				dingche_tvName_dingche.setText(s);
			}
			if (selectText.equals("dingchemobile")) {
				dingche_tvMobile.setText(s);
			}
			if (selectText.equals("dingcheemail")) {
				dingche_tvEmail.setText(s);
			}
			if (selectText.equals("dingchecartype")) {
				dingche_tvCartype.setText(s);
			}
			if (selectText.equals("dingchedinggoutime")) {
				dingche_tvDingcheTime.setText(s);
			}
			if (selectText.equals("dingchegettime")) {
				dingche_tvGettime.setText(s);
			}
			if (selectText.equals("dingcheguwen")) {
				dingche_tvGuwen.setText(s);
			}

			// These fields exist only after getViews(2) has bound them; only shijia row taps set
			// the shijia keys, so the branch never runs against an unbound section.
			if (selectText.equals("shijianame")) {
				shijia_tvName_dingche.setText(s);
			}
			if (selectText.equals("shijiamobile")) {
				shijia_tvMobile.setText(s);
			}
			if (selectText.equals("shijiaemail")) {
				shijia_tvEmail.setText(s);
			}
			if (selectText.equals("shijiacartype")) {
				shijia_tvCartype.setText(s);
			}

			if (selectText.equals("shijiatime")) {
				shijia_tvshijiaTime.setText(s);
			}

			// Message form keys. liuyanmsg comes from the multi-line panel, the other three from
			// the shared text, keypad and email panels.
			if (selectText.equals("liuyanname")) {
				liuyan_tvName.setText(s);
			}
			if (selectText.equals("liuyanmobile")) {
				liuyan_tvMobile.setText(s);
			}
			if (selectText.equals("liuyanemail")) {
				liuyan_tvEmail.setText(s);
			}
			if (selectText.equals("liuyanmsg")) {
				liuyan_tvMsg.setText(s);
			}

			// 维修
			if (selectText.equals("weixiuyuyuetime")) {
				weixiu_tvYuyuetime.setText(s);
			}
			// A repair name also fills the contact person row, and a repair mobile also fills the
			// contact phone row, because tapping either of those two rows only clears the panel
			// and offers no input of its own.
			if (selectText.equals("weixiuname")) {
				weixiu_tvName.setText(s);
				weixiu_tvLianxiren.setText(s);
			}
			if (selectText.equals("weixiumobile")) {
				weixiu_tvMobile.setText(s);
				weixiu_tvDianhua.setText(s);
			}
			if (selectText.equals("weixiuemail")) {
				weixiu_tvEmail.setText(s);
			}
			if (selectText.equals("weixiucartype")) {
				weixiu_tvCartype.setText(s);
			}
			if (selectText.equals("weixiuvin")) {
				weixiu_tvVin.setText(s);
			}
			if (selectText.equals("weixiuniankuan")) {
				weixiu_tvNiankuan.setText(s);
			}
			if (selectText.equals("weixiupailiang")) {
				weixiu_tvPailiang.setText(s);
			}
			if (selectText.equals("weixiuchepai")) {
				weixiu_tvChepai.setText(s);
			}
			if (selectText.equals("weixiulianxiren")) {
				weixiu_tvLianxiren.setText(s);
			}
			if (selectText.equals("weixiudianhua")) {
				weixiu_tvDianhua.setText(s);
			}
			if (selectText.equals("weixiuguwen")) {
				weixiu_tvGuwen.setText(s);

			}
			if (selectText.equals("weixiucishu")) {
				weixiu_tvCishu.setText(s);
			}
			if (selectText.equals("weixiugonglishu")) {
				weixiu_tvGonglishu.setText(s);
			}

			// 保养
			if (selectText.equals("baoyangyuyuetime")) {
				baoyang_tvYuyuetime.setText(s);
			}
			// Same double write as the repair branches: name also fills the contact person row,
			// mobile the contact phone row.
			if (selectText.equals("baoyangname")) {
				baoyang_tvName.setText(s);
				baoyang_tvLianxiren.setText(s);
			}
			if (selectText.equals("baoyangmobile")) {
				baoyang_tvMobile.setText(s);
				baoyang_tvDianhua.setText(s);
			}
			if (selectText.equals("baoyangemail")) {
				baoyang_tvEmail.setText(s);
			}
			if (selectText.equals("baoyangcartype")) {
				baoyang_tvCartype.setText(s);
			}
			if (selectText.equals("baoyangvin")) {
				baoyang_tvVin.setText(s);
			}
			if (selectText.equals("baoyangniankuan")) {
				baoyang_tvNiankuan.setText(s);
			}
			if (selectText.equals("baoyangpailiang")) {
				baoyang_tvPailiang.setText(s);
			}
			if (selectText.equals("baoyangchepai")) {
				baoyang_tvChepai.setText(s);
			}
			if (selectText.equals("baoyanglianxiren")) {
				baoyang_tvLianxiren.setText(s);
			}
			if (selectText.equals("baoyangdianhua")) {
				baoyang_tvDianhua.setText(s);
			}
			if (selectText.equals("baoyangguwen")) {
				baoyang_tvGuwen.setText(s);
			
			}
			if (selectText.equals("baoyangcishu")) {
				baoyang_tvCishu.setText(s);
			}
			if (selectText.equals("baoyanggonglishu")) {
				baoyang_tvGonglishu.setText(s);
			}

		}
	};

	/**
	 * Fixed titles for rbDongtai. NewsAdapter shows them with one shared date, and taps on them
	 * open nothing.
	 */
	String[] dongtai = {"星河汽贸邀您共赴黑河尊享辉腾冰雪浪漫",
							"天津星河汽贸4S店在我市大港油田地区的津港越野车训练场地",
							"星河汽贸邀您共赴黑河尊享辉腾冰雪浪漫 ",
							"天津星河汽贸4S店在我市大港油田地区的津港越野车训练场地 ",
							"进口大众“R林匹克运动会”竞飙在即！ ",
							"2011年“大都会杯”高尔夫联谊赛圆满结束 ",
							"进口大众高尔夫家族 亮相天津车展 ",
							"新款EOS已经到店，全面接受预定  ",
							"“尚酷点亮你的夜”露天派对引爆津城  ",
							"星河汽贸“尚酷杯趣味驾驭终极PK赛”圆满结束  ",
							"天津星河汽贸二手车置换周活动全面启动  ",
							"天津星河汽贸尚酷杯趣味驾驭晋级赛" };
	/**
	 * Fixed titles for rbCuxiao, shown through NewsAdapter in this order.
	 */
	String[] cuxiao = {"冰雪冬季，倍添关爱-天津星河汽贸冬季爱车讲堂 ",
		"星河汽贸车友俱乐部——初冬伊始，感恩献映",
		"进口大众新途锐巅峰之旅，挑战极限之境 ",
		"天津星河汽贸进口大众全系车型团购会圆满结束",
		"11月19日进口大众星河汽贸在4S店内举行全系车型团购会",
		"由星河汽贸进口大众为R迷们安排的R试驾体验活动圆满结束 ",
		"购尚酷多重礼遇带你加速体验淋漓激情！",
		"星河汽贸进口大众高尔夫家族金秋送好礼 ",
		"智者之旅，自当别有洞天—购新辉腾享受德累斯顿风情游",
		"大众进口汽车高尔夫家族在津全面接受预定" };
	/**
	 * Fixed titles for rbDazhong, shown through NewsAdapter in this order.
	 */
	String[] dazhong = {"活出真我!大众进口汽车CrossGolf及Golf旅行轿车盛大发布",
		"大众汽车中国赛车Scirocco R-Cup马来西亚分站赛激情上演",
		"极致炫酷 纯正狂野 双R车型申城劲爆上市",
		"大众进口汽车R车型北区赏鉴会盛大启幕 ",
		"赛车文化深入传承-Scirocco R-Cup挺进鄂尔多斯大草原",
		"上市倒计时，大众汽车“双R组合”抢先亮相京城",
		"新途锐荣膺2010年度进口多功能车大奖 ",
		"新辉腾问鼎“年度进口豪华车大奖”",
		"新辉腾成为2010中国CEO高峰论坛唯一指定贵宾用车",
		"进口汽车广州新沙港进口及分拨中心正式启用"  };
	/**
	 * Bound to the main thread's looper, since the activity is constructed there, so code on any
	 * thread can post these messages to drive the progress dialog and the adapter refresh.
	 */
	public Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// what selects the action; arg1, arg2 and obj are never read.
			int num = msg.what;
			if(num == HANDLER_PROGRESS_SHOW){
				// Needs dialog to be non-null, which holds only after section 0 or 6 has been
				// shown.
				dialog.setMessage("数据获取中，请稍候...");
		            // 设置ProgressDialog 是否可以按退回按键取消
		            dialog.setCancelable(true);

		            // 让ProgressDialog显示
		            dialog.show();
						
			}else if(num == HANDLER_PROGRESS_CANCEL){
				
				// Closes the dialog opened by the show message; cancel on a dialog that isn't
				// showing changes nothing visible.
				dialog.cancel();
			}else if(num == HANDLER_ADAPTER_REFRESH){
				// Either adapter can still be null when only the other section has been shown,
				// hence the separate checks.
				if (newsListAdapter != null) {
					newsListAdapter.notifyDataSetChanged();
				}
				if (carListAdapter != null) {
					carListAdapter.notifyDataSetChanged();
				}
			}
			
		}

	};

	/**
	 * Steps run in a fixed order: content and view lookup, background car fetch, version name,
	 * login panel, menus, the pane for select, news radio buttons, click listeners, and getViews
	 * last. getViews must follow the pane setup because it finds form rows with findViewById,
	 * which only reaches views already in the window.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.index);
		// The starting Intent must carry extras, since getExtras() is dereferenced. getInt gives 0
		// when "type" is absent from them, which opens the car grid.
		select = this.getIntent().getExtras().getInt("type");
		gvTop = (GridView) findViewById(R.id.menutop_menu);

		LinearLayout llLogin = (LinearLayout) findViewById(R.id.llweidenglu_no);
		LinearLayout llVip = (LinearLayout) findViewById(R.id.llyidenglu_yes);
		btnLogin = (Button) findViewById(R.id.denglu_left_no);
		btnZhuce = (Button) findViewById(R.id.zhuce_left_no);
		tvUname = (TextView) findViewById(R.id.tvuname_left);
		tvJifen = (TextView) findViewById(R.id.tvjifen_left);
		tvYouhui = (TextView) findViewById(R.id.tvyouhui_left);
		tvGroup = (TextView) findViewById(R.id.tvgroup_left);
		lvMenu = (ListView) findViewById(R.id.leftmenu_left);
		ivShouye = (ImageView) findViewById(R.id.shouye_left_index);
		ivShezhi = (ImageView) findViewById(R.id.shezhi_left_index);

		btncaozuo = (Button) findViewById(R.id.caozuo_center);
        
		btnLogin_center = (Button) findViewById(R.id.denglu_center);
		btnTijiao = (Button) findViewById(R.id.tijiao_center);

		LinearLayout llCentertop = (LinearLayout) findViewById(R.id.llcentertop);
		llCenter = (LinearLayout) findViewById(R.id.centerindex);
		llcenterall = (LinearLayout) findViewById(R.id.center_all);
		llRightrr = (LinearLayout) findViewById(R.id.llrightright);
		gvCarImg = (GridView) findViewById(R.id.gvnewimg);
		llRight = (LinearLayout) findViewById(R.id.rightindex);

		// The cars are read on a worker thread, since Android allows no network access on the
		// main thread, and handed to carBeans on the main thread.
		final CarXML carXML = new CarXML();
		// Each start of the activity launches one fetch; nothing waits for it or cancels it.
		new Thread(new Runnable() {
			public void run() {
				InputStream is;
				try {
					is = GetInternetData.getInputStream("http://manage.vendor.example/Admin/index.php/Anzhuo/Duoge/biao/ydchexi/l/0/r/50");
					// Until then, or if the fetch or the parse throws IOException, carBeans stays null.
					final ArrayList<CarBean> cars = carXML.readXML(is, "UTF-8");
					// The stream is closed once readXML has returned the list.
					is.close();
					runOnUiThread(new Runnable() {
						public void run() {
							// Assigning on the main thread lets car type grids built afterwards
							// see the list. A grid built before this point shows no cells, because
							// RightCartype counts a null list as zero.
							carBeans = cars;
						}
					});

				} catch (IOException e) {
					// On IOException the trace is printed and carBeans stays null for the life of
					// this activity.
					e.printStackTrace();
				}
			}
		}).start();

		try {
			// Looks up the versionName of package "com.lorretia"; any exception, such as the
			// package not being found, leaves vername empty.
			vername = getPackageManager().getPackageInfo(
					"com.lorretia", 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		lifoot = LayoutInflater.from(NewMainActivity.this);
		footView = lifoot.inflate(R.layout.main_lv_foot, null);

		// show either the logged-in panel or the login/register panel
		if (!Info.USERNAME.equals("")) {
			// An empty Info.USERNAME means no login: the logged-in panel is hidden then, and the
			// login/register panel is hidden otherwise.
			llLogin.setVisibility(View.GONE);
		} else {
			llVip.setVisibility(View.GONE);
		}
		// The centre top bar is hidden on this screen in every section.
		llCentertop.setVisibility(View.GONE);
		menuadapter = new LeftMenuadapter();
		lvMenu.setAdapter(menuadapter);
		// Left menu taps go to this activity's onItemClick.
		lvMenu.setOnItemClickListener(this);
		gvTop.setAdapter(new Menuadapter());
		// Top grid actions by position: 0 returns to NewMain, 2 shows version info, 3 checks for
		// updates, 4 shows the company text; 1 and any other position do nothing.
		gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				case 3:
					// Starts the update check; the listener set just below receives the result
					// code.
					MobclickAgent.update(NewMainActivity.this);
					// Automatic popup is turned off so that the listener alone decides what the
					// user sees.
					MobclickAgent.updateAutoPopup = false;
					MobclickAgent
							.setUpdateListener(new UmengUpdateListener() {

								@Override
								public void onUpdateReturned(int arg) {
									// Result codes: 0 shows the library's update dialog, 1 and 2
									// both report the newest version, 3 reports a timeout; any
									// other code shows nothing.
									switch (arg) {
									case 0:
										MobclickAgent
												.showUpdateDialog(NewMainActivity.this);
										Log.i("", "show dialog");
										break;
									case 1:
										Toast.makeText(getApplicationContext(),
												"当前已是最新版本", Toast.LENGTH_SHORT)
												.show();
										break;
									case 2:
										Toast.makeText(getApplicationContext(),
												"当前已是最新版本", Toast.LENGTH_SHORT)
												.show();
										break;
									case 3:
										Toast.makeText(getApplicationContext(),
												"time out", Toast.LENGTH_SHORT)
												.show();
										break;

									}
								}

							});
					break;

				case 2:
					// Built from vername and a fixed notice; if the version lookup failed, the
					// dialog shows no version number after the app name.
					String info = "Vwtj(for pad)" + vername
							+ "\n© 样例软件工作室\n网址:  www.vendor.example";
					TextView tv = new TextView(NewMainActivity.this);
					// Linkify.ALL turns the web address in the text into a tappable link.
					tv.setAutoLinkMask(Linkify.ALL);
					tv.setTextSize(20);
					tv.setText(info);
					new AlertDialog.Builder(
							NewMainActivity.this).setTitle("版本信息")
							.setView(tv)
							.setPositiveButton("确定", null).show();
							
					break;
				case 4:
					String cominfo="        样例车行（以下简称“样例车行”）成立于2006年8月，系样例甲方集团及样例乙方集团共同出资组建而成。公司现已拥有本科生、大专生、高级专业职称等员工120余人。我公司拥有规范、专业的销售客服团队、技术顶尖的售后维修团队，将为您提供专业、快捷、周到的销售和售后服务。我公司已拥有优良的资产结构和先进的管理体制，建成具有国内领先水平的汽车销售服务有限公司。\n\n       样例车行系大众进口汽车销售有限公司天津地区授权经销商，在本地区高端豪华车市场享有很高的知名度。 公司的建立严格按照德国大众的设计标准：是集整车销售、整车维修、汽车零配件供应、信息反馈“四位一体”的进口大众4S标准模式运作的授权经销企业。公司在2009年通过了大众进口汽车销售有限公司的J.D.POWER认证并成为大众进口汽车卓越经销商；在2010年荣获由中国进口汽车贸易有限公司颁发的2010年度“创新奖”三等奖；并且还获得了由大众进口汽车经销有限公司颁发的2010年度金融保险经理销售竞赛特等奖等各项殊荣。        \n\n        样例车行目前销售的大众进口车型主要包括将德国经典手工艺与尖端汽车科技完美融合的新辉腾（The Phaeton），集越野、豪华、动力于一体的顶级豪华SUV途锐（The Touareg），诠释时尚与经典、富有传奇色彩的新甲壳虫和新甲壳虫敞篷车（The New Beetle/The New Beetle Cabriolet），高性能紧凑型轿跑车尚酷以及新一代全天候双门敞篷跑车Eos，豪华轿跑CC、R36等原装进口车型。这些车型自进入天津市场以来，凭借卓越的品质和性能，得到越来越多消费者的认同和喜爱。\n\n        样例车行坐落于示例大道1号，建设总占地面积达6000余平方米，总投资额1300余万元，样例车行一直承蒙广大客户的支持和厚爱，对此，我们无言感激、唯有继续努力，为广大用户带来大众进口车全球一致的世界级高标准服务，使进口大众车主可以体会到身为无可比拟的“大众进口车拥有者的尊荣与地位”！ 本公司将为天津及天津周边地区的广大客户提供世界级的高质量产品和优质服务。";
					// The long description is shown as a plain message dialog with one confirm
					// button.
					new AlertDialog.Builder(NewMainActivity.this).setTitle("公司介绍")
					.setMessage(cominfo).setPositiveButton("确定", null).show();
					break;
				case 0:
					Intent index = new Intent(getApplicationContext(),
							NewMain.class);
					startActivity(index);
					// Finishing after starting NewMain removes this screen from the back stack;
					// the home icon in onClick starts NewMain without finishing.
					finish();
					break;

				default:
					break;
				}

			}
		});

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// Inflated for every select value, but only sections 1 to 5 add it to llCenter; for 0 and
		// 6 it is never attached.
		LinearLayout center = (LinearLayout) li.inflate(layouts[select], null);
		llNews=(LinearLayout) findViewById(R.id.llrightnews);
		lvNews = (ListView) findViewById(R.id.newslist);

		// Three pane shapes: car grid for 0, news list for 6, form plus right panel for the rest.
		// onItemClick makes the same three choices, so a change to one should be made to both.
		if (select == 0) {
			// car image grid
			llRight.setVisibility(View.GONE);
			// The form and its right panel are hidden while the grid shows.
			llcenterall.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			llRightrr.setVisibility(View.VISIBLE);
			// Created here, before loadInfo, because the handler's show and cancel messages
			// dereference dialog.
			dialog = new ProgressDialog(this);

			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			carListAdapter = new CarListAdapter(NewMainActivity.this);
			gvCarImg.setAdapter(carListAdapter);
			// loadInfo is called after the adapter is attached to the grid, so a refresh it
			// triggers reaches a visible grid.
			carListAdapter.loadInfo();

		} else if(select==6){
			// news list
			llRight.setVisibility(View.GONE);
			// Same visibility set as for the grid, but with llNews shown instead of llRightrr.
			llcenterall.setVisibility(View.GONE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.VISIBLE);
			
	        lvNews=(ListView) findViewById(R.id.newslist);
			dialog = new ProgressDialog(this);

			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			newsListAdapter=new NewsListAdapter(NewMainActivity.this);
			lvNews.setAdapter(newsListAdapter);
			newsListAdapter.loadInfo();
			// A tap opens NewsContent with the id, title and date of the downloaded item at the
			// tapped position.
			lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// When a radio button has swapped in a NewsAdapter, positions no longer index
					// newsListAdapter.newslist, so the tap is ignored.
					if (lvNews.getAdapter() instanceof NewsAdapter) return;
					Intent i=new Intent(getApplicationContext(), NewsContent.class);
					i.putExtra("nid", ""+(newsListAdapter.newslist.get(arg2).getId()));
					// Logs the id with a fixed tag before the activity starts.
					Log.d("newsid----------------------newsmain", newsListAdapter.newslist.get(arg2).getId());
					i.putExtra("title", newsListAdapter.newslist.get(arg2).getTitle());
					i.putExtra("riqi", newsListAdapter.newslist.get(arg2).getDate());
					startActivity(i);
				}
			});
			// Scroll callbacks are received and ignored.
			lvNews.setOnScrollListener(new AbsListView.OnScrollListener() {
				
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
				}
				
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				}
			});
			
		}else {
			// form layout for the selected section
			llRight.setVisibility(View.VISIBLE);
			// The form and its right-hand input panel are shown and the grid and news panes
			// hidden.
			llcenterall.setVisibility(View.VISIBLE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			// llCenter is emptied first so it holds one form at a time, which keeps the id lookups
			// in getViews from meeting an older copy.
			llCenter.removeAllViews();
			llCenter.addView(center);
		}
		rbCuxiao = (RadioButton) findViewById(R.id.rb_cuxiao);
		rbDazhong = (RadioButton) findViewById(R.id.rb_dazhong);
		rbDongtai = (RadioButton) findViewById(R.id.rb_dongtai);
		tvLoadtext = (TextView) findViewById(R.id.tvloadtext);
		// The three radio listeners are set whatever the section; each replaces lvNews's adapter
		// only when its button becomes checked, so the uncheck callback of the other button
		// changes nothing.
		rbCuxiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) lvNews.setAdapter(new NewsAdapter(cuxiao));
			}
		});
		rbDazhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) lvNews.setAdapter(new NewsAdapter(dazhong));
			}
		});
		rbDongtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) lvNews.setAdapter(new NewsAdapter(dongtai));
			}
		});
		// The loading text is hidden in every section.
		tvLoadtext.setVisibility(View.GONE);
		ivShezhi.setOnClickListener(this);
		ivShouye.setOnClickListener(this);
		btncaozuo.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		btnLogin_center.setOnClickListener(this);
		btnTijiao.setOnClickListener(this);
		btnZhuce.setOnClickListener(this);

		// Runs last, once the form layout is in llCenter, so its findViewById calls can reach the
		// rows; for 0 and 6 it only inflates two panels and returns.
		getViews(select);
	}

	// Adapter for the top menu grid
	class Menuadapter extends BaseAdapter {

		/**
		 * Inflater made once in the constructor and reused for every cell.
		 */
		LayoutInflater li;

		public Menuadapter() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			// One cell per top icon: five cells.
			return menuImgid.length;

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
			// A fresh cell is inflated on every call and convertView is ignored, so no cell
			// carries state from another position.
			View v = li.inflate(R.layout.menuitem, null);
			ImageView iv = (ImageView) v.findViewById(R.id.menu_mainmenu);
			iv.setImageResource(menuImgid[position]);
			return v;
		}
	}

	// Adapter for the left menu list; highlights the current section
	class LeftMenuadapter extends BaseAdapter {

		/**
		 * Created with the application context when the adapter is built.
		 */
		LayoutInflater li = LayoutInflater.from(getApplicationContext());

		@Override
		public int getCount() {
			// Seven rows, one per section, the same count as the layouts array that onItemClick
			// indexes with the tapped position.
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// A fresh row on every call also keeps the highlight right, since a row that isn't
			// selected is never given its plain background back.
			View v = li.inflate(R.layout.leftlistitem, null);

			ImageView imageView = (ImageView) v
					.findViewById(R.id.leftlistitem);

			imageView.setImageResource(leftmenu[position]);

			if (position == 0) {
				// Only the first row gets 10 pixels of left padding.
				imageView.setPadding(10, 0, 0, 0);
			}

			// The highlight follows select, so a change to select shows only after the list
			// redraws its rows.
			// Left menu position and select share one numbering, so the order of leftmenu entries
			// must match the order of the layouts array.
			if (select == position) {
				v.setBackgroundResource(R.drawable.selectedbg);
			}
			return v;

		}
	}

	/**
	 * Left menu tap: builds the pane for the tapped section, records it in select, redraws the
	 * menu highlight and binds the section's rows through getViews, in that order.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
///////////////////////////////////////////左边布局//////////////////////////////////////////////
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// layouts is indexed with the menu position, so the order of the menu icons must match the
		// order of layouts.
		LinearLayout center = (LinearLayout) li.inflate(layouts[position],
				null);
		// Set before the pane is built and before the menu redraw, so both the highlight and the
		// submit button see the new section.
		select = position;

		if (position == 0) {
			// A new dialog and a new car adapter on every visit to section 0, so the list is
			// loaded again each time.
			dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			carListAdapter = new CarListAdapter(this);
			gvCarImg.setAdapter(carListAdapter);
			// loadInfo runs after the grid has the new adapter, as in onCreate.
			carListAdapter.loadInfo();
			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			llRightrr.setVisibility(View.VISIBLE);
		} else if (position == 6) {

			// Same visibility set as onCreate's news branch.
			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.VISIBLE);

			dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			// A new adapter replaces whatever lvNews held, including a NewsAdapter left there by a
			// radio button.
			newsListAdapter = new NewsListAdapter(this);
			lvNews.setAdapter(newsListAdapter);
			newsListAdapter.loadInfo();

			// Setting the listener again replaces the one from onCreate; it behaves the same way.
			lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Ignored while a fixed NewsAdapter is attached, since its positions don't
					// index newslist.
					if (lvNews.getAdapter() instanceof NewsAdapter) return;
					Intent i = new Intent(getApplicationContext(),
							NewsContent.class);
					// The id is turned into a string by appending "".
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
			// Form pane shown, grid and news hidden, as in onCreate.
			llRight.setVisibility(View.VISIBLE);
			llcenterall.setVisibility(View.VISIBLE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			// The old form is removed so only one form is in llCenter and its row ids are found
			// once.
			llCenter.removeAllViews();
			llCenter.addView(center);
		}
		
		// Rows read select only when drawn, so this call is what moves the highlight to the tapped
		// row.
		menuadapter.notifyDataSetChanged();
		// Called after addView so findViewById can reach the new form's rows.
		getViews(position);
	}

	// 选择左边框的，right显示的内容展开
	void getViews(int position) {

		// Today's date as yyyy-MM-dd, for example 2012-03-05, the initial value of every date row.
		// Dates picked on the wheels are written without leading zeros, such as 2012-3-5.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String sdfdate = sDateFormat.format(new Date());

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// Both panels are inflated on every call, even for sections that use neither of them.
		LinearLayout uname = (LinearLayout) li.inflate(rightLayouts[0], null);
		// rightLayouts[8] is the three-wheel date panel that the repair and maintenance forms open
		// with.
		LinearLayout date = (LinearLayout) li.inflate(rightLayouts[8], null);

		switch (position) {
		// Section 0 has no form to bind; 6 has no case at all and leaves the switch untouched.
		case 0:

			break;
		case 1:
			// Found across the whole activity, so these lookups work only while centerdingche is
			// the layout in llCenter.
			dingche_llGeren = (LinearLayout) findViewById(R.id.dingche_llgereninfo);
			dingche_llName = (LinearLayout) findViewById(R.id.dingche_llname);
			dingche_llMobile = (LinearLayout) findViewById(R.id.dingche_llmobile);
			dingche_llEmail = (LinearLayout) findViewById(R.id.dingche_llemail);
			dingche_llCartype = (LinearLayout) findViewById(R.id.dingche_llcartype);
			dingche_llDingcheTime = (LinearLayout) findViewById(R.id.dingche_lldinggoutime);
			dingche_llGettime = (LinearLayout) findViewById(R.id.dingche_llgettime);
			dingche_llGuwen = (LinearLayout) findViewById(R.id.dingche_llguwen);
			dingche_lljilu = (LinearLayout) findViewById(R.id.dingche_lljilu);

			// Seven booking rows route their clicks to onClick, where the dingches array lists
			// them in the order the highlight loops test.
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
			
			// Without a login the personal info block shows and the record list is hidden; with a
			// login, the reverse.
			if (Info.USERNAME.equals("")) {
				dingche_llGeren.setVisibility(View.VISIBLE);
				dingche_lljilu.setVisibility(View.GONE);
			} else {
				dingche_lljilu.setVisibility(View.VISIBLE);
				dingche_llGeren.setVisibility(View.GONE);
			}

			// The form opens with the name row highlighted and its text panel open, as if that row
			// had been tapped.
			dingche_llName.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(uname);
			// Set before the watcher is attached so the first keystroke already goes to the name
			// row.
			selectText = "dingchename";
			// Lookup by id finds this box because llRight now holds only the uname panel just
			// added.
			EditText etdingchename = (EditText) findViewById(R.id.inputtext);
			// Copies the row's text into the box; the watcher isn't attached yet, so this copy
			// doesn't echo back through it.
			etdingchename.setText(dingche_tvName_dingche.getText());
			etdingchename.addTextChangedListener(watcher);
			// Both booking dates reset to today each time the section is opened, replacing any
			// earlier pick.
			dingche_tvDingcheTime.setText(sdfdate);
			dingche_tvGettime.setText(sdfdate);

			break;
		case 2:
			// Test drive rows, found the same way, so centershijia must be the layout in llCenter.
			shijia_llGeren = (LinearLayout) findViewById(R.id.shijia_llgereninfo);
			shijia_llName = (LinearLayout) findViewById(R.id.shijia_llname);
			shijia_llMobile = (LinearLayout) findViewById(R.id.shijia_llmobile);
			shijia_llEmail = (LinearLayout) findViewById(R.id.shijia_llemail);
			shijia_llCartype = (LinearLayout) findViewById(R.id.shijia_llcartype);
			shijia_llshijiaTime = (LinearLayout) findViewById(R.id.shijia_llshijiatime);
			shijia_lljilu = (LinearLayout) findViewById(R.id.shijia_lljilu);

			shijia_llName.setOnClickListener(this);
			shijia_llMobile.setOnClickListener(this);
			shijia_llEmail.setOnClickListener(this);
			shijia_llCartype.setOnClickListener(this);
			shijia_llshijiaTime.setOnClickListener(this);

			shijia_tvName_dingche = (TextView) findViewById(R.id.shijia_tvname);
			shijia_tvMobile = (TextView) findViewById(R.id.shijia_tvmobile);
			shijia_tvEmail = (TextView) findViewById(R.id.shijia_tvemail);
			shijia_tvCartype = (TextView) findViewById(R.id.shijia_tvcartype);
			shijia_tvshijiaTime = (TextView) findViewById(R.id.shijia_tvshijiatime);

			shijia_lvJilu = (ListView) findViewById(R.id.shijia_lvjilu);
			
			// Same login rule as the booking form.
			if (Info.USERNAME.equals("")) {
				shijia_llGeren.setVisibility(View.VISIBLE);
				shijia_lljilu.setVisibility(View.GONE);
			} else {
				shijia_lljilu.setVisibility(View.VISIBLE);
				shijia_llGeren.setVisibility(View.GONE);
			}

			// The test drive form also opens on its name row with the text panel.
			shijia_llName.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "shijianame";
			EditText etshijianame = (EditText) findViewById(R.id.inputtext);
			etshijianame.setText(shijia_tvName_dingche.getText());
			etshijianame.addTextChangedListener(watcher);
			// The test drive date starts at today on every visit.
			shijia_tvshijiaTime.setText(sdfdate);

			break;
		case 3:
			// Message form rows; only name, mobile, email and message get click listeners.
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
			
			// Same login rule as the other forms.
			if (Info.USERNAME.equals("")) {
				liuyan_llGeren.setVisibility(View.VISIBLE);
				liuyan_lljilu.setVisibility(View.GONE);
			} else {
				liuyan_lljilu.setVisibility(View.VISIBLE);
				liuyan_llGeren.setVisibility(View.GONE);
			}

			// The message form opens on its name row with the text panel.
			liuyan_llName.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(uname);
			selectText = "liuyanname";
			EditText etliuyanname = (EditText) findViewById(R.id.inputtext);
			etliuyanname.setText(liuyan_tvName.getText());
			etliuyanname.addTextChangedListener(watcher);

			break;

		case 4:

			// Repair rows: sixteen layouts found here, fourteen of them clickable; the personal
			// info and record blocks only toggle visibility.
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
			
			// Same login rule, using weixiu_llJilu as the record block.
			if (Info.USERNAME.equals("")) {
				weixiu_llGeren.setVisibility(View.VISIBLE);
				weixiu_llJilu.setVisibility(View.GONE);
			} else {
				weixiu_llJilu.setVisibility(View.VISIBLE);
				weixiu_llGeren.setVisibility(View.GONE);
			}

			// Unlike the first three forms, the repair form opens on its appointment time row with
			// the date wheels instead of the name row.
			weixiu_llYuyuetime.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(date);

			// Found after addView for the same reason as the text box; Whellchanged reads these
			// fields, so they must point to the wheels now on screen.
			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);

			// Each wheel gets its label array, and Whellchanged maps the wheel indices back
			// through these same arrays.
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));

			// Tells Whellchanged to write the repair appointment row.
			change = "weixiu";

			// One listener per wheel; any of the three finishing a scroll rebuilds the whole date
			// from all three.
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());

			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);

			// The row shows today until a wheel stops scrolling.
			weixiu_tvYuyuetime.setText(sdfdate);

			break;
		case 5:

			// Maintenance rows, the same field set as repair, found while centerbaoyang is in
			// llCenter.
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
			
			// Same login rule, using baoyang_llJilu as the record block.
			if (Info.USERNAME.equals("")) {
				baoyang_llGeren.setVisibility(View.VISIBLE);
				baoyang_llJilu.setVisibility(View.GONE);
			} else {
				baoyang_llJilu.setVisibility(View.VISIBLE);
				baoyang_llGeren.setVisibility(View.GONE);
			}

			// The maintenance form opens on its appointment time row with the date wheels, like
			// the repair form.
			baoyang_llYuyuetime.setBackgroundResource(R.color.huangse);
			llRight.removeAllViews();
			llRight.addView(date);

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);

			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));

			// Tells Whellchanged to write the maintenance appointment row.
			change = "baoyang";

			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());

			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);

			// The row shows today until a wheel stops scrolling.
			baoyang_tvYuyuetime.setText(sdfdate);

			break;
		}
	}

	/**
	 * Handles clicks on the right-hand input panels (name, mobile, email, car type,
	 * dates, wheel pickers) and submits the booking, test-drive, message, repair
	 * and maintenance forms.
	 * Runs for every registered view and dispatches on its id. Each call inflates a new copy of
	 * every right-hand panel, so a panel never keeps state from an earlier click. What a panel
	 * shows is copied from the left-hand TextView of the row just tapped, and every listener set
	 * below belongs only to that new copy.
	 */
	@Override
	public void onClick(View v) {

		// One inflater, used for all seven panels below.
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// The arrays take the current field values, so a section that was never opened contributes
		// nulls; the loops below walk only the array of the tapped row's section, whose fields
		// getViews has bound.
		LinearLayout[] dingches = { dingche_llName, dingche_llMobile,
				dingche_llEmail, dingche_llCartype, dingche_llDingcheTime,
				dingche_llGettime, dingche_llGuwen };
		LinearLayout[] shijias = { shijia_llName, shijia_llMobile, shijia_llEmail,
				shijia_llCartype, shijia_llshijiaTime };
		LinearLayout[] msgs = { liuyan_llName, liuyan_llMobile, liuyan_llEmail,
				liuyan_llmsg };

		// Array position is the index each highlight loop tests: 0 appointment time, 1 name, 2
		// mobile, 3 email, 4 car type, then vin, niankuan, pailiang, chepai, lianxiren, dianhua,
		// guwen, cishu and gonglishu at 5 to 13.
		LinearLayout[] weixius = { weixiu_llYuyuetime, weixiu_llName,
				weixiu_llMobile, weixiu_llEmail, weixiu_llCartype,
				weixiu_llVin, weixiu_llNiankuan, weixiu_llPailiang,
				weixiu_llChepai, weixiu_llLianxiren, weixiu_llDianhua,
				weixiu_llGuwen, weixiu_llCishu, weixiu_llGonglishu };

		// Same order as weixius, so both sections' row cases test the same indices.
		LinearLayout[] baoyangs = { baoyang_llYuyuetime, baoyang_llName,
				baoyang_llMobile, baoyang_llEmail, baoyang_llCartype,
				baoyang_llVin, baoyang_llNiankuan, baoyang_llPailiang,
				baoyang_llChepai, baoyang_llLianxiren, baoyang_llDianhua,
				baoyang_llGuwen, baoyang_llCishu, baoyang_llGonglishu };
		// Every panel is inflated on each call, though at most one of them is added to llRight.
		LinearLayout mobile = (LinearLayout) li.inflate(rightLayouts[1], null);
		// The keypad panel gets a fixed size of 400 by 500 pixels.
		mobile.setLayoutParams(new ViewGroup.LayoutParams(400, 500));
		LinearLayout uname = (LinearLayout) li.inflate(rightLayouts[0], null);
		LinearLayout liuyan = (LinearLayout) li.inflate(rightLayouts[7], null);
		LinearLayout email = (LinearLayout) li.inflate(rightLayouts[3], null);
		LinearLayout cartype = (LinearLayout) li.inflate(rightLayouts[2], null);
		LinearLayout wheelview = (LinearLayout) li.inflate(rightLayouts[9],
				null);
		LinearLayout dp = (LinearLayout) li.inflate(rightLayouts[8], null);

		// Dispatch on the id of the clicked view; any id not listed reaches default and does
		// nothing.
		switch (v.getId()) {
		case R.id.shouye_left_index:
			// Starts NewMain and, unlike the top grid, leaves this activity in place.
			Intent id = new Intent(getApplicationContext(), NewMain.class);
			startActivity(id);
			break;
		case R.id.shezhi_left_index:

			Intent shezhi = new Intent(getApplicationContext(),
					ShezhiActivity.class);
			// Opens the settings screen and shows a short toast.
			startActivity(shezhi);
			Toast.makeText(getApplicationContext(), "设置", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.caozuo_center:
			// This button only shows a toast.
			Toast.makeText(getApplicationContext(), "稍等", Toast.LENGTH_SHORT)
					.show();
			break;
		// The two left-hand buttons and the centre login button share one branch that opens
		// LoginAndZhuce.
		case R.id.zhuce_left_no:
		case R.id.denglu_left_no:
		case R.id.denglu_center:
			Intent intent = new Intent(getApplicationContext(),
					LoginAndZhuce.class);
			startActivity(intent);
			break;
		case R.id.tijiao_center:

			// select picks the form: 1 booking, 2 test drive, 3 message, 4 repair, 5 maintenance;
			// 0 sends nothing and 6 has no case.
			switch (select) {
			case 0:
				break;
			case 1:
				// 在线订车
				if (checkDingche()) {
					// Built only when checkDingche passes; a failed check has already shown its
					// toast, and nothing is sent.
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
					// guwenid and cartypeid come from shared fields, not from this form's rows, so
					// they carry whatever the last pick in any section set.
					dcparams.add(new BasicNameValuePair("guwen", guwenid));
					dcparams.add(new BasicNameValuePair("cx_ids", cartypeid));
					// Posted on a worker thread, since Android allows no network access on the main
					// thread; the reply is told on the main thread.
					new Thread(new Runnable() {
						// The pairs were read from the rows on the main thread before the thread
						// starts; the thread only sends them.
						public void run() {
							final String dcres = GetInternetData
									.SendPost(
											"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_zxdc",
											dcparams);
							runOnUiThread(new Runnable() {
								public void run() {
									// Only the exact reply "true" counts as success; any other
									// text, or a null reply, shows the failure message.
									if ("true".equals(dcres)) {
										new AlertDialog.Builder(NewMainActivity.this)
												.setTitle("提示信息")
												.setMessage("提交成功")
												.setPositiveButton("确定",
														new DialogInterface.OnClickListener() {
															// The handler is empty, so the button only closes
															// the dialog.
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
															}
														}).show();
									} else {
										new AlertDialog.Builder(NewMainActivity.this)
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
							});
						}
					}).start();
				}
				break;
			case 2:
				// 预约试驾
				if (checkShijia()) {
					// The test drive form sends its name as "name" and its date as "sc_time", five
					// pairs in all.
					List<NameValuePair> sjparams = new ArrayList<NameValuePair>();
					sjparams.add(new BasicNameValuePair("name",
							shijia_tvName_dingche.getText().toString().trim()));
					sjparams.add(new BasicNameValuePair("tel", shijia_tvMobile
							.getText().toString().trim()));
					sjparams.add(new BasicNameValuePair("email", shijia_tvEmail
							.getText().toString().trim()));
					sjparams.add(new BasicNameValuePair("cx_ids", cartypeid));
					sjparams.add(new BasicNameValuePair("sc_time",
							shijia_tvshijiaTime.getText().toString().trim()));

					// Posted on a worker thread, since Android allows no network access on the main
					// thread; the reply is told on the main thread.
					new Thread(new Runnable() {
						public void run() {
							final String sjres = GetInternetData
									.SendPost(
											"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yysj",
											sjparams);
							runOnUiThread(new Runnable() {
								public void run() {
									// Same success rule: only the exact reply "true".
									if ("true".equals(sjres)) {
										new AlertDialog.Builder(NewMainActivity.this)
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
										new AlertDialog.Builder(NewMainActivity.this)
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
							});
						}
					}).start();
				}
				break;
			case 3:
				// 在线留言

				if (checkLiuyan()) {
					// The message form sends four pairs and no car type or adviser.
					List<NameValuePair> lyparams = new ArrayList<NameValuePair>();
					lyparams.add(new BasicNameValuePair("author", liuyan_tvName
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("mail", liuyan_tvEmail
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("phone", liuyan_tvMobile
							.getText().toString().trim()));
					lyparams.add(new BasicNameValuePair("content", liuyan_tvMsg
							.getText().toString().trim()));

					// Posted on a worker thread, since Android allows no network access on the main
					// thread; the reply is told on the main thread.
					new Thread(new Runnable() {
						public void run() {
							final String lyres = GetInternetData
									.SendPost(
											"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_msg",
											lyparams);
							runOnUiThread(new Runnable() {
								public void run() {
									// Same success rule: only the exact reply "true".
									if ("true".equals(lyres)) {
										new AlertDialog.Builder(NewMainActivity.this)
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
										new AlertDialog.Builder(NewMainActivity.this)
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
							});
						}
					}).start();
				}

				break;
			case 4:
				// 在线维修

				if (checkWeixiu()) {
					// The repair form sends fifteen pairs, the last two being an empty "date" and
					// the appointment text as "time".
					List<NameValuePair> wxparams = new ArrayList<NameValuePair>();
					wxparams.add(new BasicNameValuePair("real_name",
							weixiu_tvName.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("tel", weixiu_tvMobile
							.getText().toString().trim()));
					wxparams.add(new BasicNameValuePair("email", weixiu_tvEmail
							.getText().toString().trim()));
					// The car key here is "cx_id", where the booking and test drive forms use
					// "cx_ids".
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
					// "date" is always sent empty; the picked day travels in "time".
					wxparams.add(new BasicNameValuePair("date", ""));
					wxparams.add(new BasicNameValuePair("time",
							weixiu_tvYuyuetime.getText().toString().trim()));
					// Posted on a worker thread, since Android allows no network access on the main
					// thread; the reply is told on the main thread.
					new Thread(new Runnable() {
						public void run() {
							final String wxres = GetInternetData
									.SendPost(
											"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yywx",
											wxparams);
							runOnUiThread(new Runnable() {
								public void run() {
									// Same success rule: only the exact reply "true".
									if ("true".equals(wxres)) {
										new AlertDialog.Builder(NewMainActivity.this)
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
										new AlertDialog.Builder(NewMainActivity.this)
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
							});
						}
					}).start();
				}
				break;
			case 5:
				// 在线保养
				if (checkBaoyang()) {
					// Maintenance sends the same fifteen keys as repair, read from the baoyang
					// rows.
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
					params.add(new BasicNameValuePair("date", ""));
					params.add(new BasicNameValuePair("time",
							baoyang_tvYuyuetime.getText().toString().trim()));

					// Posted on a worker thread, since Android allows no network access on the main
					// thread; the reply is told on the main thread.
					new Thread(new Runnable() {
						public void run() {
							final String res = GetInternetData
									.SendPost(
											"http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yyby",
											params);
							runOnUiThread(new Runnable() {
								public void run() {
									// Same success rule: only the exact reply "true".
									if ("true".equals(res)) {
										new AlertDialog.Builder(NewMainActivity.this)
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
										new AlertDialog.Builder(NewMainActivity.this)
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
							});
						}
					}).start();
				}
				break;
			}

			break;
		case R.id.baoyang_llyuyuetime:
			// Each row case starts the same way: the tapped row's index gets the yellow background
			// and every other row of the section gets llbg.
			for (int i = 0; i < baoyangs.length; i++) {
				if (i == 0) {

					baoyangs[i].setBackgroundResource(R.color.huangse);
				} else {
					baoyangs[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			// The three-wheel date panel replaces whatever panel was showing.
			llRight.addView(dp);
			// selectText is set, though the wheels write through change rather than through the
			// watcher.
			selectText = "baoyangyuyuetime";
			// Looked up after addView, so the fields point to the wheels just shown, which
			// Whellchanged reads.
			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			change = "baoyang";
			// A new listener on each wheel of this new panel; the wheels of the removed panel keep
			// theirs but are no longer on screen.
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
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
			// The shared text panel; its box id is inputtext in every section.
			llRight.addView(uname);
			selectText = "baoyangname";
			EditText etbaoyangname = (EditText) findViewById(R.id.inputtext);
			// The box starts with the row's current text, copied before the watcher is attached.
			etbaoyangname.setText(baoyang_tvName.getText());

			// From here each keystroke goes through the watcher to the name and contact person
			// rows.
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
			// The keypad panel, used for the mobile rows.
			llRight.addView(mobile);
			selectText = "baoyangmobile";
			// The box is found by id across the activity and the keys inside the panel itself;
			// both resolve to the panel just added.
			final EditText etmobile_baoyang = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_baoyang.setText(baoyang_tvMobile.getText());
			etmobile_baoyang.addTextChangedListener(watcher);
			// A tap on the box hides the soft keyboard, leaving the on-screen keypad for input.
			etmobile_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});

			// Keys are looked up inside this panel, so their listeners act only on the box of the
			// same panel.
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

					// Each digit key appends one character; setText fires the watcher, so the row
					// updates on every key press.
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

					// Clear empties the box, and the watcher copies the empty text to the row.
					etmobile_baoyang.setText("");

				}
			});

			btnxing_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The star and hash keys append those characters, which getMobile doesn't
					// accept.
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
					// Backspace trims first, so trailing spaces go as well: "138 " becomes "13".
					// An empty box is left alone.
					String s = etmobile_baoyang.getText().toString().trim();
					if (s.length() > 0) {
						etmobile_baoyang.setText(s.substring(0, s.length() - 1));
					}

				}
			});

			btngang_baoyang.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The hyphen key allows landline numbers such as 022-12345678, the second
					// shape getMobile accepts.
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
			// The box starts with the row's current email text.
			eteamil_baoyang.setText(baoyang_tvEmail.getText());

			// A new adapter with the seven provider icons, index-aligned with emails.
			RightEmail rightemail_baoyang = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_baoyang = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_baoyang.setAdapter(rightemail_baoyang);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_baoyang.addTextChangedListener(watcher);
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
			// The car type grid fills from carBeans; with the fetch not done or failed, it has no
			// cells.
			RightCartype rightCartype = new RightCartype();
			GridView gvCar = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar.setAdapter(rightCartype);
			gvCar.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					// arg2 indexes carBeans directly, so cell order is list order; the name goes
					// straight to the row, without the watcher.
					baoyang_tvCartype.setText(carBeans.get(arg2).getCarname());
					// The id picked here goes to the shared cartypeid that every form except
					// messages sends.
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
			// The single-choice wheel panel.
			llRight.addView(wheelview);

			wvCommon = (WheelView) findViewById(R.id.wvcommon);
			// The wheel shows Constants.NIANKUANS, and WheelCommon reads the picked label from
			// that same array.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(
					Constants.NIANKUANS));
			// Tells WheelCommon to write the maintenance niankuan row.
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
			// Constants.PAILIANGS feeds the wheel and WheelCommon reads from the same array.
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

			// The contact person row opens no panel; it is filled while typing in the name box.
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

			// The contact phone row opens no panel; it is filled while typing in the mobile box.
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
			// Adviser names in rightguwen order; WheelCommon turns the index into the one-based
			// guwenid.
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
			// The box is switched to numeric input for the cishu row.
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

			// Numeric input, as for the cishu row.
			etbygls.setInputType(InputType.TYPE_CLASS_NUMBER);
			etbygls.setText(baoyang_tvGonglishu.getText());

			etbygls.addTextChangedListener(watcher);
			break;

		case R.id.dingche_llname:
			// Booking rows follow the same pattern, testing indices from dingches.
			for (int i = 0; i < dingches.length; i++) {

				if (i == 0) {

					dingches[i].setBackgroundResource(R.color.huangse);
				} else {
					dingches[i].setBackgroundResource(R.drawable.llbg);
				}
			}

			llRight.removeAllViews();
			llRight.addView(uname);
			// Same name panel and watcher route as when getViews opens the booking form.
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
			// The booking keypad works like the maintenance keypad, feeding dingche_tvMobile
			// through the watcher.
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
			// The box starts with the booking email text.
			eteamil_dingche.setText(dingche_tvEmail.getText());

			RightEmail rightemail_dingche = new RightEmail();
			// 获得常用邮箱区域的GridView控件

			GridView gvEmail_dingche = (GridView) findViewById(R.id.gvrightemail);
			gvEmail_dingche.setAdapter(rightemail_dingche);
			// 当点击了自动添加某一个邮箱账号时

			eteamil_dingche.addTextChangedListener(watcher);
			// Same suffix rule as the maintenance email panel.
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
			// The pick writes the row directly, so selectText keeps its earlier value here.
			RightCartype rightCartype2 = new RightCartype();
			GridView gvCar2 = (GridView) findViewById(R.id.gvringhtcartype);
			gvCar2.setAdapter(rightCartype2);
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

			// The purchase date uses change "dingche"; selectText keeps its earlier value since
			// the wheels don't go through the watcher.
			llRight.removeAllViews();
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
			// "dingcheget" sends the wheel results to the pick-up date row.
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
			// Adviser wheel for the booking form; the pick sets guwenid.
			wvCommon.setAdapter(new ArrayWheelAdapter<String>(rightguwen));
			whcommtext = "dingcheguwen";
			wvCommon.addScrollingListener(new WheelCommon());

			break;

		case R.id.liuyan_llname:
			// Message rows test indices from msgs: 0 name, 1 mobile, 2 email, 3 message.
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
			// The multi-line message panel, whose box has its own id rightmsg_liuyan.
			llRight.addView(liuyan);
			selectText = "liuyanmsg";
			EditText etliuyanemsg = (EditText) findViewById(R.id.rightmsg_liuyan);
			etliuyanemsg.setText(liuyan_tvMsg.getText());

			etliuyanemsg.addTextChangedListener(watcher);
			break;

		case R.id.shijia_llname:
			// Test drive rows test indices from shijias: 0 name to 4 date.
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
			etshijianame.setText(shijia_tvName_dingche.getText());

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
			final EditText etmobile_shijia = (EditText) findViewById(R.id.etringhtmobile);
			etmobile_shijia.setText(shijia_tvMobile.getText());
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
			eteamil_shijia.setText(shijia_tvEmail.getText());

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
			gvCar_shijia.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					shijia_tvCartype.setText(carBeans.get(arg2).getCarname());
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
			// The test drive date is written by Whellchanged under change "shijia", set below.
			selectText = "shijiashijiatime";

			wvYear = (WheelView) findViewById(R.id.dpyear);
			wvMonth = (WheelView) findViewById(R.id.dpmonth);
			wvDay = (WheelView) findViewById(R.id.dpday);
			wvYear.setAdapter(new ArrayWheelAdapter<String>(year));
			wvMonth.setAdapter(new ArrayWheelAdapter<String>(month));
			wvDay.setAdapter(new ArrayWheelAdapter<String>(day));
			// Tells Whellchanged to write the test drive date row.
			change = "shijia";
			wvYear.addScrollingListener(new Whellchanged());
			wvMonth.addScrollingListener(new Whellchanged());
			wvDay.addScrollingListener(new Whellchanged());
			wvYear.setCyclic(true);
			wvMonth.setCyclic(true);
			wvDay.setCyclic(true);
			break;

		case R.id.weixiu_llyuyuetime:

			// Repair rows repeat the maintenance pattern with the weixius array and the weixiu
			// keys.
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

			// Like its maintenance twin, the contact person row only clears the panel.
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

	/**
	 * Reads the first four characters as the year: "2012-03-05" gives 2012. Text shorter than four
	 * characters throws StringIndexOutOfBoundsException, non-digits throw NumberFormatException.
	 */
	public int getYear(String text) {
		String year = text.substring(0, 4);
		int y = Integer.parseInt(year);
		return y;
	}

	/**
	 * Takes the part between the first and last hyphen: "2012-3-5" gives 3 and "2012-03-05" gives
	 * 3.
	 */
	public int getmonth(String text) {
		int qi = text.indexOf("-");
		int h = text.lastIndexOf("-");
		String month = text.substring(qi + 1, h);
		int m = Integer.parseInt(month);
		return m;
	}

	/**
	 * Takes what follows the last hyphen: "2012-3-5" gives 5.
	 */
	public int getDay(String text) {
		int i = text.lastIndexOf("-");
		String day = text.substring(i + 1);
		int d = Integer.parseInt(day);
		return d;
	}

	// Disables the picker's arrow buttons and shows its text in black.
	public void setDatePicker(DatePicker datePicker) {
		// Expects the picker's first child to be a LinearLayout whose first child holds only
		// NumberPicker children; any other structure makes these casts throw ClassCastException.
		LinearLayout dateAndCaler = (LinearLayout) datePicker.getChildAt(0);
		LinearLayout date = (LinearLayout) dateAndCaler.getChildAt(0);
		for (int i = 0; i < date.getChildCount(); i++) {
			NumberPicker n = (NumberPicker) date.getChildAt(i);
			for (int j = 0; j < n.getChildCount(); j++) {
				View view = n.getChildAt(j);
				if (view instanceof ImageButton) {
					((ImageButton) view).setImageBitmap(null);
					// With the image cleared and the button disabled, the arrows neither show nor
					// react.
					view.setEnabled(false);
				}
				if (view instanceof EditText) {
					((EditText) view).setTextColor(Color.BLACK);
				}
			}
		}

	}

	public static boolean getEmail(String line) {
		boolean tag = true;
		// Local part: runs of letters or digits, each optionally followed by one character from
		// the class [-|.], ending in a letter or digit. Domain: labels with at most one hyphen
		// part, each followed by a dot, then two or more letters.
		final String pattern1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		Pattern pattern = Pattern.compile(pattern1);
		Matcher mat = pattern.matcher(line);
		if (!mat.find()) {
			tag = false;
		}
		return tag;
	}

	/**
	 * True when either pattern occurs anywhere in m, since find() isn't anchored: "13812345678"
	 * matches the first, "022-12345678" the second, and "12345" neither. Text around a match
	 * doesn't stop it.
	 */
	public static boolean getMobile(String m) {
		final String pattern = "[1]{1}[3,5,8,6]{1}[0-9]{9}";
		// A 1, then one character from the class [3,5,8,6], then nine digits: eleven characters
		// for a plain number.
		boolean mm = Pattern.compile(pattern).matcher(m).find();
		// A leading 0, two or three more digits, a hyphen, then seven or eight digits.
		final String p = "[0]{1}[0-9]{2,3}-[0-9]{7,8}";
		boolean dian = Pattern.compile(p).matcher(m).find();
		return mm || dian;
	}


	/**
	 * Checks in fixed order and stops at the first failure, showing one toast: name, phone, email
	 * and car type must be non-empty after trim, then the email format, then the phone format. An
	 * empty name together with a bad email reports only the name.
	 */
	boolean checkDingche() {
		String name = dingche_tvName_dingche.getText().toString().trim();
		String dianhua = dingche_tvMobile.getText().toString().trim();
		String email = dingche_tvEmail.getText().toString().trim();
		String cartype = dingche_tvCartype.getText().toString().trim();
		boolean is = true;
		if (name == null || "".equals(name)) {
			is = false;
			Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (dianhua == null || "".equals(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "电话不能为空", Toast.LENGTH_SHORT).show();
		} else if (email == null || "".equals(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
		} else if (cartype == null || "".equals(cartype)) {
			is = false;
			Toast.makeText(getApplicationContext(), "车型不能为空", Toast.LENGTH_SHORT).show();
		} else if (!getEmail(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
		} else if (!getMobile(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "手机(电话)格式不正确", Toast.LENGTH_SHORT).show();
		}
		return is;
	}

	/**
	 * Same order and messages as checkDingche, applied to the shijia fields.
	 */
	boolean checkShijia() {
		// Reads the four test drive rows; the date row isn't checked.
		String name = shijia_tvName_dingche.getText().toString().trim();
		String dianhua = shijia_tvMobile.getText().toString().trim();
		String email = shijia_tvEmail.getText().toString().trim();
		String cartype = shijia_tvCartype.getText().toString().trim();
		boolean is = true;
		if (name == null || "".equals(name)) {
			is = false;
			Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (dianhua == null || "".equals(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "电话不能为空", Toast.LENGTH_SHORT).show();
		} else if (email == null || "".equals(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
		} else if (cartype == null || "".equals(cartype)) {
			is = false;
			Toast.makeText(getApplicationContext(), "车型不能为空", Toast.LENGTH_SHORT).show();
		} else if (!getEmail(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
		} else if (!getMobile(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "手机(电话)格式不正确", Toast.LENGTH_SHORT).show();
		}
		return is;
	}

	/**
	 * The message text takes the place of car type in the order; the format checks come last as
	 * before.
	 */
	boolean checkLiuyan() {
		String name = liuyan_tvName.getText().toString().trim();
		String dianhua = liuyan_tvMobile.getText().toString().trim();
		String email = liuyan_tvEmail.getText().toString().trim();
		String msg = liuyan_tvMsg.getText().toString().trim();
		boolean is = true;
		if (name == null || "".equals(name)) {
			is = false;
			Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (dianhua == null || "".equals(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "电话不能为空", Toast.LENGTH_SHORT).show();
		} else if (email == null || "".equals(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
		} else if (msg == null || "".equals(msg)) {
			is = false;
			Toast.makeText(getApplicationContext(), "留言不能为空", Toast.LENGTH_SHORT).show();
		} else if (!getEmail(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
		} else if (!getMobile(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "手机(电话)格式不正确", Toast.LENGTH_SHORT).show();
		}
		return is;
	}

	/**
	 * After car type, the niankuan and pailiang rows must be non-empty before the format checks
	 * run; vin, chepai, adviser and the counts are not checked.
	 */
	private boolean checkWeixiu() {
		String name = weixiu_tvName.getText().toString().trim();
		String dianhua = weixiu_tvMobile.getText().toString().trim();
		String email = weixiu_tvEmail.getText().toString().trim();
		String cartype = weixiu_tvCartype.getText().toString().trim();
		String niankuan = weixiu_tvNiankuan.getText().toString().trim();
		String pailiang = weixiu_tvPailiang.getText().toString().trim();
		boolean is = true;
		if (name == null || "".equals(name)) {
			is = false;
			Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (dianhua == null || "".equals(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "电话不能为空", Toast.LENGTH_SHORT).show();
		} else if (email == null || "".equals(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
		} else if (cartype == null || "".equals(cartype)) {
			is = false;
			Toast.makeText(getApplicationContext(), "车型不能为空", Toast.LENGTH_SHORT).show();
		} else if (niankuan == null || "".equals(niankuan)) {
			is = false;
			Toast.makeText(getApplicationContext(), "年款不能为空", Toast.LENGTH_SHORT).show();
		} else if (pailiang == null || "".equals(pailiang)) {
			is = false;
			Toast.makeText(getApplicationContext(), "排量不能为空", Toast.LENGTH_SHORT).show();
		} else if (!getEmail(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
		} else if (!getMobile(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "手机(电话)格式不正确", Toast.LENGTH_SHORT).show();
		}
		return is;
	}

	/**
	 * Same order and messages as checkWeixiu, applied to the baoyang rows.
	 */
	private boolean checkBaoyang() {
		String name = baoyang_tvName.getText().toString().trim();
		String dianhua = baoyang_tvMobile.getText().toString().trim();
		String email = baoyang_tvEmail.getText().toString().trim();
		String cartype = baoyang_tvCartype.getText().toString().trim();
		String niankuan = baoyang_tvNiankuan.getText().toString().trim();
		String pailiang = baoyang_tvPailiang.getText().toString().trim();
		boolean is = true;
		if (name == null || "".equals(name)) {
			is = false;
			Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else if (dianhua == null || "".equals(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "电话不能为空", Toast.LENGTH_SHORT).show();
		} else if (email == null || "".equals(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
		} else if (cartype == null || "".equals(cartype)) {
			is = false;
			Toast.makeText(getApplicationContext(), "车型不能为空", Toast.LENGTH_SHORT).show();
		} else if (niankuan == null || "".equals(niankuan)) {
			is = false;
			Toast.makeText(getApplicationContext(), "年款不能为空", Toast.LENGTH_SHORT).show();
		} else if (pailiang == null || "".equals(pailiang)) {
			is = false;
			Toast.makeText(getApplicationContext(), "排量不能为空", Toast.LENGTH_SHORT).show();
		} else if (!getEmail(email)) {
			is = false;
			Toast.makeText(getApplicationContext(), "邮箱格式不正确", Toast.LENGTH_SHORT).show();
		} else if (!getMobile(dianhua)) {
			is = false;
			Toast.makeText(getApplicationContext(), "手机(电话)格式不正确", Toast.LENGTH_SHORT).show();
		}
		return is;
	}

	/**
	 * Lists fixed titles and gives no item objects, which is why news taps return early while it
	 * is attached.
	 */
	class NewsAdapter extends BaseAdapter{

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		String [] newst ;
		NewsAdapter(String []news)
		{
			newst = news;
		}
		@Override
		public int getCount() {
			return newst.length;
		}

		@Override
		public Object getItem(int arg0) {
			// No item object is returned; only getView uses the titles.
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh cell per call, ignoring convertView.
			View v = li.inflate(R.layout.newsitem, null);
			TextView title = (TextView) v.findViewById(R.id.tvnewstitle_ni);
			TextView date = (TextView) v.findViewById(R.id.tvnewsdate_ni);
			title.setText(newst[position]);
			// Every fixed title shows the same date text.
			date.setText("2011-10-25");
			return v;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reports the pause to MobclickAgent; onResume reports the matching resume.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause report, so the library sees each visible period of this screen.
		MobclickAgent.onResume(this);
	}

	/**
	 * Seven cells, index-aligned with emails, so cell n's icon stands for suffix emails[n].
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
			// Reuses the top menu cell layout for the provider icons.
			View v = li.inflate(R.layout.menuitem, null);
			ImageView bt = (ImageView) v.findViewById(R.id.menu_mainmenu);
			bt.setImageResource(rightemail[position]);
			return v;
		}

	}

	/**
	 * Lists the adviser names in rightguwen order, one text cell each.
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
	 * Car type cells, one per entry of carBeans, each with an image loaded by URL.
	 */
	class RightCartype extends BaseAdapter {
		LayoutInflater li;

		public RightCartype() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			// A null list counts as zero, so a grid opened before the fetch finishes shows no
			// cells.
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

			// A fresh cell per call, so a late image callback can only land on the cell it was
			// made for.
			View v = li.inflate(R.layout.rightcartypeitem, null);
			final ImageView bt = (ImageView) v
					.findViewById(R.id.menu_mainmenu_ct);
			// When the call returns a drawable it is shown at once; otherwise the view keeps its
			// layout image until the callback sets one.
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

	// wheel滑动监听
	class Whellchanged implements OnWheelScrollListener {
		/**
		 * Numeric twin of the year labels: index y gives years[y] for the Calendar and year[y] for
		 * the text, so both arrays must keep the same order and length.
		 */
		int[] years = { 2011, 2012, 2013, 2014, 2015, 2016 };

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			// Reads the three wheel fields, not the wheel argument, so one scroll rebuilds the
			// full date; the fields must hold the wheels now on screen.
			int y = wvYear.getCurrentItem();
			int m = wvMonth.getCurrentItem();
			int d = wvDay.getCurrentItem();
			Calendar test = Calendar.getInstance();
			// start from the first day so a long current month does not roll over
			test.set(Calendar.DAY_OF_MONTH, 1);
			// With the day already 1, choosing February on the 31st of a month stays in February;
			// a lenient 31 February would normalize into March and report 31 days.
			test.set(Calendar.YEAR, years[y]);
			// Calendar months count from 0, like the wheel index: index 1 is February.
			test.set(Calendar.MONTH, m);
			// Length of the chosen month in the chosen year: 29 for February 2012, 28 for February
			// 2013.
			int totalDay = test.getActualMaximum(Calendar.DAY_OF_MONTH);
			// clamp the day wheel to the length of the chosen month
			if (d + 1 > totalDay) {
				// Example: 2012, February, day index 30 ("31日"): 31 is more than 29, so the wheel
				// moves to index 28 and d becomes 28, giving day 29.
				wvDay.setCurrentItem(totalDay - 1);
				d = totalDay - 1;
			}
			// Logs the year index, month length and day index after the day has been pulled back.
			Log.d("------------------------------------->", y + "---"
					+ totalDay + "-----------" + d);

			if (change.equals("dingche")) {
				// Built by stripping the label suffixes: indices 1, 1, 28 give "2012-2-29",
				// without leading zeros. Only the row named by change is written, and change is
				// set whenever a date panel is shown.
				dingche_tvDingcheTime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("dingcheget")) {
				dingche_tvGettime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
						+ day[d].replace("日", ""));
			}
			if (change.equals("shijia")) {
				shijia_tvshijiaTime.setText(year[y].replace("年", "") + "-" + month[m].replace("月", "") + "-"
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

	class WheelCommon implements OnWheelScrollListener {

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			// Index into the array that onClick last gave to wvCommon; whcommtext names that
			// array's row, since both are set together.
			int i = wvCommon.getCurrentItem();
			// 预约guwen
			if (whcommtext.equals("dingcheguwen")) {
				dingche_tvGuwen.setText(rightguwen[i]);
				// The adviser id is the one-based position: the first name gives "1", the fourth
				// gives "4".
				guwenid = (i + 1) + "";
			}
			// 维修附加功能
			if (whcommtext.equals("weixiuniankuan")) {
				// The label comes from the array the wheel was given, so index i can't run past
				// it.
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
				// Maintenance niankuan and pailiang picks write only their rows; no id is stored
				// for them.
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
}
