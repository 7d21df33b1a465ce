/*
 * Tests NewMainActivity's left menu, which swaps the centre and right panels and highlights one
 * row. It also covers the top menu, the icons, the login buttons, and the switch between the login
 * and member panels. The static helpers open, tap, next and shown are also used by LoginTest. tap
 * idles the main looper before and after clicking, so list rows exist and the click's posted work
 * has run before the assertions.
 */
package com.lorretia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.constant.Info;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SectionMenuTest extends AppTest {
	static <T extends Activity> T open(Class<T> c, int type) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", type);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * The first idle lets the list lay out its rows, so getChildAt(position) has a row to pass.
	 * The second runs what the click posted.
	 */
	static void tap(Activity a, int listId, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		AdapterView<?> list = a.findViewById(listId);
		list.performItemClick(list.getChildAt(position), position, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fails with a NullPointerException when no activity was started.
	 */
	static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Job 6: each left-menu row swaps the centre and right panels and is the only row highlighted. */
	@Test
	public void leftMenuSwapsSectionsAndHighlightsTheRow() throws Exception {
		NewMainActivity a = open(NewMainActivity.class, 1);
		// Indexed by left-menu row: rows 1 to 5 give an id from that row's form, while 0 marks
		// rows without a form (row 0 car grid, row 6 news).
		int[] forms = { 0, R.id.dingche_llname, R.id.shijia_llname, R.id.liuyan_llname,
				R.id.weixiu_llyuyuetime, R.id.baoyang_llyuyuetime, 0 };
		for (int p = 0; p < 7; p++) {
			tap(a, R.id.leftmenu_left, p);
			// Row 0 shows only the car grid panel, row 6 only the news panel, and rows 1 to 5 the
			// centre and right form panels.
			assertEquals(p == 0, shown(a, R.id.llrightright));
			assertEquals(p == 6, shown(a, R.id.llrightnews));
			assertEquals(p > 0 && p < 6, shown(a, R.id.center_all));
			assertEquals(p > 0 && p < 6, shown(a, R.id.rightindex));
			if (forms[p] != 0) {
				assertNotNull(a.findViewById(R.id.centerindex).findViewById(forms[p]));
				// The right panel holds exactly one editor after each swap, so forms replace it
				// and do not stack.
				assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.rightindex)).getChildCount());
			}
			AdapterView<?> menu = a.findViewById(R.id.leftmenu_left);
			for (int r = 0; r < 7; r++) {
				View row = menu.getChildAt(r);
				// A row counts as highlighted only when its background was created from
				// selectedbg. Every other row must have none or a different one.
				assertEquals(r == p, row.getBackground() != null
						&& shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.selectedbg);
			}
			final int id = p == 0 ? R.id.gvnewimg : R.id.newslist;
			// Rows 0 and 6 load from the server, so the test waits until their list has rows
			// before the next tap.
			if (p == 0 || p == 6) {
				waitFor(() -> ((AdapterView<?>) a.findViewById(id)).getAdapter().getCount() > 0);
			}
		}
	}

	/** Job 16: top menu (home, about, update check, company), left icons, login buttons, caozuo toast. */
	@Test
	public void topMenuIconsAndButtons() {
		NewMainActivity a = open(NewMainActivity.class, 1);
		// Top-menu rows here: 0 home, 2 about, 3 update check, 4 company.
		tap(a, R.id.menutop_menu, 2);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("版本信息", about.getTitle());
		assertTrue(((TextView) about.getView()).getText().toString().contains("1.0.1"));
		tap(a, R.id.menutop_menu, 4);
		assertEquals("公司介绍", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		tap(a, R.id.menutop_menu, 3);
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.caozuo_center).performClick();
		assertEquals("稍等", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.shouye_left_index).performClick();
		assertEquals(NewMain.class.getName(), next(a));
		a.findViewById(R.id.shezhi_left_index).performClick();
		assertEquals(ShezhiActivity.class.getName(), next(a));
		assertEquals("设置", ShadowToast.getTextOfLatestToast());
		for (int id : new int[] { R.id.denglu_left_no, R.id.zhuce_left_no, R.id.denglu_center }) {
			a.findViewById(id).performClick();
			assertEquals(LoginAndZhuce.class.getName(), next(a));
		}
		// Home comes last because it finishes the activity.
		tap(a, R.id.menutop_menu, 0);
		assertEquals(NewMain.class.getName(), next(a));
		assertTrue(a.isFinishing());
	}

	/** Rule (jobs 16, 18): the member panel replaces the login panel once Info.USERNAME is set. */
	@Test
	public void memberPanelShowsWhenLoggedIn() {
		for (String user : new String[] { "", "zhang" }) {
			// Info.USERNAME is global and is set before the activities are built. Both screens
			// must show exactly one of the two panels.
			Info.USERNAME = user;
			for (Activity a : new Activity[] { open(NewMainActivity.class, 1), Robolectric.buildActivity(ShezhiActivity.class).setup().get() }) {
				assertEquals(user.isEmpty(), shown(a, R.id.llweidenglu_no));
				assertEquals(!user.isEmpty(), shown(a, R.id.llyidenglu_yes));
			}
		}
	}
}
