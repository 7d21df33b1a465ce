/*
 * Drives the home screen against the replacement server. Each test builds the activity through
 * home(), which waits until the cars have arrived and the first car's large picture is shown. It
 * then checks one behaviour: tiles and menu, the network warning, the flip on a gallery tap, the
 * menu dialogs, the confirmation on back, and the launcher shortcut. The Loaded shadow tags every
 * decoded bitmap with its URL, which shows() uses to tell which picture an ImageView holds. Two
 * helpers reach into PicturePxView by reflection and fake the launcher's favourites cursor.
 */
package com.lorretia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretia.ui.NewMainActivity;
import com.lorretia.ui.adim.Rotate3dAnimation;
import com.lorretia.ui.water.PicturePxView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/**
 * Registers Loaded for this class, so every Drawable.createFromStream here tags its bitmap.
 */
@Config(shadows = HomeTest.Loaded.class)
public class HomeTest extends AppTest {
	/** Robolectric's Drawable shadow that also names each picture's bitmap after the URL it was loaded from. */
	@Implements(Drawable.class)
	public static class Loaded extends ShadowDrawable {
		@Implementation
		protected static Drawable createFromStream(InputStream is, String url) {
			// Calls the normal shadowed decode first, so the picture is the usual one and only
			// gains a description.
			Drawable d = Shadow.directlyOn(Drawable.class, "createFromStream", from(InputStream.class, is), from(String.class, url));
			// Assumes the decode always yields a BitmapDrawable; another kind would fail the cast.
			shadowOf(((BitmapDrawable) d).getBitmap()).setDescription(url);
			return d;
		}
	}

	public static boolean shows(ImageView v, String path) {
		// A null view, or a drawable that is not a bitmap, gives false; a URL ending
		// "/img/800x600/cc.png" matches the path "800x600/cc.png".
		return v != null && v.getDrawable() instanceof BitmapDrawable && shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getDescription().endsWith("/img/" + path);
	}

	static NewMain home() throws Exception {
		NewMain home = Robolectric.buildActivity(NewMain.class).setup().get();
		// Both the car list and the front picture load in the background, so the wait covers both
		// before any test uses them.
		waitFor(() -> home.carBeans != null && shows(home.findViewById(R.id.mepicturez), "800x600/" + home.carBeans.get(0).getImgurl()));
		return home;
	}

	/** Job 1: tiles, menu row, the server's cars in the gallery, the first car on the front picture. */
	@Test
	public void home_showsSectionsAndServerCars() throws Exception {
		NewMain home = home();
		// Six tiles and five menu entries come from the layout; six gallery children equal the
		// server's car count.
		assertEquals(6, home.gvMain.getAdapter().getCount());
		assertEquals(5, home.gvMenu.getAdapter().getCount());
		assertEquals(6, home.gallery.getChildCount());
		assertTrue(shows(home.findViewById(R.id.mepicturez), "800x600/cc.png"));
		// The last car's small 160x120 thumbnail loads on its own, so it gets a separate wait.
		waitFor(() -> shows(home.gallery.getChildAt(5).findViewById(R.id.index_bottomitem), "160x120/shangku.png"));
		// With a network present, no warning toast may appear.
		assertNull(ShadowToast.getLatestToast());
		assertNoRequestOnMainThread();
	}

