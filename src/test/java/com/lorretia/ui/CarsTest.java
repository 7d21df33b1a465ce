/*
 * Robolectric tests for the car screens: the car grid in section 0 of NewMainActivity, the CarList
 * picture grid, the Car picture browser, the car XML parsers and GallaryBrowser's cover flow. Each
 * test builds an activity from the intent extras the screens read. It waits until pictures loaded
 * off the main thread show up, then taps views and checks the next started activity and its extras
 * or the big picture. The static helpers image, text, car, showsNext and xml are shared by all
 * tests, and the class runs with HomeTest.Loaded as a shadow.
 */
package com.lorretia.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.HomeTest;
import com.lorretia.R;
import com.lorretia.model.CarBean;
import com.lorretia.ui.look.CoverFlow;
import com.lorretia.ui.look.GallaryBrowser;
import com.lorretia.xml.CarXML;
import com.lorretia.xml.ChexiNSPullParser;
import com.lorretia.xml.ChexiWGPullParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.lorretia.HomeTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = HomeTest.Loaded.class)
public class CarsTest extends AppTest {
	/**
	 * Returns null instead of throwing while the grid has fewer than position+1 children. For
	 * example, position 1 needs two laid-out rows. This lets a waitFor condition call it before
	 * the adapter has filled the grid.
	 */
	static ImageView image(ViewGroup grid, int position, int id) {
		return grid.getChildCount() > position ? (ImageView) grid.getChildAt(position).findViewById(id) : null;
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a Car screen for car "CC" in series "1", opened on picture index of the given type.
	 * Type 0 is the exterior set, so car(0, 1) starts on cc_w2.png, and type 1 is the interior
	 * set, as the CarList test shows.
	 */
	static Car car(int type, int index) {
		Intent i = new Intent().putExtra("cname", "CC").putExtra("cxid", "1").putExtra("type", type).putExtra("index", index);
		return Robolectric.buildActivity(Car.class, i).setup().get();
	}

	/**
	 * With a null tap it only waits for the current picture. Otherwise it clicks first, then waits
	 * until the big view shows the 800x600 version of the named picture.
	 */
	static void showsNext(ImageView big, View tap, String picture) throws Exception {
		if (tap != null)
			tap.performClick();
		waitFor(() -> shows(big, "800x600/" + picture));
	}

	/** Job 7: section 0 lists the server's cars with name, body type, price and picture; the picture opens CarList. */
	@Test
	public void carGrid_showsCarsAndOpensCarList() throws Exception {
		// Type 0 opens section 0, the car grid.
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent().putExtra("type", 0)).setup().get();
		GridView grid = main.findViewById(R.id.gvnewimg);
		// Row 1's thumbnail showing is the sign that the adapter has loaded the server's list.
		waitFor(() -> shows(image(grid, 1, R.id.carimg_item), "320x240/eos.png"));
		assertEquals(6, grid.getAdapter().getCount());
		View row = grid.getChildAt(1);
		// Row 1 joins name, body type and price with spaces, so all three fields are checked in
		// one comparison.
		assertEquals("Eos 敞篷跑车 38.98万-45.58万", text(row, R.id.carname_item) + " " + text(row, R.id.cheti_text) + " " + text(row, R.id.baojia_text));
		row.findViewById(R.id.carimg_item).performClick();
		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(CarList.class.getName(), i.getComponent().getClassName());
		// cid and cname come from the tapped row, giving "2 Eos".
		assertEquals("2 Eos", i.getStringExtra("cid") + " " + i.getStringExtra("cname"));
		assertNoRequestOnMainThread();
		// A reload reads the cars off the main thread; the list on screen stays whole meanwhile.
		List<CarBean> shown = main.carListAdapter.carlist;
		// Samples are added from whatever thread writes to the log, while the test thread reads
		// them afterwards, so a copy-on-write list holds them.
		List<Integer> sizes = new CopyOnWriteArrayList<Integer>();
		// Every byte written to the log records the current size of the shown list. Logging during
		// the reload thus becomes a probe into the list's state mid-load.
		ShadowLog.stream = new PrintStream(new OutputStream() {
			public void write(int b) {
				sizes.add(shown.size());
			}
		});
		try {
			// The loading dialog closing marks the end of the reload.
			main.carListAdapter.loadInfo();
			waitFor(() -> !main.dialog.isShowing());
		} finally {
			// Reset in finally, so later tests do not keep sampling this activity's list.
			ShadowLog.stream = null;
		}
		// At least one sample must exist, otherwise allMatch on an empty list would pass without
		// checking anything.
		assertFalse(sizes.isEmpty());
		// Every sample being 6 means the shown list was never cleared or half-filled while the
		// reload ran.
		assertTrue(sizes.stream().allMatch(n -> n == 6));
		assertEquals(6, grid.getAdapter().getCount());
	}

