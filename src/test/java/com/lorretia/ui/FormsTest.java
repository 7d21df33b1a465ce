/*
 * Robolectric tests for the five booking forms of NewMainActivity (types 1 to 5). The forms are
 * filled through the app's own editors: text box, keypad, email suffix grid, car grid and wheels.
 * The tests then submit and check the success dialog and the single booking DealerServer recorded.
 * open sets the activity and the form prefix, and the helpers v, row and tap build view id names
 * from that prefix, so open must run first. rules checks validation by writing row texts directly
 * and reading the latest toast after each submit, with steps assembling those steps in triples.
 * Further tests cover the email and phone checks, the date wheels' day clamp, mirrored fields and
 * a submit that gets no answer.
 */
package com.lorretia.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.ui.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import dealer.DealerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FormsTest extends AppTest {
	/**
	 * Indexed by the type extra. Index 0 is empty because type 0 is the car grid, which has no
	 * form. Row ids are built as prefix + "_tv" + name, so type 4 with "mobile" gives
	 * weixiu_tvmobile.
	 */
	static final String[] FORMS = { "", "dingche", "shijia", "liuyan", "weixiu", "baoyang" };
	/**
	 * Set by open and read by every helper below, so each test's first call must be open.
	 */
	NewMainActivity a;
	String form;

	void open(int type) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("type", type);
		a = Robolectric.buildActivity(NewMainActivity.class, i).setup().get();
		form = FORMS[type];
	}

	<T extends View> T v(String id) {
		// Resolves a view by its resource name in package com.lorretia, which lets the helpers
		// build ids from strings.
		return a.findViewById(a.getResources().getIdentifier(id, "id", "com.lorretia"));
	}

	String row(String name) {
		return ((TextView) v(form + "_tv" + name)).getText().toString();
	}

	void tap(String name) {
		v(form + "_ll" + name).performClick();
	}

	void type(String id, String text) {
		((EditText) v(id)).setText(text);
	}

	/**
	 * Digits map to btn0 through btn9. Other keys map by their position in "*#-<!": '-' is index 2
	 * and gives btngang, '<' gives btn_, '!' gives btnclear. Any other character gives index -1
	 * and throws ArrayIndexOutOfBoundsException.
	 */
	void keypad(String keys) {
		String[] other = { "btnxing", "btnjing", "btngang", "btn_", "btnclear" };
		for (char c : keys.toCharArray()) {
			v(Character.isDigit(c) ? "btn" + c : other["*#-<!".indexOf(c)]).performClick();
		}
	}

	void email(String user, int suffix) {
		type("etrightemail", user);
		((AdapterView<?>) v("gvrightemail")).performItemClick(null, suffix, 0);
	}

	void car(int position) {
		((AdapterView<?>) v("gvringhtcartype")).performItemClick(null, position, 0);
	}

	/**
	 * Sets the item, then replays a down, move and up event at one point with one timestamp. The
	 * wheel thus goes through a full touch without scrolling.
	 */
	void wheel(String id, int item) {
		WheelView w = v(id);
		w.setCurrentItem(item);
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			w.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
		}
	}

	/**
	 * Arguments are zero-based wheel indexes. date(2, 1, 14) gives 2013-2-15 and date(3, 11, 0)
	 * gives 2014-12-1, so the year wheel starts at 2011 and month and day are index+1.
	 */
	void date(int year, int month, int day) {
		wheel("dpyear", year);
		wheel("dpmonth", month);
		wheel("dpday", day);
	}

	void submit() {
		v("tijiao_center").performClick();
	}

	void dialog(String message) throws InterruptedException {
		// Waits for any alert, then checks that the request did not run on the main thread before
		// reading the message.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertNoRequestOnMainThread();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(message, shadowOf(d).getMessage().toString());
	}

	/**
	 * Arguments are key, value pairs. The booking must match the map exactly, so a missing or
	 * extra posted field fails, as does a second booking.
	 */
	void booked(String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		assertEquals(1, DealerServer.bookings.size());
		assertEquals(m, new HashMap<String, String>(DealerServer.bookings.get(0)));
	}

	/** Job 11: the order form filled through its editors (text, keypad, email suffix, car grid, date and adviser wheels), posted to add_zxdc. */
	@Test
	public void orderCar() throws Exception {
		open(1);
		type("inputtext", "张三");
		tap("mobile");
		keypad("13812345678");
		tap("email");
		email("zhang", 4);
		tap("cartype");
		car(1);
		tap("dinggoutime");
		date(2, 1, 14);
		tap("gettime");
		date(3, 11, 0);
		tap("guwen");
		wheel("wvcommon", 2);
		// The adviser wheel's item 2 shows its name here and posts guwen 3. Item 0 posts 1 in
		// service.
		assertEquals("张三|13812345678|zhang@qq.com|Eos|孙丙", row("name") + "|" + row("mobile") + "|" + row("email") + "|" + row("cartype") + "|" + row("guwen"));
		submit();
		dialog("提交成功");
		booked("action", "add_zxdc", "real_name", "张三", "tel", "13812345678", "email", "zhang@qq.com",
				"yg_time", "2013-2-15", "dd_time", "2014-12-1", "guwen", "3", "cx_ids", "2");
	}

	/** Job 12: the test-drive form filled through its editors, posted to add_yysj. */
	@Test
	public void testDrive() throws Exception {
		open(2);
		type("inputtext", "李四");
		tap("mobile");
		// The dash comes from btngang, making a landline number.
		keypad("022-12345678");
		tap("email");
		email("li.si@x", 1);
		tap("cartype");
		car(0);
		tap("shijiatime");
		date(5, 6, 19);
		submit();
		dialog("提交成功");
		// date(5, 6, 19) gives sc_time 2016-7-20.
		booked("action", "add_yysj", "name", "李四", "tel", "022-12345678", "email", "li.si@163.com",
				"cx_ids", "1", "sc_time", "2016-7-20");
		assertEquals("CC", row("cartype"));
	}

	/** Job 13: the message form filled through its editors, posted to add_msg. */
	@Test
	public void message() throws Exception {
		open(3);
		type("inputtext", "王五");
		tap("mobile");
		keypad("15900001111");
		tap("email");
		// Suffix 3 gives gmail.com.
		email("wang", 3);
		tap("msg");
		type("rightmsg_liuyan", "请联系我");
		submit();
		dialog("提交成功");
		booked("action", "add_msg", "author", "王五", "mail", "wang@gmail.com", "phone", "15900001111",
				"content", "请联系我");
	}

	/**
	 * Shared by the repair and maintenance forms. They open on their date wheels, so the date is
	 * set before the name row is tapped. date(1, 5, 9) posts as time 2012-6-10, while date stays
	 * empty. Car position 2 posts cx_id 3 and shows R36. Suffix 0 gives 126.com. Wheel items 3 and
	 * 4 give year model 2008 and displacement 3.0. lianxiren and lianxidianhua echo the name and
	 * mobile through the mirroring watcher.
	 */
	void service(int type, String action) throws Exception {
		open(type);
		date(1, 5, 9);
		tap("name");
		type("inputtext", "赵六");
		tap("mobile");
		keypad("18611112222");
		tap("email");
		email("zhao", 0);
		tap("cartype");
		car(2);
		tap("vin");
		type("inputtext", "WVWZZZ3CZ8E000001");
		tap("niankuan");
		wheel("wvcommon", 3);
		tap("pailiang");
		wheel("wvcommon", 4);
		tap("chepai");
		type("inputtext", "津A12345");
		tap("guwen");
		wheel("wvcommon", 0);
		tap("cishu");
		type("inputtext", "3");
		tap("gonglishu");
		type("inputtext", "45000");
		submit();
		dialog("提交成功");
		booked("action", action, "real_name", "赵六", "tel", "18611112222", "email", "zhao@126.com", "cx_id", "3",
				"vin", "WVWZZZ3CZ8E000001", "niankuan", "2008", "pailiang", "3.0", "chepai", "津A12345",
				"lianxiren", "赵六", "lianxidianhua", "18611112222", "guwen", "1", "w_num", "3", "gongli", "45000",
				"date", "", "time", "2012-6-10");
		assertEquals("R36|赵甲", row("cartype") + "|" + row("guwen"));
	}

	/** Job 14: the repair form, opened on its date wheels, filled through every editor and wheel, posted to add_yywx. */
	@Test
	public void repairBooking() throws Exception {
		service(4, "add_yywx");
	}

	/** Job 15: the maintenance form, filled the same way, posted to add_yyby. */
	@Test
	public void maintenanceBooking() throws Exception {
		service(5, "add_yyby");
	}

	/**
	 * Steps come in triples: row name, text written straight into the row, and the toast expected
	 * after submit. Each step fixes the previous failure, so the next rule in order must fire. No
	 * step may post anything.
	 */
	void rules(int type, String... steps) {
		open(type);
		for (int i = 0; i < steps.length; i += 3) {
			((TextView) v(form + "_tv" + steps[i])).setText(steps[i + 1]);
			submit();
			// The message names the row and value, so a failing assertion shows which step broke.
			assertEquals(steps[i] + "=" + steps[i + 1], steps[i + 2], ShadowToast.getTextOfLatestToast());
		}
		assertTrue(DealerServer.bookings.isEmpty());
	}

	/**
	 * A single space counts as an empty name. 12345 and zhang@qq pass the empty checks and fail
	 * only on format later. The array deliberately ends on the pair "cartype","CC", whose expected
	 * toast is supplied by whatever steps appends next.
	 */
	static final String[] EMPTY = { "name", " ", "姓名不能为空", "name", "张三", "电话不能为空", "mobile", "12345", "邮箱不能为空",
			"email", "zhang@qq", "车型不能为空", "cartype", "CC" };
	/**
	 * Its first element is the toast that completes the dangling pair. The email is then
	 * corrected, leaving the phone format as the last failure.
	 */
	static final String[] FORMAT = { "邮箱格式不正确", "email", "zhang@qq.com", "手机(电话)格式不正确" };

	/**
	 * Concatenates head, middle and FORMAT. Any middle must begin with the toast that completes
	 * head's dangling pair and end on a new dangling pair, which keeps the total a multiple of
	 * three. For example, EMPTY (14) plus an empty middle plus FORMAT (4) makes 18, or six steps.
	 */
	String[] steps(String[] head, String... middle) {
		String[] s = new String[head.length + middle.length + FORMAT.length];
		System.arraycopy(head, 0, s, 0, head.length);
		System.arraycopy(middle, 0, s, head.length, middle.length);
		System.arraycopy(FORMAT, 0, s, head.length + middle.length, FORMAT.length);
		return s;
	}

	/** Jobs 11-12: checkDingche and checkShijia show the first failing rule (empty name, phone, email, car; bad email; bad phone) and post nothing. */
	@Test
	public void orderAndTestDriveRules() {
		rules(1, steps(EMPTY));
		rules(2, steps(EMPTY));
	}

	/** Job 13: checkLiuyan checks the message in the car type's place, then the formats. */
	@Test
	public void messageRules() {
		// The first nine elements of EMPTY are the name, name and mobile steps, ending on the
		// email-empty toast. The middle then checks the message where the car type would be.
		String[] head = Arrays.copyOf(EMPTY, 9);
		rules(3, steps(head, "email", "zhang@qq", "留言不能为空", "msg", "你好"));
	}

	/** Jobs 14-15: checkWeixiu and checkBaoyang also require year model and displacement before the formats. */
	@Test
	public void repairAndMaintenanceRules() {
		// The middle completes the car-type pair with the year-model toast, then the displacement
		// toast. It ends on "pailiang","3.0", whose toast is FORMAT's first element.
		String[] s = steps(EMPTY, "年款不能为空", "niankuan", "2008", "排量不能为空", "pailiang", "3.0");
		rules(4, s);
		rules(5, s);
	}

	/** Jobs 11-15: getEmail and getMobile (mobile or landline found anywhere in the text). */
	@Test
	public void emailAndMobileFormats() {
		for (String ok : new String[] { "zhang@qq.com", "li.si-x@mail.example.cn", "A1@b-c.org" }) {
			assertTrue(ok, NewMainActivity.getEmail(ok));
		}
		for (String bad : new String[] { "zhang@qq", "@qq.com", "zhang@qq.c", "zhang..san@qq.com", "zhang@", "张@qq.com" }) {
			assertFalse(bad, NewMainActivity.getEmail(bad));
		}
		// "tel 13812345678" passes because the number may appear anywhere in the text.
		for (String ok : new String[] { "13812345678", "15900001111", "18611112222", "022-12345678", "0451-1234567", "tel 13812345678" }) {
			assertTrue(ok, NewMainActivity.getMobile(ok));
		}
		// 12812345678 has 2 as its second digit, and 1381234567 has only ten digits.
		for (String bad : new String[] { "12812345678", "1381234567", "22-12345678", "022-123456", "12345" }) {
			assertFalse(bad, NewMainActivity.getMobile(bad));
		}
	}

	/** Jobs 14-15: the date wheels clamp the day to the month's length, leap years included. */
	@Test
	public void dateWheelClampsDay() {
		open(4);
		// The form opens on 2011-1-1. Day index 30 is the 31st.
		wheel("dpday", 30);
		assertEquals("2011-1-31", row("yuyuetime"));
		// February clamps day 31 to 28, and the day wheel moves to index 27.
		wheel("dpmonth", 1);
		assertEquals("2011-2-28", row("yuyuetime"));
		assertEquals(27, ((WheelView) v("dpday")).getCurrentItem());
		// 2012 is a leap year, but the day stays 28 until the day wheel is moved again.
		wheel("dpyear", 1);
		assertEquals("2012-2-28", row("yuyuetime"));
		// Asking for day 31 again clamps to 29 in a leap February.
		wheel("dpday", 30);
		assertEquals("2012-2-29", row("yuyuetime"));
		wheel("dpmonth", 3);
		wheel("dpday", 30);
		assertEquals("2012-4-30", row("yuyuetime"));
	}

	/** Job 14: the shared TextWatcher mirrors the repair name into the contact and every keypad edit of the mobile into the phone. */
	@Test
	public void nameAndMobileMirrored() {
		open(4);
		tap("name");
		type("inputtext", "赵六");
		tap("mobile");
		// '-' is typed, then '<' (btn_) deletes it, leaving "13*#". The phone row mirrors every
		// edit.
		keypad("13*#-<");
		assertEquals("13*#|13*#", row("mobile") + "|" + row("dianhua"));
		// btnclear empties both rows.
		keypad("!");
		assertEquals("|", row("mobile") + "|" + row("dianhua"));
		tap("name");
		// Tapping the name row reloads its value into the shared text editor.
		assertEquals("赵六", ((EditText) v("inputtext")).getText().toString());
		type("inputtext", "钱七");
		assertEquals("钱七|钱七", row("name") + "|" + row("lianxiren"));
	}

	/** Jobs 11-15: a submit the server does not answer shows the failure dialog. */
	@Test
	public void submitWithoutServerFails() throws Exception {
		open(3);
		String[] fields = { "name", "王五", "mobile", "15900001111", "email", "wang@qq.com", "msg", "你好" };
		for (int i = 0; i < fields.length; i += 2) {
			((TextView) v(form + "_tv" + fields[i])).setText(fields[i + 1]);
		}
		// Opening and closing a ServerSocket on port 0 yields a free port with nothing listening
		// on it. Sending the HTTP proxy there makes the submit's connection fail.
		String port = System.getProperty("http.proxyPort");
		int closed;
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closed));
		try {
			submit();
			dialog("遇到未知错误,提交失败!");
		} finally {
			// The previous proxy port is restored in finally so later tests reach the server
			// again.
			System.setProperty("http.proxyPort", port);
		}
		assertTrue(DealerServer.bookings.isEmpty());
	}
}
