/*
 * Checks the state right after launch: forty flipper pages, the first home shown, and slot one's
 * name and gate blank.
 */
package com.echo.go2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends Screen {
	@Test
	public void launcherStartsHomeOfSlotOneWithAllPagesAndBlankSlots() {
		assertEquals(40, flipper.getChildCount());
		assertEquals(0, shown());
		assertEquals("", text(R.id.userName));
		assertEquals("", text(R.id.gateName));
	}
}
