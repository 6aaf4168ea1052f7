/*
 * Stores and restores the game's options and full save state in a local SQLite database reached
 * through a DatabaseHandler. Every method except the constructor fetches a handle from the handler
 * into the shared SQLite field, runs its queries and then closes the handler. A method that calls
 * another must therefore fetch a fresh handle after that call returns. createDatabaseRecords seeds
 * each save table with zeroed rows, updateDatabase rewrites those rows by id from a
 * DatabaseRecords snapshot, and extractDatabase reads them back into a new snapshot. Rows are
 * matched to snapshot fields through a name or index column read by position, so each table's
 * column order must match those reads.
 */
package com.melnevex.minertank;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Each instance owns one DatabaseHandler, built from the context it is given. Every read or write
 * below goes through that handler.
 */
public class Database {
    /**
     * Kept only so the constructor can build the handler; nothing else in this class reads it.
     */
    Context gameContext;

    /**
     * Closed at the end of every method. Each call therefore reopens it with getReadableDatabase
     * or getWritableDatabase instead of holding one connection for the object's lifetime.
     */
    DatabaseHandler dbHandler;

    /**
     * Holds whichever handle the most recent method fetched. createDefaultOptions calls
     * checkOptionsSaved, and updateDatabase calls checkGameSaved and checkDatabase, so the caller
     * reassigns this field after such a call instead of reusing the handle it had before.
     */
    private SQLiteDatabase SQLite;

    /**
     * Only builds the handler. No database handle is opened until one of the methods below asks
     * for it.
     */
    public Database(Context c) {
        gameContext = c;

        dbHandler = new DatabaseHandler(gameContext);


    }

    // check if any options have been saved - return 1 if they have, 0 if not
    public int checkOptionsSaved() {

        // The handler is closed again before this method returns. createDefaultOptions accounts
        // for that by fetching a new handle once the call comes back.
        SQLite = dbHandler.getReadableDatabase();

        String optionsName;
        int optionsSaved = 0;

        Cursor dbCursorGameOptions = SQLite.query("gameoptions", null, null, null, null, null, null);
        String[] gameOptionsCols = dbCursorGameOptions.getColumnNames();

        for (int i = 0; i < gameOptionsCols.length; i++) {
        }

        ArrayList<DataObject> gameOptionsList = new ArrayList<DataObject>();

        // Loads every gameoptions row into a DataObject, reading columns by position: 0 is the id,
        // 1 the option name, 2 the sound setting and 3 the saved flag.
        String gamedataQuery = "SELECT  * FROM gameoptions";

        Cursor gameDataCursor = SQLite.rawQuery(gamedataQuery, null);

        // On an empty table moveToFirst returns false, so the do-while body never runs and the
        // list stays empty. The method then returns its starting value of 0.
        if (gameDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(gameDataCursor.getInt(0));
                dataObject.name = gameDataCursor.getString(1);
                dataObject.setting = gameDataCursor.getInt(2);
                dataObject.saved = gameDataCursor.getInt(3);
                gameOptionsList.add(dataObject);
            } while (gameDataCursor.moveToNext());
        }

        // A single row named savedoptions with saved equal to 1 is enough to return 1. Rows with
        // other names or flags change nothing, and duplicate matching rows still give 1.
        for (int i = 0; i < gameOptionsList.size(); i++) {
            optionsName = gameOptionsList.get(i).name;
            int saved = gameOptionsList.get(i).saved;
            if (optionsName.equals("savedoptions") && saved == 1) {
                optionsSaved = 1;
            }
        }

        // Both cursors opened above are released before the handler is closed. That handler close
        // is why every caller must fetch a new handle afterward.
        dbCursorGameOptions.close();
        gameDataCursor.close();
        dbHandler.close();

