/*
 * Stores and reads DataMobileConsole records in the SQLite table of the same name through the Room
 * library. The constructor builds an insert adapter, a delete-by-id adapter, an update-by-id
 * adapter and a shared delete-everything statement once, and the public methods reuse them against
 * the RoomDatabase held in __db. Every write method opens a transaction, runs its statement, marks
 * the transaction successful and ends it in a finally block, so an exception part way through
 * undoes the whole call. The two reads run a SELECT *, find each column position by name, copy
 * every column into a new DataMobileConsole through its setters, then close the cursor and release
 * the pooled query. The insert and update statements depend on their placeholder numbers matching
 * the column list in their SQL text one for one: id at position 1, then 60 text columns in a fixed
 * order.
 */
package com.co.melrevio.model.roomdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DataMobileConsoleDao against a single RoomDatabase passed to the constructor. All its
 * SQL targets the DataMobileConsole table. Apart from the reusable statements prepared in the
 * constructor, it keeps no state between calls, so the result of any method depends only on its
 * arguments and the current table contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMobileConsoleDao_Impl implements DataMobileConsoleDao {
  // Database that every adapter, shared statement and query in this class runs against. The write
  // methods open and close transactions on it, and the reads pass it to DBUtil.query. Room rejects
  // these calls on the main thread unless the database was built to allow main-thread queries.
  private final RoomDatabase __db;

  // Insert adapter used by insertAll. Its statement text comes from createQuery below, and the
  // adapter reuses the compiled statement across calls rather than preparing it again for each
  // row.
  private final EntityInsertionAdapter __insertionAdapterOfDataMobileConsole;

  // Delete adapter keyed only on id. The other fields of the object passed to delete play no part
  // in which row is removed, so a stale copy with the right id still deletes the stored row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataMobileConsole;

  // Update adapter used by update. It rewrites every column of the row whose id equals the
  // object's id, so fields left null in the object become NULL in the table instead of keeping
  // their old values.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataMobileConsole;

  // Shared statement for the unconditional delete used by deleteAll. A caller must acquire it
  // before executing and release it afterwards, so the compiled statement can be handed out again
  // on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Prepares the four statement holders once, each tied to the given database. Only the SQL text
  // and the binding logic are set up here. Nothing touches the table until one of the public
  // methods runs.
  public DataMobileConsoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with a bind method that copies one
    // DataMobileConsole into the statement. The adapter calls bind once per entity before
    // executing, so one compiled statement serves a whole batch.
    this.__insertionAdapterOfDataMobileConsole = new EntityInsertionAdapter<DataMobileConsole>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id was never set is not
        // stored under the literal key 0. Any other id, for example 7, is inserted as 7. OR ABORT
        // makes a constraint conflict, such as a second row with an existing id, stop the
        // statement and throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `DataMobileConsole`(`id`,`VEHID`,`VEH_LCNS`,`VEH_NAM`,`Fecha`,`FechaInsert`,`Longitude`,`Latitude`,`Location`,`WayPoint`,`Velocidad`,`Rumbo`,`GPSFix`,`Traking`,`HashTableID`,`LastLog`,`MSG`,`Heading`,`DeviceID`,`TChat`,`Pax`,`StateIgnition`,`DistanceCMD`,`Value2`,`Value3`,`Value7`,`Sensors`,`StatusCMD`,`TrackingOn`,`Battery2`,`vehNewTable`,`vehPassword`,`Status`,`Zones`,`fltName2`,`Value5`,`BatteryAvrg`,`vehDateTimeUTC`,`vehDBServer`,`LastUpdate`,`Value4`,`STATUSDEVICE`,`vehMapID`,`vehTag`,`LastOn`,`LastOff`,`LastIdleStop`,`vehImgPath`,`MSGID`,`vhpSpeedMeasure`,`vhpLenghtMeasure`,`mfcFuelType`,`mfcFuelMeasure`,`vehLanguage`,`mphCamera`,`vhuNotificationView`,`vhuUserID`,`Suspended`,`FileID`,`vehImgPath1`,`fltName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 61 placeholders of the insert in the same order as the column list in
      // createQuery. Binding a getter to the wrong index would store its value under another
      // column without any error, because the text columns accept any string.
      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileConsole value) {
          // The id goes to placeholder 1 through bindLong, which widens the getter's value to a
          // long. This is the value that nullif compares with 0. There is no null branch because
          // the id getter's result is bound directly as a long.
          stmt.bindLong(1, value.getId());
        // Every text column from here on follows the same pattern. A null getter result is bound
        // with bindNull, so the column holds SQL NULL. Any other value is bound with bindString,
        // unchanged.
        if (value.getVEHID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVEHID());
        }
        if (value.getVEH_LCNS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVEH_LCNS());
        }
        if (value.getVEH_NAM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVEH_NAM());
        }
        // Fecha and FechaInsert are written exactly as the strings held in the object. Nothing
        // here parses or formats them, so any comparison or ordering done later in SQL follows
        // text rules, not date rules.
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getFechaInsert() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaInsert());
        }
        // Longitude and Latitude are bound as strings like every other field here. This class does
        // no numeric conversion, so callers that need numbers must parse the values they read
        // back.
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getWayPoint() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWayPoint());
        }
        // Velocidad and Rumbo use the same null-or-string binding, at positions 11 and 12. These
        // numbers must stay in step with the eleventh and twelfth names in the INSERT column list.
        if (value.getVelocidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVelocidad());
        }
        if (value.getRumbo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRumbo());
        }
        if (value.getGPSFix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGPSFix());
        }
        if (value.getTraking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTraking());
        }
        if (value.getHashTableID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHashTableID());
        }
        if (value.getLastLog() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastLog());
        }
        if (value.getMSG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMSG());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeading());
        }
        if (value.getDeviceID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceID());
        }
        if (value.getTChat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTChat());
        }
        if (value.getPax() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPax());
        }
        if (value.getStateIgnition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStateIgnition());
        }
        if (value.getDistanceCMD() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDistanceCMD());
        }
        // Value2, Value3 and Value7 occupy placeholders 24, 25 and 26. They are adjacent here
        // because they are adjacent in the column list, not because of their numbering, so
        // reordering the SQL text means renumbering these binds too.
        if (value.getValue2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValue3());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getValue7());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSensors());
        }
        if (value.getStatusCMD() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatusCMD());
        }
        if (value.getTrackingOn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrackingOn());
        }
        if (value.getBattery2() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBattery2());
        }
        if (value.getVehNewTable() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVehNewTable());
        }
        if (value.getVehPassword() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVehPassword());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStatus());
        }
        if (value.getZones() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getZones());
        }
        if (value.getFltName2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFltName2());
        }
        if (value.getValue5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getValue5());
        }
        if (value.getBatteryAvrg() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBatteryAvrg());
        }
        if (value.getVehDateTimeUTC() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVehDateTimeUTC());
        }
        if (value.getVehDBServer() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getVehDBServer());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLastUpdate());
        }
        // Value4 is bound at 41, well after Value5 at 36, matching where each appears in the
        // column list. The numbering follows the SQL text, not the names.
        if (value.getValue4() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getValue4());
        }
        if (value.getSTATUSDEVICE() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSTATUSDEVICE());
        }
        if (value.getVehMapID() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVehMapID());
        }
        if (value.getVehTag() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVehTag());
        }
        if (value.getLastOn() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLastOn());
        }
        if (value.getLastOff() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLastOff());
        }
        if (value.getLastIdleStop() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLastIdleStop());
        }
        if (value.getVehImgPath() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVehImgPath());
        }
        if (value.getMSGID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMSGID());
        }
        if (value.getVhpSpeedMeasure() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getVhpSpeedMeasure());
        }
        if (value.getVhpLenghtMeasure() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getVhpLenghtMeasure());
        }
        if (value.getMfcFuelType() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMfcFuelType());
        }
        if (value.getMfcFuelMeasure() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMfcFuelMeasure());
        }
        if (value.getVehLanguage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVehLanguage());
        }
        if (value.getMphCamera() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMphCamera());
        }
        if (value.getVhuNotificationView() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getVhuNotificationView());
        }
        if (value.getVhuUserID() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getVhuUserID());
        }
        if (value.getSuspended() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSuspended());
        }
        if (value.getFileID() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getFileID());
        }
        if (value.getVehImgPath1() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVehImgPath1());
        }
        // Placeholder 61 is the last one in the insert. Adding a column means extending the INSERT
        // column list, its VALUES list of question marks, this bind sequence and the matching
        // update bind together, or the counts will no longer line up.
        if (value.getFltName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getFltName());
        }
      }
    };
    // Deletion adapter whose statement needs only one value. The adapter acquires the statement,
    // binds the entity, executes it and releases it for each object it handles.
    this.__deletionAdapterOfDataMobileConsole = new EntityDeletionOrUpdateAdapter<DataMobileConsole>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. If no row has that id, the statement affects zero rows
        // and raises no error.
        return "DELETE FROM `DataMobileConsole` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileConsole value) {
        // Binds the object's id as the only parameter. For an object that was never inserted,
        // whose id is still 0, this matches no row unless a row was actually stored with key 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It has the same binding shape as the insert plus one extra parameter for the
    // WHERE clause, so its bind method must stay in step with both the SET list and the insert's
    // column order.
    this.__updateAdapterOfDataMobileConsole = new EntityDeletionOrUpdateAdapter<DataMobileConsole>(__db) {
      @Override
      public String createQuery() {
        // Has 62 placeholders: 61 for the SET list and one for WHERE. Both id = ? in SET and id =
        // ? in WHERE receive the same getId value, so the key of the row never changes through
        // this statement. OR ABORT makes a constraint conflict throw and stop the statement.
        return "UPDATE OR ABORT `DataMobileConsole` SET `id` = ?,`VEHID` = ?,`VEH_LCNS` = ?,`VEH_NAM` = ?,`Fecha` = ?,`FechaInsert` = ?,`Longitude` = ?,`Latitude` = ?,`Location` = ?,`WayPoint` = ?,`Velocidad` = ?,`Rumbo` = ?,`GPSFix` = ?,`Traking` = ?,`HashTableID` = ?,`LastLog` = ?,`MSG` = ?,`Heading` = ?,`DeviceID` = ?,`TChat` = ?,`Pax` = ?,`StateIgnition` = ?,`DistanceCMD` = ?,`Value2` = ?,`Value3` = ?,`Value7` = ?,`Sensors` = ?,`StatusCMD` = ?,`TrackingOn` = ?,`Battery2` = ?,`vehNewTable` = ?,`vehPassword` = ?,`Status` = ?,`Zones` = ?,`fltName2` = ?,`Value5` = ?,`BatteryAvrg` = ?,`vehDateTimeUTC` = ?,`vehDBServer` = ?,`LastUpdate` = ?,`Value4` = ?,`STATUSDEVICE` = ?,`vehMapID` = ?,`vehTag` = ?,`LastOn` = ?,`LastOff` = ?,`LastIdleStop` = ?,`vehImgPath` = ?,`MSGID` = ?,`vhpSpeedMeasure` = ?,`vhpLenghtMeasure` = ?,`mfcFuelType` = ?,`mfcFuelMeasure` = ?,`vehLanguage` = ?,`mphCamera` = ?,`vhuNotificationView` = ?,`vhuUserID` = ?,`Suspended` = ?,`FileID` = ?,`vehImgPath1` = ?,`fltName` = ? WHERE `id` = ?";
      }

      // Positions 1 to 61 mirror the insert binding exactly, and position 62 supplies the WHERE
      // key. An object with id 5 rewrites all columns of row 5 and leaves every other row
      // untouched.
      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileConsole value) {
          // Sets id to its own current value. This keeps the SET list complete without moving the
          // row to a different key.
          stmt.bindLong(1, value.getId());
        if (value.getVEHID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVEHID());
        }
        if (value.getVEH_LCNS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVEH_LCNS());
        }
        if (value.getVEH_NAM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVEH_NAM());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getFechaInsert() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaInsert());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getWayPoint() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWayPoint());
        }
        if (value.getVelocidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVelocidad());
        }
        if (value.getRumbo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRumbo());
        }
        if (value.getGPSFix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGPSFix());
        }
        if (value.getTraking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTraking());
        }
        if (value.getHashTableID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHashTableID());
        }
        if (value.getLastLog() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastLog());
        }
        if (value.getMSG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMSG());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeading());
        }
        if (value.getDeviceID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceID());
        }
        if (value.getTChat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTChat());
        }
        if (value.getPax() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPax());
        }
        if (value.getStateIgnition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStateIgnition());
        }
        if (value.getDistanceCMD() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDistanceCMD());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValue3());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getValue7());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSensors());
        }
        if (value.getStatusCMD() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatusCMD());
        }
        if (value.getTrackingOn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrackingOn());
        }
        if (value.getBattery2() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBattery2());
        }
        if (value.getVehNewTable() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVehNewTable());
        }
        if (value.getVehPassword() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVehPassword());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStatus());
        }
        if (value.getZones() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getZones());
        }
        if (value.getFltName2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFltName2());
        }
        if (value.getValue5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getValue5());
        }
        if (value.getBatteryAvrg() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBatteryAvrg());
        }
        if (value.getVehDateTimeUTC() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVehDateTimeUTC());
        }
        if (value.getVehDBServer() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getVehDBServer());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLastUpdate());
        }
        if (value.getValue4() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getValue4());
        }
        if (value.getSTATUSDEVICE() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSTATUSDEVICE());
        }
        if (value.getVehMapID() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVehMapID());
        }
        if (value.getVehTag() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVehTag());
        }
        if (value.getLastOn() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLastOn());
        }
        if (value.getLastOff() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLastOff());
        }
        if (value.getLastIdleStop() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLastIdleStop());
        }
        if (value.getVehImgPath() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVehImgPath());
        }
        if (value.getMSGID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMSGID());
        }
        if (value.getVhpSpeedMeasure() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getVhpSpeedMeasure());
        }
        if (value.getVhpLenghtMeasure() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getVhpLenghtMeasure());
        }
        if (value.getMfcFuelType() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMfcFuelType());
        }
        if (value.getMfcFuelMeasure() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMfcFuelMeasure());
        }
        if (value.getVehLanguage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVehLanguage());
        }
        if (value.getMphCamera() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMphCamera());
        }
        if (value.getVhuNotificationView() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getVhuNotificationView());
        }
        if (value.getVhuUserID() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getVhuUserID());
        }
        if (value.getSuspended() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSuspended());
        }
        if (value.getFileID() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getFileID());
        }
        if (value.getVehImgPath1() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVehImgPath1());
        }
        if (value.getFltName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getFltName());
        }
          // Binds the WHERE parameter from the same getter as position 1. This makes each update
          // target the row whose id matches the object. If no row matches, the update changes
          // nothing and does not insert one.
          stmt.bindLong(62, value.getId());
      }
    };
    // Shared statement with no parameters, so acquire hands back a compiled statement that can run
    // as is, without any binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this removes every row of the table in one
        // statement.
        final String _query = "DELETE FROM DataMobileConsole";
        return _query;
      }
    };
  }

  // Inserts all given consoles inside one transaction. Passing no arguments opens and commits an
  // empty transaction. If the caller already holds a transaction, this one nests inside it, and
  // the rows become permanent only when the outer transaction also succeeds.
  @Override
  public void insertAll(DataMobileConsole... consoles) {
    // The transaction has to start before the adapter runs. Otherwise each row would commit on its
    // own, and a failure on a later row would leave the earlier ones stored.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element, in array order. With three
      // consoles where the second has an id already in the table, OR ABORT throws on the second,
      // and the row written for the first is rolled back as well.
      __insertionAdapterOfDataMobileConsole.insert(consoles);
      // This line is reached only if every insert returned normally. Skipping it, as happens on an
      // exception, makes endTransaction roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits when the transaction was marked
      // successful and rolls back otherwise, and it always releases the transaction so the
      // database is not left locked.
      __db.endTransaction();
    }
  }

  // Removes the single row whose id matches console.getId(), inside its own transaction. The
  // number of rows removed is not returned, so a caller cannot tell whether a row actually
  // existed.
  @Override
  public void delete(DataMobileConsole console) {
    __db.beginTransaction();
    try {
      // handle binds the id, executes the DELETE and returns the count of affected rows, 0 or 1
      // for a key column. This method discards that count.
      __deletionAdapterOfDataMobileConsole.handle(console);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given console by id within one transaction, so either all matching rows are
  // rewritten or, if any statement throws, none are.
  @Override
  public void update(DataMobileConsole... consoles) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the affected-row counts, which
      // this method discards. Elements whose id matches no row change nothing, so update never
      // inserts missing rows; use insertAll for those.
      __updateAdapterOfDataMobileConsole.handleMultiple(consoles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table within a transaction, using the shared statement so the DELETE text is
  // compiled only once across calls.
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released after it ends. This
    // order keeps the statement out of reach of other callers for the whole time it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns how many rows it removed. That count is
      // not used here, and an already empty table simply reports zero.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally hands the compiled statement back even when the delete throws.
      // Without it, later deleteAll calls would have to build a new statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row of the table as a new list of new DataMobileConsole objects. An empty table
  // yields an empty list, never null. The order is whatever SQLite returns, because the query has
  // no ORDER BY.
  @Override
  public List<DataMobileConsole> getAll() {
    // SELECT * pulls all columns, and the code below locates each one by name. A change to the
    // table's column order therefore does not affect the mapping, while a renamed or dropped
    // column does.
    final String _sql = "SELECT * FROM DataMobileConsole";
    // The query takes zero bind arguments, so the pooled RoomSQLiteQuery borrowed here needs no
    // parameters set before it runs. It must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor opened here holds results until it is closed. Everything after this line runs
    // inside try so that the finally block can close it even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so a table
      // without, say, fltName fails before any object is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVEHID = _cursor.getColumnIndexOrThrow("VEHID");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEH_LCNS");
      final int _cursorIndexOfVEHNAM = _cursor.getColumnIndexOrThrow("VEH_NAM");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("Fecha");
      final int _cursorIndexOfFechaInsert = _cursor.getColumnIndexOrThrow("FechaInsert");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfWayPoint = _cursor.getColumnIndexOrThrow("WayPoint");
      final int _cursorIndexOfVelocidad = _cursor.getColumnIndexOrThrow("Velocidad");
      final int _cursorIndexOfRumbo = _cursor.getColumnIndexOrThrow("Rumbo");
      final int _cursorIndexOfGPSFix = _cursor.getColumnIndexOrThrow("GPSFix");
      final int _cursorIndexOfTraking = _cursor.getColumnIndexOrThrow("Traking");
      final int _cursorIndexOfHashTableID = _cursor.getColumnIndexOrThrow("HashTableID");
      final int _cursorIndexOfLastLog = _cursor.getColumnIndexOrThrow("LastLog");
      final int _cursorIndexOfMSG = _cursor.getColumnIndexOrThrow("MSG");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("Heading");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("DeviceID");
      final int _cursorIndexOfTChat = _cursor.getColumnIndexOrThrow("TChat");
      final int _cursorIndexOfPax = _cursor.getColumnIndexOrThrow("Pax");
      final int _cursorIndexOfStateIgnition = _cursor.getColumnIndexOrThrow("StateIgnition");
      final int _cursorIndexOfDistanceCMD = _cursor.getColumnIndexOrThrow("DistanceCMD");
      final int _cursorIndexOfValue2 = _cursor.getColumnIndexOrThrow("Value2");
      final int _cursorIndexOfValue3 = _cursor.getColumnIndexOrThrow("Value3");
      final int _cursorIndexOfValue7 = _cursor.getColumnIndexOrThrow("Value7");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("Sensors");
      final int _cursorIndexOfStatusCMD = _cursor.getColumnIndexOrThrow("StatusCMD");
      final int _cursorIndexOfTrackingOn = _cursor.getColumnIndexOrThrow("TrackingOn");
      final int _cursorIndexOfBattery2 = _cursor.getColumnIndexOrThrow("Battery2");
      final int _cursorIndexOfVehNewTable = _cursor.getColumnIndexOrThrow("vehNewTable");
      final int _cursorIndexOfVehPassword = _cursor.getColumnIndexOrThrow("vehPassword");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfZones = _cursor.getColumnIndexOrThrow("Zones");
      final int _cursorIndexOfFltName2 = _cursor.getColumnIndexOrThrow("fltName2");
      final int _cursorIndexOfValue5 = _cursor.getColumnIndexOrThrow("Value5");
      final int _cursorIndexOfBatteryAvrg = _cursor.getColumnIndexOrThrow("BatteryAvrg");
      final int _cursorIndexOfVehDateTimeUTC = _cursor.getColumnIndexOrThrow("vehDateTimeUTC");
      final int _cursorIndexOfVehDBServer = _cursor.getColumnIndexOrThrow("vehDBServer");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("LastUpdate");
      final int _cursorIndexOfValue4 = _cursor.getColumnIndexOrThrow("Value4");
      final int _cursorIndexOfSTATUSDEVICE = _cursor.getColumnIndexOrThrow("STATUSDEVICE");
      final int _cursorIndexOfVehMapID = _cursor.getColumnIndexOrThrow("vehMapID");
      final int _cursorIndexOfVehTag = _cursor.getColumnIndexOrThrow("vehTag");
      final int _cursorIndexOfLastOn = _cursor.getColumnIndexOrThrow("LastOn");
      final int _cursorIndexOfLastOff = _cursor.getColumnIndexOrThrow("LastOff");
      final int _cursorIndexOfLastIdleStop = _cursor.getColumnIndexOrThrow("LastIdleStop");
      final int _cursorIndexOfVehImgPath = _cursor.getColumnIndexOrThrow("vehImgPath");
      final int _cursorIndexOfMSGID = _cursor.getColumnIndexOrThrow("MSGID");
      final int _cursorIndexOfVhpSpeedMeasure = _cursor.getColumnIndexOrThrow("vhpSpeedMeasure");
      final int _cursorIndexOfVhpLenghtMeasure = _cursor.getColumnIndexOrThrow("vhpLenghtMeasure");
      final int _cursorIndexOfMfcFuelType = _cursor.getColumnIndexOrThrow("mfcFuelType");
      final int _cursorIndexOfMfcFuelMeasure = _cursor.getColumnIndexOrThrow("mfcFuelMeasure");
      final int _cursorIndexOfVehLanguage = _cursor.getColumnIndexOrThrow("vehLanguage");
      final int _cursorIndexOfMphCamera = _cursor.getColumnIndexOrThrow("mphCamera");
      final int _cursorIndexOfVhuNotificationView = _cursor.getColumnIndexOrThrow("vhuNotificationView");
      final int _cursorIndexOfVhuUserID = _cursor.getColumnIndexOrThrow("vhuUserID");
      final int _cursorIndexOfSuspended = _cursor.getColumnIndexOrThrow("Suspended");
      final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("FileID");
      final int _cursorIndexOfVehImgPath1 = _cursor.getColumnIndexOrThrow("vehImgPath1");
      final int _cursorIndexOfFltName = _cursor.getColumnIndexOrThrow("fltName");
      // The list is sized to the cursor's row count up front, so adding one item per row does not
      // need to grow the backing array.
      final List<DataMobileConsole> _result = new ArrayList<DataMobileConsole>(_cursor.getCount());
      // moveToNext starts from before the first row and returns false once the rows run out. With
      // zero rows the body never runs and the presized empty list is returned.
      while(_cursor.moveToNext()) {
        final DataMobileConsole _item;
        // A new object is created per row and filled only through setters, so DataMobileConsole
        // needs a no-argument constructor and a setter for each of the 61 columns.
        _item = new DataMobileConsole();
        final int _tmpId;
        // The key is read with getInt and passed to setId as an int, and the remaining 60 columns
        // are read with getString. This mirrors the insert, which binds only the id as a number.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVEHID;
        // The text columns are copied one by one using the positions found above. Each value read
        // is handed to the setter of the same name, so the fields come back in the same slots they
        // were written from.
        _tmpVEHID = _cursor.getString(_cursorIndexOfVEHID);
        _item.setVEHID(_tmpVEHID);
        final String _tmpVEH_LCNS;
        _tmpVEH_LCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        _item.setVEH_LCNS(_tmpVEH_LCNS);
        final String _tmpVEH_NAM;
        _tmpVEH_NAM = _cursor.getString(_cursorIndexOfVEHNAM);
        _item.setVEH_NAM(_tmpVEH_NAM);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _item.setFecha(_tmpFecha);
        final String _tmpFechaInsert;
        _tmpFechaInsert = _cursor.getString(_cursorIndexOfFechaInsert);
        _item.setFechaInsert(_tmpFechaInsert);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpWayPoint;
        _tmpWayPoint = _cursor.getString(_cursorIndexOfWayPoint);
        _item.setWayPoint(_tmpWayPoint);
        final String _tmpVelocidad;
        _tmpVelocidad = _cursor.getString(_cursorIndexOfVelocidad);
        _item.setVelocidad(_tmpVelocidad);
        final String _tmpRumbo;
        _tmpRumbo = _cursor.getString(_cursorIndexOfRumbo);
        _item.setRumbo(_tmpRumbo);
        final String _tmpGPSFix;
        _tmpGPSFix = _cursor.getString(_cursorIndexOfGPSFix);
        _item.setGPSFix(_tmpGPSFix);
        final String _tmpTraking;
        _tmpTraking = _cursor.getString(_cursorIndexOfTraking);
        _item.setTraking(_tmpTraking);
        final String _tmpHashTableID;
        _tmpHashTableID = _cursor.getString(_cursorIndexOfHashTableID);
        _item.setHashTableID(_tmpHashTableID);
        final String _tmpLastLog;
        _tmpLastLog = _cursor.getString(_cursorIndexOfLastLog);
        _item.setLastLog(_tmpLastLog);
        final String _tmpMSG;
        _tmpMSG = _cursor.getString(_cursorIndexOfMSG);
        _item.setMSG(_tmpMSG);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final String _tmpDeviceID;
        _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.setDeviceID(_tmpDeviceID);
        final String _tmpTChat;
        _tmpTChat = _cursor.getString(_cursorIndexOfTChat);
        _item.setTChat(_tmpTChat);
        final String _tmpPax;
        _tmpPax = _cursor.getString(_cursorIndexOfPax);
        _item.setPax(_tmpPax);
        final String _tmpStateIgnition;
        _tmpStateIgnition = _cursor.getString(_cursorIndexOfStateIgnition);
        _item.setStateIgnition(_tmpStateIgnition);
        final String _tmpDistanceCMD;
        _tmpDistanceCMD = _cursor.getString(_cursorIndexOfDistanceCMD);
        _item.setDistanceCMD(_tmpDistanceCMD);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _item.setValue2(_tmpValue2);
        final String _tmpValue3;
        _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        _item.setValue3(_tmpValue3);
        final String _tmpValue7;
        _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        _item.setValue7(_tmpValue7);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _item.setSensors(_tmpSensors);
        final String _tmpStatusCMD;
        _tmpStatusCMD = _cursor.getString(_cursorIndexOfStatusCMD);
        _item.setStatusCMD(_tmpStatusCMD);
        final String _tmpTrackingOn;
        _tmpTrackingOn = _cursor.getString(_cursorIndexOfTrackingOn);
        _item.setTrackingOn(_tmpTrackingOn);
        final String _tmpBattery2;
        _tmpBattery2 = _cursor.getString(_cursorIndexOfBattery2);
        _item.setBattery2(_tmpBattery2);
        final String _tmpVehNewTable;
        _tmpVehNewTable = _cursor.getString(_cursorIndexOfVehNewTable);
        _item.setVehNewTable(_tmpVehNewTable);
        final String _tmpVehPassword;
        _tmpVehPassword = _cursor.getString(_cursorIndexOfVehPassword);
        _item.setVehPassword(_tmpVehPassword);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpZones;
        _tmpZones = _cursor.getString(_cursorIndexOfZones);
        _item.setZones(_tmpZones);
        final String _tmpFltName2;
        _tmpFltName2 = _cursor.getString(_cursorIndexOfFltName2);
        _item.setFltName2(_tmpFltName2);
        final String _tmpValue5;
        _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        _item.setValue5(_tmpValue5);
        final String _tmpBatteryAvrg;
        _tmpBatteryAvrg = _cursor.getString(_cursorIndexOfBatteryAvrg);
        _item.setBatteryAvrg(_tmpBatteryAvrg);
        final String _tmpVehDateTimeUTC;
        _tmpVehDateTimeUTC = _cursor.getString(_cursorIndexOfVehDateTimeUTC);
        _item.setVehDateTimeUTC(_tmpVehDateTimeUTC);
        final String _tmpVehDBServer;
        _tmpVehDBServer = _cursor.getString(_cursorIndexOfVehDBServer);
        _item.setVehDBServer(_tmpVehDBServer);
        final String _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLastUpdate(_tmpLastUpdate);
        final String _tmpValue4;
        _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        _item.setValue4(_tmpValue4);
        final String _tmpSTATUSDEVICE;
        _tmpSTATUSDEVICE = _cursor.getString(_cursorIndexOfSTATUSDEVICE);
        _item.setSTATUSDEVICE(_tmpSTATUSDEVICE);
        final String _tmpVehMapID;
        _tmpVehMapID = _cursor.getString(_cursorIndexOfVehMapID);
        _item.setVehMapID(_tmpVehMapID);
        final String _tmpVehTag;
        _tmpVehTag = _cursor.getString(_cursorIndexOfVehTag);
        _item.setVehTag(_tmpVehTag);
        final String _tmpLastOn;
        _tmpLastOn = _cursor.getString(_cursorIndexOfLastOn);
        _item.setLastOn(_tmpLastOn);
        final String _tmpLastOff;
        _tmpLastOff = _cursor.getString(_cursorIndexOfLastOff);
        _item.setLastOff(_tmpLastOff);
        final String _tmpLastIdleStop;
        _tmpLastIdleStop = _cursor.getString(_cursorIndexOfLastIdleStop);
        _item.setLastIdleStop(_tmpLastIdleStop);
        final String _tmpVehImgPath;
        _tmpVehImgPath = _cursor.getString(_cursorIndexOfVehImgPath);
        _item.setVehImgPath(_tmpVehImgPath);
        final String _tmpMSGID;
        _tmpMSGID = _cursor.getString(_cursorIndexOfMSGID);
        _item.setMSGID(_tmpMSGID);
        final String _tmpVhpSpeedMeasure;
        _tmpVhpSpeedMeasure = _cursor.getString(_cursorIndexOfVhpSpeedMeasure);
        _item.setVhpSpeedMeasure(_tmpVhpSpeedMeasure);
        final String _tmpVhpLenghtMeasure;
        _tmpVhpLenghtMeasure = _cursor.getString(_cursorIndexOfVhpLenghtMeasure);
        _item.setVhpLenghtMeasure(_tmpVhpLenghtMeasure);
        final String _tmpMfcFuelType;
        _tmpMfcFuelType = _cursor.getString(_cursorIndexOfMfcFuelType);
        _item.setMfcFuelType(_tmpMfcFuelType);
        final String _tmpMfcFuelMeasure;
        _tmpMfcFuelMeasure = _cursor.getString(_cursorIndexOfMfcFuelMeasure);
        _item.setMfcFuelMeasure(_tmpMfcFuelMeasure);
        final String _tmpVehLanguage;
        _tmpVehLanguage = _cursor.getString(_cursorIndexOfVehLanguage);
        _item.setVehLanguage(_tmpVehLanguage);
        final String _tmpMphCamera;
        _tmpMphCamera = _cursor.getString(_cursorIndexOfMphCamera);
        _item.setMphCamera(_tmpMphCamera);
        final String _tmpVhuNotificationView;
        _tmpVhuNotificationView = _cursor.getString(_cursorIndexOfVhuNotificationView);
        _item.setVhuNotificationView(_tmpVhuNotificationView);
        final String _tmpVhuUserID;
        _tmpVhuUserID = _cursor.getString(_cursorIndexOfVhuUserID);
        _item.setVhuUserID(_tmpVhuUserID);
        final String _tmpSuspended;
        _tmpSuspended = _cursor.getString(_cursorIndexOfSuspended);
        _item.setSuspended(_tmpSuspended);
        final String _tmpFileID;
        _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        _item.setFileID(_tmpFileID);
        final String _tmpVehImgPath1;
        _tmpVehImgPath1 = _cursor.getString(_cursorIndexOfVehImgPath1);
        _item.setVehImgPath1(_tmpVehImgPath1);
        final String _tmpFltName;
        _tmpFltName = _cursor.getString(_cursorIndexOfFltName);
        _item.setFltName(_tmpFltName);
        // The item is appended only after all 61 fields are set. If reading any column throws, no
        // partly filled object ends up in the list, because the exception leaves the method.
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the cursor is closed and the
      // query released before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor frees the result set it holds.
      _cursor.close();
      // Returns the pooled query object for reuse. It runs after the cursor is closed, because the
      // cursor was produced from this statement.
      _statement.release();
    }
  }

  // Despite its parameter name, this method matches the text column VEHID, not the integer id key.
  // It returns the first matching row as a new DataMobileConsole, or null when nothing matches.
  @Override
  public DataMobileConsole findById(String id) {
    // The comparison uses LIKE, not =, so % and _ in the argument act as wildcards. For example,
    // "12%" matches both "123" and "12AB". SQLite's default LIKE also ignores ASCII case, so "ab1"
    // matches a stored "AB1".
    final String _sql = "SELECT * FROM DataMobileConsole WHERE VEHID LIKE ?";
    // The pooled query is acquired with room for one bind argument, which must be filled before
    // DBUtil.query runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. VEHID LIKE NULL is never true, so a null id matches no
    // row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs with the argument already bound. As in getAll, the following work sits inside
    // try so the cursor and query are released on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same by-name column lookup as in getAll. Any missing column throws here, even when the
      // query matched no rows.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVEHID = _cursor.getColumnIndexOrThrow("VEHID");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEH_LCNS");
      final int _cursorIndexOfVEHNAM = _cursor.getColumnIndexOrThrow("VEH_NAM");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("Fecha");
      final int _cursorIndexOfFechaInsert = _cursor.getColumnIndexOrThrow("FechaInsert");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfWayPoint = _cursor.getColumnIndexOrThrow("WayPoint");
      final int _cursorIndexOfVelocidad = _cursor.getColumnIndexOrThrow("Velocidad");
      final int _cursorIndexOfRumbo = _cursor.getColumnIndexOrThrow("Rumbo");
      final int _cursorIndexOfGPSFix = _cursor.getColumnIndexOrThrow("GPSFix");
      final int _cursorIndexOfTraking = _cursor.getColumnIndexOrThrow("Traking");
      final int _cursorIndexOfHashTableID = _cursor.getColumnIndexOrThrow("HashTableID");
      final int _cursorIndexOfLastLog = _cursor.getColumnIndexOrThrow("LastLog");
      final int _cursorIndexOfMSG = _cursor.getColumnIndexOrThrow("MSG");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("Heading");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("DeviceID");
      final int _cursorIndexOfTChat = _cursor.getColumnIndexOrThrow("TChat");
      final int _cursorIndexOfPax = _cursor.getColumnIndexOrThrow("Pax");
      final int _cursorIndexOfStateIgnition = _cursor.getColumnIndexOrThrow("StateIgnition");
      final int _cursorIndexOfDistanceCMD = _cursor.getColumnIndexOrThrow("DistanceCMD");
      final int _cursorIndexOfValue2 = _cursor.getColumnIndexOrThrow("Value2");
      final int _cursorIndexOfValue3 = _cursor.getColumnIndexOrThrow("Value3");
      final int _cursorIndexOfValue7 = _cursor.getColumnIndexOrThrow("Value7");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("Sensors");
      final int _cursorIndexOfStatusCMD = _cursor.getColumnIndexOrThrow("StatusCMD");
      final int _cursorIndexOfTrackingOn = _cursor.getColumnIndexOrThrow("TrackingOn");
      final int _cursorIndexOfBattery2 = _cursor.getColumnIndexOrThrow("Battery2");
      final int _cursorIndexOfVehNewTable = _cursor.getColumnIndexOrThrow("vehNewTable");
      final int _cursorIndexOfVehPassword = _cursor.getColumnIndexOrThrow("vehPassword");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfZones = _cursor.getColumnIndexOrThrow("Zones");
      final int _cursorIndexOfFltName2 = _cursor.getColumnIndexOrThrow("fltName2");
      final int _cursorIndexOfValue5 = _cursor.getColumnIndexOrThrow("Value5");
      final int _cursorIndexOfBatteryAvrg = _cursor.getColumnIndexOrThrow("BatteryAvrg");
      final int _cursorIndexOfVehDateTimeUTC = _cursor.getColumnIndexOrThrow("vehDateTimeUTC");
      final int _cursorIndexOfVehDBServer = _cursor.getColumnIndexOrThrow("vehDBServer");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("LastUpdate");
      final int _cursorIndexOfValue4 = _cursor.getColumnIndexOrThrow("Value4");
      final int _cursorIndexOfSTATUSDEVICE = _cursor.getColumnIndexOrThrow("STATUSDEVICE");
      final int _cursorIndexOfVehMapID = _cursor.getColumnIndexOrThrow("vehMapID");
      final int _cursorIndexOfVehTag = _cursor.getColumnIndexOrThrow("vehTag");
      final int _cursorIndexOfLastOn = _cursor.getColumnIndexOrThrow("LastOn");
      final int _cursorIndexOfLastOff = _cursor.getColumnIndexOrThrow("LastOff");
      final int _cursorIndexOfLastIdleStop = _cursor.getColumnIndexOrThrow("LastIdleStop");
      final int _cursorIndexOfVehImgPath = _cursor.getColumnIndexOrThrow("vehImgPath");
      final int _cursorIndexOfMSGID = _cursor.getColumnIndexOrThrow("MSGID");
      final int _cursorIndexOfVhpSpeedMeasure = _cursor.getColumnIndexOrThrow("vhpSpeedMeasure");
      final int _cursorIndexOfVhpLenghtMeasure = _cursor.getColumnIndexOrThrow("vhpLenghtMeasure");
      final int _cursorIndexOfMfcFuelType = _cursor.getColumnIndexOrThrow("mfcFuelType");
      final int _cursorIndexOfMfcFuelMeasure = _cursor.getColumnIndexOrThrow("mfcFuelMeasure");
      final int _cursorIndexOfVehLanguage = _cursor.getColumnIndexOrThrow("vehLanguage");
      final int _cursorIndexOfMphCamera = _cursor.getColumnIndexOrThrow("mphCamera");
      final int _cursorIndexOfVhuNotificationView = _cursor.getColumnIndexOrThrow("vhuNotificationView");
      final int _cursorIndexOfVhuUserID = _cursor.getColumnIndexOrThrow("vhuUserID");
      final int _cursorIndexOfSuspended = _cursor.getColumnIndexOrThrow("Suspended");
      final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("FileID");
      final int _cursorIndexOfVehImgPath1 = _cursor.getColumnIndexOrThrow("vehImgPath1");
      final int _cursorIndexOfFltName = _cursor.getColumnIndexOrThrow("fltName");
      // Declared final without a value so that each branch below must assign it exactly once:
      // either a filled object or null.
      final DataMobileConsole _result;
      // Only the first row is read. When a wildcard or case-insensitive match hits several rows,
      // the rest are ignored, and which one comes first is not fixed, because the query has no
      // ORDER BY.
      if(_cursor.moveToFirst()) {
        // The fields are filled in the same column order and with the same getters as in getAll. A
        // change to the mapping in one method has to be repeated in the other.
        _result = new DataMobileConsole();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVEHID;
        _tmpVEHID = _cursor.getString(_cursorIndexOfVEHID);
        _result.setVEHID(_tmpVEHID);
        final String _tmpVEH_LCNS;
        _tmpVEH_LCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        _result.setVEH_LCNS(_tmpVEH_LCNS);
        final String _tmpVEH_NAM;
        _tmpVEH_NAM = _cursor.getString(_cursorIndexOfVEHNAM);
        _result.setVEH_NAM(_tmpVEH_NAM);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result.setFecha(_tmpFecha);
        final String _tmpFechaInsert;
        _tmpFechaInsert = _cursor.getString(_cursorIndexOfFechaInsert);
        _result.setFechaInsert(_tmpFechaInsert);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpWayPoint;
        _tmpWayPoint = _cursor.getString(_cursorIndexOfWayPoint);
        _result.setWayPoint(_tmpWayPoint);
        final String _tmpVelocidad;
        _tmpVelocidad = _cursor.getString(_cursorIndexOfVelocidad);
        _result.setVelocidad(_tmpVelocidad);
        final String _tmpRumbo;
        _tmpRumbo = _cursor.getString(_cursorIndexOfRumbo);
        _result.setRumbo(_tmpRumbo);
        final String _tmpGPSFix;
        _tmpGPSFix = _cursor.getString(_cursorIndexOfGPSFix);
        _result.setGPSFix(_tmpGPSFix);
        final String _tmpTraking;
        _tmpTraking = _cursor.getString(_cursorIndexOfTraking);
        _result.setTraking(_tmpTraking);
        final String _tmpHashTableID;
        _tmpHashTableID = _cursor.getString(_cursorIndexOfHashTableID);
        _result.setHashTableID(_tmpHashTableID);
        final String _tmpLastLog;
        _tmpLastLog = _cursor.getString(_cursorIndexOfLastLog);
        _result.setLastLog(_tmpLastLog);
        final String _tmpMSG;
        _tmpMSG = _cursor.getString(_cursorIndexOfMSG);
        _result.setMSG(_tmpMSG);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _result.setHeading(_tmpHeading);
        final String _tmpDeviceID;
        _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _result.setDeviceID(_tmpDeviceID);
        final String _tmpTChat;
        _tmpTChat = _cursor.getString(_cursorIndexOfTChat);
        _result.setTChat(_tmpTChat);
        final String _tmpPax;
        _tmpPax = _cursor.getString(_cursorIndexOfPax);
        _result.setPax(_tmpPax);
        final String _tmpStateIgnition;
        _tmpStateIgnition = _cursor.getString(_cursorIndexOfStateIgnition);
        _result.setStateIgnition(_tmpStateIgnition);
        final String _tmpDistanceCMD;
        _tmpDistanceCMD = _cursor.getString(_cursorIndexOfDistanceCMD);
        _result.setDistanceCMD(_tmpDistanceCMD);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _result.setValue2(_tmpValue2);
        final String _tmpValue3;
        _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        _result.setValue3(_tmpValue3);
        final String _tmpValue7;
        _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        _result.setValue7(_tmpValue7);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _result.setSensors(_tmpSensors);
        final String _tmpStatusCMD;
        _tmpStatusCMD = _cursor.getString(_cursorIndexOfStatusCMD);
        _result.setStatusCMD(_tmpStatusCMD);
        final String _tmpTrackingOn;
        _tmpTrackingOn = _cursor.getString(_cursorIndexOfTrackingOn);
        _result.setTrackingOn(_tmpTrackingOn);
        final String _tmpBattery2;
        _tmpBattery2 = _cursor.getString(_cursorIndexOfBattery2);
        _result.setBattery2(_tmpBattery2);
        final String _tmpVehNewTable;
        _tmpVehNewTable = _cursor.getString(_cursorIndexOfVehNewTable);
        _result.setVehNewTable(_tmpVehNewTable);
        final String _tmpVehPassword;
        _tmpVehPassword = _cursor.getString(_cursorIndexOfVehPassword);
        _result.setVehPassword(_tmpVehPassword);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpZones;
        _tmpZones = _cursor.getString(_cursorIndexOfZones);
        _result.setZones(_tmpZones);
        final String _tmpFltName2;
        _tmpFltName2 = _cursor.getString(_cursorIndexOfFltName2);
        _result.setFltName2(_tmpFltName2);
        final String _tmpValue5;
        _tmpValue5 = _cursor.getString(_cursorIndexOfValue5);
        _result.setValue5(_tmpValue5);
        final String _tmpBatteryAvrg;
        _tmpBatteryAvrg = _cursor.getString(_cursorIndexOfBatteryAvrg);
        _result.setBatteryAvrg(_tmpBatteryAvrg);
        final String _tmpVehDateTimeUTC;
        _tmpVehDateTimeUTC = _cursor.getString(_cursorIndexOfVehDateTimeUTC);
        _result.setVehDateTimeUTC(_tmpVehDateTimeUTC);
        final String _tmpVehDBServer;
        _tmpVehDBServer = _cursor.getString(_cursorIndexOfVehDBServer);
        _result.setVehDBServer(_tmpVehDBServer);
        final String _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLastUpdate(_tmpLastUpdate);
        final String _tmpValue4;
        _tmpValue4 = _cursor.getString(_cursorIndexOfValue4);
        _result.setValue4(_tmpValue4);
        final String _tmpSTATUSDEVICE;
        _tmpSTATUSDEVICE = _cursor.getString(_cursorIndexOfSTATUSDEVICE);
        _result.setSTATUSDEVICE(_tmpSTATUSDEVICE);
        final String _tmpVehMapID;
        _tmpVehMapID = _cursor.getString(_cursorIndexOfVehMapID);
        _result.setVehMapID(_tmpVehMapID);
        final String _tmpVehTag;
        _tmpVehTag = _cursor.getString(_cursorIndexOfVehTag);
        _result.setVehTag(_tmpVehTag);
        final String _tmpLastOn;
        _tmpLastOn = _cursor.getString(_cursorIndexOfLastOn);
        _result.setLastOn(_tmpLastOn);
        final String _tmpLastOff;
        _tmpLastOff = _cursor.getString(_cursorIndexOfLastOff);
        _result.setLastOff(_tmpLastOff);
        final String _tmpLastIdleStop;
        _tmpLastIdleStop = _cursor.getString(_cursorIndexOfLastIdleStop);
        _result.setLastIdleStop(_tmpLastIdleStop);
        final String _tmpVehImgPath;
        _tmpVehImgPath = _cursor.getString(_cursorIndexOfVehImgPath);
        _result.setVehImgPath(_tmpVehImgPath);
        final String _tmpMSGID;
        _tmpMSGID = _cursor.getString(_cursorIndexOfMSGID);
        _result.setMSGID(_tmpMSGID);
        final String _tmpVhpSpeedMeasure;
        _tmpVhpSpeedMeasure = _cursor.getString(_cursorIndexOfVhpSpeedMeasure);
        _result.setVhpSpeedMeasure(_tmpVhpSpeedMeasure);
        final String _tmpVhpLenghtMeasure;
        _tmpVhpLenghtMeasure = _cursor.getString(_cursorIndexOfVhpLenghtMeasure);
        _result.setVhpLenghtMeasure(_tmpVhpLenghtMeasure);
        final String _tmpMfcFuelType;
        _tmpMfcFuelType = _cursor.getString(_cursorIndexOfMfcFuelType);
        _result.setMfcFuelType(_tmpMfcFuelType);
        final String _tmpMfcFuelMeasure;
        _tmpMfcFuelMeasure = _cursor.getString(_cursorIndexOfMfcFuelMeasure);
        _result.setMfcFuelMeasure(_tmpMfcFuelMeasure);
        final String _tmpVehLanguage;
        _tmpVehLanguage = _cursor.getString(_cursorIndexOfVehLanguage);
        _result.setVehLanguage(_tmpVehLanguage);
        final String _tmpMphCamera;
        _tmpMphCamera = _cursor.getString(_cursorIndexOfMphCamera);
        _result.setMphCamera(_tmpMphCamera);
        final String _tmpVhuNotificationView;
        _tmpVhuNotificationView = _cursor.getString(_cursorIndexOfVhuNotificationView);
        _result.setVhuNotificationView(_tmpVhuNotificationView);
        final String _tmpVhuUserID;
        _tmpVhuUserID = _cursor.getString(_cursorIndexOfVhuUserID);
        _result.setVhuUserID(_tmpVhuUserID);
        final String _tmpSuspended;
        _tmpSuspended = _cursor.getString(_cursorIndexOfSuspended);
        _result.setSuspended(_tmpSuspended);
        final String _tmpFileID;
        _tmpFileID = _cursor.getString(_cursorIndexOfFileID);
        _result.setFileID(_tmpFileID);
        final String _tmpVehImgPath1;
        _tmpVehImgPath1 = _cursor.getString(_cursorIndexOfVehImgPath1);
        _result.setVehImgPath1(_tmpVehImgPath1);
        final String _tmpFltName;
        _tmpFltName = _cursor.getString(_cursorIndexOfFltName);
        _result.setFltName(_tmpFltName);
      } else {
        // No matching row leaves the result null instead of an empty object, so callers must check
        // for null before reading any field.
        _result = null;
      }
      // Returning here still runs the finally block, so the cursor is closed and the query
      // released before the caller gets the result.
      return _result;
    } finally {
      // Closes the cursor first and then releases the pooled query, the same order getAll uses, on
      // both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
