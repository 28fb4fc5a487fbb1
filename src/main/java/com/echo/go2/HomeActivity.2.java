package com.echo.go2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

/**
 * Single screen that shows every page through one ViewFlipper. Pages come in three parallel sets,
 * numbered 1 to 3, and each view field ends in the number of the set it was found in. The same
 * layout ids repeat in every set. The activity is its own gesture listener for the detector below.
 */
public class HomeActivity extends Activity implements
		GestureDetector.OnGestureListener {

	private GestureDetector detector;

	private ActivityManager activityManager;
	private KeyguardManager keyguardManager;

	private RelativeLayout mDoor1Layout1;
	private RelativeLayout mDoor1Layout2;
	private RelativeLayout mDoor1Layout3;
	private TextView mGateName1;
	private TextView mGateName2;
	private TextView mGateName3;
	private TextView mDoor1Name1;
	private TextView mDoor1Name2;
	private TextView mDoor1Name3;
	private TextView mDoor2Name1;
	private TextView mDoor2Name2;
	private TextView mDoor2Name3;
	private RelativeLayout mDoor2Layout1;
	private RelativeLayout mDoor2Layout2;
	private RelativeLayout mDoor2Layout3;
	private RelativeLayout mCheckLayout1;
	private RelativeLayout mCheckLayout2;
	private RelativeLayout mCheckLayout3;
	private RelativeLayout mGateLayout1;
	private RelativeLayout mGateLayout2;
	private RelativeLayout mGateLayout3;

	private EditText mGateEdit1;
	private EditText mGateEdit2;
	private EditText mGateEdit3;
	private EditText mDoor1Edit1;
	private EditText mDoor1Edit2;
	private EditText mDoor1Edit3;
	private EditText mDoor2Edit1;
	private EditText mDoor2Edit2;
	private EditText mDoor2Edit3;
	private EditText mDevNumEdit1;
	private EditText mDevNumEdit2;
	private EditText mDevNumEdit3;
	private EditText mDevPassEdit1;
	private EditText mDevPassEdit2;
	private EditText mDevPassEdit3;
	private EditText mManageNumEdit1;
	private EditText mManageNumEdit2;
	private EditText mManageNumEdit3;
	private CheckBox mGateCheck1;
	private CheckBox mGateCheck2;
	private CheckBox mGateCheck3;
	private CheckBox mDoor1Check1;
	private CheckBox mDoor1Check2;
	private CheckBox mDoor1Check3;
	private CheckBox mDoor2Check1;
	private CheckBox mDoor2Check2;
	private CheckBox mDoor2Check3;
	private EditText mDelUserEdit11;
	private EditText mDelUserEdit21;
	private EditText mDelUserEdit31;
	private EditText mDelUserEdit41;
	private EditText mDelUserEdit51;
	private EditText mDelUserEdit61;
	private EditText mDelUserEdit71;
	private EditText mDelUserEdit81;
	private EditText mDelUserEdit12;
	private EditText mDelUserEdit22;
	private EditText mDelUserEdit32;
	private EditText mDelUserEdit42;
	private EditText mDelUserEdit52;
	private EditText mDelUserEdit62;
	private EditText mDelUserEdit72;
	private EditText mDelUserEdit82;
	private EditText mDelUserEdit13;
	private EditText mDelUserEdit23;
	private EditText mDelUserEdit33;
	private EditText mDelUserEdit43;
	private EditText mDelUserEdit53;
	private EditText mDelUserEdit63;
	private EditText mDelUserEdit73;
	private EditText mDelUserEdit83;
	private EditText mAddUserSmsEdit11;
	private EditText mAddUserSmsEdit21;
	private EditText mAddUserSmsEdit31;
	private EditText mAddUserSmsEdit41;
	private EditText mAddUserSmsEdit51;
	private EditText mAddUserSmsEdit61;
	private EditText mAddUserSmsEdit71;
	private EditText mAddUserSmsEdit81;
	private EditText mAddUserSmsEdit12;
	private EditText mAddUserSmsEdit22;
	private EditText mAddUserSmsEdit32;
	private EditText mAddUserSmsEdit42;
	private EditText mAddUserSmsEdit52;
	private EditText mAddUserSmsEdit62;
	private EditText mAddUserSmsEdit72;
	private EditText mAddUserSmsEdit82;
	private EditText mAddUserSmsEdit13;
	private EditText mAddUserSmsEdit23;
	private EditText mAddUserSmsEdit33;
	private EditText mAddUserSmsEdit43;
	private EditText mAddUserSmsEdit53;
	private EditText mAddUserSmsEdit63;
	private EditText mAddUserSmsEdit73;
	private EditText mAddUserSmsEdit83;
	private EditText mNewText11;

	private SlipButton mBluetoothSwitch1;
	private SlipButton mBluetoothSwitch2;
	private SlipButton mBluetoothSwitch3;

	private SlipButton mAddUserTelSwitch1;
	private SlipButton mAddUserTelSwitch2;
	private SlipButton mAddUserTelSwitch3;

	private SlipButton mManagerSmsSwitch1;
	private SlipButton mManagerSmsSwitch2;

	private LinearLayout mEditSmsOpenLayout1;
	private LinearLayout mEditSmsCloseLayout1;
	private LinearLayout mEditSmsOpenLayout2;
	private LinearLayout mEditSmsCloseLayout2;
	private LinearLayout mEditSmsOpenLayout3;
	private LinearLayout mEditSmsCloseLayout3;

	/**
	 * Position of the digit box most recently filled in a four-box code entry. It is 1 to 3 after
	 * the first to third digit, and goes back to 0 when the code is checked or cleared. One
	 * counter is shared by the old and new code rows of all three sets.
	 */
	private int index = 0;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The flipper is looked up in this content view, so setContentView must run before that
		// lookup.
		setContentView(R.layout.main);

		viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);

		// The activity is passed as the listener, so gestures are reported to this class's
		// OnGestureListener methods.
		detector = new GestureDetector(this);

		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

		// Pages are inflated without a parent, so the layout_ attributes on each XML root are not
		// applied. The flipper's default layout params apply instead when each page is added.
		View layout1 = View.inflate(this, R.layout.tab_home1, null);
		View layout2 = View.inflate(this, R.layout.tab_setting1, null);
		View layout3 = View.inflate(this, R.layout.tab_user1, null);
		View layout4 = View.inflate(this, R.layout.tab_password1, null);
		View layout5 = View.inflate(this, R.layout.tab_adduser_tel1, null);
		View layout6 = View.inflate(this, R.layout.tab_adduser_sms1, null);
		View layout7 = View.inflate(this, R.layout.tab_deluser1, null);
		View layout8 = View.inflate(this, R.layout.tab_manager_sms1, null);
		View layout9 = View.inflate(this, R.layout.tab_user_limit1, null);
		View layout10 = View.inflate(this, R.layout.tab_work_mode1, null);
		View layout11 = View.inflate(this, R.layout.tab_sms_mode1, null);
		View layout12 = View.inflate(this, R.layout.tab_edit_sms1, null);
		View layout13 = View.inflate(this, R.layout.tab_bluetooth1, null);
		View layout14 = View.inflate(this, R.layout.tab_home2, null);
		View layout15 = View.inflate(this, R.layout.tab_setting2, null);
		View layout16 = View.inflate(this, R.layout.tab_user2, null);
		View layout17 = View.inflate(this, R.layout.tab_password2, null);
		View layout18 = View.inflate(this, R.layout.tab_adduser_tel2, null);
		View layout19 = View.inflate(this, R.layout.tab_adduser_sms2, null);
		View layout20 = View.inflate(this, R.layout.tab_deluser2, null);
		View layout21 = View.inflate(this, R.layout.tab_manager_sms2, null);
		View layout22 = View.inflate(this, R.layout.tab_user_limit2, null);
		View layout23 = View.inflate(this, R.layout.tab_work_mode2, null);
		View layout24 = View.inflate(this, R.layout.tab_sms_mode2, null);
		View layout25 = View.inflate(this, R.layout.tab_edit_sms2, null);
		View layout26 = View.inflate(this, R.layout.tab_bluetooth2, null);
		View layout27 = View.inflate(this, R.layout.tab_home3, null);
		View layout28 = View.inflate(this, R.layout.tab_setting3, null);
		View layout29 = View.inflate(this, R.layout.tab_user3, null);
		View layout30 = View.inflate(this, R.layout.tab_password3, null);
		View layout31 = View.inflate(this, R.layout.tab_adduser_tel3, null);
		View layout32 = View.inflate(this, R.layout.tab_adduser_sms3, null);
		View layout33 = View.inflate(this, R.layout.tab_deluser3, null);
		View layout34 = View.inflate(this, R.layout.tab_manager_sms3, null);
		View layout35 = View.inflate(this, R.layout.tab_user_limit3, null);
		View layout36 = View.inflate(this, R.layout.tab_work_mode3, null);
		View layout37 = View.inflate(this, R.layout.tab_sms_mode3, null);
		View layout38 = View.inflate(this, R.layout.tab_edit_sms3, null);
		View layout39 = View.inflate(this, R.layout.tab_bluetooth3, null);
		View layout40 = View.inflate(this, R.layout.tab_about, null);
		// Child indexes follow this addView order, not the inflation order above. Each set runs
		// tab_home, tab_user, tab_setting, tab_edit_sms, tab_sms_mode, tab_work_mode,
		// tab_user_limit, tab_manager_sms, tab_deluser, tab_adduser_sms, tab_adduser_tel,
		// tab_password. Set 1 takes indexes 0 to 11, so its password page is index 11. Anything
		// that selects a page by index depends on this order.
		viewFlipper.addView(layout1);
		viewFlipper.addView(layout3);
		viewFlipper.addView(layout2);
		viewFlipper.addView(layout12);
		viewFlipper.addView(layout11);
		viewFlipper.addView(layout10);
		viewFlipper.addView(layout9);
		viewFlipper.addView(layout8);
		viewFlipper.addView(layout7);
		viewFlipper.addView(layout6);
		viewFlipper.addView(layout5);
		viewFlipper.addView(layout4);
		// Set 2 repeats the same page order at indexes 12 to 23, so its home page is index 12.
		viewFlipper.addView(layout14);
		viewFlipper.addView(layout16);
		viewFlipper.addView(layout15);
		viewFlipper.addView(layout25);
		viewFlipper.addView(layout24);
		viewFlipper.addView(layout23);
		viewFlipper.addView(layout22);
		viewFlipper.addView(layout21);
		viewFlipper.addView(layout20);
		viewFlipper.addView(layout19);
		viewFlipper.addView(layout18);
		viewFlipper.addView(layout17);
		// Set 3 repeats it at indexes 24 to 35.
		viewFlipper.addView(layout27);
		viewFlipper.addView(layout29);
		viewFlipper.addView(layout28);
		viewFlipper.addView(layout38);
		viewFlipper.addView(layout37);
		viewFlipper.addView(layout36);
		viewFlipper.addView(layout35);
		viewFlipper.addView(layout34);
		viewFlipper.addView(layout33);
		viewFlipper.addView(layout32);
		viewFlipper.addView(layout31);
		viewFlipper.addView(layout30);
		// The three bluetooth pages are not kept inside their sets. They sit together at indexes
		// 36, 37 and 38, for sets 1, 2 and 3.
		viewFlipper.addView(layout13);
		viewFlipper.addView(layout26);
		viewFlipper.addView(layout39);
		// The about page is last, at index 39, and there is only one for all sets.
		viewFlipper.addView(layout40);

		// Each lookup is made on its own page view because the same ids exist in every set. A
		// lookup from the activity could return the same view for every set. Here the first digit
		// of the field name is the set and the second is the button: mTimeBtn21 is timeBtn1 on the
		// set 2 home page.
		mTimeBtn11 = (Button) layout1.findViewById(R.id.timeBtn1);
		mTimeBtn12 = (Button) layout1.findViewById(R.id.timeBtn2);
		mTimeBtn13 = (Button) layout1.findViewById(R.id.timeBtn3);
		mTimeBtn14 = (Button) layout1.findViewById(R.id.timeBtn4);
		mTimeBtn15 = (Button) layout1.findViewById(R.id.timeBtn5);
		mTimeBtn16 = (Button) layout1.findViewById(R.id.timeBtn6);
		mTimeBtn21 = (Button) layout14.findViewById(R.id.timeBtn1);
		mTimeBtn22 = (Button) layout14.findViewById(R.id.timeBtn2);
		mTimeBtn23 = (Button) layout14.findViewById(R.id.timeBtn3);
		mTimeBtn24 = (Button) layout14.findViewById(R.id.timeBtn4);
		mTimeBtn25 = (Button) layout14.findViewById(R.id.timeBtn5);
		mTimeBtn26 = (Button) layout14.findViewById(R.id.timeBtn6);
		mTimeBtn31 = (Button) layout27.findViewById(R.id.timeBtn1);
		mTimeBtn32 = (Button) layout27.findViewById(R.id.timeBtn2);
		mTimeBtn33 = (Button) layout27.findViewById(R.id.timeBtn3);
		mTimeBtn34 = (Button) layout27.findViewById(R.id.timeBtn4);
		mTimeBtn35 = (Button) layout27.findViewById(R.id.timeBtn5);
		mTimeBtn36 = (Button) layout27.findViewById(R.id.timeBtn6);
		// These SMS text blocks are shown only when both doors of the set are checked; see the
		// door check listeners below.
		mEditSmsOpenLayout1 = (LinearLayout) layout12
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout1 = (LinearLayout) layout12
				.findViewById(R.id.edit_sms_close2);
		mEditSmsOpenLayout2 = (LinearLayout) layout25
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout2 = (LinearLayout) layout25
				.findViewById(R.id.edit_sms_close2);
		mEditSmsOpenLayout3 = (LinearLayout) layout38
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout3 = (LinearLayout) layout38
				.findViewById(R.id.edit_sms_close2);
		// The same two-door rule governs this SMS mode block.
		mSmsModeLayout1 = (LinearLayout) layout11
				.findViewById(R.id.sms_mode_output2);
		mSmsModeLayout2 = (LinearLayout) layout24
				.findViewById(R.id.sms_mode_output2);
		mSmsModeLayout3 = (LinearLayout) layout37
				.findViewById(R.id.sms_mode_output2);

		mOut1OpenEdit1 = (EditText) layout12.findViewById(R.id.out1open);
		mOut1OpenEdit2 = (EditText) layout25.findViewById(R.id.out1open);
		mOut1OpenEdit3 = (EditText) layout38.findViewById(R.id.out1open);
		mOut2OpenEdit1 = (EditText) layout12.findViewById(R.id.out2open);
		mOut2OpenEdit2 = (EditText) layout25.findViewById(R.id.out2open);
		mOut2OpenEdit3 = (EditText) layout38.findViewById(R.id.out2open);
		mOut1CloseEdit1 = (EditText) layout12.findViewById(R.id.out1close);
		mOut1CloseEdit2 = (EditText) layout25.findViewById(R.id.out1close);
		mOut1CloseEdit3 = (EditText) layout38.findViewById(R.id.out1close);
		mOut2CloseEdit1 = (EditText) layout12.findViewById(R.id.out2close);
		mOut2CloseEdit2 = (EditText) layout25.findViewById(R.id.out2close);
		mOut2CloseEdit3 = (EditText) layout38.findViewById(R.id.out2close);

		// time1 and time2 also exist on the work mode page. So mOutputTime1Edit1 (tab_sms_mode1)
		// and mWorkModeCTime1Edit1 (tab_work_mode1) are separate views that share one id.
		mOutputTime1Edit1 = (EditText) layout11.findViewById(R.id.time1);
		mOutputTime1Edit2 = (EditText) layout24.findViewById(R.id.time1);
		mOutputTime1Edit3 = (EditText) layout37.findViewById(R.id.time1);
		mOutputTime2Edit1 = (EditText) layout11.findViewById(R.id.time2);
		mOutputTime2Edit2 = (EditText) layout24.findViewById(R.id.time2);
		mOutputTime2Edit3 = (EditText) layout37.findViewById(R.id.time2);

		mSettingBtn1 = (Button) layout1.findViewById(R.id.settingBtn);
		mSettingBtn2 = (Button) layout14.findViewById(R.id.settingBtn);
		mSettingBtn3 = (Button) layout27.findViewById(R.id.settingBtn);

		// gateName on each home page also receives the name the door check listeners force.
		mGateName1 = (TextView) layout1.findViewById(R.id.gateName);
		mGateName2 = (TextView) layout14.findViewById(R.id.gateName);
		mGateName3 = (TextView) layout27.findViewById(R.id.gateName);

		mUserName1 = (TextView) layout1.findViewById(R.id.userName);
		mUserName2 = (TextView) layout14.findViewById(R.id.userName);
		mUserName3 = (TextView) layout27.findViewById(R.id.userName);

		mDoor1Name1 = (TextView) layout1.findViewById(R.id.door1name);
		mDoor1Name2 = (TextView) layout14.findViewById(R.id.door1name);
		mDoor1Name3 = (TextView) layout27.findViewById(R.id.door1name);
		mDoor2Name1 = (TextView) layout1.findViewById(R.id.door2name);
		mDoor2Name2 = (TextView) layout14.findViewById(R.id.door2name);
		mDoor2Name3 = (TextView) layout27.findViewById(R.id.door2name);
		mTimeLayout1 = (LinearLayout) layout1.findViewById(R.id.time_layout);
		mTimeLayout2 = (LinearLayout) layout14.findViewById(R.id.time_layout);
		mTimeLayout3 = (LinearLayout) layout27.findViewById(R.id.time_layout);

		mGateLayout1 = (RelativeLayout) layout1.findViewById(R.id.gate_layout);
		mGateLayout2 = (RelativeLayout) layout14.findViewById(R.id.gate_layout);
		mGateLayout3 = (RelativeLayout) layout27.findViewById(R.id.gate_layout);
		mDoor1Layout1 = (RelativeLayout) layout1
				.findViewById(R.id.door1_layout);
		mDoor1Layout2 = (RelativeLayout) layout14
				.findViewById(R.id.door1_layout);
		mDoor1Layout3 = (RelativeLayout) layout27
				.findViewById(R.id.door1_layout);
		mDoor2Layout1 = (RelativeLayout) layout1
				.findViewById(R.id.door2_layout);
		mDoor2Layout2 = (RelativeLayout) layout14
				.findViewById(R.id.door2_layout);
		mDoor2Layout3 = (RelativeLayout) layout27
				.findViewById(R.id.door2_layout);
		mCheckLayout1 = (RelativeLayout) layout1
				.findViewById(R.id.check_layout);
		mCheckLayout2 = (RelativeLayout) layout14
				.findViewById(R.id.check_layout);
		mCheckLayout3 = (RelativeLayout) layout27
				.findViewById(R.id.check_layout);

		mWorkModeName1 = (TextView) layout10.findViewById(R.id.modeName);
		mWorkModeName2 = (TextView) layout23.findViewById(R.id.modeName);
		mWorkModeName3 = (TextView) layout36.findViewById(R.id.modeName);

		// Mode C has two switches, switch_btn31 and switch_btn32, where the other modes have one.
		mWorkModeASwitch1 = (SlipButton) layout10.findViewById(R.id.switch_btn1);
		mWorkModeASwitch2 = (SlipButton) layout23.findViewById(R.id.switch_btn1);
		mWorkModeASwitch3 = (SlipButton) layout36.findViewById(R.id.switch_btn1);
		mWorkModeBSwitch1 = (SlipButton) layout10.findViewById(R.id.switch_btn2);
		mWorkModeBSwitch2 = (SlipButton) layout23.findViewById(R.id.switch_btn2);
		mWorkModeBSwitch3 = (SlipButton) layout36.findViewById(R.id.switch_btn2);
		mWorkModeC1Switch1 = (SlipButton) layout10
				.findViewById(R.id.switch_btn31);
		mWorkModeC1Switch2 = (SlipButton) layout23
				.findViewById(R.id.switch_btn31);
		mWorkModeC1Switch3 = (SlipButton) layout36
				.findViewById(R.id.switch_btn31);
		mWorkModeC2Switch1 = (SlipButton) layout10
				.findViewById(R.id.switch_btn32);
		mWorkModeC2Switch2 = (SlipButton) layout23
				.findViewById(R.id.switch_btn32);
		mWorkModeC2Switch3 = (SlipButton) layout36
				.findViewById(R.id.switch_btn32);
		mWorkModeDSwitch1 = (SlipButton) layout10.findViewById(R.id.switch_btn4);
		mWorkModeDSwitch2 = (SlipButton) layout23.findViewById(R.id.switch_btn4);
		mWorkModeDSwitch3 = (SlipButton) layout36.findViewById(R.id.switch_btn4);

		mWorkModeATimeEdit1 = (EditText) layout10.findViewById(R.id.time);
		mWorkModeATimeEdit2 = (EditText) layout23.findViewById(R.id.time);
		mWorkModeATimeEdit3 = (EditText) layout36.findViewById(R.id.time);

		mWorkModeCTime1Edit1 = (EditText) layout10.findViewById(R.id.time1);
		mWorkModeCTime1Edit2 = (EditText) layout23.findViewById(R.id.time1);
		mWorkModeCTime1Edit3 = (EditText) layout36.findViewById(R.id.time1);
		mWorkModeCTime2Edit1 = (EditText) layout10.findViewById(R.id.time2);
		mWorkModeCTime2Edit2 = (EditText) layout23.findViewById(R.id.time2);
		mWorkModeCTime2Edit3 = (EditText) layout36.findViewById(R.id.time2);
		mWorkModeCDelayEdit1 = (EditText) layout10.findViewById(R.id.delay2);
		mWorkModeCDelayEdit2 = (EditText) layout23.findViewById(R.id.delay2);
		mWorkModeCDelayEdit3 = (EditText) layout36.findViewById(R.id.delay2);

		mWorkModeABtn1 = (Button) layout10.findViewById(R.id.mode1btn);
		mWorkModeABtn2 = (Button) layout23.findViewById(R.id.mode1btn);
		mWorkModeABtn3 = (Button) layout36.findViewById(R.id.mode1btn);
		mWorkModeBBtn1 = (Button) layout10.findViewById(R.id.mode2btn);
		mWorkModeBBtn2 = (Button) layout23.findViewById(R.id.mode2btn);
		mWorkModeBBtn3 = (Button) layout36.findViewById(R.id.mode2btn);
		// The C and D buttons are hidden unless both doors of their set are checked.
		mWorkModeCBtn1 = (Button) layout10.findViewById(R.id.mode3btn);
		mWorkModeCBtn2 = (Button) layout23.findViewById(R.id.mode3btn);
		mWorkModeCBtn3 = (Button) layout36.findViewById(R.id.mode3btn);
		mWorkModeDBtn1 = (Button) layout10.findViewById(R.id.mode4btn);
		mWorkModeDBtn2 = (Button) layout23.findViewById(R.id.mode4btn);
		mWorkModeDBtn3 = (Button) layout36.findViewById(R.id.mode4btn);

		mWorkModeALayout1 = (LinearLayout) layout10
				.findViewById(R.id.mode1_layout);
		mWorkModeALayout2 = (LinearLayout) layout23
				.findViewById(R.id.mode1_layout);
		mWorkModeALayout3 = (LinearLayout) layout36
				.findViewById(R.id.mode1_layout);
		mWorkModeBLayout1 = (LinearLayout) layout10
				.findViewById(R.id.mode2_layout);
		mWorkModeBLayout2 = (LinearLayout) layout23
				.findViewById(R.id.mode2_layout);
		mWorkModeBLayout3 = (LinearLayout) layout36
				.findViewById(R.id.mode2_layout);
		mWorkModeCLayout1 = (LinearLayout) layout10
				.findViewById(R.id.mode3_layout);
		mWorkModeCLayout2 = (LinearLayout) layout23
				.findViewById(R.id.mode3_layout);
		mWorkModeCLayout3 = (LinearLayout) layout36
				.findViewById(R.id.mode3_layout);
		mWorkModeDLayout1 = (LinearLayout) layout10
				.findViewById(R.id.mode4_layout);
		mWorkModeDLayout2 = (LinearLayout) layout23
				.findViewById(R.id.mode4_layout);
		mWorkModeDLayout3 = (LinearLayout) layout36
				.findViewById(R.id.mode4_layout);

		// user1 also names the first slot on the add user by SMS and delete user pages. The page
		// the lookup starts from decides which view this is.
		mUserLimitNumEdit1 = (EditText) layout9.findViewById(R.id.user1);
		mUserLimitNumEdit2 = (EditText) layout22.findViewById(R.id.user1);
		mUserLimitNumEdit3 = (EditText) layout35.findViewById(R.id.user1);
		mUserLimitCountEdit1 = (EditText) layout9.findViewById(R.id.count1);
		mUserLimitCountEdit2 = (EditText) layout22.findViewById(R.id.count1);
		mUserLimitCountEdit3 = (EditText) layout35.findViewById(R.id.count1);

		// The user page of each set holds the gate and door name boxes and the check boxes wired
		// below.
		mUserEdit1 = (EditText) layout3.findViewById(R.id.nameEdit);
		mUserEdit2 = (EditText) layout16.findViewById(R.id.nameEdit);
		mUserEdit3 = (EditText) layout29.findViewById(R.id.nameEdit);
		mDevNumEdit1 = (EditText) layout3.findViewById(R.id.devnumEdit);
		mDevNumEdit2 = (EditText) layout16.findViewById(R.id.devnumEdit);
		mDevNumEdit3 = (EditText) layout29.findViewById(R.id.devnumEdit);
		mDevPassEdit1 = (EditText) layout3.findViewById(R.id.devpassEdit);
		mDevPassEdit2 = (EditText) layout16.findViewById(R.id.devpassEdit);
		mDevPassEdit3 = (EditText) layout29.findViewById(R.id.devpassEdit);
		mManageNumEdit1 = (EditText) layout3.findViewById(R.id.managenumEdit);
		mManageNumEdit2 = (EditText) layout16.findViewById(R.id.managenumEdit);
		mManageNumEdit3 = (EditText) layout29.findViewById(R.id.managenumEdit);
		mGateEdit1 = (EditText) layout3.findViewById(R.id.gateEdit);
		mGateEdit2 = (EditText) layout16.findViewById(R.id.gateEdit);
		mGateEdit3 = (EditText) layout29.findViewById(R.id.gateEdit);
		mDoor1Edit1 = (EditText) layout3.findViewById(R.id.door1Edit);
		mDoor1Edit2 = (EditText) layout16.findViewById(R.id.door1Edit);
		mDoor1Edit3 = (EditText) layout29.findViewById(R.id.door1Edit);
		mDoor2Edit1 = (EditText) layout3.findViewById(R.id.door2Edit);
		mDoor2Edit2 = (EditText) layout16.findViewById(R.id.door2Edit);
		mDoor2Edit3 = (EditText) layout29.findViewById(R.id.door2Edit);

		mGateCheck1 = (CheckBox) layout3.findViewById(R.id.gateCheck);
		mGateCheck2 = (CheckBox) layout16.findViewById(R.id.gateCheck);
		mGateCheck3 = (CheckBox) layout29.findViewById(R.id.gateCheck);
		mDoor1Check1 = (CheckBox) layout3.findViewById(R.id.door1Check);
		mDoor1Check2 = (CheckBox) layout16.findViewById(R.id.door1Check);
		mDoor1Check3 = (CheckBox) layout29.findViewById(R.id.door1Check);
		mDoor2Check1 = (CheckBox) layout3.findViewById(R.id.door2Check);
		mDoor2Check2 = (CheckBox) layout16.findViewById(R.id.door2Check);
		mDoor2Check3 = (CheckBox) layout29.findViewById(R.id.door2Check);

		// Both door boxes of a set get the same body. It reads both boxes instead of the isChecked
		// argument, so the result depends only on the pair, not on which box changed. Registering
		// the listener does not call it; it fires only on later changes of state.
		mDoor1Check1
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Door 1 alone forces the gate name to "1 CHANNEL", and both doors force
						// "2 CHANNEL". The name is stored under key gatename1 with commit(), which
						// writes before returning. It is then shown on the home page and in the
						// gate box, which is locked against editing.
						if (mDoor1Check1.isChecked() && !mDoor2Check1.isChecked()) {
							sp.edit().putString("gatename1", "1 CHANNEL")
									.commit();
							mGateName1.setText("1 CHANNEL");
							mGateEdit1.setText("1 CHANNEL");
							mGateEdit1.setEnabled(false);
						} else if (mDoor1Check1.isChecked()
								&& mDoor2Check1.isChecked()) {
							sp.edit().putString("gatename1", "2 CHANNEL")
									.commit();
							mGateName1.setText("2 CHANNEL");
							mGateEdit1.setText("2 CHANNEL");
							mGateEdit1.setEnabled(false);
						} else {
							// Door 1 unchecked, with or without door 2: the gate box is unlocked,
							// but its text and the stored name are left as they were. A forced
							// channel name stays until the user edits it.
							mGateEdit1.setEnabled(true);
						}
						// Mode C and D buttons and the SMS mode and SMS text blocks are shown only
						// with both doors checked. INVISIBLE keeps their space in the layout, so
						// the pages do not reflow when a door is toggled.
						if (mDoor1Check1.isChecked() && mDoor2Check1.isChecked()) {
							mWorkModeCBtn1.setVisibility(View.VISIBLE);
							mWorkModeDBtn1.setVisibility(View.VISIBLE);
							mSmsModeLayout1.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout1.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout1.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn1.setVisibility(View.INVISIBLE);
							mWorkModeDBtn1.setVisibility(View.INVISIBLE);
							mSmsModeLayout1.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout1.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout1.setVisibility(View.INVISIBLE);
						}
					}
				});

		// Same body as the door 1 listener of set 1, so unchecking door 2 while door 1 stays
		// checked brings the name back to "1 CHANNEL".
		mDoor2Check1
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (mDoor1Check1.isChecked() && !mDoor2Check1.isChecked()) {
							sp.edit().putString("gatename1", "1 CHANNEL")
									.commit();
							mGateName1.setText("1 CHANNEL");
							mGateEdit1.setText("1 CHANNEL");
							mGateEdit1.setEnabled(false);
						} else if (mDoor1Check1.isChecked()
								&& mDoor2Check1.isChecked()) {
							sp.edit().putString("gatename1", "2 CHANNEL")
									.commit();
							mGateName1.setText("2 CHANNEL");
							mGateEdit1.setText("2 CHANNEL");
							mGateEdit1.setEnabled(false);
						} else {
							mGateEdit1.setEnabled(true);
						}
						if (mDoor1Check1.isChecked() && mDoor2Check1.isChecked()) {
							mWorkModeCBtn1.setVisibility(View.VISIBLE);
							mWorkModeDBtn1.setVisibility(View.VISIBLE);
							mSmsModeLayout1.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout1.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout1.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn1.setVisibility(View.INVISIBLE);
							mWorkModeDBtn1.setVisibility(View.INVISIBLE);
							mSmsModeLayout1.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout1.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout1.setVisibility(View.INVISIBLE);
						}
					}
				});
		// Set 2 copy of the door rule, writing key gatename2 and touching only set 2 views.
		mDoor1Check2
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (mDoor1Check2.isChecked() && !mDoor2Check2.isChecked()) {
							sp.edit().putString("gatename2", "1 CHANNEL")
									.commit();
							mGateName2.setText("1 CHANNEL");
							mGateEdit2.setText("1 CHANNEL");
							mGateEdit2.setEnabled(false);
						} else if (mDoor1Check2.isChecked()
								&& mDoor2Check2.isChecked()) {
							sp.edit().putString("gatename2", "2 CHANNEL")
									.commit();
							mGateName2.setText("2 CHANNEL");
							mGateEdit2.setText("2 CHANNEL");
							mGateEdit2.setEnabled(false);
						} else {
							mGateEdit2.setEnabled(true);
						}
						if (mDoor1Check2.isChecked() && mDoor2Check2.isChecked()) {
							mWorkModeCBtn2.setVisibility(View.VISIBLE);
							mWorkModeDBtn2.setVisibility(View.VISIBLE);
							mSmsModeLayout2.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout2.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout2.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn2.setVisibility(View.INVISIBLE);
							mWorkModeDBtn2.setVisibility(View.INVISIBLE);
							mSmsModeLayout2.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout2.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout2.setVisibility(View.INVISIBLE);
						}
					}
				});

		// Set 2 copy for door 2; it must stay identical to the door 1 listener above.
		mDoor2Check2
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (mDoor1Check2.isChecked() && !mDoor2Check2.isChecked()) {
							sp.edit().putString("gatename2", "1 CHANNEL")
									.commit();
							mGateName2.setText("1 CHANNEL");
							mGateEdit2.setText("1 CHANNEL");
							mGateEdit2.setEnabled(false);
						} else if (mDoor1Check2.isChecked()
								&& mDoor2Check2.isChecked()) {
							sp.edit().putString("gatename2", "2 CHANNEL")
									.commit();
							mGateName2.setText("2 CHANNEL");
							mGateEdit2.setText("2 CHANNEL");
							mGateEdit2.setEnabled(false);
						} else {
							mGateEdit2.setEnabled(true);
						}
						if (mDoor1Check2.isChecked() && mDoor2Check2.isChecked()) {
							mWorkModeCBtn2.setVisibility(View.VISIBLE);
							mWorkModeDBtn2.setVisibility(View.VISIBLE);
							mSmsModeLayout2.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout2.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout2.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn2.setVisibility(View.INVISIBLE);
							mWorkModeDBtn2.setVisibility(View.INVISIBLE);
							mSmsModeLayout2.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout2.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout2.setVisibility(View.INVISIBLE);
						}
					}
				});

		// Set 3 copy of the door rule, writing key gatename3.
		mDoor1Check3
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (mDoor1Check3.isChecked() && !mDoor2Check3.isChecked()) {
							sp.edit().putString("gatename3", "1 CHANNEL")
									.commit();
							mGateName3.setText("1 CHANNEL");
							mGateEdit3.setText("1 CHANNEL");
							mGateEdit3.setEnabled(false);
						} else if (mDoor1Check3.isChecked()
								&& mDoor2Check3.isChecked()) {
							sp.edit().putString("gatename3", "2 CHANNEL")
									.commit();
							mGateName3.setText("2 CHANNEL");
							mGateEdit3.setText("2 CHANNEL");
							mGateEdit3.setEnabled(false);
						} else {
							mGateEdit3.setEnabled(true);
						}
						if (mDoor1Check3.isChecked() && mDoor2Check3.isChecked()) {
							mWorkModeCBtn3.setVisibility(View.VISIBLE);
							mWorkModeDBtn3.setVisibility(View.VISIBLE);
							mSmsModeLayout3.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout3.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout3.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn3.setVisibility(View.INVISIBLE);
							mWorkModeDBtn3.setVisibility(View.INVISIBLE);
							mSmsModeLayout3.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout3.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout3.setVisibility(View.INVISIBLE);
						}
					}
				});

		// Set 3 copy for door 2; it must stay identical to the door 1 listener above.
		mDoor2Check3
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (mDoor1Check3.isChecked() && !mDoor2Check3.isChecked()) {
							sp.edit().putString("gatename3", "1 CHANNEL")
									.commit();
							mGateName3.setText("1 CHANNEL");
							mGateEdit3.setText("1 CHANNEL");
							mGateEdit3.setEnabled(false);
						} else if (mDoor1Check3.isChecked()
								&& mDoor2Check3.isChecked()) {
							sp.edit().putString("gatename3", "2 CHANNEL")
									.commit();
							mGateName3.setText("2 CHANNEL");
							mGateEdit3.setText("2 CHANNEL");
							mGateEdit3.setEnabled(false);
						} else {
							mGateEdit3.setEnabled(true);
						}
						if (mDoor1Check3.isChecked() && mDoor2Check3.isChecked()) {
							mWorkModeCBtn3.setVisibility(View.VISIBLE);
							mWorkModeDBtn3.setVisibility(View.VISIBLE);
							mSmsModeLayout3.setVisibility(View.VISIBLE);
							mEditSmsOpenLayout3.setVisibility(View.VISIBLE);
							mEditSmsCloseLayout3.setVisibility(View.VISIBLE);
						} else {
							mWorkModeCBtn3.setVisibility(View.INVISIBLE);
							mWorkModeDBtn3.setVisibility(View.INVISIBLE);
							mSmsModeLayout3.setVisibility(View.INVISIBLE);
							mEditSmsOpenLayout3.setVisibility(View.INVISIBLE);
							mEditSmsCloseLayout3.setVisibility(View.INVISIBLE);
						}
					}
				});

		// Code digit boxes reverse the time button naming: the first digit of the field name is
		// the digit position and the second is the set. mNumText21 is the second old digit of set
		// 1, and mNewText12 is the first new digit of set 2.
		mNumText11 = (EditText) layout4.findViewById(R.id.passwdEdit1);
		mNumText21 = (EditText) layout4.findViewById(R.id.passwdEdit2);
		mNumText31 = (EditText) layout4.findViewById(R.id.passwdEdit3);
		mNumText41 = (EditText) layout4.findViewById(R.id.passwdEdit4);
		mNewText11 = (EditText) layout4.findViewById(R.id.passwdEdit1_new);
		mNewText21 = (EditText) layout4.findViewById(R.id.passwdEdit2_new);
		mNewText31 = (EditText) layout4.findViewById(R.id.passwdEdit3_new);
		mNewText41 = (EditText) layout4.findViewById(R.id.passwdEdit4_new);

		mNumText12 = (EditText) layout17.findViewById(R.id.passwdEdit1);
		mNumText22 = (EditText) layout17.findViewById(R.id.passwdEdit2);
		mNumText32 = (EditText) layout17.findViewById(R.id.passwdEdit3);
		mNumText42 = (EditText) layout17.findViewById(R.id.passwdEdit4);
		mNewText12 = (EditText) layout17.findViewById(R.id.passwdEdit1_new);
		mNewText22 = (EditText) layout17.findViewById(R.id.passwdEdit2_new);
		mNewText32 = (EditText) layout17.findViewById(R.id.passwdEdit3_new);
		mNewText42 = (EditText) layout17.findViewById(R.id.passwdEdit4_new);

		mNumText13 = (EditText) layout30.findViewById(R.id.passwdEdit1);
		mNumText23 = (EditText) layout30.findViewById(R.id.passwdEdit2);
		mNumText33 = (EditText) layout30.findViewById(R.id.passwdEdit3);
		mNumText43 = (EditText) layout30.findViewById(R.id.passwdEdit4);
		mNewText13 = (EditText) layout30.findViewById(R.id.passwdEdit1_new);
		mNewText23 = (EditText) layout30.findViewById(R.id.passwdEdit2_new);
		mNewText33 = (EditText) layout30.findViewById(R.id.passwdEdit3_new);
		mNewText43 = (EditText) layout30.findViewById(R.id.passwdEdit4_new);

		// switch_btn is reused on the bluetooth, tab_adduser_tel and manager SMS pages. Each
		// switch is told apart only by the page it was found on.
		mBluetoothSwitch1 = (SlipButton) layout13.findViewById(R.id.switch_btn);
		mBluetoothSwitch2 = (SlipButton) layout26.findViewById(R.id.switch_btn);
		mBluetoothSwitch3 = (SlipButton) layout39.findViewById(R.id.switch_btn);

		mAddUserTelSwitch1 = (SlipButton) layout5.findViewById(R.id.switch_btn);
		mAddUserTelSwitch2 = (SlipButton) layout18.findViewById(R.id.switch_btn);
		mAddUserTelSwitch3 = (SlipButton) layout31.findViewById(R.id.switch_btn);

		mManagerSmsSwitch1 = (SlipButton) layout8.findViewById(R.id.switch_btn);
		mManagerSmsSwitch2 = (SlipButton) layout21.findViewById(R.id.switch_btn);
		mManagerSmsSwitch3 = (SlipButton) layout34.findViewById(R.id.switch_btn);

		// Eight user slots per page. The first digit of the field name is the slot and the last is
		// the set, so mAddUserSmsEdit32 is slot 3 on the set 2 page.
		mAddUserSmsEdit11 = (EditText) layout6.findViewById(R.id.user1);
		mAddUserSmsEdit21 = (EditText) layout6.findViewById(R.id.user2);
		mAddUserSmsEdit31 = (EditText) layout6.findViewById(R.id.user3);
		mAddUserSmsEdit41 = (EditText) layout6.findViewById(R.id.user4);
		mAddUserSmsEdit51 = (EditText) layout6.findViewById(R.id.user5);
		mAddUserSmsEdit61 = (EditText) layout6.findViewById(R.id.user6);
		mAddUserSmsEdit71 = (EditText) layout6.findViewById(R.id.user7);
		mAddUserSmsEdit81 = (EditText) layout6.findViewById(R.id.user8);
		mAddUserSmsEdit12 = (EditText) layout19.findViewById(R.id.user1);
		mAddUserSmsEdit22 = (EditText) layout19.findViewById(R.id.user2);
		mAddUserSmsEdit32 = (EditText) layout19.findViewById(R.id.user3);
		mAddUserSmsEdit42 = (EditText) layout19.findViewById(R.id.user4);
		mAddUserSmsEdit52 = (EditText) layout19.findViewById(R.id.user5);
		mAddUserSmsEdit62 = (EditText) layout19.findViewById(R.id.user6);
		mAddUserSmsEdit72 = (EditText) layout19.findViewById(R.id.user7);
		mAddUserSmsEdit82 = (EditText) layout19.findViewById(R.id.user8);
		mAddUserSmsEdit13 = (EditText) layout32.findViewById(R.id.user1);
		mAddUserSmsEdit23 = (EditText) layout32.findViewById(R.id.user2);
		mAddUserSmsEdit33 = (EditText) layout32.findViewById(R.id.user3);
		mAddUserSmsEdit43 = (EditText) layout32.findViewById(R.id.user4);
		mAddUserSmsEdit53 = (EditText) layout32.findViewById(R.id.user5);
		mAddUserSmsEdit63 = (EditText) layout32.findViewById(R.id.user6);
		mAddUserSmsEdit73 = (EditText) layout32.findViewById(R.id.user7);
		mAddUserSmsEdit83 = (EditText) layout32.findViewById(R.id.user8);

		mDelUserEdit11 = (EditText) layout7.findViewById(R.id.user1);
		mDelUserEdit21 = (EditText) layout7.findViewById(R.id.user2);
		mDelUserEdit31 = (EditText) layout7.findViewById(R.id.user3);
		mDelUserEdit41 = (EditText) layout7.findViewById(R.id.user4);
		mDelUserEdit51 = (EditText) layout7.findViewById(R.id.user5);
		mDelUserEdit61 = (EditText) layout7.findViewById(R.id.user6);
		mDelUserEdit71 = (EditText) layout7.findViewById(R.id.user7);
		mDelUserEdit81 = (EditText) layout7.findViewById(R.id.user8);
		mDelUserEdit12 = (EditText) layout20.findViewById(R.id.user1);
		mDelUserEdit22 = (EditText) layout20.findViewById(R.id.user2);
		mDelUserEdit32 = (EditText) layout20.findViewById(R.id.user3);
		mDelUserEdit42 = (EditText) layout20.findViewById(R.id.user4);
		mDelUserEdit52 = (EditText) layout20.findViewById(R.id.user5);
		mDelUserEdit62 = (EditText) layout20.findViewById(R.id.user6);
		mDelUserEdit72 = (EditText) layout20.findViewById(R.id.user7);
		mDelUserEdit82 = (EditText) layout20.findViewById(R.id.user8);
		mDelUserEdit13 = (EditText) layout33.findViewById(R.id.user1);
		mDelUserEdit23 = (EditText) layout33.findViewById(R.id.user2);
		mDelUserEdit33 = (EditText) layout33.findViewById(R.id.user3);
		mDelUserEdit43 = (EditText) layout33.findViewById(R.id.user4);
		mDelUserEdit53 = (EditText) layout33.findViewById(R.id.user5);
		mDelUserEdit63 = (EditText) layout33.findViewById(R.id.user6);
		mDelUserEdit73 = (EditText) layout33.findViewById(R.id.user7);
		mDelUserEdit83 = (EditText) layout33.findViewById(R.id.user8);

		// Each digit box moves focus to the next one once a digit is typed
		mNumText11.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Focus moves only when the box holds exactly one character. Clearing a box gives
				// length 0 and does nothing, so the setText("") calls on a failed check do not
				// restart the chain. Deleting a digit never moves focus back.
				if (s.toString().length() == 1) {
					mNumText21.requestFocus();
					// Records that digit 1 is filled.
					index = 1;
				}
			}
		});

		mNumText21.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText31.requestFocus();
					index = 2;
				}
			}
		});

		mNumText31.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText41.requestFocus();
					index = 3;
				}
			}
		});

		// The last old-password digit checks the full code against the stored password
		mNumText41.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// This box runs the check instead of moving focus. Clearing it below calls this
				// watcher again with length 0, which falls through, so the reset does not loop.
				if (s.toString().length() == 1) {
					// The code is read from all four boxes when the last digit is typed; "1", "2",
					// "3", "4" gives "1234".
					String passwdStr = mNumText11.getText().toString()
							+ mNumText21.getText().toString()
							+ mNumText31.getText().toString()
							+ mNumText41.getText().toString();
					// Any box that does not hold exactly one character breaks the length. With the
					// second box empty, "1" + "" + "3" + "4" is "134", length 3, and the entry is
					// rejected like a wrong code.
					if (passwdStr.length() != 4) {
						index = 0;
						// All four boxes are emptied and focus returns to the first, so the next
						// attempt starts at digit 1 with index 0.
						mNumText11.setText("");
						mNumText21.setText("");
						mNumText31.setText("");
						mNumText41.setText("");
						mNumText11.requestFocus();
						Toast.makeText(
								HomeActivity.this,
								getResources().getString(
										R.string.old_pass_error),
								Toast.LENGTH_SHORT).show();
					} else {
						// The four-character string must equal sendPassword1 exactly. equals
						// compares the text, so leading zeros count: "0123" does not match "123".
						if (sendPassword1.equals(passwdStr)) {
							index = 0;
							// A correct old code moves straight to the first new digit box of the
							// same set, and the old digits stay in their boxes.
							mNewText11.requestFocus();
						} else {
							// A wrong code is handled like an incomplete one: the boxes are
							// cleared, focus goes back to the first box, and the same error toast
							// is shown.
							index = 0;
							mNumText11.setText("");
							mNumText21.setText("");
							mNumText31.setText("");
							mNumText41.setText("");
							mNumText11.requestFocus();
							Toast.makeText(
									HomeActivity.this,
									getResources().getString(
											R.string.old_pass_error),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		// New-code boxes advance the same way as the old ones and share the same index counter.
		mNewText11.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText21.requestFocus();
					index = 1;
				}
			}
		});

		mNewText21.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText31.requestFocus();
					index = 2;
				}
			}
		});

		mNewText31.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText41.requestFocus();
					index = 3;
				}
			}
		});

		// Set 2 copy of the old code chain, checked against sendPassword2.
		mNumText12.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText22.requestFocus();
					index = 1;
				}
			}
		});

		mNumText22.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText32.requestFocus();
					index = 2;
				}
			}
		});

		mNumText32.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText42.requestFocus();
					index = 3;
				}
			}
		});

		mNumText42.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					String passwdStr = mNumText12.getText().toString()
							+ mNumText22.getText().toString()
							+ mNumText32.getText().toString()
							+ mNumText42.getText().toString();
					if (passwdStr.length() != 4) {
						index = 0;
						mNumText12.setText("");
						mNumText22.setText("");
						mNumText32.setText("");
						mNumText42.setText("");
						mNumText12.requestFocus();
						Toast.makeText(
								HomeActivity.this,
								getResources().getString(
										R.string.old_pass_error),
								Toast.LENGTH_SHORT).show();
					} else {
						if (sendPassword2.equals(passwdStr)) {
							index = 0;
							mNewText12.requestFocus();
						} else {
							index = 0;
							mNumText12.setText("");
							mNumText22.setText("");
							mNumText32.setText("");
							mNumText42.setText("");
							mNumText12.requestFocus();
							Toast.makeText(
									HomeActivity.this,
									getResources().getString(
											R.string.old_pass_error),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		mNewText12.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText22.requestFocus();
					index = 1;
				}
			}
		});

		mNewText22.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText32.requestFocus();
					index = 2;
				}
			}
		});

		mNewText32.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText42.requestFocus();
					index = 3;
				}
			}
		});

		// Set 3 copy of the old code chain, checked against sendPassword3.
		mNumText13.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText23.requestFocus();
					index = 1;
				}
			}
		});

		mNumText23.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText33.requestFocus();
					index = 2;
				}
			}
		});

		mNumText33.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNumText43.requestFocus();
					index = 3;
				}
			}
		});

		mNumText43.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					String passwdStr = mNumText13.getText().toString()
							+ mNumText23.getText().toString()
							+ mNumText33.getText().toString()
							+ mNumText43.getText().toString();
					if (passwdStr.length() != 4) {
						index = 0;
						mNumText13.setText("");
						mNumText23.setText("");
						mNumText33.setText("");
						mNumText43.setText("");
						mNumText13.requestFocus();
						Toast.makeText(
								HomeActivity.this,
								getResources().getString(
										R.string.old_pass_error),
								Toast.LENGTH_SHORT).show();
					} else {
						if (sendPassword3.equals(passwdStr)) {
							index = 0;
							mNewText13.requestFocus();
						} else {
							index = 0;
							mNumText13.setText("");
							mNumText23.setText("");
							mNumText33.setText("");
							mNumText43.setText("");
							mNumText13.requestFocus();
							Toast.makeText(
									HomeActivity.this,
									getResources().getString(
											R.string.old_pass_error),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		mNewText13.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText23.requestFocus();
					index = 1;
				}
			}
		});

		mNewText23.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText33.requestFocus();
					index = 2;
				}
			}
		});

		mNewText33.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1) {
					mNewText43.requestFocus();
					index = 3;
				}
			}
		});

		// The door listeners write through sp, so it must be assigned before any door box changes
		// state. No box is changed between the listener setup above and this line.
		sp = getSharedPreferences("cookie", Activity.MODE_PRIVATE);
		// Runs last, after every view field and sp have been set.
		refreshDoor();
	}
}
