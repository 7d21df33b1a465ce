/*
 * Tests the news section (type 6) of NewMainActivity. The server's list opens NewsContent, the
 * three radio buttons show fixed title lists, and NewsListAdapter pages through the server. The
 * news XML parsers are checked on good and broken input. news() builds the section and returns
 * only after both loading signals are settled, so each test starts from a filled list.
 */
package com.lorretia.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorretia.AppTest;
import com.lorretia.R;
import com.lorretia.adapter.NewsConAdapter;
import com.lorretia.adapter.NewsListAdapter;
import com.lorretia.constant.Constants;
import com.lorretia.model.News;
import com.lorretia.utils.GetInternetData;
import com.lorretia.xml.NewsConXML;
import com.lorretia.xml.NewsContentPullparse;
import com.lorretia.xml.NewsListXML;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends AppTest {

	private NewMainActivity news() throws InterruptedException {
		NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class,
				new Intent().putExtra("type", 6)).setup().get();
		// Both signals are needed: five rows loaded and the loading dialog closed.
		waitFor(() -> a.newsListAdapter.getCount() == 5 && !a.dialog.isShowing());
		return a;
	}

	/**
	 * Builds a fresh row through getView with no recycled view or parent, then reads one TextView
	 * from it.
	 */
	private static String row(ListAdapter adapter, int position, int id) {
		return ((TextView) adapter.getView(position, null, null).findViewById(id)).getText().toString();
	}

	private static InputStream xml(String s) {
		return new ByteArrayInputStream(s.getBytes());
	}

	/** Job 10: the server's news list; a tap opens NewsContent with title, date and body; back closes it. */
	@Test
	public void newsListOpensItem() throws Exception {
		NewMainActivity a = news();
		assertEquals(View.VISIBLE, a.findViewById(R.id.llrightnews).getVisibility());
		assertEquals("新途锐到店，欢迎品鉴", row(a.lvNews.getAdapter(), 0, R.id.tvnewstitle_ni));
		assertEquals("2011-05-02", row(a.lvNews.getAdapter(), 4, R.id.tvnewsdate_ni));
		// Item 3 opens the news item whose title and date are checked below.
		a.lvNews.performItemClick(null, 3, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(NewsContent.class.getName(), i.getComponent().getClassName());
		NewsContent c = Robolectric.buildActivity(NewsContent.class, i).setup().get();
		assertEquals("尚酷车友自驾游报名开始", c.tvTitle.getText().toString());
		assertEquals("2011-05-15", c.tvDate.getText().toString());
		// The body reaches the WebView through loadDataWithBaseURL after loading, so the test
		// waits for it.
		waitFor(() -> shadowOf(c.wvNews).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(c.wvNews).getLastLoadDataWithBaseURL().data.contains("<li>集合：展厅门前</li>"));
		assertNoRequestOnMainThread();
		c.btnBack.performClick();
		assertTrue(c.isFinishing());
	}

	/** Job 10: rb_dongtai, rb_cuxiao, rb_dazhong show their fixed title lists; tapping a title opens nothing. */
	@Test
	public void radioButtonsShowFixedLists() throws Exception {
		NewMainActivity a = news();
		int[] ids = { R.id.rb_dongtai, R.id.rb_cuxiao, R.id.rb_dazhong };
		String[][] lists = { a.dongtai, a.cuxiao, a.dazhong };
		for (int k = 0; k < 3; k++) {
			a.findViewById(ids[k]).performClick();
			ListAdapter ad = a.lvNews.getAdapter();
			int last = lists[k].length - 1;
			assertEquals(lists[k].length, ad.getCount());
			assertEquals(lists[k][last], row(ad, last, R.id.tvnewstitle_ni));
			// Every fixed list shows the same date in row 0.
			assertEquals("2011-10-25", row(ad, 0, R.id.tvnewsdate_ni));
			a.lvNews.performItemClick(null, 0, 0);
			// Tapping a fixed title starts no activity.
			assertNull(shadowOf(a).getNextStartedActivity());
		}
	}

	/** Job 21: loadInfo(n) asks l/15n/r/15(n+1) and pages below 1 give l/0/r/15; getUri's branches. */
	@Test
	public void loadInfoPaging() throws Exception {
		NewMainActivity a = news();
		// Page -2 is treated as page 0, so it returns the same five rows. Page 1 asks for
		// l/15/r/30, which returns nothing here.
		int[] pages = { 0, -2, 1 };
		int[] counts = { 5, 5, 0 };
		for (int k = 0; k < 3; k++) {
			NewsListAdapter p = new NewsListAdapter(a);
			p.loadInfo(pages[k]);
			waitFor(() -> !a.dialog.isShowing());
			assertEquals(counts[k], p.getCount());
		}
		// getUri is private and is reached through reflection. For n = 2 it gives l/30/r/45, from
		// 15·2 and 15·3.
		Method getUri = NewsListAdapter.class.getDeclaredMethod("getUri", int.class);
		getUri.setAccessible(true);
		NewsListAdapter p = new NewsListAdapter(a);
		assertEquals("l/30/r/45", getUri.invoke(p, 2));
		assertEquals("l/15/r/30", getUri.invoke(p, 1));
		assertEquals("l/0/r/15", getUri.invoke(p, 0));
		assertEquals("l/0/r/15", getUri.invoke(p, -1));
	}

	/** Job 21: NewsConXML and NewsConAdapter read one news item from the server's reply; the last id wins. */
	@Test
	public void newsItemParsers() throws Exception {
		String url = Constants.ONEURI + "ydxw/id/102";
		// Both parsers must read the same reply for item 102 alike.
		for (News n : new News[] { new NewsConXML().readXML(GetInternetData.getInputStream(url), "UTF-8"),
				new NewsConAdapter().readXML(GetInternetData.getInputStream(url), "UTF-8") }) {
			assertEquals("102", n.getId());
			assertEquals("夏季空调免费检测活动", n.getTitle());
			assertEquals("2011-06-10", n.getDate());
			assertTrue(n.getContent().startsWith("<p>6月10日至7月10日"));
		}
		// With two list elements, both parsers keep the last one's fields, so the title is B.
		String two = "<r><list><id>1</id><title>A</title></list><list><id>2</id><title>B</title></list></r>";
		assertEquals("B", new NewsConXML().readXML(xml(two), "UTF-8").getTitle());
		assertEquals("B", new NewsConAdapter().readXML(xml(two), "UTF-8").getTitle());
	}

	/** Rules: the news parsers on broken XML return what they read before the fault. */
	@Test
	public void parsersOnBrokenXml() {
		// The second list element breaks inside its title.
		String broken = "<r><list><id>7</id><title>T</title><riqi>d</riqi><content>c</content></list><list><id>8</id><title>U";
		// NewsListXML keeps only the complete first item. NewsContentPullparse keeps the content c
		// it already read.
		assertEquals(1, new NewsListXML().readXML(xml(broken), "UTF-8").size());
		assertEquals("c", new NewsContentPullparse().ReadXml(xml(broken), "UTF-8"));
		News n = new NewsConXML().readXML(xml(broken), "UTF-8");
		// The item parsers already hold id 8 from the broken element, with a null title because
		// its text never closed.
		assertEquals("8", n.getId());
		assertNull(n.getTitle());
		n = new NewsConAdapter().readXML(xml(broken), "UTF-8");
		assertEquals("8", n.getId());
		assertNull(n.getTitle());
		// An id outside any list element gives no item.
		assertEquals(0, new NewsListXML().readXML(xml("<r><id>1</id></r>"), "UTF-8").size());
		// Input that fails before any list element gives null, as empty input does for
		// NewsContentPullparse.
		assertNull(new NewsConXML().readXML(xml("<r"), "UTF-8"));
		assertNull(new NewsContentPullparse().ReadXml(xml(""), "UTF-8"));
	}
}
