/*
 * Runs the options activity that shows the sound setting, with buttons to turn sound on or off and
 * to return to the main screen. onCreate inflates the layout, looks up the views and registers the
 * activity as their click listener. It then sizes the views from the display size minus the status
 * bar. Last, it opens the Database, writes default options when none are saved, and shows the
 * stored status. The sound buttons save 1 or 0 through the Database and then re-read it, so the
 * label shows what was stored.
 */
package com.melnevex.minertank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionsScreen extends Activity implements View.OnClickListener{

	Button butonMainScreen;
	Button buttonOptionsSoundOn;
	Button buttonOptionsSoundOff;
	
	TextView optionsSoundStatus;
	TextView optionsSoundTitle; 
	
	/**
	 * Assigned only near the end of onCreate; the turn and check methods all call through it.
	 */
	Database database = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.options_screen);
        LinearLayout optionsList = (LinearLayout) findViewById(R.id.options_list);
        butonMainScreen = (Button) findViewById(R.id.button_main_screen);
        buttonOptionsSoundOff = (Button) findViewById(R.id.button_options_sound_off);
        buttonOptionsSoundOn = (Button) findViewById(R.id.button_options_sound_on);
        
        optionsSoundStatus = (TextView) findViewById(R.id.options_sound_status);
        optionsSoundTitle = (TextView) findViewById(R.id.options_sound_title);
        optionsSoundStatus = (TextView) findViewById(R.id.options_sound_status);
  
        setupButtons();
        
        //Get screen size for design purposes
        Display deviceDisplay = getWindowManager().getDefaultDisplay();
        Point devicePoint = new Point();
        
        //API Version >= 13
        deviceDisplay.getSize(devicePoint);
        int deviceScreenWidth = devicePoint.x;
        int deviceScreenHeight = devicePoint.y;
  
        //get status bar height
        int deviceStatusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The 75 px fallback below is used whenever this resolved height is not positive.
        int deviceStatusBarHeight = getResources().getDimensionPixelSize(deviceStatusBar);
        
        //Fall back to a default height when no status bar height is found
        int statusBarHeight = 75;
        if(deviceStatusBarHeight > 0){
        	statusBarHeight = deviceStatusBarHeight;
        }
        
        int width = deviceScreenWidth;
        // Views are sized against the height left below the status bar.
        int height = deviceScreenHeight-statusBarHeight;
        
        //Size the options screen views from the screen size
  		int buttonWidth = width/6;
  		int buttonMarginLeft = buttonWidth/4;
  		int buttonHeight = height/6;
  		
  		//Lay out the options screen views
  		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth,buttonHeight);
  		buttonParams.setMargins(buttonMarginLeft, 0, 0, buttonHeight/2);
  		// A single params object is shared by all five views, so they all get the same size and
  		// margins.
  		butonMainScreen.setLayoutParams(buttonParams);
  		optionsSoundTitle.setLayoutParams(buttonParams);
  		optionsSoundStatus.setLayoutParams(buttonParams);
  		buttonOptionsSoundOn.setLayoutParams(buttonParams);
  		buttonOptionsSoundOff.setLayoutParams(buttonParams);
  		
  		// The list spans the full width and three button heights.
  		LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(width,buttonHeight*3);
  		listParams.setMargins(0, 0, 0, 0);
  		optionsList.setLayoutParams(listParams);
  		
  		database = new Database(this);
  		// A result of 0 is taken to mean nothing is saved yet, so defaults are written before
  		// loadOptions is read.
  		if(database.checkOptionsSaved() == 0)
  		{
  			database.createDefaultOptions();
  		}
  		checkStatus();
	}
	
	public void setupButtons()
	{
		butonMainScreen.setOnClickListener(this);
		buttonOptionsSoundOn.setOnClickListener(this);
		buttonOptionsSoundOff.setOnClickListener(this);
	}
	
	public void turnSoundOn() 
	{
		database.saveOptions(1);
	}
	
	public void turnSoundOff() 
	{
		database.saveOptions(0);
	}
	
	public void checkStatus()
	{
		// Only 0 and 1 change the label; any other value leaves its previous text.
		int status = database.loadOptions();
		
		if(status == 0)
  		{
  			optionsSoundStatus.setText("OFF");
  		}
		
		if(status == 1)
  		{
  			optionsSoundStatus.setText("ON");
  		}
	}
	
	@Override
	public void onClick(View v) {
		Intent mainScreenIntent;
		
		//Handles the options screen buttons by id
		switch(v.getId()){
			case R.id.button_main_screen:
				// Starts a new MainScreen activity without finishing this one.
				mainScreenIntent = new Intent(this, MainScreen.class);
				startActivity(mainScreenIntent);
				break;
			case R.id.button_options_sound_on:
				turnSoundOn();
				// Re-reads from the database rather than assuming, so the label reflects the
				// stored value.
				checkStatus();
				break;
			case R.id.button_options_sound_off:
				turnSoundOff();
				checkStatus();
				break;
		}
		
	}

}
