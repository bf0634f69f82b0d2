/*
 * Runs ExpandAnimation and CloseAnimation on a 100 by 100 panel inside a FrameLayout and reads the
 * layout params they leave behind. Opening to a side sets that side's margin to the given size and
 * the gravity to that side. Closing puts the left margin back to zero.
 */
package com.dranorio.kwonutils.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PanelAnimationTest {

	@Test
	public void panelOpensToEitherSideWithTheMarginAndCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout frame = new FrameLayout(activity);
		RelativeLayout panel = new RelativeLayout(activity);
		frame.addView(panel, new FrameLayout.LayoutParams(100, 100));
		activity.setContentView(frame);
		// params is fetched once and checked after every animation, so the animations are expected
		// to change this same object rather than install a new one.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel.getLayoutParams();

		new ExpandAnimation(panel, 40, "left", Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 40, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
		// A second of looper time is meant to let the animation finish before the margin and
		// gravity are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(40, params.leftMargin);
		assertEquals(Gravity.LEFT, params.gravity);

		new CloseAnimation(panel, 40, Animation.ABSOLUTE, 40, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
		// No looper time passes after CloseAnimation is made, so its reset is expected by the time
		// the constructor returns.
		assertEquals(0, params.leftMargin);

		// The right side passes -30 among its values, yet rightMargin is expected as the positive
		// 30 given as the size.
		new ExpandAnimation(panel, 30, "right", Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -30, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(30, params.rightMargin);
		assertEquals(Gravity.RIGHT, params.gravity);
	}
}
