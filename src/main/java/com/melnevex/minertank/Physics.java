package com.melnevex.minertank;

public class Physics {
	
	double distanceKM = 0;
	String distanceTxt;
	
	public void calculateRange(int targetX, int targetY, int currentLocationX, int currentLocationY){
		//Pythagoras A^2+B^2 = C^2, each grid unit is 100m, result converted to KM
		int xs = currentLocationX - targetX;
		xs = xs*xs;
		
		int ys = currentLocationY - targetY;
		ys = ys*ys;
		
		// A 3 by 4 unit offset is 5 units, which gives 0.5 km. The text is cut to four characters,
		// so 12.345 becomes "12.3".
		distanceKM = Math.sqrt(xs+ys)*100/1000;
		distanceTxt = Double.toString(distanceKM);
		if(distanceTxt.length() > 3){distanceTxt = distanceTxt.substring(0, 4);}

	}
}
