/*
 * Walks through each feature end to end on the real layout, checking the texts handed to the SMS
 * app, the saved preferences and which ViewFlipper page is shown. Homes are pages 0, 12 and 24.
 * Each slot's device page is one after its home and its settings menu two after, with the settings
 * forms following in menu order (27 to 35 for slot 3). Bluetooth and Info are pages 38 and 39.
 * Most commands begin with the device password, 1234 after binding.
 */
package com.echo.go2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** One test for each thing the app does, spread over the three slots. */
public class JobsTest extends Screen {

	@Test
	public void swipeCyclesTheThreeHomesAndLeavesOtherPages() {
		// Leftward swipes step through the homes 0, 12, 24 and wrap back to 0; rightward swipes go
		// the other way round.
		fling(300, 20);
		assertEquals(12, shown());
		fling(300, 20);
		assertEquals(24, shown());
		fling(300, 20);
		assertEquals(0, shown());
		fling(20, 300);
		assertEquals(24, shown());
		fling(20, 300);
		assertEquals(12, shown());
		// Off a home page a swipe is ignored, so device page 13 stays shown.
		click("Device");
		fling(300, 20);
		assertEquals(13, shown());
	}

	@Test
	public void bindingSavesTheDeviceShowsItOnHomeAndTellsTheDevice() {
		bind(1, "5550100");
		// Saving the binding returns to the slot's home page.
		assertEquals(0, shown());
		assertTrue(prefs().getBoolean("bind1", false));
		assertEquals("Home 1", prefs().getString("username1", null));
		assertEquals("555001", prefs().getString("devnum1", null));
		assertEquals("1234", prefs().getString("devpass1", null));
		assertEquals("5550100", prefs().getString("managenum1", null));
		assertEquals("Back", prefs().getString("door2name1", null));
		assertEquals("Home 1", text(R.id.userName));
		// Both door boxes were ticked while binding, so the gate is named for two channels and the
		// second door row shows.
		assertEquals("2 CHANNEL", text(R.id.gateName));
		assertEquals("Front", text(R.id.door1name));
		assertEquals(View.VISIBLE, view(R.id.door2_layout).getVisibility());
	}

	@Test
	public void doorBoxesNameTheGateAndShowTheSecondOutput() {
		home(2);
		click("Device");
		// Ticking only door 1 fixes the gate name at one channel, greys the box out and hides the
		// two-output controls on this slot's other pages (17 work mode, 16 output times, 15 reply
		// texts).
		tick(R.id.door1Check);
		assertEquals("1 CHANNEL", text(R.id.gateEdit));
		assertFalse(view(R.id.gateEdit).isEnabled());
		assertEquals(View.INVISIBLE, onPage(17, R.id.mode3btn).getVisibility());
		// Adding door 2 switches every one of those controls back on.
		tick(R.id.door2Check);
		assertEquals("2 CHANNEL", text(R.id.gateEdit));
		assertFalse(view(R.id.gateEdit).isEnabled());
		assertEquals(View.VISIBLE, onPage(17, R.id.mode3btn).getVisibility());
		assertEquals(View.VISIBLE, onPage(17, R.id.mode4btn).getVisibility());
		assertEquals(View.VISIBLE, onPage(16, R.id.sms_mode_output2).getVisibility());
		assertEquals(View.VISIBLE, onPage(15, R.id.edit_sms_open2).getVisibility());
		assertEquals(View.VISIBLE, onPage(15, R.id.edit_sms_close2).getVisibility());
	}

	@Test
	public void deletingADeviceAsksThenUnbindsItAndTellsTheDevice() {
		bind(3, "");
		click("Device");
		click("Delete device");
		// Declining the confirmation must keep the binding and send nothing.
		answer(AlertDialog.BUTTON_NEGATIVE);
		nothingSent();
		assertTrue(prefs().getBoolean("bind3", false));
		click("Delete device");
		answer(AlertDialog.BUTTON_POSITIVE);
		// The unbind text is the bind command with an empty manager number, sent to the device
		// being removed.
		assertEquals("1234Admin#", sms("555003"));
		assertFalse(prefs().getBoolean("bind3", true));
		assertEquals("", prefs().getString("devnum3", null));
		// Afterwards slot 3's home (24) is shown with its name cleared and its door row hidden.
		assertEquals(24, shown());
		assertEquals("", text(R.id.userName));
		assertEquals(View.INVISIBLE, view(R.id.door1_layout).getVisibility());
	}

