/*
 * Tests for LoginAndZhuce, the login and registration screen, and for UpdateActivity. Clicks are
 * checked through the global Info.USERNAME, the latest toast or dialog, and the next started
 * activity. LOGIN and ZHUCE list field ids in the order fill writes texts, and the menu helpers
 * tap and next come from SectionMenuTest.
 */
package com.lorretia.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.constant.Info;
import com.lorretia.ui.update.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorretia.ui.SectionMenuTest.next;
import static com.lorretia.ui.SectionMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
	/**
	 * Order matters: fill pairs texts[i] with ids[i], and the failure test blanks them one by one
	 * by index.
	 */
	static final int[] LOGIN = { R.id.username_login, R.id.password_login };
	static final int[] ZHUCE = { R.id.username_zhuce, R.id.password_zhuce, R.id.passwordagain_zhuce,
			R.id.email_zhuce, R.id.mobile_zhuce, R.id.name_zhuce };

	static LoginAndZhuce open() {
		return Robolectric.buildActivity(LoginAndZhuce.class).setup().get();
	}

	/**
	 * texts must have at least as many entries as ids, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static void fill(LoginAndZhuce a, int[] ids, String... texts) {
		for (int i = 0; i < ids.length; i++) {
			((TextView) a.findViewById(ids[i])).setText(texts[i]);
		}
	}

	/** Job 17: login and registration set the user, forgotten-password toast, menu and icons. */
	@Test
	public void loginRegisterMenuAndIcons() {
		LoginAndZhuce a = open();
		fill(a, LOGIN, "li", "pw");
		a.findViewById(R.id.btnlogin_login).performClick();
		assertEquals("li", Info.USERNAME);
		fill(a, ZHUCE, "wang", "pw", "pw", "w@qq.com", "13800000000", "王");
		a.findViewById(R.id.btnzhuce_zhuce).performClick();
		assertEquals("wang", Info.USERNAME);
		a.findViewById(R.id.tvpassword).performClick();
		assertEquals("找回密码", ShadowToast.getTextOfLatestToast());
		// In this menu, row 1 is the about dialog and row 2 the update screen. NewMainActivity's
		// menu places them at 2 and 3.
		tap(a, R.id.menutop_menu, 1);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("版本信息", about.getTitle());
		assertTrue(((TextView) about.getView()).getText().toString().contains("1.0.1"));
		tap(a, R.id.menutop_menu, 2);
		assertEquals(UpdateActivity.class.getName(), next(a));
		a.findViewById(R.id.shouye_zhuce).performClick();
		assertEquals(NewMain.class.getName(), next(a));
		assertTrue(a.isFinishing());
		// A fresh screen is built because the home button finished the previous one.
		a = open();
		a.findViewById(R.id.shezhi_zhuce).performClick();
		assertEquals(ShezhiActivity.class.getName(), next(a));
		assertTrue(a.isFinishing());
	}

	/** Rule (job 17): a blank login or registration field, or unequal passwords, toast and log nobody in. */
	@Test
	public void loginAndRegistrationFailures() {
		LoginAndZhuce a = open();
		for (int blank = 0; blank < LOGIN.length; blank++) {
			fill(a, LOGIN, "li", "pw");
			// A single space counts as blank for login. The registration loop below uses an empty
			// string.
			fill(a, new int[] { LOGIN[blank] }, " ");
			// The reset makes the assertion see only this click's toast, not an identical one left
			// from the previous round.
			ShadowToast.reset();
			a.findViewById(R.id.btnlogin_login).performClick();
			assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
		}
		for (int blank = 0; blank < ZHUCE.length; blank++) {
			fill(a, ZHUCE, "wang", "pw", "pw", "w@qq.com", "13800000000", "王");
			fill(a, new int[] { ZHUCE[blank] }, "");
			ShadowToast.reset();
			a.findViewById(R.id.btnzhuce_zhuce).performClick();
			assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
		}
		fill(a, ZHUCE, "wang", "pw", "pw2", "w@qq.com", "13800000000", "王");
		a.findViewById(R.id.btnzhuce_zhuce).performClick();
		assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
		// Neither the blank fields nor the unequal passwords set a user.
		assertEquals("", Info.USERNAME);
	}

	/** Job 19: the update screen opened from the login menu tells "latest" or shows the update dialog. */
	@Test
	public void updateScreenTellsBothStatuses() {
		LoginAndZhuce login = open();
		tap(login, R.id.menutop_menu, 2);
		Intent update = shadowOf(login).getNextStartedActivity();
		UpdateActivity u = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
		// Idling the main looper runs the work the update screen posted, before its text is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(text(u).contains("当前版本: 1.0.1\n当前已是最新版本"));
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Offering version 2 over the current 1.0.1 switches the screen to its new-version branch.
		// The property is cleared in finally so other tests see the "latest" case.
		System.setProperty("mobclick.offered.version", "2");
		try {
			u = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(text(u).contains("发现新版本"));
			assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		} finally {
			System.clearProperty("mobclick.offered.version");
		}
	}

	/**
	 * Reads the screen's text from the first child of the content view, assumed to be a TextView.
	 */
	static String text(UpdateActivity u) {
		return ((TextView) ((android.view.ViewGroup) u.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}
}
