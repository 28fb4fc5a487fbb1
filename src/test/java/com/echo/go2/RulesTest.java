/*
 * Exercises the validation on each form, checking every refusal through its toast, the page left
 * shown, and that no SMS was sent and no binding saved. Page numbers follow the flipper layout: 5
 * and 11 are slot 1's work mode and change password pages, 18 is slot 2's user limit and 32 is
 * slot 3's delete users.
 */
package com.echo.go2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules that the jobs rest on: the checks of each form and their error paths. */
public class RulesTest extends Screen {

	/**
	 * Used on slot 1's device page: a refusal shows the message, leaves slot 1 unbound and sends
	 * nothing.
	 */
	private void refused(int message) {
		click("Save");
		assertEquals(string(message), toast());
		assertFalse(prefs().getBoolean("bind1", false));
		nothingSent();
	}

	@Test
	public void bindFormRefusesEachMissingFieldAndSendsOnlyOnChange() {
		click("Device");
		// Fields are refused in a fixed order: name, device number, password, then with the gate
		// ticked the phone number, then each ticked door's name.
		refused(R.string.enter_name);
		type(R.id.nameEdit, "Home");
		refused(R.string.enter_dev_num);
		type(R.id.devnumEdit, "555001");
		refused(R.string.enter_dev_pass);
		type(R.id.devpassEdit, "1234");
		tick(R.id.gateCheck);
		refused(R.string.enter_tel);
		tick(R.id.door1Check);
		refused(R.string.enter_sms1);
		type(R.id.door1Edit, "Front");
		tick(R.id.door2Check);
		refused(R.string.enter_sms2);
		type(R.id.door2Edit, "Back");
		click("Save");
		assertTrue(prefs().getBoolean("bind1", false));
		assertEquals("1234Admin#", sms("555001"));

		// Saving the bound device unchanged sends nothing. A changed manager number sends a new
		// Admin text and brings up the Settings button.
		click("Device");
		click("Save");
		nothingSent();
		click("Device");
		type(R.id.managenumEdit, "999");
		click("Save");
		assertEquals("1234Admin999#", sms("555001"));
		assertEquals(View.VISIBLE, view(R.id.settingBtn).getVisibility());
	}

	@Test
	public void untickingDoorOneUnlocksTheGateNameAndHidesTheSecondOutput() {
		click("Device");
		tick(R.id.door1Check);
		tick(R.id.door2Check);
		// Ticking door 2 twice leaves it off.
		tick(R.id.door2Check);
		assertEquals("1 CHANNEL", text(R.id.gateEdit));
		assertEquals(View.INVISIBLE, onPage(5, R.id.mode4btn).getVisibility());
		tick(R.id.door2Check);
		// Unticking door 1 while door 2 is on frees the gate box and keeps the two-channel name,
		// and it hides the second-output controls on slot 1's pages 5, 4 and 3.
		tick(R.id.door1Check);
		assertTrue(view(R.id.gateEdit).isEnabled());
		assertEquals("2 CHANNEL", text(R.id.gateEdit));
		assertEquals(View.INVISIBLE, onPage(5, R.id.mode3btn).getVisibility());
		assertEquals(View.INVISIBLE, onPage(4, R.id.sms_mode_output2).getVisibility());
		assertEquals(View.INVISIBLE, onPage(3, R.id.edit_sms_open2).getVisibility());
	}

	private void typeOld(String code) {
		int[] boxes = { R.id.passwdEdit1, R.id.passwdEdit2, R.id.passwdEdit3, R.id.passwdEdit4 };
		// A code shorter than four digits fills only the first boxes.
		for (int i = 0; i < code.length(); i++)
			type(boxes[i], code.substring(i, i + 1));
	}

	private void assertOldBoxesEmpty() {
		for (int id : new int[] { R.id.passwdEdit1, R.id.passwdEdit2, R.id.passwdEdit3, R.id.passwdEdit4 })
			assertEquals("", text(id));
		// After a wrong old password the boxes are cleared and focus returns to the first one.
		assertTrue(view(R.id.passwdEdit1).hasFocus());
	}

