package com.echo.go2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.GestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.echo.go2.view.SlipButton;

/**
 * Holds three parallel sets of settings widgets and handlers, suffixed 1, 2 and 3. Each set has
 * its own password, sendAlarm method and settings tab index, and they are never mixed. Every
 * command string starts with that set's password.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener{
	  //******************************************Variable******************************************//
	private int TabSetting1Index;
	/**
	 * Selects the branch in OnWorkModeDoneClicked1: 1 to 4 map to modes A to D. Any other value
	 * sends nothing but still returns to the settings tab.
	 */
	private int mWorkMode1;    
	private int TabSetting2Index;
	private int mWorkMode2;
	private int TabSetting3Index;
	private int mWorkMode3;
	
	/**
	 * Prefixes every command built for set 1. If it is null, Java string concatenation sends the
	 * literal text "null" in front of the command.
	 */
	private String sendPassword1;
	private String sendPassword2;
	private String sendPassword3;
	
	private SlipButton mManagerSmsSwitch1;
	private EditText mUserLimitCountEdit1;
	private EditText mUserLimitNumEdit1;
	
	private SlipButton mWorkModeASwitch1;
	private EditText mWorkModeATimeEdit1;
	private SlipButton mWorkModeBSwitch1;
	private SlipButton mWorkModeC2Switch1;
	private SlipButton mWorkModeC1Switch1;
	private EditText mWorkModeCTime2Edit1;
	private EditText mWorkModeCTime1Edit1;
	private SlipButton mWorkModeDSwitch1;
	private EditText mWorkModeCDelayEdit1;
	

	private SlipButton mManagerSmsSwitch2;
	private EditText mUserLimitCountEdit2;
	private EditText mUserLimitNumEdit2;
	
	
	private SlipButton mWorkModeASwitch2;
	private EditText mWorkModeATimeEdit2;
	private SlipButton mWorkModeBSwitch2;
	private SlipButton mWorkModeC2Switch2;
	private SlipButton mWorkModeC1Switch2;
	private EditText mWorkModeCTime2Edit2;
	private EditText mWorkModeCTime1Edit2;
	private SlipButton mWorkModeDSwitch2;
	private EditText mWorkModeCDelayEdit2;
	

	private SlipButton mManagerSmsSwitch3;
	private EditText mUserLimitCountEdit3;
	private EditText mUserLimitNumEdit3;
	
	
	private SlipButton mWorkModeASwitch3;
	private EditText mWorkModeATimeEdit3;
	private SlipButton mWorkModeBSwitch3;
	private SlipButton mWorkModeC2Switch3;
	private SlipButton mWorkModeC1Switch3;
	private EditText mWorkModeCTime2Edit3;
	private EditText mWorkModeCTime1Edit3;
	private SlipButton mWorkModeDSwitch3;
	private EditText mWorkModeCDelayEdit3;
	
    private ViewFlipper viewFlipper; 
    
	/**
	 * Confirms the "FD" command with a one-off code that must be typed back before anything is
	 * sent. Cancel and a wrong code both send nothing.
	 */
	public void OnDelAllUserClicked1(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText mRandomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView mRandomView = (TextView)resetView.findViewById(R.id.random);
    	// Math.random() is below 1.0, so this yields 0 to 9998 and 9999 never appears. "%04d" pads
    	// with zeros, so 7 is shown as "0007".
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	mRandomView.setText(randomStr);
        builder.setView(resetView);
        
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String randomstring = mRandomEdit.getText().toString();
	        	  // The check is an exact string match. Typing "7" when "0007" is shown counts as
	        	  // an error, not a match.
	        	  if (randomstring.equals(""))
	        	  {
	        		  // Android closes an AlertDialog after any of its buttons is pressed, so on
	        		  // an empty or wrong code the user has to open the dialog again.
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!randomstring.equals(randomStr))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Verification code error!", Toast.LENGTH_SHORT).show();
	        	  } 
	        	  else
	        	  {
	        		  // The code shown is the only guard here. The command is the password
	        		  // followed directly by "FD", with no '#'.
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
	public void OnDelAllUserClicked2(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText mRandomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView mRandomView = (TextView)resetView.findViewById(R.id.random);
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	mRandomView.setText(randomStr);
        builder.setView(resetView);
        
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String randomstring = mRandomEdit.getText().toString();
	        	  if (randomstring.equals(""))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!randomstring.equals(randomStr))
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
	public void OnDelAllUserClicked3(View v)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this); 
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Warning");      
        //Reset Alert
    	View resetView = View.inflate(this, R.layout.rename, null);
    	final EditText mRandomEdit = (EditText)resetView.findViewById(R.id.rename_edit);
    	TextView mRandomView = (TextView)resetView.findViewById(R.id.random);
    	int random = (int)(Math.random()*9999);
    	final String randomStr = String.format("%04d",random);
    	mRandomView.setText(randomStr);
        builder.setView(resetView);
        
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
	    {  
	          public void onClick(DialogInterface dialog, int which) 
	          {  
	        	  String randomstring = mRandomEdit.getText().toString();
	        	  if (randomstring.equals(""))
	        	  {
	        		  Toast.makeText(HomeActivity.this, "Please enter verification code!", Toast.LENGTH_SHORT).show();
	        	  }
	        	  else if (!randomstring.equals(randomStr))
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
	public void OnManagerSmsDoneClicked1(View v)
	{
		// The switch state becomes the digit before '#': on sends "SMS1#", off sends "SMS0#".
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
	public void OnUserLimitDoneClicked1(View v)
	{
		String userCheckNum = mUserLimitNumEdit1.getText().toString();
		if (userCheckNum.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_user_num), Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Only reached when a user number was entered. The number itself is not otherwise
			// checked.
			String userCheckCount = mUserLimitCountEdit1.getText().toString();
			if (userCheckCount.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}
			else if((Integer.parseInt(userCheckCount) < 1) || (Integer.parseInt(userCheckCount) > 250))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_count), Toast.LENGTH_SHORT).show();
			}	
			else
			{
				// For example, number "5" and count "20" give sendPassword1 + "Number5*20#".
				sendAlarm1(sendPassword1 + "Number" + userCheckNum + "*" + userCheckCount + "#");
				viewFlipper.setDisplayedChild(TabSetting1Index);
			}			
		}
	}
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
			else if((Integer.parseInt(userCheckCount) < 1) || (Integer.parseInt(userCheckCount) > 250))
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
			else if((Integer.parseInt(userCheckCount) < 1) || (Integer.parseInt(userCheckCount) > 250))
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
	public void OnWorkModeDoneClicked1(View v)
	{
		if (mWorkMode1 == 1)
		{
			String mWorkMode = mWorkModeATimeEdit1.getText().toString();
			if (mWorkMode.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				// Returns before the flip so the user stays on the mode page to fill in the time.
				// The other branches always flip back.
				return;
			}
			else
			{
				if(mWorkModeASwitch1.getChoose()){
					// For mode A the on/off digit follows the '#', unlike the B and D forms. Time
					// "30" with the switch on gives "MA30#1".
					sendAlarm1(sendPassword1 + "MA" + mWorkMode + "#1");
				}else{
					sendAlarm1(sendPassword1 + "MA" + mWorkMode + "#0");
				}
			}	
		}
		else if (mWorkMode1 == 2)
		{
			if(mWorkModeBSwitch1.getChoose()){
				sendAlarm1(sendPassword1 + "MB1#");
			}else{
				sendAlarm1(sendPassword1 + "MB0#");
			}
		}
		else if (mWorkMode1 == 3)
		{
			// Mode C runs all three sub-handlers, which can send up to three commands. Each
			// validates on its own, so one empty field shows a message while the others still
			// send, and the tab flips back regardless.
			OnWorkModeCTime1Clicked1(null);
			OnWorkModeCTime2Clicked1(null);
			OnWorkModeCDelayClicked1(null);
		}
		else if (mWorkMode1 == 4)
		{
			if(mWorkModeDSwitch1.getChoose()){
				sendAlarm1(sendPassword1 + "MD1#");
			}else{
				sendAlarm1(sendPassword1 + "MD0#");
			}
		}
		viewFlipper.setDisplayedChild(TabSetting1Index);

	}
	public void OnWorkModeDoneClicked2(View v)
	{
		if (mWorkMode2 == 1)
		{
			String mWorkMode = mWorkModeATimeEdit2.getText().toString();
			if (mWorkMode.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				if(mWorkModeASwitch2.getChoose()){
					sendAlarm2(sendPassword2 + "MA" + mWorkMode + "#1");
				}else{
					sendAlarm2(sendPassword2 + "MA" + mWorkMode + "#0");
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
	public void OnWorkModeDoneClicked3(View v)
	{
		if (mWorkMode3 == 1)
		{
			String mWorkMode = mWorkModeATimeEdit3.getText().toString();
			if (mWorkMode.equals(""))
			{
				Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				if(mWorkModeASwitch3.getChoose()){
					sendAlarm3(sendPassword3 + "MA" + mWorkMode + "#1");
				}else{
					sendAlarm3(sendPassword3 + "MA" + mWorkMode + "#0");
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
	 * Also called with a null View from OnWorkModeDoneClicked1. The parameter is never read, so
	 * null works.
	 */
	public void OnWorkModeCTime1Clicked1(View v)
	{
		String mWorkMode = mWorkModeCTime1Edit1.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch1.getChoose())
			{
				// The middle field is the slot: 1 here, 2 in the CTime2 handlers. The last field
				// is the switch state. Time "15" with the switch on gives "MC15#1#1".
				sendAlarm1(sendPassword1 + "MC" + mWorkMode + "#1#1");
			}
			else
			{
				sendAlarm1(sendPassword1 + "MC" + mWorkMode + "#1#0");
			}
		}
	}
	public void OnWorkModeCTime1Clicked2(View v)
	{
		String mWorkMode = mWorkModeCTime1Edit2.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch2.getChoose())
			{
				sendAlarm2(sendPassword2 + "MC" + mWorkMode + "#1#1");
			}
			else
			{
				sendAlarm2(sendPassword2 + "MC" + mWorkMode + "#1#0");
			}
		}
	}
	public void OnWorkModeCTime1Clicked3(View v)
	{
		String mWorkMode = mWorkModeCTime1Edit3.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC1Switch3.getChoose())
			{
				sendAlarm3(sendPassword3 + "MC" + mWorkMode + "#1#1");
			}
			else
			{
				sendAlarm3(sendPassword3 + "MC" + mWorkMode + "#1#0");
			}
		}
	}
	public void OnWorkModeCTime2Clicked1(View v)
	{
		String mWorkMode = mWorkModeCTime2Edit1.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch1.getChoose())
			{
				// Same form as slot 1 with the slot field set to 2. Time "15" with the switch off
				// gives "MC15#2#0".
				sendAlarm1(sendPassword1 + "MC" + mWorkMode + "#2#1");
			}
			else
			{
				sendAlarm1(sendPassword1 + "MC" + mWorkMode + "#2#0");
			}
		}
	}
	public void OnWorkModeCTime2Clicked2(View v)
	{
		String mWorkMode = mWorkModeCTime2Edit2.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch2.getChoose())
			{
				sendAlarm2(sendPassword2 + "MC" + mWorkMode + "#2#1");
			}
			else
			{
				sendAlarm2(sendPassword2 + "MC" + mWorkMode + "#2#0");
			}
		}
	}
	public void OnWorkModeCTime2Clicked3(View v)
	{
		String mWorkMode = mWorkModeCTime2Edit3.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_time), Toast.LENGTH_SHORT).show();
		}
		else if (Integer.parseInt(mWorkMode) < 1)
		{
			Toast.makeText(this, this.getResources().getString(R.string.unit3), Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(mWorkModeC2Switch3.getChoose())
			{
				sendAlarm3(sendPassword3 + "MC" + mWorkMode + "#2#1");
			}
			else
			{
				sendAlarm3(sendPassword3 + "MC" + mWorkMode + "#2#0");
			}
		}
	}
	public void OnWorkModeCDelayClicked1(View v)
	{
		// Only emptiness is checked. Any other text, including non-numeric, goes out as "DL" +
		// text + "#", for example "DL10#".
		String mWorkMode = mWorkModeCDelayEdit1.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm1(sendPassword1 + "DL" + mWorkMode + "#");
		}
	}
	public void OnWorkModeCDelayClicked2(View v)
	{
		String mWorkMode = mWorkModeCDelayEdit2.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm2(sendPassword2 + "DL" + mWorkMode + "#");
		}
	}
	public void OnWorkModeCDelayClicked3(View v)
	{
		String mWorkMode = mWorkModeCDelayEdit3.getText().toString();
		if (mWorkMode.equals(""))
		{
			Toast.makeText(this, this.getResources().getString(R.string.enter_delay), Toast.LENGTH_SHORT).show();
		}
		else
		{
			sendAlarm3(sendPassword3 + "DL" + mWorkMode + "#");
		}
	}

}
