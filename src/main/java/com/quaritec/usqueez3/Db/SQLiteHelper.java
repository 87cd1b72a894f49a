/*
 * Defines a local SQLite schema of ten tables and lets the platform's open helper create or
 * rebuild it. Table and column names are public constants so the data-access class can build its
 * queries from them, and each create statement is assembled from those same constants. When the
 * database has no schema yet, the helper runs onCreate, which executes the create statements. When
 * the stored version is lower than the declared one, it runs onUpgrade, which drops every table
 * and calls onCreate again, so an upgrade starts from empty tables.
 */
package com.quaritec.usqueez3.Db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Column order in each create statement below is relied on by callers that read SELECT * results
 * by index, so inserting or reordering columns shifts those indexes.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
  public static final String TABLE_NAME = "Device";
  public static final String TABLE_NAME_2 = "User";
  public static final String TABLE_NAME_3 = "DayMassageProgram";
  public static final String TABLE_NAME_4 = "NightMassageProgram";
  public static final String TABLE_NAME_5 = "MassagePlan";
  public static final String TABLE_NAME_6 = "MassagePlanHistory";
  public static final String TABLE_NAME_7 = "AlarmId";
  public static final String TABLE_NAME_8 = "Favourites";
  public static final String TABLE_NAME_9 = "Downloads";
  public static final String TABLE_NAME_10 = "MyFavourites";
  /**
   * Serves as the autoincrement key of most tables; the user table uses USER_ID as its key
   * instead.
   */
  public static final String Id_COLUMN = "_id";
  public static final String DEVICE_Name_COLUMN = "deviceName";
  public static final String DEVICE_Mac_Addr_COLUMN = "deviceMacAddr";
  public static final String DEVICE_Bluetooth_ID = "deviceBluetoothId";
  public static final String USER_ID = "userId";
  /**
   * Appears in the user, favourites and my-favourites tables and is declared unique in all three,
   * so each of them holds at most one row per email.
   */
  public static final String USER_EMAIL = "userEmail";
  public static final String MASSAGE_TYPE = "massageType";
  public static final String MASSAGE_NAME = "massageName";
  public static final String START_DATE = "startDate";
  public static final String END_DATE = "endDate";
  public static final String HAS_STARTED = "hasStarted";
  public static final String SCHEDULED_TIME = "scheduledTime";
  public static final String START_TIME = "startTime";
  public static final String MASSAGE_ID = "massageId";
  public static final String ALARM_ID = "alarmId";
  public static final String PROGRAM_NAME = "programName";
  public static final String PROGRAM_MODE = "programMode";
  public static final String PIC_NAME = "picName";
  public static final String SORT_ID = "sortId";
  public static final String PROGRAM_ID = "programId";
  public static final String SHORT_DESC = "shortDescription";
  public static final String LONG_DESC = "longDescription";
  public static final String PROGRAM_DAT_FILE = "programDatFile";
  public static final String PROGRAM_DAT_BMP = "programDatBmp";
  public static final String PROGRAM_DAT_BANNER = "programDatBanner";
  public static final String PROGRAM_DAT_BANNER2 = "programDatBanner2";
  public static final String FAVOURITES_DAT = "favouritesDat";

  public static final String DATABASE_NAME = "usqueez3.db";
  /**
   * Raising this number makes the helper call onUpgrade on existing installs, which discards all
   * stored rows.
   */
  public static final int DATABASE_VERSION = 14;
  //basic table create sql
  private static final String Create_Device_Table = "create table "
      + TABLE_NAME + "( " + Id_COLUMN
      + " integer primary key autoincrement, " + DEVICE_Name_COLUMN
      + " text not null, " +
      DEVICE_Mac_Addr_COLUMN + " text not null, " + DEVICE_Bluetooth_ID +
      " text not null, " + "unique (" + DEVICE_Mac_Addr_COLUMN + "));";

  /**
   * The email column is unique, so a second insert of the same email fails instead of adding a
   * row.
   */
  private static final String Create_User_Table = "create table "
      + TABLE_NAME_2 + "( " + USER_ID + " integer primary key autoincrement, " +
      USER_EMAIL + " text, " + "unique (" + USER_EMAIL + "));";


  /**
   * Day and night program tables share one column layout, the same one the data-access class lists
   * for program rows; start time is text while the dates and the scheduled time are integers.
   */
  private static final String Create_Day_Massage_Table = "create table "
      + TABLE_NAME_3 + "( " + Id_COLUMN + " integer primary key autoincrement, " +
      USER_ID + " integer, " + MASSAGE_TYPE + " text, " +
      MASSAGE_NAME + " text, " + START_DATE + " integer, " +
      HAS_STARTED + " integer, " + SCHEDULED_TIME + " integer, " +
      START_TIME + " text, " + MASSAGE_ID + " integer );";

  private static final String Create_Night_Massage_Table = "create table "
      + TABLE_NAME_4 + "( " + Id_COLUMN + " integer primary key autoincrement, " +
      USER_ID + " integer, " + MASSAGE_TYPE + " text, " +
      MASSAGE_NAME + " text, " + START_DATE + " integer, " +
      HAS_STARTED + " integer, " + SCHEDULED_TIME + " integer, " +
      START_TIME + " text, " + MASSAGE_ID + " integer );";

  private static final String Create_Massage_Plan = "create table "
      + TABLE_NAME_5 + "( " + Id_COLUMN + " integer primary key autoincrement, " +
      USER_ID + " integer, " + MASSAGE_TYPE + " text, " +
      MASSAGE_NAME + " text, " + START_DATE + " integer, " +
      END_DATE + " integer );";

  private static final String Create_Massage_History = "create table "
      + TABLE_NAME_6 + "( " + Id_COLUMN + " integer primary key autoincrement, " +
      USER_ID + " integer, " + MASSAGE_TYPE + " text, " +
      MASSAGE_NAME + " text, " + START_DATE + " integer, " +
      END_DATE + " integer, " + MASSAGE_ID + " integer );";

  private static final String Create_Alarm_Id = "create table "
      + TABLE_NAME_7 + "( " + Id_COLUMN + " integer primary key autoincrement, " +
      USER_ID + " integer, " + ALARM_ID + " integer );";

  /**
   * Unique on email alone, so a replace keeps one favourite entry per user and overwrites program
   * name, mode and picture together.
   */
  private static final String Create_Favourites_Table = "create table "
      + TABLE_NAME_8 + "( " + Id_COLUMN
      + " integer primary key autoincrement, " + USER_EMAIL
      + " text not null, " + PROGRAM_NAME + " text not null, " +
      PROGRAM_MODE + " text not null, " + PIC_NAME +
      " text not null, " + "unique (" + USER_EMAIL + "));";

  /**
   * Sort id is the unique key here, not program id; every other column is non-null, so an insert
   * must supply all nine text values.
   */
  private static final String Create_Downloads_Table = "create table "
      + TABLE_NAME_9 + "( " + Id_COLUMN
      + " integer primary key autoincrement, " + SORT_ID
      + " text not null, " + PROGRAM_ID + " text not null, " +
      PROGRAM_NAME + " text not null, " + SHORT_DESC +
        " text not null, " + LONG_DESC + " text not null, " +
        PROGRAM_DAT_FILE + " text not null, " + PROGRAM_DAT_BMP +
      " text not null, " + PROGRAM_DAT_BANNER + " text not null, " +
        PROGRAM_DAT_BANNER2 + " text not null, " +
      "unique (" + SORT_ID + "));";

  /**
   * Holds one serialized favourites string per email, the email being unique.
   */
  private static final String Create_MyFavourites_Table = "create table "
      + TABLE_NAME_10 + "( " + Id_COLUMN
      + " integer primary key autoincrement, " + USER_EMAIL
      + " text not null, " + FAVOURITES_DAT + " text not null, " +
      "unique (" + USER_EMAIL + "));";

  /**
   * Passes a null cursor factory so default cursors are used; the file itself is opened only when
   * a readable or writable database is first requested.
   */
  public SQLiteHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    // The helper calls this when no schema exists, and onUpgrade calls it after dropping
    // everything; no table references another, so the order of these statements does not matter.
    database.execSQL(Create_Device_Table);
    database.execSQL(Create_User_Table);
    database.execSQL(Create_Day_Massage_Table);
    database.execSQL(Create_Night_Massage_Table);
    database.execSQL(Create_Massage_Plan);
    database.execSQL(Create_Massage_History);
    database.execSQL(Create_Alarm_Id);
    database.execSQL(Create_Favourites_Table);
    database.execSQL(Create_Downloads_Table);
    database.execSQL(Create_MyFavourites_Table);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Logs through Timber at debug level before the schema is wiped.
    Timber.d("Upgrading database from version " + oldVersion
            + " to " + newVersion +
            ", which will destroy all old data!");

    // IF EXISTS keeps the upgrade from failing when an older schema lacked some of these tables.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_2);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_3);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_4);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_5);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_6);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_7);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_8);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_9);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_10);
    // Recreating through onCreate keeps the upgraded schema identical to a fresh install.
    onCreate(db);
  }

}
