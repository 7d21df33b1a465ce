package com.lorretia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.mobclick.android.UmengUpdateListener;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.adapter.CarListAdapter;
import com.lorretia.adapter.NewsListAdapter;
import com.lorretia.constant.Info;
import com.lorretia.model.CarBean;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.CarXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class NewMainActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	LeftMenuadapter menuadapter;
	ArrayList<CarBean> carBeans;
	ImageView ivShouye, ivShezhi;
	Button btncaozuo, btnZhuce, btnLogin, btnLogin_center, btnTijiao;

	ListView lvNews;
	TextView tvUname, tvJifen, tvYouhui, tvGroup;
	ListView lvMenu;
	GridView gvTop, gvCarImg;
	CarListAdapter carListAdapter;
	String vername = "";

	RadioButton rbCuxiao, rbDazhong, rbDongtai;

	TextView tvLoadtext;
	LinearLayout llRight, llNews, llRightrr,llcenterall;
	LinearLayout llCenter;

	ProgressDialog dialog = null;

	View footView = null;
	LayoutInflater lifoot = null;
	// index of the currently shown section, taken from the "type" extra
	int select = 0;
	int index = 0;
	NewsListAdapter newsListAdapter;

	// center layout for each section, indexed by select
	int[] layouts = new int[] { R.layout.rightcarimg, R.layout.centerdingche,
			R.layout.centershijia, R.layout.centerliuyan,
			R.layout.centerweixiu, R.layout.centerbaoyang,
			R.layout.centerbaoyang };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws when the window feature is
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.index);
		// select must be 0 to 6: it indexes layouts below, picks the panel branch, and is compared
		// with left menu positions. getInt yields 0 when the extras bundle has no "type" key.
		select = this.getIntent().getExtras().getInt("type");
		gvTop = (GridView) findViewById(R.id.menutop_menu);

		LinearLayout llLogin;
		LinearLayout llVip;
		llLogin = (LinearLayout) findViewById(R.id.llweidenglu_no);
		llVip = (LinearLayout) findViewById(R.id.llyidenglu_yes);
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

		LinearLayout llCentertop;

		llCentertop = (LinearLayout) findViewById(R.id.llcentertop);
		llCenter = (LinearLayout) findViewById(R.id.centerindex);
		llcenterall = (LinearLayout) findViewById(R.id.center_all);
		llRightrr = (LinearLayout) findViewById(R.id.llrightright);
		gvCarImg = (GridView) findViewById(R.id.gvnewimg);
		llRight = (LinearLayout) findViewById(R.id.rightindex);

		CarXML carXML = new CarXML();
		InputStream is;
		try {
			is = GetInternetData.getInputStream("http://manage.vendor.example/Admin/index.php/Anzhuo/Duoge/biao/ydchexi/l/0/r/50");
			// If the fetch or the parse throws IOException, carBeans stays null.
			carBeans = carXML.readXML(is, "UTF-8");

		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			// If the lookup fails, vername stays "" and the version dialog shows no version
			// number.
			vername = getPackageManager().getPackageInfo(
					"com.lorretia", 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		lifoot = LayoutInflater.from(NewMainActivity.this);
		footView = lifoot.inflate(R.layout.main_lv_foot, null);

		// show either the logged-in panel or the login/register panel
		if (!Info.USERNAME.equals("")) {
			llLogin.setVisibility(View.GONE);
		} else {
			llVip.setVisibility(View.GONE);
		}
		llCentertop.setVisibility(View.GONE);
		menuadapter = new LeftMenuadapter();
		lvMenu.setAdapter(menuadapter);
		lvMenu.setOnItemClickListener(this);
		gvTop.setAdapter(new Menuadapter());
		gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the order of menuImgid. 0 opens NewMain, 2 shows version info,
				// 3 checks for updates, 4 shows the company profile, and any other position does
				// nothing.
				switch (position) {
				case 3:
					MobclickAgent.update(NewMainActivity.this);
					// With auto popup off, the listener below decides what is shown for each
					// result code.
					MobclickAgent.updateAutoPopup = false;
					MobclickAgent
							.setUpdateListener(new UmengUpdateListener() {

								@Override
								public void onUpdateReturned(int arg) {
									// 0 opens the update dialog, 1 and 2 both report the current
									// version as latest, and 3 reports a timeout. Any other code
									// shows nothing.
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
					String info = "Vwtj(for pad)" + vername
							+ "\n© 样例软件工作室\n网址:  www.vendor.example";
					TextView tv = new TextView(NewMainActivity.this);
					tv.setAutoLinkMask(Linkify.ALL);
					tv.setTextSize(20);
					tv.setText(info);
					AlertDialog alertDialog = new AlertDialog.Builder(
							NewMainActivity.this).setTitle("版本信息")
							.setView(tv)
							.setPositiveButton("确定", null).show();
							
					break;
				case 4:
					String cominfo="        样例车行（以下简称“样例车行”）成立于2006年8月，系样例甲方集团及样例乙方集团共同出资组建而成。公司现已拥有本科生、大专生、高级专业职称等员工120余人。我公司拥有规范、专业的销售客服团队、技术顶尖的售后维修团队，将为您提供专业、快捷、周到的销售和售后服务。我公司已拥有优良的资产结构和先进的管理体制，建成具有国内领先水平的汽车销售服务有限公司。\n\n       样例车行系大众进口汽车销售有限公司天津地区授权经销商，在本地区高端豪华车市场享有很高的知名度。 公司的建立严格按照德国大众的设计标准：是集整车销售、整车维修、汽车零配件供应、信息反馈“四位一体”的进口大众4S标准模式运作的授权经销企业。公司在2009年通过了大众进口汽车销售有限公司的J.D.POWER认证并成为大众进口汽车卓越经销商；在2010年荣获由中国进口汽车贸易有限公司颁发的2010年度“创新奖”三等奖；并且还获得了由大众进口汽车经销有限公司颁发的2010年度金融保险经理销售竞赛特等奖等各项殊荣。        \n\n        样例车行目前销售的大众进口车型主要包括将德国经典手工艺与尖端汽车科技完美融合的新辉腾（The Phaeton），集越野、豪华、动力于一体的顶级豪华SUV途锐（The Touareg），诠释时尚与经典、富有传奇色彩的新甲壳虫和新甲壳虫敞篷车（The New Beetle/The New Beetle Cabriolet），高性能紧凑型轿跑车尚酷以及新一代全天候双门敞篷跑车Eos，豪华轿跑CC、R36等原装进口车型。这些车型自进入天津市场以来，凭借卓越的品质和性能，得到越来越多消费者的认同和喜爱。\n\n        样例车行坐落于示例大道1号，建设总占地面积达6000余平方米，总投资额1300余万元，样例车行一直承蒙广大客户的支持和厚爱，对此，我们无言感激、唯有继续努力，为广大用户带来大众进口车全球一致的世界级高标准服务，使进口大众车主可以体会到身为无可比拟的“大众进口车拥有者的尊荣与地位”！ 本公司将为天津及天津周边地区的广大客户提供世界级的高质量产品和优质服务。";
					new AlertDialog.Builder(NewMainActivity.this).setTitle("公司介绍")
					.setMessage(cominfo).setPositiveButton("确定", null).show();
					break;
				case 0:
					Intent index = new Intent(getApplicationContext(),
							NewMain.class);
					startActivity(index);
					// finish() removes this screen from the back stack, so Back from NewMain does
					// not return here.
					finish();
					break;

				default:
					break;
				}

			}
		});

		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		// layouts[select] throws ArrayIndexOutOfBoundsException for any select outside 0 to 6. The
		// inflated view is attached only in the final else branch.
		LinearLayout center = (LinearLayout) li.inflate(layouts[select], null);
		llNews=(LinearLayout) findViewById(R.id.llrightnews);
		lvNews = (ListView) findViewById(R.id.newslist);

		// Each branch makes exactly one right-side area visible: llRightrr for 0, llNews for 6, or
		// llRight with llcenterall for the rest.
		if (select == 0) {
			// car image grid
			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			llRightrr.setVisibility(View.VISIBLE);
			dialog = new ProgressDialog(this);

			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			carListAdapter = new CarListAdapter(NewMainActivity.this);
			gvCarImg.setAdapter(carListAdapter);
			carListAdapter.loadInfo();

		} else if(select==6){
			// news list
			llRight.setVisibility(View.GONE);
			llcenterall.setVisibility(View.GONE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.VISIBLE);
			
	        lvNews=(ListView) findViewById(R.id.newslist);
			dialog = new ProgressDialog(this);

			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			newsListAdapter=new NewsListAdapter(NewMainActivity.this);
			lvNews.setAdapter(newsListAdapter);
			newsListAdapter.loadInfo();
			lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Intent i=new Intent(getApplicationContext(), NewsContent.class);
					// arg2 is used directly as an index into newslist. This holds only while
					// lvNews has no header views, which would shift positions.
					i.putExtra("nid", ""+(newsListAdapter.newslist.get(arg2).getId()));
					Log.d("newsid----------------------newsmain", newsListAdapter.newslist.get(arg2).getId());
					i.putExtra("title", newsListAdapter.newslist.get(arg2).getTitle());
					i.putExtra("riqi", newsListAdapter.newslist.get(arg2).getDate());
					startActivity(i);
				}
			});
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
			llcenterall.setVisibility(View.VISIBLE);
			llRightrr.setVisibility(View.GONE);
			llNews.setVisibility(View.GONE);
			// The container is cleared first so that only the selected section's form is shown.
			llCenter.removeAllViews();
			llCenter.addView(center);
		}
		rbCuxiao = (RadioButton) findViewById(R.id.rb_cuxiao);
		rbDazhong = (RadioButton) findViewById(R.id.rb_dazhong);
		rbDongtai = (RadioButton) findViewById(R.id.rb_dongtai);
		tvLoadtext = (TextView) findViewById(R.id.tvloadtext);
		rbCuxiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

			}
		});
		rbDazhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

			}
		});
		rbDongtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

			}
		});
		tvLoadtext.setVisibility(View.GONE);
		ivShezhi.setOnClickListener(this);
		ivShouye.setOnClickListener(this);
		btncaozuo.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		btnLogin_center.setOnClickListener(this);
		btnTijiao.setOnClickListener(this);
		btnZhuce.setOnClickListener(this);

		getViews(select);
	}

	// Adapter for the top menu grid
	class Menuadapter extends BaseAdapter {

		LayoutInflater li;

		public Menuadapter() {
			li = LayoutInflater.from(getApplicationContext());
		}

		@Override
		public int getCount() {
			// getView indexes menuImgid by position, so the count must equal that array's length.
			return menuImgid.length;

		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0, so item-click listeners cannot tell items apart by id and
			// must use position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = li.inflate(R.layout.menuitem, null);
			ImageView iv = (ImageView) v.findViewById(R.id.menu_mainmenu);
			iv.setImageResource(menuImgid[position]);
			return v;
		}
	}

	// Adapter for the left menu list; highlights the current section
	class LeftMenuadapter extends BaseAdapter {

		LayoutInflater li;

		public LeftMenuadapter() {
			li = LayoutInflater.from(getApplicationContext());

		}

		@Override
		public int getCount() {
			// The count must equal leftmenu's length, because getView indexes that array by
			// position.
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
			View v = li.inflate(R.layout.leftlistitem, null);
			ImageView tv = (ImageView) v.findViewById(R.id.leftlistitem);
			tv.setImageResource(leftmenu[position]);
			// Only the first item gets a 10 px left inset.
			if (position == 0) {
				tv.setPadding(10, 0, 0, 0);
			}
			// Left menu position and select share one numbering, so the order of leftmenu entries
			// must match the order of the layouts array.
			if (select == position)
				v.setBackgroundResource(R.drawable.selectedbg);
			return v;
		}
	}

}
