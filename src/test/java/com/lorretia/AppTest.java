package com.lorretia;

import android.os.Looper;

import com.lorretia.constant.Info;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import dealer.DealerServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Tests run on a tablet screen against the dealer-server replacement, reached through the JVM proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public abstract class AppTest {
	protected static DealerServer server;

	@BeforeClass
	public static void startServer() {
		if (server == null) {
			server = DealerServer.start(0);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@Before
	public void logOut() {
		Info.USERNAME = "";
		DealerServer.bookings.clear();
	}

	/** Runs the main looper until the condition holds: work posted from the adapters' threads. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not met in 5 s");
	}
}
