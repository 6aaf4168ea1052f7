/*
 * Shows four text rows from the terms layout and sizes each one from the display size minus the
 * status bar height. The layout is inflated and the rows found first, then the shared dimensions
 * are computed and applied to every row.
 */
package com.melnevex.minertank;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TOSScreen extends Activity{

	TextView tosRow1;
	TextView tosRow2;
	TextView tosRow3;
	TextView tosRow4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.tos_screen);
        
        tosRow1 = (TextView) findViewById(R.id.tos_row1);
        tosRow2 = (TextView) findViewById(R.id.tos_row2);
        tosRow3 = (TextView) findViewById(R.id.tos_row3);
        tosRow4 = (TextView) findViewById(R.id.tos_row4);
        
        Display deviceDisplay = getWindowManager().getDefaultDisplay();
        Point devicePoint = new Point();
        
        //API Version >= 13
        deviceDisplay.getSize(devicePoint);
        int deviceScreenWidth = devicePoint.x;
        int deviceScreenHeight = devicePoint.y;
  
        //get status bar height
        int deviceStatusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int deviceStatusBarHeight = getResources().getDimensionPixelSize(deviceStatusBar);
        
        //Fall back to a default height when no status bar height is found
        int statusBarHeight = 75;
        // A resolved status bar height that is not positive falls back to 75 px.
        if(deviceStatusBarHeight > 0){
        	statusBarHeight = deviceStatusBarHeight;
        }
        
        int width = deviceScreenWidth;
        int height = deviceScreenHeight-statusBarHeight;
        
        //Size the text rows from the screen size
  		int textRowWidth = (int) (width*0.8);
  		int textRowHeight = height/10;
  		int textRowPaddingLeft = (int) (width*0.1);	
  		
  		//Lay out the text rows
  		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(textRowWidth,textRowHeight);
  		// The top margin equals the row height, so each row is separated from the one above by one
  		// row height.
  		buttonParams.setMargins(textRowPaddingLeft, textRowHeight, 0, 0);
  		// All four rows share one params object and so the same size and margins.
  		tosRow1.setLayoutParams(buttonParams);
  		tosRow2.setLayoutParams(buttonParams);
  		tosRow3.setLayoutParams(buttonParams);
  		tosRow4.setLayoutParams(buttonParams);
	}
}
