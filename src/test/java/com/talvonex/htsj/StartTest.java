/*
 * Checks the screen GameActivity builds on launch. The static GL view must be tied to the new
 * activity and to its text field, and the ad bar must be pinned to the bottom, visible, and in the
 * GL view's outer container.
 */
package com.talvonex.htsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchesWithGlViewTextFieldAndAdBar() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

		assertSame(activity, GameActivity.mGLView.m_Activity);
		assertSame(activity.findViewById(R.id.textField), GameActivity.mGLView.mTextField);
		// Comparing the ad bar's parent with the GL view's grandparent means the GL view sits one
		// container deeper than the ad bar.
		assertSame(activity.adMogoLayoutCode.getParent(), GameActivity.mGLView.getParent().getParent());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) activity.adMogoLayoutCode.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, activity.adMogoLayoutCode.getVisibility());
	}
}
