/*
 * Holds the game's view state: which screen, tab, dialog and mode is showing, mostly as strings
 * compared with equals, plus the map viewport and the scrolling window of the module list. The
 * two-way toggles flip only between their two named values and leave any other value as it is. The
 * module list methods keep moduleListStart as the first visible row of a window itemListSize rows
 * tall and keep selectedModule inside the list. moduleListCoInput needs setScreenDimensions to
 * have run first, since it reads row geometry from screen.
 */
package com.melnevex.minertank;

public class UiState {
	Screen screen;
	
	String statsTab = "combat";
	boolean reportTacticalOpen = false;
		
	// which dialogs are open
	boolean dialogTacticalOpen = false;
	boolean dialogRespawnOpen = false;
	boolean dialogTravelOpen = false;
	boolean dialogWreckOpen = false;
	boolean dialogLootOpen = false;
	
	boolean missionScreenOpen = false; 
	
	boolean drawTargetSelectionIcon = false;
	boolean drawEnergyRechargeNotification;
	boolean animationActive;
	String autoTravelScreen; 
	boolean scanningTarget;
	int drawWreck = 0;
	
	int tutorialFrame = 0;	// determine which part of tutorial is drawn	
	int tutorialOpen = 0;
	String guidePageOpen = "guideMain";
	
	int itemListSize = 7;
	
	boolean creditsRequiredNotification = false;
	String openMenuScreenTo = "stats";
	boolean siteDepletedNotification = false;
	boolean drawInterceptNotification = false;
	boolean craftPowerRequiredNotification = false;
	boolean mapSitesOpen = false;
	String mapSitesScreen = "missions";
	
	String dialogOpen = "none";
	
	int moduleListStart = 0;
	int selectedModule = 0;
	String selectedModuleType = "none";
	
	String activeCargoTab = "metals";
	String currentScreen = "tactical";
	String lastScreen = "tactical";
	
	String tacticalView = "targetVisual";
	String tacticalMode = "combat"; // combat, mining
	
	/* Crosshair cursor */
	int inputGridCellX = 0;
	int inputGridCellY = 0;
	int inputMapCoordinateX = 0;
	int inputMapCoordinateY = 0;
	
	/* Map screen */
	int mapZoom = 1;
	
	int mapLocationX = 0;
	int mapLocationY = 2;
	
	/**
	 * These are the bounds of the two zoom levels' viewports around mapLocation: zoom 1 spans 11
	 * by 9 cells and zoom 2 spans 22 by 18. The initializers run once, so at the start location
	 * (0, 2) zoom 1 covers x -5..5 and y -2..6. Later moves must go through updateMapViewLocation
	 * to keep the bounds in step.
	 */
	int  map1XStart = mapLocationX - 5;
	int  map1YStart = mapLocationY - 4;
	int  map1XEnd = mapLocationX + 5;
	int  map1YEnd = mapLocationY + 4;
	
	int  map2XStart = mapLocationX - 11;
	int  map2YStart = mapLocationY - 9;
	int  map2XEnd = mapLocationX + 10;
	int  map2YEnd = mapLocationY + 8;
	
	String mapMode = "look";
	
	public UiState() {
		
	}

	public void setScreenDimensions(Screen screen) {
		this.screen = screen;
	}
	
	public void switchTacticalMode() {
		if(tacticalMode.equals("combat")) {
			enterMiningMode();
		} else if(tacticalMode.equals("mining")) {
			enterCombatMode();
		}
	}
	
	public void switchTacticalView() {
		if(tacticalView.equals("targetVisual")) tacticalView = "targetData";
		else if(tacticalView.equals("targetData")) tacticalView = "targetVisual";
	}

	public void enterMiningMode() {
		tacticalMode = "mining";
	}
	
	public void enterCombatMode() {
		tacticalMode = "combat";
	}
	
	public void updateMapViewLocation(int x, int y) {
		mapLocationX = x;
		mapLocationY = y;
		map1XStart = mapLocationX - 5;
		map1YStart = mapLocationY - 4;
		map1XEnd = mapLocationX + 5;
		map1YEnd = mapLocationY + 4;
		map2XStart = mapLocationX - 11;
		map2YStart = mapLocationY - 9;
		map2XEnd = mapLocationX + 10;
		map2YEnd = mapLocationY + 8;
	}
	
	
	public void switchMapZoom() {
		if(mapZoom == 1) setMapZoom2();
		else if(mapZoom == 2) setMapZoom1();
	}
	
