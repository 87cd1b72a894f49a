/*
 * Wraps the schema's writable database with the app's reads and writes for paired devices, users,
 * favourites and downloaded program entries. open must run before any other call, since every
 * method uses the database field it sets, and close releases the helper's connection. Writes use
 * insert, delete or replace, where replace depends on each table's unique column to keep one row
 * per key. Most single-row lookups return a string built from the matching row, or the sentinel
 * "-1" when nothing matches, while list reads walk a cursor into a list. Several reads take
 * columns by position from SELECT * results, so they depend on the column order in the create
 * statements.
 */
package com.quaritec.usqueez3.Db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.quaritec.usqueez3.Utils.Constants;
import com.quaritec.usqueez3.Utils.DateLongConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Holds no connection until open is called; each instance owns its own helper, and closing the
 * instance closes that helper's database.
 */
public class SqlDataSource {
  // Database fields
  private SQLiteDatabase database;
  private SQLiteHelper dbHelper;
  private DateLongConverter dateLongConverter = new DateLongConverter();
  /**
   * This order puts the Bluetooth id before the MAC address, unlike the table, and cursorToDevice
   * reads by index in this order.
   */
  private String[] allDeviceColumns = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.DEVICE_Name_COLUMN,
      SQLiteHelper.DEVICE_Bluetooth_ID,
      SQLiteHelper.DEVICE_Mac_Addr_COLUMN};
  private String[] allUserInfo = {SQLiteHelper.USER_ID,
      SQLiteHelper.USER_EMAIL};
  private String[] allProgramInfo = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.USER_ID, SQLiteHelper.MASSAGE_TYPE,
      SQLiteHelper.MASSAGE_NAME, SQLiteHelper.START_DATE,
      SQLiteHelper.HAS_STARTED, SQLiteHelper.SCHEDULED_TIME,
      SQLiteHelper.START_TIME, SQLiteHelper.MASSAGE_ID};
  private String[] allPlanInfo = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.USER_ID, SQLiteHelper.MASSAGE_TYPE,
      SQLiteHelper.MASSAGE_NAME, SQLiteHelper.START_DATE,
      SQLiteHelper.END_DATE};
  private String[] allAlarmId = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.USER_ID, SQLiteHelper.ALARM_ID};
  private  String[] allFavouritesInfo = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.USER_EMAIL, SQLiteHelper.PROGRAM_NAME,
      SQLiteHelper.PROGRAM_MODE, SQLiteHelper.PIC_NAME
  };

  private  String[] allDownloadsInfo = {SQLiteHelper.Id_COLUMN,
      SQLiteHelper.USER_EMAIL, SQLiteHelper.PROGRAM_ID,
      SQLiteHelper.PROGRAM_NAME, SQLiteHelper.SHORT_DESC,
      SQLiteHelper.LONG_DESC, SQLiteHelper.PROGRAM_DAT_FILE,
      SQLiteHelper.PROGRAM_DAT_BMP, SQLiteHelper.PROGRAM_DAT_BANNER,
      SQLiteHelper.PROGRAM_DAT_BANNER2
  };
  /**
   * Single-column projection used when listing sort ids.
   */
  private  String[] allSortIds = {
      SQLiteHelper.SORT_ID
  };


  /**
   * Builds the helper only; no database is opened until open is called.
   */
  public SqlDataSource(Context context) {
    dbHelper = new SQLiteHelper(context);
  }

  /**
   * getWritableDatabase creates the file or runs the upgrade on its first call, and throws if the
   * database cannot be opened for writing.
   */
  public void open() throws SQLException {
    database = dbHelper.getWritableDatabase();
  }

  public void close() {
    dbHelper.close();
  }

  /**
   * The MAC address is unique, so adding a second device with the same MAC makes insert return -1
   * instead of adding a row, and the follow-up query then matches no id.
   */
  public void createDevice(String deviceName, String deviceBluetoothId, String deviceMacAddr) {
    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.DEVICE_Name_COLUMN, deviceName);
    values.put(SQLiteHelper.DEVICE_Bluetooth_ID, deviceBluetoothId);
    values.put(SQLiteHelper.DEVICE_Mac_Addr_COLUMN, deviceMacAddr);
    long insertId = database.insert(SQLiteHelper.TABLE_NAME, null,
        values);
    Cursor cursor = database.query(SQLiteHelper.TABLE_NAME,
        allDeviceColumns, SQLiteHelper.Id_COLUMN + " = " + insertId,
        null, null, null, null);
    cursor.moveToFirst();
    cursor.close();

  }

  /**
   * A null MAC skips the delete; the address is bound as a parameter and must match exactly,
   * unlike the case-insensitive pairing check.
   */
  public void deleteDevice(String deviceMacAddr) {
    if (deviceMacAddr != null) {
      database.delete(SQLiteHelper.TABLE_NAME,
          SQLiteHelper.DEVICE_Mac_Addr_COLUMN + " = ?",
          new String[] {deviceMacAddr});
    }
  }

  /**
   * The email is unique, so registering an email that already exists inserts nothing and insert
   * returns -1.
   */
  public void RegisterUser(String userEmail) {
    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.USER_EMAIL, userEmail);
    long insertId = database.insert(SQLiteHelper.TABLE_NAME_2, null,
        values);
    Cursor cursor = database.query(SQLiteHelper.TABLE_NAME_2,
        allUserInfo, SQLiteHelper.USER_ID + " = " + insertId,
        null, null, null, null);
    cursor.moveToFirst();
    cursor.close();
  }

  /**
   * replace deletes any row with the same email and then inserts this one, so each call overwrites
   * that user's single favourite.
   */
  public void writeFavourites(String userEmail, String programName, String programMode, String picName) {
    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.USER_EMAIL, userEmail);
    values.put(SQLiteHelper.PROGRAM_NAME, programName);
    values.put(SQLiteHelper.PROGRAM_MODE, programMode);
    values.put(SQLiteHelper.PIC_NAME, picName);

    database.replace(SQLiteHelper.TABLE_NAME_8, null,
        values);
  }

  /**
   * Columns 2 to 4 of SELECT * are program name, mode and picture name, so a row holding "Relax",
   * "2" and "p1" comes back as "Relax|2|p1"; an email with no row gives "-1".
   */
  public String getFavourites(String userEmail) {
    String selectQuery = "SELECT * FROM " + SQLiteHelper.TABLE_NAME_8 +
        " WHERE " + SQLiteHelper.USER_EMAIL +
        " = ?;";
    String settings;
    Cursor c = database.rawQuery(selectQuery,
        new String[] {
            userEmail
        });
    if (c.getCount() > 0) {
      c.moveToFirst();
      settings = c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4);
      c.close();
      return settings;
    } else {
      c.close();
      return "-1";
    }
  }

  /**
   * Rows are keyed by sort id, so writing an existing sort id replaces that row; program id is not
   * unique and may repeat across rows.
   */
  public void writeDownloads(String sortId, String programId, String programName,
                             String shortDesc, String longDesc,
                             String programDatFile, String programDatBmp,
                             String programDatBanner, String programDatBanner2) {
    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.SORT_ID, sortId);
    values.put(SQLiteHelper.PROGRAM_ID, programId);
    values.put(SQLiteHelper.PROGRAM_NAME, programName);
    values.put(SQLiteHelper.SHORT_DESC, shortDesc);
    values.put(SQLiteHelper.LONG_DESC, longDesc);
    values.put(SQLiteHelper.PROGRAM_DAT_FILE, programDatFile);
    values.put(SQLiteHelper.PROGRAM_DAT_BMP, programDatBmp);
    values.put(SQLiteHelper.PROGRAM_DAT_BANNER, programDatBanner);
    values.put(SQLiteHelper.PROGRAM_DAT_BANNER2, programDatBanner2);

    database.replace(SQLiteHelper.TABLE_NAME_9, null,
        values);
  }

  /**
   * SELECT * columns 2 to 9 run from program id through the second banner, giving eight
   * pipe-separated fields without the sort id; if several rows share the program id, the first one
   * returned is used.
   */
  public String getDownload(String programId) {
    String selectQuery = "SELECT * FROM " + SQLiteHelper.TABLE_NAME_9 +
        " WHERE " + SQLiteHelper.PROGRAM_ID +
        " = ?;";
    String download;
    Cursor c = database.rawQuery(selectQuery,
        new String[] {
            programId
        });
    if (c.getCount() > 0) {
      c.moveToFirst();
      download = c.getString(2) + "|" +
          c.getString(3) + "|" +
          c.getString(4) + "|" +
          c.getString(5) + "|" +
          c.getString(6) + "|" +
          c.getString(7) + "|" +
          c.getString(8) + "|" +
          c.getString(9);
      c.close();
      return download;
    } else {
      c.close();
      return "-1";
    }
  }

  /**
   * Picks the row at zero-based offset pos; with no ORDER BY, the position follows whatever order
   * SQLite returns, and an offset past the last row yields "-1".
   */
  public String getDownloadByPos(int pos) {
    String selectQuery = "SELECT * FROM " + SQLiteHelper.TABLE_NAME_9 +
            " Limit 1 Offset ?;";
    String download;
    Cursor c = database.rawQuery(selectQuery,
        new String[] {
            String.valueOf(pos)
        });
    if (c.getCount() > 0) {
      c.moveToFirst();
      download = c.getString(2) + "|" +
          c.getString(3) + "|" +
          c.getString(4) + "|" +
          c.getString(5) + "|" +
          c.getString(6) + "|" +
          c.getString(7) + "|" +
          c.getString(8) + "|" +
          c.getString(9);
      c.close();
      return download;
    } else {
      c.close();
      return "-1";
    }
  }

  public List<String> getDownloadSortIds() {
    List<String> downloadSortIds = new ArrayList<String>();

    // Ordering by a text column sorts lexically, so the sort ids "10" and "9" come back as "10"
    // first, then "9".
    Cursor cursor = database.query(SQLiteHelper.TABLE_NAME_9,
        allSortIds, null, null, null, null, SQLiteHelper.SORT_ID);
    int rowCount = cursor.getCount();
    if (rowCount == 0) {
      cursor.close();
      return downloadSortIds;
    }

    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      downloadSortIds.add(cursor.getString(0));
      cursor.moveToNext();
    }

    cursor.close();
    return downloadSortIds;
  }

  /**
   * Same eight-field layout as the program-id lookup, but keyed on the unique sort id, so at most
   * one row can match.
   */
  public String getDownloadBySortId(String sortId) {
    String selectQuery = "SELECT * FROM " + SQLiteHelper.TABLE_NAME_9 +
            " WHERE " + SQLiteHelper.SORT_ID +
            " = ?;";
    String download;
    Cursor c = database.rawQuery(selectQuery,
            new String[] {
                    sortId
            });
    if (c.getCount() > 0) {
      c.moveToFirst();
      download = c.getString(2) + "|" +
              c.getString(3) + "|" +
              c.getString(4) + "|" +
              c.getString(5) + "|" +
              c.getString(6) + "|" +
              c.getString(7) + "|" +
              c.getString(8) + "|" +
              c.getString(9);
      c.close();
      return download;
    } else {
      c.close();
      return "-1";
    }
  }

  /**
   * COUNT(*) yields one row even for an empty table, so the count arrives as a string such as "0".
   */
  public String getDownloadSize() {
    String selectQuery = "SELECT COUNT(*) FROM " + SQLiteHelper.TABLE_NAME_9 + ";";
    Cursor c = database.rawQuery(selectQuery, null);
    if (c.getCount() > 0) {
      c.moveToFirst();
      String downloadCount = c.getString(0);
      c.close();
      return downloadCount;
    } else {
      c.close();
      return "0";
    }
  }

  /**
   * Empties the downloads table by deleting with no where clause.
   */
  public void initMyDownloads() {
    ContentValues values = new ContentValues();

    database.delete(SQLiteHelper.TABLE_NAME_9,
            null, null);
  }

  /**
   * Keeps one favourites string per email; replace swaps out any earlier row for that email.
   */
  public void writeMyFavourites(String userEmail, String favouritesDat) {
    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.USER_EMAIL, userEmail);
    values.put(SQLiteHelper.FAVOURITES_DAT, favouritesDat);

    database.replace(SQLiteHelper.TABLE_NAME_10, null,
        values);
  }

  /**
   * Resets the user's list to the single signature program entry, replacing any existing row.
   */
  public void initMyFavourites(String userEmail) {
    ContentValues values = new ContentValues();
    String favouritesDat = Constants.SIGNATURE_PROGRAM_FAVOURITE_CONFIG;
    values.put(SQLiteHelper.USER_EMAIL, userEmail);
    values.put(SQLiteHelper.FAVOURITES_DAT, favouritesDat);

    database.replace(SQLiteHelper.TABLE_NAME_10, null,
            values);
  }

  /**
   * Rewrites only the first comma-separated entry as "a_" plus sign, so "a_1,b_2,c_3" with sign 5
   * becomes "a_5,b_2,c_3". With no stored row, the read returns "-1", which is replaced whole, so
   * a new row holding just "a_5" is written.
   */
  public void initSignature(String userEmail, int sign) {
    String oldFavouritesDat = getMyFavourites(userEmail);
    String newFavouritesDat;
    String newSign = String.format("a_%d", sign);

    // A limit of 0 drops trailing empty pieces, so with sign 5 the value "a_1,b_2,," is rejoined
    // as "a_5,b_2".
    String[] favouritesList = oldFavouritesDat.split(",", 0);
    favouritesList[0] = newSign;
    newFavouritesDat = String.join(",", favouritesList);

    ContentValues values = new ContentValues();
    values.put(SQLiteHelper.USER_EMAIL, userEmail);
    values.put(SQLiteHelper.FAVOURITES_DAT, newFavouritesDat);

    database.replace(SQLiteHelper.TABLE_NAME_10, null,
        values);
  }

  /**
   * Column 2 of SELECT * is the favourites string; "-1" stands for no row, and initSignature
   * splits whatever comes back, including "-1".
   */
  public String getMyFavourites(String userEmail) {
    String selectQuery = "SELECT * FROM " + SQLiteHelper.TABLE_NAME_10 +
        " WHERE " + SQLiteHelper.USER_EMAIL +
        " = ?;";
    String favourites;
    Cursor c = database.rawQuery(selectQuery,
        new String[] {
            userEmail
        });
    if (c.getCount() > 0) {
      c.moveToFirst();
      favourites = c.getString(2);
      c.close();
      return favourites;
    } else {
      c.close();
      return "-1";
    }
  }

  /**
   * Returns an empty list for an empty table; rows keep the order the query returns them in, which
   * get_device uses when it picks the first match.
   */
  public List<Device> getAllDevices() {
    List<Device> devices = new ArrayList<Device>();

    Cursor cursor = database.query(SQLiteHelper.TABLE_NAME,
        allDeviceColumns, null, null, null, null, null);
    int rowCount = cursor.getCount();
    if (rowCount == 0) {
      cursor.close();
      return devices;
    }

    cursor.moveToFirst();

    while (!cursor.isAfterLast()) {
      Device device = new Device();
      device = cursorToDevice(cursor);
      devices.add(device);
      cursor.moveToNext();
    }
    cursor.close();
    return devices;
  }

  /**
   * Reads by position in the allDeviceColumns projection, not table order: index 2 is the
   * Bluetooth id and index 3 the MAC.
   */
  private Device cursorToDevice(Cursor cursor) {
    Device device = new Device();
    device.setId(cursor.getLong(0));
    device.setDeviceName(cursor.getString(1));
    device.setDeviceBluetoothId(cursor.getString(2));
    device.setDeviceMacAddr(cursor.getString(3));

    return device;
  }

  /**
   * Returns the numeric key as text, or "-1" when the email is not registered.
   */
  public String getCurrentUserId(String userEmail) {
    String selectQuery = "SELECT " + SQLiteHelper.USER_ID + " FROM "
        + SQLiteHelper.TABLE_NAME_2 +
        " WHERE " + SQLiteHelper.USER_EMAIL + " = ?;";
    String currentUserId;
    Cursor c = database.rawQuery(selectQuery,
        new String[] {
            userEmail
        });
    if (c.getCount() > 0) {
      c.moveToFirst();
      currentUserId = c.getString(0);
      c.close();
      return currentUserId;
    } else {
      c.close();
      return "-1";
    }

  }

  /**
   * Scans all saved devices and returns the first whose Bluetooth id contains "OS888" anywhere, or
   * null when none does.
   */
  public Device get_device() {
    Device device;
    List<Device> savedDeviceList = getAllDevices();
    for (int i = 0; i < savedDeviceList.size(); i++) {
      if (savedDeviceList.get(i).getDeviceBluetoothId().contains("OS888")) {
        device = savedDeviceList.get(i);
        return device;
      }
    }
    return null;
  }

  /**
   * The MAC comparison ignores case, so "AA:BB" matches a stored "aa:bb", and a null address
   * matches nothing.
   */
  public boolean check_if_paired_before(String deviceAddr) {
    List<Device> pairedDeviceList = getAllDevices();
    for (int i = 0; i < pairedDeviceList.size(); i++) {
      if (pairedDeviceList.get(i).getDeviceMacAddr().equalsIgnoreCase(deviceAddr)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same scan as the MAC check, but on the Bluetooth id, again ignoring case.
   */
  public boolean check_if_paired_before_new(String deviceId) {
    List<Device> pairedDeviceList = getAllDevices();
    for (int i = 0; i < pairedDeviceList.size(); i++) {
      if (pairedDeviceList.get(i).getDeviceBluetoothId().equalsIgnoreCase(deviceId)) {
        return true;
      }
    }
    return false;
  }

  // Maps the day of week to a Monday-based index (Monday = 0 ... Sunday = 6)
  public int getStartWeekDay(long startTime) {
    int startWeekDay;
    GregorianCalendar gregorianCalendar = new GregorianCalendar();
    Date startDate = new Date();
    startDate.setTime(startTime);
    gregorianCalendar.setTime(startDate);
    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday 2 becomes 0, Saturday 7 becomes
    // 5, and Sunday is mapped to 6 on its own; the day is taken in the calendar's default time
    // zone.
    startWeekDay = gregorianCalendar.get(Calendar.DAY_OF_WEEK);
    if (startWeekDay != 1) {
      startWeekDay = startWeekDay - 2;
    } else
      startWeekDay = 6;
    return startWeekDay;
  }

}