	@Test
	public void oldPasswordIsCheckedAsTypedAndTheNewOneMustHaveFourDigits() {
		bind(1, "5550100");
		click("Settings");
		click("Change password");
		// A wrong fourth digit is refused as soon as it is typed, without Save.
		typeOld("1235");
		assertEquals(string(R.string.old_pass_error), toast());
		assertOldBoxesEmpty();

		// Two digits pass the typing check but are refused on Save.
		typeOld("12");
		click("Save");
		assertEquals(string(R.string.old_pass_error), toast());
		assertOldBoxesEmpty();

		typeOld("1234");
		assertEquals("4", text(R.id.passwdEdit4));
		// The right code keeps its digits and moves focus to the new boxes.
		assertTrue(view(R.id.passwdEdit1_new).hasFocus());
		type(R.id.passwdEdit1_new, "5");
		type(R.id.passwdEdit2_new, "6");
		click("Save");
		// Two new digits out of four are refused: nothing is sent, page 11 stays shown and the
		// saved password is unchanged.
		assertEquals(string(R.string.enter_new_pass), toast());
		nothingSent();
		assertEquals(11, shown());
		assertEquals("1234", prefs().getString("devpass1", null));
	}

	@Test
	public void userLimitNeedsANumberAndACountFromOneTo250() {
		bind(2, "5550100");
		click("Settings");
		click("User limit");
		click("Save");
		assertEquals(string(R.string.enter_user_num), toast());
		type(R.id.user1, "5");
		// Empty, 0, 251 and a number too large for an int are all refused with the same message,
		// leaving page 18 shown. 250 passes, so the count must be 1 to 250 inclusive.
		for (String count : new String[] { "", "0", "251", "13800138000" }) {
			type(R.id.count1, count);
			click("Save");
			assertEquals(string(R.string.enter_count), toast());
			nothingSent();
			assertEquals(18, shown());
		}
		type(R.id.count1, "250");
		click("Save");
		assertEquals("1234Number5*250#", sms("555002"));
	}

	@Test
	public void deleteAllSendsNothingForAnEmptyOrWrongCode() {
		bind(3, "5550100");
		click("Settings");
		click("Delete users");
		click("Delete all users");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Please enter verification code!", toast());
		click("Delete all users");
		// Adding one modulo 10000 and padding to four digits gives a code that differs from the
		// shown one; for example, 9999 becomes 0000.
		int code = Integer.parseInt(((TextView) dialog().findViewById(R.id.random)).getText().toString());
		((TextView) dialog().findViewById(R.id.rename_edit)).setText(String.format("%04d", (code + 1) % 10000));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Verification code error!", toast());
		nothingSent();
		// Both refusals leave slot 3's delete-users page, 32, shown.
		assertEquals(32, shown());
	}

	@Test
	public void workModeRefusesEmptyOrTooSmallTimes() {
		bind(1, "5550100");
		click("Settings");
		click("Work mode");
		click("Save");
		assertEquals(string(R.string.enter_time), toast());
		nothingSent();
		// Mode A with no time is refused on Save and stays on page 5.
		assertEquals(5, shown());

		click("Mode C");
		type(R.id.time1, "0");
		click("Save");
		// The count includes the earlier toast; this Save adds three, among them unit3 and
		// enter_delay.
		assertEquals(4, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast(string(R.string.unit3)));
		assertTrue(ShadowToast.showedToast(string(R.string.enter_delay)));
		nothingSent();
		click("Work mode");
		type(R.id.time1, "13800138000");
		// Set sends the row's time as typed, followed by its row number and switch state.
		click("Set");
		assertEquals("1234MC13800138000#1#0", sms("555001"));
	}

	@Test
	public void outputTimeAndReplyTextMustNotBeEmpty() {
		bind(2, "5550100");
		click("Settings");
		click("Output times");
		click("Output 2");
		// An empty output time and an empty reply text are each refused with a toast.
		assertEquals(string(R.string.enter_time), toast());
		click("Back");
		click("Reply texts");
		click("Close");
		assertEquals(string(R.string.enter_sms), toast());
		nothingSent();
	}
}
