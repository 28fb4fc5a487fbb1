package com.echo.go2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the started app the way a user does, on the page that it shows. */
@RunWith(RobolectricTestRunner.class)
abstract class Screen {
	HomeActivity app;
	ViewFlipper flipper;

	@Before
	public void start() throws Exception {
		app = (HomeActivity) AppHost.launch();
		flipper = app.findViewById(R.id.view_flipper);
	}

	int shown() {
		return flipper.getDisplayedChild();
	}

	<T extends View> T view(int id) {
		return flipper.getCurrentView().findViewById(id);
	}

	<T extends View> T onPage(int page, int id) {
		return flipper.getChildAt(page).findViewById(id);
	}

	/** Clicks the first button that bears this label on the page shown, or in one part of it. */
	void click(String label) {
		clickIn(flipper.getCurrentView(), label);
	}

	void clickIn(int id, String label) {
		clickIn(view(id), label);
	}

	/** Clicks, in order, every button that bears this label on the page shown. */
	void clickEach(String label) {
		List<View> buttons = new ArrayList<>();
		find(flipper.getCurrentView(), label, buttons);
		assertFalse("no button " + label, buttons.isEmpty());
		for (View button : buttons)
			button.performClick();
	}

	private void clickIn(View root, String label) {
		List<View> buttons = new ArrayList<>();
		find(root, label, buttons);
		assertFalse("no button " + label, buttons.isEmpty());
		buttons.get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void find(View view, String label, List<View> found) {
		if (view instanceof TextView && !(view instanceof EditText)
				&& label.equals(((TextView) view).getText().toString()))
			found.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				find(((ViewGroup) view).getChildAt(i), label, found);
	}

	void clickId(int id) {
		view(id).performClick();
	}

	SharedPreferences prefs() {
		return app.getSharedPreferences("cookie", Context.MODE_PRIVATE);
	}

	void type(int id, String text) {
		EditText edit = view(id);
		edit.setText(text);
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	void tick(int id) {
		((CheckBox) view(id)).performClick();
	}

	/** A finger's tap on a view: down, then up. */
	void touch(int id) {
		View target = view(id);
		long now = SystemClock.uptimeMillis();
		target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	/** A horizontal swipe on the activity from one x to another. */
	void fling(float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		app.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		app.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		app.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	/** Swipes leftwards from home 1 to home n. */
	void home(int n) {
		for (int i = 1; i < n; i++)
			fling(300, 20);
		assertEquals((n - 1) * 12, shown());
	}

	/** The texts handed to the SMS app for the device at this number, in the order sent. */
	List<String> sent(String number) {
		List<String> bodies = new ArrayList<>();
		for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null;) {
			assertEquals(Intent.ACTION_SENDTO, intent.getAction());
			assertEquals("smsto:" + number, intent.getData().toString());
			bodies.add(0, intent.getStringExtra("sms_body"));
		}
		return bodies;
	}

	/** The one text handed to the SMS app since the last look. */
	String sms(String number) {
		List<String> bodies = sent(number);
		assertEquals("texts sent: " + bodies, 1, bodies.size());
		return bodies.get(0);
	}

	void nothingSent() {
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	String string(int id) {
		return app.getString(id);
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void answer(int which) {
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Binds home n's device (number 55500n, password 1234) through its user page, with the gate
	 * and both doors, and takes the SMS that binding sends.
	 */
	void bind(int n, String manager) {
		home(n);
		click("Device");
		type(R.id.nameEdit, "Home " + n);
		type(R.id.devnumEdit, "55500" + n);
		type(R.id.devpassEdit, "1234");
		type(R.id.managenumEdit, manager);
		tick(R.id.gateCheck);
		tick(R.id.door1Check);
		tick(R.id.door2Check);
		type(R.id.door1Edit, "Front");
		type(R.id.door2Edit, "Back");
		click("Save");
		assertEquals("1234Admin" + manager + "#", sms("55500" + n));
	}
}