        return optionsSaved;
    }

    /**
     * Inserts the single default options row, with sound status 1 and marked as saved, only when
     * checkOptionsSaved reports that none exists. After the first insert that row matches the
     * check, so repeated calls add nothing.
     */
    public void createDefaultOptions() {
        // This writable handle does not survive the next step: checkOptionsSaved fetches its own
        // handle and closes the handler before it returns.
        SQLite = dbHandler.getWritableDatabase();

        // CREATE OPTIONS DATABASE IF THERE HASN'T BEEN ANY OPTIONS SAVED YET

        int optionsSaved = checkOptionsSaved();

        // Fetched again because checkOptionsSaved closed the handler. The insert below goes
        // through this new handle.
        SQLite = dbHandler.getReadableDatabase();

        // PLAYER 1 GAMEOPTIONS DATA - ONLY CREATED IF ONE DOESN'T ALREADY EXIST

        if (optionsSaved == 0) {
            ContentValues gameOptionsValues = new ContentValues();
            // The keys name the gameoptions columns. saved is 1 so the next checkOptionsSaved call
            // matches this row. soundstatus 1 is what loadOptions returns until saveOptions stores
            // another value.
            gameOptionsValues.put("options", "savedoptions");
            gameOptionsValues.put("soundstatus", 1);
            gameOptionsValues.put("saved", 1);
            SQLite.insert("gameoptions", null, gameOptionsValues);
        }

        dbHandler.close();
    }

    /**
     * Writes optionSetting into the soundstatus column of every gameoptions row, addressing each
     * row by its id. If the table has no rows, nothing is written, so the default row from
     * createDefaultOptions must exist for the setting to persist.
     */
    public void saveOptions(int optionSetting) {
        SQLite = dbHandler.getWritableDatabase();

        // GET GAMEOPTIONS ID

        int id;
        ArrayList<DataObject> gameOptionsList = new ArrayList<DataObject>();

        String gamedataQuery = "SELECT  * FROM gameoptions";

        // Rows are loaded here only so the loop below can learn each row's id; the update needs
        // nothing else from them.
        Cursor gameDataCursor = SQLite.rawQuery(gamedataQuery, null);

        if (gameDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(gameDataCursor.getInt(0));
                dataObject.name = gameDataCursor.getString(1);
                dataObject.setting = gameDataCursor.getInt(2);
                dataObject.saved = gameDataCursor.getInt(3);
                gameOptionsList.add(dataObject);
            } while (gameDataCursor.moveToNext());
        }

        // One ContentValues is reused for every row. put replaces the value under an existing key,
        // so each pass writes the same option name and setting. The saved column is not in the set
        // and keeps its stored value.
        ContentValues optionsValues = new ContentValues();

        for (int i = 0; i < gameOptionsList.size(); i++) {
            id = gameOptionsList.get(i).getId();

            optionsValues.put("options", "savedoptions");
            optionsValues.put("soundstatus", optionSetting);
            // The where clause is built from the integer id, so each update touches exactly one
            // row.
            SQLite.update("gameoptions", optionsValues, "id=" + id, null);
        }

        gameDataCursor.close();
        dbHandler.close();
    }

    // LOAD GAME OPTIONS

    public int loadOptions() {

        // Returns the soundstatus of the last row read, or 0 if the table is empty. With only the
        // default row present, the result is 1 until saveOptions stores, for example, 0.
        SQLite = dbHandler.getReadableDatabase();

        int optionSetting = 0;

        ArrayList<DataObject> gameOptionsList = new ArrayList<DataObject>();

        String gamedataQuery = "SELECT  * FROM gameoptions";

        // Same positional column reads as checkOptionsSaved; only column 2, the setting, feeds the
        // result.
        Cursor gameDataCursor = SQLite.rawQuery(gamedataQuery, null);

        if (gameDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(gameDataCursor.getInt(0));
                dataObject.name = gameDataCursor.getString(1);
                dataObject.setting = gameDataCursor.getInt(2);
                dataObject.saved = gameDataCursor.getInt(3);
                gameOptionsList.add(dataObject);
            } while (gameDataCursor.moveToNext());
        }

        // Each pass overwrites optionSetting, so when there are several rows the last one in
        // cursor order decides the returned value.
        for (int i = 0; i < gameOptionsList.size(); i++) {
            optionSetting = gameOptionsList.get(i).setting;
        }

        gameDataCursor.close();
        dbHandler.close();

        return optionSetting;
    }

    // check if any game data has been saved - return 1 if it has, 0 if not

    public int checkGameSaved() {
        // updateDatabase calls this method before fetching its own handle, because the handler is
        // closed again here before returning.
        SQLite = dbHandler.getReadableDatabase();

        String gameName;
        int saveGame;
        int gameSaved = 0;

        Cursor dbCursorGamedata = SQLite.query("gamedata", null, null, null, null, null, null);
        String[] gamedataCols = dbCursorGamedata.getColumnNames();

        for (int i = 0; i < gamedataCols.length; i++) {
        }

        ArrayList<DataObject> gameDataList = new ArrayList<DataObject>();

        // gamedata columns are read by position: 0 is the id, 1 the save name and 2 the saved
        // flag.
        String gamedataQuery = "SELECT  * FROM gamedata";

        Cursor gameDataCursor = SQLite.rawQuery(gamedataQuery, null);

        if (gameDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(gameDataCursor.getInt(0));
                dataObject.name = gameDataCursor.getString(1);
                dataObject.saveGame = gameDataCursor.getInt(2);
                gameDataList.add(dataObject);
            } while (gameDataCursor.moveToNext());
        }

        for (int i = 0; i < gameDataList.size(); i++) {
            gameName = gameDataList.get(i).name;
            saveGame = gameDataList.get(i).saveGame;
            // The result becomes 1 only for a row named savedgame with flag 1, which
            // updateDatabase inserts on its first save. Before any save has been made, this
            // returns 0.
            if (gameName.equals("savedgame") && saveGame == 1) {
                gameSaved = 1;
            }
        }

        dbCursorGamedata.close();
        gameDataCursor.close();
        dbHandler.close();

        return gameSaved;
    }

    // CREATE PLAYER 1 RECORDS

    public void createDatabaseRecords() {
        // Seeds every save table with starting rows: 1 playerdata, 6 modules, 49 modlevels, 5
        // blueprints, 7 resources, 20 sites, 11 ai and 1 missions row, 100 inserts in all. Nothing
        // here checks for existing rows, so each call adds another full set. updateDatabase and
        // extractDatabase work on every row they find.
        SQLite = dbHandler.getWritableDatabase();

            ContentValues playerdataValues = new ContentValues();
            // playername player1 is the key updateDatabase matches when it rewrites this row.
            // Coordinates, shield, energy, level unlocked and target all start at 0.
            playerdataValues.put("playername", "player1");
            playerdataValues.put("cox", 0);
            playerdataValues.put("coy", 0);
            playerdataValues.put("shieldlevel", 0);
            playerdataValues.put("energylevel", 0);
            playerdataValues.put("levelunlocked", 0);
            playerdataValues.put("targetenemy", 0);
            SQLite.insert("playerdata", null, playerdataValues);

            // Reusing one ContentValues works because put replaces the value under an existing
            // key, so each insert carries only the newest module name, with active set to 0.
            ContentValues modulesValues = new ContentValues();
            modulesValues.put("module", "power");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);
            modulesValues.put("module", "shield");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);
            modulesValues.put("module", "scanner");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);
            modulesValues.put("module", "rig");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);
            modulesValues.put("module", "laser1");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);
            modulesValues.put("module", "laser2");
            modulesValues.put("active", 0);
            SQLite.insert("modules", null, modulesValues);

            // One modlevels row per slot, numbered by modindex from 0: 11 power, 6 shield, 6
            // scanner, 6 rig, 10 laser1 and 10 laser2, for 49 rows. updateDatabase and
            // extractDatabase use modindex to index the matching DatabaseRecords arrays, so those
            // arrays need at least these lengths.
            ContentValues modlevelsValues = new ContentValues();

            for (int i = 0; i < 11; i++) {
                modlevelsValues.put("modtype", "power");
                modlevelsValues.put("modindex", i);
                modlevelsValues.put("level", 0);
                modlevelsValues.put("unlocked", 0);
                SQLite.insert("modlevels", null, modlevelsValues);
            }
            for (int i = 0; i < 6; i++) {
                modlevelsValues.put("modtype", "shield");
                modlevelsValues.put("modindex", i);
                modlevelsValues.put("level", 0);
                modlevelsValues.put("unlocked", 0);
                SQLite.insert("modlevels", null, modlevelsValues);
            }
            for (int i = 0; i < 6; i++) {
                modlevelsValues.put("modtype", "scanner");
                modlevelsValues.put("modindex", i);
                modlevelsValues.put("level", 0);
                modlevelsValues.put("unlocked", 0);
                SQLite.insert("modlevels", null, modlevelsValues);
            }
            for (int i = 0; i < 6; i++) {
                modlevelsValues.put("modtype", "rig");
                modlevelsValues.put("modindex", i);
                modlevelsValues.put("level", 0);
                modlevelsValues.put("unlocked", 0);
                SQLite.insert("modlevels", null, modlevelsValues);
            }
            for (int i = 0; i < 10; i++) {
                modlevelsValues.put("modtype", "laser1");
                modlevelsValues.put("modindex", i);
                modlevelsValues.put("level", 0);
                modlevelsValues.put("unlocked", 0);
                SQLite.insert("modlevels", null, modlevelsValues);
            }
        // The laser2 slots get their own ten rows, although on save and load they share the
        // unlocked array with laser1.
        for (int i = 0; i < 10; i++) {
            modlevelsValues.put("modtype", "laser2");
            modlevelsValues.put("modindex", i);
            modlevelsValues.put("level", 0);
            modlevelsValues.put("unlocked", 0);
            SQLite.insert("modlevels", null, modlevelsValues);
        }

            // Blueprints have a single laser entry rather than one each for laser1 and laser2.
            // updateDatabase and extractDatabase both map it to laserBlueprints.
            ContentValues blueprintsValues = new ContentValues();
            blueprintsValues.put("bptype", "power");
            blueprintsValues.put("quantity", 0);
            SQLite.insert("blueprints", null, blueprintsValues);
            blueprintsValues.put("bptype", "shield");
            blueprintsValues.put("quantity", 0);
            SQLite.insert("blueprints", null, blueprintsValues);
            blueprintsValues.put("bptype", "scanner");
            blueprintsValues.put("quantity", 0);
            SQLite.insert("blueprints", null, blueprintsValues);
            blueprintsValues.put("bptype", "rig");
            blueprintsValues.put("quantity", 0);
            SQLite.insert("blueprints", null, blueprintsValues);
            blueprintsValues.put("bptype", "laser");
            blueprintsValues.put("quantity", 0);
            SQLite.insert("blueprints", null, blueprintsValues);

            // Seven resource rows keyed by name, credits included, each starting at quantity 0.
            // The names must match the strings updateDatabase and extractDatabase compare against.
            ContentValues resourcesValues = new ContentValues();
            resourcesValues.put("resource", "catalium");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "diotium");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "radionite");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "cyongem");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "neogem");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "firegem");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);
            resourcesValues.put("resource", "credits");
            resourcesValues.put("quantity", 0);
            SQLite.insert("resources", null, resourcesValues);

            ContentValues sitesValues = new ContentValues();

            // Site numbers 0 to 19 later index the DatabaseRecords sites array on save and load.
            // Each site starts with resource none and zero coordinates, size and remaining.
            for (int i = 0; i < 20; i++) {
                sitesValues.put("site", i);
                sitesValues.put("resource", "none");
                sitesValues.put("cox", 0);
                sitesValues.put("coy", 0);
                sitesValues.put("size", 0);
                sitesValues.put("remaining", 0);
                SQLite.insert("sites", null, sitesValues);
            }

            ContentValues aiValues = new ContentValues();

            // AI entity numbers 0 to 10 later index the DatabaseRecords ai array the same way, so
            // that array needs at least 11 elements.
            for (int i = 0; i < 11; i++) {
                aiValues.put("entity", i);
                aiValues.put("unitid", 0);
                aiValues.put("cox", 0);
                aiValues.put("coy", 0);
                aiValues.put("shieldremaining", 0);
                SQLite.insert("ai", null, aiValues);
            }

            ContentValues missionValues = new ContentValues();

            // The single missions row is tagged state and starts at mission level 1, while its
            // other counters start at 0.
            missionValues.put("missiondata", "state");
            missionValues.put("activemission", 0);
            missionValues.put("scancomplete", 0);
            missionValues.put("analysiscomplete", 0);
            missionValues.put("missionlevel", 1);
            SQLite.insert("missions", null, missionValues);

        dbHandler.close();
    }

    /**
     * Saves a DatabaseRecords snapshot over the rows createDatabaseRecords seeded. For each table
     * it loads every row, picks the snapshot value by the row's name or index, and updates that
     * row by id. Apart from the gamedata marker, nothing is inserted here, so a table with no rows
     * saves nothing. It ends by calling checkDatabase, which reopens the handler.
     */
    public void updateDatabase(DatabaseRecords dataRecords) {
        int id;
        // checkGameSaved closes the handler when it returns, so the handle below is fetched only
        // after this call.
        int gameSaved = checkGameSaved();

        SQLite = dbHandler.getReadableDatabase();

        // MARK THE GAME AS SAVED IF IT HASN'T BEEN YET

        if (gameSaved == 0) {
            // The gamedata marker is inserted only on the first save, so checkGameSaved returns 1
            // from then on. Its keys gamesave and saved fill the columns checkGameSaved reads at
            // positions 1 and 2.
            ContentValues gameDataValues = new ContentValues();
            gameDataValues.put("gamesave", "savedgame");
            gameDataValues.put("saved", 1);
            SQLite.insert("gamedata", null, gameDataValues);
        }

        // UPDATE PLAYER 1 DATA

        String playerName;
        ArrayList<DataObject> playerDataList = new ArrayList<DataObject>();

        // Only the id and player name are taken from each row; every stored stat is replaced from
        // the snapshot.
        String playerdataQuery = "SELECT  * FROM playerdata";

        Cursor playerDataCursor = SQLite.rawQuery(playerdataQuery, null);

        if (playerDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(playerDataCursor.getInt(0));
                dataObject.name = playerDataCursor.getString(1);
                playerDataList.add(dataObject);
            } while (playerDataCursor.moveToNext());
        }

        ContentValues playerdataValues = new ContentValues();

        for (int i = 0; i < playerDataList.size(); i++) {
            playerName = playerDataList.get(i).name;
            id = playerDataList.get(i).getId();
            // Only rows named player1 are rewritten; any other player rows are read and left as
            // stored.
            if (playerName.equals("player1")) {
                playerdataValues.put("playername", "player1");
                playerdataValues.put("cox", dataRecords.playerCoX);
                playerdataValues.put("coy", dataRecords.playerCoY);
                playerdataValues.put("levelunlocked", dataRecords.levelUnlocked);
                playerdataValues.put("targetenemy", dataRecords.targetEnemy);
                playerdataValues.put("shieldlevel", dataRecords.playerShieldLevel);
                playerdataValues.put("energylevel", dataRecords.playerEnergyLevel);

                SQLite.update("playerdata", playerdataValues, "id=" + id, null);
            }

        }

        // UPDATE ACTIVE MODULES

        String moduleName;
        ArrayList<DataObject> moduleList = new ArrayList<DataObject>();

        String modulesQuery = "SELECT  * FROM modules";

        // Column 2 of modules is read as text and turned into a number with Integer.parseInt. That
        // call throws NumberFormatException for anything but integer text.
        Cursor modulesCursor = SQLite.rawQuery(modulesQuery, null);

        if (modulesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modulesCursor.getInt(0));
                dataObject.name = modulesCursor.getString(1);
                dataObject.active = Integer.parseInt(modulesCursor.getString(2));
                moduleList.add(dataObject);
            } while (modulesCursor.moveToNext());
        }

        ContentValues modulesValues = new ContentValues();

        // Each module row's name selects which active flag from dataRecords goes into its active
        // column; the name itself is written back unchanged.
        for (int i = 0; i < moduleList.size(); i++) {
            moduleName = moduleList.get(i).name;
            id = moduleList.get(i).getId();
            if (moduleName.equals("power")) {
                modulesValues.put("module", "power");
                modulesValues.put("active", dataRecords.activePowerDrive);
            }
            if (moduleName.equals("shield")) {
                modulesValues.put("module", "shield");
                modulesValues.put("active", dataRecords.activeShield);
            }
            if (moduleName.equals("scanner")) {
                modulesValues.put("module", "scanner");
                modulesValues.put("active", dataRecords.activeScanner);
            }
            if (moduleName.equals("rig")) {
                modulesValues.put("module", "rig");
                modulesValues.put("active", dataRecords.activeRig);
            }
            if (moduleName.equals("laser1")) {
                modulesValues.put("module", "laser1");
                modulesValues.put("active", dataRecords.activeLaser1);
            }
            if (moduleName.equals("laser2")) {
                modulesValues.put("module", "laser2");
                modulesValues.put("active", dataRecords.activeLaser2);
            }

            SQLite.update("modules", modulesValues, "id=" + id, null);
        }

        // UPDATE MOD LEVELS

        String modType;
        int modIndex;
        ArrayList<DataObject> modlevelslist = new ArrayList<DataObject>();

        // modlevels columns are read by position: 0 is the id, 1 the module type, 2 the slot
        // index, 3 the level and 4 the unlocked flag.
        String modlevelsQuery = "SELECT  * FROM modlevels";

        Cursor modlevelsCursor = SQLite.rawQuery(modlevelsQuery, null);

        if (modlevelsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modlevelsCursor.getInt(0));
                dataObject.name = modlevelsCursor.getString(1);
                dataObject.index = modlevelsCursor.getInt(2);
                dataObject.level = modlevelsCursor.getInt(3);
                dataObject.unlocked = modlevelsCursor.getInt(4);
                modlevelslist.add(dataObject);
            } while (modlevelsCursor.moveToNext());
        }

        ContentValues modlevelsValues = new ContentValues();

        // The row's own modindex selects the array element. For example, a power row with modindex
        // 3 saves powerDriveLevels[3] and powerDrivesUnlocked[3]. An index at or past an array's
        // length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < modlevelslist.size(); i++) {
            modType = modlevelslist.get(i).name;
            modIndex = modlevelslist.get(i).index;
            id = modlevelslist.get(i).getId();
            if (modType.equals("power")) {
                modlevelsValues.put("modtype", "power");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.powerDriveLevels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.powerDrivesUnlocked[modIndex]);
            }
            if (modType.equals("shield")) {
                modlevelsValues.put("modtype", "shield");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.shieldLevels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.shieldsUnlocked[modIndex]);
            }
            if (modType.equals("scanner")) {
                modlevelsValues.put("modtype", "scanner");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.scannerLevels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.scannersUnlocked[modIndex]);
            }
            if (modType.equals("rig")) {
                modlevelsValues.put("modtype", "rig");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.rigLevels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.rigsUnlocked[modIndex]);
            }
            // laser1 and laser2 rows take their levels from separate arrays, but both take their
            // unlocked flag from lasersUnlocked at the same index.
            if (modType.equals("laser1")) {
                modlevelsValues.put("modtype", "laser1");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.laser1Levels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.lasersUnlocked[modIndex]);
            }
            if (modType.equals("laser2")) {
                modlevelsValues.put("modtype", "laser2");
                modlevelsValues.put("modindex", modIndex);
                modlevelsValues.put("level", dataRecords.laser2Levels[modIndex]);
                modlevelsValues.put("unlocked", dataRecords.lasersUnlocked[modIndex]);
            }

            SQLite.update("modlevels", modlevelsValues, "id=" + id, null);
        }

        // UPDATE BLUEPRINTS

        String bpType;
        ArrayList<DataObject> blueprintslist = new ArrayList<DataObject>();

        String blueprintsQuery = "SELECT  * FROM blueprints";

        // Blueprint rows carry their type in column 1 and their count in column 2.
        Cursor blueprintsCursor = SQLite.rawQuery(blueprintsQuery, null);

        if (blueprintsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(blueprintsCursor.getInt(0));
                dataObject.name = blueprintsCursor.getString(1);
                dataObject.quantity = blueprintsCursor.getInt(2);
                blueprintslist.add(dataObject);
            } while (blueprintsCursor.moveToNext());
        }

        ContentValues blueprintsValues = new ContentValues();

        // Each row's bptype picks one snapshot count. The single laser row stores laserBlueprints.
        for (int i = 0; i < blueprintslist.size(); i++) {
            bpType = blueprintslist.get(i).name;
            id = blueprintslist.get(i).getId();
            if (bpType.equals("power")) {
                blueprintsValues.put("bptype", "power");
                blueprintsValues.put("quantity", dataRecords.powerDriveBlueprints);
            }
            if (bpType.equals("shield")) {
                blueprintsValues.put("bptype", "shield");
                blueprintsValues.put("quantity", dataRecords.shieldBlueprints);
            }
            if (bpType.equals("scanner")) {
                blueprintsValues.put("bptype", "scanner");
                blueprintsValues.put("quantity", dataRecords.scannerBlueprints);
            }
            if (bpType.equals("rig")) {
                blueprintsValues.put("bptype", "rig");
                blueprintsValues.put("quantity", dataRecords.rigBlueprints);
            }
            if (bpType.equals("laser")) {
                blueprintsValues.put("bptype", "laser");
                blueprintsValues.put("quantity", dataRecords.laserBlueprints);
            }

            SQLite.update("blueprints", blueprintsValues, "id=" + id, null);
        }

        // UPDATE RESOURCES

        String resName;
        ArrayList<DataObject> resourcesList = new ArrayList<DataObject>();

        String resourcesQuery = "SELECT  * FROM resources";

        // Resources follow the same layout: name in column 1 and quantity in column 2. Seven names
        // map to seven snapshot fields.
        Cursor resourcesCursor = SQLite.rawQuery(resourcesQuery, null);

        if (resourcesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(resourcesCursor.getInt(0));
                dataObject.name = resourcesCursor.getString(1);
                dataObject.quantity = resourcesCursor.getInt(2);
                resourcesList.add(dataObject);
            } while (resourcesCursor.moveToNext());
        }

        ContentValues resourcesValues = new ContentValues();

        for (int i = 0; i < resourcesList.size(); i++) {
            resName = resourcesList.get(i).name;
            id = resourcesList.get(i).getId();
            // Matching is by exact string, so a stored name spelled differently from these seven
            // keeps its old quantity.
            if (resName.equals("catalium")) {
                resourcesValues.put("resource", "catalium");
                resourcesValues.put("quantity", dataRecords.catalium);
            }
            if (resName.equals("diotium")) {
                resourcesValues.put("resource", "diotium");
                resourcesValues.put("quantity", dataRecords.diotium);
            }
            if (resName.equals("radionite")) {
                resourcesValues.put("resource", "radionite");
                resourcesValues.put("quantity", dataRecords.radionite);
            }
            if (resName.equals("neogem")) {
                resourcesValues.put("resource", "neogem");
                resourcesValues.put("quantity", dataRecords.neogem);
            }
            if (resName.equals("cyongem")) {
                resourcesValues.put("resource", "cyongem");
                resourcesValues.put("quantity", dataRecords.cyongem);
            }
            if (resName.equals("firegem")) {
                resourcesValues.put("resource", "firegem");
                resourcesValues.put("quantity", dataRecords.firegem);
            }
            if (resName.equals("credits")) {
                resourcesValues.put("resource", "credits");
                resourcesValues.put("quantity", dataRecords.credits);
            }

            SQLite.update("resources", resourcesValues, "id=" + id, null);
        }

        // UPDATE SITES

        int siteIndex;
        ArrayList<DataObject> sitesList = new ArrayList<DataObject>();

        String sitesQuery = "SELECT  * FROM sites";

        // sites columns are read by position: 0 is the id, 1 the site number, 2 the resource name,
        // 3 and 4 the coordinates, 5 the size and 6 the remaining amount.
        Cursor sitesCursor = SQLite.rawQuery(sitesQuery, null);

        if (sitesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(sitesCursor.getInt(0));
                dataObject.index = sitesCursor.getInt(1);
                dataObject.name = sitesCursor.getString(2);
                dataObject.coX = sitesCursor.getInt(3);
                dataObject.coY = sitesCursor.getInt(4);
                dataObject.size = sitesCursor.getInt(5);
                dataObject.remaining = sitesCursor.getInt(6);
                sitesList.add(dataObject);
            } while (sitesCursor.moveToNext());
        }

        ContentValues sitesValues = new ContentValues();

        // The site number stored in each row, not the loop counter, indexes dataRecords.sites, so
        // rows may arrive in any order. For example, the row holding site 7 takes its values from
        // sites[7] wherever it sits in the cursor.
        for (int i = 0; i < sitesList.size(); i++) {
            siteIndex = sitesList.get(i).index;
            id = sitesList.get(i).getId();
            sitesValues.put("site", siteIndex);
            sitesValues.put("resource", dataRecords.sites[siteIndex].name);
            sitesValues.put("cox", dataRecords.sites[siteIndex].coX);
            sitesValues.put("coy", dataRecords.sites[siteIndex].coY);
            sitesValues.put("size", dataRecords.sites[siteIndex].size);
            sitesValues.put("remaining", dataRecords.sites[siteIndex].remaining);

            SQLite.update("sites", sitesValues, "id=" + id, null);
        }

        // UPDATE AI ENTITIES

        int entity;
        ArrayList<DataObject> ailist = new ArrayList<DataObject>();

        String aiQuery = "SELECT  * FROM ai";

        // ai columns are read by position: 0 is the id, 1 the entity number, 2 the unit id, 3 and
        // 4 the coordinates, and 5 the shield remaining, read as a double.
        Cursor aiCursor = SQLite.rawQuery(aiQuery, null);

        if (aiCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(aiCursor.getInt(0));
                dataObject.index = aiCursor.getInt(1);
                dataObject.unitID = aiCursor.getInt(2);
                dataObject.coX = aiCursor.getInt(3);
                dataObject.coY = aiCursor.getInt(4);
                dataObject.shieldLevel = aiCursor.getDouble(5);
                ailist.add(dataObject);
            } while (aiCursor.moveToNext());
        }

        ContentValues aiValues = new ContentValues();

        // As with sites, each row's stored entity number selects its dataRecords.ai element. The
        // numbers 0 to 10 that createDatabaseRecords writes need an array of at least 11.
        for (int i = 0; i < ailist.size(); i++) {
            entity = ailist.get(i).index;
            id = ailist.get(i).getId();
            aiValues.put("entity", entity);
            aiValues.put("unitid", dataRecords.ai[entity].unitID);
            aiValues.put("cox", dataRecords.ai[entity].coX);
            aiValues.put("coy", dataRecords.ai[entity].coY);
            aiValues.put("shieldremaining", dataRecords.ai[entity].shieldLevel);

            SQLite.update("ai", aiValues, "id=" + id, null);
        }

        // UPDATE MISSION STATE

        ArrayList<DataObject> missionDataList = new ArrayList<DataObject>();

        String missiondataQuery = "SELECT  * FROM missions";

        // Mission rows are read here only for their ids; every row is then overwritten with the
        // snapshot's mission fields.
        Cursor missionDataCursor = SQLite.rawQuery(missiondataQuery, null);

        if (missionDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(missionDataCursor.getInt(0));
                dataObject.name = missionDataCursor.getString(1);
                dataObject.scanComplete = missionDataCursor.getInt(2);
                dataObject.analysisComplete = missionDataCursor.getInt(3);
                dataObject.analysisComplete = missionDataCursor.getInt(4);
                missionDataList.add(dataObject);
            } while (missionDataCursor.moveToNext());
        }

        ContentValues missionValues = new ContentValues();

        // All five mission columns are set on each pass with the same snapshot values, so every
        // missions row ends up identical.
        for (int i = 0; i < missionDataList.size(); i++) {
            id = missionDataList.get(i).getId();
            missionValues.put("missiondata", "state");
            missionValues.put("activemission", dataRecords.activeMission);
            missionValues.put("scancomplete", dataRecords.scanComplete);
            missionValues.put("analysiscomplete", dataRecords.analysisComplete);
            missionValues.put("missionlevel", dataRecords.missionLevel);

            SQLite.update("missions", missionValues, "id=" + id, null);
        }

        // All eight cursors stay open through the updates that follow each read. They are closed
        // together here, before the handler.
        playerDataCursor.close();
        modulesCursor.close();
        modlevelsCursor.close();
        blueprintsCursor.close();
        resourcesCursor.close();
        sitesCursor.close();
        aiCursor.close();
        missionDataCursor.close();
        dbHandler.close();

        // checkDatabase fetches its own handle from the handler closed just above and reads every
        // table again.
        checkDatabase();
    }

    /**
     * Builds a new DatabaseRecords from the stored rows, reversing updateDatabase: each row's name
     * or index column picks the snapshot field it fills. Fields with no matching row keep whatever
     * DatabaseRecords sets when constructed, so an empty table leaves its fields untouched.
     */
    public DatabaseRecords extractDatabase() {

        DatabaseRecords datarecords = new DatabaseRecords();

        SQLite = dbHandler.getReadableDatabase();

        int coX = 0;
        int coY = 0;
        int levelUnlocked = 0;
        int targetEnemy = 0;
        double shieldLevel = 0;
        double energyLevel = 0;

        ArrayList<DataObject> playerDataList = new ArrayList<DataObject>();

        String playerdataQuery = "SELECT  * FROM playerdata";

        // playerdata columns are read by position: 0 is the id, 1 the name, 2 and 3 the
        // coordinates, 4 the level unlocked, 5 the target enemy, 6 the shield level and 7 the
        // energy level.
        Cursor playerDataCursor = SQLite.rawQuery(playerdataQuery, null);

        if (playerDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(playerDataCursor.getInt(0));
                dataObject.name = playerDataCursor.getString(1);
                dataObject.coX = playerDataCursor.getInt(2);
                dataObject.coY = playerDataCursor.getInt(3);
                dataObject.levelUnlocked = playerDataCursor.getInt(4);
                dataObject.targetEnemy = playerDataCursor.getInt(5);
                dataObject.shieldLevel = playerDataCursor.getDouble(6);
                // Energy is read with getInt, so any fraction stored in the column is dropped
                // here. For example, a stored 7.9 loads as 7 before the int cast below.
                dataObject.energyLevel = playerDataCursor.getInt(7);
                playerDataList.add(dataObject);
            } while (playerDataCursor.moveToNext());
        }

        // Unlike updateDatabase, this loop does not check for player1. Each row overwrites the
        // snapshot, so with several rows the last one read wins.
        for (int i = 0; i < playerDataList.size(); i++) {
            coX = playerDataList.get(i).coX;
            coY = playerDataList.get(i).coY;
            levelUnlocked = playerDataList.get(i).levelUnlocked;
            targetEnemy = playerDataList.get(i).targetEnemy;
            shieldLevel = playerDataList.get(i).shieldLevel;
            energyLevel = playerDataList.get(i).energyLevel;
            datarecords.playerCoX = coX;
            datarecords.playerCoY = coY;
            datarecords.levelUnlocked = levelUnlocked;
            datarecords.targetEnemy = targetEnemy;
            datarecords.playerShieldLevel = shieldLevel;
            datarecords.playerEnergyLevel = (int) energyLevel;
        }

        String moduleName = "";
        int moduleActive = 0;
        ArrayList<DataObject> moduleList = new ArrayList<DataObject>();

        String modulesQuery = "SELECT  * FROM modules";

        Cursor modulesCursor = SQLite.rawQuery(modulesQuery, null);

        if (modulesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modulesCursor.getInt(0));
                dataObject.name = modulesCursor.getString(1);
                // The same Integer.parseInt read of the active column as in updateDatabase, so
                // non-integer text throws here too.
                dataObject.active = Integer.parseInt(modulesCursor.getString(2));
                moduleList.add(dataObject);
            } while (modulesCursor.moveToNext());
        }

        // Each known module name fills one active field; a row with any other name is skipped.
        for (int i = 0; i < moduleList.size(); i++) {
            moduleName = moduleList.get(i).name;
            moduleActive = moduleList.get(i).active;
            if (moduleName.equals("power")) {
                datarecords.activePowerDrive = moduleActive;
            }
            if (moduleName.equals("shield")) {
                datarecords.activeShield = moduleActive;
            }
            if (moduleName.equals("scanner")) {
                datarecords.activeScanner = moduleActive;
            }
            if (moduleName.equals("rig")) {
                datarecords.activeRig = moduleActive;
            }
            if (moduleName.equals("laser1")) {
                datarecords.activeLaser1 = moduleActive;
            }
            if (moduleName.equals("laser2")) {
                datarecords.activeLaser2 = moduleActive;
            }
        }

        String modType = "";
        int modIndex = 0;
        int modLevel = 0;
        int modUnlocked = 0;
        ArrayList<DataObject> modlevelslist = new ArrayList<DataObject>();

        String modlevelsQuery = "SELECT  * FROM modlevels";

        Cursor modlevelsCursor = SQLite.rawQuery(modlevelsQuery, null);

        if (modlevelsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modlevelsCursor.getInt(0));
                dataObject.name = modlevelsCursor.getString(1);
                dataObject.index = modlevelsCursor.getInt(2);
                dataObject.level = modlevelsCursor.getInt(3);
                dataObject.unlocked = modlevelsCursor.getInt(4);
                modlevelslist.add(dataObject);
            } while (modlevelsCursor.moveToNext());
        }


        // Each row writes into the arrays chosen by its type, at its own modindex. Where a laser1
        // and a laser2 row share an index, whichever comes later in the cursor sets lasersUnlocked
        // there.
        for (int i = 0; i < modlevelslist.size(); i++) {
            modType = modlevelslist.get(i).name;
            modIndex = modlevelslist.get(i).index;
            modLevel = modlevelslist.get(i).level;
            modUnlocked = modlevelslist.get(i).unlocked;
            if (modType.equals("power")) {
                datarecords.powerDriveLevels[modIndex] = modLevel;
                datarecords.powerDrivesUnlocked[modIndex] = modUnlocked;
            }
            if (modType.equals("shield")) {
                datarecords.shieldLevels[modIndex] = modLevel;
                datarecords.shieldsUnlocked[modIndex] = modUnlocked;
            }
            if (modType.equals("scanner")) {
                datarecords.scannerLevels[modIndex] = modLevel;
                datarecords.scannersUnlocked[modIndex] = modUnlocked;
            }
            if (modType.equals("rig")) {
                datarecords.rigLevels[modIndex] = modLevel;
                datarecords.rigsUnlocked[modIndex] = modUnlocked;
            }
            if (modType.equals("laser1")) {
                datarecords.laser1Levels[modIndex] = modLevel;
                datarecords.lasersUnlocked[modIndex] = modUnlocked;
            }
            if (modType.equals("laser2")) {
                datarecords.laser2Levels[modIndex] = modLevel;
                datarecords.lasersUnlocked[modIndex] = modUnlocked;
            }
        }

        String bpType = "";
        int bpQuantity = 0;
        ArrayList<DataObject> blueprintslist = new ArrayList<DataObject>();

        String blueprintsQuery = "SELECT  * FROM blueprints";

        Cursor blueprintsCursor = SQLite.rawQuery(blueprintsQuery, null);

        if (blueprintsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(blueprintsCursor.getInt(0));
                dataObject.name = blueprintsCursor.getString(1);
                dataObject.quantity = blueprintsCursor.getInt(2);
                blueprintslist.add(dataObject);
            } while (blueprintsCursor.moveToNext());
        }

        // Each known bptype copies its quantity into one blueprint field; the laser row fills
        // laserBlueprints.
        for (int i = 0; i < blueprintslist.size(); i++) {
            bpType = blueprintslist.get(i).name;
            bpQuantity = blueprintslist.get(i).quantity;
            if (bpType.equals("power")) {
                datarecords.powerDriveBlueprints = bpQuantity;
            }
            if (bpType.equals("shield")) {
                datarecords.shieldBlueprints = bpQuantity;
            }
            if (bpType.equals("scanner")) {
                datarecords.scannerBlueprints = bpQuantity;
            }
            if (bpType.equals("rig")) {
                datarecords.rigBlueprints = bpQuantity;
            }
            if (bpType.equals("laser")) {
                datarecords.laserBlueprints = bpQuantity;
            }
        }

        String resName = "";
        int resQuantity = 0;
        ArrayList<DataObject> resourcesList = new ArrayList<DataObject>();

        String resourcesQuery = "SELECT  * FROM resources";

        Cursor resourcesCursor = SQLite.rawQuery(resourcesQuery, null);

        if (resourcesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(resourcesCursor.getInt(0));
                dataObject.name = resourcesCursor.getString(1);
                dataObject.quantity = resourcesCursor.getInt(2);
                resourcesList.add(dataObject);
            } while (resourcesCursor.moveToNext());
        }

        // Each known resource name copies its quantity into the matching snapshot field; unknown
        // names are skipped.
        for (int i = 0; i < resourcesList.size(); i++) {
            resName = resourcesList.get(i).name;
            resQuantity = resourcesList.get(i).quantity;
            if (resName.equals("catalium")) {
                datarecords.catalium = resQuantity;
            }
            if (resName.equals("diotium")) {
                datarecords.diotium = resQuantity;
            }
            if (resName.equals("radionite")) {
                datarecords.radionite = resQuantity;
            }
            if (resName.equals("neogem")) {
                datarecords.neogem = resQuantity;
            }
            if (resName.equals("cyongem")) {
                datarecords.cyongem = resQuantity;
            }
            if (resName.equals("firegem")) {
                datarecords.firegem = resQuantity;
            }
            if (resName.equals("credits")) {
                datarecords.credits = resQuantity;
            }
        }

        String siteName = "";
        int siteIndex = 0;
        int siteCoX = 0;
        int siteCoY = 0;
        int siteSize = 0;
        int siteRemaining = 0;
        ArrayList<DataObject> sitesList = new ArrayList<DataObject>();

        String sitesQuery = "SELECT  * FROM sites";

        Cursor sitesCursor = SQLite.rawQuery(sitesQuery, null);

        if (sitesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(sitesCursor.getInt(0));
                dataObject.index = sitesCursor.getInt(1);
                dataObject.name = sitesCursor.getString(2);
                dataObject.coX = sitesCursor.getInt(3);
                dataObject.coY = sitesCursor.getInt(4);
                dataObject.size = sitesCursor.getInt(5);
                dataObject.remaining = sitesCursor.getInt(6);
                sitesList.add(dataObject);
            } while (sitesCursor.moveToNext());
        }

        // datarecords.sites[siteIndex] is written field by field, so a new DatabaseRecords must
        // already hold an element at each site number. A null element would throw
        // NullPointerException.
        for (int i = 0; i < sitesList.size(); i++) {
            siteIndex = sitesList.get(i).index;
            siteName = sitesList.get(i).name;
            siteCoX = sitesList.get(i).coX;
            siteCoY = sitesList.get(i).coY;
            siteSize = sitesList.get(i).size;
            siteRemaining = sitesList.get(i).remaining;
            datarecords.sites[siteIndex].name = siteName;
            datarecords.sites[siteIndex].coX = siteCoX;
            datarecords.sites[siteIndex].coY = siteCoY;
            datarecords.sites[siteIndex].size = siteSize;
            datarecords.sites[siteIndex].remaining = siteRemaining;
        }

        int entity = 0;
        int unitType = 0;
        int aicoX = 0;
        int aicoY = 0;
        double aishieldRemaining = 0;
        ArrayList<DataObject> ailist = new ArrayList<DataObject>();

        String aiQuery = "SELECT  * FROM ai";

        Cursor aiCursor = SQLite.rawQuery(aiQuery, null);

        if (aiCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(aiCursor.getInt(0));
                dataObject.index = aiCursor.getInt(1);
                dataObject.unitID = aiCursor.getInt(2);
                dataObject.coX = aiCursor.getInt(3);
                dataObject.coY = aiCursor.getInt(4);
                // shieldremaining is read with getDouble, so a stored 12.5 comes back whole.
                dataObject.shieldLevel = aiCursor.getDouble(5);
                ailist.add(dataObject);
            } while (aiCursor.moveToNext());
        }

        // Same per-entity copy for ai: the stored entity number selects datarecords.ai[entity],
        // whose element must already exist.
        for (int i = 0; i < ailist.size(); i++) {
            entity = ailist.get(i).index;
            unitType = ailist.get(i).unitID;
            aicoX = ailist.get(i).coX;
            aicoY = ailist.get(i).coY;
            aishieldRemaining = ailist.get(i).shieldLevel;
            datarecords.ai[entity].unitID = unitType;
            datarecords.ai[entity].coX = aicoX;
            datarecords.ai[entity].coY = aicoY;
            datarecords.ai[entity].shieldLevel = aishieldRemaining;
        }

        int activeMission = 0;
        int scanComplete = 0;
        int analysisComplete = 0;
        int missionLevel = 0;

        ArrayList<DataObject> missionDataList = new ArrayList<DataObject>();

        String missiondataQuery = "SELECT  * FROM missions";

        // Mission columns are read from position 2 onward: 2 is the active mission, 3 scan
        // complete, 4 analysis complete and 5 the mission level. Column 1 holds the state tag and
        // is not read.
        Cursor missionDataCursor = SQLite.rawQuery(missiondataQuery, null);

        if (missionDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(missionDataCursor.getInt(0));
                dataObject.active = missionDataCursor.getInt(2);
                dataObject.scanComplete = missionDataCursor.getInt(3);
                dataObject.analysisComplete = missionDataCursor.getInt(4);
                dataObject.missionLevel = missionDataCursor.getInt(5);
                missionDataList.add(dataObject);
            } while (missionDataCursor.moveToNext());
        }

        // If there are several mission rows, the last one wins. On an empty table, the mission
        // fields keep their constructed values.
        for (int i = 0; i < missionDataList.size(); i++) {
            scanComplete = missionDataList.get(i).scanComplete;
            analysisComplete = missionDataList.get(i).analysisComplete;
            activeMission = missionDataList.get(i).active;
            missionLevel = missionDataList.get(i).missionLevel;
            datarecords.scanComplete = scanComplete;
            datarecords.analysisComplete = analysisComplete;
            datarecords.activeMission = activeMission;
            datarecords.missionLevel = missionLevel;
        }

        // The eight cursors are closed before the handler. The returned snapshot holds plain
        // values, so it stays usable after the database is closed.
        playerDataCursor.close();
        modulesCursor.close();
        modlevelsCursor.close();
        blueprintsCursor.close();
        resourcesCursor.close();
        sitesCursor.close();
        aiCursor.close();
        missionDataCursor.close();
        dbHandler.close();

        return datarecords;
    }

    // reads every table back after a save; the values read are not used
    public void checkDatabase() {
        int id;

        // Called at the end of updateDatabase after the handler was closed there, so it fetches a
        // fresh handle.
        SQLite = dbHandler.getReadableDatabase();

        String playerName;
        int coX;
        int coY;
        int levelUnlocked;
        int targetEnemy;
        double shieldLevel;
        double energyLevel;

        Cursor dbCursorPlayerdata = SQLite.query("playerdata", null, null, null, null, null, null);
        String[] playerdataCols = dbCursorPlayerdata.getColumnNames();

        for (int i = 0; i < playerdataCols.length; i++) {
        }

        ArrayList<DataObject> playerDataList = new ArrayList<DataObject>();

        // Reads playerdata with the same column positions as extractDatabase.
        String playerdataQuery = "SELECT  * FROM playerdata";

        Cursor playerDataCursor = SQLite.rawQuery(playerdataQuery, null);

        if (playerDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(playerDataCursor.getInt(0));
                dataObject.name = playerDataCursor.getString(1);
                dataObject.coX = playerDataCursor.getInt(2);
                dataObject.coY = playerDataCursor.getInt(3);
                dataObject.levelUnlocked = playerDataCursor.getInt(4);
                dataObject.targetEnemy = playerDataCursor.getInt(5);
                dataObject.shieldLevel = playerDataCursor.getDouble(6);
                dataObject.energyLevel = playerDataCursor.getInt(7);
                playerDataList.add(dataObject);
            } while (playerDataCursor.moveToNext());
        }

        for (int i = 0; i < playerDataList.size(); i++) {
            id = playerDataList.get(i).getId();
            playerName = playerDataList.get(i).name;
            coX = playerDataList.get(i).coX;
            coY = playerDataList.get(i).coY;
            levelUnlocked = playerDataList.get(i).levelUnlocked;
            targetEnemy = playerDataList.get(i).targetEnemy;
            shieldLevel = playerDataList.get(i).shieldLevel;
            energyLevel = playerDataList.get(i).energyLevel;
        }

        Cursor dbCursorModules = SQLite.query("modules", null, null, null, null, null, null);
        String[] modulesCols = dbCursorModules.getColumnNames();

        for (int i = 0; i < modulesCols.length; i++) {
        }

        String moduleName = "";
        int moduleActive = 0;
        ArrayList<DataObject> moduleList = new ArrayList<DataObject>();

        String modulesQuery = "SELECT  * FROM modules";

        Cursor modulesCursor = SQLite.rawQuery(modulesQuery, null);

        if (modulesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modulesCursor.getInt(0));
                dataObject.name = modulesCursor.getString(1);
                // Parsing active here means a module row holding non-integer text makes this
                // method throw NumberFormatException as well.
                dataObject.active = Integer.parseInt(modulesCursor.getString(2));
                moduleList.add(dataObject);
            } while (modulesCursor.moveToNext());
        }

        for (int i = 0; i < moduleList.size(); i++) {
            id = moduleList.get(i).getId();
            moduleName = moduleList.get(i).name;
            moduleActive = moduleList.get(i).active;
        }

        Cursor dbCursorModlevels = SQLite.query("modlevels", null, null, null, null, null, null);
        String[] modlevelsCols = dbCursorModlevels.getColumnNames();

        for (int i = 0; i < modlevelsCols.length; i++) {
        }

        String modType = "";
        int modIndex = 0;
        int modLevel = 0;
        int modUnlocked = 0;
        ArrayList<DataObject> modlevelslist = new ArrayList<DataObject>();

        String modlevelsQuery = "SELECT  * FROM modlevels";

        // modlevels is read with the same five column positions that updateDatabase and
        // extractDatabase use.
        Cursor modlevelsCursor = SQLite.rawQuery(modlevelsQuery, null);

        if (modlevelsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(modlevelsCursor.getInt(0));
                dataObject.name = modlevelsCursor.getString(1);
                dataObject.index = modlevelsCursor.getInt(2);
                dataObject.level = modlevelsCursor.getInt(3);
                dataObject.unlocked = modlevelsCursor.getInt(4);
                modlevelslist.add(dataObject);
            } while (modlevelsCursor.moveToNext());
        }

        for (int i = 0; i < modlevelslist.size(); i++) {
            id = modlevelslist.get(i).getId();
            modType = modlevelslist.get(i).name;
            modIndex = modlevelslist.get(i).index;
            modLevel = modlevelslist.get(i).level;
            modUnlocked = modlevelslist.get(i).unlocked;
        }

        Cursor dbCursorBlueprints = SQLite.query("blueprints", null, null, null, null, null, null);
        String[] blueprintsCols = dbCursorBlueprints.getColumnNames();

        for (int i = 0; i < blueprintsCols.length; i++) {
        }

        String bpType = "";
        int bpQuantity = 0;
        ArrayList<DataObject> blueprintslist = new ArrayList<DataObject>();

        String blueprintsQuery = "SELECT  * FROM blueprints";

        // Blueprints are read as id, type and quantity, matching the save and load paths.
        Cursor blueprintsCursor = SQLite.rawQuery(blueprintsQuery, null);

        if (blueprintsCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(blueprintsCursor.getInt(0));
                dataObject.name = blueprintsCursor.getString(1);
                dataObject.quantity = blueprintsCursor.getInt(2);
                blueprintslist.add(dataObject);
            } while (blueprintsCursor.moveToNext());
        }

        for (int i = 0; i < blueprintslist.size(); i++) {
            id = blueprintslist.get(i).getId();
            bpType = blueprintslist.get(i).name;
            modIndex = blueprintslist.get(i).index;
            bpQuantity = blueprintslist.get(i).quantity;
        }

        Cursor dbCursorResources = SQLite.query("resources", null, null, null, null, null, null);
        String[] resourcesCols = dbCursorResources.getColumnNames();

        for (int i = 0; i < resourcesCols.length; i++) {
        }

        String resName = "";
        int resQuantity = 0;
        ArrayList<DataObject> resourcesList = new ArrayList<DataObject>();

        String resourcesQuery = "SELECT  * FROM resources";

        // Resources are read as id, name and quantity, matching the save and load paths.
        Cursor resourcesCursor = SQLite.rawQuery(resourcesQuery, null);

        if (resourcesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(resourcesCursor.getInt(0));
                dataObject.name = resourcesCursor.getString(1);
                dataObject.quantity = resourcesCursor.getInt(2);
                resourcesList.add(dataObject);
            } while (resourcesCursor.moveToNext());
        }

        for (int i = 0; i < resourcesList.size(); i++) {
            id = resourcesList.get(i).getId();
            resName = resourcesList.get(i).name;
            resQuantity = resourcesList.get(i).quantity;
        }

        Cursor dbCursorSites = SQLite.query("sites", null, null, null, null, null, null);
        String[] sitesCols = dbCursorSites.getColumnNames();

        for (int i = 0; i < sitesCols.length; i++) {
        }

        String siteName = "";
        int siteIndex = 0;
        int siteCoX = 0;
        int siteCoY = 0;
        int siteSize = 0;
        int siteRemaining = 0;
        ArrayList<DataObject> sitesList = new ArrayList<DataObject>();

        String sitesQuery = "SELECT  * FROM sites";

        // Sites are read with the same seven column positions as the save and load paths.
        Cursor sitesCursor = SQLite.rawQuery(sitesQuery, null);

        if (sitesCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(sitesCursor.getInt(0));
                dataObject.index = sitesCursor.getInt(1);
                dataObject.name = sitesCursor.getString(2);
                dataObject.coX = sitesCursor.getInt(3);
                dataObject.coY = sitesCursor.getInt(4);
                dataObject.size = sitesCursor.getInt(5);
                dataObject.remaining = sitesCursor.getInt(6);
                sitesList.add(dataObject);
            } while (sitesCursor.moveToNext());
        }

        for (int i = 0; i < sitesList.size(); i++) {
            id = sitesList.get(i).getId();
            siteIndex = sitesList.get(i).index;
            siteName = sitesList.get(i).name;
            siteCoX = sitesList.get(i).coX;
            siteCoY = sitesList.get(i).coY;
            siteSize = sitesList.get(i).size;
            siteRemaining = sitesList.get(i).remaining;
        }

        Cursor dbCursorAi = SQLite.query("ai", null, null, null, null, null, null);
        String[] aiCols = dbCursorAi.getColumnNames();

        for (int i = 0; i < aiCols.length; i++) {
        }

        int entity = 0;
        int unitID = 0;
        int aicoX = 0;
        int aicoY = 0;
        double aishieldRemaining = 0;
        ArrayList<DataObject> ailist = new ArrayList<DataObject>();

        String aiQuery = "SELECT  * FROM ai";

        // ai rows are read with shieldremaining taken through getDouble, as in updateDatabase and
        // extractDatabase.
        Cursor aiCursor = SQLite.rawQuery(aiQuery, null);

        if (aiCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(aiCursor.getInt(0));
                dataObject.index = aiCursor.getInt(1);
                dataObject.unitID = aiCursor.getInt(2);
                dataObject.coX = aiCursor.getInt(3);
                dataObject.coY = aiCursor.getInt(4);
                dataObject.shieldLevel = aiCursor.getDouble(5);
                ailist.add(dataObject);
            } while (aiCursor.moveToNext());
        }

        for (int i = 0; i < ailist.size(); i++) {
            id = ailist.get(i).getId();
            entity = ailist.get(i).index;
            unitID = ailist.get(i).unitID;
            aicoX = ailist.get(i).coX;
            aicoY = ailist.get(i).coY;
            aishieldRemaining = ailist.get(i).shieldLevel;
        }

        int activeMission = 0;
        int scanComplete = 0;
        int analysisComplete = 0;
        int missionLevel = 0;

        ArrayList<DataObject> missionDataList = new ArrayList<DataObject>();

        String missiondataQuery = "SELECT  * FROM missions";

        // Missions are read from column 2 onward, matching extractDatabase.
        Cursor missionDataCursor = SQLite.rawQuery(missiondataQuery, null);

        if (missionDataCursor.moveToFirst()) {
            do {
                DataObject dataObject = new DataObject();
                dataObject.setId(missionDataCursor.getInt(0));
                dataObject.active = missionDataCursor.getInt(2);
                dataObject.scanComplete = missionDataCursor.getInt(3);
                dataObject.analysisComplete = missionDataCursor.getInt(4);
                dataObject.missionLevel = missionDataCursor.getInt(5);
                missionDataList.add(dataObject);
            } while (missionDataCursor.moveToNext());
        }

        for (int i = 0; i < missionDataList.size(); i++) {
            scanComplete = missionDataList.get(i).scanComplete;
            analysisComplete = missionDataList.get(i).analysisComplete;
            activeMission = missionDataList.get(i).active;
            missionLevel = missionDataList.get(i).missionLevel;
        }

        // Each table except missions has two cursors here, one from query and one from rawQuery;
        // missions has only the rawQuery one. All fifteen are closed before the handler.
        dbCursorPlayerdata.close();
        playerDataCursor.close();
        dbCursorModules.close();
        modulesCursor.close();
        dbCursorModlevels.close();
        modlevelsCursor.close();
        dbCursorBlueprints.close();
        blueprintsCursor.close();
        dbCursorResources.close();
        resourcesCursor.close();
        dbCursorSites.close();
        sitesCursor.close();
        dbCursorAi.close();
        aiCursor.close();
        missionDataCursor.close();
        dbHandler.close();
    }
}
