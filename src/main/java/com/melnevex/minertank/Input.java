/*
 * Turns touch coordinates into changes of game and interface state. The motion-event methods
 * actionDown, actionUp and actionMove decide whether a gesture is a tap or a drag; taps go to
 * receiveInput, which picks a per-screen handler from the screen name. Each handler tests x and y
 * against Screen rectangles with strict inequalities, so a pixel exactly on a boundary hits
 * nothing, and it then writes flags and tags into UiState and GameState or fills this object's
 * action fields. The GameState, UiState, Items and Tank references must be injected before the
 * first event arrives, because every handler dereferences them without null checks. The
 * dragInputDetected flag carries the tap-or-drag decision from press to move to release.
 */
package com.melnevex.minertank;

public class Input {
	/**
	 * These four references are supplied after construction by the get... methods below and are
	 * read by almost every handler, so an event that arrives before they are set fails on the
	 * first dereference.
	 */
	GameState state;
	UiState ui;
	Items items;
	Tank tank;

	/**
	 * Stores the supplied GameState rather than returning one; the three methods after it do the
	 * same for UiState, Items and Tank.
	 */
	public void getGameState(GameState gameState) {
		this.state = gameState;
	}

	public void getUiState(UiState gameUiState) {
		this.ui = gameUiState;
	}

	public void getItems(Items gameItems) {
		this.items = gameItems;
	}

	public void getTank(Tank gameTank) {
		this.tank = gameTank;
	}

	/**
	 * Source of every pixel rectangle used in hit tests; the int fields below copy some of its
	 * values once in the constructor, while many handlers read screen directly.
	 */
	Screen screen;

	int modeButtonX;
	int modeButtonY;
	int modeButtonXEnd;
	int modeButtonYEnd;
	int mapButtonX;
	int mapButtonY;
	int mapButtonXEnd;
	int mapButtonYEnd;
	int view1ButtonX;
	int view1ButtonY;
	int view1ButtonXEnd;
	int view2ButtonX;
	int view2ButtonXEnd;
	int view2ButtonYEnd;

	/**
	 * Tag of the last recognised button. receiveInput overwrites it with "reset" after every
	 * dispatch, so it carries meaning only within one call, where modsScreenInput uses it to
	 * choose a module type or a screen change.
	 */
	String buttonReceived;
	int mapMenuButtonX;
	int mapMenuButtonXEnd;
	int mapMenuButton1Y;
	int mapMenuButton2Y;
	int mapMenuButton3Y;
	int mapMenuButton4Y;
	int mapMenuButton5Y;

	/**
	 * Raw pixel of the last tap that was treated as a grid or list coordinate, recorded by
	 * mapScreenInput and equipModScreenInput.
	 */
	int coordinateReceivedX;
	int coordinateReceivedY;
	/**
	 * String flag, "on" or "off". It becomes "on" when a drag has moved the view or list by a
	 * step, and also at the end of every receiveInput; actionUp treats "on" as a reason to skip
	 * the release, and actionDown clears it at the start of each press.
	 */
	String dragInputDetected;
	/**
	 * Per-step movement of the last drag, each -1, 0 or 1, in map cells for the map and in rows
	 * for lists.
	 */
	int dragX;
	int dragY;
	/**
	 * Grid cell under the finger at the previous drag step (from) and at the current one (to);
	 * getDragMove compares them and then moves from onto to.
	 */
	int dragFromCellX;
	int dragFromCellY;
	int dragToCellX;
	int dragToCellY;

	/**
	 * Copied from the same Screen values as the mapMenuButton fields; the hit tests in this class
	 * use mapMenuButton1Y to 5Y and menuBarWidth.
	 */
	int menuBarWidth;
	int menuBarButton1Y;
	int menuBarButton2Y;
	int menuBarButton3Y;
	int menuBarButton4Y;
	int menuBarButton5Y;

	int dragFromModuleRow;
	int dragToModuleRow;

	/**
	 * Pending command for the caller, with map coordinates where they apply: "look", "target",
	 * "move", "scan", "autoTravel" or "exitGame". It stays set until resetActions puts it back to
	 * "none", 0, 0.
	 */
	String action;
	int actionX;
	int actionY;

	/**
	 * Copies button bounds out of the Screen once, so these fields keep the values Screen held at
	 * construction time.
	 */
	public Input(Screen screenDimensions) {
		screen = screenDimensions;

		modeButtonX = screen.iconModeX;
		modeButtonY = screen.iconModeY;
		modeButtonXEnd = screen.width;
		modeButtonYEnd = screen.width;

		mapButtonX = screen.mapButtonX;
		mapButtonY = screen.mapButtonY;
		mapButtonXEnd = screen.mapButtonXEnd;
		mapButtonYEnd = screen.mapButtonYEnd;

		view1ButtonX = screen.mapButtonX;
		view1ButtonY = screen.mapButtonYEnd;
		view1ButtonXEnd = screen.width;

		view2ButtonX = screen.mapButtonX;
		view2ButtonXEnd = screen.width;
		view2ButtonYEnd = screen.height;

		// Starts at "none" so the string comparisons in the handlers never meet a null tag.
		this.buttonReceived = "none";
		mapMenuButtonX = screen.mapMenuButtonX;
		mapMenuButtonXEnd = screen.mapButtonXEnd;
		mapMenuButton1Y = screen.mapMenuButton1Y;
		mapMenuButton2Y = screen.mapMenuButton2Y;
		mapMenuButton3Y = screen.mapMenuButton3Y;
		mapMenuButton4Y = screen.mapMenuButton4Y;
		mapMenuButton5Y = screen.mapMenuButton5Y;

		coordinateReceivedX = 0;
		coordinateReceivedY = 0;
		// Starts "off", so the first release on the map grid or a list is handled as a tap.
		this.dragInputDetected = "off";

		menuBarWidth = screen.menuWidth;
		menuBarButton1Y = screen.mapMenuButton1Y;
		menuBarButton2Y = screen.mapMenuButton2Y;
		menuBarButton3Y = screen.mapMenuButton3Y;
		menuBarButton4Y = screen.mapMenuButton4Y;
		menuBarButton5Y = screen.mapMenuButton5Y;

		dragFromModuleRow = 0;
		dragToModuleRow = 0;

		this.action = "none";
		this.actionX = 0;
		this.actionY = 0;
	}

	String process = "no";
	/**
	 * Row index under the finger at the previous list drag step, set on press by
	 * setDragFromItemRow and advanced by dragMoveItemRow.
	 */
	int dragFromItemRow = 0;
	int dragToItemRow = 0;

	// *****************************************************************************
	// ** RECEIVE INPUT
	// *****************************************************************************
	
	public void receiveInput(String currentScreen, int x, int y) {

		// ********** MAP SCREEN INPUT
		if (currentScreen.equals("map")) {

			// Map panel buttons are tested on every map tap before anything else. Because
			// mapPanelInput can set mapSitesOpen and mapSitesScreen to "mission", a tap on the
			// panel's mission button is handed in the same call to missionScreenInput with the
			// same coordinates.
			mapPanelInput(x, y);
			if (ui.mapSitesOpen) {
				if (ui.mapSitesScreen.equals("mission")) {
					missionScreenInput(x, y);
				} else if (ui.mapSitesScreen.equals("missionScan")) {
					missionScanInput(x, y);
				} else if (ui.mapSitesScreen.equals("missionTravel")) {
					missionTravelInput(x, y);
				} else if (ui.mapSitesScreen.equals("mining")) {
					miningTravelInput(x, y);
				}
			} else {
				mapScreenInput(x, y);
			}
		}

		// ********** MISSION COMPLETE SCREEN INPUT
		if (currentScreen.equals("missionComplete")) {
			// The screen checks are separate ifs but compare the currentScreen argument captured
			// at call time, so a handler that changes ui.currentScreen does not cause a second
			// handler to run in the same call.
			missionCompleteInput(x, y);

		}

		// ********** TACTICAL SCREEN INPUT
		if (currentScreen.equals("tactical")) {

			// Priority order for the tactical screen: exit dialog, then tutorial, then tactical
			// dialog, then the mining or combat HUD. Only the first match handles the tap, so any
			// open dialog or the tutorial blocks the HUD buttons.
			if (ui.dialogOpen.equals("gameExit")) {
				gameExitDialogInput(x, y);
			} else if (ui.tutorialOpen == 1) {
				tutorialInput(x, y);
			} else if (ui.dialogTacticalOpen) {
				tacticalScreenDialogInput(x, y);
			} else if (ui.tacticalMode.equals("mining")) {
				miningScreenInput(x, y);
			} else if (ui.tacticalMode.equals("combat")) {
				tacticalScreenInput(x, y);
			}
		}

		// ********** GAME MENU
		if (currentScreen.equals("map")
				|| currentScreen.equals("stats")
				|| currentScreen.equals("mods")
				|| currentScreen.equals("equipModule")
				|| currentScreen.equals("viewModule")) {
		}

		// ********** STATS SCREEN INPUT
		if (currentScreen.equals("stats")) {
			// Menu bar taps only change the screen or buttonReceived, and statsInput only writes
			// statsTab, so both can run on the same tap.
			menuBarInput(x, y);
			statsInput(x, y);

		}

		// ********** MODULE SCREEN INPUT
		if (currentScreen.equals("mods")) {
			// modsScreenInput runs before menuBarInput, so the tags menuBarInput writes into
			// buttonReceived cannot reach the selectedModuleType assignment in modsScreenInput
			// during this call.
			modsScreenInput(x, y);
			menuBarInput(x, y);
		}

		// ********** EQUIP MODULE SCREEN INPUT
		if (currentScreen.equals("equipModule")) {
			equipModScreenInput(x, y);
			menuBarInput(x, y);
		}

		// ********** VIEW MODULES SCREEN INPUT
		if (currentScreen.equals("viewModule")) {
			menuBarInput(x, y);
			// moduleLevelUpgrade picks the button set: 0 for plain view, 1 for upgrade, -1 for
			// downgrade. viewModuleInput sets it to 1 or -1, and the mods and equip screens reset
			// it to 0 on entry; any other value leaves only the menu bar active.
			if (state.moduleLevelUpgrade == 0) {
				viewModuleInput(x, y);
			} else if (state.moduleLevelUpgrade == 1) {
				viewModuleUpgradeInput(x, y);
			} else if (state.moduleLevelUpgrade == -1) {
				viewModuleDowngradeInput(x, y);
			}
		}

		// ********** CRAFT MODULE SCREEN INPUT
		if (currentScreen.equals("craftModule")) {
			menuBarInput(x, y);
			craftModuleInput(x, y);
		}

		// ********** CARGO SCREEN INPUT
		if (currentScreen.equals("cargo")) {
			cargoScreenInput(x, y);
			menuBarInput(x, y);
		}
		
	// ********** GUIDE INPUT~~~~~
		if (currentScreen.equals("guide")) {
			guideScreenInput(x, y);
			menuBarInput(x, y);
		}

		// After every dispatch the flag goes "on". A press that dispatched therefore makes the
		// following release on the equip list, map grid or bpList skip its own dispatch, so one
		// touch never acts twice.
		this.buttonReceived = "reset";
		this.dragInputDetected = "on";
	}

