package com.echo.go2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsHomeOfSlotOneWithAllPagesAndBlankSlots() throws Exception {
		HomeActivity activity = (HomeActivity) AppHost.launch();
		ViewFlipper flipper = activity.findViewById(R.id.view_flipper);
		assertEquals(40, flipper.getChildCount());
		assertEquals(0, flipper.getDisplayedChild());
		TextView userName = flipper.getChildAt(0).findViewById(R.id.userName);
		TextView gateName = flipper.getChildAt(0).findViewById(R.id.gateName);
		assertEquals("", userName.getText().toString());
		assertEquals("", gateName.getText().toString());
	}
}
