package com.lorretia.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.lorretia.R;
import com.lorretia.adapter.CarListAdapter;
import com.lorretia.adapter.NewsListAdapter;
import com.lorretia.model.CarBean;
import com.lorretia.ui.widget.WheelView;
import com.lorretia.utils.AsyncImageLoader3;
import java.util.ArrayList;

public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	// 保养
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

	Button btnLogin;
	Button btnLogin_center;
	Button btnTijiao;
	Button btnZhuce;
	Button btncaozuo;
	ArrayList<CarBean> carBeans;
	CarListAdapter carListAdapter;

	// 订车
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

	LinearLayout llCenter;
	LinearLayout llNews;
	LinearLayout llRight;
	LinearLayout llRightrr;
	LinearLayout llcenterall;
	ListView lvMenu;
	ListView lvNews;
	LeftMenuadapter menuadapter;
	NewsListAdapter newsListAdapter;
	RadioButton rbCuxiao;
	RadioButton rbDazhong;
	RadioButton rbDongtai;

	// 试驾
	LinearLayout shiia_llCartype;
	LinearLayout shiia_llEmail;
	LinearLayout shiia_llGeren;
	LinearLayout shiia_llMobile;
	LinearLayout shiia_llName;
	LinearLayout shiia_lljilu;
	LinearLayout shiia_llshijiaTime;
	ListView shiia_lvJilu;
	TextView shiia_tvCartype;
	TextView shiia_tvEmail;
	TextView shiia_tvMobile;
	TextView shiia_tvName_dingche;
	TextView shiia_tvshijiaTime;

	TextView tvGroup;
	TextView tvJifen;
	TextView tvLoadtext;
	TextView tvUname;
	TextView tvYouhui;

	// 维修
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

	String vername = "";
	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();
	ProgressDialog dialog = null;
	View footView = null;
	LayoutInflater lifoot = null;
	// 左侧栏当前选中的位置
	int select = 0;
	// 当前正在输入的字段
	String selectText = "";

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
	 * Twelve labels; index 0 is January.
	 */
	String[] month = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月",
			"10月", "11月", "12月" };
	/**
	 * Always 31 labels, whatever the chosen month.
	 */
	String[] day = { "1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日",
			"11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日",
			"20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日",
			"29日", "30日", "31日" };

	int index = 0;
	String cartypeid = "";
	String guwenid = "";
	/**
	 * Thirteen car type labels, shown in this order.
	 */
	String[] cartypesText = { "CC", "Eos", "GrossGolf", "R36", "tiguan",
			"大众旅行轿车", "高尔夫R", "高尔夫旅行轿车", "尚酷", "尚酷R", "新辉腾", "新甲壳虫", "新途锐" };

	/**
	 * The suffixes follow rightemail's order, so icon i in the email grid matches suffix i; both
	 * arrays hold seven entries and must change together.
	 */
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
	public static final int HANDLER_PROGRESS_CANCEL = 2;
	public static final int HANDLER_ADAPTER_REFRESH = 3;

	
	//年月日时间选择
	WheelView wvYear,wvMonth,wvDay;
	//通用顾问，车型
	WheelView wvCommon;
	
	/**
	 * One watcher serves every input; selectText picks which summary TextView mirrors the typed
	 * text. The keys are all distinct, so at most one branch runs, and an unmatched key such as
	 * the initial "" leaves every field unchanged.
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

			if (selectText.equals("shijianame")) {
				shiia_tvName_dingche.setText(s);
			}
			if (selectText.equals("shijiamobile")) {
				shiia_tvMobile.setText(s);
			}
			if (selectText.equals("shijiaemail")) {
				shiia_tvEmail.setText(s);
			}
			if (selectText.equals("shijiacartype")) {
				shiia_tvCartype.setText(s);
			}

			if (selectText.equals("shijiatime")) {
				shiia_tvshijiaTime.setText(s);
			}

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
			// The repair name also fills the contact field. A later "weixiulianxiren" edit
			// overrides only the contact, and retyping the name overwrites that override.
			if (selectText.equals("weixiuname")) {
				weixiu_tvName.setText(s);
				weixiu_tvLianxiren.setText(s);
			}
			if (selectText.equals("weixiumobile")) {
				// The repair mobile also fills the phone field, with the same override order as
				// name and contact.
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
			// The maintenance form mirrors the repair form: the name also fills the contact field.
			if (selectText.equals("baoyangname")) {
				baoyang_tvName.setText(s);
				baoyang_tvLianxiren.setText(s);
			}
			// The maintenance mobile also fills the phone field; a later "baoyangdianhua" edit
			// replaces only the phone.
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
	 * Rows come from leftmenu, so the left list always has seven entries; the item is its own
	 * position and every id is 0.
	 */
	class LeftMenuadapter extends BaseAdapter {

		/**
		 * The inflater is fetched when the adapter is constructed, so the adapter can only be
		 * built once the activity has its context.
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Each call inflates a new row, which is why no branch clears the background for
			// unselected rows.
			View v = li.inflate(R.layout.leftlistitem, null);

			ImageView imageView = (ImageView) v
					.findViewById(R.id.leftlistitem);

			imageView.setImageResource(leftmenu[position]);

			// Only the first icon is shifted 10 pixels right.
			if (position == 0) {
				imageView.setPadding(10, 0, 0, 0);
			}

			// The highlight follows select, so a change to select shows only after the list
			// redraws its rows.
			if (select == position) {
				v.setBackgroundResource(R.drawable.selectedbg);
			}
			return v;

		}
	}

}
