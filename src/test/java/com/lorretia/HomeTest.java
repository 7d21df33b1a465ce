package com.lorretia;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretia.ui.NewMainActivity;
import com.lorretia.ui.adim.Rotate3dAnimation;
import com.lorretia.ui.water.PicturePxView;
import com.lorretia.utils.GetInternetData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTest {
	static String[] launcherRows;

	/** The server's picture under /img/PATH, to compare with what an ImageView shows. */
	public static Bitmap served(String path) throws IOException {
		return BitmapFactory.decodeStream(GetInternetData.getInputStream("http://manage.dealer.example/img/" + path));
	}

	public static boolean shows(ImageView v, Bitmap b) {
		return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().sameAs(b);
	}

	static NewMain home() throws Exception {
		NewMain home = Robolectric.buildActivity(NewMain.class).setup().get();
		Bitmap first = served("800x600/" + home.carBeans.get(0).getImgurl());
		waitFor(() -> shows((ImageView) home.findViewById(R.id.mepicturez), first));
		return home;
	}

	/** Job 1: tiles, menu row, the server's cars in the gallery, the first car on the front picture. */
	@Test
	public void home_showsSectionsAndServerCars() throws Exception {
		NewMain home = home();
		assertEquals(6, home.gvMain.getAdapter().getCount());
		assertEquals(5, home.gvMenu.getAdapter().getCount());
		assertEquals(6, home.gallery.getChildCount());
		assertTrue(shows((ImageView) home.findViewById(R.id.mepicturez), served("800x600/cc.png")));
		Bitmap last = served("160x120/shangku.png");
		waitFor(() -> shows((ImageView) home.gallery.getChildAt(5).findViewById(R.id.index_bottomitem), last));
		assertNull(ShadowToast.getLatestToast());
	}

	/** Job 1: no active network, or one not available, warns with a toast. */
	@Test
	public void home_withoutNetwork_toasts() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		home();
		assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		home();
		assertEquals(2, ShadowToast.shownToastCount());
	}

	/** Job 2: tile N opens NewMainActivity with type N+1. */
	@Test
	public void tile_opensSection() throws Exception {
		NewMain home = home();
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
		Bitmap eos = served("800x600/eos.png");
		home.gallery.getChildAt(1).performClick();
		assertTrue(home.findViewById(R.id.mecontainer).getAnimation() instanceof Rotate3dAnimation);
		waitFor(() -> shows(front, eos) && shows(back, eos));
		back.performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(NewMainActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(0, i.getIntExtra("type", -1));
	}

	/** Job 4: about shows the manifest's version, update check answers, company text. */
	@Test
	public void menu_aboutUpdateCompany() throws Exception {
		NewMain home = home();
		home.gvMenu.performItemClick(null, 2, 0);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertTrue(((TextView) shadowOf(about).getView()).getText().toString().contains("1.0.1"));
		home.gvMenu.performItemClick(null, 4, 0);
		assertEquals("公司介绍", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("示例车行"));
		home.gvMenu.performItemClick(null, 3, 0);
		waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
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
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("您确定要退出吗？", shadowOf(d).getMessage().toString());
			assertFalse(home.isFinishing());
			d.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(home.isFinishing());
	}

	/** Job 21: createShortcut broadcasts the launcher intent; hasShortcut looks for this package in the launcher's favourites. */
	@Test
	public void shortcut_createAndFind() throws Exception {
		NewMain home = home();
		home.createShortcut(home, NewMain.class);
		Intent b = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", b.getAction());
		assertEquals("示例车行", b.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(NewMain.class.getName(), ((Intent) b.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
		assertFalse(home.hasShortcut(home));
		Robolectric.buildContentProvider(Launcher.class).create("com.android.launcher.settings");
		launcherRows = new String[] { null, "#Intent;component=com.other/.Main;end" };
		assertFalse(home.hasShortcut(home));
		launcherRows = new String[] { null, "#Intent;action=android.intent.action.MAIN;component=com.lorretia/.NewMain;end" };
		assertTrue(home.hasShortcut(home));
	}

	/** Job 21: a new PicturePxView draws its picture. */
	@Test
	public void picturePxView_draws() throws Exception {
		PicturePxView view = new PicturePxView(RuntimeEnvironment.getApplication());
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		waitFor(() -> {
			view.draw(new Canvas(bitmap));
			return bitmap.getPixel(10, 10) != 0;
		});
	}

	public static class Launcher extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] { "intent" });
			for (String row : launcherRows)
				c.addRow(new Object[] { row });
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