	// ********** END receiveInput
	
	
	// ***********************************************************
	// ** MOTION EVENT 
	// ***********************************************************
	
	public void actionDown(int x, int y) {
		// Each press starts with the flag off. Inside the map grid in look mode, and inside the
		// equip list area, the press only records a drag origin and the tap is handled on release;
		// everywhere else the press itself is the tap.
		if (this.dragInputDetected.equals("on")) this.dragInputDetected = "off";
		
	// ************ MAP SCREEN MOTION EVENTS
		
		if (this.ui.currentScreen.equals("map")) {
			
			// ********** PANEL TRAVEL SITES OPEN, 
				if (this.ui.mapSitesOpen) {
					// With the sites panel open, taps act on press, and actionUp never dispatches
					// them while the panel stays open.
					this.receiveInput(this.ui.currentScreen, x, y);		
				} else {
			// ********** LOOK NO PANEL
					if (x > this.screen.mapX && x < this.screen.mapMenuX) {
						if (y > this.screen.mapY && y < this.screen.height) {
							if (this.ui.mapMode.equals("look")) {
								// Look mode records the starting cell; if the finger is lifted
								// without crossing a cell, actionUp finds the flag still off and
								// dispatches the tap then.
								this.setDragFromCell(x, y);
							} else {
								// Other map modes act on press; receiveInput then sets the flag
								// on, which makes the matching release skip.
								this.receiveInput(this.ui.currentScreen, x, y);
							}
						}
					} else {
						// Outside the grid's x range (the left panel and the right menu column)
						// the press is the tap.
						this.receiveInput(this.ui.currentScreen, x, y);
					}
				}
			
			}
	// ********** END MAP SCREEN
		
	// **********	
		else if (this.ui.currentScreen.equals("equipModule")) {
			// The equip list drag area runs from modsGridX[0] to modsGridX[26] and from
			// modsGridY[4] to modsGridY[19]. A press inside that x range but outside the y range
			// does nothing at all, while a press outside the x range is dispatched as a tap.
			if (x > this.screen.modsGridX[0] && x < this.screen.modsGridX[26]) {
				if (y > this.screen.modsGridY[4] && y < this.screen.modsGridY[19]) {
					this.setDragFromItemRow(y);
				}
			} else {
				this.receiveInput(this.ui.currentScreen, x, y);
			}
		} else {
			// Screens without drag handling act on press.
			this.receiveInput(this.ui.currentScreen, x, y);
		}
		
	}
	
	/**
	 * Handles the release. On the equip list, the map grid and bpList it dispatches a tap only if
	 * no drag step or earlier dispatch set the flag during this gesture.
	 */
	public void actionUp(int x, int y) {
		
		// ********** UP LIST SCREEN
		if (this.ui.currentScreen.equals("equipModule")) {
			// Release inside the list column between actionX and modListMenuX: the flag decides
			// whether it is a tap.
			if (x > this.screen.actionX && x < this.screen.modListMenuX) {
				if (this.dragInputDetected.equals("on")) {
					this.dragInputDetected = "off";
				} else {
					this.receiveInput(this.ui.currentScreen, x, y);
				}
			}
		}
		// ********** UP MAP SCREEN
		if (this.ui.currentScreen.equals("map")) {
			// Only releases inside the map grid rectangle are considered; releases on the panels
			// or the menu column were already handled on press.
			if (x > this.screen.mapX && x < this.screen.mapMenuX 
					&& y > this.screen.mapY && y < this.screen.height) {
				if (this.dragInputDetected.equals("on")) {
					this.dragInputDetected = "off";
				} else {
					// With the sites panel open the press already dispatched, so the release must
					// not dispatch again.
					if (!this.ui.mapSitesOpen) {
						this.receiveInput(this.ui.currentScreen, x, y);
					}
				}
			}
		}
		// ********** BP LIST SCREEN
		if (this.ui.currentScreen.equals("bpList")) {
			// Same rule as the equip list, for bpList; actionDown has no bpList branch, so bpList
			// presses are dispatched on press and set the flag.
			if (x > this.screen.actionX && x < this.screen.modListMenuX) {
				if (this.dragInputDetected.equals("on")) {
					this.dragInputDetected = "off";
				} else {
					this.receiveInput(this.ui.currentScreen, x, y);
				}
			}
		}
		// Ends every gesture with the flag off, including when this release itself dispatched and
		// receiveInput set it on, so the next gesture starts clean.
		if (this.dragInputDetected.equals("on")) this.dragInputDetected = "off";
	}
	
	/**
	 * Drag moves are ignored while the travel dialog is open, and only positions inside the map
	 * grid rectangle are used, including list drags on equipModule and bpList.
	 */
	public void actionMove(int x, int y) {
		// ********** TRAVEL DIALOG IS CLOSED
		int dialogOpen = 0;
		// A travel dialog open on another screen also blocks list drags, because the check does
		// not look at which screen is shown.
		if (this.ui.dialogTravelOpen) dialogOpen = 1;
		
		if (dialogOpen == 0) {
			if (x > this.screen.mapX && x < this.screen.mapMenuX) {
				if (y > this.screen.mapY && y < this.screen.height) {
					
					if (this.ui.currentScreen.equals("map")) {
						// The cell is computed first so getDragMove compares the new position with
						// the origin recorded on press or at the previous step.
						this.getDragToCell(x, y);
						this.getDragMove();
					} 
					if (this.ui.currentScreen.equals("equipModule")) {
						this.getDragToItemRow(y);
						this.dragMoveItemRow();
					} 
					if (this.ui.currentScreen.equals("bpList")) {
						this.getDragToItemRow(y);
						this.dragMoveItemRow();
					}
				}
			}
		}
	}
	
	/**
	 * Moves the map view by at most one cell per axis per step, opposite to the finger in x: a
	 * finger move from cell (5,3) to (6,3) gives dragX -1 and shifts mapLocationX down by 1. A
	 * jump of two or more cells leaves that axis unchanged, but the origin still advances, so the
	 * skipped distance is lost. The view update is made even when both steps are 0.
	 */
	public void getDragMove() {
		this.dragX = 0;
		this.dragY = 0;
		if (this.dragToCellX == this.dragFromCellX + 1) {
			this.dragX = -1;
			// Only an actual one-cell step marks the gesture as a drag, so small jitter within a
			// cell still counts as a tap on release.
			this.dragInputDetected = "on";
		}
		if (this.dragToCellX == this.dragFromCellX - 1) {
			this.dragX = 1;
			this.dragInputDetected = "on";
		}
		if (this.dragToCellY == this.dragFromCellY + 1) {
			this.dragY = 1;
			this.dragInputDetected = "on";
		}
		if (this.dragToCellY == this.dragFromCellY - 1) {
			this.dragY = -1;
			this.dragInputDetected = "on";
		}
		this.ui.updateMapViewLocation(this.ui.mapLocationX + this.dragX,
				this.ui.mapLocationY + this.dragY);

		// Advancing the origin after each step makes every further crossed cell yield its own
		// one-cell move.
		this.dragFromCellX = this.dragToCellX;
		this.dragFromCellY = this.dragToCellY;
	}
	
