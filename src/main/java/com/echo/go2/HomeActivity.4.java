package com.echo.go2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ViewFlipper;

/**
 * Activity for up to three devices, numbered 1 to 3. Each device has its own set of widgets,
 * preference keys ending in that number, and flipper pages.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
	
	// layout widget
	private SharedPreferences sp;
	
	private EditText mUserEdit1;
	private EditText mDevNumEdit1;
	private EditText mManageNumEdit1;
	private EditText mDevPassEdit1;
	private EditText mGateEdit1;
	private EditText mDoor1Edit1;
	private EditText mDoor2Edit1;
	private CheckBox mGateCheck1;
	private CheckBox mDoor1Check1;
	private CheckBox mDoor2Check1;
	
	private EditText mUserEdit2;
	private EditText mDevNumEdit2;
	private EditText mManageNumEdit2;
	private EditText mDevPassEdit2;
	private EditText mGateEdit2;
	private EditText mDoor1Edit2;
	private EditText mDoor2Edit2;
	private CheckBox mGateCheck2;
	private CheckBox mDoor1Check2;
	private CheckBox mDoor2Check2;
	
	private EditText mUserEdit3;
	private EditText mDevNumEdit3;
	private EditText mManageNumEdit3;
	private EditText mDevPassEdit3;
	private EditText mGateEdit3;
	private EditText mDoor1Edit3;
	private EditText mDoor2Edit3;
	private CheckBox mGateCheck3;
	private CheckBox mDoor1Check3;
	private CheckBox mDoor2Check3;
	
	// layout view container
    private ViewFlipper viewFlipper;
		
	/**
	 * Unused by OnDelDeviceClicked3, which declares a local builder of the same name.
	 */
	private AlertDialog.Builder builder;
	
	/**
	 * Indices into viewFlipper's children. Each page-opening handler shows the child at one of
	 * these indices.
	 */
	private int TabUser1Index;
	private int TabSetting1Index;
	private int TabEditSms1Index;
	private int TabWorkModeSms1Index;
	private int TabWorkModeTel1Index;
	private int TabUserLimit1Index;
	private int TabManagerSms1Index;
	private int TabDelUser1Index;
	private int TabAddUserSms1Index;
	private int TabAddUserTel1Index;
	private int TabPassword1Index;
	
	private int TabUser2Index;
	private int TabSetting2Index;
	private int TabEditSms2Index;
	private int TabWorkModeSms2Index;
	private int TabWorkModeTel2Index;
	private int TabUserLimit2Index;
	private int TabManagerSms2Index;
	private int TabDelUser2Index;
	private int TabAddUserSms2Index;
	private int TabAddUserTel2Index;
	private int TabPassword2Index;
	
	private int TabUser3Index;
	private int TabSetting3Index;
	private int TabEditSms3Index;
	private int TabWorkModeSms3Index;
	private int TabWorkModeTel3Index;
	private int TabUserLimit3Index;
	private int TabManagerSms3Index;
	private int TabDelUser3Index;
	private int TabAddUserSms3Index;
	private int TabAddUserTel3Index;
	private int TabPassword3Index;
	
	private int TabBluetooth1Index;
	private int TabBluetooth2Index;
	private int TabBluetooth3Index;
	
	private int TabInfoIndex;
	
	/**
	 * Number and password of the bound device. Set when binding, and emptied when device 3 is
	 * deleted.
	 */
	private String sendNumber1;
	private String sendPassword1;
	
	private String sendNumber2;
	private String sendPassword2;
	
	private String sendNumber3;
	private String sendPassword3;
	

	/**
	 * Unbinds device 3 after the user confirms. Does nothing when "bind3" is false or missing.
	 */
	public void OnDelDeviceClicked3(View v) {
		if(sp.getBoolean("bind3", false) == false)
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(getResources().getString(R.string.sure_del_device));
	    builder.setPositiveButton(getResources().getString(R.string.yes), new android.content.DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	dialog.dismiss();
	        	
	        	// The message is built before sendPassword3 is cleared below. With the assignments
	        	// moved above this line, it would start with an empty string.
	        	sendAlarm3(sendPassword3+"Admin#");
	        	
	            // Every key is written and committed on its own. "bind3" is cleared last, after
	            // the fields it covers.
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
	            // Child 24 is a fixed index, not read from a Tab index field, so moving flipper
	            // children means changing it here and in OnBindDoneClicked3.
	            viewFlipper.setDisplayedChild(24);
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
	 * Validates the device 1 form, stores it, and sends an "Admin" message when the device number,
	 * password or manager number changed. The first failed check shows its toast and stops before
	 * anything is stored.
	 */
	public void OnBindDoneClicked1(View v) {
		String nameStr = mUserEdit1.getText().toString();
		// Only an exact empty string is rejected. A value of spaces passes.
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

		// The manager number may be empty. Each name below is required only when its check box is
		// ticked.
		String managenumStr = mManageNumEdit1.getText().toString();
		
		String gatenameStr = mGateEdit1.getText().toString();
		String door1nameStr = mDoor1Edit1.getText().toString();
		String door2nameStr = mDoor2Edit1.getText().toString();
		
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
		
		// This must be compared before the writes below, which would make the stored and entered
		// values always match. On the first bind the stored values default to "", so a non-empty
		// number or password always counts as a change.
		boolean devInfoUpdate = false;
		if(!sp.getString("devnum1", "").equals(devnumStr) || !sp.getString("devpass1", "").equals(devpassStr)
			|| !sp.getString("managenum1", "").equals(managenumStr))
			devInfoUpdate = true;
		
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
	    // "bind1" is committed last, after all the values it marks as valid.
	    sp.edit().putBoolean("bind1", true).commit();
		
		sendNumber1 = devnumStr;
		sendPassword1 = devpassStr;
		refreshDoor();
		
		if(devInfoUpdate) {
			// With password "1234" and manager number "5550100", this gives "1234Admin5550100#".
			// With an empty manager number it gives "1234Admin#", the same form the delete handler
			// sends.
			String msg = sendPassword1+"Admin"+managenumStr+"#";
			sendAlarm1(msg);
		}
		
		// Fixed child index for device 1. Devices 2 and 3 return to 12 and 24.
		viewFlipper.setDisplayedChild(0);
	}
	
	/**
	 * Same as OnBindDoneClicked1 for device 2, with keys ending in 2.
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
		
		// Compared before the writes below, for the same reason as in OnBindDoneClicked1.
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
		refreshDoor();
		
		if(devInfoUpdate) {
			String msg = sendPassword2+"Admin"+managenumStr+"#";
			sendAlarm2(msg);
		}
		
		// Fixed child index for device 2, not taken from a Tab index field.
		viewFlipper.setDisplayedChild(12);
	}
	
	/**
	 * Same as OnBindDoneClicked1 for device 3, with keys ending in 3.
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
		
		// Compared before the writes below, for the same reason as in OnBindDoneClicked1.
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
		
		refreshDoor();
		if(devInfoUpdate) {
			String msg = sendPassword3+"Admin"+managenumStr+"#";
			sendAlarm3(msg);
		}
		
		// Fixed child index for device 3. It matches the index OnDelDeviceClicked3 returns to.
		viewFlipper.setDisplayedChild(24);
	}
	
	/**
	 * These handlers only switch the flipper page. The index fields must already be set when a
	 * button is tapped.
	 */
	public void OnBind1Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser1Index);
	}
		
	public void OnBind2Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser2Index);
	}
	
	public void OnBind3Clicked(View v) {
		viewFlipper.setDisplayedChild(TabUser3Index);
	}
	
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
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The user
     * must press call.
     */
    public void OnOpenClicked1(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber1)); 
		startActivity(intent);
	}
    
    public void OnOpenClicked2(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber2)); 
		startActivity(intent);
	}

    public void OnOpenClicked3(View v) {
    	Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendNumber3)); 
		startActivity(intent);
	}
	
	/**
	 * Each door button passes a fixed command to its device's sendAlarm method: ON or OFF,
	 * followed by door 1 or 2.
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
	
	public void OnDoor2OpenClicked1(View v) {
		sendAlarm1("ON2");
	}
	
	public void OnDoor2OpenClicked2(View v) {
		sendAlarm2("ON2");
	}
	
	public void OnDoor2OpenClicked3(View v) {
		sendAlarm3("ON2");
	}
	
	public void OnDoor1CloseClicked1(View v) {
		sendAlarm1("OFF1");
	}
	
	public void OnDoor1CloseClicked2(View v) {
		sendAlarm2("OFF1");
	}
	
	public void OnDoor1CloseClicked3(View v) {
		sendAlarm3("OFF1");
	}
	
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
	 * CHK and TEST are passed unchanged, like the door commands.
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
	
	public void OnTestClicked1(View v) {
		sendAlarm1("TEST");
	}
	
	public void OnTestClicked2(View v) {
		sendAlarm2("TEST");
	}
	
	public void OnTestClicked3(View v) {
		sendAlarm3("TEST");
	}
	
    public void OnInfoClicked(View v) {
    	viewFlipper.setDisplayedChild(TabInfoIndex);
	}

	public void OnPasswordClicked1(View v) {
		viewFlipper.setDisplayedChild(TabPassword1Index);
	}
	
	public void OnPasswordClicked2(View v) {
		viewFlipper.setDisplayedChild(TabPassword2Index);
	}
	
	public void OnPasswordClicked3(View v) {
		viewFlipper.setDisplayedChild(TabPassword3Index);
	}
	
	public void OnAddUserTelClicked1(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel1Index);
	}
	
	public void OnAddUserTelClicked2(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel2Index);
	}
	
	public void OnAddUserTelClicked3(View v) {
		viewFlipper.setDisplayedChild(TabAddUserTel3Index);
	}

	public void OnAddUserSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms1Index);
	}
	
	public void OnAddUserSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms2Index);
	}
	
	public void OnAddUserSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabAddUserSms3Index);
	}

	public void OnDelUserClicked1(View v) {
		viewFlipper.setDisplayedChild(TabDelUser1Index);
	}
	
	public void OnDelUserClicked2(View v) {
		viewFlipper.setDisplayedChild(TabDelUser2Index);
	}
	
	public void OnDelUserClicked3(View v) {
		viewFlipper.setDisplayedChild(TabDelUser3Index);
	}
	
	public void OnManagerSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms1Index);
	}
	
	public void OnManagerSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms2Index);
	}
	
	public void OnManagerSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabManagerSms3Index);
	}
	
	public void OnUserLimitClicked1(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit1Index);
	}
	
	public void OnUserLimitClicked2(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit2Index);
	}
	
	public void OnUserLimitClicked3(View v) {
		viewFlipper.setDisplayedChild(TabUserLimit3Index);
	}
	
	public void OnWorkModeTelClicked1(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel1Index);
	}
	
	public void OnWorkModeTelClicked2(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel2Index);
	}
	
	public void OnWorkModeTelClicked3(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeTel3Index);
	}
	
	public void OnWorkModeSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms1Index);
	}
	
	public void OnWorkModeSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms2Index);
	}
	
	public void OnWorkModeSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabWorkModeSms3Index);
	}
	
	public void OnEditSmsClicked1(View v) {
		viewFlipper.setDisplayedChild(TabEditSms1Index);
	}
	
	public void OnEditSmsClicked2(View v) {
		viewFlipper.setDisplayedChild(TabEditSms2Index);
	}
	
	public void OnEditSmsClicked3(View v) {
		viewFlipper.setDisplayedChild(TabEditSms3Index);
	}
	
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
	 * Returns to the settings page of the same device, the same page OnSetting1Clicked shows.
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
}