	/** Job 8: CarList shows the exterior pictures, then the interior ones; a picture opens Car. */
	@Test
	public void carList_picturesOpenCar() throws Exception {
		CarList list = Robolectric.buildActivity(CarList.class, new Intent().putExtra("cname", "Eos").putExtra("cid", "2")).setup().get();
		GridView grid = list.findViewById(R.id.allcarlist);
		assertEquals("Eos", text(list.getWindow().getDecorView(), R.id.clcarname));
		// Exterior pictures show first: two of them, with the second being eos_w2.png.
		waitFor(() -> grid.getCount() == 2 && shows(image(grid, 1, R.id.cartype_item_nw), "320x240/eos_w2.png"));
		List<String> exterior = list.cListAdapter.carlist;
		list.findViewById(R.id.btncarlist_n).performClick();
		waitFor(() -> grid.getCount() == 3 && shows(image(grid, 2, R.id.cartype_item_nw), "320x240/eos_n3.png"));
		assertEquals(Arrays.asList("eos_w1.png", "eos_w2.png"), exterior);
		// Clicks the third interior picture, at position 2.
		grid.performItemClick(grid.getChildAt(2), 2, 0);
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(Car.class.getName(), i.getComponent().getClassName());
		// Expected extras: cname Eos, cxid 2 taken from cid, type 1 for interior, index 2 for the
		// tapped position.
		assertEquals("Eos 2 1 2", i.getStringExtra("cname") + " " + i.getStringExtra("cxid") + " " + i.getIntExtra("type", -1) + " " + i.getIntExtra("index", -1));
	}

	/** Job 9: Car opens on the tapped picture; next, a fling back, interior and exterior move from the picture shown. */
	@Test
	public void car_browsesFromTappedPicture() throws Exception {
		// Opens on exterior index 1, which is cc_w2.png.
		Car car = car(0, 1);
		ImageView big = car.findViewById(R.id.cimgbig);
		assertEquals("CC", text(car.getWindow().getDecorView(), R.id.ccarname));
		showsNext(big, null, "cc_w2.png");
		showsNext(big, car.findViewById(R.id.btnrightimg), "cc_w3.png");
		// All three events share one down time t. The move and up events are 10 and 20 ms later.
		long t = SystemClock.uptimeMillis();
		// The drag runs right to left, from x 600 to 200. The browser treats it as a fling that
		// steps back, from cc_w3 to cc_w2.
		big.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
		big.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 400, 300, 0));
		big.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 300, 0));
		showsNext(big, null, "cc_w2.png");
		// The interior button starts at the first interior picture. The exterior button later
		// returns to cc_w1, not to the cc_w2 shown before.
		showsNext(big, car.findViewById(R.id.btncarlist_n_c), "cc_n1.png");
		showsNext(big, car.findViewById(R.id.btnrightimg), "cc_n2.png");
		showsNext(big, car.findViewById(R.id.btncarlist_w_c), "cc_w1.png");
		assertNoRequestOnMainThread();
	}

	/** Rule (job 9): previous from the first picture goes to the last, next from the last to the first; with no pictures neither moves. */
	@Test
	public void car_wrapsAroundAtBothEnds() throws Exception {
		// With three exterior pictures, index 0 is cc_w1. Previous wraps to cc_w3, and next from
		// cc_w3 wraps to cc_w1.
		Car car = car(0, 0);
		ImageView big = car.findViewById(R.id.cimgbig);
		showsNext(big, null, "cc_w1.png");
		showsNext(big, car.findViewById(R.id.btnleftimg), "cc_w3.png");
		showsNext(big, car.findViewById(R.id.btnrightimg), "cc_w1.png");
		// Series 99 has no type or index extras and yields no pictures. Both buttons must then do
		// nothing and leave the big view empty.
		Car none = Robolectric.buildActivity(Car.class, new Intent().putExtra("cname", "X").putExtra("cxid", "99")).setup().get();
		none.findViewById(R.id.btnleftimg).performClick();
		none.findViewById(R.id.btnrightimg).performClick();
		// onFling reports false when there is no picture to move to.
		assertFalse(none.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 300, 0), MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 300, 0), 1000, 0));
		assertNull(((ImageView) none.findViewById(R.id.cimgbig)).getDrawable());
	}

	/** Rule (jobs 1, 7, 8, 9): broken XML gives the entries read before the fault. */
	@Test
	public void parsers_brokenXmlKeepEntriesReadSoFar() {
		// The second list element is cut off inside its name, so only the first car survives.
		List<CarBean> cars = new CarXML().readXML(xml("<r><list><id>1</id><name>CC</name></list><list><id>2</id><name>Eos"), "UTF-8");
		assertEquals(1, cars.size());
		assertEquals("CC", cars.get(0).getCarname());
		// A name outside any list element, plus a list holding only an id, together produce no
		// car.
		assertEquals(0, new CarXML().readXML(xml("<r><name>CC</name><list><id>1</id></list></r>"), "UTF-8").size());
		// One exterior picture, one interior picture, then an unterminated exterior tag. Each
		// parser returns only the complete entries of its own tag.
		String pictures = "<r><waiguan>w.png</waiguan><neishi>n.png</neishi><waiguan>x";
		assertEquals(Arrays.asList("w.png"), new ChexiWGPullParser().ReadXml(xml(pictures), "UTF-8"));
		assertEquals(Arrays.asList("n.png"), new ChexiNSPullParser().ReadXml(xml(pictures), "UTF-8"));
	}

	/** Job 20: GallaryBrowser with extras is and cartype shows a cover flow. */
	@Test
	public void gallaryBrowser_showsCoverFlow() {
		// Extras is 1 and cartype 9 still build a CoverFlow as the first content child. In this
		// setup its adapter is empty.
		GallaryBrowser browser = Robolectric.buildActivity(GallaryBrowser.class, new Intent().putExtra("is", 1).putExtra("cartype", 9)).setup().get();
		ViewGroup content = browser.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof CoverFlow);
		assertEquals(0, ((CoverFlow) content.getChildAt(0)).getAdapter().getCount());
	}

	/**
	 * Wraps the string's bytes as a stream for the XML parsers.
	 */
	static InputStream xml(String s) {
		return new ByteArrayInputStream(s.getBytes());
	}
}
