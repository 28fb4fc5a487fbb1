package com.echo.go2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

/**
 * Screen built on a ViewFlipper whose pages 0, 12 and 24 are reached by horizontal swipes. It also
 * holds three groups of six time buttons and a switch-driven send action.
 */
public class HomeActivity extends Activity implements
		GestureDetector.OnGestureListener {

	/**
	 * Counts page steps made by swipes: plus one going forwards, minus one going backwards.
	 */
	private int mDoorIndex;
	private int mTimeIndex1;
	private Button mTimeBtn11;
	private Button mTimeBtn12;
	private Button mTimeBtn13;
	private Button mTimeBtn14;
	private Button mTimeBtn15;
	private Button mTimeBtn16;
	private int mTimeIndex2;
	private Button mTimeBtn21;
	private Button mTimeBtn22;
	private Button mTimeBtn23;
	private Button mTimeBtn24;
	private Button mTimeBtn25;
	private Button mTimeBtn26;
	private int mTimeIndex3;
	private Button mTimeBtn31;
	private Button mTimeBtn32;
	private Button mTimeBtn33;
	private Button mTimeBtn34;
	private Button mTimeBtn35;
	private Button mTimeBtn36;
	private SlipButton mBluetoothSwitch3;
	/**
	 * Index of the flipper child shown after OnBluetoothDone3.
	 */
	private int TabSetting3Index;
	private String sendPassword3;
	private String sendPassword1;
	
	private ViewFlipper viewFlipper;
	private GestureDetector detector;
	/**
	 * Minimum horizontal distance, in pixels, between the down and up points for onFling to act.
	 */
	private int mAllowFlingPix = 100;

	public void OnBluetoothDone3(View view) {
		// The command is sent only while the switch reports it is chosen. The page below changes
		// either way.
		if (mBluetoothSwitch3.getChoose()) {
			sendAlarm3(sendPassword3 + "ADBL");
		}
		// Shows the page at TabSetting3Index whether or not anything was sent.
		viewFlipper.setDisplayedChild(TabSetting3Index);
	}

	/**
	 * The six OnTime1x handlers together act as one radio group. Each sets mTimeIndex1 to its own
	 * number from 1 to 6 and gives only its own button the on background and white text. A new
	 * button in the group must be added to all six handlers.
	 */
	public void OnTime11Clicked(View view) {
		mTimeIndex1 = 1;
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn11.setTextColor(Color.WHITE);
		mTimeBtn12.setTextColor(Color.BLACK);
		mTimeBtn13.setTextColor(Color.BLACK);
		mTimeBtn14.setTextColor(Color.BLACK);
		mTimeBtn15.setTextColor(Color.BLACK);
		mTimeBtn16.setTextColor(Color.BLACK);
	}

	public void OnTime12Clicked(View view) {
		mTimeIndex1 = 2;
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn12.setTextColor(Color.WHITE);
		mTimeBtn11.setTextColor(Color.BLACK);
		mTimeBtn13.setTextColor(Color.BLACK);
		mTimeBtn14.setTextColor(Color.BLACK);
		mTimeBtn15.setTextColor(Color.BLACK);
		mTimeBtn16.setTextColor(Color.BLACK);
	}

	public void OnTime13Clicked(View view) {
		mTimeIndex1 = 3;
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setTextColor(Color.WHITE);
		mTimeBtn12.setTextColor(Color.BLACK);
		mTimeBtn11.setTextColor(Color.BLACK);
		mTimeBtn14.setTextColor(Color.BLACK);
		mTimeBtn15.setTextColor(Color.BLACK);
		mTimeBtn16.setTextColor(Color.BLACK);
	}

	public void OnTime14Clicked(View view) {
		mTimeIndex1 = 4;
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setTextColor(Color.WHITE);
		mTimeBtn12.setTextColor(Color.BLACK);
		mTimeBtn13.setTextColor(Color.BLACK);
		mTimeBtn11.setTextColor(Color.BLACK);
		mTimeBtn15.setTextColor(Color.BLACK);
		mTimeBtn16.setTextColor(Color.BLACK);
	}

	public void OnTime15Clicked(View view) {
		mTimeIndex1 = 5;
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setTextColor(Color.WHITE);
		mTimeBtn12.setTextColor(Color.BLACK);
		mTimeBtn13.setTextColor(Color.BLACK);
		mTimeBtn14.setTextColor(Color.BLACK);
		mTimeBtn11.setTextColor(Color.BLACK);
		mTimeBtn16.setTextColor(Color.BLACK);
	}

	public void OnTime16Clicked(View view) {
		mTimeIndex1 = 6;
		mTimeBtn16.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn12.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn13.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn14.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn15.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn11.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn16.setTextColor(Color.WHITE);
		mTimeBtn12.setTextColor(Color.BLACK);
		mTimeBtn13.setTextColor(Color.BLACK);
		mTimeBtn14.setTextColor(Color.BLACK);
		mTimeBtn15.setTextColor(Color.BLACK);
		mTimeBtn11.setTextColor(Color.BLACK);
	}

	/**
	 * Same single-choice pattern for the second group, recording the choice in mTimeIndex2.
	 */
	public void OnTime21Clicked(View view) {
		mTimeIndex2 = 1;
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn21.setTextColor(Color.WHITE);
		mTimeBtn22.setTextColor(Color.BLACK);
		mTimeBtn23.setTextColor(Color.BLACK);
		mTimeBtn24.setTextColor(Color.BLACK);
		mTimeBtn25.setTextColor(Color.BLACK);
		mTimeBtn26.setTextColor(Color.BLACK);
	}

	public void OnTime22Clicked(View view) {
		mTimeIndex2 = 2;
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn22.setTextColor(Color.WHITE);
		mTimeBtn21.setTextColor(Color.BLACK);
		mTimeBtn23.setTextColor(Color.BLACK);
		mTimeBtn24.setTextColor(Color.BLACK);
		mTimeBtn25.setTextColor(Color.BLACK);
		mTimeBtn26.setTextColor(Color.BLACK);
	}

	public void OnTime23Clicked(View view) {
		mTimeIndex2 = 3;
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setTextColor(Color.WHITE);
		mTimeBtn22.setTextColor(Color.BLACK);
		mTimeBtn21.setTextColor(Color.BLACK);
		mTimeBtn24.setTextColor(Color.BLACK);
		mTimeBtn25.setTextColor(Color.BLACK);
		mTimeBtn26.setTextColor(Color.BLACK);
	}

	public void OnTime24Clicked(View view) {
		mTimeIndex2 = 4;
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setTextColor(Color.WHITE);
		mTimeBtn22.setTextColor(Color.BLACK);
		mTimeBtn23.setTextColor(Color.BLACK);
		mTimeBtn21.setTextColor(Color.BLACK);
		mTimeBtn25.setTextColor(Color.BLACK);
		mTimeBtn26.setTextColor(Color.BLACK);
	}

	public void OnTime25Clicked(View view) {
		mTimeIndex2 = 5;
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setTextColor(Color.WHITE);
		mTimeBtn22.setTextColor(Color.BLACK);
		mTimeBtn23.setTextColor(Color.BLACK);
		mTimeBtn24.setTextColor(Color.BLACK);
		mTimeBtn21.setTextColor(Color.BLACK);
		mTimeBtn26.setTextColor(Color.BLACK);
	}

	public void OnTime26Clicked(View view) {
		mTimeIndex2 = 6;
		mTimeBtn26.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn22.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn23.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn24.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn25.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn21.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn26.setTextColor(Color.WHITE);
		mTimeBtn22.setTextColor(Color.BLACK);
		mTimeBtn23.setTextColor(Color.BLACK);
		mTimeBtn24.setTextColor(Color.BLACK);
		mTimeBtn25.setTextColor(Color.BLACK);
		mTimeBtn21.setTextColor(Color.BLACK);
	}

	/**
	 * Same single-choice pattern for the third group, recording the choice in mTimeIndex3.
	 */
	public void OnTime31Clicked(View view) {
		mTimeIndex3 = 1;
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn31.setTextColor(Color.WHITE);
		mTimeBtn32.setTextColor(Color.BLACK);
		mTimeBtn33.setTextColor(Color.BLACK);
		mTimeBtn34.setTextColor(Color.BLACK);
		mTimeBtn35.setTextColor(Color.BLACK);
		mTimeBtn36.setTextColor(Color.BLACK);
	}

	public void OnTime32Clicked(View view) {
		mTimeIndex3 = 2;
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn32.setTextColor(Color.WHITE);
		mTimeBtn31.setTextColor(Color.BLACK);
		mTimeBtn33.setTextColor(Color.BLACK);
		mTimeBtn34.setTextColor(Color.BLACK);
		mTimeBtn35.setTextColor(Color.BLACK);
		mTimeBtn36.setTextColor(Color.BLACK);
	}

	public void OnTime33Clicked(View view) {
		mTimeIndex3 = 3;
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setTextColor(Color.WHITE);
		mTimeBtn32.setTextColor(Color.BLACK);
		mTimeBtn31.setTextColor(Color.BLACK);
		mTimeBtn34.setTextColor(Color.BLACK);
		mTimeBtn35.setTextColor(Color.BLACK);
		mTimeBtn36.setTextColor(Color.BLACK);
	}

	public void OnTime34Clicked(View view) {
		mTimeIndex3 = 4;
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setTextColor(Color.WHITE);
		mTimeBtn32.setTextColor(Color.BLACK);
		mTimeBtn33.setTextColor(Color.BLACK);
		mTimeBtn31.setTextColor(Color.BLACK);
		mTimeBtn35.setTextColor(Color.BLACK);
		mTimeBtn36.setTextColor(Color.BLACK);
	}

	public void OnTime35Clicked(View view) {
		mTimeIndex3 = 5;
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setTextColor(Color.WHITE);
		mTimeBtn32.setTextColor(Color.BLACK);
		mTimeBtn33.setTextColor(Color.BLACK);
		mTimeBtn34.setTextColor(Color.BLACK);
		mTimeBtn31.setTextColor(Color.BLACK);
		mTimeBtn36.setTextColor(Color.BLACK);
	}

	public void OnTime36Clicked(View view) {
		mTimeIndex3 = 6;
		mTimeBtn36.setBackgroundResource(R.drawable.slip_bg_on);
		mTimeBtn32.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn33.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn34.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn35.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn31.setBackgroundResource(R.drawable.slip_bg_off);
		mTimeBtn36.setTextColor(Color.WHITE);
		mTimeBtn32.setTextColor(Color.BLACK);
		mTimeBtn33.setTextColor(Color.BLACK);
		mTimeBtn34.setTextColor(Color.BLACK);
		mTimeBtn35.setTextColor(Color.BLACK);
		mTimeBtn31.setTextColor(Color.BLACK);
	}

	public void OnSendTime1Clicked(View view) {
		// Only indexes 1 to 6 send anything. mTimeIndex1 starts at 0 and is only set by the
		// OnTime1x handlers, so pressing send before picking a time sends nothing.
		switch (mTimeIndex1) {
		case 1:
			// sendPassword1 is joined in front of each suffix. If it is null, Java string
			// concatenation puts the text null there instead of failing.
			sendAlarm1(sendPassword1 + "SC01800");
			break;
		case 2:
			sendAlarm1(sendPassword1 + "SC03600");
			break;
		case 3:
			sendAlarm1(sendPassword1 + "SC05400");
			break;
		case 4:
			sendAlarm1(sendPassword1 + "SC07200");
			break;
		case 5:
			sendAlarm1(sendPassword1 + "SC10800");
			break;
		case 6:
			sendAlarm1(sendPassword1 + "SC14400");
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The value from the else branch or false always overwrites this initial true.
		boolean ret = true;
		// The back key is not passed to super, so the activity is not closed by the default
		// handling. The dialog decides instead, and false is returned for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			askCloseApplication();
			ret = false;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void askCloseApplication() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.sure_to_exit));
		builder.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// System.exit ends the whole process, not just this activity, and it runs
						// right after the dialog is dismissed.
						System.exit(0);
					}

				});
		builder.setNegativeButton(getResources().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});
		builder.create().show();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Log.d("agui", "on touch");
		// Every touch that reaches the activity goes to the gesture detector, so detector must be
		// set before the first touch event. Its result becomes this method's result.
		return detector.onTouchEvent(event);
	}

	/**
	 * No down event is claimed here. Fling handling relies on GestureDetector still calling
	 * onFling for the events it is given.
	 */
	public boolean onDown(MotionEvent e) {
		return false;
	}

	// 左右滑动时在第0、12、24页之间循环切换
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean recognized = false;
		// Either event can be null, so a missing one counts as no fling rather than reading getX
		// on null.
		if (e1 == null || e2 == null)
			return recognized;
		// Travel must be strictly greater than mAllowFlingPix along X, so a swipe of exactly 100
		// px does nothing. Velocity and vertical travel are not looked at.
		if (Math.abs(e1.getX() - e2.getX()) > mAllowFlingPix) {
			// A negative difference means the finger ended to the right of where it started. That
			// steps backwards through the cycle: 0 to 24, 24 to 12, 12 to 0.
			if (e1.getX() - e2.getX() < 0) {
				if (viewFlipper.getDisplayedChild() == 0
						|| viewFlipper.getDisplayedChild() == 12
						|| viewFlipper.getDisplayedChild() == 24) {
	
					// mDoorIndex moves one step per page change and is never wrapped, so repeated
					// swipes in one direction keep growing or shrinking it. In this class it is
					// changed only here.
					mDoorIndex--;
					// Both animations are loaded before setDisplayedChild so that the switch uses
					// right-hand motion. Moving them below the switch would animate this change
					// with whatever was set before.
					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							this, R.anim.right_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							this, R.anim.right_out));
					switch (viewFlipper.getDisplayedChild()) {
					case 0:
						viewFlipper.setDisplayedChild(24);
						break;
					case 12:
						viewFlipper.setDisplayedChild(0);
						break;
					case 24:
						viewFlipper.setDisplayedChild(12);
						break;
					}
				}
				// This is set even when the current child is not 0, 12 or 24, so a long enough
				// swipe on any other page is still reported as handled while the page stays put.
				recognized = true;
			} else {
				// A swipe to the left steps forwards: 0 to 12, 12 to 24, 24 to 0, with left-hand
				// animations.
				if (viewFlipper.getDisplayedChild() == 0
						|| viewFlipper.getDisplayedChild() == 12
						|| viewFlipper.getDisplayedChild() == 24) {

					mDoorIndex++;
	
					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							this, R.anim.left_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							this, R.anim.left_out));
					switch (viewFlipper.getDisplayedChild()) {
					case 0:
						viewFlipper.setDisplayedChild(12);
						break;
					case 12:
						viewFlipper.setDisplayedChild(24);
						break;
					case 24:
						viewFlipper.setDisplayedChild(0);
						break;
					}
				}
				recognized = true;
			}
		}
		return recognized;
	}

	// 用户长按触摸屏
	public void onLongPress(MotionEvent e) {
	}

	// 拖动屏幕的时候发生
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Scrolls are ignored, so page changes come only from flings.
		return false;
	}

	// 用户按下触摸屏后，尚未松开或移动时触发
	public void onShowPress(MotionEvent e) {
	}

	// 用户轻触后手指弹起时触发
	public boolean onSingleTapUp(MotionEvent e) {
		// Taps are not consumed here.
		return false;
	}
}