	/**
	 * x is measured from the grid's left edge, while y is used as the raw screen pixel; both are
	 * integer-divided by the cell size for the current zoom. Example: mapX 100, cell size 40,
	 * touch (230, 95) gives cell (3, 2). A zoom other than 1 or 2 leaves the previous values.
	 */
	public void getDragToCell(int coX, int coY) {
		int inputGridCoordinateX = coX - this.screen.mapX;
		int inputGridCoordinateY = coY;
		if (this.ui.mapZoom == 1) {
			this.dragToCellX = inputGridCoordinateX / this.screen.map1CellSize;
			this.dragToCellY = inputGridCoordinateY / this.screen.map1CellSize;
			}
		if (this.ui.mapZoom == 2) {
			this.dragToCellX = inputGridCoordinateX / this.screen.map2CellSize;
			this.dragToCellY = inputGridCoordinateY / this.screen.map2CellSize;
		}
	}
	
	/**
	 * Uses the same formula as getDragToCell, so from and to cells can be compared directly in
	 * getDragMove.
	 */
	public void setDragFromCell(int coX, int coY) {
		int inputGridCoordinateX = coX - this.screen.mapX;
		int inputGridCoordinateY = coY;
		if (this.ui.mapZoom == 1) {
			this.dragFromCellX = inputGridCoordinateX / this.screen.map1CellSize;
			this.dragFromCellY = inputGridCoordinateY / this.screen.map1CellSize;
			}
		if (this.ui.mapZoom == 2) {
			this.dragFromCellX = inputGridCoordinateX / this.screen.map2CellSize;
			this.dragFromCellY = inputGridCoordinateY / this.screen.map2CellSize;
		}
	}
	
	/**
	 * Row index from the top of the first list row. Example: modListRow[0] 200, row height 50, y
	 * 310 gives row 2; since Java division truncates toward zero, y 180 gives row 0 as well.
	 */
	public void setDragFromItemRow(int y) {
		int selectedItemRow = (y - this.screen.modListRow[0]) 
				/ this.screen.modListRowHeight;	
		this.dragFromItemRow = selectedItemRow;
	}
	
	/**
	 * Same formula as setDragFromItemRow so the two rows compare directly.
	 */
	public void getDragToItemRow(int y) {
		int selectedItemRow = (y - this.screen.modListRow[0]) 
				/ this.screen.modListRowHeight;	
		this.dragToItemRow = selectedItemRow;
	}
	
	/**
	 * One-row steps only: the finger moving down a row scrolls the module list up, moving up a row
	 * scrolls it down. Scrolling happens only on equipModule; on bpList only dragY and the flag
	 * change. laser1 and laser2 both scroll through the lasers array.
	 */
	public void dragMoveItemRow() {
		this.dragY = 0;
		if (this.dragToItemRow == this.dragFromItemRow + 1) {
			this.dragY = -1;
			
			if (this.ui.currentScreen.equals("equipModule")) {
				this.ui.moduleListScrollUp();
			} 
			
			this.dragInputDetected = "on";
		}
		if (this.dragToItemRow == this.dragFromItemRow - 1) {
			this.dragY = 1;
			
			if (this.ui.currentScreen.equals("equipModule")) {
				if (this.ui.selectedModuleType.equals("power"))	{
					// Scrolling down is given the array of the selected type, which UiState can
					// use to bound the scroll.
					this.ui.moduleListScrollDown(this.items.mods.powerDrives);
				} 
				if (this.ui.selectedModuleType.equals("shield"))	{
					this.ui.moduleListScrollDown(this.items.mods.shields);
				}
				if (this.ui.selectedModuleType.equals("scanner"))	{
					this.ui.moduleListScrollDown(this.items.mods.scanners);
				}
				if (this.ui.selectedModuleType.equals("rig"))	{
					this.ui.moduleListScrollDown(this.items.mods.miningRigs);
				}
				if (this.ui.selectedModuleType.equals("laser1"))	{
					this.ui.moduleListScrollDown(this.items.mods.lasers);
				}
				if (this.ui.selectedModuleType.equals("laser2"))	{
					this.ui.moduleListScrollDown(this.items.mods.lasers);
				}
			} 
			
			this.dragInputDetected = "on";
		}
		// Advances the origin so each row crossed during one drag yields one scroll step.
		this.dragFromItemRow = this.dragToItemRow;
	}

	// *****************************************************************************
	// ** INDIVIDUAL INPUT METHODS
	// *****************************************************************************
	
	// **********MENU BAR INPUT
	public void menuBarInput(int x, int y) {
		
		// Handles the left menu strip between 0 and menuBarWidth. The bottom area from
		// menuLeftButtonY and the map band both switch to tactical. The guide, mods, cargo and
		// stats bands toggle: tapping the band of the screen already shown returns to lastScreen,
		// otherwise the current screen is recorded first. The bands run in y order map, guide,
		// mods, cargo, stats.
		if (x > 0 && x < this.menuBarWidth) {
			
			// ********** MENU REFRESH button or lower bar menu button
			if (y > this.screen.menuLeftButtonY && y < this.screen.height) {
				
				this.ui.currentScreen = "tactical";
				
			}

			// ********** MAP BUTTON
			if (y > this.mapMenuButton1Y && y < this.mapMenuButton2Y) {
				this.ui.currentScreen = "tactical";
			}

			// ********** MODULES BUTTON
			if (y > this.mapMenuButton3Y && y < this.mapMenuButton4Y) {
				this.buttonReceived = "mods";

				if (this.ui.currentScreen.equals("mods")) {
					this.ui.currentScreen = this.ui.lastScreen;
				} else {
					// setLastScreen records only tactical or map, so going from mods straight to
					// cargo keeps the earlier map or tactical screen as lastScreen, and closing
					// cargo returns there.
					this.setLastScreen();
					this.ui.currentScreen = "mods";
				}
			}

			// ********** GUIDE BUTTON
			if (y > this.mapMenuButton2Y && y < this.mapMenuButton3Y) {
				this.buttonReceived = "guide";

				if (this.ui.currentScreen.equals("guide")) {
					this.ui.currentScreen = this.ui.lastScreen;
				} else {
					this.setLastScreen();
					this.ui.currentScreen = "guide";
				}
			}

			// ********** CARGO BUTTON
			if (y > this.mapMenuButton4Y && y < this.mapMenuButton5Y) {
				this.buttonReceived = "cargo";

				if (this.ui.currentScreen.equals("cargo")) {
					this.ui.currentScreen = this.ui.lastScreen;
				} else {
					this.setLastScreen();
					this.ui.currentScreen = "cargo";
				}
			}

			// ********** STATS BUTTON
			if (y > this.mapMenuButton5Y && y < this.mapMenuButton5Y + this.screen.menuButtonHeight) {
				// The stats band is the one band with no next button bound, so its height comes
				// from menuButtonHeight.
				this.buttonReceived = "stats";

				if (this.ui.currentScreen.equals("stats")) {
					this.ui.currentScreen = this.ui.lastScreen;
				} else {
					this.setLastScreen();
					this.ui.currentScreen = "stats";
				}
			}

		}
	}

	// *******************GUIDE SCREEN INPUT~~~~~~~~
	public void guideScreenInput(int x, int y) {
	
		// On the guide home page four topic buttons sit in two rows of two, and a close button
		// returns to tactical. On any topic page, a tap anywhere in the title row returns to the
		// home page.
		if (this.ui.guidePageOpen.equals("guideMain")) {
			
			if (y > this.screen.guideHomeButton1Y && y < this.screen.guideHomeButton1YEnd) {
				if (x > this.screen.guideHomeButton1X && x < this.screen.guideHomeButton1XEnd) {
					this.ui.guidePageOpen = "missionsAndTravel";
				}
				if (x > this.screen.guideHomeButton2X && x < this.screen.guideHomeButton2XEnd) {
					this.ui.guidePageOpen = "modulesAndUpgrades";
				}
			}
			if (y > this.screen.guideHomeButton3Y && y < this.screen.guideHomeButton3YEnd) {
				if (x > this.screen.guideHomeButton3X && x < this.screen.guideHomeButton3XEnd) {
					this.ui.guidePageOpen = "combat";
				}
				if (x > this.screen.guideHomeButton4X && x < this.screen.guideHomeButton4XEnd) {
					this.ui.guidePageOpen = "mining";
				}
			}
			if (y > this.screen.guideHomeCloseButtonY && y < this.screen.guideHomeCloseButtonYEnd) {
				if (x > this.screen.guideHomeCloseButtonX && x < this.screen.guideHomeCloseButtonXEnd) {
					this.ui.currentScreen = "tactical";
				}
			}
		} else {
			
			if (y > this.screen.guideTitleRowY && y < this.screen.guideTitleRowYEnd) {
				this.ui.guidePageOpen = "guideMain";
			}
		}
		
	}
	
