/*
 * Starts the replacement dealer server, routes HTTP to it through the proxy properties and
 * launches the home activity on a tablet-sized screen. It then prints the number of cars, prints
 * every visible text, and renders the window into target/home.png. Native graphics mode makes the
 * drawing real pixels, so the image shows what the screen holds. The server is stopped at the end.
 */
package com.lorretia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import dealer.DealerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: serves the dealer-server replacement, launches the launcher activity on a
 * tablet-sized screen, prints what the home screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {
	@Test
	public void start() throws Exception {
		// Port 0 takes any free port, and the proxy port below is set from it.
		DealerServer server = DealerServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		NewMain home = Robolectric.buildActivity(NewMain.class).setup().get();
		// A fixed 2 s of looper pumping rather than a condition, so content that arrives later is
		// missing from the print and the image.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View root = home.getWindow().getDecorView();
		System.out.println("Home screen: " + home.carBeans.size() + " recommended cars in the gallery");
		print(root);
		// The bitmap matches the decor view's laid-out size on the configured screen.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
		// Not reached when an earlier step throws, so a failure leaves the server running.
		server.stop();
	}

	/**
	 * Walks the whole view tree depth-first, printing only TextViews that are currently shown.
	 */
	private static void print(View v) {
		if (v instanceof TextView && v.isShown()) {
			System.out.println("  " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
