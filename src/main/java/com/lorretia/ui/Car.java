/*
 * Full-screen picture viewer for one car series. It takes a name, a series id, a picture type and
 * a start index from CarList's intent, then fetches the picture file names for that type on a
 * worker thread. It shows one 800x600 picture at a time. The left and right buttons and horizontal
 * flings on the image step through the list with wrap-around, and the two type buttons reload the
 * list and jump to its first picture. Every display goes through AsyncImageLoader3: a non-null
 * return is shown at once, otherwise the callback sets the picture later. `index` is the shared
 * cursor, and `list` is replaced on the main thread when a load finishes.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.lorretia.R;
import com.lorretia.constant.Constants;
import com.lorretia.utils.AsyncImageLoader3;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.ChexiNSPullParser;
import com.lorretia.xml.ChexiWGPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Car extends Activity implements View.OnClickListener,GestureDetector.OnGestureListener,View.OnTouchListener{
	/**
	 * One loader is shared by every display path in this activity.
	 */
	private AsyncImageLoader3 asyncImageLoader3 = new AsyncImageLoader3();
	String name = "";
	String cxid = "";
	/**
	 * Set once from the intent and used only for the first load; the type buttons pass their own
	 * type to loadInfo and leave this field unchanged.
	 */
	int type = 0;
	/**
	 * Start position from the intent, which is CarList's tapped grid position, so the first
	 * picture matches the tapped one.
	 */
	int index_car = 0;
	TextView tvCarname;//车的名字
	ImageView ivCar;//车的图片
	ImageButton btnnei,btnwai;//内饰和外观的按钮
	Button btnLeft,btnRight;//上一张和下一张的按钮
	GestureDetector mGestureDetector;//左右滑动的手势
	/**
	 * A fling must move more than 20 pixels horizontally to count.
	 */
	private int verticalMinDistance = 20;//最小滑动距离
	/**
	 * The check is Math.abs(velocityX) > 0, so any fling with non-zero horizontal speed passes.
	 */
	private int minVelocity         = 0;//最小移动速度
	
	/**
	 * Position in `list` of the picture on screen; kept in 0..size-1 by the wrap-around steps.
	 */
	int index = 0;
	/**
	 * File name of the picture chosen by the last step; it is appended to PIC_URL + "800x600/".
	 */
	String carname = "";
	ArrayList<String> list = new ArrayList<String>();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.car);
        //手势类
        mGestureDetector = new GestureDetector(this);
        // getExtras() must be non-null; CarList supplies all four keys read here.
        name = getIntent().getExtras().getString("cname");
        cxid = getIntent().getExtras().getString("cxid");
        type = getIntent().getExtras().getInt("type");
        index = index_car = getIntent().getExtras().getInt("index");
        
        tvCarname = (TextView) findViewById(R.id.ccarname);
        btnnei = (ImageButton) findViewById(R.id.btncarlist_n_c);
        btnwai = (ImageButton) findViewById(R.id.btncarlist_w_c);
        ivCar = (ImageView) findViewById(R.id.cimgbig);
        btnLeft = (Button) findViewById(R.id.btnleftimg);
        btnRight = (Button) findViewById(R.id.btnrightimg);
        
        tvCarname.setText(name);
        btnnei.setOnClickListener(this);
        btnwai.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        
        // loadInfo clears `list` and returns before the worker finishes, so the first picture
        // appears from loadInfo's main-thread callback, which reads `index` (the intent's start
        // position).
        loadInfo(cxid, type);
         if(list.size()>0){
        	 Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+list.get(index_car), new AsyncImageLoader3.ImageCallback() {
                 public void imageLoaded(Drawable imageDrawable) {
                 	ivCar.setImageDrawable(imageDrawable);
                 	                                      }
             });
        	     if (cacheImage != null) {
        	     	ivCar.setImageDrawable(cacheImage);
        	                         }
        	         
        	     }
         //给图片设置响应滑动事件
         ivCar.setOnTouchListener(this);
         // The detector's onDown returns false, so the detector does not claim ACTION_DOWN. Being
         // long-clickable makes the ImageView consume the down event, so the later move and up
         // events still arrive and a fling can be detected.
         ivCar.setLongClickable(true);
         
    }
    public void onClick(View v) {
		switch(v.getId()){
		case R.id.btncarlist_n_c:
			loadInfo(cxid,CarList.CARNEISHI);
			// The worker's result is delivered to the main thread only after this handler returns,
			// so the callback reads index 0 and shows the first picture of the new list.
			index = 0;
		    if(list.size()>0){
				Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+list.get(0), new AsyncImageLoader3.ImageCallback() {
	                 public void imageLoaded(Drawable imageDrawable) {
	                 	ivCar.setImageDrawable(imageDrawable);
	                                                                   }
	            });
	            if (cacheImage != null) {
	            	ivCar.setImageDrawable(cacheImage);
	                                    }
	        }
		    break;
		case R.id.btncarlist_w_c:
			loadInfo(cxid,CarList.CARWAIGUAN);
			index = 0;
		    if(list.size()>0){
				Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+list.get(0), new AsyncImageLoader3.ImageCallback() {
	                 public void imageLoaded(Drawable imageDrawable) {
	                 	ivCar.setImageDrawable(imageDrawable);
	                                                                   }
	            });
	            if (cacheImage != null) {
	            	ivCar.setImageDrawable(cacheImage);
	                                    }
	        }
		    break;
		case R.id.btnleftimg:
			// With an empty list, size()-1 would be -1 and list.get would throw, so stepping is
			// skipped until a load finishes.
			if(list.isEmpty())
				break;
			// Wraps backwards: with 5 pictures at index 0 the next index is 4, otherwise it is
			// index-1.
			if(index<=0){
				index = list.size()-1;
				carname = list.get(index);
			}else{
				index = index - 1;
				carname = list.get(index);
			}
			    if(list.size()>0){
					Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+carname, new AsyncImageLoader3.ImageCallback() {
		                 public void imageLoaded(Drawable imageDrawable) {
		                 	ivCar.setImageDrawable(imageDrawable);
		                                                                   }
		            });
		            if (cacheImage != null) {
		            	ivCar.setImageDrawable(cacheImage);
		                                    }
		        }
		    break;
		case R.id.btnrightimg:
			if(list.isEmpty())
				break;
			// Wraps forwards: with 5 pictures at index 4 the next index is 0, otherwise it is
			// index+1.
			if(index >= (list.size()-1)){
				index = 0;
				carname = list.get(index);
			}else{
				index = index + 1;
				carname = list.get(index);
			}
			    if(list.size()>0){
					Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+carname, new AsyncImageLoader3.ImageCallback() {
		                 public void imageLoaded(Drawable imageDrawable) {
		                 	ivCar.setImageDrawable(imageDrawable);
		                                                                   }
		            });
		            if (cacheImage != null) {
		            	ivCar.setImageDrawable(cacheImage);
		                                    }
		        }
		    break;
		}
	}
    // The pictures are read on a worker thread, since Android allows no network access on the main
    // thread. The list stays empty until they arrive; then the picture at index is shown.
    public void loadInfo(final String cxid,final int type){
		// The clear happens at once on the calling thread, so clicks and flings during a load see
		// an empty list and do nothing.
		list.clear();
		new Thread(new Runnable() {
			public void run() {
				ChexiNSPullParser carxmln = new ChexiNSPullParser();
				ChexiWGPullParser carxmlw = new ChexiWGPullParser();
				try {
					// For cxid "12" and type 1 this requests CHEXINGPIC + "12/type/1".
					InputStream is = GetInternetData.getInputStream(Constants.CHEXINGPIC+cxid+"/type/"+type);
					final ArrayList<String> pictures;
					// Only CarList.CARNEISHI uses the NS parser; any other type value goes to the
					// WG parser.
					if(type==CarList.CARNEISHI){
						pictures = carxmln.ReadXml(is, "UTF-8");
					}else{
						pictures = carxmlw.ReadXml(is, "UTF-8");
					}
					is.close();
					runOnUiThread(new Runnable() {
						public void run() {
							// The list is swapped on the main thread, the same thread that runs
							// the click and fling handlers, so they never read it while the worker
							// is still filling it.
							list = pictures;
							if(list.size()>0){
								Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+list.get(index), new AsyncImageLoader3.ImageCallback() {
									public void imageLoaded(Drawable imageDrawable) {
										ivCar.setImageDrawable(imageDrawable);
									}
								});
								if (cacheImage != null) {
									ivCar.setImageDrawable(cacheImage);
								}
							}
						}
					});
				} catch (IOException e1) {
					e1.printStackTrace();
					// Toast must be shown from the main thread, so the failure message is posted
					// there. Only IOException is caught here.
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(Car.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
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
	public boolean onDown(MotionEvent e) {
		return false;
	}
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if(list.isEmpty())
			return false;
		// e1 is the touch-down point and e2 the release. For example, e1.x = 300 and e2.x = 250
		// gives 50 > 20, so the previous picture is chosen; the mirrored test below picks the next
		// one.
		if ((e1.getX() - e2.getX()) > verticalMinDistance && Math.abs(velocityX) > minVelocity) { // 切换到左图
			if(index<=0){
				index = list.size()-1;
				carname = list.get(index);
			}else{
				index = index - 1;
				carname = list.get(index);
			}
		} 
		else if ((e2.getX() - e1.getX()) > verticalMinDistance && Math.abs(velocityX) > minVelocity) { // 切换到右图
			if(index >= (list.size()-1)){
				index = 0;
				carname = list.get(index);
			}else{
				index = index + 1;
				carname = list.get(index);
			}
		}
		// When neither direction passed the test, carname keeps its last value, so that picture is
		// loaded again.
		if(list.size()>0){
			Drawable cacheImage =asyncImageLoader3.loadDrawable(Constants.PIC_URL+"800x600/"+carname, new AsyncImageLoader3.ImageCallback() {
                public void imageLoaded(Drawable imageDrawable) {
                	ivCar.setImageDrawable(imageDrawable);
                }
           });
           if (cacheImage != null) {
           	ivCar.setImageDrawable(cacheImage);
           }
       }
		return false;
	}
	public void onLongPress(MotionEvent e) {
		
	}
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	public void onShowPress(MotionEvent e) {
	}
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	public boolean onTouch(View v, MotionEvent event) {
		// The detector's result is returned as the touch result. Because onFling returns false,
		// this is false for those events as well.
		return mGestureDetector.onTouchEvent(event);
	}
}
