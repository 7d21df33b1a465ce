package com.lorretia.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.NewMain;
import com.lorretia.R;
import com.lorretia.ui.update.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorretia.ui.SectionMenuTest.next;
import static com.lorretia.ui.SectionMenuTest.shown;
import static com.lorretia.ui.SectionMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {
	static ShezhiActivity open() {
		return Robolectric.buildActivity(ShezhiActivity.class).setup().get();
	}

	static String text(ShezhiActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Job 18: left menu picks one of four groups, my-car list, submit toast, menu and icons. */
	@Test
	public void groupsMyCarsSubmitMenuAndIcons() {
		ShezhiActivity a = open();
		int[] groups = { R.id.jibenxinxi_shezhi, R.id.xiugaimima_shezhi, R.id.jifen_shezhi, R.id.renzheng_shezhi };
		for (int p = 3; p >= 0; p--) {
			tap(a, R.id.leftmenu_left, p);
			for (int g = 0; g < 4; g++) {
				assertEquals(g == p, shown(a, groups[g]));
				View row = ((ViewGroup) a.findViewById(R.id.leftmenu_left)).getChildAt(g);
				assertEquals(g == p, row.getBackground() != null
						&& shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.shezhi_select);
			}
		}
		AdapterView<?> cars = a.findViewById(R.id.shezhi_lvcar);
		assertEquals(3, cars.getAdapter().getCount());
		assertEquals("奥迪 A6", ((TextView) cars.getAdapter().getView(0, null, cars).findViewById(R.id.tv1)).getText());
		a.findViewById(R.id.tijiao_shezhi).performClick();
		assertEquals("设置", ShadowToast.getTextOfLatestToast());
		tap(a, R.id.menutop_menu, 1);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("版本信息", about.getTitle());
		assertTrue(((TextView) about.getView()).getText().toString().contains("1.0.1"));
		tap(a, R.id.menutop_menu, 2);
		assertEquals(UpdateActivity.class.getName(), next(a));
		a.findViewById(R.id.shouye_left_index).performClick();
		assertEquals(NewMain.class.getName(), next(a));
		ShadowToast.reset();
		a.findViewById(R.id.shezhi_left_index).performClick();
		assertEquals("设置", ShadowToast.getTextOfLatestToast());
	}

	/** Rule (job 18): each row highlights itself and opens its editor, mirrored into the row; passwords masked, read-only rows disabled. */
	@Test
	public void rowsOpenEditorsMirroredIntoRows() {
		ShezhiActivity a = open();
		int[][] rows = { { R.id.shezhi_llname, R.id.shezhi_tvname }, { R.id.shezhi_lloldpwd, R.id.shezhi_tvoldpwd },
				{ R.id.shezhi_llnewpwd, R.id.shezhi_tvnewpwd }, { R.id.shezhi_llagainpwd, R.id.shezhi_tvagainpwd },
				{ R.id.shezhi_llvin, R.id.shezhi_tvvin }, { R.id.shezhi_llniankuan, R.id.shezhi_tvniankuan },
				{ R.id.shezhi_llpailiang, R.id.shezhi_tvpailiang }, { R.id.shezhi_llchepai, R.id.shezhi_tvchepai } };
		for (int[] row : rows) {
			a.findViewById(row[0]).performClick();
			for (int[] other : rows)
				assertEquals(other == row, ((ColorDrawable) a.findViewById(other[0]).getBackground()).getColor() == Color.YELLOW);
			EditText in = a.findViewById(R.id.inputtext);
			in.setText("v" + row[1]);
			assertEquals("v" + row[1], text(a, row[1]));
			boolean pwd = row[1] == R.id.shezhi_tvoldpwd || row[1] == R.id.shezhi_tvnewpwd || row[1] == R.id.shezhi_tvagainpwd;
			int masked = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
			assertEquals(pwd, ((TextView) a.findViewById(row[1])).getInputType() == masked);
			assertEquals(pwd, in.getInputType() == masked);
		}
		for (int id : new int[] { R.id.shezhi_llgride, R.id.shezhi_llstate, R.id.shezhi_lljifen, R.id.shezhi_llyouhui, R.id.shezhi_lluname }) {
			a.findViewById(id).performClick();
			assertFalse(a.findViewById(R.id.inputtext).isEnabled());
		}
		assertEquals("用户名不可修改", text(a, R.id.inputtext));
		assertEquals("", text(a, R.id.shezhi_tvuname));
	}

	/** Rule (job 18): the mobile keypad types, deletes and clears; the email grid replaces the suffix. */
	@Test
	public void keypadAndEmailSuffixes() {
		ShezhiActivity a = open();
		a.findViewById(R.id.shezhi_llmobile).performClick();
		for (int id : new int[] { R.id.btn1, R.id.btn3, R.id.btn8, R.id.btn_, R.id.btngang, R.id.btn0, R.id.btnxing, R.id.btnjing })
			a.findViewById(id).performClick();
		assertEquals("13-0*#", text(a, R.id.shezhi_tvmobile));
		a.findViewById(R.id.btnclear).performClick();
		assertEquals("", text(a, R.id.shezhi_tvmobile));
		a.findViewById(R.id.shezhi_llemail).performClick();
		((EditText) a.findViewById(R.id.etrightemail)).setText("li");
		tap(a, R.id.gvrightemail, 2);
		assertEquals("li@qq.com", text(a, R.id.shezhi_tvemail));
		tap(a, R.id.gvrightemail, 0);
		assertEquals("li@163.com", text(a, R.id.shezhi_tvemail));
	}
}
