/*
 * Home screen Activity that shows three areas: a grid of six option tiles, a menu grid, and a
 * gallery of recommended cars above a two-faced picture. Each option tile opens NewMainActivity
 * with a "type" extra of position + 1, and tapping either face of the picture opens it with type
 * 0. The car list is downloaded on a worker thread and stored in carBeans on the UI thread. The
 * gallery adapter and the gallery click handler both read carBeans, and all images go through one
 * shared asyncImageLoader3. A gallery tap flips the picture in two steps: applyRotation runs the
 * first half-turn, then DisplayNextView posts SwapViews, which swaps the visible face and runs the
 * second half. The back key asks for confirmation before finishing.
 */
package com.lorretia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.mobclick.android.UmengUpdateListener;
import com.lorretia.model.CarBean;
import com.lorretia.ui.NewMainActivity;
import com.lorretia.ui.adim.Rotate3dAnimation;
import com.lorretia.ui.my.MyAdapterView;
import com.lorretia.ui.my.MyGallery;
import com.lorretia.utils.AsyncImageLoader3;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.CarXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class NewMain extends Activity implements View.OnClickListener {
	Button btnLogin,btnZhuce;
	GridView gvMain,gvMenu;//主界面选项
	SharedPreferences sp;
	/**
	 * Null until the download finishes, and stays null if it fails; it is written only on the UI
	 * thread.
	 */
	ArrayList<CarBean> carBeans;
	MyGallery gallery;
	/**
	 * Stays empty if the package lookup below fails; it is shown in the version dialog.
	 */
	String vername="";
	/**
	 * Listens to the first half of the flip. Posting SwapViews to the container, instead of
	 * running it in onAnimationEnd, lets the face swap and second animation start after the
	 * current animation callback has returned.
	 */
	private final class DisplayNextView implements Animation.AnimationListener {
        private final int mPosition;

        private DisplayNextView(int position) {
            mPosition = position;
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            mContainer.post(new SwapViews(mPosition));
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

	/**
	 * Six tiles; the tile at index i launches NewMainActivity with type i + 1, so the types run
	 * from 1 to 6.
	 */
	private int[] mainImgid=new int[]{R.drawable.big_dingche,R.drawable.big_shijia,R.drawable.big_liuyan,R.drawable.big_weixiu,
			R.drawable.big_baoyang,R.drawable.big_xinwen};
	/**
	 * Five menu icons; the menu click handler acts only on positions 2, 3 and 4, so taps on 0 and
	 * 1 do nothing.
	 */
	private int[] menuImgid=new int[]{R.drawable.shouye_m,R.drawable.shuaxin,R.drawable.aboutus,R.drawable.gegnxin,R.drawable.jieshao};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        // Must run before setContentView, because window features cannot be requested once
	        // content has been added.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainnew);
		//错误处理
		MobclickAgent.onError(this);
		//更新检查不限于WiFi
		MobclickAgent.setUpdateOnlyWifi(false);
		
		btnLogin=(Button) findViewById(R.id.btnlogin_main);
		btnZhuce=(Button) findViewById(R.id.btnzhuce_main);
		gvMain=(GridView) findViewById(R.id.mainGridview);//内容选项
		//判断当前网络是否可用
		ConnectivityManager manager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active; the check only shows a toast, and the download below is
		// started anyway.
		NetworkInfo networkinfo=manager.getActiveNetworkInfo();
		if(networkinfo==null||!networkinfo.isAvailable()){
			Toast.makeText(getApplicationContext(),"当前网络不可用", Toast.LENGTH_LONG).show();
		}
		  //底部推荐车型
		// The cars are read on a worker thread, since Android allows no network access on the
		// main thread. On the main thread they fill the gallery and the front picture.
		final CarXML carXML=new CarXML();
		new Thread(new Runnable(){
			public void run(){
				InputStream is;
				try {
					is = GetInternetData.getInputStream("http://manage.vendor.example/Admin/index.php/Anzhuo/Duoge/biao/ydchexi/l/0/r/50");
					// carBeans stays null if the stream throws.
					final ArrayList<CarBean> cars=carXML.readXML(is, "UTF-8");
					is.close();
					// The posted Runnable runs only after onCreate returns, because the main
					// thread is busy until then, so gallery and ivImageZH, which are assigned
					// further down, are already set when it runs.
					runOnUiThread(new Runnable(){
						public void run(){
							carBeans=cars;
							if(carBeans!=null){
								gallery.setAdapter(new RightCartype());
							}
							if(carBeans!=null){
								// Puts the first car's large image on the front face; a non-null
								// return is applied at once, and otherwise the callback sets the
								// image later.
								Drawable cacheImagezh=asyncImageLoader3.loadDrawable("http://manage.vendor.example/img/800x600/"+carBeans.get(0).getImgurl(), new AsyncImageLoader3.ImageCallback(){
									@Override
									public void imageLoaded(Drawable imageDrawable) {
										ivImageZH.setImageDrawable(imageDrawable);
									}
								});
								if(cacheImagezh!=null){
									ivImageZH.setImageDrawable(cacheImagezh);
								}
							}
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
		//获取当前版本
		try {
			vername = getPackageManager().getPackageInfo("com.lorretia", 0).versionName;
		} catch (Exception e) {			
			e.printStackTrace();
		}
		gvMain.setAdapter(new Myadapter());
		gvMain.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i=new Intent(getApplicationContext(),NewMainActivity.class);
				// Example: tapping the first tile sends type 1; the value 0 is left for the
				// picture taps in onClick.
				i.putExtra("type", position + 1);
				startActivity(i);
			}
		});
		
		//菜单
		gvMenu=(GridView) findViewById(R.id.mainmenu_main);
		gvMenu.setAdapter(new Menuadapter());
		gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 2 shows version info, 3 checks for updates, and 4 shows the company
				// text.
				switch(position){
					case 2:
						String info="Vwtj(for pad)"+vername+"\n"+
									"©示例工作室"+"\n"+
									"网址:  www.vendor.example";
						//显示版本信息
						TextView textView=new TextView(NewMain.this);
						// Linkify.ALL turns the web address in the text into a tappable link.
						textView.setAutoLinkMask(Linkify.ALL);
						textView.setTextSize(20);
						textView.setText(info);
						new AlertDialog.Builder(NewMain.this)
						   .setTitle("版本信息")
						   .setView(textView)
						   .setPositiveButton("确定", null)
						   .show();
						break;
					case 3:
							//检查更新
						    MobclickAgent.update(NewMain.this);
							// Auto popup is turned off so the listener decides what to show:
							// status 0 opens the update dialog, 1 and 2 show the same up-to-date
							// toast, 3 shows a timeout toast, and other values do nothing.
							MobclickAgent.updateAutoPopup = false;	
							MobclickAgent.setUpdateListener(new UmengUpdateListener(){

								@Override
								public void onUpdateReturned(int status) {
									switch(status) {
									case 0: // has update
										   MobclickAgent.showUpdateDialog(NewMain.this);
										   Log.i("", "show dialog");
										   break;
										case 1: // has no update
											Toast.makeText(getApplicationContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
											break;
										case 2:
											Toast.makeText(getApplicationContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
											break;
										case 3: // time out
											Toast.makeText(getApplicationContext(), "time out",  Toast.LENGTH_SHORT).show();
											break;
										}
								}
								
							});
							break;
					
					case 4:
						String cominfo="        示例车行（以下简称“示例车行”）成立于2006年8月，系示例股东甲及示例股东乙共同出资组建而成。公司现已拥有本科生、大专生、高级专业职称等员工120余人。我公司拥有规范、专业的销售客服团队、技术顶尖的售后维修团队，将为您提供专业、快捷、周到的销售和售后服务。我公司已拥有优良的资产结构和先进的管理体制，建成具有国内领先水平的汽车销售服务有限公司。\n" +
								"\n" +
								"       示例车行系大众进口汽车销售有限公司天津地区授权经销商，在本地区高端豪华车市场享有很高的知名度。 公司的建立严格按照德国大众的设计标准：是集整车销售、整车维修、汽车零配件供应、信息反馈“四位一体”的进口大众4S标准模式运作的授权经销企业。公司在2009年通过了大众进口汽车销售有限公司的J.D.POWER认证并成为大众进口汽车卓越经销商；在2010年荣获由中国进口汽车贸易有限公司颁发的2010年度“创新奖”三等奖；并且还获得了由大众进口汽车经销有限公司颁发的2010年度金融保险经理销售竞赛特等奖等各项殊荣。        \n" +
								"\n" +
								"        示例车行目前销售的大众进口车型主要包括将德国经典手工艺与尖端汽车科技完美融合的新辉腾（The Phaeton），集越野、豪华、动力于一体的顶级豪华SUV途锐（The Touareg），诠释时尚与经典、富有传奇色彩的新甲壳虫和新甲壳虫敞篷车（The New Beetle/The New Beetle Cabriolet），高性能紧凑型轿跑车尚酷以及新一代全天候双门敞篷跑车Eos，豪华轿跑CC、R36等原装进口车型。这些车型自进入天津市场以来，凭借卓越的品质和性能，得到越来越多消费者的认同和喜爱。\n" +
								"\n" +
								"        示例车行坐落于示例路1号，建设总占地面积达6000余平方米，总投资额1300余万元，示例车行一直承蒙广大客户的支持和厚爱，对此，我们无言感激、唯有继续努力，为广大用户带来大众进口车全球一致的世界级高标准服务，使进口大众车主可以体会到身为无可比拟的“大众进口车拥有者的尊荣与地位”！ 本公司将为天津及天津周边地区的广大客户提供世界级的高质量产品和优质服务。";
						new AlertDialog.Builder(NewMain.this)
						   .setTitle("公司介绍")
						   .setMessage(cominfo)
						   .setPositiveButton("确定", null)
						   .show();
						
						break;
									
				
				}
			}
		});
		
		//推荐车型画廊
		gallery=(MyGallery)findViewById(R.id.gallery);
        gallery.setOnItemClickListener(new MyAdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(MyAdapterView<?> parent, View view,
					int position, long id) {
				// Position -1 sends SwapViews down its else branch, so the flip turns from 180 to
				// 90 degrees, shows the front face, then turns from 90 to 0.
				applyRotation(-1, 180, 90);//翻转动画
				//放大看的图片的异步载图
				Drawable cacheImagezh=asyncImageLoader3.loadDrawable("http://manage.vendor.example/img/800x600/"+carBeans.get(position).getImgurl(), new AsyncImageLoader3.ImageCallback(){
					@Override
					public void imageLoaded(Drawable imageDrawable) {
						ivImageZH.setImageDrawable(imageDrawable);
					}
				});
				if(cacheImagezh!=null){
					ivImageZH.setImageDrawable(cacheImagezh);
				}
				//翻看图片
				Drawable cacheImagefan=asyncImageLoader3.loadDrawable("http://manage.vendor.example/img/800x600/"+carBeans.get(position).getImgurl(), new AsyncImageLoader3.ImageCallback(){
					@Override
					public void imageLoaded(Drawable imageDrawable) {
						mImageViewFan.setImageDrawable(imageDrawable);
					}
				});
				if(cacheImagefan!=null){
					mImageViewFan.setImageDrawable(cacheImagefan);
				}
			}
        });
        
        //正反两面的翻转图片
        mImageViewFan = (ImageView) findViewById(R.id.mepicturef);
        ivImageZH = (ImageView) findViewById(R.id.mepicturez);
        mContainer = (ViewGroup) findViewById(R.id.mecontainer);
        ivImageZH.setOnClickListener(this);
        
        mImageViewFan.setClickable(true);
        mImageViewFan.setFocusable(true);
        mImageViewFan.setOnClickListener(this);

        // Keeps the drawing cache for animations, so the rotating container can be redrawn from
        // that cache during the flip.
        mContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
	}
	
	/*方法为创建新的快捷方式 
	 * 参数为当前对象的引用和快捷方式映射的Activity */
	public void createShortcut(Context ctx,Class<?> clazz) { 
	 // Asks the launcher, by broadcast, to add a home-screen icon. The icon opens clazz through a
	 // MAIN/LAUNCHER intent, and the name and icon come from this app's resources.
	 Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT"); 
	 //快捷方式的标题 
	 shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, 
	 ctx.getString(R.string.app_name)); 
	 //快捷方式的图标 
	 Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(ctx, 
	 R.drawable.icon); 
	 shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon); 
	 //不允许重复创建 
	 shortcut.putExtra("duplicate", false); 
	 Intent intent2 = new Intent(Intent.ACTION_MAIN); 
	 intent2.addCategory(Intent.CATEGORY_LAUNCHER); 
	 intent2.setClass(ctx, clazz); 
	 
	 //点击快捷图标 运行的程序主入口 
	 shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,intent2); 
	 //发送广播
	 ctx.sendBroadcast(shortcut); 
	} 
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AlertDialog.Builder builder = new AlertDialog.Builder(NewMain.this);
		// Consumes the back key by returning true, so the Activity closes only through the
		// dialog's confirm button; every other key goes to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			builder.setTitle("退出确认");
			builder.setMessage("您确定要退出吗？");
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
	        AlertDialog ad = builder.create();
	        ad.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    /**
     * Scans the launcher's favorites table and returns true as soon as one entry's component
     * starts with this package name. The cursor is closed on both the match and no-match paths,
     * and a null cursor gives false.
     */
    public boolean hasShortcut(Context context) {
		ContentResolver cr = context.getContentResolver();
		Uri CONTENT_URI = Uri
				.parse("content://com.android.launcher.settings/favorites?notify=true");
		Cursor c = cr.query(CONTENT_URI, new String[] { "intent" }, null,
				null, null);
		if (c != null) {
			while (c.moveToNext()) {
				// Rows with no intent string are skipped rather than parsed.
				String intentstring = c.getString(c.getColumnIndex("intent"));
				if (intentstring == null)
					continue;

				String componentString = getComponentString(intentstring);

				if (componentString.startsWith(context.getPackageName())) {
					c.close();
					return true;
				}
			}
			c.close();
			return false;
		} else {
			return false;
		}
	}
    
    // 取出 intent 字符串中 "component=" 之后到 ";" 之前的部分
    private String getComponentString(String intentInfo) {
		// Example: for "#Intent;component=com.lorretia/.NewMain;end", startPos lands just after
		// "component=", endPos is the next ";", and the result is "com.lorretia/.NewMain".
		int startPos = intentInfo.indexOf("component") + "component".length() + 1;
		int endPos = intentInfo.indexOf(";", startPos);
		String componentName = intentInfo.substring(startPos, endPos);
		return componentName;
	}
    
private ImageView mImageViewFan;
ImageView ivImageZH;
private ViewGroup mContainer;

/**
 * One loader serves the gallery thumbnails and both faces of the picture.
 */
private AsyncImageLoader3 asyncImageLoader3=new AsyncImageLoader3();
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.mepicturez:
	case R.id.mepicturef:
        // Both faces share this branch, so either face opens NewMainActivity with type 0.
        Intent intent=new Intent(getApplicationContext(),NewMainActivity.class);
        //用于识别是从主页面还是看图页面起的
        intent.putExtra("type", 0);
    	startActivity(intent);
		break;

	default:
		break;
	}
      index++;
}
int index = 0;
private void applyRotation(int position, float start, float end) {
		// Find the center of the container
		final float centerX = mContainer.getWidth() / 2.0f;
		final float centerY = mContainer.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation =
		       new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
		// Over 500 ms the container turns to 90 degrees, edge-on. setFillAfter holds it there
		// until SwapViews starts the second half.
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(position));

		mContainer.startAnimation(rotation);
}

	private final class SwapViews implements Runnable {
		    private final int mPosition;

		    public SwapViews(int position) {
		        mPosition = position;
		    }

		    public void run() {
		        final float centerX = mContainer.getWidth() / 2.0f;
		        final float centerY = mContainer.getHeight() / 2.0f;
		        Rotate3dAnimation rotation;

		        // Any position above -1 shows the back face and turns from 90 to 180 degrees.
		        // Otherwise the front face is shown and the turn goes from 90 back to 0. The only
		        // caller passes -1.
		        if (mPosition > -1) {
		        	ivImageZH.setVisibility(View.GONE);
		            mImageViewFan.setVisibility(View.VISIBLE);
		            mImageViewFan.requestFocus();

		            rotation = new Rotate3dAnimation(90, 180, centerX, centerY, 310.0f, false);
		        } else {
		            mImageViewFan.setVisibility(View.GONE);
		            ivImageZH.setVisibility(View.VISIBLE);
		            ivImageZH.requestFocus();

		            rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
		        }

		        // The second half mirrors the first but decelerates, so the two halves together
		        // read as one turn.
		        rotation.setDuration(500);
		        rotation.setFillAfter(true);
		        rotation.setInterpolator(new DecelerateInterpolator());

		        mContainer.startAnimation(rotation);
		    }
	}


	/*
	 * 底部推荐的gallery的adapter
	 */ 
	class RightCartype extends BaseAdapter{
		LayoutInflater li = LayoutInflater.from(getApplicationContext());
		@Override
		public int getCount() {
			// Safe only when carBeans is not null; the adapter is set only after the null check in
			// onCreate.
			return carBeans.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call and ignores convertView, so no views are reused.
			View v =li.inflate(R.layout.indexbottom, null);
			final ImageView imageView=(ImageView) v.findViewById(R.id.index_bottomitem);
	        // Thumbnails use the 160x120 image path, while the faces use 800x600.
	        Drawable cacheImage=asyncImageLoader3.loadDrawable("http://manage.vendor.example/img/160x120/"+carBeans.get(position).getImgurl(), new AsyncImageLoader3.ImageCallback(){
				@Override
				public void imageLoaded(Drawable imageDrawable) {
					imageView.setImageDrawable(imageDrawable);
				}
			});
			if(cacheImage!=null){
				imageView.setImageDrawable(cacheImage);
			}	
			return v;
		}
		
	}
	
	/*
	 * 主界面选项的adapter
	 */
class  Myadapter extends BaseAdapter{
	LayoutInflater li = LayoutInflater.from(getApplicationContext());
	@Override
	public int getCount() {
		return mainImgid.length;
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
		View v=li.inflate(R.layout.mainindexitem, null);
		ImageView imageView=(ImageView)v.findViewById(R.id.main_index_itemiv);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The 3-pixel padding leaves a visible frame around each cropped tile image.
		imageView.setPadding(3, 3, 3, 3);//需要边距,产生边框
		imageView.setImageResource(mainImgid[position]);
		return v;
	}
}
/*
 *menuAdapter 
 */
class Menuadapter extends BaseAdapter{
	LayoutInflater li = LayoutInflater.from(getApplicationContext());
	@Override
	public int getCount() {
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
		View v=li.inflate(R.layout.menuitem, null);
		ImageView imageView=(ImageView)v.findViewById(R.id.menu_mainmenu);
		imageView.setImageResource(menuImgid[position]);
		return v;
	}
}

//友盟统计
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