	/** Job 1: no active network, or one not available, warns with a toast. */
	@Test
	public void home_withoutNetwork_toasts() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the warning shows at launch.
		shadowOf(cm).setActiveNetworkInfo(null);
		home();
		assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
		// A network that exists but is disconnected must warn as well; a total of 2 toasts proves
		// the second launch warned too.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		home();
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/** Job 2: tile N opens NewMainActivity with type N+1. */
	@Test
	public void tile_opensSection() throws Exception {
		NewMain home = home();
		// Position 2 must open a section with type 3.
		home.gvMain.performItemClick(home.gvMain.getChildAt(2), 2, 0);
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(NewMainActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(3, i.getIntExtra("type", -1));
	}

	/** Job 3: a gallery tap flips the container and loads that car's 800x600 picture on both faces; a face opens the car grid. */
	@Test
	public void galleryTap_flipsAndLoadsCar() throws Exception {
		NewMain home = home();
		ImageView front = home.findViewById(R.id.mepicturez), back = home.findViewById(R.id.mepicturef);
		home.gallery.getChildAt(1).performClick();
		// The flip animation is set on the container at once, before the picture has loaded.
		assertTrue(home.findViewById(R.id.mecontainer).getAnimation() instanceof Rotate3dAnimation);
		// Both faces must end up on the tapped car's large picture.
		waitFor(() -> shows(front, "800x600/eos.png") && shows(back, "800x600/eos.png"));
		back.performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(NewMainActivity.class.getName(), i.getComponent().getClassName());
		// A tap on a face opens the car grid with type 0.
		assertEquals(0, i.getIntExtra("type", -1));
	}

	/** Job 4: about shows the manifest's version, update check answers, company text. */
	@Test
	public void menu_aboutUpdateCompany() throws Exception {
		NewMain home = home();
		// Menu position 2 opens the about dialog; its text must hold the manifest's version name.
		home.gvMenu.performItemClick(null, 2, 0);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertTrue(((TextView) shadowOf(about).getView()).getText().toString().contains("1.0.1"));
		// Position 4 shows the company dialog with its title and text.
		home.gvMenu.performItemClick(null, 4, 0);
		ShadowAlertDialog company = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("公司介绍", company.getTitle());
		assertTrue(company.getMessage().toString().contains("示例车行"));
		// Position 3 runs the update check, which must first answer that the app is current.
		home.gvMenu.performItemClick(null, 3, 0);
		waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// The property is set only around the second check and cleared in finally, so a failed
		// wait cannot leave it set for later tests.
		System.setProperty("mobclick.offered.version", "2");
		try {
			home.gvMenu.performItemClick(null, 3, 0);
			waitFor(() -> "发现新版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		} finally {
			System.clearProperty("mobclick.offered.version");
		}
	}

	/** Job 5: back asks first; cancelling stays, confirming finishes. */
	@Test
	public void back_confirmsBeforeFinishing() throws Exception {
		NewMain home = home();
		// Cancel is tried first, so the isFinishing check on the second pass proves that
		// cancelling kept the activity open.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("您确定要退出吗？", shadowOf(d).getMessage().toString());
			assertFalse(home.isFinishing());
			d.getButton(button).performClick();
			// Runs the handler posted by the button before the next key or the final check.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(home.isFinishing());
	}

	/** Job 21: createShortcut broadcasts the launcher intent; hasShortcut looks for this package in the launcher's favourites. */
	@Test
	public void shortcut_createAndFind() throws Exception {
		NewMain home = home();
		home.createShortcut(home, NewMain.class);
		// The install broadcast is the first one sent in this test.
		Intent b = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", b.getAction());
		assertEquals("示例车行", b.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(NewMain.class.getName(), ((Intent) b.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
		// No cursor has been set yet, so no shortcut is found.
		assertFalse(home.hasShortcut(home));
		// A favourite that points to another package must not count.
		launcher(home, null, "#Intent;component=com.other/.Main;end");
		assertFalse(home.hasShortcut(home));
		// Only a favourite whose component is in this package counts.
		launcher(home, null, "#Intent;action=android.intent.action.MAIN;component=com.lorretia/.NewMain;end");
		assertTrue(home.hasShortcut(home));
	}

	/** Job 21: a new PicturePxView draws its picture; its ripple thread ends when it leaves the window; a ripple at the edges reads no pixel outside the picture. */
	@Test
	public void picturePxView_draws() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Threads that existed before the view count as old, so only threads the view starts are
		// watched.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		PicturePxView view = new PicturePxView(activity);
		// The expected value is the source picture's pixel at (10, 10).
		int pixel = BitmapFactory.decodeResource(view.getResources(), R.drawable.lc_dazhonglvxing_0).getPixel(10, 10);
		int[] drawn = new int[1];
		// The canvas only records the pixel at (10, 10) of the array handed to drawBitmap.
		Canvas canvas = new Canvas() {
			public void drawBitmap(int[] c, int offset, int stride, int x, int y, int w, int h, boolean a, Paint p) {
				drawn[0] = c[offset + stride * 10 + 10];
			}
		};
		// Drawing repeats until that pixel matches, since the picture may be ready only after a
		// few frames.
		waitFor(() -> {
			view.draw(canvas);
			return drawn[0] == pixel;
		});
		activity.setContentView(view);
		// Replacing the content detaches the view, which must end its ripple thread.
		activity.setContentView(new View(activity));
		waitFor(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> !before.contains(t) && Arrays.toString(t.getStackTrace()).contains("PicturePxView")));
		int w = ReflectionHelpers.getField(view, "WIDTH"), h = ReflectionHelpers.getField(view, "HEIGHT");
		int[] source = ReflectionHelpers.getField(view, "bitmap1"), frame = ReflectionHelpers.getField(view, "bitmap2");
		// Index w * 101 is the first pixel after the end of row 100; it is marked, and the frame
		// pixel at w - 4 on row 100 is zeroed.
		source[w * 101] = 0xFF00FF00;
		frame[w * 100 + w - 4] = 0;
		stone(view, w - 2, 100);
		// After a stone two pixels from the right edge of row 100, that frame pixel must still be
		// 0.
		assertEquals(0, frame[w * 100 + w - 4]);
		// Nothing is asserted after this stone near the bottom edge; the test passes only if it
		// throws nothing.
		stone(view, w / 2, h - 2);
	}

	/** Drops a stone of radius 2 and depth 4 at x, y and renders the frame. */
	static void stone(PicturePxView view, int x, int y) {
		ReflectionHelpers.callInstanceMethod(view, "DropStone", from(int.class, x), from(int.class, y), from(int.class, 2), from(int.class, 4));
		// render builds the frame that the check after a drop reads.
		ReflectionHelpers.callInstanceMethod(view, "render");
	}

	/**
	 * Makes every query on the context's resolver return these rows as the launcher's favourites.
	 * A null row comes first in the calls above, so hasShortcut must step over an empty intent.
	 */
	static void launcher(Context c, String... rows) {
		shadowOf(c.getContentResolver()).setCursor(new BaseCursor() {
			// Starting at -1 makes the first moveToNext land on row 0.
			int i = -1;

			public boolean moveToNext() {
				return ++i < rows.length;
			}

			public int getColumnIndex(String column) {
				// Only the intent column exists; any other name gives -1.
				return column.equals("intent") ? 0 : -1;
			}

			public String getString(int column) {
				return column == 0 ? rows[i] : null;
			}

			public void close() {
			}
		});
	}
}
