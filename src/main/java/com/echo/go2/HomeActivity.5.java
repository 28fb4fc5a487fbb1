package com.echo.go2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

/**
 * Holds three parallel sets of settings selected by the suffix 1, 2 or 3. Each set has its own
 * current password, "devpassN" preference key, sendAlarmN call and TabSettingNIndex page, and
 * handlers of one suffix touch only that set.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
    private ViewFlipper viewFlipper;
    private EditText mDevPassEdit1;
    private EditText mNumText11;
    private EditText mNumText21;
    private EditText mNumText31;
    private EditText mNumText41;
    private EditText mNewText11;
    private EditText mNewText21;
    private EditText mNewText31;
    private EditText mNewText41;
    private int TabSetting1Index;
    /**
     * Current password for set 1, put in front of every command sent through sendAlarm1. It is
     * kept equal to mDevPassEdit1 and to the "devpass1" preference whenever it changes here.
     */
    private String sendPassword1;

    private EditText mDevPassEdit2;
    private EditText mNumText12;
    private EditText mNumText22;
    private EditText mNumText32;
    private EditText mNumText42;
    private EditText mNewText12;
    private EditText mNewText22;
    private EditText mNewText32;
    private EditText mNewText42;
    private int TabSetting2Index;
    private String sendPassword2;

    private EditText mDevPassEdit3;
    private EditText mNumText13;
    private EditText mNumText23;
    private EditText mNumText33;
    private EditText mNumText43;
    private EditText mNewText13;
    private EditText mNewText23;
    private EditText mNewText33;
    private EditText mNewText43;
    private int TabSetting3Index;
    private String sendPassword3;

    private SlipButton mAddUserTelSwitch1;
    private EditText mAddUserSmsEdit11;
    private EditText mAddUserSmsEdit21;
    private EditText mAddUserSmsEdit31;
    private EditText mAddUserSmsEdit41;
    private EditText mAddUserSmsEdit51;
    private EditText mAddUserSmsEdit61;
    private EditText mAddUserSmsEdit71;
    private EditText mAddUserSmsEdit81;
    private EditText mDelUserEdit11;
    private EditText mDelUserEdit21;
    private EditText mDelUserEdit31;
    private EditText mDelUserEdit41;
    private EditText mDelUserEdit51;
    private EditText mDelUserEdit61;
    private EditText mDelUserEdit71;
    private EditText mDelUserEdit81;

    private SlipButton mAddUserTelSwitch2;
    private EditText mAddUserSmsEdit12;
    private EditText mAddUserSmsEdit22;
    private EditText mAddUserSmsEdit32;
    private EditText mAddUserSmsEdit42;
    private EditText mAddUserSmsEdit52;
    private EditText mAddUserSmsEdit62;
    private EditText mAddUserSmsEdit72;
    private EditText mAddUserSmsEdit82;
    private EditText mDelUserEdit12;
    private EditText mDelUserEdit22;
    private EditText mDelUserEdit32;
    private EditText mDelUserEdit42;
    private EditText mDelUserEdit52;
    private EditText mDelUserEdit62;
    private EditText mDelUserEdit72;
    private EditText mDelUserEdit82;

    private SlipButton mAddUserTelSwitch3;
    private EditText mAddUserSmsEdit13;
    private EditText mAddUserSmsEdit23;
    private EditText mAddUserSmsEdit33;
    private EditText mAddUserSmsEdit43;
    private EditText mAddUserSmsEdit53;
    private EditText mAddUserSmsEdit63;
    private EditText mAddUserSmsEdit73;
    private EditText mAddUserSmsEdit83;
    private EditText mDelUserEdit13;
    private EditText mDelUserEdit23;
    private EditText mDelUserEdit33;
    private EditText mDelUserEdit43;
    private EditText mDelUserEdit53;
    private EditText mDelUserEdit63;
    private EditText mDelUserEdit73;
    private EditText mDelUserEdit83;

    /**
     * Reset to 0 whenever the old-password boxes are cleared after a mismatch.
     */
    private int index;
    
    private SharedPreferences sp;
    
    /**
     * The public (View) signature fits an android:onClick handler. The old and new passwords are
     * each typed across four boxes and joined in box order.
     */
    public void OnPasswordDoneClicked1(View v) {
        String passwdStr = mNumText11.getText().toString() + mNumText21.getText().toString() 
                + mNumText31.getText().toString() + mNumText41.getText().toString();
        // The length test is on the joined text, not on each box. Any split that totals four
        // characters passes, but it must still equal sendPassword1 exactly.
        if (passwdStr.length() == 4 && sendPassword1.equals(passwdStr)) {
            String newpasswdStr = mNewText11.getText().toString() + mNewText21.getText().toString() 
                    + mNewText31.getText().toString() + mNewText41.getText().toString();
            // A new password of any other length saves and sends nothing, and the page stays open
            // so it can be re-entered.
            if ( newpasswdStr.length() == 4) {
                // The field, the visible box and the preference are all updated before sending, so
                // later commands in this set use the new password as their prefix.
                sendPassword1 = newpasswdStr;
                mDevPassEdit1.setText(sendPassword1);
                // commit() writes synchronously, so the new password is stored before the toast
                // and the send.
                sp.edit().putString("devpass1", newpasswdStr).commit();
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.modify_success), Toast.LENGTH_SHORT).show();
                // The command is prefixed with the old password read from the boxes, not the new
                // one just stored. For example, old "1234" and new "5678" send "1234CP5678".
                sendAlarm1(passwdStr + "CP" + newpasswdStr);
                viewFlipper.setDisplayedChild(TabSetting1Index);
            } else{
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.enter_new_pass), Toast.LENGTH_SHORT).show();
            }
            
        }else {
            // On a wrong or short old password, all four old-password boxes are cleared and focus
            // returns to the first one. The new-password boxes are left as typed.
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
     * Same flow as OnPasswordDoneClicked1, using set 2 fields and the "devpass2" key.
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
     * Same flow as OnPasswordDoneClicked1, using set 3 fields and the "devpass3" key.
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
     * Sends the switch state as "ON" or "OFF" after "ADD". With password "1234" and the switch
     * chosen, the text is "1234ADD ON". This always sends, then returns to the set 1 settings
     * page.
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
     * Set 2 version of OnAddUserTelDoneClicked1.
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
     * Set 3 version of OnAddUserTelDoneClicked1.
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
     * Builds one "AD" command from up to eight number boxes, in box order. Each non-empty box adds
     * its text plus "#", and empty boxes are skipped without leaving a gap. With boxes "111", "",
     * "222" and password "1234", the text is "1234AD111#222#".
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
        // If every box is empty, nothing is sent, but the page still switches back below.
        if (!numStr.equals("")) {
            sendAlarm1(sendPassword1 + "AD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting1Index);
    }
    /**
     * Set 2 version of OnAddUserSmsDoneClicked1.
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
     * Set 3 version of OnAddUserSmsDoneClicked1.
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
     * Same list format as the add handlers but with "DD". With boxes "111" and "222" and password
     * "1234", the text is "1234DD111#222#".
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
        // If all eight boxes are empty, nothing is sent, though the page still returns to the
        // settings tab.
        if (!numStr.equals("")) {
            sendAlarm1(sendPassword1 + "DD" + numStr);
        }
        viewFlipper.setDisplayedChild(TabSetting1Index);
    }
    
    /**
     * Set 2 version of OnDelUserDoneClicked1.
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
     * Set 3 version of OnDelUserDoneClicked1.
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
}
