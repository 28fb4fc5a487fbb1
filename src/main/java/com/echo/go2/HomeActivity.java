package com.echo.go2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

import java.util.ArrayList;

/**
 * Hosts a ViewFlipper whose pages are addressed by the Tab*Index values below. There are three
 * device slots of twelve pages each, followed by the shared Bluetooth and info pages.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
	private ViewFlipper viewFlipper;
    private GestureDetector detector;
    private int index;
    private int mAllowFlingPix = 100;
    
    private KeyguardManager keyguardManager;
    private ActivityManager activityManager;
    
    /** TAB indexs */
    private final int TabDoor1Index = 0;//门禁主界面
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
     * The slot bases 12 and 24 are fixed numbers, not derived from the slot size. If a page is
     * added to a slot, these bases and the values 36 to 39 below must all be moved by hand.
     */
    private final int TabDoor2Index = 12;//门禁主界面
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
     * Slot 3 runs from 24 to 35, so TabPassword3Index is 35 and the next free index is 36.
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
     * The Bluetooth pages are one per slot, at 36, 37 and 38 for slots 1, 2 and 3.
     */
    private int TabBluetooth1Index = 36;
    private int TabBluetooth2Index = 37;
    private int TabBluetooth3Index = 38;
    private int TabInfoIndex = 39;//软件说明
    
    /**
     * Slots are counted from 1, matching the 1 to 3 suffixes on the per-slot fields.
     */
    private int mDoorIndex = 1;
    private int mWorkMode1 = 1;
    private int mWorkMode2 = 1;
    private int mWorkMode3 = 1;
    
    private String sendPassword1;//门禁主界面发送密码
    private String sendPassword2;
    private String sendPassword3;
    
  //门禁主界面 控件定义
  	private CheckBox mGateCheck1,mDoor1Check1,mDoor2Check1;//区域状态
  	private CheckBox mGateCheck2,mDoor1Check2,mDoor2Check2;
  	private CheckBox mGateCheck3,mDoor1Check3,mDoor2Check3;
  	private EditText mDoor1Edit1,mDoor2Edit1,mGateEdit1,mDevPassEdit1;//区域名称
  	private EditText mDoor1Edit2,mDoor2Edit2,mGateEdit2,mDevPassEdit2;
  	private EditText mDoor1Edit3,mDoor2Edit3,mGateEdit3,mDevPassEdit3;//mDevPassEdit 设备密码
  	private TextView mDoor1Name1,mDoor2Name1,mGateName1;
  	private TextView mDoor1Name2,mDoor2Name2,mGateName2;
  	private TextView mDoor1Name3,mDoor2Name3,mGateName3;
  	private RelativeLayout mDoor1Layout1,mDoor2Layout1,mGateLayout1;
  	private RelativeLayout mDoor1Layout2,mDoor2Layout2,mGateLayout2;
  	private RelativeLayout mDoor1Layout3,mDoor2Layout3,mGateLayout3;
  	private String sendNumber1;
  	private String sendNumber2;
  	private String sendNumber3;
  	private ProgressDialog progressDialog;
  	private RelativeLayout mCheckLayout1;
  	private RelativeLayout mCheckLayout2;
  	private RelativeLayout mCheckLayout3;
  	private EditText mDevNumEdit1;
  	private EditText mDevNumEdit2;
  	private EditText mDevNumEdit3;
  	private Button mSettingBtn1,mSettingBtn2;
  	private Button mSettingBtn3;
  	
  	private TextView mUserName1,mUserName2,mUserName3;
  	private EditText mUserEdit1,mUserEdit2,mUserEdit3;
  	
  	private LinearLayout mEditSmsOpenLayout1,mEditSmsOpenLayout2,mEditSmsOpenLayout3;
  	private LinearLayout mEditSmsCloseLayout1,mEditSmsCloseLayout2,mEditSmsCloseLayout3;
  	private EditText mOut1OpenEdit1,mOut1OpenEdit2,mOut1OpenEdit3;
  	private EditText mOut1CloseEdit1,mOut1CloseEdit2,mOut1CloseEdit3;
  	private EditText mOut2OpenEdit1,mOut2OpenEdit2,mOut2OpenEdit3;
  	private EditText mOut2CloseEdit1,mOut2CloseEdit2,mOut2CloseEdit3;
  	private EditText mOutputTime1Edit1,mOutputTime1Edit2,mOutputTime1Edit3;
  	private EditText mOutputTime2Edit1,mOutputTime2Edit2,mOutputTime2Edit3;
  	
  	private TextView mWorkModeName1,mWorkModeName2,mWorkModeName3;
  	private LinearLayout mSmsModeLayout1,mSmsModeLayout2,mSmsModeLayout3;
  	private Button mWorkModeABtn1,mWorkModeABtn2,mWorkModeABtn3;
  	private LinearLayout mWorkModeALayout1,mWorkModeALayout2,mWorkModeALayout3;
  	private SlipButton mWorkModeASwitch1,mWorkModeASwitch2,mWorkModeASwitch3;
  	private EditText mWorkModeATimeEdit1,mWorkModeATimeEdit2,mWorkModeATimeEdit3;
  	private Button mWorkModeBBtn1,mWorkModeBBtn2,mWorkModeBBtn3;
  	private LinearLayout mWorkModeBLayout1,mWorkModeBLayout2,mWorkModeBLayout3;
  	private SlipButton mWorkModeBSwitch1,mWorkModeBSwitch2,mWorkModeBSwitch3;
  	private Button mWorkModeCBtn1,mWorkModeCBtn2,mWorkModeCBtn3;
  	private LinearLayout mWorkModeCLayout1,mWorkModeCLayout2,mWorkModeCLayout3;
  	private SlipButton mWorkModeC1Switch1,mWorkModeC1Switch2,mWorkModeC1Switch3;
  	private SlipButton mWorkModeC2Switch1,mWorkModeC2Switch2,mWorkModeC2Switch3;
  	private EditText mWorkModeCDelayEdit1,mWorkModeCDelayEdit2,mWorkModeCDelayEdit3;
  	private EditText mWorkModeCTime1Edit1,mWorkModeCTime1Edit2,mWorkModeCTime1Edit3;
  	private EditText mWorkModeCTime2Edit1,mWorkModeCTime2Edit2,mWorkModeCTime2Edit3;
  	private Button mWorkModeDBtn1,mWorkModeDBtn2,mWorkModeDBtn3;
  	private LinearLayout mWorkModeDLayout1,mWorkModeDLayout2,mWorkModeDLayout3;
  	private SlipButton mWorkModeDSwitch1,mWorkModeDSwitch2,mWorkModeDSwitch3;
  	
  	private LinearLayout mTimeLayout1,mTimeLayout2,mTimeLayout3;
  	/**
  	 * In these names the first digit is the slot and the second is the button, 1 to 6. So
  	 * mTimeBtn11 to mTimeBtn16 belong to slot 1.
  	 */
  	private Button mTimeBtn11,mTimeBtn12,mTimeBtn13,mTimeBtn14,mTimeBtn15,mTimeBtn16;
  	private Button mTimeBtn21,mTimeBtn22,mTimeBtn23,mTimeBtn24,mTimeBtn25,mTimeBtn26;
  	private Button mTimeBtn31,mTimeBtn32,mTimeBtn33,mTimeBtn34,mTimeBtn35,mTimeBtn36;
  	private int mTimeIndex1,mTimeIndex2,mTimeIndex3;
  	
  	private EditText mUserLimitNumEdit1,mUserLimitNumEdit2,mUserLimitNumEdit3;
  	private EditText mUserLimitCountEdit1,mUserLimitCountEdit2,mUserLimitCountEdit3;
  	
  	private EditText mManageNumEdit1,mManageNumEdit2,mManageNumEdit3;
  	private SlipButton mManagerSmsSwitch1,mManagerSmsSwitch2,mManagerSmsSwitch3;
  	
  	/**
  	 * In these names the order is reversed: the first digit is the row, 1 to 8, and the second is
  	 * the slot. So mDelUserEdit11, mDelUserEdit21 and so on to mDelUserEdit81 belong to slot 1.
  	 */
  	private EditText mDelUserEdit11,mDelUserEdit12,mDelUserEdit13;
  	private EditText mDelUserEdit21,mDelUserEdit22,mDelUserEdit23;
  	private EditText mDelUserEdit31,mDelUserEdit32,mDelUserEdit33;
  	private EditText mDelUserEdit41,mDelUserEdit42,mDelUserEdit43;
  	private EditText mDelUserEdit51,mDelUserEdit52,mDelUserEdit53;
  	private EditText mDelUserEdit61,mDelUserEdit62,mDelUserEdit63;
  	private EditText mDelUserEdit71,mDelUserEdit72,mDelUserEdit73;
  	private EditText mDelUserEdit81,mDelUserEdit82,mDelUserEdit83;
  	
  	/**
  	 * Same row-then-slot order as the delete fields, with eight rows for each slot.
  	 */
  	private EditText mAddUserSmsEdit11,mAddUserSmsEdit12,mAddUserSmsEdit13;
  	private EditText mAddUserSmsEdit21,mAddUserSmsEdit22,mAddUserSmsEdit23;
  	private EditText mAddUserSmsEdit31,mAddUserSmsEdit32,mAddUserSmsEdit33;
  	private EditText mAddUserSmsEdit41,mAddUserSmsEdit42,mAddUserSmsEdit43;
  	private EditText mAddUserSmsEdit51,mAddUserSmsEdit52,mAddUserSmsEdit53;
  	private EditText mAddUserSmsEdit61,mAddUserSmsEdit62,mAddUserSmsEdit63;
  	private EditText mAddUserSmsEdit71,mAddUserSmsEdit72,mAddUserSmsEdit73;
  	private EditText mAddUserSmsEdit81,mAddUserSmsEdit82,mAddUserSmsEdit83;
  	
  	private SlipButton mAddUserTelSwitch1,mAddUserTelSwitch2,mAddUserTelSwitch3;
  	
  	/**
  	 * Row-then-slot order again, with four rows. Each mNumText row pairs with the mNewText row of
  	 * the same number.
  	 */
  	private EditText mNumText11,mNumText12,mNumText13;
  	private EditText mNumText21,mNumText22,mNumText23;
  	private EditText mNumText31,mNumText32,mNumText33;
  	private EditText mNumText41,mNumText42,mNumText43;
  	private EditText mNewText11,mNewText12,mNewText13;
  	private EditText mNewText21,mNewText22,mNewText23;
  	private EditText mNewText31,mNewText32,mNewText33;
  	private EditText mNewText41,mNewText42,mNewText43;
  	
  	private SlipButton mBluetoothSwitch1,mBluetoothSwitch2,mBluetoothSwitch3;
  	
	private AlertDialog.Builder builder;// 对话框  
	private SharedPreferences sp;
		
	/**
	 * Stays null until something assigns it, so readers must check it first.
	 */
	ArrayList<String> messages = null;
	/**
	 * Obtained when the field is initialised during construction, not in onCreate.
	 */
	SmsManager smsManager = SmsManager.getDefault();
	
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread. So handleMessage runs on the UI thread and may touch views.
     */
    Handler mHandler = new Handler() {
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		// Dispatches on msg.what. Any code without a case falls through with no effect.
    		switch(msg.what) {
    		case 1:
    			break;
    		}
    	}
    };

}
