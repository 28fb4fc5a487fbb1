/*
 * Runs SMS-commanded access devices for up to three slots from one activity. onCreate inflates
 * forty pages into a ViewFlipper, keeps their widgets in fields, wires the checkbox and digit-box
 * listeners, opens the "cookie" preferences and calls refreshDoor to load every slot. The public
 * handlers that take a View either switch the flipper to a page index or build a command from one
 * slot's fields and pass it to sendAlarm1, 2 or 3. Those start an ACTION_SENDTO activity with the
 * text prefilled for that slot's device number. Bind, delete and password handlers write the
 * slot's preference keys, then call refreshDoor so the views and the sendNumber and sendPassword
 * fields match what is stored. Horizontal flings on the three home pages cycle among them.
 */
package com.echo.go2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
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

import java.util.ArrayList;

/**
 * Hosts a ViewFlipper whose pages are addressed by the Tab*Index values below. There are three
 * device slots of twelve pages each, followed by the shared Bluetooth and info pages.
 *
 * Single screen that shows every page through one ViewFlipper. Pages come in three parallel sets,
 * numbered 1 to 3, and each view field ends in the number of the set it was found in. The same
 * layout ids repeat in every set. The activity is its own gesture listener for the detector below.
 *
 * Screen for up to three bound devices. Each slot keeps its settings in SharedPreferences under
 * keys ending in 1, 2 or 3, and each slot has its own copy of every view field below.
 *
 * Holds three parallel sets of settings widgets and handlers, suffixed 1, 2 and 3. Each set has
 * its own password, sendAlarm method and settings tab index, and they are never mixed. Every
 * command string starts with that set's password.
 *
 * Pages 0, 12 and 24 are reached by horizontal swipes.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * Holds the forty pages in the order onCreate adds them. Every Tab*Index value below is a
	 * child position in this flipper, so the addView order and those numbers must change together
	 * or the buttons will open the wrong pages.
	 */
	private ViewFlipper viewFlipper;
    /**
     * Built in onCreate with this activity as its listener. onTouchEvent feeds it each touch the
     * activity receives, and of the callbacks only onFling changes anything.
     */
    private GestureDetector detector;
    private int index;
    /**
     * Minimum horizontal travel between the start and end events of a fling, in raw pixels with no
     * density scaling. A 150 pixel swipe passes and an 80 pixel one is ignored, so the same
     * gesture can behave differently on screens of different density.
     */
    private int mAllowFlingPix = 100;
    
    private KeyguardManager keyguardManager;
    private ActivityManager activityManager;
    
    /** TAB indexs */
    private final int TabDoor1Index = 0;//门禁主界面
    /**
     * Offsets 1 to 11 follow the addView order for set 1: user, setting, edit SMS, SMS mode, work
     * mode, user limit, manager SMS, delete user, add user by SMS, add user by phone and password.
     * TabWorkModeSms points at the tab_sms_mode page (child 4) and TabWorkModeTel at the
     * tab_work_mode page (child 5), so the names do not match the layouts.
     */
    private	int TabUser1Index = TabDoor1Index + 1;
    private int TabSetting1Index = TabDoor1Index + 2;
    private int TabEditSms1Index = TabDoor1Index + 3;
    private int TabWorkModeSms1Index = TabDoor1Index + 4;
    private int TabWorkModeTel1Index = TabDoor1Index + 5;
    private int TabUserLimit1Index = TabDoor1Index + 6;
    private int TabManagerSms1Index = TabDoor1Index + 7;
    private int TabDelUser1Index = TabDoor1Index + 8;
    private int TabAddUserSms1Index = TabDoor1Index + 9;
    private int TabAddUserTel1Index = TabDoor1Index + 10;
    private int TabPassword1Index = TabDoor1Index + 11;
    
    /**
     * Declared final and set from a constant, so like TabDoor1Index and TabDoor3Index it is a
     * compile-time constant that onFling can use as a switch case label. The offset fields are not
     * final and could not be used that way.
     */
    private final int TabDoor2Index = 12;//门禁主界面
    /**
     * Set 2 pages lie twelve places after set 1, in the same order. For example TabSetting2Index
     * is 12 + 2 = 14, which is tabSetting2 in the addView list.
     */
    private	int TabUser2Index = TabDoor2Index + 1;
    private int TabSetting2Index = TabDoor2Index + 2;
    private int TabEditSms2Index = TabDoor2Index + 3;
    private int TabWorkModeSms2Index = TabDoor2Index + 4;
    private int TabWorkModeTel2Index = TabDoor2Index + 5;
    private int TabUserLimit2Index = TabDoor2Index + 6;
    private int TabManagerSms2Index = TabDoor2Index + 7;
    private int TabDelUser2Index = TabDoor2Index + 8;
    private int TabAddUserSms2Index = TabDoor2Index + 9;
    private int TabAddUserTel2Index = TabDoor2Index + 10;
    private int TabPassword2Index = TabDoor2Index + 11;
    
    /**
     * Set 3 starts at 24, so its password page is 24 + 11 = 35. That is the last slot page before
     * the Bluetooth pages at 36.
     */
    private final int TabDoor3Index = 24;//门禁主界面
    private	int TabUser3Index = TabDoor3Index + 1;
    private int TabSetting3Index = TabDoor3Index + 2;
    private int TabEditSms3Index = TabDoor3Index + 3;
    private int TabWorkModeSms3Index = TabDoor3Index + 4;
    private int TabWorkModeTel3Index = TabDoor3Index + 5;
    private int TabUserLimit3Index = TabDoor3Index + 6;
    private int TabManagerSms3Index = TabDoor3Index + 7;
    private int TabDelUser3Index = TabDoor3Index + 8;
    private int TabAddUserSms3Index = TabDoor3Index + 9;
    private int TabAddUserTel3Index = TabDoor3Index + 10;
    private int TabPassword3Index = TabDoor3Index + 11;
    
    /**
     * The Bluetooth pages are added after all three slot runs rather than inside each twelve-page
     * block, so no TabDoor offset reaches them. They are fixed at 36, 37 and 38.
     */
    private int TabBluetooth1Index = 36;
    private int TabBluetooth2Index = 37;
    private int TabBluetooth3Index = 38;
    /**
     * The last of the forty children, shared by all slots.
     */
    private int TabInfoIndex = 39;//软件说明
    
    /**
     * Slots are counted from 1, matching the 1 to 3 suffixes on the per-slot fields.
     *
     * Counts page steps made by swipes: plus one going forwards, minus one going backwards.
     */
    private int mDoorIndex = 1;
    /**
     * Selects the branch in OnWorkModeDoneClicked1: 1 to 4 map to modes A to D. Any other value
     * sends nothing but still returns to the settings tab.
     *
     * Holds 1 to 4 for modes A to D. It starts at 1, mode A, the mode the work mode page shows
     * first, so a first click of the A button changes nothing.
     */
    private int mWorkMode1 = 1;
    /**
     * Mode choice for slots 2 and 3, with the same 1 to 4 meaning as mWorkMode1.
     * OnWorkModeDoneClicked2 and 3 read it, and the matching OnWorkMode A to D handlers write it.
     */
    private int mWorkMode2 = 1;
    private int mWorkMode3 = 1;
    
    /**
     * Prefixes every command built for set 1. If it is null, Java string concatenation sends the
     * literal text "null" in front of the command.
     *
     * Current password for set 1, put in front of every command sent through sendAlarm1. It is
     * kept equal to mDevPassEdit1 and to the "devpass1" preference whenever it changes here.
     */
    private String sendPassword1;//门禁主界面发送密码
    /**
     * Same role as sendPassword1 for sets 2 and 3. The only writers shown are refreshDoor, the
     * bind and delete handlers and OnPasswordDoneClicked2 and 3.
     */
    private String sendPassword2;
    private String sendPassword3;
    
  //门禁主界面 控件定义
  	//区域状态
  	private CheckBox mGateCheck1;
  	/**
  	 * The door checkboxes on the user page. Their listeners in onCreate decide the fixed gate name
  	 * and whether the mode C and D tabs and the second-output sections are visible.
  	 * OnBindDoneClicked saves their state under the door1check and door2check keys.
  	 */
  	private CheckBox mDoor1Check1;
  	private CheckBox mDoor2Check1;
  	private CheckBox mGateCheck2;
  	private CheckBox mDoor1Check2;
  	private CheckBox mDoor2Check2;
  	private CheckBox mGateCheck3;
  	private CheckBox mDoor1Check3;
  	private CheckBox mDoor2Check3;
  	//区域名称
  	private EditText mDoor1Edit1;
  	private EditText mDoor2Edit1;
  	private EditText mGateEdit1;
  	/**
  	 * Device password box on the user page. Bind saves it as devpass1, and OnPasswordDoneClicked1
  	 * writes a changed password back into it so the user page shows the new code.
  	 */
  	private EditText mDevPassEdit1;
  	private EditText mDoor1Edit2;
  	private EditText mDoor2Edit2;
  	private EditText mGateEdit2;
  	private EditText mDevPassEdit2;
  	//mDevPassEdit 设备密码
  	private EditText mDoor1Edit3;
  	private EditText mDoor2Edit3;
  	private EditText mGateEdit3;
  	private EditText mDevPassEdit3;
  	/**
  	 * Home-page name labels that refreshDoor fills from preferences. The gate label may be
  	 * overwritten with the fixed text 1 CHANNEL or 2 CHANNEL by the door checkbox logic.
  	 */
  	private TextView mDoor1Name1;
  	private TextView mDoor2Name1;
  	private TextView mGateName1;
  	private TextView mDoor1Name2;
  	private TextView mDoor2Name2;
  	private TextView mGateName2;
  	private TextView mDoor1Name3;
  	private TextView mDoor2Name3;
  	private TextView mGateName3;
  	/**
  	 * Home-page sections that refreshDoor hides when their checkbox is off. Slot 1 uses GONE,
  	 * which frees the space, while slots 2 and 3 use INVISIBLE, which keeps it.
  	 */
  	private RelativeLayout mDoor1Layout1;
  	private RelativeLayout mDoor2Layout1;
  	private RelativeLayout mGateLayout1;
  	private RelativeLayout mDoor1Layout2;
  	private RelativeLayout mDoor2Layout2;
  	private RelativeLayout mGateLayout2;
  	private RelativeLayout mDoor1Layout3;
  	private RelativeLayout mDoor2Layout3;
  	private RelativeLayout mGateLayout3;
  	/**
  	 * Recipient for every smsto and tel URI in set 1. refreshDoor loads it from devnum1, bind sets
  	 * it directly and the delete dialog empties it. Before slot 1 is ever bound it is null, and
  	 * string concatenation then writes the text null into the URI.
  	 */
  	private String sendNumber1;
  	private String sendNumber2;
  	private String sendNumber3;
  	private ProgressDialog progressDialog;
  	/**
  	 * The check_layout section of each home page. refreshDoor shows it only while the slot is
  	 * bound.
  	 */
  	private RelativeLayout mCheckLayout1;
  	private RelativeLayout mCheckLayout2;
  	private RelativeLayout mCheckLayout3;
  	/**
  	 * Device number box on the user page, saved as devnum1 and compared with the stored value to
  	 * decide whether bind sends an admin command.
  	 */
  	private EditText mDevNumEdit1;
  	private EditText mDevNumEdit2;
  	private EditText mDevNumEdit3;
  	/**
  	 * Shown only when the slot is bound and its stored manager number is not empty. refreshDoor
  	 * and the unbound branch set its visibility.
  	 */
  	private Button mSettingBtn1;
  	private Button mSettingBtn2;
  	private Button mSettingBtn3;
  	
  	private TextView mUserName1;
  	private TextView mUserName2;
  	private TextView mUserName3;
  	/**
  	 * Slot name boxes on the user pages. The name must be non-empty before a bind is saved.
  	 */
  	private EditText mUserEdit1;
  	private EditText mUserEdit2;
  	private EditText mUserEdit3;
  	
  	/**
  	 * The edit_sms_open2 and edit_sms_close2 sections of each edit SMS page. They are visible only
  	 * when both door boxes of the slot are checked.
  	 */
  	private LinearLayout mEditSmsOpenLayout1;
  	private LinearLayout mEditSmsOpenLayout2;
  	private LinearLayout mEditSmsOpenLayout3;
  	private LinearLayout mEditSmsCloseLayout1;
  	private LinearLayout mEditSmsCloseLayout2;
  	private LinearLayout mEditSmsCloseLayout3;
  	/**
  	 * Texts appended after the RL11:, RL10:, RL21: and RL20: prefixes by the OnOut handlers. Only
  	 * emptiness is checked before sending.
  	 */
  	private EditText mOut1OpenEdit1;
  	private EditText mOut1OpenEdit2;
  	private EditText mOut1OpenEdit3;
  	private EditText mOut1CloseEdit1;
  	private EditText mOut1CloseEdit2;
  	private EditText mOut1CloseEdit3;
  	private EditText mOut2OpenEdit1;
  	private EditText mOut2OpenEdit2;
  	private EditText mOut2OpenEdit3;
  	private EditText mOut2CloseEdit1;
  	private EditText mOut2CloseEdit2;
  	private EditText mOut2CloseEdit3;
  	/**
  	 * Time boxes on the SMS mode page, sent in ME commands with #1 or #2 for the output.
  	 */
  	private EditText mOutputTime1Edit1;
  	private EditText mOutputTime1Edit2;
  	private EditText mOutputTime1Edit3;
  	private EditText mOutputTime2Edit1;
  	private EditText mOutputTime2Edit2;
  	private EditText mOutputTime2Edit3;
  	
  	/**
  	 * Shows the letter of the selected mode, A to D. The mode handlers set it.
  	 */
  	private TextView mWorkModeName1;
  	private TextView mWorkModeName2;
  	private TextView mWorkModeName3;
  	/**
  	 * The sms_mode_output2 section, visible only while both door boxes of the slot are checked.
  	 */
  	private LinearLayout mSmsModeLayout1;
  	private LinearLayout mSmsModeLayout2;
  	private LinearLayout mSmsModeLayout3;
  	/**
  	 * Mode tab buttons. The selected tab gets white text and the item_s background, the others get
  	 * the rgb(110, 185, 43) text color and item_n.
  	 */
  	private Button mWorkModeABtn1;
  	private Button mWorkModeABtn2;
  	private Button mWorkModeABtn3;
  	private LinearLayout mWorkModeALayout1;
  	private LinearLayout mWorkModeALayout2;
  	private LinearLayout mWorkModeALayout3;
  	/**
  	 * On/off switches whose getChoose() result becomes the last digit, or the SMS1/SMS0-style
  	 * choice, of the command that is sent.
  	 */
  	private SlipButton mWorkModeASwitch1;
  	private SlipButton mWorkModeASwitch2;
  	private SlipButton mWorkModeASwitch3;
  	/**
  	 * Mode A time, required before OnWorkModeDoneClicked sends an MA command. Only emptiness is
  	 * checked.
  	 */
  	private EditText mWorkModeATimeEdit1;
  	private EditText mWorkModeATimeEdit2;
  	private EditText mWorkModeATimeEdit3;
  	private Button mWorkModeBBtn1;
  	private Button mWorkModeBBtn2;
  	private Button mWorkModeBBtn3;
  	private LinearLayout mWorkModeBLayout1;
  	private LinearLayout mWorkModeBLayout2;
  	private LinearLayout mWorkModeBLayout3;
  	private SlipButton mWorkModeBSwitch1;
  	private SlipButton mWorkModeBSwitch2;
  	private SlipButton mWorkModeBSwitch3;
  	/**
  	 * Mode C and D tabs. The door checkbox logic hides them unless both doors are checked, but
  	 * hiding them does not change mWorkMode.
  	 */
  	private Button mWorkModeCBtn1;
  	private Button mWorkModeCBtn2;
  	private Button mWorkModeCBtn3;
  	private LinearLayout mWorkModeCLayout1;
  	private LinearLayout mWorkModeCLayout2;
  	private LinearLayout mWorkModeCLayout3;
  	private SlipButton mWorkModeC1Switch1;
  	private SlipButton mWorkModeC1Switch2;
  	private SlipButton mWorkModeC1Switch3;
  	private SlipButton mWorkModeC2Switch1;
  	private SlipButton mWorkModeC2Switch2;
  	private SlipButton mWorkModeC2Switch3;
  	/**
  	 * Mode C delay, sent in a DL command. Only emptiness is checked, not the format.
  	 */
  	private EditText mWorkModeCDelayEdit1;
  	private EditText mWorkModeCDelayEdit2;
  	private EditText mWorkModeCDelayEdit3;
  	/**
  	 * Mode C times for outputs 1 and 2. Each must parse as a whole number of at least 1.
  	 */
  	private EditText mWorkModeCTime1Edit1;
  	private EditText mWorkModeCTime1Edit2;
  	private EditText mWorkModeCTime1Edit3;
  	private EditText mWorkModeCTime2Edit1;
  	private EditText mWorkModeCTime2Edit2;
  	private EditText mWorkModeCTime2Edit3;
  	private Button mWorkModeDBtn1;
  	private Button mWorkModeDBtn2;
  	private Button mWorkModeDBtn3;
  	private LinearLayout mWorkModeDLayout1;
  	private LinearLayout mWorkModeDLayout2;
  	private LinearLayout mWorkModeDLayout3;
  	/**
  	 * Mode D switch, read when mode D is sent as MD1# or MD0#.
  	 */
  	private SlipButton mWorkModeDSwitch1;
  	private SlipButton mWorkModeDSwitch2;
  	private SlipButton mWorkModeDSwitch3;
  	
  	/**
  	 * The time_layout section of each home page. refreshDoor switches only slot 1's.
  	 */
  	private LinearLayout mTimeLayout1;
  	private LinearLayout mTimeLayout2;
  	private LinearLayout mTimeLayout3;
  	/**
  	 * Six time choices per home page. The first digit of the name is the slot and the second the
  	 * choice, 1 to 6, which the tap handler stores in that slot's mTimeIndex.
  	 */
  	private Button mTimeBtn11;
  	private Button mTimeBtn12;
  	private Button mTimeBtn13;
  	private Button mTimeBtn14;
  	private Button mTimeBtn15;
  	private Button mTimeBtn16;
  	private Button mTimeBtn21;
  	private Button mTimeBtn22;
  	private Button mTimeBtn23;
  	private Button mTimeBtn24;
  	private Button mTimeBtn25;
  	private Button mTimeBtn26;
  	private Button mTimeBtn31;
  	private Button mTimeBtn32;
  	private Button mTimeBtn33;
  	private Button mTimeBtn34;
  	private Button mTimeBtn35;
  	private Button mTimeBtn36;
  	/**
  	 * Last time choice tapped on home page 1, from 1 to 6. It is 0 until one is tapped, and
  	 * OnSendTime1Clicked then sends nothing because no case matches.
  	 */
  	private int mTimeIndex1;
  	private int mTimeIndex2;
  	private int mTimeIndex3;
  	
  	/**
  	 * User-limit page fields. The user number is sent as typed, and the count must parse and lie
  	 * between 1 and 250.
  	 */
  	private EditText mUserLimitNumEdit1;
  	private EditText mUserLimitNumEdit2;
  	private EditText mUserLimitNumEdit3;
  	private EditText mUserLimitCountEdit1;
  	private EditText mUserLimitCountEdit2;
  	private EditText mUserLimitCountEdit3;
  	
  	/**
  	 * Manager number box on the user page, not on the manager SMS page. Whether its stored value
  	 * is empty decides if the settings button shows, and bind puts it inside the Admin command.
  	 */
  	private EditText mManageNumEdit1;
  	private EditText mManageNumEdit2;
  	private EditText mManageNumEdit3;
  	/**
  	 * Switch on the manager SMS page that picks SMS1# or SMS0#.
  	 */
  	private SlipButton mManagerSmsSwitch1;
  	private SlipButton mManagerSmsSwitch2;
  	private SlipButton mManagerSmsSwitch3;
  	
  	/**
  	 * Eight boxes per delete page. The name digits are the entry 1 to 8 and then the slot 1 to 3,
  	 * so mDelUserEdit53 is entry 5 on slot 3.
  	 */
  	private EditText mDelUserEdit11;
  	private EditText mDelUserEdit12;
  	private EditText mDelUserEdit13;
  	private EditText mDelUserEdit21;
  	private EditText mDelUserEdit22;
  	private EditText mDelUserEdit23;
  	private EditText mDelUserEdit31;
  	private EditText mDelUserEdit32;
  	private EditText mDelUserEdit33;
  	private EditText mDelUserEdit41;
  	private EditText mDelUserEdit42;
  	private EditText mDelUserEdit43;
  	private EditText mDelUserEdit51;
  	private EditText mDelUserEdit52;
  	private EditText mDelUserEdit53;
  	private EditText mDelUserEdit61;
  	private EditText mDelUserEdit62;
  	private EditText mDelUserEdit63;
  	private EditText mDelUserEdit71;
  	private EditText mDelUserEdit72;
  	private EditText mDelUserEdit73;
  	private EditText mDelUserEdit81;
  	private EditText mDelUserEdit82;
  	private EditText mDelUserEdit83;
  	
  	/**
  	 * Eight boxes per add-by-SMS page, named like the delete boxes: entry digit, then slot digit.
  	 */
  	private EditText mAddUserSmsEdit11;
  	private EditText mAddUserSmsEdit12;
  	private EditText mAddUserSmsEdit13;
  	private EditText mAddUserSmsEdit21;
  	private EditText mAddUserSmsEdit22;
  	private EditText mAddUserSmsEdit23;
  	private EditText mAddUserSmsEdit31;
  	private EditText mAddUserSmsEdit32;
  	private EditText mAddUserSmsEdit33;
  	private EditText mAddUserSmsEdit41;
  	private EditText mAddUserSmsEdit42;
  	private EditText mAddUserSmsEdit43;
  	private EditText mAddUserSmsEdit51;
  	private EditText mAddUserSmsEdit52;
  	private EditText mAddUserSmsEdit53;
  	private EditText mAddUserSmsEdit61;
  	private EditText mAddUserSmsEdit62;
  	private EditText mAddUserSmsEdit63;
  	private EditText mAddUserSmsEdit71;
  	private EditText mAddUserSmsEdit72;
  	private EditText mAddUserSmsEdit73;
  	private EditText mAddUserSmsEdit81;
  	private EditText mAddUserSmsEdit82;
  	private EditText mAddUserSmsEdit83;
  	
  	/**
  	 * Switch that picks ADD ON or ADD OFF on the add-by-phone page.
  	 */
  	private SlipButton mAddUserTelSwitch1;
  	private SlipButton mAddUserTelSwitch2;
  	private SlipButton mAddUserTelSwitch3;
  	
  	/**
  	 * Old-password digit boxes. The first digit of the name is the position 1 to 4 and the second
  	 * the slot, so mNumText23 is the second digit of slot 3.
  	 */
  	private EditText mNumText11;
  	private EditText mNumText12;
  	private EditText mNumText13;
  	private EditText mNumText21;
  	private EditText mNumText22;
  	private EditText mNumText23;
  	private EditText mNumText31;
  	private EditText mNumText32;
  	private EditText mNumText33;
  	private EditText mNumText41;
  	private EditText mNumText42;
  	private EditText mNumText43;
  	/**
  	 * New-password digit boxes, named the same way. Only positions 1 to 3 have watchers, which
  	 * move focus on.
  	 */
  	private EditText mNewText11;
  	private EditText mNewText12;
  	private EditText mNewText13;
  	private EditText mNewText21;
  	private EditText mNewText22;
  	private EditText mNewText23;
  	private EditText mNewText31;
  	private EditText mNewText32;
  	private EditText mNewText33;
  	private EditText mNewText41;
  	private EditText mNewText42;
  	private EditText mNewText43;
  	
  	/**
  	 * Switch on each Bluetooth page. ADBL is sent only when it reads on.
  	 */
  	private SlipButton mBluetoothSwitch1;
  	private SlipButton mBluetoothSwitch2;
  	private SlipButton mBluetoothSwitch3;
  	
	private AlertDialog.Builder builder;// 对话框  
	/**
	 * The cookie preferences holding every slot key, such as bind1, devnum2 and door1check3. It is
	 * assigned near the end of onCreate, after the checkbox listeners that write to it are
	 * registered, so those listeners must not fire before refreshDoor first runs.
	 */
	private SharedPreferences sp;
		
	ArrayList<String> messages = null;
	SmsManager smsManager = SmsManager.getDefault();
	
    Handler mHandler = new Handler() {
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		switch(msg.what) {
    		case 1:
    			break;
    		}
    	}
    };


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The main layout must contain view_flipper. Every page is inflated separately and added
		// to it below.
		setContentView(R.layout.main);

		viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);

		// The one-argument GestureDetector constructor takes this activity as its
		// OnGestureListener, so onDown, onFling and the other callbacks at the end of the class
		// receive the events.
		detector = new GestureDetector(this);

		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

		// Each page is inflated with no parent and kept in a local variable. The three slot copies
		// reuse the same ids, so widgets must be looked up through their own page; findViewById on
		// the activity could not tell the copies apart.
		View tabHome1 = View.inflate(this, R.layout.tab_home1, null);
		View tabSetting1 = View.inflate(this, R.layout.tab_setting1, null);
		View tabUser1 = View.inflate(this, R.layout.tab_user1, null);
		View tabPassword1 = View.inflate(this, R.layout.tab_password1, null);
		View tabAddUserTel1 = View.inflate(this, R.layout.tab_adduser_tel1, null);
		View tabAddUserSms1 = View.inflate(this, R.layout.tab_adduser_sms1, null);
		View tabDelUser1 = View.inflate(this, R.layout.tab_deluser1, null);
		View tabManagerSms1 = View.inflate(this, R.layout.tab_manager_sms1, null);
		View tabUserLimit1 = View.inflate(this, R.layout.tab_user_limit1, null);
		View tabWorkMode1 = View.inflate(this, R.layout.tab_work_mode1, null);
		View tabSmsMode1 = View.inflate(this, R.layout.tab_sms_mode1, null);
		View tabEditSms1 = View.inflate(this, R.layout.tab_edit_sms1, null);
		View tabBluetooth1 = View.inflate(this, R.layout.tab_bluetooth1, null);
		View tabHome2 = View.inflate(this, R.layout.tab_home2, null);
		View tabSetting2 = View.inflate(this, R.layout.tab_setting2, null);
		View tabUser2 = View.inflate(this, R.layout.tab_user2, null);
		View tabPassword2 = View.inflate(this, R.layout.tab_password2, null);
		View tabAddUserTel2 = View.inflate(this, R.layout.tab_adduser_tel2, null);
		View tabAddUserSms2 = View.inflate(this, R.layout.tab_adduser_sms2, null);
		View tabDelUser2 = View.inflate(this, R.layout.tab_deluser2, null);
		View tabManagerSms2 = View.inflate(this, R.layout.tab_manager_sms2, null);
		View tabUserLimit2 = View.inflate(this, R.layout.tab_user_limit2, null);
		View tabWorkMode2 = View.inflate(this, R.layout.tab_work_mode2, null);
		View tabSmsMode2 = View.inflate(this, R.layout.tab_sms_mode2, null);
		View tabEditSms2 = View.inflate(this, R.layout.tab_edit_sms2, null);
		View tabBluetooth2 = View.inflate(this, R.layout.tab_bluetooth2, null);
		View tabHome3 = View.inflate(this, R.layout.tab_home3, null);
		View tabSetting3 = View.inflate(this, R.layout.tab_setting3, null);
		View tabUser3 = View.inflate(this, R.layout.tab_user3, null);
		View tabPassword3 = View.inflate(this, R.layout.tab_password3, null);
		View tabAddUserTel3 = View.inflate(this, R.layout.tab_adduser_tel3, null);
		View tabAddUserSms3 = View.inflate(this, R.layout.tab_adduser_sms3, null);
		View tabDelUser3 = View.inflate(this, R.layout.tab_deluser3, null);
		View tabManagerSms3 = View.inflate(this, R.layout.tab_manager_sms3, null);
		View tabUserLimit3 = View.inflate(this, R.layout.tab_user_limit3, null);
		View tabWorkMode3 = View.inflate(this, R.layout.tab_work_mode3, null);
		View tabSmsMode3 = View.inflate(this, R.layout.tab_sms_mode3, null);
		View tabEditSms3 = View.inflate(this, R.layout.tab_edit_sms3, null);
		View tabBluetooth3 = View.inflate(this, R.layout.tab_bluetooth3, null);
		View tabAbout = View.inflate(this, R.layout.tab_about, null);
		// This order is the page numbering. home1 is child 0, tabSmsMode1 is child 4, tabWorkMode1
		// is child 5 and tabPassword1 is child 11, and the same run repeats from 12 and 24.
		viewFlipper.addView(tabHome1);
		viewFlipper.addView(tabUser1);
		viewFlipper.addView(tabSetting1);
		viewFlipper.addView(tabEditSms1);
		viewFlipper.addView(tabSmsMode1);
		viewFlipper.addView(tabWorkMode1);
		viewFlipper.addView(tabUserLimit1);
		viewFlipper.addView(tabManagerSms1);
		viewFlipper.addView(tabDelUser1);
		viewFlipper.addView(tabAddUserSms1);
		viewFlipper.addView(tabAddUserTel1);
		viewFlipper.addView(tabPassword1);
		// The slot 2 run starts at child 12, matching TabDoor2Index.
		viewFlipper.addView(tabHome2);
		viewFlipper.addView(tabUser2);
		viewFlipper.addView(tabSetting2);
		viewFlipper.addView(tabEditSms2);
		viewFlipper.addView(tabSmsMode2);
		viewFlipper.addView(tabWorkMode2);
		viewFlipper.addView(tabUserLimit2);
		viewFlipper.addView(tabManagerSms2);
		viewFlipper.addView(tabDelUser2);
		viewFlipper.addView(tabAddUserSms2);
		viewFlipper.addView(tabAddUserTel2);
		viewFlipper.addView(tabPassword2);
		// The slot 3 run starts at child 24, matching TabDoor3Index.
		viewFlipper.addView(tabHome3);
		viewFlipper.addView(tabUser3);
		viewFlipper.addView(tabSetting3);
		viewFlipper.addView(tabEditSms3);
		viewFlipper.addView(tabSmsMode3);
		viewFlipper.addView(tabWorkMode3);
		viewFlipper.addView(tabUserLimit3);
		viewFlipper.addView(tabManagerSms3);
		viewFlipper.addView(tabDelUser3);
		viewFlipper.addView(tabAddUserSms3);
		viewFlipper.addView(tabAddUserTel3);
		viewFlipper.addView(tabPassword3);
		// Added after all three slot runs: the Bluetooth pages at 36, 37 and 38, then the about
		// page at 39.
		viewFlipper.addView(tabBluetooth1);
		viewFlipper.addView(tabBluetooth2);
		viewFlipper.addView(tabBluetooth3);
		viewFlipper.addView(tabAbout);

		// The same id gives a different button on each home page. For example timeBtn1 is
		// mTimeBtn11 on home 1 and mTimeBtn21 on home 2.
		mTimeBtn11 = (Button) tabHome1.findViewById(R.id.timeBtn1);
		mTimeBtn12 = (Button) tabHome1.findViewById(R.id.timeBtn2);
		mTimeBtn13 = (Button) tabHome1.findViewById(R.id.timeBtn3);
		mTimeBtn14 = (Button) tabHome1.findViewById(R.id.timeBtn4);
		mTimeBtn15 = (Button) tabHome1.findViewById(R.id.timeBtn5);
		mTimeBtn16 = (Button) tabHome1.findViewById(R.id.timeBtn6);
		mTimeBtn21 = (Button) tabHome2.findViewById(R.id.timeBtn1);
		mTimeBtn22 = (Button) tabHome2.findViewById(R.id.timeBtn2);
		mTimeBtn23 = (Button) tabHome2.findViewById(R.id.timeBtn3);
		mTimeBtn24 = (Button) tabHome2.findViewById(R.id.timeBtn4);
		mTimeBtn25 = (Button) tabHome2.findViewById(R.id.timeBtn5);
		mTimeBtn26 = (Button) tabHome2.findViewById(R.id.timeBtn6);
		mTimeBtn31 = (Button) tabHome3.findViewById(R.id.timeBtn1);
		mTimeBtn32 = (Button) tabHome3.findViewById(R.id.timeBtn2);
		mTimeBtn33 = (Button) tabHome3.findViewById(R.id.timeBtn3);
		mTimeBtn34 = (Button) tabHome3.findViewById(R.id.timeBtn4);
		mTimeBtn35 = (Button) tabHome3.findViewById(R.id.timeBtn5);
		mTimeBtn36 = (Button) tabHome3.findViewById(R.id.timeBtn6);
		// The second-output sections of the edit SMS and SMS mode pages. The door checkbox logic
		// later shows or hides them.
		mEditSmsOpenLayout1 = (LinearLayout) tabEditSms1
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout1 = (LinearLayout) tabEditSms1
				.findViewById(R.id.edit_sms_close2);
		mEditSmsOpenLayout2 = (LinearLayout) tabEditSms2
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout2 = (LinearLayout) tabEditSms2
				.findViewById(R.id.edit_sms_close2);
		mEditSmsOpenLayout3 = (LinearLayout) tabEditSms3
				.findViewById(R.id.edit_sms_open2);
		mEditSmsCloseLayout3 = (LinearLayout) tabEditSms3
				.findViewById(R.id.edit_sms_close2);
		mSmsModeLayout1 = (LinearLayout) tabSmsMode1
				.findViewById(R.id.sms_mode_output2);
		mSmsModeLayout2 = (LinearLayout) tabSmsMode2
				.findViewById(R.id.sms_mode_output2);
		mSmsModeLayout3 = (LinearLayout) tabSmsMode3
				.findViewById(R.id.sms_mode_output2);

		// The open and close message boxes for outputs 1 and 2 on each edit SMS page.
		mOut1OpenEdit1 = (EditText) tabEditSms1.findViewById(R.id.out1open);
		mOut1OpenEdit2 = (EditText) tabEditSms2.findViewById(R.id.out1open);
		mOut1OpenEdit3 = (EditText) tabEditSms3.findViewById(R.id.out1open);
		mOut2OpenEdit1 = (EditText) tabEditSms1.findViewById(R.id.out2open);
		mOut2OpenEdit2 = (EditText) tabEditSms2.findViewById(R.id.out2open);
		mOut2OpenEdit3 = (EditText) tabEditSms3.findViewById(R.id.out2open);
		mOut1CloseEdit1 = (EditText) tabEditSms1.findViewById(R.id.out1close);
		mOut1CloseEdit2 = (EditText) tabEditSms2.findViewById(R.id.out1close);
		mOut1CloseEdit3 = (EditText) tabEditSms3.findViewById(R.id.out1close);
		mOut2CloseEdit1 = (EditText) tabEditSms1.findViewById(R.id.out2close);
		mOut2CloseEdit2 = (EditText) tabEditSms2.findViewById(R.id.out2close);
		mOut2CloseEdit3 = (EditText) tabEditSms3.findViewById(R.id.out2close);

		// The SMS mode page reuses the ids time1 and time2. It is a different page from the work
		// mode page, which also has time1 and time2.
		mOutputTime1Edit1 = (EditText) tabSmsMode1.findViewById(R.id.time1);
		mOutputTime1Edit2 = (EditText) tabSmsMode2.findViewById(R.id.time1);
		mOutputTime1Edit3 = (EditText) tabSmsMode3.findViewById(R.id.time1);
		mOutputTime2Edit1 = (EditText) tabSmsMode1.findViewById(R.id.time2);
		mOutputTime2Edit2 = (EditText) tabSmsMode2.findViewById(R.id.time2);
		mOutputTime2Edit3 = (EditText) tabSmsMode3.findViewById(R.id.time2);

		// One settings button per home page. refreshDoor decides its visibility.
		mSettingBtn1 = (Button) tabHome1.findViewById(R.id.settingBtn);
		mSettingBtn2 = (Button) tabHome2.findViewById(R.id.settingBtn);
		mSettingBtn3 = (Button) tabHome3.findViewById(R.id.settingBtn);

		mGateName1 = (TextView) tabHome1.findViewById(R.id.gateName);
		mGateName2 = (TextView) tabHome2.findViewById(R.id.gateName);
		mGateName3 = (TextView) tabHome3.findViewById(R.id.gateName);

		mUserName1 = (TextView) tabHome1.findViewById(R.id.userName);
		mUserName2 = (TextView) tabHome2.findViewById(R.id.userName);
		mUserName3 = (TextView) tabHome3.findViewById(R.id.userName);

		mDoor1Name1 = (TextView) tabHome1.findViewById(R.id.door1name);
		mDoor1Name2 = (TextView) tabHome2.findViewById(R.id.door1name);
		mDoor1Name3 = (TextView) tabHome3.findViewById(R.id.door1name);
		mDoor2Name1 = (TextView) tabHome1.findViewById(R.id.door2name);
		mDoor2Name2 = (TextView) tabHome2.findViewById(R.id.door2name);
		mDoor2Name3 = (TextView) tabHome3.findViewById(R.id.door2name);
		// Time layouts per home page. Only mTimeLayout1 is changed in refreshDoor.
		mTimeLayout1 = (LinearLayout) tabHome1.findViewById(R.id.time_layout);
		mTimeLayout2 = (LinearLayout) tabHome2.findViewById(R.id.time_layout);
		mTimeLayout3 = (LinearLayout) tabHome3.findViewById(R.id.time_layout);

		mGateLayout1 = (RelativeLayout) tabHome1.findViewById(R.id.gate_layout);
		mGateLayout2 = (RelativeLayout) tabHome2.findViewById(R.id.gate_layout);
		mGateLayout3 = (RelativeLayout) tabHome3.findViewById(R.id.gate_layout);
		mDoor1Layout1 = (RelativeLayout) tabHome1
				.findViewById(R.id.door1_layout);
		mDoor1Layout2 = (RelativeLayout) tabHome2
				.findViewById(R.id.door1_layout);
		mDoor1Layout3 = (RelativeLayout) tabHome3
				.findViewById(R.id.door1_layout);
		mDoor2Layout1 = (RelativeLayout) tabHome1
				.findViewById(R.id.door2_layout);
		mDoor2Layout2 = (RelativeLayout) tabHome2
				.findViewById(R.id.door2_layout);
		mDoor2Layout3 = (RelativeLayout) tabHome3
				.findViewById(R.id.door2_layout);
		// Each home page has its own check_layout, shown for bound slots only.
		mCheckLayout1 = (RelativeLayout) tabHome1
				.findViewById(R.id.check_layout);
		mCheckLayout2 = (RelativeLayout) tabHome2
				.findViewById(R.id.check_layout);
		mCheckLayout3 = (RelativeLayout) tabHome3
				.findViewById(R.id.check_layout);

		mWorkModeName1 = (TextView) tabWorkMode1.findViewById(R.id.modeName);
		mWorkModeName2 = (TextView) tabWorkMode2.findViewById(R.id.modeName);
		mWorkModeName3 = (TextView) tabWorkMode3.findViewById(R.id.modeName);

		// Mode A and B use switch_btn1 and switch_btn2, mode C has two switches (switch_btn31 for
		// output 1 and switch_btn32 for output 2), and mode D uses switch_btn4.
		mWorkModeASwitch1 = (SlipButton) tabWorkMode1.findViewById(R.id.switch_btn1);
		mWorkModeASwitch2 = (SlipButton) tabWorkMode2.findViewById(R.id.switch_btn1);
		mWorkModeASwitch3 = (SlipButton) tabWorkMode3.findViewById(R.id.switch_btn1);
		mWorkModeBSwitch1 = (SlipButton) tabWorkMode1.findViewById(R.id.switch_btn2);
		mWorkModeBSwitch2 = (SlipButton) tabWorkMode2.findViewById(R.id.switch_btn2);
		mWorkModeBSwitch3 = (SlipButton) tabWorkMode3.findViewById(R.id.switch_btn2);
		mWorkModeC1Switch1 = (SlipButton) tabWorkMode1
				.findViewById(R.id.switch_btn31);
		mWorkModeC1Switch2 = (SlipButton) tabWorkMode2
				.findViewById(R.id.switch_btn31);
		mWorkModeC1Switch3 = (SlipButton) tabWorkMode3
				.findViewById(R.id.switch_btn31);
		mWorkModeC2Switch1 = (SlipButton) tabWorkMode1
				.findViewById(R.id.switch_btn32);
		mWorkModeC2Switch2 = (SlipButton) tabWorkMode2
				.findViewById(R.id.switch_btn32);
		mWorkModeC2Switch3 = (SlipButton) tabWorkMode3
				.findViewById(R.id.switch_btn32);
		mWorkModeDSwitch1 = (SlipButton) tabWorkMode1.findViewById(R.id.switch_btn4);
		mWorkModeDSwitch2 = (SlipButton) tabWorkMode2.findViewById(R.id.switch_btn4);
		mWorkModeDSwitch3 = (SlipButton) tabWorkMode3.findViewById(R.id.switch_btn4);

		// On the work mode page, mode A's time uses the id time, while mode C's two times use
		// time1 and time2 and its delay uses delay2.
		mWorkModeATimeEdit1 = (EditText) tabWorkMode1.findViewById(R.id.time);
		mWorkModeATimeEdit2 = (EditText) tabWorkMode2.findViewById(R.id.time);
		mWorkModeATimeEdit3 = (EditText) tabWorkMode3.findViewById(R.id.time);

		mWorkModeCTime1Edit1 = (EditText) tabWorkMode1.findViewById(R.id.time1);
		mWorkModeCTime1Edit2 = (EditText) tabWorkMode2.findViewById(R.id.time1);
		mWorkModeCTime1Edit3 = (EditText) tabWorkMode3.findViewById(R.id.time1);
		mWorkModeCTime2Edit1 = (EditText) tabWorkMode1.findViewById(R.id.time2);
		mWorkModeCTime2Edit2 = (EditText) tabWorkMode2.findViewById(R.id.time2);
		mWorkModeCTime2Edit3 = (EditText) tabWorkMode3.findViewById(R.id.time2);
		mWorkModeCDelayEdit1 = (EditText) tabWorkMode1.findViewById(R.id.delay2);
		mWorkModeCDelayEdit2 = (EditText) tabWorkMode2.findViewById(R.id.delay2);
		mWorkModeCDelayEdit3 = (EditText) tabWorkMode3.findViewById(R.id.delay2);

		// mode1btn to mode4btn are the A to D tabs of each work mode page.
		mWorkModeABtn1 = (Button) tabWorkMode1.findViewById(R.id.mode1btn);
		mWorkModeABtn2 = (Button) tabWorkMode2.findViewById(R.id.mode1btn);
		mWorkModeABtn3 = (Button) tabWorkMode3.findViewById(R.id.mode1btn);
		mWorkModeBBtn1 = (Button) tabWorkMode1.findViewById(R.id.mode2btn);
		mWorkModeBBtn2 = (Button) tabWorkMode2.findViewById(R.id.mode2btn);
		mWorkModeBBtn3 = (Button) tabWorkMode3.findViewById(R.id.mode2btn);
		mWorkModeCBtn1 = (Button) tabWorkMode1.findViewById(R.id.mode3btn);
		mWorkModeCBtn2 = (Button) tabWorkMode2.findViewById(R.id.mode3btn);
		mWorkModeCBtn3 = (Button) tabWorkMode3.findViewById(R.id.mode3btn);
		mWorkModeDBtn1 = (Button) tabWorkMode1.findViewById(R.id.mode4btn);
		mWorkModeDBtn2 = (Button) tabWorkMode2.findViewById(R.id.mode4btn);
		mWorkModeDBtn3 = (Button) tabWorkMode3.findViewById(R.id.mode4btn);

		// mode1_layout to mode4_layout hold each mode's inputs. Exactly one of them is shown after
		// a tab is picked.
		mWorkModeALayout1 = (LinearLayout) tabWorkMode1
				.findViewById(R.id.mode1_layout);
		mWorkModeALayout2 = (LinearLayout) tabWorkMode2
				.findViewById(R.id.mode1_layout);
		mWorkModeALayout3 = (LinearLayout) tabWorkMode3
				.findViewById(R.id.mode1_layout);
		mWorkModeBLayout1 = (LinearLayout) tabWorkMode1
				.findViewById(R.id.mode2_layout);
		mWorkModeBLayout2 = (LinearLayout) tabWorkMode2
				.findViewById(R.id.mode2_layout);
		mWorkModeBLayout3 = (LinearLayout) tabWorkMode3
				.findViewById(R.id.mode2_layout);
		mWorkModeCLayout1 = (LinearLayout) tabWorkMode1
				.findViewById(R.id.mode3_layout);
		mWorkModeCLayout2 = (LinearLayout) tabWorkMode2
				.findViewById(R.id.mode3_layout);
		mWorkModeCLayout3 = (LinearLayout) tabWorkMode3
				.findViewById(R.id.mode3_layout);
		mWorkModeDLayout1 = (LinearLayout) tabWorkMode1
				.findViewById(R.id.mode4_layout);
		mWorkModeDLayout2 = (LinearLayout) tabWorkMode2
				.findViewById(R.id.mode4_layout);
		mWorkModeDLayout3 = (LinearLayout) tabWorkMode3
				.findViewById(R.id.mode4_layout);

		// The user-limit page reuses the ids user1 and count1 for the user number and count.
		mUserLimitNumEdit1 = (EditText) tabUserLimit1.findViewById(R.id.user1);
		mUserLimitNumEdit2 = (EditText) tabUserLimit2.findViewById(R.id.user1);
		mUserLimitNumEdit3 = (EditText) tabUserLimit3.findViewById(R.id.user1);
		mUserLimitCountEdit1 = (EditText) tabUserLimit1.findViewById(R.id.count1);
		mUserLimitCountEdit2 = (EditText) tabUserLimit2.findViewById(R.id.count1);
		mUserLimitCountEdit3 = (EditText) tabUserLimit3.findViewById(R.id.count1);

		// User page fields: name, device number, password, manager number and the three area
		// names. Bind saves them all.
		mUserEdit1 = (EditText) tabUser1.findViewById(R.id.nameEdit);
		mUserEdit2 = (EditText) tabUser2.findViewById(R.id.nameEdit);
		mUserEdit3 = (EditText) tabUser3.findViewById(R.id.nameEdit);
		mDevNumEdit1 = (EditText) tabUser1.findViewById(R.id.devnumEdit);
		mDevNumEdit2 = (EditText) tabUser2.findViewById(R.id.devnumEdit);
		mDevNumEdit3 = (EditText) tabUser3.findViewById(R.id.devnumEdit);
		mDevPassEdit1 = (EditText) tabUser1.findViewById(R.id.devpassEdit);
		mDevPassEdit2 = (EditText) tabUser2.findViewById(R.id.devpassEdit);
		mDevPassEdit3 = (EditText) tabUser3.findViewById(R.id.devpassEdit);
		mManageNumEdit1 = (EditText) tabUser1.findViewById(R.id.managenumEdit);
		mManageNumEdit2 = (EditText) tabUser2.findViewById(R.id.managenumEdit);
		mManageNumEdit3 = (EditText) tabUser3.findViewById(R.id.managenumEdit);
		mGateEdit1 = (EditText) tabUser1.findViewById(R.id.gateEdit);
		mGateEdit2 = (EditText) tabUser2.findViewById(R.id.gateEdit);
		mGateEdit3 = (EditText) tabUser3.findViewById(R.id.gateEdit);
		mDoor1Edit1 = (EditText) tabUser1.findViewById(R.id.door1Edit);
		mDoor1Edit2 = (EditText) tabUser2.findViewById(R.id.door1Edit);
		mDoor1Edit3 = (EditText) tabUser3.findViewById(R.id.door1Edit);
		mDoor2Edit1 = (EditText) tabUser1.findViewById(R.id.door2Edit);
		mDoor2Edit2 = (EditText) tabUser2.findViewById(R.id.door2Edit);
		mDoor2Edit3 = (EditText) tabUser3.findViewById(R.id.door2Edit);

		// Area checkboxes. The gate box has no listener; only the two door boxes react when
		// changed.
		mGateCheck1 = (CheckBox) tabUser1.findViewById(R.id.gateCheck);
		mGateCheck2 = (CheckBox) tabUser2.findViewById(R.id.gateCheck);
		mGateCheck3 = (CheckBox) tabUser3.findViewById(R.id.gateCheck);
		mDoor1Check1 = (CheckBox) tabUser1.findViewById(R.id.door1Check);
		mDoor1Check2 = (CheckBox) tabUser2.findViewById(R.id.door1Check);
		mDoor1Check3 = (CheckBox) tabUser3.findViewById(R.id.door1Check);
		mDoor2Check1 = (CheckBox) tabUser1.findViewById(R.id.door2Check);
		mDoor2Check2 = (CheckBox) tabUser2.findViewById(R.id.door2Check);
		mDoor2Check3 = (CheckBox) tabUser3.findViewById(R.id.door2Check);

		// Both door boxes of a slot share this body. It reads both boxes rather than isChecked, so
		// it gives the same result whichever one changed. Door 1 alone forces the gate name to 1
		// CHANNEL, both force 2 CHANNEL, and each is written to gatename1 at once, even while slot
		// 1 is unbound. If door 1 is off, the gate box becomes editable again and keeps its last
		// text.
		mDoor1Check1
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
						// The mode C and D tabs and the second-output sections are shown only when
						// both doors are checked. INVISIBLE hides them but keeps their space on
						// the page.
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

		// Identical body to the door 1 listener, so toggling either box recomputes slot 1 from
		// both boxes.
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
		// Slot 2 copy of the same logic, writing gatename2 and changing slot 2's mode tabs and
		// sections.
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

		// Door 2 listener of slot 2, identical in body to the door 1 listener above it.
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

		// Slot 3 copy, writing gatename3.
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

		// Door 2 listener of slot 3, identical to the door 1 listener of slot 3.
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

		// Old and new password boxes of slot 1, looked up on the slot 1 password page. passwdEdit1
		// to passwdEdit4 hold the old code and the _new ids the new one.
		mNumText11 = (EditText) tabPassword1.findViewById(R.id.passwdEdit1);
		mNumText21 = (EditText) tabPassword1.findViewById(R.id.passwdEdit2);
		mNumText31 = (EditText) tabPassword1.findViewById(R.id.passwdEdit3);
		mNumText41 = (EditText) tabPassword1.findViewById(R.id.passwdEdit4);
		mNewText11 = (EditText) tabPassword1.findViewById(R.id.passwdEdit1_new);
		mNewText21 = (EditText) tabPassword1.findViewById(R.id.passwdEdit2_new);
		mNewText31 = (EditText) tabPassword1.findViewById(R.id.passwdEdit3_new);
		mNewText41 = (EditText) tabPassword1.findViewById(R.id.passwdEdit4_new);

		mNumText12 = (EditText) tabPassword2.findViewById(R.id.passwdEdit1);
		mNumText22 = (EditText) tabPassword2.findViewById(R.id.passwdEdit2);
		mNumText32 = (EditText) tabPassword2.findViewById(R.id.passwdEdit3);
		mNumText42 = (EditText) tabPassword2.findViewById(R.id.passwdEdit4);
		mNewText12 = (EditText) tabPassword2.findViewById(R.id.passwdEdit1_new);
		mNewText22 = (EditText) tabPassword2.findViewById(R.id.passwdEdit2_new);
		mNewText32 = (EditText) tabPassword2.findViewById(R.id.passwdEdit3_new);
		mNewText42 = (EditText) tabPassword2.findViewById(R.id.passwdEdit4_new);

		mNumText13 = (EditText) tabPassword3.findViewById(R.id.passwdEdit1);
		mNumText23 = (EditText) tabPassword3.findViewById(R.id.passwdEdit2);
		mNumText33 = (EditText) tabPassword3.findViewById(R.id.passwdEdit3);
		mNumText43 = (EditText) tabPassword3.findViewById(R.id.passwdEdit4);
		mNewText13 = (EditText) tabPassword3.findViewById(R.id.passwdEdit1_new);
		mNewText23 = (EditText) tabPassword3.findViewById(R.id.passwdEdit2_new);
		mNewText33 = (EditText) tabPassword3.findViewById(R.id.passwdEdit3_new);
		mNewText43 = (EditText) tabPassword3.findViewById(R.id.passwdEdit4_new);

		// The Bluetooth, add-by-phone and manager SMS pages all use the id switch_btn, so each
		// switch is found through its own page.
		mBluetoothSwitch1 = (SlipButton) tabBluetooth1.findViewById(R.id.switch_btn);
		mBluetoothSwitch2 = (SlipButton) tabBluetooth2.findViewById(R.id.switch_btn);
		mBluetoothSwitch3 = (SlipButton) tabBluetooth3.findViewById(R.id.switch_btn);

		mAddUserTelSwitch1 = (SlipButton) tabAddUserTel1.findViewById(R.id.switch_btn);
		mAddUserTelSwitch2 = (SlipButton) tabAddUserTel2.findViewById(R.id.switch_btn);
		mAddUserTelSwitch3 = (SlipButton) tabAddUserTel3.findViewById(R.id.switch_btn);

		mManagerSmsSwitch1 = (SlipButton) tabManagerSms1.findViewById(R.id.switch_btn);
		mManagerSmsSwitch2 = (SlipButton) tabManagerSms2.findViewById(R.id.switch_btn);
		mManagerSmsSwitch3 = (SlipButton) tabManagerSms3.findViewById(R.id.switch_btn);

		// Add-by-SMS boxes user1 to user8 for each slot.
		mAddUserSmsEdit11 = (EditText) tabAddUserSms1.findViewById(R.id.user1);
		mAddUserSmsEdit21 = (EditText) tabAddUserSms1.findViewById(R.id.user2);
		mAddUserSmsEdit31 = (EditText) tabAddUserSms1.findViewById(R.id.user3);
		mAddUserSmsEdit41 = (EditText) tabAddUserSms1.findViewById(R.id.user4);
		mAddUserSmsEdit51 = (EditText) tabAddUserSms1.findViewById(R.id.user5);
		mAddUserSmsEdit61 = (EditText) tabAddUserSms1.findViewById(R.id.user6);
		mAddUserSmsEdit71 = (EditText) tabAddUserSms1.findViewById(R.id.user7);
		mAddUserSmsEdit81 = (EditText) tabAddUserSms1.findViewById(R.id.user8);
		mAddUserSmsEdit12 = (EditText) tabAddUserSms2.findViewById(R.id.user1);
		mAddUserSmsEdit22 = (EditText) tabAddUserSms2.findViewById(R.id.user2);
		mAddUserSmsEdit32 = (EditText) tabAddUserSms2.findViewById(R.id.user3);
		mAddUserSmsEdit42 = (EditText) tabAddUserSms2.findViewById(R.id.user4);
		mAddUserSmsEdit52 = (EditText) tabAddUserSms2.findViewById(R.id.user5);
		mAddUserSmsEdit62 = (EditText) tabAddUserSms2.findViewById(R.id.user6);
		mAddUserSmsEdit72 = (EditText) tabAddUserSms2.findViewById(R.id.user7);
		mAddUserSmsEdit82 = (EditText) tabAddUserSms2.findViewById(R.id.user8);
		mAddUserSmsEdit13 = (EditText) tabAddUserSms3.findViewById(R.id.user1);
		mAddUserSmsEdit23 = (EditText) tabAddUserSms3.findViewById(R.id.user2);
		mAddUserSmsEdit33 = (EditText) tabAddUserSms3.findViewById(R.id.user3);
		mAddUserSmsEdit43 = (EditText) tabAddUserSms3.findViewById(R.id.user4);
		mAddUserSmsEdit53 = (EditText) tabAddUserSms3.findViewById(R.id.user5);
		mAddUserSmsEdit63 = (EditText) tabAddUserSms3.findViewById(R.id.user6);
		mAddUserSmsEdit73 = (EditText) tabAddUserSms3.findViewById(R.id.user7);
		mAddUserSmsEdit83 = (EditText) tabAddUserSms3.findViewById(R.id.user8);

		// Delete boxes, with the same user1 to user8 ids on the delete pages.
		mDelUserEdit11 = (EditText) tabDelUser1.findViewById(R.id.user1);
		mDelUserEdit21 = (EditText) tabDelUser1.findViewById(R.id.user2);
		mDelUserEdit31 = (EditText) tabDelUser1.findViewById(R.id.user3);
		mDelUserEdit41 = (EditText) tabDelUser1.findViewById(R.id.user4);
		mDelUserEdit51 = (EditText) tabDelUser1.findViewById(R.id.user5);
		mDelUserEdit61 = (EditText) tabDelUser1.findViewById(R.id.user6);
		mDelUserEdit71 = (EditText) tabDelUser1.findViewById(R.id.user7);
		mDelUserEdit81 = (EditText) tabDelUser1.findViewById(R.id.user8);
		mDelUserEdit12 = (EditText) tabDelUser2.findViewById(R.id.user1);
		mDelUserEdit22 = (EditText) tabDelUser2.findViewById(R.id.user2);
		mDelUserEdit32 = (EditText) tabDelUser2.findViewById(R.id.user3);
		mDelUserEdit42 = (EditText) tabDelUser2.findViewById(R.id.user4);
		mDelUserEdit52 = (EditText) tabDelUser2.findViewById(R.id.user5);
		mDelUserEdit62 = (EditText) tabDelUser2.findViewById(R.id.user6);
		mDelUserEdit72 = (EditText) tabDelUser2.findViewById(R.id.user7);
		mDelUserEdit82 = (EditText) tabDelUser2.findViewById(R.id.user8);
		mDelUserEdit13 = (EditText) tabDelUser3.findViewById(R.id.user1);
		mDelUserEdit23 = (EditText) tabDelUser3.findViewById(R.id.user2);
		mDelUserEdit33 = (EditText) tabDelUser3.findViewById(R.id.user3);
		mDelUserEdit43 = (EditText) tabDelUser3.findViewById(R.id.user4);
		mDelUserEdit53 = (EditText) tabDelUser3.findViewById(R.id.user5);
		mDelUserEdit63 = (EditText) tabDelUser3.findViewById(R.id.user6);
		mDelUserEdit73 = (EditText) tabDelUser3.findViewById(R.id.user7);
		mDelUserEdit83 = (EditText) tabDelUser3.findViewById(R.id.user8);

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
				// Focus moves only when the box ends up with exactly one character. Clearing it to
				// empty leaves focus where it is, which keeps the reset in the fourth box's
				// watcher from pushing focus forward.
				if (s.toString().length() == 1) {
					mNumText21.requestFocus();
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
				// The check runs when box 4 receives its character. The earlier boxes may still be
				// empty if the user skipped one; for example 1, empty, 3, 4 joins to 134, length
				// 3, and everything is cleared.
				if (s.toString().length() == 1) {
					String passwdStr = mNumText11.getText().toString()
							+ mNumText21.getText().toString()
							+ mNumText31.getText().toString()
							+ mNumText41.getText().toString();
					// A short code resets exactly like a wrong one, with the same old_pass_error
					// toast.
					if (passwdStr.length() != 4) {
						index = 0;
						// Clearing box 4 from inside its own watcher re-enters this method with
						// length 0, which does nothing, so the reset does not loop.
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
						// A match only moves focus to the first new digit. The password is changed
						// by OnPasswordDoneClicked1, which checks the old code again.
						if (sendPassword1.equals(passwdStr)) {
							index = 0;
							mNewText11.requestFocus();
						} else {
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

		// The new-code boxes only advance focus. Nothing is checked until the done button is
		// pressed.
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

		// Slot 2 digit boxes, wired the same way as slot 1.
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
					// Slot 2's fourth box checks against sendPassword2 with the same length test
					// and reset as slot 1.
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
						// A match moves on to slot 2's first new-code box.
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

		// Slot 3 digit boxes follow the same chain.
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
					// The slot 3 check uses sendPassword3 and resets slot 3's boxes on failure.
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

		// Slot 3 new-code boxes advance focus only.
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

		// Must come before refreshDoor. That method reads the bind flags and calls setChecked, and
		// those calls run the door listeners, which write gate names through sp.
		sp = getSharedPreferences("cookie", Activity.MODE_PRIVATE);
		// Loads every slot from stored values and sets sendNumber and sendPassword for bound
		// slots. Unbound slots leave those fields null until a bind.
		refreshDoor();
	}

	/**
	 * Builds an smsto URI for slot 1's device number and starts ACTION_SENDTO with the command in
	 * the sms_body extra, so the text is composed in whatever app handles SMS rather than sent
	 * from here. The recipient is read when the URI is built, so callers that clear sendNumber1
	 * right afterwards still address the old number. If no app handles the intent, startActivity
	 * throws ActivityNotFoundException.
	 */
	private void sendAlarm1(String content) {
        Uri uri = Uri.parse("smsto:" + sendNumber1);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }
    /**
     * Same as sendAlarm1, but the URI uses sendNumber2.
     */
    private void sendAlarm2(String content) {
    	// set the sending number from the second item
        Uri uri = Uri.parse("smsto:" + sendNumber2);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }

    /**
     * Same as sendAlarm1, but the URI uses sendNumber3.
     */
    private void sendAlarm3(String content) {
        Uri uri = Uri.parse("smsto:" + sendNumber3);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }
    
    /**
     * Rebuilds each slot's views from the cookie preferences, one block per slot in order 1, 2, 3.
     * A bound slot copies its strings to labels and boxes, takes sendNumber and sendPassword from
     * devnum and devpass, and restores the checkboxes with true as the default. An unbound slot
     * clears its texts and unchecks everything. Callers run it after any change to stored slot
     * data.
     */
    private void refreshDoor() {//three devices version
    	// A missing bind flag reads as false, so on first start all three slots take the unbound
    	// branch.
    	if(sp.getBoolean("bind1", false)) {
        	mUserName1.setText(sp.getString("username1", ""));
        	mUserEdit1.setText(sp.getString("username1", ""));
        	mGateName1.setText(sp.getString("gatename1", ""));
        	mGateEdit1.setText(sp.getString("gatename1", ""));
        	mDoor1Name1.setText(sp.getString("door1name1", ""));
        	mDoor1Edit1.setText(sp.getString("door1name1", ""));
        	mDoor2Name1.setText(sp.getString("door2name1", ""));
        	mDoor2Edit1.setText(sp.getString("door2name1", ""));
        	mDevNumEdit1.setText(sp.getString("devnum1", ""));
        	mDevPassEdit1.setText(sp.getString("devpass1", ""));
        	mManageNumEdit1.setText(sp.getString("managenum1", ""));
        	
        	// Every slot 1 command uses these two fields. They come from the stored values, not
        	// the edit boxes, so unsaved edits on the user page do not reach any command.
        	sendNumber1 = sp.getString("devnum1", "");
			sendPassword1 = sp.getString("devpass1", "");
        	
        	// Only slot 1's time layout is switched here. It is shown while bound and hidden while
        	// unbound; slots 2 and 3 always show theirs.
        	mTimeLayout1.setVisibility(View.VISIBLE);
        	// An empty stored manager number removes the settings button with GONE.
        	if(sp.getString("managenum1", "").equals(""))
            	mSettingBtn1.setVisibility(View.GONE);
            else
            	mSettingBtn1.setVisibility(View.VISIBLE);
        	
        	// Missing check keys default to true, so a bound slot whose check keys were never
        	// written shows all three areas.
        	if(sp.getBoolean("gatecheck1", true)) {
        		mGateCheck1.setChecked(true);
        		mGateLayout1.setVisibility(View.VISIBLE);
        	} else {
        		mGateCheck1.setChecked(false);
        		mGateLayout1.setVisibility(View.GONE);
        	}
        	// Door 1 is restored before door 2. If door 2 is still off when door 1 turns on, the
        	// listener writes 1 CHANNEL, and turning door 2 on then writes 2 CHANNEL.
        	if(sp.getBoolean("door1check1", true)) {
        		mDoor1Check1.setChecked(true);
        		mDoor1Layout1.setVisibility(View.VISIBLE);
        	}
        	else {
        		mDoor1Check1.setChecked(false);
        		mDoor1Layout1.setVisibility(View.GONE);
        	}
        	if(sp.getBoolean("door2check1", true)) {
        		mDoor2Check1.setChecked(true);
        		mDoor2Layout1.setVisibility(View.VISIBLE);
        	}
        	else {
        		mDoor2Check1.setChecked(false);
        		mDoor2Layout1.setVisibility(View.GONE);
        	}
        	mCheckLayout1.setVisibility(View.VISIBLE);
            // Repeats the listener logic because setChecked to an unchanged state runs no
            // listener. Example: door1check1 true and door2check1 false put 1 CHANNEL in the
            // label, the box and gatename1, replacing the name that bind saved.
            if(mDoor1Check1.isChecked() && !mDoor2Check1.isChecked()) {
            	sp.edit().putString("gatename1", "1 CHANNEL").commit();
            	mGateName1.setText("1 CHANNEL");
            	mGateEdit1.setText("1 CHANNEL");
            	mGateEdit1.setEnabled(false);
            } else if(mDoor1Check1.isChecked() && mDoor2Check1.isChecked()) {
            	sp.edit().putString("gatename1", "2 CHANNEL").commit();
            	mGateName1.setText("2 CHANNEL");
            	mGateEdit1.setText("2 CHANNEL");
            	mGateEdit1.setEnabled(false);
            } else
            	mGateEdit1.setEnabled(true);
            
            // The visibility rule runs again for the same reason, so the mode C and D tabs match
            // the restored boxes even when no listener fired.
            if(mDoor1Check1.isChecked() && mDoor2Check1.isChecked()) {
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
        } else {
        	// Clears the texts but not sendNumber1 or sendPassword1. The delete dialog empties
        	// those itself before calling here.
        	mUserName1.setText("");
        	mUserEdit1.setText("");
        	mGateName1.setText("");
        	mGateEdit1.setText("");
        	mDoor1Name1.setText("");
        	mDoor1Edit1.setText("");
        	mDoor2Name1.setText("");
        	mDoor2Edit1.setText("");
        	mDevNumEdit1.setText("");
        	mDevPassEdit1.setText("");
        	mManageNumEdit1.setText("");
        	
        	mSettingBtn1.setVisibility(View.GONE);
        	
        	
        	// Unchecking runs the door listeners, which re-enable the gate box and hide slot 1's
        	// mode C and D tabs.
        	mGateCheck1.setChecked(false);
        	mGateLayout1.setVisibility(View.GONE);
        	mDoor1Check1.setChecked(false);
        	mDoor1Layout1.setVisibility(View.GONE);
        	mDoor2Check1.setChecked(false);
        	mDoor2Layout1.setVisibility(View.GONE);
        	
        	mCheckLayout1.setVisibility(View.GONE);
        	
        	mTimeLayout1.setVisibility(View.GONE);
        }
        
        // Slot 2 repeats slot 1's steps, but unchecked areas are hidden with INVISIBLE and its
        // time layout is not touched.
        if(sp.getBoolean("bind2", false)) {
        	mUserName2.setText(sp.getString("username2", ""));
        	mUserEdit2.setText(sp.getString("username2", ""));
        	mGateName2.setText(sp.getString("gatename2", ""));
        	mGateEdit2.setText(sp.getString("gatename2", ""));
        	mDoor1Name2.setText(sp.getString("door1name2", ""));
        	mDoor1Edit2.setText(sp.getString("door1name2", ""));
        	mDoor2Name2.setText(sp.getString("door2name2", ""));
        	mDoor2Edit2.setText(sp.getString("door2name2", ""));
        	mDevNumEdit2.setText(sp.getString("devnum2", ""));
        	mDevPassEdit2.setText(sp.getString("devpass2", ""));
        	mManageNumEdit2.setText(sp.getString("managenum2", ""));
        	
        	// Slot 2's command fields, taken from the stored devnum2 and devpass2.
        	sendNumber2 = sp.getString("devnum2", "");
    		sendPassword2 = sp.getString("devpass2", "");
        	
        	if(sp.getString("managenum2", "").equals(""))
            	mSettingBtn2.setVisibility(View.GONE);
            else
            	mSettingBtn2.setVisibility(View.VISIBLE);
        	
        	// Missing check keys default to true, as for slot 1.
        	if(sp.getBoolean("gatecheck2", true)) {
        		mGateCheck2.setChecked(true);
        		mGateLayout2.setVisibility(View.VISIBLE);
        	} else {
        		mGateCheck2.setChecked(false);
        		mGateLayout2.setVisibility(View.INVISIBLE);
        	}
        	if(sp.getBoolean("door1check2", true)) {
        		mDoor1Check2.setChecked(true);
        		mDoor1Layout2.setVisibility(View.VISIBLE);
        	}
        	else {
        		mDoor1Check2.setChecked(false);
        		mDoor1Layout2.setVisibility(View.INVISIBLE);
        	}
        	if(sp.getBoolean("door2check2", true)) {
        		mDoor2Check2.setChecked(true);
        		mDoor2Layout2.setVisibility(View.VISIBLE);
        	}
        	else {
        		mDoor2Check2.setChecked(false);
        		mDoor2Layout2.setVisibility(View.INVISIBLE);
        	}
        	mCheckLayout2.setVisibility(View.VISIBLE);
            // Forces 1 CHANNEL or 2 CHANNEL into gatename2 by the same rule as slot 1.
            if(mDoor1Check2.isChecked() && !mDoor2Check2.isChecked()) {
            	sp.edit().putString("gatename2", "1 CHANNEL").commit();
            	mGateName2.setText("1 CHANNEL");
            	mGateEdit2.setText("1 CHANNEL");
            	mGateEdit2.setEnabled(false);
            } else if(mDoor1Check2.isChecked() && mDoor2Check2.isChecked()) {
            	sp.edit().putString("gatename2", "2 CHANNEL").commit();
            	mGateName2.setText("2 CHANNEL");
            	mGateEdit2.setText("2 CHANNEL");
            	mGateEdit2.setEnabled(false);
            } else
            	mGateEdit2.setEnabled(true);
            
            if(mDoor1Check2.isChecked() && mDoor2Check2.isChecked()) {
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
        } else {
        	// Unbound slot 2: texts cleared, command fields left unchanged.
        	mUserName2.setText("");
        	mUserEdit2.setText("");
        	mGateName2.setText("");
        	mGateEdit2.setText("");
        	mDoor1Name2.setText("");
        	mDoor1Edit2.setText("");
        	mDoor2Name2.setText("");
        	mDoor2Edit2.setText("");
        	mDevNumEdit2.setText("");
        	mDevPassEdit2.setText("");
        	mManageNumEdit2.setText("");
        	
        	mSettingBtn2.setVisibility(View.GONE);
        	
        	
        	mGateCheck2.setChecked(false);
        	mGateLayout2.setVisibility(View.INVISIBLE);
        	mDoor1Check2.setChecked(false);
        	mDoor1Layout2.setVisibility(View.INVISIBLE);
        	mDoor2Check2.setChecked(false);
        	mDoor2Layout2.setVisibility(View.INVISIBLE);
        	
        	mCheckLayout2.setVisibility(View.INVISIBLE);
        }
 
        //the third door
    	if(sp.getBoolean("bind3", false)) {
    		// The slot 3 block mirrors slot 2, including INVISIBLE for unchecked areas.
    		mUserName3.setText(sp.getString("username3", ""));
    		mUserEdit3.setText(sp.getString("username3", ""));
    		mGateName3.setText(sp.getString("gatename3", ""));
    		mGateEdit3.setText(sp.getString("gatename3", ""));
    		mDoor1Name3.setText(sp.getString("door1name3", ""));
    		mDoor1Edit3.setText(sp.getString("door1name3", ""));
    		mDoor2Name3.setText(sp.getString("door2name3", ""));
    		mDoor2Edit3.setText(sp.getString("door2name3", ""));
    		mDevNumEdit3.setText(sp.getString("devnum3", ""));
    		mDevPassEdit3.setText(sp.getString("devpass3", ""));
    		mManageNumEdit3.setText(sp.getString("managenum3", ""));
    		
    		// Slot 3's command fields, from devnum3 and devpass3.
    		sendNumber3 = sp.getString("devnum3", "");
			sendPassword3 = sp.getString("devpass3", "");
    		
    		if(sp.getString("managenum3", "").equals(""))
    			mSettingBtn3.setVisibility(View.GONE);
    		else
    			mSettingBtn3.setVisibility(View.VISIBLE);
    		
    		if(sp.getBoolean("gatecheck3", true)) {
    			mGateCheck3.setChecked(true);
    			mGateLayout3.setVisibility(View.VISIBLE);
    		} else {
    			mGateCheck3.setChecked(false);
    			mGateLayout3.setVisibility(View.INVISIBLE);
    		}
    		if(sp.getBoolean("door1check3", true)) {
    			mDoor1Check3.setChecked(true);
    			mDoor1Layout3.setVisibility(View.VISIBLE);
    		}
    		else {
    			mDoor1Check3.setChecked(false);
    			mDoor1Layout3.setVisibility(View.INVISIBLE);
    		}
    		if(sp.getBoolean("door2check3", true)) {
    			mDoor2Check3.setChecked(true);
    			mDoor2Layout3.setVisibility(View.VISIBLE);
    		}
    		else {
    			mDoor2Check3.setChecked(false);
    			mDoor2Layout3.setVisibility(View.INVISIBLE);
    		}
    		mCheckLayout3.setVisibility(View.VISIBLE);
    		// Forces the fixed channel name into gatename3 when door 1 is checked.
    		if(mDoor1Check3.isChecked() && !mDoor2Check3.isChecked()) {
        		sp.edit().putString("gatename3", "1 CHANNEL").commit();
        		mGateName3.setText("1 CHANNEL");
        		mGateEdit3.setText("1 CHANNEL");
        		mGateEdit3.setEnabled(false);
        	} else if(mDoor1Check3.isChecked() && mDoor2Check3.isChecked()) {
        		sp.edit().putString("gatename3", "2 CHANNEL").commit();
        		mGateName3.setText("2 CHANNEL");
        		mGateEdit3.setText("2 CHANNEL");
        		mGateEdit3.setEnabled(false);
        	} else
        		mGateEdit3.setEnabled(true);
    		
    		if(mDoor1Check3.isChecked() && mDoor2Check3.isChecked()) {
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
    	} else {
    		// Unbound slot 3: texts cleared and all three boxes unchecked, which runs the slot 3
    		// listeners.
    		mUserName3.setText("");
    		mUserEdit3.setText("");
    		mGateName3.setText("");
    		mGateEdit3.setText("");
    		mDoor1Name3.setText("");
    		mDoor1Edit3.setText("");
    		mDoor2Name3.setText("");
    		mDoor2Edit3.setText("");
    		mDevNumEdit3.setText("");
    		mDevPassEdit3.setText("");
    		mManageNumEdit3.setText("");
    		
    		mSettingBtn3.setVisibility(View.GONE);
    		
    		
    		mGateCheck3.setChecked(false);
    		mGateLayout3.setVisibility(View.INVISIBLE);
    		mDoor1Check3.setChecked(false);
    		mDoor1Layout3.setVisibility(View.INVISIBLE);
    		mDoor2Check3.setChecked(false);
    		mDoor2Layout3.setVisibility(View.INVISIBLE);
    		
    		mCheckLayout3.setVisibility(View.INVISIBLE);
    	}
    }
    
    /**
     * Leaves the user page without saving. The edited box contents stay until refreshDoor rewrites
     * them.
     */
    public void OnBindBackClicked1(View v) {
    	viewFlipper.setDisplayedChild(TabDoor1Index);
    }
    
    /**
     * Back from the slot 2 user page without saving.
     */
    public void OnBindBackClicked2(View v) {
    	viewFlipper.setDisplayedChild(TabDoor2Index);
    }
    
    /**
     * Back from the slot 3 user page without saving.
     */
    public void OnBindBackClicked3(View v) {
    	viewFlipper.setDisplayedChild(TabDoor3Index);
    }
    
    /**
     * Does nothing unless slot 1 is bound. On Yes it sends the unbind command first and then wipes
     * every slot 1 key.
     */
    public void OnDelDeviceClicked1(View v) {    	
    	if(sp.getBoolean("bind1", false)) {
    		AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        	builder.setMessage(getResources().getString(R.string.sure_del_device));
        	builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The command is built while sendPassword1 and sendNumber1 still hold the
                    // bound values. Password 1234 gives 1234Admin#, the same text
                    // OnBindDoneClicked1 sends when the manager number is empty.
                    sendAlarm1(sendPassword1 + "Admin#");
                    // Each key is reset in its own commit, a synchronous write. The check flags
                    // are stored as false rather than removed; bind writes them again before it
                    // sets bind1, so refreshDoor's true default does not apply to them after a
                    // delete.
                    sp.edit().putString("username1", "").commit();
            		sp.edit().putString("gatename1", "").commit();
            		sp.edit().putString("door1name1", "").commit();
            		sp.edit().putString("door2name1", "").commit();
            		sp.edit().putString("devnum1", "").commit();
            		sp.edit().putString("devpass1", "").commit();
            		sp.edit().putString("managenum1", "").commit();
            		sp.edit().putBoolean("gatecheck1", false).commit();
            		sp.edit().putBoolean("door1check1", false).commit();
            		sp.edit().putBoolean("door2check1", false).commit();
                    // bind1 is cleared after the data keys, and refreshDoor below takes the
                    // unbound branch from it.
                    sp.edit().putBoolean("bind1", false).commit();
                    
            		// refreshDoor's unbound branch does not touch these fields, so they are
            		// emptied here. Later commands then use empty text instead of the deleted
            		// values.
            		sendNumber1 = "";
            		sendPassword1 = "";
                    refreshDoor();
                    viewFlipper.setDisplayedChild(TabDoor1Index);
                }
            });
        	// Cancel only closes the dialog. Nothing is sent or changed.
        	builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
    	}
    }
    
    /**
     * Slot 2 delete, identical in order: send the command, reset the keys, clear the fields,
     * refresh, then show home 2.
     */
    public void OnDelDeviceClicked2(View v) {    	
    	if(sp.getBoolean("bind2", false)) {
    		AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        	builder.setMessage(getResources().getString(R.string.sure_del_device));
        	builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Sent before the slot 2 fields are cleared, for example 1234Admin#.
                    sendAlarm2(sendPassword2 + "Admin#");
                    sp.edit().putString("username2", "").commit();
            		sp.edit().putString("gatename2", "").commit();
            		sp.edit().putString("door1name2", "").commit();
            		sp.edit().putString("door2name2", "").commit();
            		sp.edit().putString("devnum2", "").commit();
            		sp.edit().putString("devpass2", "").commit();
            		sp.edit().putString("managenum2", "").commit();
            		sp.edit().putBoolean("gatecheck2", false).commit();
            		sp.edit().putBoolean("door1check2", false).commit();
            		sp.edit().putBoolean("door2check2", false).commit();
                    sp.edit().putBoolean("bind2", false).commit();
            		
            		sendNumber2 = "";
            		sendPassword2 = "";
                    refreshDoor();
                    viewFlipper.setDisplayedChild(TabDoor2Index);
                }
            });
        	builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
    	}
    }

	/**
	 * Same flow for slot 3, written with an early return instead of wrapping the body.
	 */
	public void OnDelDeviceClicked3(View v) {
		if(sp.getBoolean("bind3", false) == false)
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(getResources().getString(R.string.sure_del_device));
	    builder.setPositiveButton(getResources().getString(R.string.yes), new android.content.DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	dialog.dismiss();
	        	
	        	// Built from the still-bound slot 3 values before they are reset below.
	        	sendAlarm3(sendPassword3+"Admin#");
	        	
	            sp.edit().putString("username3", "").commit();
	            sp.edit().putString("gatename3", "").commit();
	            sp.edit().putString("door1name3", "").commit();
	            sp.edit().putString("door2name3", "").commit();
	            sp.edit().putString("devnum3", "").commit();
	            sp.edit().putString("devpass3", "").commit();
	            sp.edit().putString("managenum3", "").commit();
	            sp.edit().putBoolean("gatecheck3", false).commit();
	            sp.edit().putBoolean("door1check3", false).commit();
	            sp.edit().putBoolean("door2check3", false).commit();
	            sp.edit().putBoolean("bind3", false).commit();

	            sendNumber3 = "";
	            sendPassword3 = "";
	            
	            refreshDoor();
	            viewFlipper.setDisplayedChild(TabDoor3Index);
	        }
	    });
	           
	    builder.setNegativeButton(getResources().getString(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	dialog.dismiss();
	        }
	    });
	    
	    builder.create().show();
	}
	
	/**
	 * Validates the user page, saves slot 1 and, if the device details changed, sends an admin
	 * command. The checks stop at the first failure with a toast: name, device number and password
	 * must be non-empty, the manager number may be empty, and each checked area needs a name.
	 */
	public void OnBindDoneClicked1(View v) {
		String nameStr = mUserEdit1.getText().toString();
		if(nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devnumStr = mDevNumEdit1.getText().toString();
		if(devnumStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_num), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devpassStr = mDevPassEdit1.getText().toString();
		if(devpassStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_pass), Toast.LENGTH_SHORT).show();
			return;
		}

		String managenumStr = mManageNumEdit1.getText().toString();
		
		String gatenameStr = mGateEdit1.getText().toString();
		String door1nameStr = mDoor1Edit1.getText().toString();
		String door2nameStr = mDoor2Edit1.getText().toString();
		
		// The gate name is required only while its box is checked. When the door boxes lock it to
		// 1 CHANNEL or 2 CHANNEL it is never empty.
		if(mGateCheck1.isChecked() && gatenameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_tel), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor1Check1.isChecked() && door1nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms1), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor2Check1.isChecked() && door2nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms2), Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Compares the typed values with the stored ones before the puts below overwrite them; run
		// after the puts it would always be false. On a first bind, or after a delete, the stored
		// values are empty while the typed number and password are not, so the command is always
		// sent.
		boolean devInfoUpdate = false;
		if(!sp.getString("devnum1", "").equals(devnumStr) || !sp.getString("devpass1", "").equals(devpassStr)
			|| !sp.getString("managenum1", "").equals(managenumStr))
			devInfoUpdate = true;
		
		// Each key gets its own editor and commit, with bind1 written last after all data keys.
		sp.edit().putString("username1", nameStr).commit();
		sp.edit().putString("gatename1", gatenameStr).commit();
		sp.edit().putString("door1name1", door1nameStr).commit();
		sp.edit().putString("door2name1", door2nameStr).commit();
		sp.edit().putString("devnum1", devnumStr).commit();
		sp.edit().putString("devpass1", devpassStr).commit();
		sp.edit().putString("managenum1", managenumStr).commit();
	    sp.edit().putBoolean("gatecheck1", mGateCheck1.isChecked()).commit();
	    sp.edit().putBoolean("door1check1", mDoor1Check1.isChecked()).commit();
	    sp.edit().putBoolean("door2check1", mDoor2Check1.isChecked()).commit();
	    sp.edit().putBoolean("bind1", true).commit();
		
		// The command fields take the typed values directly, so the Admin command below already
		// uses the new password.
		sendNumber1 = devnumStr;
		sendPassword1 = devpassStr;
		// Runs before the command is built and may replace gatename1 with a fixed channel name.
		// The command itself uses only the password and the manager number.
		refreshDoor();
		
		if(devInfoUpdate) {
			// Password 1234 and manager number 555 give 1234Admin555#. An empty manager number
			// gives 1234Admin#.
			sendAlarm1(sendPassword1+"Admin"+managenumStr+"#");
		}
		
		// Back to home 1. Devices 2 and 3 return to their own home pages.
		viewFlipper.setDisplayedChild(TabDoor1Index);
	}
	
	/**
	 * Slot 2 bind, with the same validation order, change test and save order as slot 1.
	 */
	public void OnBindDoneClicked2(View v) {
		String nameStr = mUserEdit2.getText().toString();
		if(nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devnumStr = mDevNumEdit2.getText().toString();
		if(devnumStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_num), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devpassStr = mDevPassEdit2.getText().toString();
		if(devpassStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_pass), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String managenumStr = mManageNumEdit2.getText().toString();
		
		String gatenameStr = mGateEdit2.getText().toString();
		String door1nameStr = mDoor1Edit2.getText().toString();
		String door2nameStr = mDoor2Edit2.getText().toString();
		
		if(mGateCheck2.isChecked() && gatenameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_tel), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor1Check2.isChecked() && door1nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms1), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor2Check2.isChecked() && door2nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms2), Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Compared before the slot 2 keys are overwritten, so a changed password or manager number
		// triggers a new Admin command.
		boolean devInfoUpdate = false;
		if(!sp.getString("devnum2", "").equals(devnumStr) || !sp.getString("devpass2", "").equals(devpassStr)
			|| !sp.getString("managenum2", "").equals(managenumStr))
			devInfoUpdate = true;
		
		sp.edit().putString("username2", nameStr).commit();
		sp.edit().putString("gatename2", gatenameStr).commit();
		sp.edit().putString("door1name2", door1nameStr).commit();
		sp.edit().putString("door2name2", door2nameStr).commit();
		sp.edit().putString("devnum2", devnumStr).commit();
		sp.edit().putString("devpass2", devpassStr).commit();
		sp.edit().putString("managenum2", managenumStr).commit();
	    sp.edit().putBoolean("gatecheck2", mGateCheck2.isChecked()).commit();
	    sp.edit().putBoolean("door1check2", mDoor1Check2.isChecked()).commit();
	    sp.edit().putBoolean("door2check2", mDoor2Check2.isChecked()).commit();
	    sp.edit().putBoolean("bind2", true).commit();

		sendNumber2 = devnumStr;
		sendPassword2 = devpassStr;
		// Refreshes before sending, so slot 2's views already show the saved values.
		refreshDoor();
		
		if(devInfoUpdate) {
			// Example: password 4321 with no manager number sends 4321Admin#.
			sendAlarm2(sendPassword2+"Admin"+managenumStr+"#");
		}
		
		// Returns to home 2 whether or not a command was sent.
		viewFlipper.setDisplayedChild(TabDoor2Index);
	}
	
	/**
	 * Slot 3 bind, same steps as slots 1 and 2.
	 */
	public void OnBindDoneClicked3(View v) {
		String nameStr = mUserEdit3.getText().toString();
		if(nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devnumStr = mDevNumEdit3.getText().toString();
		if(devnumStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_num), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String devpassStr = mDevPassEdit3.getText().toString();
		if(devpassStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_dev_pass), Toast.LENGTH_SHORT).show();
			return;
		}
		
		String managenumStr = mManageNumEdit3.getText().toString();
		
		String gatenameStr = mGateEdit3.getText().toString();
		String door1nameStr = mDoor1Edit3.getText().toString();
		String door2nameStr = mDoor2Edit3.getText().toString();
		
		if(mGateCheck3.isChecked() && gatenameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_tel), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor1Check3.isChecked() && door1nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms1), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(mDoor2Check3.isChecked() && door2nameStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms2), Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Only changes to device number, password or manager number trigger a command. Renaming
		// areas alone sends nothing.
		boolean devInfoUpdate = false;
		if(!sp.getString("devnum3", "").equals(devnumStr) || !sp.getString("devpass3", "").equals(devpassStr)
			|| !sp.getString("managenum3", "").equals(managenumStr))
			devInfoUpdate = true;
		
		sp.edit().putString("username3", nameStr).commit();
		sp.edit().putString("gatename3", gatenameStr).commit();
		sp.edit().putString("door1name3", door1nameStr).commit();
		sp.edit().putString("door2name3", door2nameStr).commit();
		sp.edit().putString("devnum3", devnumStr).commit();
		sp.edit().putString("devpass3", devpassStr).commit();
		sp.edit().putString("managenum3", managenumStr).commit();
	    sp.edit().putBoolean("gatecheck3", mGateCheck3.isChecked()).commit();
	    sp.edit().putBoolean("door1check3", mDoor1Check3.isChecked()).commit();
	    sp.edit().putBoolean("door2check3", mDoor2Check3.isChecked()).commit();
	    sp.edit().putBoolean("bind3", true).commit();
	    
		sendNumber3 = devnumStr;
		sendPassword3 = devpassStr;
		
		// refreshDoor runs before the conditional send, as in the other slots.
		refreshDoor();
		if(devInfoUpdate) {
			// Same Admin format, for example 1234Admin555#.
			sendAlarm3(sendPassword3+"Admin"+managenumStr+"#");
		}
		
		// Home 3, the page OnDelDeviceClicked3 returns to.
		viewFlipper.setDisplayedChild(TabDoor3Index);
	}
	
	/**
	 * Opens the user page, child 1, where the boxes show what refreshDoor last loaded.
	 */
	public void OnBind1Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser1Index);
	}
		
	/**
	 * Slot 2 user page, child 13.
	 */
	public void OnBind2Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser2Index);
	}
	
	/**
	 * Slot 3 user page, child 25.
	 */
	public void OnBind3Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser3Index);
	}
	
	/**
	 * Opens a settings page: child 2, 14 or 26 for the three slots.
	 */
	public void OnSetting1Clicked(View v) {
		viewFlipper.setDisplayedChild(TabSetting1Index);
	}
		
	public void OnSetting2Clicked(View v) {
		viewFlipper.setDisplayedChild(TabSetting2Index);
	}
	
	public void OnSetting3Clicked(View v) {
		viewFlipper.setDisplayedChild(TabSetting3Index);
	}
	
    /**
     * ACTION_DIAL only fills the dialer with tel: and the device number; the user places the call,
     * so the app needs no call permission.
     */
    public void OnOpenClicked1(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber1)); 
		startActivity(intent);
	}
    
    /**
     * Dials slot 2's device number the same way.
     */
    public void OnOpenClicked2(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber2)); 
		startActivity(intent);
	}

    /**
     * Dials slot 3's device number the same way.
     */
    public void OnOpenClicked3(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber3)); 
		startActivity(intent);
	}
	
	/**
	 * Sends the bare text ON1 with no password prefix, unlike the settings commands. The other
	 * home buttons send ON2, OFF1, OFF2, CHK and TEST the same way.
	 */
	public void OnDoor1OpenClicked1(View v) {
		sendAlarm1("ON1");
	}
	
	public void OnDoor1OpenClicked2(View v) {
		sendAlarm2("ON1");
	}
	
	public void OnDoor1OpenClicked3(View v) {
		sendAlarm3("ON1");
	}
	
	/**
	 * Second door on, text ON2.
	 */
	public void OnDoor2OpenClicked1(View v) {
		sendAlarm1("ON2");
	}
	
	public void OnDoor2OpenClicked2(View v) {
		sendAlarm2("ON2");
	}
	
	public void OnDoor2OpenClicked3(View v) {
		sendAlarm3("ON2");
	}
	
	/**
	 * First door off, text OFF1.
	 */
	public void OnDoor1CloseClicked1(View v) {
		sendAlarm1("OFF1");
	}
	
	public void OnDoor1CloseClicked2(View v) {
		sendAlarm2("OFF1");
	}
	
	public void OnDoor1CloseClicked3(View v) {
		sendAlarm3("OFF1");
	}
	
	/**
	 * Second door off, text OFF2.
	 */
	public void OnDoor2CloseClicked1(View v) {
		sendAlarm1("OFF2");
	}	
	
	public void OnDoor2CloseClicked2(View v) {
		sendAlarm2("OFF2");
	}
	
	public void OnDoor2CloseClicked3(View v) {
		sendAlarm3("OFF2");
	}
	
	/**
	 * Sends CHK without the password.
	 */
	public void OnCheckClicked1(View v) {
		sendAlarm1("CHK");
	}
	
	public void OnCheckClicked2(View v) {
		sendAlarm2("CHK");
	}
	
	public void OnCheckClicked3(View v) {
		sendAlarm3("CHK");
	}
	
	/**
	 * Sends TEST without the password.
	 */
	public void OnTestClicked1(View v) {
		sendAlarm1("TEST");
	}
	
	public void OnTestClicked2(View v) {
		sendAlarm2("TEST");
	}
	
	public void OnTestClicked3(View v) {
		sendAlarm3("TEST");
	}
	
    /**
     * The about page, child 39, shared by all slots.
     */
    public void OnInfoClicked(View v) {
    	viewFlipper.setDisplayedChild(TabInfoIndex);
	}

	/**
	 * Password page: child 11, 23 or 35.
	 */
	public void OnPasswordClicked1(View v) {
		viewFlipper.setDisplayedChild(TabPassword1Index);
	}
	
	public void OnPasswordClicked2(View v) {
		viewFlipper.setDisplayedChild(TabPassword2Index);
	}
	
	public void OnPasswordClicked3(View v) {
		viewFlipper.setDisplayedChild(TabPassword3Index);
	}
	
	/**
	 * Add-by-phone page, child 10 of each slot run.
	 */
	public void OnAddUserTelClicked1(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel1Index);
	}
	
	public void OnAddUserTelClicked2(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel2Index);
	}
	
	public void OnAddUserTelClicked3(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel3Index);
	}

	/**
	 * Add-by-SMS page, child 9 of each run.
	 */
	public void OnAddUserSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms1Index);
	}
	
	public void OnAddUserSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms2Index);
	}
	
	public void OnAddUserSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms3Index);
	}

	/**
	 * Delete page, child 8 of each run.
	 */
	public void OnDelUserClicked1(View v) {
		viewFlipper.setDisplayedChild(TabDelUser1Index);
	}
	
	public void OnDelUserClicked2(View v) {
		viewFlipper.setDisplayedChild(TabDelUser2Index);
	}
	
	public void OnDelUserClicked3(View v) {
		viewFlipper.setDisplayedChild(TabDelUser3Index);
	}
	
	/**
	 * Manager SMS page, child 7 of each run.
	 */
	public void OnManagerSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms1Index);
	}
	
	public void OnManagerSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms2Index);
	}
	
	public void OnManagerSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms3Index);
	}
	
	/**
	 * User limit page, child 6 of each run.
	 */
	public void OnUserLimitClicked1(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit1Index);
	}
	
	public void OnUserLimitClicked2(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit2Index);
	}
	
	public void OnUserLimitClicked3(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit3Index);
	}
	
	/**
	 * Despite the name this shows the tab_work_mode page, child 5, where modes A to D are picked.
	 */
	public void OnWorkModeTelClicked1(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel1Index);
	}
	
	public void OnWorkModeTelClicked2(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel2Index);
	}
	
	public void OnWorkModeTelClicked3(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel3Index);
	}
	
	/**
	 * Despite the name this shows the tab_sms_mode page, child 4, which has the output time boxes.
	 */
	public void OnWorkModeSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms1Index);
	}
	
	public void OnWorkModeSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms2Index);
	}
	
	public void OnWorkModeSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms3Index);
	}
	
	/**
	 * Edit SMS page, child 3 of each run.
	 */
	public void OnEditSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabEditSms1Index);
	}
	
	public void OnEditSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabEditSms2Index);
	}
	
	public void OnEditSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabEditSms3Index);
	}
	
	/**
	 * Bluetooth pages lie outside the slot runs, at 36 to 38.
	 */
	public void OnBluetoothClicked1(View v) {
		viewFlipper.setDisplayedChild(TabBluetooth1Index);
	}
	
	public void OnBluetoothClicked2(View v) {
		viewFlipper.setDisplayedChild(TabBluetooth2Index);
	}
	
	public void OnBluetoothClicked3(View v) {
		viewFlipper.setDisplayedChild(TabBluetooth3Index);
	}
	
	/**
	 * Back to the settings page from a sub page without sending anything.
	 */
	public void OnSettingBackClicked1(View v) {
		viewFlipper.setDisplayedChild(TabSetting1Index);
	}
	
	public void OnSettingBackClicked2(View v) {
		viewFlipper.setDisplayedChild(TabSetting2Index);
	}
	
	public void OnSettingBackClicked3(View v) {
		viewFlipper.setDisplayedChild(TabSetting3Index);
	}

    /**
     * Checks the old code again, because the fourth box's watcher only runs when that box receives
     * a character. Only the joined length is tested here, not each box.
     */
    public void OnPasswordDoneClicked1(View v) {
        String passwdStr = mNumText11.getText().toString() + mNumText21.getText().toString() 
                + mNumText31.getText().toString() + mNumText41.getText().toString();
        if (passwdStr.length() == 4 && sendPassword1.equals(passwdStr)) {
            String newpasswdStr = mNewText11.getText().toString() + mNewText21.getText().toString() 
                    + mNewText31.getText().toString() + mNewText41.getText().toString();
            // Example: old 1234 and new 5678 store devpass1 as 5678 and send 1234CP5678. The
            // command uses passwdStr, the typed old code, because sendPassword1 already holds the
            // new one when the text is built.
            if ( newpasswdStr.length() == 4) {
                sendPassword1 = newpasswdStr;
                mDevPassEdit1.setText(sendPassword1);
                sp.edit().putString("devpass1", newpasswdStr).commit();
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.modify_success), Toast.LENGTH_SHORT).show();
                // The success toast is shown before the message is even composed, so it reports
                // only the local change.
                sendAlarm1(passwdStr + "CP" + newpasswdStr);
                viewFlipper.setDisplayedChild(TabSetting1Index);
            } else{
                // A short new code keeps the page open, and no box is cleared.
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.enter_new_pass), Toast.LENGTH_SHORT).show();
            }
            
        }else {
            // A wrong or short old code clears only the four old boxes and refocuses the first.
            // The new boxes keep what was typed.
            index = 0;
            mNumText11.setText("");
            mNumText21.setText("");
            mNumText31.setText("");
            mNumText41.setText("");
            mNumText11.requestFocus();
            Toast.makeText(HomeActivity.this, getResources().getString(R.string.old_pass_error), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Slot 2 version, checking against sendPassword2 and storing devpass2.
     */
    public void OnPasswordDoneClicked2(View v) {
        String passwdStr = mNumText12.getText().toString() + mNumText22.getText().toString() 
                + mNumText32.getText().toString() + mNumText42.getText().toString();
        if (passwdStr.length() == 4 && sendPassword2.equals(passwdStr)) {
            String newpasswdStr = mNewText12.getText().toString() + mNewText22.getText().toString() 
                    + mNewText32.getText().toString() + mNewText42.getText().toString();
            if (newpasswdStr.length() == 4) {
                sendPassword2 = newpasswdStr;
                mDevPassEdit2.setText(sendPassword2);
                sp.edit().putString("devpass2", newpasswdStr).commit();
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.modify_success), Toast.LENGTH_SHORT).show();
                // Example: 1111CP2222 when the code changes from 1111 to 2222.
                sendAlarm2(passwdStr + "CP" + newpasswdStr);
                viewFlipper.setDisplayedChild(TabSetting2Index);
            } else{
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.enter_new_pass), Toast.LENGTH_SHORT).show();
            }
        }else {
            index = 0;
            mNumText12.setText("");
            mNumText22.setText("");
            mNumText32.setText("");
            mNumText42.setText("");
            mNumText12.requestFocus();
            Toast.makeText(HomeActivity.this, getResources().getString(R.string.old_pass_error), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Slot 3 version, checking against sendPassword3 and storing devpass3.
     */
    public void OnPasswordDoneClicked3(View v) {
        String passwdStr = mNumText13.getText().toString() + mNumText23.getText().toString() 
                + mNumText33.getText().toString() + mNumText43.getText().toString();
        if (passwdStr.length() == 4 && sendPassword3.equals(passwdStr)) {
            String newpasswdStr = mNewText13.getText().toString() + mNewText23.getText().toString() 
                    + mNewText33.getText().toString() + mNewText43.getText().toString();
            if (newpasswdStr.length() == 4) {
                sendPassword3 = newpasswdStr;
                mDevPassEdit3.setText(sendPassword3);
                sp.edit().putString("devpass3", newpasswdStr).commit();
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.modify_success), Toast.LENGTH_SHORT).show();
                sendAlarm3(passwdStr + "CP" + newpasswdStr);
                viewFlipper.setDisplayedChild(TabSetting3Index);
            } else{
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.enter_new_pass), Toast.LENGTH_SHORT).show();
            }
        }else {
            index = 0;
            mNumText13.setText("");
            mNumText23.setText("");
            mNumText33.setText("");
            mNumText43.setText("");
            mNumText13.requestFocus();
            Toast.makeText(HomeActivity.this, getResources().getString(R.string.old_pass_error), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Switch on sends ADD ON, off sends ADD OFF, with the space kept in the text, for example
     * 1234ADD ON. The page then returns to settings.
     */
    public void OnAddUserTelDoneClicked1(View v) {
        if (mAddUserTelSwitch1.getChoose()) {
            sendAlarm1(sendPassword1 + "ADD ON");
        } else {
            sendAlarm1(sendPassword1 + "ADD OFF");
        }
        viewFlipper.setDisplayedChild(TabSetting1Index);
    }
    /**
     * Slot 2 form of the ADD ON / ADD OFF command.
     */
    public void OnAddUserTelDoneClicked2(View v) {
        if (mAddUserTelSwitch2.getChoose()) {
            sendAlarm2(sendPassword2 + "ADD ON");
        } else {
            sendAlarm2(sendPassword2 + "ADD OFF");
        }
        viewFlipper.setDisplayedChild(TabSetting2Index);
    }
    /**
     * Slot 3 form of the same command.
     */
    public void OnAddUserTelDoneClicked3(View v) {
        if (mAddUserTelSwitch3.getChoose()) {
            sendAlarm3(sendPassword3 + "ADD ON");
        }else {
            sendAlarm3(sendPassword3 + "ADD OFF");
        }
        viewFlipper.setDisplayedChild(TabSetting3Index);
    }
    /**
     * Joins up to eight entries in box order, each followed by #, skipping empty boxes. Example:
     * boxes 1 and 3 holding 111 and 222 give 111#222#, sent as 1234AD111#222#. Entries are not
     * checked for format or duplicates.
     */
    public void OnAddUserSmsDoneClicked1(View v) {
        String numStr = "";
        String tempStr = mAddUserSmsEdit11.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit21.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit31.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit41.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit51.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit61.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit71.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit81.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        // With every box empty no message is sent, but the page still returns to settings. The
        // boxes are not cleared either way.
        if (!numStr.equals("")) {
            sendAlarm1(sendPassword1 + "AD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting1Index);
    }
    /**
     * Slot 2 add-by-SMS, same joining rule.
     */
    public void OnAddUserSmsDoneClicked2(View v) {
        String numStr = "";
        String tempStr = mAddUserSmsEdit12.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit22.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit32.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit42.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit52.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit62.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit72.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit82.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        if (!numStr.equals("")) {
            sendAlarm2(sendPassword2 + "AD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting2Index);
    }
    /**
     * Slot 3 add-by-SMS, same joining rule.
     */
    public void OnAddUserSmsDoneClicked3(View v) {
        String numStr = "";
        String tempStr = mAddUserSmsEdit13.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit23.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit33.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit43.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit53.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit63.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit73.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mAddUserSmsEdit83.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        if (!numStr.equals("")) {
            sendAlarm3(sendPassword3 + "AD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting3Index);
    }
    
    /**
     * Same joining as the add page but with the DD prefix. Example: one entry 333 gives
     * 1234DD333#.
     */
    public void OnDelUserDoneClicked1(View v) {
        String numStr = "";
        String tempStr = mDelUserEdit11.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit21.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit31.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit41.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit51.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit61.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit71.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit81.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        // Nothing is sent when all eight boxes are empty.
        if (!numStr.equals("")) {
            sendAlarm1(sendPassword1 + "DD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting1Index);
    }
    
    /**
     * Slot 2 delete list, DD prefix.
     */
    public void OnDelUserDoneClicked2(View v) {
        String numStr = "";
        String tempStr = mDelUserEdit12.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit22.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit32.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit42.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit52.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit62.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit72.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit82.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        if (!numStr.equals("")) {
            sendAlarm2(sendPassword2 + "DD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting2Index);
    }
    /**
     * Slot 3 delete list, DD prefix.
     */
    public void OnDelUserDoneClicked3(View v) {
        String numStr = "";
        String tempStr = mDelUserEdit13.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit23.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit33.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit43.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit53.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit63.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit73.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        tempStr = mDelUserEdit83.getText().toString();
        if (!tempStr.equals("")) {
            numStr += tempStr + "#";
        }
        if (!numStr.equals("")) {
            sendAlarm3(sendPassword3 + "DD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting3Index);
    }

	/**
	 * Guards the FD command with a four-digit code the user must type back.
	 */
	public void OnDelAllUserClicked1(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText randomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView randomView = (TextView)resetView.findViewById(R.id.random);
    	// Math.random() is below 1, so the product is below 9999 and the cast gives 0 to 9998.
    	// %04d pads the result, so 7 becomes 0007 and the typed text must include the leading
    	// zeros.
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	randomView.setText(randomStr);
        builder.setView(resetView);
        
	    // Buttons added through the builder close the dialog after their handler runs. An empty or
	    // wrong code shows its toast and the dialog is gone; tapping the delete-all button again
	    // makes a new code.
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String typedStr = randomEdit.getText().toString();
	        	  if (typedStr.equals(""))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!typedStr.equals(randomStr))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Verification code error!", Toast.LENGTH_SHORT).show();
	        	  } 
	        	  else
	        	  {
	        		  // A matching code sends the password followed by FD, for example 1234FD.
	        		  sendAlarm1(sendPassword1 + "FD");
	        		  viewFlipper.setDisplayedChild(TabSetting1Index);
	        		  dialog.dismiss(); 
	        	  }
	          }
	     }); 
	    builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {
	        	  dialog.dismiss(); 
	          }
	     });      
	     builder.create().show();
	}	
	/**
	 * Slot 2 version, with its own random code per dialog.
	 */
	public void OnDelAllUserClicked2(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText randomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView randomView = (TextView)resetView.findViewById(R.id.random);
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	randomView.setText(randomStr);
        builder.setView(resetView);
        
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String typedStr = randomEdit.getText().toString();
	        	  if (typedStr.equals(""))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!typedStr.equals(randomStr))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Verification code error!", Toast.LENGTH_SHORT).show();
	        	  } 
	        	  else
	        	  {
	        		  sendAlarm2(sendPassword2 + "FD");
	        		  dialog.dismiss(); 
	        		  viewFlipper.setDisplayedChild(TabSetting2Index);
	        	  }
	          }
	     }); 
	    builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {
	        	  dialog.dismiss(); 
	          }
	     });      
	     builder.create().show();
	}
	/**
	 * Slot 3 version, with its own random code per dialog.
	 */
	public void OnDelAllUserClicked3(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText randomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView randomView = (TextView)resetView.findViewById(R.id.random);
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	randomView.setText(randomStr);
        builder.setView(resetView);
        
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String typedStr = randomEdit.getText().toString();
	        	  if (typedStr.equals(""))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!typedStr.equals(randomStr))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Verification code error!", Toast.LENGTH_SHORT).show();
	        	  } 
	        	  else
	        	  {
	        		  sendAlarm3(sendPassword3 + "FD");
	        		  dialog.dismiss(); 
	        		  viewFlipper.setDisplayedChild(TabSetting3Index);
	        	  }
	          }
	     }); 
	    builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {
	        	  dialog.dismiss(); 
	          }
	     });      
	     builder.create().show();
	}
	/**
	 * Switch on sends SMS1#, off sends SMS0#, for example 1234SMS1#, and then returns to settings.
	 */
	public void OnManagerSmsDoneClicked1(View v)
	{
		if(mManagerSmsSwitch1.getChoose())
		{
			sendAlarm1(sendPassword1 + "SMS1#");
		}
		else
		{
			sendAlarm1(sendPassword1 + "SMS0#");
		}

		viewFlipper.setDisplayedChild(TabSetting1Index);
	}
	/**
	 * Slot 2 manager SMS choice.
	 */
	public void OnManagerSmsDoneClicked2(View v)
	{
		if(mManagerSmsSwitch2.getChoose())
		{
			sendAlarm2(sendPassword2 + "SMS1#");
		}
		else
		{
			sendAlarm2(sendPassword2 + "SMS0#");
		}

		viewFlipper.setDisplayedChild(TabSetting2Index);
	}
	/**
	 * Slot 3 manager SMS choice.
	 */
	public void OnManagerSmsDoneClicked3(View v)
	{
		if(mManagerSmsSwitch3.getChoose())
		{
			sendAlarm3(sendPassword3 + "SMS1#");
		}
		else
		{
			sendAlarm3(sendPassword3 + "SMS0#");
		}

		viewFlipper.setDisplayedChild(TabSetting3Index);
	}
	/**
	 * Needs a user number and a count from 1 to 250. Example: user 5 and count 20 send
	 * 1234Number5*20#. Only the count is parsed; a count that is not a whole number makes
	 * Long.parseLong throw NumberFormatException, which nothing here catches.
	 */
	public void OnUserLimitDoneClicked1(View v)
	{
		String userCheckNum = mUserLimitNumEdit1.getText().toString();
		if (userCheckNum.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_user_num), Toast.LENGTH_SHORT).show();
		}
		else
		{
			String userCheckCount = mUserLimitCountEdit1.getText().toString();
			if (userCheckCount.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}
			else if((Long.parseLong(userCheckCount) < 1) || (Long.parseLong(userCheckCount) > 250))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}	
			else
			{
				// The page returns to settings only after a send; any failed check keeps it open.
				sendAlarm1(sendPassword1 + "Number" + userCheckNum + "*" + userCheckCount + "#");
				viewFlipper.setDisplayedChild(TabSetting1Index);
			}			
		}
	}
	/**
	 * Slot 2 user limit, same checks and format.
	 */
	public void OnUserLimitDoneClicked2(View v)
	{
		String userCheckNum = mUserLimitNumEdit2.getText().toString();
		if (userCheckNum.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_user_num), Toast.LENGTH_SHORT).show();
		}
		else
		{
			String userCheckCount = mUserLimitCountEdit2.getText().toString();
			if (userCheckCount.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}
			else if((Long.parseLong(userCheckCount) < 1) || (Long.parseLong(userCheckCount) > 250))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}	
			else
			{
				sendAlarm2(sendPassword2 + "Number" + userCheckNum + "*" + userCheckCount + "#");
				viewFlipper.setDisplayedChild(TabSetting2Index);
			}			
		}
	}
	/**
	 * Slot 3 user limit, same checks and format.
	 */
	public void OnUserLimitDoneClicked3(View v)
	{
		String userCheckNum = mUserLimitNumEdit3.getText().toString();
		if (userCheckNum.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_user_num), Toast.LENGTH_SHORT).show();
		}
		else
		{
			String userCheckCount = mUserLimitCountEdit3.getText().toString();
			if (userCheckCount.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}
			else if((Long.parseLong(userCheckCount) < 1) || (Long.parseLong(userCheckCount) > 250))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}	
			else
			{
				sendAlarm3(sendPassword3 + "Number" + userCheckNum + "*" + userCheckCount + "#");
				viewFlipper.setDisplayedChild(TabSetting3Index);
			}			
		}
	}
	/**
	 * Sends the settings of the mode last picked with the A to D tabs, then returns to settings.
	 */
	public void OnWorkModeDoneClicked1(View v)
	{
		if (mWorkMode1 == 1)
		{
			// Example: time 30 with the switch on gives 1234MA30#1. An empty time returns early,
			// so the page stays open and nothing is sent.
			String timeStr = mWorkModeATimeEdit1.getText().toString();
			if (timeStr.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				if(mWorkModeASwitch1.getChoose()){
					sendAlarm1(sendPassword1 + "MA" + timeStr + "#1");
				}else{
					sendAlarm1(sendPassword1 + "MA" + timeStr + "#0");
				}
			}	
		}
		else if (mWorkMode1 == 2)
		{
			// Mode B sends MB1# or MB0# from its switch, with no other input.
			if(mWorkModeBSwitch1.getChoose()){
				sendAlarm1(sendPassword1 + "MB1#");
			}else{
				sendAlarm1(sendPassword1 + "MB0#");
			}
		}
		else if (mWorkMode1 == 3)
		{
			// Mode C reuses the three per-field handlers, so one tap can start up to three
			// separate ACTION_SENDTO activities: output 1 time, output 2 time and delay. Each
			// handler checks its own field, so a bad field is skipped with a toast while the
			// others are still sent, and the page returns to settings either way.
			OnWorkModeCTime1Clicked1(null);
			OnWorkModeCTime2Clicked1(null);
			OnWorkModeCDelayClicked1(null);
		}
		else if (mWorkMode1 == 4)
		{
			// Mode D sends MD1# or MD0# from its switch.
			if(mWorkModeDSwitch1.getChoose()){
				sendAlarm1(sendPassword1 + "MD1#");
			}else{
				sendAlarm1(sendPassword1 + "MD0#");
			}
		}
		// Hiding the C and D tabs through the door checkboxes does not reset mWorkMode1, so a slot
		// left on mode C or D still sends that mode here.
		viewFlipper.setDisplayedChild(TabSetting1Index);

	}
	/**
	 * Slot 2 version, dispatching on mWorkMode2.
	 */
	public void OnWorkModeDoneClicked2(View v)
	{
		if (mWorkMode2 == 1)
		{
			String timeStr = mWorkModeATimeEdit2.getText().toString();
			if (timeStr.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				if(mWorkModeASwitch2.getChoose()){
					sendAlarm2(sendPassword2 + "MA" + timeStr + "#1");
				}else{
					sendAlarm2(sendPassword2 + "MA" + timeStr + "#0");
				}
			}	
		}
		else if (mWorkMode2 == 2)
		{
			if(mWorkModeBSwitch2.getChoose()){
				sendAlarm2(sendPassword2 + "MB1#");
			}else{
				sendAlarm2(sendPassword2 + "MB0#");
			}
		}
		else if (mWorkMode2 == 3)
		{
			OnWorkModeCTime1Clicked2(null);
			OnWorkModeCTime2Clicked2(null);
			OnWorkModeCDelayClicked2(null);
		}
		else if (mWorkMode2 == 4)
		{
			if(mWorkModeDSwitch2.getChoose()){
				sendAlarm2(sendPassword2 + "MD1#");
			}else{
				sendAlarm2(sendPassword2 + "MD0#");
			}
		}
		viewFlipper.setDisplayedChild(TabSetting2Index);
	}
	/**
	 * Slot 3 version, dispatching on mWorkMode3.
	 */
	public void OnWorkModeDoneClicked3(View v)
	{
		if (mWorkMode3 == 1)
		{
			String timeStr = mWorkModeATimeEdit3.getText().toString();
			if (timeStr.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				if(mWorkModeASwitch3.getChoose()){
					sendAlarm3(sendPassword3 + "MA" + timeStr + "#1");
				}else{
					sendAlarm3(sendPassword3 + "MA" + timeStr + "#0");
				}
			}	
		}
		else if (mWorkMode3 == 2)
		{
			if(mWorkModeBSwitch3.getChoose()){
				sendAlarm3(sendPassword3 + "MB1#");
			}else{
				sendAlarm3(sendPassword3 + "MB0#");
			}
		}
		else if (mWorkMode3 == 3)
		{
			OnWorkModeCTime1Clicked3(null);
			OnWorkModeCTime2Clicked3(null);
			OnWorkModeCDelayClicked3(null);
		}
		else if (mWorkMode3 == 4)
		{
			if(mWorkModeDSwitch3.getChoose()){
				sendAlarm3(sendPassword3 + "MD1#");
			}else{
				sendAlarm3(sendPassword3 + "MD0#");
			}
		}
		viewFlipper.setDisplayedChild(TabSetting3Index);
	}
	/**
	 * Sends MC with the time, output number 1 and the switch as 1 or 0. Example: time 10 with the
	 * switch off gives 1234MC10#1#0. The time must parse to at least 1; 0 shows the unit3 message
	 * and a non-number throws NumberFormatException.
	 */
	public void OnWorkModeCTime1Clicked1(View v)
	{
		String timeStr = mWorkModeCTime1Edit1.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch1.getChoose())
			{
				sendAlarm1(sendPassword1 + "MC" + timeStr + "#1#1");
			}
			else
			{
				sendAlarm1(sendPassword1 + "MC" + timeStr + "#1#0");
			}
		}
	}
	/**
	 * Slot 2 form of the output 1 MC command.
	 */
	public void OnWorkModeCTime1Clicked2(View v)
	{
		String timeStr = mWorkModeCTime1Edit2.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch2.getChoose())
			{
				sendAlarm2(sendPassword2 + "MC" + timeStr + "#1#1");
			}
			else
			{
				sendAlarm2(sendPassword2 + "MC" + timeStr + "#1#0");
			}
		}
	}
	/**
	 * Slot 3 form of the output 1 MC command.
	 */
	public void OnWorkModeCTime1Clicked3(View v)
	{
		String timeStr = mWorkModeCTime1Edit3.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch3.getChoose())
			{
				sendAlarm3(sendPassword3 + "MC" + timeStr + "#1#1");
			}
			else
			{
				sendAlarm3(sendPassword3 + "MC" + timeStr + "#1#0");
			}
		}
	}
	/**
	 * Same as the output 1 form but with #2#. Example: time 5 with the switch on gives
	 * 1234MC5#2#1.
	 */
	public void OnWorkModeCTime2Clicked1(View v)
	{
		String timeStr = mWorkModeCTime2Edit1.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch1.getChoose())
			{
				sendAlarm1(sendPassword1 + "MC" + timeStr + "#2#1");
			}
			else
			{
				sendAlarm1(sendPassword1 + "MC" + timeStr + "#2#0");
			}
		}
	}
	/**
	 * Slot 2 form of the output 2 MC command.
	 */
	public void OnWorkModeCTime2Clicked2(View v)
	{
		String timeStr = mWorkModeCTime2Edit2.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch2.getChoose())
			{
				sendAlarm2(sendPassword2 + "MC" + timeStr + "#2#1");
			}
			else
			{
				sendAlarm2(sendPassword2 + "MC" + timeStr + "#2#0");
			}
		}
	}
	/**
	 * Slot 3 form of the output 2 MC command.
	 */
	public void OnWorkModeCTime2Clicked3(View v)
	{
		String timeStr = mWorkModeCTime2Edit3.getText().toString();
		if (timeStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Long.parseLong(timeStr) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch3.getChoose())
			{
				sendAlarm3(sendPassword3 + "MC" + timeStr + "#2#1");
			}
			else
			{
				sendAlarm3(sendPassword3 + "MC" + timeStr + "#2#0");
			}
		}
	}
	/**
	 * Only checks that the delay is not empty. Example: 3 gives 1234DL3#.
	 */
	public void OnWorkModeCDelayClicked1(View v)
	{
		String delayStr = mWorkModeCDelayEdit1.getText().toString();
		if (delayStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm1(sendPassword1 + "DL" + delayStr + "#");
		}
	}
	/**
	 * Slot 2 delay command.
	 */
	public void OnWorkModeCDelayClicked2(View v)
	{
		String delayStr = mWorkModeCDelayEdit2.getText().toString();
		if (delayStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm2(sendPassword2 + "DL" + delayStr + "#");
		}
	}
	/**
	 * Slot 3 delay command.
	 */
	public void OnWorkModeCDelayClicked3(View v)
	{
		String delayStr = mWorkModeCDelayEdit3.getText().toString();
		if (delayStr.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm3(sendPassword3 + "DL" + delayStr + "#");
		}
	}


	/**
	 * Stores 1, sets the label, the text colors, the backgrounds and which mode layout shows. The
	 * != guard skips all of it when A is already selected.
	 */
	public void OnWorkModeAClicked1(View target) {
		if (mWorkMode1 != 1) {
			mWorkMode1 = 1;
			mWorkModeName1.setText("A");
			// The selected tab's text goes white and the others return to the rgb(110, 185, 43)
			// color; item_s and item_n mark the selected and unselected backgrounds.
			mWorkModeABtn1.setTextColor(Color.WHITE);
			mWorkModeBBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeCBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeDBtn1.setTextColor(Color.rgb(110, 185, 43));
			mWorkModeALayout1.setVisibility(View.VISIBLE);
			mWorkModeBLayout1.setVisibility(View.GONE);
			mWorkModeCLayout1.setVisibility(View.GONE);
			mWorkModeDLayout1.setVisibility(View.GONE);
			mWorkModeABtn1.setBackgroundResource(R.drawable.item_s);
			mWorkModeBBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeCBtn1.setBackgroundResource(R.drawable.item_n);
			mWorkModeDBtn1.setBackgroundResource(R.drawable.item_n);
		}
	}

	/**
	 * Slot 2 mode A selection.
	 */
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

	/**
	 * Slot 3 mode A selection.
	 */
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

	/**
	 * Stores 2 and shows only the mode B layout.
	 */
	public void OnWorkModeBClicked1(View target) {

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

	/**
	 * Slot 2 mode B selection.
	 */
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

	/**
	 * Slot 3 mode B selection.
	 */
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

	/**
	 * Stores 3 and shows the mode C layout. The C tab itself is visible only while both door boxes
	 * are checked.
	 */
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

	/**
	 * Slot 2 mode C selection.
	 */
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

	/**
	 * Slot 3 mode C selection.
	 */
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

	/**
	 * Stores 4 and shows only the mode D layout.
	 */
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

	/**
	 * Slot 2 mode D selection.
	 */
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

	/**
	 * Slot 3 mode D selection.
	 */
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

	/**
	 * Sends ME with the time and output 1. Example: 15 gives 1234ME15#1. Only emptiness is
	 * checked.
	 */
	public void OnOutputTime1Clicked1(View target) {
		String timeStr = mOutputTime1Edit1.getText().toString();
		if (timeStr.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		sendAlarm1(sendPassword1 + "ME" + timeStr + "#1");
	}

	/**
	 * Output 2 version with the #2 suffix. This and the later copies read the box twice, once for
	 * the check and once for the value.
	 */
	public void OnOutputTime2Clicked1(View target) {
		if (mOutputTime2Edit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String timeStr = mOutputTime2Edit1.getText().toString();
		sendAlarm1(sendPassword1 + "ME" + timeStr + "#2");
	}

	/**
	 * Slot 2, output 1.
	 */
	public void OnOutputTime1Clicked2(View target) {
		if (mOutputTime1Edit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String timeStr = mOutputTime1Edit2.getText().toString();
		sendAlarm2(sendPassword2 + "ME" + timeStr + "#1");
	}

	/**
	 * Slot 3, output 1.
	 */
	public void OnOutputTime1Clicked3(View target) {
		if (mOutputTime1Edit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String timeStr = mOutputTime1Edit3.getText().toString();
		sendAlarm3(sendPassword3 + "ME" + timeStr + "#1");
	}

	/**
	 * Slot 2, output 2.
	 */
	public void OnOutputTime2Clicked2(View target) {
		if (mOutputTime2Edit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String timeStr = mOutputTime2Edit2.getText().toString();
		sendAlarm2(sendPassword2 + "ME" + timeStr + "#2");
	}
	
	/**
	 * Slot 3, output 2.
	 */
	public void OnOutputTime2Clicked3(View target) {
		if (mOutputTime2Edit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_time),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String timeStr = mOutputTime2Edit3.getText().toString();
		sendAlarm3(sendPassword3 + "ME" + timeStr + "#2");
	}

	/**
	 * Sends the typed text after RL11:, the prefix for output 1 open; output 1 close uses RL10:,
	 * and output 2 uses RL21: and RL20:. Example: OPEN gives 1234RL11:OPEN. The text goes in as
	 * typed, with no check on its characters.
	 */
	public void OnOut1OpenClicked1(View target) {
		if (mOut1OpenEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1OpenEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL11:" + smsStr);
	}

	/**
	 * Slot 2, output 1 open.
	 */
	public void OnOut1OpenClicked2(View target) {
		if (mOut1OpenEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1OpenEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL11:" + smsStr);
	}

	/**
	 * Slot 3, output 1 open.
	 */
	public void OnOut1OpenClicked3(View target) {
		if (mOut1OpenEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1OpenEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL11:" + smsStr);
	}

	/**
	 * Output 1 close uses RL10:, for example 1234RL10:SHUT.
	 */
	public void OnOut1CloseClicked1(View target) {
		if (mOut1CloseEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1CloseEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL10:" + smsStr);
	}

	/**
	 * Slot 2, output 1 close.
	 */
	public void OnOut1CloseClicked2(View target) {
		if (mOut1CloseEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1CloseEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL10:" + smsStr);
	}

	/**
	 * Slot 3, output 1 close.
	 */
	public void OnOut1CloseClicked3(View target) {
		if (mOut1CloseEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut1CloseEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL10:" + smsStr);
	}

	/**
	 * Output 2 open uses RL21:.
	 */
	public void OnOut2OpenClicked1(View target) {
		if (mOut2OpenEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2OpenEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL21:" + smsStr);
	}

	/**
	 * Slot 2, output 2 open.
	 */
	public void OnOut2OpenClicked2(View target) {
		if (mOut2OpenEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2OpenEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL21:" + smsStr);
	}

	/**
	 * Slot 3, output 2 open.
	 */
	public void OnOut2OpenClicked3(View target) {
		if (mOut2OpenEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2OpenEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL21:" + smsStr);
	}

	/**
	 * Output 2 close uses RL20:.
	 */
	public void OnOut2CloseClicked1(View target) {
		if (mOut2CloseEdit1.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2CloseEdit1.getText().toString();
		sendAlarm1(sendPassword1 + "RL20:" + smsStr);
	}

	/**
	 * Slot 2, output 2 close.
	 */
	public void OnOut2CloseClicked2(View target) {
		if (mOut2CloseEdit2.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2CloseEdit2.getText().toString();
		sendAlarm2(sendPassword2 + "RL20:" + smsStr);
	}

	/**
	 * Slot 3, output 2 close.
	 */
	public void OnOut2CloseClicked3(View target) {
		if (mOut2CloseEdit3.getText().toString().equals("")) {
			Toast.makeText(this, getResources().getString(R.string.enter_sms),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String smsStr = mOut2CloseEdit3.getText().toString();
		sendAlarm3(sendPassword3 + "RL20:" + smsStr);
	}

	/**
	 * Sends ADBL only when the switch reads on, for example 1234ADBL. Either way it goes to slot
	 * 1's settings page, not back to the Bluetooth page at 36.
	 */
	public void OnBluetoothDone1(View target) {
		if (mBluetoothSwitch1.getChoose()) {
			sendAlarm1(sendPassword1 + "ADBL");
		}
		viewFlipper.setDisplayedChild(TabSetting1Index);
	}

	/**
	 * Slot 2 Bluetooth command, then slot 2's settings page.
	 */
	public void OnBluetoothDone2(View target) {
		if (mBluetoothSwitch2.getChoose()) {
			sendAlarm2(sendPassword2 + "ADBL");
		}
		viewFlipper.setDisplayedChild(TabSetting2Index);
	}

	/**
	 * Slot 3 Bluetooth command, then slot 3's settings page.
	 */
	public void OnBluetoothDone3(View view) {
		if (mBluetoothSwitch3.getChoose()) {
			sendAlarm3(sendPassword3 + "ADBL");
		}
		viewFlipper.setDisplayedChild(TabSetting3Index);
	}

	/**
	 * Stores choice 1 in mTimeIndex1, gives that button the slip_bg_on background and white text,
	 * and resets the other five to slip_bg_off and black. Nothing is sent until
	 * OnSendTime1Clicked.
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

	/**
	 * Choice 2 on home page 1.
	 */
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

	/**
	 * Choice 3 on home page 1.
	 */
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

	/**
	 * Choice 4 on home page 1.
	 */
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

	/**
	 * Choice 5 on home page 1.
	 */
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

	/**
	 * Choice 6 on home page 1.
	 */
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
	 * The same six-way selection for home page 2, stored in mTimeIndex2.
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

	/**
	 * Choice 2 on home page 2.
	 */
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

	/**
	 * Choice 3 on home page 2.
	 */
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

	/**
	 * Choice 4 on home page 2.
	 */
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

	/**
	 * Choice 5 on home page 2.
	 */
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

	/**
	 * Choice 6 on home page 2.
	 */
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
	 * The same six-way selection for home page 3, stored in mTimeIndex3.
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

	/**
	 * Choice 2 on home page 3.
	 */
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

	/**
	 * Choice 3 on home page 3.
	 */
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

	/**
	 * Choice 4 on home page 3.
	 */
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

	/**
	 * Choice 5 on home page 3.
	 */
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

	/**
	 * Choice 6 on home page 3.
	 */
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

	/**
	 * Maps mTimeIndex1 to a fixed SC command after sendPassword1: 1 gives SC01800, 2 SC03600, 3
	 * SC05400, 4 SC07200, 5 SC10800 and 6 SC14400. Any other value, such as the starting 0,
	 * matches no case and sends nothing.
	 */
	public void OnSendTime1Clicked(View view) {
		switch (mTimeIndex1) {
		case 1:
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

	/**
	 * For Back the superclass is not called, so the activity's own back handling is skipped and
	 * only the exit dialog appears. Other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			askCloseApplication();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Yes dismisses the dialog and ends the whole process with System.exit(0). Every setting was
	 * already committed when it was made, so nothing is saved at this point.
	 */
	public void askCloseApplication() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.sure_to_exit));
		builder.setPositiveButton(getResources().getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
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

	/**
	 * Only touches that no view consumed reach this method. Each is logged and passed to the
	 * detector, whose result becomes the return value.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Log.d("agui", "on touch");
		return detector.onTouchEvent(event);
	}

	/**
	 * Returning false reports the down event as unhandled to onTouchEvent.
	 */
	public boolean onDown(MotionEvent e) {
		return false;
	}

	// 左右滑动时在第0、12、24页之间循环切换
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Set true for any horizontal swipe past the threshold, even on pages where nothing moves.
		boolean recognized = false;
		// A missing start or end event ends the check with false.
		if (e1 == null || e2 == null)
			return recognized;
		// Only horizontal distance counts; vertical travel and both velocities are ignored.
		// Example: start at x = 400 and end at x = 250 gives 150, above the 100 pixel limit, and a
		// positive difference, so the else branch moves forward.
		if (Math.abs(e1.getX() - e2.getX()) > mAllowFlingPix) {
			// A negative difference means the finger moved right, which shows the previous home
			// page.
			if (e1.getX() - e2.getX() < 0) {
				if (viewFlipper.getDisplayedChild() == TabDoor1Index
						|| viewFlipper.getDisplayedChild() == TabDoor2Index
						|| viewFlipper.getDisplayedChild() == TabDoor3Index) {
	
					mDoorIndex--;
					// These animations stay on the flipper, so later setDisplayedChild calls from
					// buttons also animate in the direction of the last swipe.
					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							this, R.anim.right_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							this, R.anim.right_out));
					// The case labels compile because the three TabDoor fields are final ints set
					// from constants. Right-swipe order: 0 goes to 24, 12 to 0 and 24 to 12.
					switch (viewFlipper.getDisplayedChild()) {
					case TabDoor1Index:
						viewFlipper.setDisplayedChild(TabDoor3Index);
						break;
					case TabDoor2Index:
						viewFlipper.setDisplayedChild(TabDoor1Index);
						break;
					case TabDoor3Index:
						viewFlipper.setDisplayedChild(TabDoor2Index);
						break;
					}
				}
				recognized = true;
			} else {
				// On any page other than the three home pages, the swipe is reported as recognized
				// but the shown page does not change.
				if (viewFlipper.getDisplayedChild() == TabDoor1Index
						|| viewFlipper.getDisplayedChild() == TabDoor2Index
						|| viewFlipper.getDisplayedChild() == TabDoor3Index) {

					mDoorIndex++;
	
					// Left-in and left-out animations for forward movement. They also stay set for
					// later page changes.
					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							this, R.anim.left_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							this, R.anim.left_out));
					// Left-swipe order: 0 goes to 12, 12 to 24 and 24 to 0.
					switch (viewFlipper.getDisplayedChild()) {
					case TabDoor1Index:
						viewFlipper.setDisplayedChild(TabDoor2Index);
						break;
					case TabDoor2Index:
						viewFlipper.setDisplayedChild(TabDoor3Index);
						break;
					case TabDoor3Index:
						viewFlipper.setDisplayedChild(TabDoor1Index);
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
		// Scrolls and single taps return false and change nothing, so onFling is the only gesture
		// that moves pages.
		return false;
	}

	// 用户按下触摸屏后，尚未松开或移动时触发
	public void onShowPress(MotionEvent e) {
	}

	// 用户轻触后手指弹起时触发
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
