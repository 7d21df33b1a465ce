package com.lorretia.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import com.lorretia.adapter.CarListAdapter;
import com.lorretia.adapter.NewsListAdapter;

public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	NewsListAdapter newsListAdapter;
	CarListAdapter carListAdapter;
	ProgressDialog dialog = null;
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
	 * Codes in msg.what: 1 shows the progress dialog, 2 cancels it, 3 redraws both lists, and any
	 * other value is ignored. Handler() binds to the looper of the thread that creates the
	 * activity, so these UI calls run there even when messages come from worker threads.
	 */
	public Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			int num = msg.what;
			// dialog starts null and must be assigned before code 1 or 2 is sent.
			if(num == 1){
				dialog.setMessage("数据获取中，请稍候...");
		            // 设置ProgressDialog 是否可以按退回按键取消
		            dialog.setCancelable(true);

		            // 让ProgressDialog显示
		            dialog.show();
						
			}else if(num == 2){
				
				dialog.cancel();
			}else if(num == 3){
				// Either adapter may not exist yet, so only the ones already created are
				// refreshed.
				if (newsListAdapter != null) {
					newsListAdapter.notifyDataSetChanged();
				}
				if (carListAdapter != null) {
					carListAdapter.notifyDataSetChanged();
				}
			}
			
		}

	};
	String whcommtext = "";
	String change = "";

}
