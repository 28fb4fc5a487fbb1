package com.echo.go2;

import android.app.Activity;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

/**
 * 主界面
 *
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {

	private ViewFlipper viewFlipper;
	/**
	 * These are the child positions in viewFlipper that the bluetooth done handlers return to, one
	 * per slot that has a switch.
	 */
	private int TabSetting1Index;
	private int TabSetting2Index;
	
	private TextView mWorkModeName1;
	private Button mWorkModeABtn1;
	private Button mWorkModeBBtn1;
	private Button mWorkModeCBtn1;
	private Button mWorkModeDBtn1;
	private LinearLayout mWorkModeALayout1;
	private LinearLayout mWorkModeBLayout1;
	private LinearLayout mWorkModeCLayout1;
	private LinearLayout mWorkModeDLayout1;
	/**
	 * Holds 1 to 4 for modes A to D. It starts at the int default 0, which matches no mode, so the
	 * first click of any mode button always runs its update.
	 */
	private int mWorkMode1;

	private TextView mWorkModeName2;
	private Button mWorkModeABtn2;
	private Button mWorkModeBBtn2;
	private Button mWorkModeCBtn2;
	private Button mWorkModeDBtn2;
	private LinearLayout mWorkModeALayout2;
	private LinearLayout mWorkModeBLayout2;
	private LinearLayout mWorkModeCLayout2;
	private LinearLayout mWorkModeDLayout2;
	private int mWorkMode2;

	private TextView mWorkModeName3;
	private Button mWorkModeABtn3;
	private Button mWorkModeBBtn3;
	private Button mWorkModeCBtn3;
	private Button mWorkModeDBtn3;
	private LinearLayout mWorkModeALayout3;
	private LinearLayout mWorkModeBLayout3;
	private LinearLayout mWorkModeCLayout3;
	private LinearLayout mWorkModeDLayout3;
	private int mWorkMode3;
	
	/**
	 * Each slot has two time fields for the ME commands and four text fields for the RL commands.
	 * The field name gives the output number, open or close, and the slot.
	 */
	private EditText mOutputTime1Edit1;
	private EditText mOut1OpenEdit1;
	private EditText mOut1CloseEdit1;
	private EditText mOut2OpenEdit1;
	private EditText mOut2CloseEdit1;
	private EditText mOutputTime2Edit1;

	private EditText mOutputTime1Edit2;
	private EditText mOut1OpenEdit2;
	private EditText mOut1CloseEdit2;
	private EditText mOut2OpenEdit2;
	private EditText mOut2CloseEdit2;
	private EditText mOutputTime2Edit2;

	private EditText mOutputTime1Edit3;
	private EditText mOut1OpenEdit3;
	private EditText mOut1CloseEdit3;
	private EditText mOut2OpenEdit3;
	private EditText mOut2CloseEdit3;
	private EditText mOutputTime2Edit3;

	/**
	 * Only slots 1 and 2 have a bluetooth switch, so no ADBL command is built for slot 3.
	 */
	private SlipButton mBluetoothSwitch1;
	private SlipButton mBluetoothSwitch2;
	
	/**
	 * 通行密码
	 */
	private String sendPassword1;
	/**
	 * Each password is used only with the sendAlarm of the same number, so keeping the indices
	 * paired keeps commands going to the right slot.
	 */
	private String sendPassword2;
	private String sendPassword3;

	/**
	 * This is the mode A handler for the first slot. Suffixes 1, 2 and 3 name three parallel
	 * slots. Each handler reads and writes only its own slot's fields and sends through the
	 * sendAlarm and sendPassword of the same number. A public void method taking one View is the
	 * form android:onClick requires, so the name and signature must not change while a layout
	 * refers to it.
	 */
	public void OnWorkModeAClicked1(View target) {
		// Skips the redraw when A is already the mode. Every mode handler sets all four buttons
		// and all four layouts, so exactly one layout stays visible. A handler that left one out
		// would let two layouts show at once.
		if (mWorkMode1 != 1) {
			mWorkMode1 = 1;
			mWorkModeName1.setText("A");
			mWorkModeABtn1.setTextColor(Color.WHITE);
			// Unselected buttons get this green text and the selected one gets white. The same
			// value appears in every mode handler of all three slots, so a change must be made in
			// each.
			mWorkModeBBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeALayout1.setVisibility(View.VISIBLE);
			mWorkModeBLayout1.setVisibility(View.GONE);
			mWorkModeCLayout1.setVisibility(View.GONE);
			mWorkModeDLayout1.setVisibility(View.GONE);
			// item_s marks the selected button and item_n the other three. Text colour and
			// background must change together to stay consistent.
			mWorkModeABtn1.setBackgroundResource(R.drawable.item_s);
			mWorkModeBBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn1.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeAClicked2(View target) {
		if (mWorkMode2 != 1) {
			mWorkMode2 = 1;
			mWorkModeName2.setText("A");
			mWorkModeABtn2.setTextColor(Color.WHITE);
			mWorkModeBBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeALayout2.setVisibility(View.VISIBLE);
			mWorkModeBLayout2.setVisibility(View.GONE);
			mWorkModeCLayout2.setVisibility(View.GONE);
			mWorkModeDLayout2.setVisibility(View.GONE);
			mWorkModeABtn2.setBackgroundResource(R.drawable.item_s);
			mWorkModeBBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn2.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeAClicked3(View target) {
		if (mWorkMode3 != 1) {
			mWorkMode3 = 1;
			mWorkModeName3.setText("A");
			mWorkModeABtn3.setTextColor(Color.WHITE);
			mWorkModeBBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeALayout3.setVisibility(View.VISIBLE);
			mWorkModeBLayout3.setVisibility(View.GONE);
			mWorkModeCLayout3.setVisibility(View.GONE);
			mWorkModeDLayout3.setVisibility(View.GONE);
			mWorkModeABtn3.setBackgroundResource(R.drawable.item_s);
			mWorkModeBBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn3.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeBClicked1(View target) {

		// This handler uses value 2 and label "B". The C and D handlers follow the same pattern
		// with 3 and 4, each making its own button white and its own layout visible.
		if (mWorkMode1 != 2) {
			mWorkMode1 = 2;
			mWorkModeName1.setText("B");
			mWorkModeBBtn1.setTextColor(Color.WHITE);
			mWorkModeABtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBLayout1.setVisibility(View.VISIBLE);
			mWorkModeALayout1.setVisibility(View.GONE);
			mWorkModeCLayout1.setVisibility(View.GONE);
			mWorkModeDLayout1.setVisibility(View.GONE);
			mWorkModeABtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn1.setBackgroundResource(R.drawable.item_s);
			mWorkModeCBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn1.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeBClicked2(View target) {

		if (mWorkMode2 != 2) {
			mWorkMode2 = 2;
			mWorkModeName2.setText("B");
			mWorkModeBBtn2.setTextColor(Color.WHITE);
			mWorkModeABtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBLayout2.setVisibility(View.VISIBLE);
			mWorkModeALayout2.setVisibility(View.GONE);
			mWorkModeCLayout2.setVisibility(View.GONE);
			mWorkModeDLayout2.setVisibility(View.GONE);
			mWorkModeABtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn2.setBackgroundResource(R.drawable.item_s);
			mWorkModeCBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn2.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeBClicked3(View target) {

		if (mWorkMode3 != 2) {
			mWorkMode3 = 2;
			mWorkModeName3.setText("B");
			mWorkModeBBtn3.setTextColor(Color.WHITE);
			mWorkModeABtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBLayout3.setVisibility(View.VISIBLE);
			mWorkModeALayout3.setVisibility(View.GONE);
			mWorkModeCLayout3.setVisibility(View.GONE);
			mWorkModeDLayout3.setVisibility(View.GONE);
			mWorkModeABtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn3.setBackgroundResource(R.drawable.item_s);
			mWorkModeCBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn3.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeCClicked1(View target) {

		if (mWorkMode1 != 3) {
			mWorkMode1 = 3;
			mWorkModeName1.setText("C");
			mWorkModeCBtn1.setTextColor(Color.WHITE);
			mWorkModeABtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCLayout1.setVisibility(View.VISIBLE);
			mWorkModeALayout1.setVisibility(View.GONE);
			mWorkModeBLayout1.setVisibility(View.GONE);
			mWorkModeDLayout1.setVisibility(View.GONE);
			mWorkModeABtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn1.setBackgroundResource(R.drawable.item_s);
			mWorkModeDBtn1.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeCClicked2(View target) {

		if (mWorkMode2 != 3) {
			mWorkMode2 = 3;
			mWorkModeName2.setText("C");
			mWorkModeCBtn2.setTextColor(Color.WHITE);
			mWorkModeABtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCLayout2.setVisibility(View.VISIBLE);
			mWorkModeALayout2.setVisibility(View.GONE);
			mWorkModeBLayout2.setVisibility(View.GONE);
			mWorkModeDLayout2.setVisibility(View.GONE);
			mWorkModeABtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn2.setBackgroundResource(R.drawable.item_s);
			mWorkModeDBtn2.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeCClicked3(View target) {

		if (mWorkMode3 != 3) {
			mWorkMode3 = 3;
			mWorkModeName3.setText("C");
			mWorkModeCBtn3.setTextColor(Color.WHITE);
			mWorkModeABtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCLayout3.setVisibility(View.VISIBLE);
			mWorkModeALayout3.setVisibility(View.GONE);
			mWorkModeBLayout3.setVisibility(View.GONE);
			mWorkModeDLayout3.setVisibility(View.GONE);
			mWorkModeABtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn3.setBackgroundResource(R.drawable.item_s);
			mWorkModeDBtn3.setBackgroundResource(R.drawable.item_n);
		}
	}

	public void OnWorkModeDClicked1(View target) {

		if (mWorkMode1 != 4) {
			mWorkMode1 = 4;
			mWorkModeName1.setText("D");
			mWorkModeDBtn1.setTextColor(Color.WHITE);
			mWorkModeABtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDLayout1.setVisibility(View.VISIBLE);
			mWorkModeALayout1.setVisibility(View.GONE);
			mWorkModeBLayout1.setVisibility(View.GONE);
			mWorkModeCLayout1.setVisibility(View.GONE);
			mWorkModeABtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn1.setBackgroundResource(R.drawable.item_s);
		}
	}

	public void OnWorkModeDClicked2(View target) {

		if (mWorkMode2 != 4) {
			mWorkMode2 = 4;
			mWorkModeName2.setText("D");
			mWorkModeDBtn2.setTextColor(Color.WHITE);
			mWorkModeABtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn2.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDLayout2.setVisibility(View.VISIBLE);
			mWorkModeALayout2.setVisibility(View.GONE);
			mWorkModeBLayout2.setVisibility(View.GONE);
			mWorkModeCLayout2.setVisibility(View.GONE);
			mWorkModeABtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn2.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn2.setBackgroundResource(R.drawable.item_s);
		}
	}

	public void OnWorkModeDClicked3(View target) {

		if (mWorkMode3 != 4) {
			mWorkMode3 = 4;
			mWorkModeName3.setText("D");
			mWorkModeDBtn3.setTextColor(Color.WHITE);
			mWorkModeABtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeBBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn3.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDLayout3.setVisibility(View.VISIBLE);
			mWorkModeALayout3.setVisibility(View.GONE);
			mWorkModeBLayout3.setVisibility(View.GONE);
			mWorkModeCLayout3.setVisibility(View.GONE);
			mWorkModeABtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeBBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn3.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn3.setBackgroundResource(R.drawable.item_s);
		}
	}

	public void OnOutputTime1Clicked1(View target) {
		// The text is read once here. The other handlers read the field twice, before and after
		// the check, and get the same text.
		String countStr = mOutputTime1Edit1.getText().toString();
		// Only the empty string is refused here. A field that holds only spaces passes this check
		// and is sent as it is.
		if (countStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The command is the slot's password, then "ME", the typed text, then "#1". With password
		// "1234" and text "30" it is "1234ME30#1". The text goes in exactly as typed, so any
		// non-empty value is sent, including spaces or letters.
		sendAlarm1(sendPassword1 + "ME" + countStr + "#1");
	}

	public void OnOutputTime2Clicked1(View target) {
		if (mOutputTime2Edit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOutputTime2Edit1.getText().toString();
		// This has the same shape as output 1 but ends in "#2", so "1234" and "30" give
		// "1234ME30#2".
		sendAlarm1(sendPassword1 + "ME" + countStr + "#2");
	}

	public void OnOutputTime1Clicked2(View target) {
		if (mOutputTime1Edit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOutputTime1Edit2.getText().toString();
		sendAlarm2(sendPassword2 + "ME" + countStr + "#1");
	}

	public void OnOutputTime1Clicked3(View target) {
		if (mOutputTime1Edit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOutputTime1Edit3.getText().toString();
		sendAlarm3(sendPassword3 + "ME" + countStr + "#1");
	}

	public void OnOutputTime2Clicked2(View target) {
		if (mOutputTime2Edit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOutputTime2Edit2.getText().toString();
		sendAlarm2(sendPassword2 + "ME" + countStr + "#2");
	}
	
	public void OnOutputTime2Clicked3(View target) {
		if (mOutputTime2Edit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOutputTime2Edit3.getText().toString();
		sendAlarm3(sendPassword3 + "ME" + countStr + "#2");
	}

	public void OnOut1OpenClicked1(View target) {
		if (mOut1OpenEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1OpenEdit1.getText().toString();
		// Open handlers use a prefix ending in 1 and close handlers one ending in 0. Password
		// "1234" and text "abc" give "1234RL11:abc", and the close handler would send
		// "1234RL10:abc".
		sendAlarm1(sendPassword1 + "RL11:" + countStr);
	}

	public void OnOut1OpenClicked2(View target) {
		if (mOut1OpenEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1OpenEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL11:" + countStr);
	}

	public void OnOut1OpenClicked3(View target) {
		if (mOut1OpenEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1OpenEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL11:" + countStr);
	}

	public void OnOut1CloseClicked1(View target) {
		if (mOut1CloseEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1CloseEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL10:" + countStr);
	}

	public void OnOut1CloseClicked2(View target) {
		if (mOut1CloseEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1CloseEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL10:" + countStr);
	}

	public void OnOut1CloseClicked3(View target) {
		if (mOut1CloseEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut1CloseEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL10:" + countStr);
	}

	public void OnOut2OpenClicked1(View target) {
		if (mOut2OpenEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2OpenEdit1.getText().toString();
		// Output 2 uses RL2x where output 1 uses RL1x, with the same 1 for open and 0 for close.
		// "1234" and "abc" give "1234RL21:abc".
		sendAlarm1(sendPassword1 + "RL21:" + countStr);
	}

	public void OnOut2OpenClicked2(View target) {
		if (mOut2OpenEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2OpenEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL21:" + countStr);
	}

	public void OnOut2OpenClicked3(View target) {
		if (mOut2OpenEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2OpenEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL21:" + countStr);
	}

	public void OnOut2CloseClicked1(View target) {
		if (mOut2CloseEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2CloseEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL20:" + countStr);
	}

	public void OnOut2CloseClicked2(View target) {
		if (mOut2CloseEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2CloseEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL20:" + countStr);
	}

	public void OnOut2CloseClicked3(View target) {
		if (mOut2CloseEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String countStr = mOut2CloseEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL20:" + countStr);
	}

	public void OnBluetoothDone1(View target) {
		// ADBL is sent only while the switch is on. The return to the settings tab below happens
		// either way, so tapping done with the switch off just goes back.
		if (mBluetoothSwitch1.getChoose()) {
			sendAlarm1(sendPassword1 + "ADBL");
		}
		// TabSetting1Index is a child position in viewFlipper. It has to point at the settings
		// child of slot 1 by the time this runs.
		viewFlipper.setDisplayedChild(TabSetting1Index);
	}

	public void OnBluetoothDone2(View target) {
		if (mBluetoothSwitch2.getChoose()) {
			sendAlarm2(sendPassword2 + "ADBL");
		}
		viewFlipper.setDisplayedChild(TabSetting2Index);
	}
}