	// ******************TACTICAL SCREEN INPUT
	public void tacticalScreenInput(int x, int y) {

		// ********** DRAW INTERCEPT NOTIFICATION OFF
		if (this.ui.drawInterceptNotification) {
			// Any tap on the combat HUD dismisses the intercept notification, whether or not it
			// also hits a button.
			this.ui.drawInterceptNotification = false;
		}

		// ********** MENU BUTTON
		if (x > 0 && x < this.menuBarWidth) {
			// The map band of the menu strip does not switch screens here; it requests openMenu
			// with stats as the target and leaves the screen change to GameState.
			if (y > this.mapMenuButton1Y && y < this.mapMenuButton2Y) {
				this.state.lastAction = "openMenu";
				this.ui.openMenuScreenTo = "stats";
			}
		}

		// ********** ENERGY BUTTON
		if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
			// The HUD action row holds four buttons side by side from hudActionButton1X to
			// hudActionButton4X plus one button width: energy, shield, laser1, laser2.
			if (x > this.screen.hudActionButton1X && x < this.screen.hudActionButton2X) {
				this.state.lastAction = "rechargeEnergy";
				} 

				// ********** SHIELD BUTTON
				if (x > this.screen.hudActionButton2X && x < this.screen.hudActionButton3X) {
					this.state.lastAction = "rechargeShield";
				}
				
				// Only when the target index is 0 does ai[0]'s scan state matter: until both scan
				// and analysis are complete the laser buttons become scan and analyse. Example:
				// targetEnemy 0 with scanComplete false makes a laser1 tap request "scan". Any
				// other target index keeps both lasers.
				boolean targetCombat = true;
				if (this.state.targetEnemy == 0) {					
				if (!this.state.ai[0].scanComplete) targetCombat = false;
				if (!this.state.ai[0].analysisComplete) targetCombat = false;
				}
				
				// ********** LASER1 BUTTON
				if (x > this.screen.hudActionButton3X && x < this.screen.hudActionButton4X) {
					if (targetCombat) {
						this.state.lastAction = "laser1";
					} else {
						this.state.lastAction = "scan";
					}
				}
	
				// ********** LASER2 BUTTON
				if (x > this.screen.hudActionButton4X && x < this.screen.hudActionButton4X
						+ this.screen.hudActionButtonWidth) {
					
					if (targetCombat) {
						this.state.lastAction = "laser2";
					} else {
						this.state.lastAction = "analyse";
					}					
				}
	
			}

		// ********** MAP BUTTON
		if (y > this.mapButtonY && y < this.mapButtonYEnd) {
			// The mission button opens the map with the sites panel on the mission page; the map
			// button opens the plain map.
			if (x > this.screen.missionButtonX && x < this.screen.missionButtonXEnd) {
				this.ui.missionScreenOpen = true;
				this.ui.currentScreen = "map";
				this.ui.mapSitesOpen = true;
				this.ui.mapSitesScreen = "mission";
			}
			if (x > this.mapButtonX && x < this.mapButtonXEnd) {
				this.buttonReceived = "map";
				this.ui.currentScreen = "map";
			}
		}

		// ********** TARGET MODE BUTTON
		if (this.state.totalTargetsInRange > 0) {
			// The button in this spot switches target view when targets are in range; with none in
			// range it becomes the mining mode button, which only works while the site is on. Both
			// call switchTacticalView but record different actions.
			if (x > this.screen.targetButtonX && x < this.screen.targetButtonXEnd 
					&& y > this.screen.targetButtonY && y < this.screen.targetButtonYEnd) {
				this.ui.switchTacticalView();
				this.state.lastAction = "switchTacticalView";
			}
		} else if (this.state.totalTargetsInRange < 1) {
			if (x > this.screen.miningModeButtonX && x < this.screen.miningModeButtonXEnd
					&& y > this.screen.miningModeButtonY && y < this.screen.miningModeButtonYEnd
					&& this.state.activeSite.equals("on")) {
				this.ui.switchTacticalView();
				this.state.lastAction = "switchTacticalMode";
			}
		}

