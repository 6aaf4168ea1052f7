/*
 * Start menu activity: onCreate sizes the two columns, three buttons, icon and notes from the
 * screen size, then reads the saved sound option from Database and passes it to SoundManager. If
 * no options are saved, defaults are written first. Clicks reach onClick through setupButtons;
 * each plays the menu sound and opens Game, OptionsScreen or TOSScreen. textNote shows "Ready..."
 * on creation and on each resume, and "Loading Game..." while Game starts.
 */
package com.melnevex.minertank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainScreen extends Activity implements View.OnClickListener {

    Button buttonGameStart, buttonGameOptions, buttonGameTOS;
    Database database;
    TextView textNote, warningNote, devNote1;
    ImageView minerTankIcon;
    /**
     * Created in onCreate with both the application context and this activity; onClick uses it for
     * every button sound.
     */
    SoundManager sound;
    
    /**
     * Runs after onCreate and on each return to this screen, so the "Loading Game..." text set
     * when Game was started is replaced.
     */
    @Override
    protected void onResume() {
        super.onResume();
        textNote.setText("Ready...");
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.main_screen);
        buttonGameStart = (Button) findViewById(R.id.button_game_start);
        buttonGameOptions = (Button) findViewById(R.id.button_game_options);
        buttonGameTOS = (Button) findViewById(R.id.button_game_tos);
        sound = new SoundManager(getApplicationContext(), this);
        textNote = (TextView) findViewById(R.id.text_note);
        warningNote = (TextView) findViewById(R.id.warning_note);
        devNote1 = (TextView) findViewById(R.id.dev_note1);
        minerTankIcon = (ImageView) findViewById(R.id.miner_tank_icon);
        
        textNote.setText("Ready...");
        
        // Called only after the three buttons are found, since it registers this activity on each
        // of them.
        setupButtons();
        
        // Get screen width capacity, and set layout requirements 
        int deviceScreenWidth;
        int deviceScreenHeight;
        
        int width;
        int height;
        
        Display deviceDisplay = getWindowManager().getDefaultDisplay();
        Point devicePoint = new Point();
        deviceDisplay.getSize(devicePoint);
        deviceScreenWidth = devicePoint.x;
        deviceScreenHeight = devicePoint.y;
        
        
        // Looks up the platform's own status bar height resource by name.
        int deviceStatusBar =  
                getResources().getIdentifier("status_bar_height",
                                                "dimen", "android");
        int deviceStatusBarHeight = 
                    getResources().getDimensionPixelSize(deviceStatusBar);
        // Fallback of 75 pixels, kept unless the platform reports a height above 0.
        int statusBarHeight = 75;
        
        if(deviceStatusBarHeight > 0) {
            statusBarHeight = deviceStatusBarHeight;
        }
        
        // Set default height and width to fit device
        width = deviceScreenWidth;
        // Worked example: a 1080 by 1920 screen with a 75 pixel bar gives height 1845, column
        // width 540, note width 486, button height 230 (1845 / 8 rounded down), bottom margin 115,
        // button width 432 and left margin 54.
        height = deviceScreenHeight - statusBarHeight;
        
        int mainColWidth = width / 2; // Divide by columns and size
        
        int textNoteWidth = (int)(mainColWidth * 0.9); 
        

        
        int buttonHeight = height / 8; // Divide by rows
        
        int buttonMarginBottom = buttonHeight / 2;
        
        int buttonWidth = (int)(mainColWidth * 0.8);
        
        int buttonMarginLeft = (int)(mainColWidth * 0.1);
        
        LinearLayout maincol1 = (android.widget.LinearLayout)findViewById(R.id.main_col1);
        
        LinearLayout maincol2 = (android.widget.LinearLayout)findViewById(R.id.main_col2);
        
        // Set column size and spacing
        LinearLayout.LayoutParams mainColParams = new LinearLayout.LayoutParams(mainColWidth, height);
        // Both columns share one params object: half the screen wide and the full height below the
        // status bar.
        mainColParams.setMargins(0, 0, 0, 0);
        maincol1.setLayoutParams(mainColParams);
        maincol2.setLayoutParams(mainColParams);
        
        // Set button size and spacing
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        // One params object serves all three buttons, so changing it resizes each of them.
        buttonParams.setMargins(buttonMarginLeft, 0, 0, buttonMarginBottom);
        buttonGameStart.setLayoutParams(buttonParams);
        buttonGameOptions.setLayoutParams(buttonParams);
        buttonGameTOS.setLayoutParams(buttonParams);
        
        // Set tank icon size and spacing
        LinearLayout.LayoutParams minerTankIconParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        // The icon takes a button's size, with half a button height above and below.
        minerTankIconParams.setMargins(buttonMarginLeft, buttonMarginBottom, 0, buttonMarginBottom);
        minerTankIcon.setLayoutParams(minerTankIconParams);
        
        // Set text note size and spacing
        LinearLayout.LayoutParams textNoteParams = new LinearLayout.LayoutParams(textNoteWidth, buttonHeight);
        textNoteParams.setMargins(buttonMarginLeft, buttonHeight, 0, buttonHeight);
        textNote.setLayoutParams(textNoteParams);
        
        // Set warning note size and spacing
        LinearLayout.LayoutParams devNoteParams = new LinearLayout.LayoutParams(textNoteWidth, buttonHeight);
        // The warning and dev notes share one params object with no top margin.
        devNoteParams.setMargins(buttonMarginLeft, 0, 0, buttonHeight);
        warningNote.setLayoutParams(devNoteParams);
        devNote1.setLayoutParams(devNoteParams);
        
        database = new Database(this);
        
        // A 0 result makes default options get written before loadOptions reads them.
        int optionsSaved = database.checkOptionsSaved();
        
        if (optionsSaved == 0)
        {
            database.createDefaultOptions();
        }
        
        int optionSetting = database.loadOptions();
        boolean soundOn = true;
        
        // Only 0 turns sound off; 1 or any other value leaves it on.
        if (optionSetting == 0) 
        {
            soundOn = false;
        }
        
        if (optionSetting == 1) 
        {
            soundOn = true;
        }
        
        // The flag reaches SoundManager before onClick can play any menu sound.
        sound.getSoundSetting(soundOn);
	}
    
    public void setupButtons() {
        
        buttonGameStart.setOnClickListener(this);
        buttonGameOptions.setOnClickListener(this);
        buttonGameTOS.setOnClickListener(this);
        
    }
    
    @Override
    public void onClick(View v) {

        // Dispatch on the clicked view's id; ids other than the three buttons do nothing.
        switch (v.getId()) {
            case R.id.button_game_start:
                // Set before Game starts; onResume puts back "Ready..." when this screen returns.
                textNote.setText("Loading Game...");
                sound.play("menu");
                Intent gameStartIntent = new Intent(this, Game.class);
                startActivity(gameStartIntent);
            break;
		
            case R.id.button_game_options:
                sound.play("menu");
                Intent gameOptionsIntent = new Intent(this, OptionsScreen.class);
                startActivity(gameOptionsIntent);
            break;
            
            case R.id.button_game_tos:
                sound.play("menu");
                Intent gameTOSIntent = new Intent(this, TOSScreen.class);
                startActivity(gameTOSIntent);
            break;
		}
    }
    
}
