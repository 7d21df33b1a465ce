package com.lorretia.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.lorretia.R;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewMainActivity extends Activity implements AdapterView.OnItemClickListener,
        View.OnClickListener {

    TextView dingche_tvName_dingche, dingche_tvCartype, dingche_tvMobile, dingche_tvEmail;
    TextView shiia_tvName_dingche, shiia_tvCartype, shiia_tvMobile, shiia_tvEmail;
    TextView liuyan_tvName, liuyan_tvMobile, liuyan_tvEmail, liuyan_tvMsg;
    TextView weixiu_tvName, weixiu_tvCartype, weixiu_tvNiankuan, weixiu_tvPailiang;
    TextView weixiu_tvMobile, weixiu_tvEmail;
    TextView baoyang_tvName, baoyang_tvCartype, baoyang_tvNiankuan, baoyang_tvPailiang;
    TextView baoyang_tvMobile, baoyang_tvEmail;

	/**
	 * Position of the left-menu row drawn with the selected background. A row reads this only when
	 * its view is built, so a change shows once the list redraws.
	 */
	int select=0;  

    private int[] menuImgid = {
            R.drawable.shouye_m, R.drawable.shuaxin,
            R.drawable.aboutus, R.drawable.gegnxin,
            R.drawable.jieshao};
    /**
     * Array order fixes each row's position in LeftMenuadapter and the value compared with select.
     */
    private int[] leftmenu = {
            R.drawable.small_car,R.drawable.small_dingche,R.drawable.small_shijia,R.drawable.small_liuyan, R.drawable.small_weixiu,
            R.drawable.small_baoyang, R.drawable.small_xinwen};

    public int getYear(String text) {
        // The first four characters must be digits: "2011-10-25" gives 2011. Shorter text throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String year = text.substring(0, 4);
        int y = Integer.parseInt(year);
        return y;
    }

    public int getmonth(String text) {
        // The month lies between the first and last '-': "2011-10-25" gives 10. With a single '-'
        // the slice is empty and parseInt throws.
        int qi = text.indexOf("-");
        int h = text.lastIndexOf("-");
        String month = text.substring(qi + 1, h);
        int m = Integer.parseInt(month);
        return m;
    }

    public int getDay(String text) {
        // Everything after the last '-' is parsed: "2011-10-25" gives 25. Without any '-', the
        // whole text is parsed.
        int i = text.lastIndexOf("-");
        String day = text.substring(i + 1);
        int d = Integer.parseInt(day);
        return d;
    }

    // Disables the picker's arrow buttons and shows its text in black.
    public void setDatePicker(DatePicker datePicker) {
        // The casts assume the picker's first child is a LinearLayout whose first child is a
        // LinearLayout holding only NumberPickers. Any other layout throws ClassCastException here
        // or in the loop.
        LinearLayout dateAndCaler = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout date = (LinearLayout) dateAndCaler.getChildAt(0);
        for (int i = 0; i < date.getChildCount(); i++) {
            NumberPicker n = (NumberPicker) date.getChildAt(i);
            for (int j = 0; j < n.getChildCount(); j++) {
                View view = n.getChildAt(j);
                if (view instanceof ImageButton) {
                    ((ImageButton) view).setImageBitmap(null);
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
        final String pattern1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern pattern = Pattern.compile(pattern1);
        Matcher mat = pattern.matcher(line);
        if (!mat.find()) {
            tag = false;
        }
        return tag;
    }

    public static boolean getMobile(String m) {
        // Neither pattern is anchored, so find() passes when any substring matches: "13812345678"
        // passes, and so does the same number with text around it. The first pattern takes 11
        // digits starting with 1 and then 3, 5, 6 or 8 (the class also admits a comma). The second
        // takes a landline such as "010-12345678".
        final String pattern = "[1]{1}[3,5,8,6]{1}[0-9]{9}";
        boolean mm = Pattern.compile(pattern).matcher(m).find();
        final String p = "[0]{1}[0-9]{2,3}-[0-9]{7,8}";
        boolean dian = Pattern.compile(p).matcher(m).find();
        return mm || dian;
    }
    
    
    /**
     * Rules run in a fixed order: empty name, phone, email and car type, then email format, then
     * phone format. Only the first failing rule is shown as a toast. Any failure returns false.
     * Fields are trimmed first, so whitespace-only input counts as empty.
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
     * Same order and messages as checkDingche, applied to the shiia fields.
     */
    boolean checkShijia() {
        String name = shiia_tvName_dingche.getText().toString().trim();
        String dianhua = shiia_tvMobile.getText().toString().trim();
        String email = shiia_tvEmail.getText().toString().trim();
        String cartype = shiia_tvCartype.getText().toString().trim();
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
     * Same order as checkDingche, with the message field taking the car type's place.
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
     * Like checkDingche, but model year and displacement must also be non-empty. Both are checked
     * before either format rule.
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
     * Same rules and order as checkWeixiu, applied to the baoyang fields.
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

    class NewsAdapter extends BaseAdapter{

        LayoutInflater li = LayoutInflater.from(getApplicationContext());
        String [] newst ;
        NewsAdapter(String []news)
        {
            newst = news;
        }
        @Override
        public int getCount() {
            // A null array passed to the constructor throws NullPointerException here.
            return newst.length;
        }

        @Override
        public Object getItem(int arg0) {
            // Rows carry no item or id, so a click handler has only the position to identify them.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, so no state
            // carries over between rows.
            View v = li.inflate(R.layout.newsitem, null);
            TextView title = (TextView) v.findViewById(R.id.tvnewstitle_ni);
            TextView date = (TextView) v.findViewById(R.id.tvnewsdate_ni);
           title.setText(newst[position]);
            // Every row shows this same fixed date, whatever the title.
            date.setText("2011-10-25");
            return v;
        }

    }
  
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so each resume has a matching pause.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
	
	   class LeftMenuadapter extends BaseAdapter{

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
		            View v = li.inflate(R.layout.leftlistitem, null);
		            ImageView imageView = (ImageView) v.findViewById(R.id.leftlistitem);
		            imageView.setImageResource(leftmenu[position]);
		            // Only the first row gets this extra left padding.
		            if(position==0)
		            imageView.setPadding(10, 0, 0, 0);
		            if(select==position)
		            {
		            	v.setBackgroundResource(R.drawable.selectedbg);
		            }
		            return v;
		        }

		    }

		    class Menuadapter extends BaseAdapter {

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
		            View v = li.inflate(R.layout.menuitem, null);
		            ImageView imageView = (ImageView) v.findViewById(R.id.menu_mainmenu);
		            imageView.setImageResource(menuImgid[position]);
		            return v;
		        }

		    }
}