		// ********** TARGET NEXT BUTTON
		if (y > this.screen.targetNextY - this.screen.menuWidth
				&& y < this.screen.targetNextY + this.screen.menuWidth) {

			// PREVIOUS TARGET
			if (x > this.screen.targetBoxX - this.screen.targetNextInputWidth
					&& x < this.screen.targetBoxX) {
				this.state.lastAction = "previousTarget";
			}

			// NEXT TARGET
			if (x > this.screen.targetBoxXEnd && x < this.screen.targetBoxXEnd
					+ this.screen.targetNextInputWidth) {
				this.state.lastAction = "nextTarget";
			}

		}
	}

	// *************TACTICAL SCREEN DIALOG INPUT
	public void tacticalScreenDialogInput(int x, int y) {

		// ********** TACTICAL SCREEN DIALOG - WIDTH EVENTS
		if (x > this.screen.tacticalDialogX
				&& x < this.screen.tacticalDialogX
						+ this.screen.tacticalDialogWidth) {

			// ******** WRECK OPENED
			if (this.ui.dialogWreckOpen) {

				// LOOT SITE BUTTON
				if (y > this.screen.tacticalDialog1Y && y < this.screen.tacticalDialog1Y
						+ this.screen.tacticalDialog1Height) {
					// Because the later branches are else-if, the tap that opens the loot dialog
					// cannot also count as its OK button in the same call.
					this.ui.dialogWreckOpen = false;
					this.ui.dialogLootOpen = true;
				}
			}

			// ******** LOOT SITE OPENED
			else if (this.ui.dialogLootOpen) {

				// OK BUTTON
				if (y > this.screen.tacticalDialog2Y && y < this.screen.tacticalDialog2Y
						+ this.screen.tacticalDialog2Height) {
					this.ui.dialogLootOpen = false;
					this.ui.dialogTacticalOpen = false;
				}
			}

			// ******** RESPAWN SITE OPENED
			else if (this.ui.dialogRespawnOpen) {

				// OK BUTTON
				if (y > this.screen.tacticalDialog2Y && y < this.screen.tacticalDialog2Y
						+ this.screen.tacticalDialog2Height) {
					this.ui.dialogRespawnOpen = false;
					this.ui.dialogTacticalOpen = false;
				}

			}

		}
	}
	
	// *************TUTORIAL INPUT
	public void tutorialInput(int x, int y) {
	
		// Steps through the tutorial by tutorialFrame. Frame 0 has a start button; frames 4 and 5
		// advance on continue; frames 6 and 7 only request laser fire and leave the frame number
		// alone; frames 8 and 9 request a test and advance; frame 10 ends the tutorial. Other
		// frames, such as 1 to 3, ignore taps here.
		if (this.ui.tutorialFrame == 0) {
			
			// START TUTORIAL BUTTON
			if (y > this.screen.targetBoxY && y < this.screen.targetBoxYEnd) {
				// The start button shares the target box's rows and the continue button's columns.
				if (x > this.screen.tutorialContinueButton1X && x < this.screen.tutorialContinueButton1XEnd) {
					this.state.lastAction = "startTutorialAnimation";
				}
			}
			
		}
		else if (this.ui.tutorialFrame == 4) {
			
			// CONTINUE BUTTON
			if (y > this.screen.tutorialContinueButton1Y && y < this.screen.tutorialContinueButton1YEnd) {
				if (x > this.screen.tutorialContinueButton1X && x < this.screen.tutorialContinueButton1XEnd) {
					this.ui.tutorialFrame++;
				}
			}
		} else if (this.ui.tutorialFrame == 5) {
			
			// CONTINUE BUTTON
			if (y > this.screen.tutorialContinueButton1Y && y < this.screen.tutorialContinueButton1YEnd) {
				if (x > this.screen.tutorialContinueButton1X && x < this.screen.tutorialContinueButton1XEnd) {
					this.ui.tutorialFrame++;
				}
			}
		} else if (this.ui.tutorialFrame == 6) {
			
			// LASER 1 FIRE INTERFACE TUTORIAL BUTTON
			if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
				if (x > this.screen.hudActionButton3X && x < this.screen.hudActionButton4X) {
					this.state.lastAction = "laser1";
				}
			}
		} else if (this.ui.tutorialFrame == 7) {
			
			// LASER2 FIRE INTERFACE TUTORIAL BUTTON
			if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
				if (x > this.screen.hudActionButton4X && x < this.screen.hudActionButton4X 
						+ this.screen.hudActionButtonWidth) {
					this.state.lastAction = "laser2";
				}
			}
		} else if (this.ui.tutorialFrame == 8) {
			
			// SHIELD TUTORIAL BUTTON
			if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
				if (x > this.screen.hudActionButton2X && x < this.screen.hudActionButton3X) {
					this.state.lastAction = "testShield";
					this.ui.tutorialFrame = this.ui.tutorialFrame + 1;
				}
			}
		} else if (this.ui.tutorialFrame == 9) {
			
			// ENERGY TUTORIAL BUTTON
			if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
				if (x > this.screen.hudActionButton1X && x < this.screen.hudActionButton2X) {
					this.state.lastAction = "testEnergy";
					this.ui.tutorialFrame = this.ui.tutorialFrame + 1;
				}
			}
		} else if (this.ui.tutorialFrame == 10) {
			
			// END TUTORIAL CONTINUE BUTTON
			if (y > this.screen.tutorialContinueButton1Y && y < this.screen.tutorialContinueButton1YEnd) {
				if (x > this.screen.tutorialContinueButton1X && x < this.screen.tutorialContinueButton1XEnd) {
					this.ui.tutorialOpen = 0;
					// Setting the frame to -1 together with tutorialOpen 0 takes the tutorial out
					// of the tactical input priority chain.
					this.ui.tutorialFrame = -1;
				}
			}
			
			// END TUTORIAL GOTO GUIDE BUTTON
			if (y > this.screen.tutorialContinueButton2Y && y < this.screen.tutorialContinueButton2YEnd) {
				if (x > this.screen.tutorialContinueButton1X && x < this.screen.tutorialContinueButton1XEnd) {
					this.ui.tutorialOpen = 0;
					// Leaving through the guide button also opens the menu on the guide page and
					// clears activeMission.
					this.state.lastAction = "openMenu";
					this.ui.openMenuScreenTo = "guide";
					this.state.activeMission = 0;
					this.ui.tutorialFrame = -1;
				}
			}
		}
	}

	// ***********MINING SCREEN MOTION EVENTS
	public void miningScreenInput(int x, int y) {

		// ********** MINING MODE BUTTON
		if (x > this.screen.miningCloseButtonX
				&& x < this.screen.miningCloseButtonXEnd
				&& y > this.screen.miningCloseButtonY
				&& y < this.screen.miningCloseButtonYEnd) {
			this.state.lastAction = "switchTacticalMode";
		}

		// ********** ENERGY BUTTON
		if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
			if (x > this.screen.hudActionButton1X && x < this.screen.hudActionButton2X) {
				this.state.lastAction = "rechargeEnergy";
			}
		}

		// ********** SITE DEPLETED NOTIFICATION DIALOG
		if (this.ui.siteDepletedNotification) {
			if (x > this.screen.miningScreenX
					&& x < this.screen.miningScreenXEnd
					&& y > this.screen.miningScreenY
					&& y < this.screen.miningScreenYEnd) {
				this.ui.siteDepletedNotification = false;
			}

		} else if (this.state.activeSite.equals("on")) {

			if (x > this.screen.miningScreenX
					&& x < this.screen.miningScreenXEnd
					&& y > this.screen.miningScreenY
					&& y < this.screen.miningScreenYEnd) {
				// The tap position is stored in GameState for the mining logic to use.
				this.state.miningScreenInputX = x;
				this.state.miningScreenInputY = y;
			}

			if (x > this.screen.miningScreenX
					&& x < this.screen.miningScreenXEnd
					&& y > this.screen.miningScreenY
					&& y < this.screen.miningScreenYEnd) {
				this.state.miningScreenInputY = y;
			}

			// ********** RETRACT / SEND PROBE BUTTON
			if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
				if (x > this.screen.hudActionButton2X
						&& x < this.screen.hudActionButton3X) {

					// The probe button toggles miningScanComplete: recalling clears it, launching
					// sets it and asks GameState to generate the site.
					if (this.state.miningScanComplete) {
						this.state.lastAction = "recallProbe";
						this.state.miningScanComplete = false;
					} else if (!this.state.miningScanComplete) {
						this.state.lastAction = "launchProbe";
						this.state.miningScanComplete = true;
						this.state.generateSite = true;
					}
				}
			}

			// ********** MINING LASER BUTTONS
			if (this.state.miningScanComplete) {
				if (y > this.screen.hudActionPanelY && y < this.screen.hudActionPanelYEnd) {
					// MINE1 BUTTON
					if (x > this.screen.hudActionButton3X
							&& x < this.screen.hudActionButton4X) {
						this.state.miningActive = true;
						this.state.lastAction = "miningLaser1";
					}
					// MINE2 BUTTON
					if (x > this.screen.hudActionButton4X
							&& x < this.screen.hudActionButton4X
									+ this.screen.hudActionButtonWidth) {
						this.state.lastAction = "miningLaser2";
						this.state.miningActive = true;
					}
				}
			}
		}

	}

	// ***********MINING TRAVEL MOTION EVENTS
	public void miningTravelInput(int x, int y) {
		// The travel button in the mining panel works only when no depletion notice is shown and
		// no site is active; it asks the caller to auto-travel to the local site's coordinates.
		if (this.ui.siteDepletedNotification || this.state.activeSite.equals("on")) {
		} else {
			if (x > this.screen.siteScanTravelButtonX
					&& x < this.screen.siteScanTravelButtonXEnd
					&& y > this.screen.siteScanTravelButtonY
					&& y < this.screen.siteScanTravelButtonYEnd) {
				this.action = "autoTravel";
				this.actionX = this.state.world.sites[this.state.localSite].coX;
				this.actionY = this.state.world.sites[this.state.localSite].coY;
			}
		}
	}

	// ********** MISSION BUTTON INPUT
	public void missionScreenInput(int x, int y) {

		// ********** TRAVEL
		if (y > this.screen.mapSiteButtonTravel1Y
				&& y < this.screen.mapSiteButtonTravel1YEnd) {
			// The travel button switches the panel to its travel page; no action is requested
			// until a range is picked there.
			if (x > this.screen.mapSiteButtonTravel1X
					&& x < this.screen.mapSiteButtonTravel1XEnd) {
				this.ui.mapSitesScreen = "missionTravel";
			}
		}

		// ********* SCAN
		if (y > this.screen.mapSiteButtonScan1Y
				&& y < this.screen.mapSiteButtonScan1YEnd) {
			// Scan both requests a mission scan and shows the scan results page.
			if (x > this.screen.mapSiteButtonScanLX
					&& x < this.screen.mapSiteButtonScanLXEnd) {
				this.state.lastAction = "scanMissions";
				this.ui.mapSitesScreen = "missionScan";
			}
		}
	}

	// ********** SCAN SCREEN INPUT
	public void missionScanInput(int x, int y) {
		// ********** MISSION BUTTON
		if (y > this.mapButtonY && y < this.mapButtonYEnd) {
			// The mission button at the top right closes the panel to tactical; missionTravelInput
			// uses the same rectangle.
			if (x > this.screen.missionButtonX && x < this.screen.width) {
				this.ui.currentScreen = "tactical";
				this.ui.missionScreenOpen = false;
			}
		}

		// ********** SCAN
		if (y > this.screen.mapSiteButtonScan1Y
				&& y < this.screen.mapSiteButtonScan1YEnd) {
			if (x > this.screen.mapSiteButtonScan1X
					&& x < this.screen.mapSiteButtonScan1XEnd) {
				this.ui.mapSitesScreen = "missionScan";
				this.state.lastAction = "scanMissions";
			}
		}

		// ********** ACCEPT
		if (y > this.screen.mapSiteButtonAccept1Y
				&& y < this.screen.mapSiteButtonAccept1YEnd) {
			if (x > this.screen.mapSiteButtonAccept1X
					&& x < this.screen.mapSiteButtonAccept1XEnd) {
				// Accepting a mission requests it and returns the panel to the mission page.
				this.state.lastAction = "acceptMission";
				this.ui.mapSitesScreen = "mission";
			}
		}

		// ********** BACK
		if (y > this.screen.mapSiteButtonBack1Y
				&& y < this.screen.mapSiteButtonBack1YEnd) {
			if (x > this.screen.mapSiteButtonBack1X
					&& x < this.screen.mapSiteButtonBack1XEnd) {
				this.ui.mapSitesScreen = "mission";
			}
		}

		// ********** MISSION LEVEL
		if (x > this.screen.mapXEnd && x < this.screen.width) {
			if (y > this.screen.missionLevelUpY
					&& y < this.screen.missionLevelUpYEnd) {
				this.state.lastAction = "scanMissionLevelUp";
			}
			if (y > this.screen.missionLevelDownY
					&& y < this.screen.missionLevelDownYEnd) {
				this.state.lastAction = "scanMissionLevelDown";
			}
		}
	}

	// ********** TRAVEL SCREEN INPUT
	public void missionTravelInput(int x, int y) {
		// ********** MISSION BUTTON
		if (y > this.mapButtonY && y < this.mapButtonYEnd) {
			if (x > this.screen.missionButtonX && x < this.screen.width) {
				this.ui.currentScreen = "tactical";
				this.ui.missionScreenOpen = false;
			}
		}

		// ********** TRAVEL 1
		if (y > this.screen.mapSiteButtonTravel1Y
				&& y < this.screen.mapSiteButtonTravel1YEnd) {
			if (x > this.screen.mapSiteButtonTravel1X
					&& x < this.screen.mapSiteButtonTravel1XEnd) {
				// The two travel buttons differ only in the range written to travelToMissionRange,
				// 1 or 2.
				this.state.lastAction = "travelToMission";
				this.state.travelToMissionRange = 1;
			}
		}

		// ********* TRAVEL 2
		if (y > this.screen.mapSiteButtonTravel2Y
				&& y < this.screen.mapSiteButtonTravel2YEnd) {
			if (x > this.screen.mapSiteButtonTravel2X
					&& x < this.screen.mapSiteButtonTravel2XEnd) {
				this.state.lastAction = "travelToMission";
				this.state.travelToMissionRange = 2;
			}
		}

		// ********** BACK
		if (y > this.screen.mapSiteButtonBack1Y
				&& y < this.screen.mapSiteButtonBack1YEnd) {
			if (x > this.screen.mapSiteButtonBack1X
					&& x < this.screen.mapSiteButtonBack1XEnd) {
				this.ui.mapSitesScreen = "mission";
			}
		}
	}

	// **********MISSION COMPLETE SCREEN INPUT
	public void missionCompleteInput(int x, int y) {

		// *************LOOT SITE BUTTON
		if (x > this.screen.targetBoxX && x < this.screen.targetBoxXEnd) {
			// Both buttons on the mission complete screen lead back to tactical and clear the loot
			// dialog flag.
			if (y > this.screen.targetBoxY && y < this.screen.targetBoxYEnd) {
				this.ui.currentScreen = "tactical";
				this.ui.dialogLootOpen = false;
			}
		}

		// ********** MAP SITE BUTTON

		if (y > this.mapButtonY && y < this.mapButtonYEnd) {
			if (x > this.screen.missionButtonX && x < this.screen.width) {
				this.ui.currentScreen = "tactical";
				this.ui.dialogLootOpen = false;
			}
		}

	}
	
	// **********MAP PANEL INPUT
	public void mapPanelInput(int x, int y) {
		
		// **************** PANEL BUTTONS
					
			if (x > this.screen.mapLeftPanelX && x < this.screen.mapX) {
				
				// ***************** DETERMINE WHICH BUTON WAS HIT
					
				// MISSION BUTTON
						if (y > this.screen.mapY && y < this.screen.mapY 
								+ this.screen.mapHeight / 2) {
							this.ui.missionScreenOpen = true;
							this.ui.mapSitesOpen = true;
							this.ui.mapSitesScreen = "mission";
						}
						
						// MINING BUTTON
						if (y > this.screen.mapYEnd - this.screen.mapHeight / 2 
								&& y < this.screen.mapYEnd) {
							this.ui.mapSitesOpen = true;
							this.ui.mapSitesScreen = "mining";
						}	
			}
			
			// ********* MISSION SITE
			if (x > this.screen.missionButtonX && x < this.screen.width) {
					if (y > this.mapButtonY && y < this.mapButtonYEnd) {
						this.ui.currentScreen = "tactical";
						this.ui.missionScreenOpen = false;
						this.ui.mapSitesOpen = false;
					}
					
			// ********* MAP SITE
					if (y > this.screen.mapYEnd - this.screen.mapButtonHeight 
							&& y < this.screen.mapYEnd) {
						this.ui.currentScreen = "map";
						this.ui.missionScreenOpen = false;
						this.ui.mapSitesOpen = false;
					}
				}
	}

	// **********MAP SCREEN INPUT
	public void mapScreenInput(int x, int y) {

		// ********** MENU BUTTONS
		if (x > this.screen.mapMenuX && x < this.screen.width) {

			// ********** MAP BUTTON
			if (y > this.mapMenuButton1Y && y < this.mapMenuButton2Y) {
				this.buttonReceived = "map";
				this.ui.currentScreen = "tactical";
			}

			// ********* ZOOM BUTTON
			if (y > this.mapMenuButton2Y && y < this.mapMenuButton3Y) {
				this.buttonReceived = "zoom";
				this.ui.switchMapZoom();
			}

			// ********* TARGET BUTTON
			if (y > this.mapMenuButton3Y && y < this.mapMenuButton4Y) {
				this.buttonReceived = "target";
				this.ui.toggleTargetMode();
			}

			// ********** TRAVEL BUTTON
			if (y > this.mapMenuButton4Y && y < this.mapMenuButton5Y) {
				this.buttonReceived = "travel";
				this.ui.toggleDialogTravel();
				this.ui.toggleTravelMode();
			}

			// ********* MOVE BUTTON
			if (y > this.mapMenuButton5Y && y < this.mapMenuButton5Y
					+ this.screen.menuButtonHeight) {
				this.buttonReceived = "move";
				this.ui.toggleMoveMode();
				this.ui.updateMapViewLocation(this.state.currentLocationX,
						this.state.currentLocationY);
			}

		}

		// ********** MAP COORDINATE BUTTON
		if (x > this.screen.mapX && x < this.screen.mapMenuX) {
			if (y > this.screen.mapY && y < this.screen.height) {

				// Any tap on the grid is first tagged as a coordinate; an open travel dialog
				// replaces that tag, so the coordinate conversion below is skipped for dialog
				// taps.
				this.buttonReceived = "coordinate";

				// ************ DIAOLOG TRAVEL OPENED
				if (this.ui.dialogTravelOpen) {
					this.buttonReceived = "dialog";
					// ****************DIALOG TRAVEL COL 3
					if (x > this.screen.mapDialogCol3X
							&& x < this.screen.mapDialogCol3X
									+ this.screen.mapDialogColWidth) {

						// *******************MOB
						if (y > this.screen.mapDialogRowBorder0Y
								&& y < this.screen.mapDialogRowBorder1Y) {
							this.buttonReceived = "travelDialog1";
								this.action = "autoTravel";
								// The first row travels to a point three cells below and left of
								// ai[0]; the target row goes one cell off the targeted enemy and
								// needs targetEnemy above -1.
								this.actionX = state.ai[0].coX - 3;
								this.actionY = state.ai[0].coY - 3;
						}
						// *******************NEST
						if (y > this.screen.mapDialogRowBorder1Y
								&& y < this.screen.mapDialogRowBorder2Y) {
							this.buttonReceived = "travelDialog2";
							this.action = "autoTravel";
							this.actionX = this.state.world.sites[this.state.localSite].coX;
							this.actionY = this.state.world.sites[this.state.localSite].coY;
						}
						// *********************TARGET MOB
						if (y > this.screen.mapDialogRowBorder2Y
								&& y < this.screen.mapDialogRowBorder3Y) {
							if (this.state.targetEnemy > -1) {
								this.buttonReceived = "travelDialog3";
								this.action = "autoTravel";
								this.actionX = this.state.ai[this.state.targetEnemy].coX - 1;
								this.actionY = this.state.ai[this.state.targetEnemy].coY - 1;
							}
						}
						// *********************MOVE
						if (y > this.screen.mapDialogRowBorder3Y
								&& y < this.screen.mapDialogRowBorder4Y) {
							this.buttonReceived = "travelDialog4";
							this.action = "move";
							this.actionX = 0;
							this.actionY = 0;
						}
						// Any tap inside column 3 closes the dialog and toggles travel mode, even
						// one between or outside the rows that picked no target.
						this.ui.toggleDialogTravel();
						this.ui.toggleTravelMode();
					}
				}
			}
		}

		// Converts the tap into a grid cell and a map coordinate. Example at zoom 1 with mapX 100,
		// mapYEnd 900, cell size 50, tap (330, 760): cellX = 230/50 = 4, cellY = (900-760)/50 = 2;
		// with map1XStart 10 and map1YStart 20 the map coordinate is (14, 22). A zoom other than 1
		// or 2 leaves it at (0, 0).
		if (this.buttonReceived.equals("coordinate")) {
			this.coordinateReceivedX = x;
			this.coordinateReceivedY = y;

			int inputGridCoordinateX = this.coordinateReceivedX - this.screen.mapX;
			int inputGridCoordinateY = this.coordinateReceivedY;
			int inputMapCoordinateX = 0;
			int inputMapCoordinateY = 0;

			if (this.ui.mapZoom == 1) {
				int inputGridCellX = inputGridCoordinateX
						/ this.screen.map1CellSize;
				// Rows are counted upward from mapYEnd, as Screen lays them out: row 0 is the
				// bottom row.
				int inputGridCellY = (this.screen.mapYEnd - inputGridCoordinateY)
						/ this.screen.map1CellSize;
				inputMapCoordinateX = this.ui.map1XStart + inputGridCellX;
				inputMapCoordinateY = this.ui.map1YStart + inputGridCellY;

				// The cell and coordinate are also kept in UiState for other code to read.
				this.ui.inputGridCellX = inputGridCellX;
				this.ui.inputGridCellY = inputGridCellY;
				this.ui.inputMapCoordinateX = inputMapCoordinateX;
				this.ui.inputMapCoordinateY = inputMapCoordinateY;
			}
			if (this.ui.mapZoom == 2) {
				int inputGridCellX = inputGridCoordinateX
						/ this.screen.map2CellSize;
				int inputGridCellY = (this.screen.mapYEnd - inputGridCoordinateY)
						/ this.screen.map2CellSize;
				inputMapCoordinateX = this.ui.map2XStart + inputGridCellX;
				inputMapCoordinateY = this.ui.map2YStart + inputGridCellY;

				this.ui.inputGridCellX = inputGridCellX;
				this.ui.inputGridCellY = inputGridCellY;
				this.ui.inputMapCoordinateX = inputMapCoordinateX;
				this.ui.inputMapCoordinateY = inputMapCoordinateY;
			}

			// The map mode decides which action the coordinate becomes; a mode other than the four
			// listed leaves the previous action in place.
			if (this.ui.mapMode.equals("look")) {
				this.action = "look";
				this.actionX = inputMapCoordinateX;
				this.actionY = inputMapCoordinateY;
			}

			if (this.ui.mapMode.equals("target")) {
				this.action = "target";
				this.actionX = inputMapCoordinateX;
				this.actionY = inputMapCoordinateY;
			}
			if (this.ui.mapMode.equals("move")) {
				this.action = "move";
				this.actionX = inputMapCoordinateX;
				this.actionY = inputMapCoordinateY;
			}
			if (this.ui.mapMode.equals("scan")) {
				this.action = "scan";
				this.actionX = inputMapCoordinateX;
				this.actionY = inputMapCoordinateY;
			}
		}

	}

	// **********STATS SCREEN INPUT
	public void statsInput(int x, int y) {

		// *******************COMBAT - FITTINGS STATS BUTTON
		if (y > 0 && y < this.screen.statsTextRow0Y + this.screen.statsTextRowHeight / 2) {
			if (x > this.screen.statsMenuCol2X && x < this.screen.statsMenuCol3X) {
				this.ui.statsTab = "combat";
			}

			// *********************TECH - BLUEPRINTS STATS BUTTON
			if (x > this.screen.statsMenuCol3X && x < this.screen.width) {
				this.ui.statsTab = "tech";
			}

		}
	}

	// ****************MODS INPUT
	public void modsScreenInput(int x, int y) {

		// *******************ROW 1
		if (y > this.screen.modsR1Y && y < this.screen.modsR1YEnd) {

			// *******************COLUMN 1
			if (x > this.screen.modsC1X && x < this.screen.modsC1XEnd) {
				this.buttonReceived = "power";
			}

			// *********************COLUMN 2
			if (x > this.screen.modsC2X && x < this.screen.modsC2XEnd) {
				this.buttonReceived = "shield";
			}
		}

		// *********************ROW 2
		if (y > this.screen.modsR2Y && y < this.screen.modsR2YEnd) {
			// *********************COLUMN 1
			if (x > this.screen.modsC1X && x < this.screen.modsC1XEnd) {
				this.buttonReceived = "scanner";
			}
			// *********************COLUMN 2
			if (x > this.screen.modsC2X && x < this.screen.modsC2XEnd) {
				this.buttonReceived = "rig";
			}

		}

		// *********************ROW 3
		if (y > this.screen.modsR3Y && y < this.screen.modsR3YEnd) {
			// *********************COLUMN 1
			if (x > this.screen.modsC1X && x < this.screen.modsC1XEnd) {
				this.buttonReceived = "laser1";
			}
			// *********************COLUMN 2
			if (x > this.screen.modsC2X && x < this.screen.modsC2XEnd) {
				this.buttonReceived = "laser2";
			}

		}

		// *******************VIEW MODULE BUTTON
		if (y > this.screen.modsButtonY && y < this.screen.modsButtonYEnd) {
			if (x > this.screen.modsViewModButtonX && x < this.screen.modsViewModButtonXEnd) {
				this.buttonReceived = "viewModule";
			}
			// *********************EQUIP MODULE BUTTON
			if (x > this.screen.modsEquipNewButtonX && x < this.screen.modsEquipNewButtonXEnd) {
				this.buttonReceived = "equipModule";
			}
		}

		// *******************EQUIP MODULE BUTTON ACTION
		if (this.buttonReceived.equals("equipModule")) {
			// Setting the flag on makes the release of this press on the new equip list skip
			// instead of being read as a row tap.
			this.dragInputDetected = "on";
			this.buttonReceived = "reset";
			this.ui.currentScreen = "equipModule";
			// Entering the equip list always starts at the top with the first module selected.
			this.ui.moduleListStart = 0;
			this.ui.selectedModule = 0;
		}
		// *******************VIEW MODULE BUTTON ACTION
		else if (this.buttonReceived.equals("viewModule")) {
			this.ui.currentScreen = "viewModule";
			// The selection is reset before the level checks, and moduleLevelUpgrade 0 routes the
			// next taps to viewModuleInput.
			this.state.resetSelectedModule(this.ui.selectedModuleType);
			this.state.checkSelectedModuleLevels(this.ui.selectedModuleType,
					this.ui.selectedModule);
			this.state.moduleLevelUpgrade = 0;
		} else {
			// Any tap not on the view or equip button copies buttonReceived into
			// selectedModuleType, so a cell tap selects that type.
			this.ui.selectedModuleType = this.buttonReceived;
		}
	}

	// *****************EQUIP MODULE SCREEN INPUT
	public void equipModScreenInput(int x, int y) {
		// ****************FIND SIZE MODULE LIST
		int listSize = 0;

		// laser1 and laser2 share the lasers array, and a type outside these six leaves listSize
		// at 0.
		if (this.ui.selectedModuleType.equals("power")) {
			listSize = this.items.mods.powerDrives.length;
		}
		if (this.ui.selectedModuleType.equals("shield")) {
			listSize = this.items.mods.shields.length;
		}
		if (this.ui.selectedModuleType.equals("scanner")) {
			listSize = this.items.mods.scanners.length;
		}
		if (this.ui.selectedModuleType.equals("rig")) {
			listSize = this.items.mods.miningRigs.length;
		}
		if (this.ui.selectedModuleType.equals("laser1")) {
			listSize = this.items.mods.lasers.length;
		}
		if (this.ui.selectedModuleType.equals("laser2")) {
			listSize = this.items.mods.lasers.length;
		}

		// **********CHECK UNLOCKED STATUS FOR SELECTED MOD
		boolean selectedModuleUnlocked = false;

		// The tank's unlock arrays are indexed by selectedModule, and a value of 1 marks it
		// unlocked; an unknown type leaves it locked.
		if (this.ui.selectedModuleType.equals("power")
				&& this.tank.unlockedPowerDrives[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}
		if (this.ui.selectedModuleType.equals("shield")
				&& this.tank.unlockedShields[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}
		if (this.ui.selectedModuleType.equals("scanner")
				&& this.tank.unlockedScanners[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}
		if (this.ui.selectedModuleType.equals("rig")
				&& this.tank.unlockedMiningRigs[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}
		if (this.ui.selectedModuleType.equals("laser1")
				&& this.tank.unlockedLasers[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}
		if (this.ui.selectedModuleType.equals("laser2")
				&& this.tank.unlockedLasers[this.ui.selectedModule] == 1) {
			selectedModuleUnlocked = true;
		}

		// ****************MODULE LIST BUTTONS
		if (x > this.screen.modListMenuX && x < this.screen.modListMenuEndX) {

			// BACK MODLIST BUTTON
			if (y > this.screen.modListButtonBackY
					&& y < this.screen.modListButtonBackY
							+ this.screen.modListButtonHeight) {

				// Pages back five entries, clamped at 0: a start of 3 goes to -2 and is clamped to
				// 0.
				int listStart = this.ui.moduleListStart - 5;

				if (listStart < 0) {
					listStart = 0;
				}

				this.ui.moduleListStart = listStart;
			}

			// NEXT MODLIST BUTTON
			if (y > this.screen.modListButtonNextY
					&& y < this.screen.modListButtonNextY
							+ this.screen.modListButtonHeight) {

				// Pages forward five entries, then caps the start so the last page is full, then
				// clamps at 0 for lists shorter than one page. Example: 12 entries, page size 5,
				// start 5: 10 is capped to 12-5 = 7. With 3 entries, 5 is capped to 3, then to -2,
				// then to 0.
				int listStart = this.ui.moduleListStart + 5;

				if (listStart > listSize) {
					listStart = listSize;
				}

				if (this.ui.selectedModuleType.equals("power")
						&& listStart >= this.items.mods.powerDrives.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.powerDrives.length
							- this.ui.itemListSize;
				}
				if (this.ui.selectedModuleType.equals("shield")
						&& listStart >= this.items.mods.shields.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.shields.length
							- this.ui.itemListSize;
				}
				if (this.ui.selectedModuleType.equals("scanner")
						&& listStart >= this.items.mods.scanners.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.scanners.length
							- this.ui.itemListSize;
				}
				if (this.ui.selectedModuleType.equals("rig")
						&& listStart >= this.items.mods.miningRigs.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.miningRigs.length
							- this.ui.itemListSize;
				}
				if (this.ui.selectedModuleType.equals("laser1")
						&& listStart >= this.items.mods.lasers.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.lasers.length
							- this.ui.itemListSize;
				}
				if (this.ui.selectedModuleType.equals("laser2")
						&& listStart >= this.items.mods.lasers.length
								- this.ui.itemListSize) {
					listStart = this.items.mods.lasers.length
							- this.ui.itemListSize;
				}

				if (listStart < 0) {
					listStart = 0;
				}

				this.ui.moduleListStart = listStart;
			}

			// UP MODLIST BUTTON
			if (y > this.screen.modListButtonUpY
					&& y < this.screen.modListButtonUpY
							+ this.screen.modListButtonHeight) {
				this.buttonReceived = "up";
				// Moving up needs no bound from the list; moving down passes the array of the
				// selected type so UiState can stop at its end.
				this.ui.selectPreviousModule();
			}

			// DOWN MODLIST BUTTON
			if (y > this.screen.modListButtonDownY
					&& y < this.screen.modListButtonDownY
							+ this.screen.modListButtonHeight) {
				this.buttonReceived = "down";

				if (this.ui.selectedModuleType.equals("power")) {
					this.ui.selectNextModule(this.items.mods.powerDrives);
				}
				if (this.ui.selectedModuleType.equals("shield")) {
					this.ui.selectNextModule(this.items.mods.shields);
				}
				if (this.ui.selectedModuleType.equals("scanner")) {
					this.ui.selectNextModule(this.items.mods.scanners);
				}
				if (this.ui.selectedModuleType.equals("rig")) {
					this.ui.selectNextModule(this.items.mods.miningRigs);
				}
				if (this.ui.selectedModuleType.equals("laser1")) {
					this.ui.selectNextModule(this.items.mods.lasers);
				}
				if (this.ui.selectedModuleType.equals("laser2")) {
					this.ui.selectNextModule(this.items.mods.lasers);
				}
			}

			// EQUIP MODLIST BUTTON
			if (y > this.screen.modListButtonActionY
					&& y < this.screen.modListButtonActionY
							+ this.screen.modListButtonHeight) {
				// Equipping is only requested for an unlocked module; GameState carries it out.
				if (selectedModuleUnlocked) {
					this.state.lastAction = "equipModules";
				}
			}
		}

		// ****************MODULE LIST ROW1 (TOP QUEUE)
		if (y > this.screen.modListRowStatusY && y < this.screen.height) {

			// *****************MODULE TABLE ROW1 (TOP QUEUE) COLUMN2 (NAME)
			if (x > this.screen.modListCol[2] && x < this.screen.modListEndX) {
				if (selectedModuleUnlocked) {
					this.buttonReceived = "viewModule";
					this.ui.currentScreen = "viewModule";
					this.state.checkSelectedModuleLevels(
							this.ui.selectedModuleType, this.ui.selectedModule);
					this.state.moduleLevelUpgrade = 0;
				}
			}

			// ****************MOD TABLE ROW1 (TOP QUEUE) COLUMN1 (CLOSE MENU)
			if (x > this.screen.modListCol[0] && x < this.screen.modListCol[1]) {
				this.buttonReceived = "mods";
				this.ui.currentScreen = "mods";
			}
		}

		// ****************MODULE TABLE ROW FOR SELECTED MODULE
		if (y > 0 && y < this.screen.modListRowStatusY) {
			// Taps on the list rows above the status row pass y and the list size to
			// moduleListCoInput, which selects the tapped row.
			if (x > this.screen.actionX && x < this.screen.modListMenuX) {
				this.buttonReceived = "coordinate";
				this.coordinateReceivedX = x;
				this.coordinateReceivedY = y;
				this.ui.moduleListCoInput(y, listSize);
			}
		}
	}

	// ****************CRAFT MODULE BUTTON INPUT
	public void craftModuleInput(int x, int y) {
		// ********** BUTTON COLUMN
		if (x > this.screen.moduleButtonColX
				&& x < this.screen.moduleButtonColXEnd) {

			// ********** CRAFT MODULE BUTTON
			if (this.state.canUpgradeModule
					&& y > this.screen.moduleButton2Y
					&& y < this.screen.moduleButton2YEnd) {

				if (this.state.bpCraftEnabled) {
					this.state.craftBlueprint();
					this.state.lastAction = "craftBlueprint";
				}
			}
		}
	}

	// ****************VIEW MODULE BUTTON INPUT
	public void viewModuleInput(int x, int y) {
		// ********** BUTTON COLUMN1 (WIDTH)
		if (x > this.screen.moduleButtonColX
				&& x < this.screen.moduleButtonColXEnd) {

			// ********** BACK BUTTON
			if (y > this.screen.moduleButton1Y && y < this.screen.moduleButton1YEnd) {
				this.ui.currentScreen = "mods";
			}

			// ********** UPGRADE BUTTON
			if (this.state.canUpgradeModule
					&& y > this.screen.moduleButton2Y
					&& y < this.screen.moduleButton2YEnd) {
				this.state.moduleLevelUpgrade = 1;
				this.state.initializeBlueprint();
			}

			// ********** DOWNGRADE BUTTON
			if (this.state.canDowngradeModule
					&& y > this.screen.moduleButton3Y
					&& y < this.screen.moduleButton3YEnd) {
				this.state.moduleLevelUpgrade = -1;
				this.state.initializeBlueprint();
			}
		}
	}

	// ****************UPGRADE MODULE SCREEN INPUT
	public void viewModuleUpgradeInput(int x, int y) {

		// ********** BUTTON COLUMN1 (WIDTH)
		if (x > this.screen.moduleButtonColX
				&& x < this.screen.moduleButtonColXEnd) {

			// ********** BACK BUTTON
			if (y > this.screen.moduleButton1Y && y < this.screen.moduleButton1YEnd) {
				// The equip branch below tests the same rectangle as back, and as an else-if it is
				// never reached.
				this.ui.currentScreen = "mods";
			}
			
			// *********** EQUIP BUTTON
			else if (y > this.screen.moduleButton1Y && y < this.screen.moduleButton1YEnd) {
				this.ui.currentScreen = "equipModule";
			}

			// ********** UPGRADE BUTTON
			if (y > this.screen.moduleButton2Y
					&& y < this.screen.moduleButton2YEnd) {
				// Button 2 opens the craft screen, where craftModuleInput handles the blueprint
				// prepared on entry.
				this.ui.currentScreen = "craftModule";
			}
		}
	}

	// ****************DOWNGRADE MODULE SCREEN INPUT
	public void viewModuleDowngradeInput(int x, int y) {
		// ********** BUTTON COLUMN1 (WIDTH)
		if (x > this.screen.moduleButtonColX
				&& x < this.screen.moduleButtonColXEnd) {
			// ********** BACK BUTTON
			if (y > this.screen.moduleButton1Y && y < this.screen.moduleButton1YEnd) {
				// Back returns to the plain view with moduleLevelUpgrade 0, so the next taps go to
				// viewModuleInput again.
				this.ui.currentScreen = "viewModule";
				this.state.moduleLevelUpgrade = 0;
			}

			// ********** CRAFT BUTTON
			if (y > this.screen.moduleButton2Y
					&& y < this.screen.moduleButton2YEnd) {
				this.ui.currentScreen = "craftModule";
			}

		}
	}

	// ****************CARGO SCREEN INPUT
	public void cargoScreenInput(int x, int y) {

		// *******************TAB ROW
		if (y > 0 && y < this.screen.statsTextRow1Y) {

			// *********************METALS BUTTON
			if (x > this.screen.statsTextTitleCol2X
					&& x < this.screen.statsTextTitleCol3X) {
				this.ui.activeCargoTab = "metals";
			}

			// *********************CRYSTALS BUTTON
			if (x > this.screen.statsTextTitleCol3X
					&& x < this.screen.statsTextTitleCol4X) {
				this.ui.activeCargoTab = "crystals";
			}

			// *********************BLUEPRINTS BUTTON
			if (x > this.screen.statsTextTitleCol4X
					&& x < this.screen.width) {
				this.ui.activeCargoTab = "blueprints";
			}
		}
	}

	// ********** GAME EXIT DIALOG INPUT
	public void gameExitDialogInput(int x, int y) {

		// BUTTON ROW
		if (y > this.screen.gameExitDialogY + this.screen.gameExitDialogButtonHeight
				&& y < this.screen.gameExitDialogY + this.screen.gameExitDialogHeight) {

			// ************* RETURN BUTTON
			if (x > this.screen.gameExitDialogX
					&& x < this.screen.gameExitDialogX
					+ this.screen.gameExitDialogButtonWidth) {
				// The string "null" differs from "gameExit", so the tactical input priority chain
				// moves past the exit dialog from the next tap on.
				this.ui.dialogOpen = "null";
			}

			// ***********EXIT BUTTON
			if (x > this.screen.gameExitDialogX
					+ this.screen.gameExitDialogButtonWidth
					&& x < this.screen.gameExitDialogX
							+ this.screen.gameExitDialogWidth) {
				// Exit is only signalled through action; the caller must act on it.
				this.action = "exitGame";

			}
		}
	}

	// *****************METHODS
	public void setLastScreen() {
		
		// Only tactical and map are recorded as return targets, so toggling between menu screens
		// keeps the original screen to return to.
		if (this.ui.currentScreen.equals("tactical")) {this.ui.lastScreen = this.ui.currentScreen;}
		if (this.ui.currentScreen.equals("map")) {this.ui.lastScreen = this.ui.currentScreen;}
	}
	
	/**
	 * Called by the caller once it has consumed the pending action, so the same action is not
	 * applied again on the next frame.
	 */
	public void resetActions() {
		this.action = "none";
		this.actionX = 0;
		this.actionY = 0;
	}
}