	@Test
	public void backOnTheUserPageReturnsHome() {
		home(2);
		click("Device");
		assertEquals(13, shown());
		click("Back");
		assertEquals(12, shown());
	}

	@Test
	public void callButtonDialsTheDevice() {
		bind(3, "");
		// Bound without a manager number, the slot shows no Settings button.
		assertEquals(View.GONE, view(R.id.settingBtn).getVisibility());
		click("Call to open");
		// Calling opens the dialler with the device number rather than placing the call.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:555003", intent.getData().toString());
	}

	@Test
	public void doorButtonsSendTheirCommands() {
		bind(2, "");
		// Door, check and test commands go out without the password prefix.
		clickId(R.id.openBtn1);
		assertEquals("ON1", sms("555002"));
		clickId(R.id.closeBtn1);
		assertEquals("OFF1", sms("555002"));
		clickId(R.id.openBtn2);
		assertEquals("ON2", sms("555002"));
		clickId(R.id.closeBtn2);
		assertEquals("OFF2", sms("555002"));
		click("Check");
		assertEquals("CHK", sms("555002"));
		click("Test");
		assertEquals("TEST", sms("555002"));
	}

	@Test
	public void timerSendsThePickedTimeAndNothingBeforeAPick() {
		bind(1, "");
		// Before a time button is picked, Send does nothing.
		click("Send");
		nothingSent();
		clickId(R.id.timeBtn3);
		// The picked button turns white on the slip_bg_on background while the others stay black.
		assertEquals(Color.WHITE, ((Button) view(R.id.timeBtn3)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((Button) view(R.id.timeBtn1)).getCurrentTextColor());
		assertEquals(R.drawable.slip_bg_on,
				shadowOf(view(R.id.timeBtn3).getBackground()).getCreatedFromResId());
		click("Send");
		// The text is the password, SC and the value tied to the third time button.
		assertEquals("1234SC05400", sms("555001"));
	}

	@Test
	public void settingsOpenEachPageAndBackLeadsHome() {
		// With a manager number the Settings button appears.
		bind(3, "5550100");
		assertEquals(View.VISIBLE, view(R.id.settingBtn).getVisibility());
		click("Settings");
		assertEquals(26, shown());
		String[] labels = { "Reply texts", "Output times", "Work mode", "User limit", "Manager SMS",
				"Delete users", "Add users by SMS", "Add user by call", "Change password" };
		// Each menu entry opens its own page, 27 to 35 in menu order for slot 3, and Back returns
		// to the menu at 26.
		for (int i = 0; i < labels.length; i++) {
			click(labels[i]);
			assertEquals(labels[i], 27 + i, shown());
			click("Back");
			assertEquals(26, shown());
		}
		// Bluetooth is on page 38, past the nine forms.
		click("Bluetooth");
		assertEquals(38, shown());
		click("Back");
		assertEquals(26, shown());
		// Back from the menu goes to slot 3's home. Info then opens page 39, whose Back leads to
		// page 0, the first home.
		click("Back");
		assertEquals(24, shown());
		click("Info");
		assertEquals(39, shown());
		click("Back");
		assertEquals(0, shown());
	}

	@Test
	public void changingThePasswordSavesItAndTellsTheDevice() {
		bind(1, "5550100");
		click("Settings");
		click("Change password");
		// Old and new passwords are typed one digit per box.
		type(R.id.passwdEdit1, "1");
		type(R.id.passwdEdit2, "2");
		type(R.id.passwdEdit3, "3");
		type(R.id.passwdEdit4, "4");
		type(R.id.passwdEdit1_new, "5");
		type(R.id.passwdEdit2_new, "6");
		type(R.id.passwdEdit3_new, "7");
		type(R.id.passwdEdit4_new, "8");
		click("Save");
		// The change is sent under the old password and the new one is saved, so later commands
		// use it, as the Manager SMS text below shows.
		assertEquals("1234CP5678", sms("555001"));
		assertEquals(string(R.string.modify_success), toast());
		assertEquals("5678", prefs().getString("devpass1", null));
		// Saving returns to slot 1's settings menu at page 2.
		assertEquals(2, shown());
		click("Manager SMS");
		click("Save");
		assertEquals("5678SMS0#", sms("555001"));
	}

	@Test
	public void addUserByCallSendsTheSwitch() {
		bind(2, "5550100");
		click("Settings");
		click("Add user by call");
		// The switch starts off. Touching it flips the SlipButton, so the next save sends ON.
		click("Save");
		assertEquals("1234ADD OFF", sms("555002"));
		// Page 14 is slot 2's settings menu.
		assertEquals(14, shown());
		click("Add user by call");
		touch(R.id.switch_btn);
		click("Save");
		assertEquals("1234ADD ON", sms("555002"));
	}

	@Test
	public void addUsersBySmsSendsTheFilledNumbersOnly() {
		bind(3, "5550100");
		click("Settings");
		click("Add users by SMS");
		// With every box empty, Save sends nothing but still leaves for the menu.
		click("Save");
		nothingSent();
		assertEquals(26, shown());
		click("Add users by SMS");
		type(R.id.user1, "111");
		type(R.id.user3, "222");
		click("Save");
		// Only the filled boxes go out, in box order, each number closed by '#'.
		assertEquals("1234AD111#222#", sms("555003"));
	}

	@Test
	public void deleteUsersSendsTheNumbers() {
		bind(1, "5550100");
		click("Settings");
		click("Delete users");
		type(R.id.user2, "111");
		type(R.id.user8, "222");
		click("Save");
		// Boxes 2 and 8 are sent one after the other, with nothing for the empty boxes between
		// them.
		assertEquals("1234DD111#222#", sms("555001"));
		assertEquals(2, shown());
	}

	@Test
	public void deleteAllUsersSendsOnceTheShownCodeIsTyped() {
		bind(2, "5550100");
		click("Settings");
		click("Delete users");
		click("Delete all users");
		// The dialog shows a code that must be typed back before FD is sent.
		String code = ((TextView) dialog().findViewById(R.id.random)).getText().toString();
		((TextView) dialog().findViewById(R.id.rename_edit)).setText(code);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("1234FD", sms("555002"));
		assertEquals(14, shown());
	}

	@Test
	public void managerSmsSendsTheSwitch() {
		bind(3, "5550100");
		click("Settings");
		click("Manager SMS");
		click("Save");
		// The switch state is sent as 0 or 1.
		assertEquals("1234SMS0#", sms("555003"));
		click("Manager SMS");
		touch(R.id.switch_btn);
		click("Save");
		assertEquals("1234SMS1#", sms("555003"));
		assertEquals(26, shown());
	}

	@Test
	public void userLimitSendsNumberAndCount() {
		bind(1, "5550100");
		click("Settings");
		click("User limit");
		type(R.id.user1, "5");
		type(R.id.count1, "20");
		click("Save");
		// Number and count are joined by '*'.
		assertEquals("1234Number5*20#", sms("555001"));
		assertEquals(2, shown());
	}

	@Test
	public void workModesShowTheirFieldsAndSendTheirCommands() {
		bind(2, "5550100");
		click("Settings");
		click("Work mode");
		// Mode A is preselected.
		assertEquals("A", text(R.id.modeName));
		assertEquals(View.VISIBLE, view(R.id.mode1_layout).getVisibility());
		type(R.id.time, "30");
		touch(R.id.switch_btn1);
		click("Save");
		// Mode A sends the time and the state of its switch.
		assertEquals("1234MA30#1", sms("555002"));
		assertEquals(14, shown());

		click("Work mode");
		click("Mode B");
		assertEquals("B", text(R.id.modeName));
		assertEquals(View.VISIBLE, view(R.id.mode2_layout).getVisibility());
		// Picking a mode shows only its own fields and recolours the mode buttons: the chosen one
		// white, the others green.
		assertEquals(View.GONE, view(R.id.mode1_layout).getVisibility());
		assertEquals(Color.WHITE, ((Button) view(R.id.mode2btn)).getCurrentTextColor());
		assertEquals(Color.rgb(110, 185, 43), ((Button) view(R.id.mode1btn)).getCurrentTextColor());
		click("Save");
		// Mode B is saved without touching its fields, and its text carries 0.
		assertEquals("1234MB0#", sms("555002"));

		click("Work mode");
		click("Mode C");
		assertEquals(View.VISIBLE, view(R.id.mode3_layout).getVisibility());
		type(R.id.time1, "15");
		touch(R.id.switch_btn31);
		type(R.id.time2, "20");
		type(R.id.delay2, "10");
		// Mode C sends one text per row, each with the row's time, row number and switch state,
		// then one for the delay. Only the first row's switch was touched.
		List<String> modeC = Arrays.asList("1234MC15#1#1", "1234MC20#2#0", "1234DL10#");
		// Each Set button sends its own row. Save then sends all three again in the same order.
		clickEach("Set");
		assertEquals(modeC, sent("555002"));
		click("Save");
		assertEquals(modeC, sent("555002"));

		click("Work mode");
		click("Mode D");
		assertEquals("D", text(R.id.modeName));
		touch(R.id.switch_btn4);
		click("Save");
		assertEquals("1234MD1#", sms("555002"));
	}

	@Test
	public void outputTimesSendEachOutput() {
		bind(3, "5550100");
		click("Settings");
		click("Output times");
		type(R.id.time1, "30");
		click("Output 1");
		// The output number comes after the time and '#'.
		assertEquals("1234ME30#1", sms("555003"));
		type(R.id.time2, "45");
		click("Output 2");
		assertEquals("1234ME45#2", sms("555003"));
	}

	@Test
	public void replyTextsSendEachText() {
		bind(1, "5550100");
		click("Settings");
		click("Reply texts");
		type(R.id.out1open, "abc");
		click("Open");
		// Reply texts carry the output number, then 1 for open or 0 for close, then ':' and the
		// text.
		assertEquals("1234RL11:abc", sms("555001"));
		type(R.id.out1close, "def");
		click("Close");
		assertEquals("1234RL10:def", sms("555001"));
		type(R.id.out2open, "ghi");
		// Both outputs have Open and Close buttons, so the second output's buttons are looked up
		// inside its own row.
		clickIn(R.id.edit_sms_open2, "Open");
		assertEquals("1234RL21:ghi", sms("555001"));
		type(R.id.out2close, "jkl");
		clickIn(R.id.edit_sms_close2, "Close");
		assertEquals("1234RL20:jkl", sms("555001"));
	}

	@Test
	public void bluetoothSendsOnlyWhenSwitchedOn() {
		bind(2, "5550100");
		click("Settings");
		click("Bluetooth");
		// Save with the switch off sends nothing but still returns to slot 2's menu.
		click("Save");
		nothingSent();
		assertEquals(14, shown());
		click("Bluetooth");
		touch(R.id.switch_btn);
		click("Save");
		assertEquals("1234ADBL", sms("555002"));
		assertEquals(14, shown());
	}

	@Test
	@SuppressWarnings("removal")
	public void backKeyAsksBeforeEndingTheProcess() {
		// The back key asks before exiting.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(string(R.string.sure_to_exit), shadowOf(dialog()).getMessage().toString());
		answer(AlertDialog.BUTTON_NEGATIVE);
		// Declining keeps the activity and closes the dialog.
		assertFalse(app.isFinishing());
		assertFalse(dialog().isShowing());

		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		SecurityManager previous = System.getSecurityManager();
		// Confirming calls System.exit. This security manager turns the exit into an exception
		// holding the status, so the test can check it and the JVM keeps running. checkPermission
		// is left empty, so every other check passes, including restoring the old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			answer(AlertDialog.BUTTON_POSITIVE);
			fail("the process goes on");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored whatever the outcome, so later tests run under the usual manager.
			System.setSecurityManager(previous);
		}
	}
}