	public void setMapZoom1() {
		mapZoom = 1;
	}
	
	public void setMapZoom2() {
		mapZoom = 2;
	}
	
	public void toggleTravelMode() {
		// From target or move mode this does nothing; only look and travel swap.
		if(mapMode.equals("look")) {
			enterMapTravelMode();
		}
		else if(mapMode.equals("travel")) {
			enterMapLookMode();
		}
	}
	
	public void toggleTargetMode() {
		if(mapMode.equals("look")) {
			enterMapTargetMode();
		}
		else if(mapMode.equals("target")) {
			enterMapLookMode();
		}
	}
	
	public void enterMapTravelMode() {
		mapMode = "travel";
	}
	
	public void enterMapTargetMode() {
		mapMode = "target";
	}
	
	public void enterMapLookMode() {
		mapMode = "look";
	}
	
	public void toggleMoveMode() {
		// Unlike the other toggles, any mode other than move enters move, and leaving always lands
		// in look.
		if(mapMode.equals("move")) {
			leaveMapMoveMode();
		}
		else {
			enterMapMoveMode();
		}
	}
	
	public void enterMapMoveMode() {
		mapMode = "move";
	}
	
	public void leaveMapMoveMode() {
		mapMode = "look";
	}
	
	
	public void toggleDialogTravel() {
		if(!(dialogTravelOpen)) openDialogTravel();
		else if(dialogTravelOpen) closeDialogTravel();
	}
	
	public void openDialogTravel() {
		dialogTravelOpen = true;
	}
	
	public void closeDialogTravel() {
		dialogTravelOpen = false;
	}
	
	public void moduleListScrollDown(Modules[] modules) {
		int moduleListItemStart = moduleListStart;
		moduleListItemStart++;
		// Caps the first visible row so that the last window still fills: with 10 modules and 7
		// rows, the start stops at 3. With fewer modules than rows the cap goes negative and the
		// next line lifts it back to 0, so this order matters.
		if(moduleListItemStart >= modules.length - itemListSize) moduleListItemStart = modules.length - itemListSize; // limit if max length exceeded
		if(moduleListItemStart < 0) moduleListItemStart = 0;
		moduleListStart = moduleListItemStart;	
	}
	
	public void moduleListScrollUp() {
		int moduleListItemStart = moduleListStart;
		moduleListItemStart--;
		if(moduleListItemStart < 0) moduleListItemStart = 0;
		moduleListStart = moduleListItemStart;
	}
	
	public void selectNextModule(Modules[] modules) {
		int selectModule = selectedModule;
		selectModule++;
		
		// max limit 
		if(selectModule >= modules.length) selectModule = modules.length - 1;
		selectedModule = selectModule;
		
		// if selected module is below list
		if(selectedModule == moduleListStart + itemListSize) {
			int moduleListItemStart = moduleListStart;
			moduleListItemStart++;
			if(moduleListItemStart >= modules.length - itemListSize) moduleListItemStart = modules.length - itemListSize; // limit if max length exceeded
			moduleListStart = moduleListItemStart;
		}
		
		// if selected module is above/below list (list jump)
		if(selectedModule < moduleListStart || selectedModule > moduleListStart + (itemListSize - 1)) {
			moduleListStart = selectModule;
			if(moduleListStart >= modules.length - itemListSize) moduleListStart = modules.length - itemListSize;
		}
	}
	
	public void selectPreviousModule() {
		int selectModule = selectedModule;
		selectModule--;
		if(selectModule < 0) selectModule = 0;
		selectedModule = selectModule;
		
		// Makes a selection that moved above the window its top row; the next check resets the
		// window to the top when the selection still lies below it.
		if(selectedModule < moduleListStart) {
			moduleListStart = selectModule;
		}
		if(selectedModule < moduleListStart || selectedModule > moduleListStart + (itemListSize - 1)) {
			moduleListStart = 0;
		}
		
	}
	
	// selects the module in the list row at the given y coordinate
	public void moduleListCoInput(int newCo, int modulesLength) {
		// Integer division maps the y coordinate to a row: with a first row at 100 and a row
		// height of 20, y 145 gives row 2, which selects moduleListStart + 2. A row past the end
		// of the list leaves the selection unchanged.
		int row = (newCo - screen.modListRow[0]) / screen.modListRowHeight;
		int newSelectedModule = moduleListStart + row;
		if(newSelectedModule < modulesLength) selectedModule = moduleListStart + row;
	}
	
	
	

}
