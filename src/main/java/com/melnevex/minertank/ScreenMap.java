package com.melnevex.minertank;

public class ScreenMap {
	
	int AX, AY;
	
	int gridXStart = 0;
	int gridXEnd = 0;
	int gridYStart = 0;
	int gridYEnd = 0;
	
	double interceptX = 0, interceptY = 0;
	
	//Finds where the line from the grid centre A to point B leaves the grid
	public void offScreenIntersect(int zoom, int BX, int BY){
		
		String sharedAxis = "z";
		
		// Only zoom 1 and 2 set the grid and its centre A. Any other zoom keeps the values from
		// the previous call.
		if(zoom == 1){
			gridXEnd = 10;
			gridYEnd = 8;
			AX= 5;
			AY = 4;
		}
		
		if(zoom == 2){
			gridXEnd = 21;
			gridYEnd = 17;
			AX= 11;
			AY = 8;
		}
		
		// When B is straight above or below A, the intercept is on the top or bottom edge at A's
		// x. If B lies inside the grid, interceptY keeps its old value.
		if(AX == BX){
			sharedAxis = "x";
			interceptX = AX;
			
			if(BY < gridYStart){
				interceptY = gridYStart;
			}
			
			if(BY > gridYEnd){
				interceptY = gridYEnd;
			}
		}
		
		if(AY == BY){
			sharedAxis = "y";
			interceptY = AY;
			
			if(BX < gridXStart){
				interceptX = gridXStart;
			}
			
			if(BX > gridXEnd){
				interceptX = gridXEnd;
			}
		}
		
		// The general slope case runs only when B shares neither coordinate with A.
		if(sharedAxis.equals("z")){
			calculateIntersect(AX,AY,BX,BY);
		}
	}
	public void calculateIntersect(int AX, int AY, int BX, int BY){
		
		int edgeX =0, edgeY =0;
		
		// C is the corner (AX, BY) and D is the corner (BX, AY). The edge each one falls beyond
		// picks the grid edge to test.
		int CX = AX;
		int CY = BY;
		
		int DX = BX;
		int DY = AY;
		
		double	EX = AX,
				EY = AY,
				FX = BX,
				FY = BY;

		//For perspective line:
		double m0d,
		b0d;
		
		m0d = (FY-EY)/(FX-EX);
		b0d = AY-(AX*m0d);
		
		
		//Slope and offset of the line from A to B
		double m0 = (double)(BY-AY)/(BX-AX);
		double b0 = AY-(AX*m0);

		int cOutsideGrid = 0;
		if(CX < gridXStart || CX > gridXEnd){ cOutsideGrid = 1; }
		if(CY < gridYStart || CY > gridYEnd){ cOutsideGrid = 1; }
		
		//Top or bottom edge being intersected
		if(cOutsideGrid == 1){
			if(CY < gridYStart){ edgeY = gridYStart; }
			if(CY > gridYEnd){ edgeY = gridYEnd; }
			
			//Edge line is horizontal, slope 0
			double m1 = 0;
			// Solves m0*x + b0 = edgeY for x, with m1 = 0 because the edge is horizontal.
			Double line1InterceptX = (edgeY-(EX*m1)-b0)/(m0-m1);
			Double line1InterceptY = (line1InterceptX*m0+b0);
			// The result is kept only if it lies on that edge within the grid's width.
			if(line1InterceptY.doubleValue() == edgeY && line1InterceptX >= gridXStart && line1InterceptX <= gridXEnd){
			interceptX = line1InterceptX;
			interceptY = line1InterceptY;
			}
		}
		
		//Now find the second line
		int dOutsideGrid = 0;
		if(DX < gridXStart || DX > gridXEnd){ dOutsideGrid = 1; }
		if(DY < gridYStart || DY > gridYEnd){ dOutsideGrid = 1; }
		
		//Right or left edge being intersected
		if(dOutsideGrid == 1){
			if(DX < gridXStart){ edgeX = gridXStart; }
			if(DX > gridXEnd){ edgeX = gridXEnd; }
			
			int GX = edgeX,
				GY = AY;
			
			double m2 = 0;
			double	b1 = GY-(GX*m2);
			
			Double line2InterceptX = (double)GX;
			Double line2InterceptY = (line2InterceptX*m0d+b0d);
			
			// The bounds here are strict, so an exact corner keeps the top or bottom result. A
			// valid side hit replaces it.
			if(line2InterceptX.doubleValue() == edgeX && line2InterceptY > gridYStart && line2InterceptY < gridYEnd){
			interceptX = line2InterceptX;
			interceptY = line2InterceptY;
			}
		}
	}
}
