/*
 * Base for the app's Robolectric tests. It starts the replacement dealer server once and points
 * the JVM's HTTP proxy at it, so the app's requests reach it. Before each test it clears the login
 * and bookings and installs a proxy selector that records which thread asked for each URL. The
 * helpers then check that no request ran on the main thread, and pump the main looper until
 * background work has posted its results.
 */
package com.lorretia;

import android.os.Looper;

import com.lorretia.constant.Info;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import dealer.DealerServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Tests run on a tablet screen against the dealer-server replacement, reached through the JVM proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public abstract class AppTest {
	/**
	 * Static and shared by every subclass, so the server starts only for the first test class in
	 * the JVM.
	 */
	protected static DealerServer server;
	/** The thread of each request the app makes, as the JVM's proxy selector sees it. */
	static final List<Thread> requestThreads = new CopyOnWriteArrayList<Thread>();
	/**
	 * Captured at class load, before any test replaces the default, so the wrapper always
	 * delegates to the JVM's own selector.
	 */
	static final ProxySelector JVM = ProxySelector.getDefault();

	@BeforeClass
	public static void startServer() {
		if (server == null) {
			// Port 0 lets the server choose a free port, which the proxy property below then
			// names.
			server = DealerServer.start(0);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@Before
	public void logOut() {
		// Each test starts logged out, with no bookings and no recorded threads left by an earlier
		// test.
		Info.USERNAME = "";
		DealerServer.bookings.clear();
		requestThreads.clear();
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				// The selector runs on the thread opening the connection, which is the thread
				// recorded here.
				requestThreads.add(Thread.currentThread());
				return JVM.select(uri);
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
				JVM.connectFailed(uri, sa, e);
			}
		});
	}

	/** Android allows no network access on the main thread. */
	protected static void assertNoRequestOnMainThread() {
		// Fails when nothing was requested at all, so an empty list cannot pass as "none on the
		// main thread".
		assertFalse(requestThreads.isEmpty());
		assertFalse("a request on the main thread", requestThreads.contains(Looper.getMainLooper().getThread()));
	}

	/** Runs the main looper until the condition holds: work posted from the adapters' threads. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 250 tries of 20 ms give the 5 s named in the failure message.
		for (int i = 0; i < 250; i++) {
			// Each round runs what worker threads posted, such as AsyncImageLoader3 callbacks,
			// before checking again.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not met in 5 s");
	}
}
