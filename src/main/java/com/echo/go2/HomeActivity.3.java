package com.echo.go2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Screen for up to three bound devices. Each slot keeps its settings in SharedPreferences under
 * keys ending in 1, 2 or 3, and each slot has its own copy of every view field below.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {

    private SharedPreferences sp;
    private AlertDialog.Builder builder;

    private ViewFlipper viewFlipper;
    
    private RelativeLayout mGateLayout1;
    private RelativeLayout mDoor1Layout1;
    private RelativeLayout mDoor2Layout1;
    
    private CheckBox mGateCheck1;
    private CheckBox mDoor1Check1;
    private CheckBox mDoor2Check1;
    
    private LinearLayout mSmsModeLayout1;
    private LinearLayout mEditSmsCloseLayout1;
    private LinearLayout mEditSmsOpenLayout1;
    private LinearLayout mTimeLayout1;
    
    private Button mSettingBtn1;
    
    
    private RelativeLayout mGateLayout2;
    private RelativeLayout mDoor1Layout2;
    private RelativeLayout mDoor2Layout2;
    // Check box of Gate 2
    private CheckBox mGateCheck2;
    // Checkbox of Door 1
    private CheckBox mDoor1Check2;
    // Checkbox of Door 2
    private CheckBox mDoor2Check2;
    private LinearLayout mSmsModeLayout2;
    private LinearLayout mEditSmsCloseLayout2;
    private LinearLayout mEditSmsOpenLayout2;
    // Button of Setting
    private Button mSettingBtn2;
    
    private RelativeLayout mGateLayout3;
    
    private RelativeLayout mDoor1Layout3;
    
    private RelativeLayout mDoor2Layout3;
    
    // Check box of Gate 3
    private CheckBox mGateCheck3;

    // Checkbox of Door 1
    private CheckBox mDoor1Check3;
    // Checkbox of Door 2
    private CheckBox mDoor2Check3;
    private LinearLayout mSmsModeLayout3;
    private LinearLayout mEditSmsCloseLayout3;
    private LinearLayout mEditSmsOpenLayout3;
    // Button of Setting
    private Button mSettingBtn3;
    
    private Button mWorkModeCBtn1;
    private Button mWorkModeDBtn1;
    private Button mWorkModeCBtn2;
    private Button mWorkModeDBtn2;
    private Button mWorkModeCBtn3;
    private Button mWorkModeDBtn3;
    
    private RelativeLayout mCheckLayout1;
    private RelativeLayout mCheckLayout2;
    private RelativeLayout mCheckLayout3;
    
    /**
     * Edit text of User's name 1
     */ 
    private EditText mUserEdit1;
    /**
     * Edit text of Gate 1
     */ 
    private EditText mGateEdit1;
    /**
     * Edit text of Door 1
     */ 
    private EditText mDoor1Edit1;
    /**
     * Edit text of Door 2
     */ 
    private EditText mDoor2Edit1;
    
    /**
     * Device's number
     */ 
    private EditText mDevNumEdit1;
    /**
     * Device's password
     */ 
    private EditText mDevPassEdit1;
    /**
     * Manage number
     */ 
    private EditText mManageNumEdit1;
    
    /**
     * Edit text of User's name 2 
     */ 
    private EditText mUserEdit2;
    /**
     * Edit text of Gate 2
     */ 
    private EditText mGateEdit2;
    /**
     * Edit text of Door 1
     */ 
    private EditText mDoor1Edit2;
    /**
     * Edit text of Door 2
     */ 
    private EditText mDoor2Edit2;
    
    /**
     * Device's number
     */ 
    private EditText mDevNumEdit2;
    /**
     * Device's password
     */ 
    private EditText mDevPassEdit2;
    /**
     * Manage number
     */ 
    private EditText mManageNumEdit2;
    
    /**
     * Edit text of User's name 3 
     */ 
    private EditText mUserEdit3;
    /**
     * Edit text of Gate 3
     */ 
    private EditText mGateEdit3;
    /**
     * Edit text of Door 1
     */ 
    private EditText mDoor1Edit3;
    /**
     * Edit text of Door 2
     */ 
    private EditText mDoor2Edit3;
    
    /**
     * Device's number
     */ 
    private EditText mDevNumEdit3;
    /**
     * Device's password
     */ 
    private EditText mDevPassEdit3;
    /**
     * Manage number
     */ 
    private EditText mManageNumEdit3;
    
    
    private TextView mUserName1;
    private TextView mGateName1;
    private TextView mDoor1Name1;
    private TextView mDoor2Name1;
    private TextView mUserName2;
    private TextView mGateName2;
    private TextView mDoor1Name2;
    private TextView mDoor2Name2;
    private TextView mUserName3;
    private TextView mGateName3;
    private TextView mDoor1Name3;
    private TextView mDoor2Name3;
    
    /**
     * Copies of devnum and devpass for each slot, filled by refreshDoor only when the slot is
     * bound. They are cleared only by the delete handlers, so an unbound slot keeps its old values
     * until then.
     */
    private String sendNumber1;
    private String sendNumber2;
    private String sendNumber3;
    private String sendPassword1;
    private String sendPassword2;
    private String sendPassword3;
    
	/**
	 * Opens an SMS app addressed to the slot's device number with the body filled in. The user
	 * still has to send it, so nothing here confirms delivery.
	 */
	private void sendAlarm1(String content) {
        Uri uri = Uri.parse("smsto:" + sendNumber1);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }
    private void sendAlarm2(String content) {
    	// set the sending number from the second item
        Uri uri = Uri.parse("smsto:" + sendNumber2);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }

    private void sendAlarm3(String content) {
        Uri uri = Uri.parse("smsto:" + sendNumber3);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        startActivity(it);
    }
    
    /**
     * Rebuilds all three slots from SharedPreferences. The checkboxes must be set from prefs
     * before the gate-name and work-mode tests, because those tests read isChecked() rather than
     * prefs. Slot 1 hides its views with GONE, which frees their space. Slots 2 and 3 use
     * INVISIBLE, which keeps the layout size.
     */
    private void refreshDoor() {//three devices version
    	// A slot counts as bound only when bind1 is stored as true. A missing key means unbound.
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
        	
        	sendNumber1 = sp.getString("devnum1", "");
			sendPassword1 = sp.getString("devpass1", "");
        	
        	// Only slot 1 has a time layout. It is shown while bound and hidden while unbound.
        	mTimeLayout1.setVisibility(View.VISIBLE);
        	// The setting button appears only when a manage number is stored. An empty string
        	// counts as none.
        	if(sp.getString("managenum1", "").equals(""))
            	mSettingBtn1.setVisibility(View.GONE);
            else
            	mSettingBtn1.setVisibility(View.VISIBLE);
        	
        	// When bound, each check flag defaults to true, so a bound slot with no stored flags
        	// shows the gate and both doors.
        	if(sp.getBoolean("gatecheck1", true)) {
        		mGateCheck1.setChecked(true);
        		mGateLayout1.setVisibility(View.VISIBLE);
        	} else {
        		mGateCheck1.setChecked(false);
        		mGateLayout1.setVisibility(View.GONE);
        	}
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
            // With door 1 checked, the gate name is forced to a channel label and committed back
            // to prefs: "1 CHANNEL" when door 2 is unchecked, "2 CHANNEL" when both are checked.
            // Any name the user typed is overwritten. The field is locked only in those two cases.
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
            
            // The work-mode buttons and the SMS open and close layouts appear only when both doors
            // are checked.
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
        	// The unbound branch blanks the text and unchecks the boxes. It does not change the
        	// gate edit's enabled state or the work-mode and SMS views, so they stay as the last
        	// bound refresh left them.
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
        	
        	
        	mGateCheck1.setChecked(false);
        	mGateLayout1.setVisibility(View.GONE);
        	mDoor1Check1.setChecked(false);
        	mDoor1Layout1.setVisibility(View.GONE);
        	mDoor2Check1.setChecked(false);
        	mDoor2Layout1.setVisibility(View.GONE);
        	
        	mCheckLayout1.setVisibility(View.GONE);
        	
        	mTimeLayout1.setVisibility(View.GONE);
        }
        
        // Slot 2 repeats slot 1's logic with its own keys, except that hidden views use INVISIBLE
        // and there is no time layout.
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
        	
        	sendNumber2 = sp.getString("devnum2", "");
    		sendPassword2 = sp.getString("devpass2", "");
        	
        	if(sp.getString("managenum2", "").equals(""))
            	mSettingBtn2.setVisibility(View.GONE);
            else
            	mSettingBtn2.setVisibility(View.VISIBLE);
        	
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
    		// Slot 3 repeats slot 2's logic with the keys ending in 3.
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
    		// The same forced gate naming as slot 1, written to gatename3.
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
     * Back from slot 1 shows flipper child 0.
     */
    public void OnBindBackClicked1(View v) {
    	viewFlipper.setDisplayedChild(0);
    }
    
    /**
     * Back from slot 2 shows flipper child 12.
     */
    public void OnBindBackClicked2(View v) {
    	viewFlipper.setDisplayedChild(12);
    }
    
    /**
     * Back from slot 3 shows flipper child 24.
     */
    public void OnBindBackClicked3(View v) {
    	viewFlipper.setDisplayedChild(24);
    }
    
    /**
     * Does nothing when slot 1 is not bound. The confirm step wipes only slot 1's keys and leaves
     * slots 2 and 3 alone.
     */
    public void OnDelDeviceClicked1(View v) {    	
    	if(sp.getBoolean("bind1", false)) {
    		// This local builder hides the field of the same name. The field is not used here.
    		AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        	builder.setMessage(getResources().getString(R.string.sure_del_device));
        	builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Must run before the keys and cached fields are cleared. sendAlarm1 reads
                    // sendNumber1, and the body uses sendPassword1, so clearing first would send
                    // an empty password to an empty number.
                    sendAlarm1(sendPassword1 + "Admin#");
                    sp.edit().putString("username1", "").commit();
            		sp.edit().putString("gatename1", "").commit();
            		sp.edit().putString("door1name1", "").commit();
            		sp.edit().putString("door2name1", "").commit();
            		sp.edit().putString("devnum1", "").commit();
            		sp.edit().putString("devpass1", "").commit();
            		sp.edit().putString("managenum1", "").commit();
            		// The check flags are stored as false. They only take effect once bind1 is
            		// true again, and only if the bind flow does not rewrite them first.
            		sp.edit().putBoolean("gatecheck1", false).commit();
            		sp.edit().putBoolean("door1check1", false).commit();
            		sp.edit().putBoolean("door2check1", false).commit();
                    // bind1 is written last. Each commit is a separate write, so if the wipe stops
                    // partway, the slot still reads as bound.
                    sp.edit().putBoolean("bind1", false).commit();
                    
            		// These fields are not re-read by refreshDoor for an unbound slot, so they
            		// must be cleared here.
            		sendNumber1 = "";
            		sendPassword1 = "";
                    // The refresh runs after every commit so the unbound branch sees bind1 as
                    // false.
                    refreshDoor();
                    // This is the same child index as OnBindBackClicked1, so deleting leaves the
                    // user where Back would.
                    viewFlipper.setDisplayedChild(0);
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
     * Same as OnDelDeviceClicked1 for slot 2, with the same order: send the message, clear the
     * keys with bind2 last, clear the cached fields, refresh, then show child 12.
     */
    public void OnDelDeviceClicked2(View v) {    	
    	if(sp.getBoolean("bind2", false)) {
    		AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        	builder.setMessage(getResources().getString(R.string.sure_del_device));
        	builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Must run before sendNumber2 and sendPassword2 are cleared, for the same
                    // reason as slot 1.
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
                    // This matches OnBindBackClicked2.
                    viewFlipper.setDisplayedChild(12);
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
}
