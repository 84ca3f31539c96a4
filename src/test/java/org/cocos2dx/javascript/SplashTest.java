/*
 * Checks under Robolectric that the launcher entry opens Splash, and that a recreated Splash shows
 * an image, swallows Back, and starts AppActivity and finishes itself only once a full second of
 * looper time has passed.
 */
package org.cocos2dx.javascript;

import static android.os.SystemClock.uptimeMillis;
import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.view.*;
import android.widget.ImageView;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void splashSwallowsBackThenOpensAppActivity() {
		var launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.cocos2dx.javascript");
		assertEquals(".Splash", launch.getComponent().getShortClassName());
		var controller = Robolectric.buildActivity(Splash.class, launch).setup();
		var start = uptimeMillis();
		// start is read before recreating, so the delays asserted below count from before the
		// recreation.
		var splash = controller.recreate().get();
		assertNotNull(((ImageView) ((ViewGroup) shadowOf(splash).getContentView()).getChildAt(0)).getDrawable());
		assertTrue(splash.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
		splash.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		var looper = shadowOf(splash.getMainLooper());
		// Advances the main looper to 999 ms after start; the next one-millisecond step reaches
		// exactly 1000 ms, pinning the delay between them.
		looper.idleFor(start + 999 - uptimeMillis(), MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		looper.idleFor(1, MILLISECONDS);
		assertEquals(".AppActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
		assertTrue(splash.isFinishing());
	}
}
