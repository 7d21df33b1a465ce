/*
 * Screen with a login form, a registration form, two navigation images and a four-icon menu grid.
 * Nothing here contacts a server. Login succeeds locally when both fields are non-empty and stores
 * the name in Info.USERNAME. Registration requires all six fields to be filled and the two
 * passwords to match, then stores its user name the same way. Menu positions follow the icon order
 * in menuImgid: position 1 shows an about dialog, position 2 opens UpdateActivity, and positions 0
 * and 3 do nothing.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.constant.Info;
import com.lorretia.ui.update.UpdateActivity;

public class LoginAndZhuce extends Activity implements View.OnClickListener{
    ImageView ivShezhi,ivShouye;
    Button btnZhuce,btnLogin;
    EditText etUname_z,etPwd_z,etPwdagain_z,etEmail_z,etMobile_z,etName_z,etUname_l,etPwd_l;
    TextView tvPwd;
    GridView gvMenu;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loginandzhuce);
		///界面组件初始化
		ivShezhi = (ImageView) findViewById(R.id.shezhi_zhuce);
		ivShouye = (ImageView) findViewById(R.id.shouye_zhuce);
		btnLogin = (Button) findViewById(R.id.btnlogin_login);
		btnZhuce = (Button) findViewById(R.id.btnzhuce_zhuce);
		tvPwd = (TextView) findViewById(R.id.tvpassword);
		
		etUname_l = (EditText) findViewById(R.id.username_login);
		etUname_z = (EditText) findViewById(R.id.username_zhuce);
		etPwd_l = (EditText) findViewById(R.id.password_login);
		etPwd_z = (EditText) findViewById(R.id.password_zhuce);
		etPwdagain_z = (EditText) findViewById(R.id.passwordagain_zhuce);
		etEmail_z = (EditText) findViewById(R.id.email_zhuce);
		etMobile_z = (EditText) findViewById(R.id.mobile_zhuce);
		etName_z = (EditText) findViewById(R.id.name_zhuce);
		
		gvMenu = (GridView) findViewById(R.id.menutop_menu);
		
		gvMenu.setAdapter(new Menuadapter());
		//menu  点击事件监听
		gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					 switch(position){
					 // Positions 0 and 3 have no action.
					 case 0://刷新
					 
					  break;
					 case 1://关于我们
						  String info = "Vwtj-Delaer 1.0.1 (for pad)\n" +
						  		"© 示例科技 2009\n"+
						  		"示范商贸 开发\n"+
						  		"网址: "+" www.vendor.example";
						  
						  // Linkify.ALL turns the web address in the text into a tappable link.
						  TextView textView=new TextView(LoginAndZhuce.this);
                          textView.setAutoLinkMask(Linkify.ALL);
                          textView.setTextSize(20);
                          textView.setText(info);

						  // The positive button has a null listener, so it only dismisses the
						  // dialog.
						  new AlertDialog.Builder(LoginAndZhuce.this)
					      .setTitle("版本信息") 
					      .setView(textView) 
					      .setPositiveButton("确定", null)
					      .show(); 
					  break;
						
					case 2://版本更新
						Intent update = new Intent(getApplicationContext(),UpdateActivity.class);
						startActivity(update);
						break;
					case 3://注销
						break;
					 }
				}
			});
		//监听事件初始化
		ivShezhi.setOnClickListener(this);
		ivShouye.setOnClickListener(this);
		btnZhuce.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		tvPwd.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// All form fields are read and trimmed on every click, including the navigation clicks. A
		// field holding only spaces therefore counts as empty.
		String email = etEmail_z.getText().toString().trim();
		String mobile = etMobile_z.getText().toString().trim();
		String name = etName_z.getText().toString().trim();
		String uName_z = etUname_z.getText().toString().trim();
		String pwd_z = etPwd_z.getText().toString().trim();
		String pwdagain = etPwdagain_z.getText().toString().trim();
		String uName_l = etUname_l.getText().toString().trim();
		String pwd_l = etPwd_l.getText().toString().trim();
		
		//点击事件的监听
		switch(v.getId()){
		case R.id.shezhi_zhuce:
			Intent in = new Intent(getApplicationContext(),ShezhiActivity.class);
			startActivity(in);
			// finish() removes this screen, so pressing back from the opened screen does not
			// return here.
			finish();
			break;
		case R.id.shouye_zhuce:
			Intent id = new Intent(getApplicationContext(),NewMain.class);
			startActivity(id);
			finish();
			break;
		case R.id.btnlogin_login:
			// Login succeeds when both trimmed fields are non-empty; the only effect is storing
			// the name and showing a toast.
			if((uName_l!=null&&!"".equals(uName_l))&&(pwd_l!=null&&!"".equals(pwd_l))){
				Info.USERNAME = uName_l;
				Toast.makeText(getApplicationContext(), "登录", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getApplicationContext(), "请填写完整", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btnzhuce_zhuce:		
			if((email!=null&&!"".equals(email))&&(mobile!=null&&!"".equals(mobile))&&(uName_z!=null&&!"".equals(uName_z))&&(pwd_z!=null&&!"".equals(pwd_z))&&(pwdagain!=null&&!"".equals(pwdagain))&&(name!=null&&!"".equals(name))){
				// The compare uses trimmed values, so "abc " and "abc" count as equal. On success
				// only the user name is stored and no message is shown.
				if(pwd_z.equals(pwdagain)){
					//注册
					Info.USERNAME = uName_z;
				}else{
					Toast.makeText(getApplicationContext(), "密码输入不一致", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.tvpassword:
			Toast.makeText(getApplicationContext(), "找回密码", Toast.LENGTH_SHORT).show();
			break;
		}
	}
	/**
	 * The order of these icons sets the positions handled in onItemClick.
	 */
	private int[] menuImgid ={
			R.drawable.shuaxin,R.drawable.aboutus,R.drawable.gegnxin,R.drawable.zhuxiao
	};
	 
	// gridview的条目自定义适配器
		class Menuadapter extends BaseAdapter {
			/**
			 * Built from the application context when the adapter is created.
			 */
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
		        // A fresh item view is inflated on every call, and the icon for that position is
		        // taken from menuImgid.
		        View v =li.inflate(R.layout.menuitem, null);
		        ImageView imageView = (ImageView) v.findViewById(R.id.menu_mainmenu);
		        imageView.setImageResource(menuImgid[position]);
		        return v;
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
