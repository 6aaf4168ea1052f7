/*
 * Creates and upgrades the game's SQLite save database through Android's SQLiteOpenHelper. The
 * framework calls onCreate when the database file is first created, to build ten tables, and
 * onUpgrade when DATABASE_VERSION is higher than the stored version, which drops those ten tables
 * and rebuilds them empty. Nine tables key their records on one unique column beside the integer
 * primary key; modlevels instead uses a composite unique pair.
 */
package com.melnevex.minertank;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper{
   /**
    * data base name
    */
   private static final String DATABASE_NAME = "commments.db";
   /**
    * database version
    */
   private static final int DATABASE_VERSION = 1;

   public DatabaseHandler(Context context) {
      // The null CursorFactory selects the default cursor, and SQLiteOpenHelper opens the file
      // only on the first getWritableDatabase or getReadableDatabase call, so onCreate does not
      // run inside this constructor.
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
      Log.d(DatabaseHandler.class.getSimpleName(), "-");
   }
   /**
    * Creates the game tables: options, save data, player data, modules, module levels,
    * blueprints, resources, map sites, AI entities and missions.
    */
   @Override
   public void onCreate(SQLiteDatabase db) {
	   
	  String create_table_gameoptions = "CREATE TABLE gameoptions ( id integer primary key," 
               	+ "options text unique,"
               	+ "soundstatus integer,"
               	+ "saved integer)";
	  db.execSQL(create_table_gameoptions);
      
      String create_table_gamedata = "CREATE TABLE gamedata ( id integer primary key," 
           	+ "gamesave text unique,"
           	+ "saved integer)";
      db.execSQL(create_table_gamedata);
      
      String create_table_playerdata = "CREATE TABLE playerdata ( id integer primary key," 
           	+ "playername text unique,"
           	+ "cox integer,"
           	+ "coy integer,"
           	+ "levelunlocked integer,"
           	+ "targetenemy integer,"
           	+ "shieldlevel double,"
           	+ "energylevel integer)";
      db.execSQL(create_table_playerdata);
      
      String create_table_modules = "CREATE TABLE modules ( id integer primary key," 
              + "module text unique,"
              + "active integer)";
      db.execSQL(create_table_modules);
      
      String create_table_modlevels = "CREATE TABLE modlevels ( id integer primary key," 
              + "modtype text,"
              + "modindex integer,"
              + "level integer,"
              + "unlocked integer,"
              + " UNIQUE(modtype, modindex) ON CONFLICT REPLACE)";
      // ON CONFLICT REPLACE on the (modtype, modindex) pair makes inserting an existing type and
      // index delete the old row and write the new one, so a plain INSERT acts as an upsert and,
      // unless id is supplied, gives the row a new id.
      db.execSQL(create_table_modlevels);
      
      String create_table_blueprints = "CREATE TABLE blueprints ( id integer primary key," 
              + "bptype text unique,"
              + "quantity integer)";
      // Unlike modlevels, this and the other single unique columns have no conflict clause, so a
      // second plain INSERT with an existing key fails on the constraint instead of replacing the
      // row.
      db.execSQL(create_table_blueprints);
      
      String create_table_resources = "CREATE TABLE resources ( id integer primary key," 
          	+ "resource text unique,"
          	+ "quantity integer)";
      db.execSQL(create_table_resources);
      
      String create_table_sites = "CREATE TABLE sites ( id integer primary key," 
           	+ "site integer unique,"
           	+ "resource text,"
           	+ " cox integer,"
           	+ "coy integer,"
           	+ "size integer,"
           	+ "remaining integer)";
      db.execSQL(create_table_sites);
      
      String create_table_ai = "CREATE TABLE ai ( id integer primary key," 
           	+ "entity integer unique,"
           	+ "unitid integer,"
           	+ " cox integer,"
           	+ "coy integer,"
           	+ "shieldremaining integer)";
      db.execSQL(create_table_ai);
      
      String create_table_missions = "CREATE TABLE missions ( id integer primary key," 
              + "missiondata text unique,"
              + "activemission integer,"
              + " scancomplete integer,"
              + "analysiscomplete integer,"
              + "missionlevel integer)";
      db.execSQL(create_table_missions);

   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.w(DatabaseHandler.class.getName(),
            "Upgrading database from version " + oldVersion + " to "
                  + newVersion + ", which will destroy all old data");
      // Every table that onCreate builds must appear in this list, because onCreate uses plain
      // CREATE TABLE and would fail on any table still present; IF EXISTS keeps a missing table
      // from stopping the loop.
      for (String table : new String[] {"gameoptions", "gamedata", "playerdata", "modules", "modlevels",
            "blueprints", "resources", "sites", "ai", "missions"}) {
         db.execSQL("DROP TABLE IF EXISTS " + table);
      }
      onCreate(db);
   }
}
