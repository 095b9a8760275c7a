/*
 * Maps DataHST objects to rows of the DataHST SQLite table through Room, with methods to insert,
 * update, delete, delete every row, read all rows and look one up by its `_ID` text column. The
 * constructor builds three entity adapters and one shared statement, all tied to the same
 * RoomDatabase, and each write method runs its helper inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception rolls back the whole call. The two
 * readers run `SELECT *`, look up each column's position by name once, then copy every column into
 * a new DataHST through its setters. Only `id` is bound as a long and read as an int. The other 28
 * columns are bound with bindString or bindNull and read back with getString. The delete-all
 * statement is acquired before use and released in a finally block, and each reader closes its
 * cursor and releases its query in a finally block.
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
 * The adapter fields are declared with raw types, so calls such as insert(value) and handle(value)
 * are unchecked, and this annotation silences those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataHSTDao_Impl implements DataHSTDao {
  // Every adapter, shared statement and query in this class runs against this database, and its
  // transaction methods give each write method all-or-nothing behavior.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE adapter, so an inserted row that clashes on a uniqueness
  // constraint, such as an existing id, first deletes the old row and then takes its place.
  private final EntityInsertionAdapter __insertionAdapterOfDataHST;

  // Holds the delete adapter, which identifies the target row by `id` alone and ignores every
  // other field of the object.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataHST;

  // Holds the UPDATE OR ABORT adapter, which rewrites every column of the row whose `id` matches
  // the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataHST;

  // Holds one reusable DELETE statement with no parameters, which deleteAll borrows with acquire
  // and hands back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds only the adapter objects; each createQuery just returns SQL text, and nothing touches
  // the table until a DAO method runs.
  public DataHSTDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataHST = new EntityInsertionAdapter<DataHST>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `DataHST`(`id`,`_ID`,`Location`,`DateGPS`,`DateInsert`,`Course`,`Vel`,`Mensage`,`DeviceID`,`Value1`,`Latitude`,`Longitude`,`Heading`,`Value2`,`Value3`,`MSGID`,`Value6`,`Value7`,`Distance`,`vehTag`,`Zones`,`VEHLCNS`,`VEHID`,`vehDriverID`,`ImgPath`,`Altitud`,`Sensors`,`GPSFix`,`MSG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column order of the INSERT list above. Example: an
      // object with id 0 binds 0 at position 1, nullif turns it into NULL and SQLite numbers the
      // row. An object with id 7 replaces the stored row 7. A new column needs its name in the
      // query and a bind at the matching position.
      @Override
      public void bind(SupportSQLiteStatement stmt, DataHST value) {
        stmt.bindLong(1, value.getId());
        // Every String field is checked first because bindString rejects a null value; bindNull
        // stores SQL NULL, which getString later reads back as null.
        if (value.get_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_ID());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getDateGPS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateGPS());
        }
        if (value.getDateInsert() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateInsert());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourse());
        }
        if (value.getVel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVel());
        }
        if (value.getMensage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMensage());
        }
        if (value.getDeviceID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceID());
        }
        if (value.getValue1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue1());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeading());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue3());
        }
        if (value.getMSGID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMSGID());
        }
        if (value.getValue6() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValue6());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getValue7());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDistance());
        }
        if (value.getVehTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVehTag());
        }
        if (value.getZones() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZones());
        }
        if (value.getVEHLCNS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVEHLCNS());
        }
        if (value.getVEHID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVEHID());
        }
        if (value.getVehDriverID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVehDriverID());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImgPath());
        }
        if (value.getAltitud() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAltitud());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSensors());
        }
        if (value.getGPSFix() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGPSFix());
        }
        // MSG is the 29th and last placeholder, so the INSERT count of 29 values matches 29 column
        // names.
        if (value.getMSG() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMSG());
        }
      }
    };
    // Deletion adapter: only the id is bound, so two objects with the same id but different
    // contents delete the same row.
    this.__deletionAdapterOfDataHST = new EntityDeletionOrUpdateAdapter<DataHST>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataHST` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataHST value) {
        // An object still holding id 0 after insertAll matches nothing that insertAll stored,
        // since SQLite numbered that row and insertAll returns no ids.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: with OR ABORT, a constraint violation makes the statement throw, which in
    // update() skips setTransactionSuccessful and rolls the batch back.
    this.__updateAdapterOfDataHST = new EntityDeletionOrUpdateAdapter<DataHST>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats `id`, bound from the same value as the WHERE clause, so an update
        // never changes a row's key.
        return "UPDATE OR ABORT `DataHST` SET `id` = ?,`_ID` = ?,`Location` = ?,`DateGPS` = ?,`DateInsert` = ?,`Course` = ?,`Vel` = ?,`Mensage` = ?,`DeviceID` = ?,`Value1` = ?,`Latitude` = ?,`Longitude` = ?,`Heading` = ?,`Value2` = ?,`Value3` = ?,`MSGID` = ?,`Value6` = ?,`Value7` = ?,`Distance` = ?,`vehTag` = ?,`Zones` = ?,`VEHLCNS` = ?,`VEHID` = ?,`vehDriverID` = ?,`ImgPath` = ?,`Altitud` = ?,`Sensors` = ?,`GPSFix` = ?,`MSG` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataHST value) {
        // Positions 1 to 29 match the INSERT bind, but here id is not passed through nullif, so an
        // object with id 0 targets a stored row with id 0 rather than creating one.
        stmt.bindLong(1, value.getId());
        if (value.get_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_ID());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getDateGPS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateGPS());
        }
        if (value.getDateInsert() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateInsert());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourse());
        }
        if (value.getVel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVel());
        }
        if (value.getMensage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMensage());
        }
        if (value.getDeviceID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceID());
        }
        if (value.getValue1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue1());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeading());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue3());
        }
        if (value.getMSGID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMSGID());
        }
        if (value.getValue6() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValue6());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getValue7());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDistance());
        }
        if (value.getVehTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVehTag());
        }
        if (value.getZones() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZones());
        }
        if (value.getVEHLCNS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVEHLCNS());
        }
        if (value.getVEHID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVEHID());
        }
        if (value.getVehDriverID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVehDriverID());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImgPath());
        }
        if (value.getAltitud() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAltitud());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSensors());
        }
        if (value.getGPSFix() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGPSFix());
        }
        if (value.getMSG() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMSG());
        }
        // Position 30 is the WHERE `id` value. Example: an object with id 5 runs SET id=5,… WHERE
        // id=5. If no row has id 5, zero rows change and no error is raised.
        stmt.bindLong(30, value.getId());
      }
    };
    // Shared statement for deleteAll, compiled once and reused across calls through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it removes every row of the table.
        final String _query = "DELETE FROM DataHST";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DataHST... value) {
    // All rows of one call share a transaction, so if any insert fails (a NOT NULL
    // constraint) the exception skips setTransactionSuccessful and endTransaction rolls
    // back every row of that call. An empty array commits nothing. Nothing is returned, so callers
    // don't learn the row ids SQLite assigns to rows inserted with id 0.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per array element, in order. Two elements with
      // id 3 in one call leave only the second one stored, because REPLACE removes the first.
      __insertionAdapterOfDataHST.insert(value);
      // Reached only after every element was inserted without throwing; only then does
      // endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, committing if the transaction was marked
      // successful and rolling back otherwise.
      __db.endTransaction();
    }
  }

  // Removes a single row by the object's id inside its own transaction, so it can join an outer
  // transaction that the caller opened on the same database.
  @Override
  public void delete(final DataHST value) {
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE. The count of deleted rows is discarded, so deleting a
      // missing id passes silently.
      __deletionAdapterOfDataHST.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every element in one transaction; if any UPDATE throws, rows already updated in this
  // call are rolled back with it.
  @Override
  public void update(final DataHST... value) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element. The number of matched rows is discarded, so callers
      // cannot tell whether an id existed.
      __updateAdapterOfDataHST.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired outside the try block but released in finally after endTransaction,
  // so it goes back to the shared holder even when the delete throws.
  @Override
  public void deleteAll() {
    // May hand back the same compiled statement that an earlier call used, which is why it must
    // always be released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored, so an empty table commits without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row into memory at once. With no ORDER BY, the list order is whatever SQLite
  // returns, and an empty table gives an empty list, not null.
  @Override
  public List<DataHST> getAll() {
    final String _sql = "SELECT * FROM DataHST";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each getColumnIndexOrThrow call runs once before the loop and throws
      // IllegalArgumentException if the result set lacks that column, so the table's columns must
      // include every name mapped here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // `_ID` is a separate text column from the numeric `id` key, and findById searches on it.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfDateGPS = _cursor.getColumnIndexOrThrow("DateGPS");
      final int _cursorIndexOfDateInsert = _cursor.getColumnIndexOrThrow("DateInsert");
      final int _cursorIndexOfCourse = _cursor.getColumnIndexOrThrow("Course");
      final int _cursorIndexOfVel = _cursor.getColumnIndexOrThrow("Vel");
      final int _cursorIndexOfMensage = _cursor.getColumnIndexOrThrow("Mensage");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("DeviceID");
      final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("Value1");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("Heading");
      final int _cursorIndexOfValue2 = _cursor.getColumnIndexOrThrow("Value2");
      final int _cursorIndexOfValue3 = _cursor.getColumnIndexOrThrow("Value3");
      final int _cursorIndexOfMSGID = _cursor.getColumnIndexOrThrow("MSGID");
      final int _cursorIndexOfValue6 = _cursor.getColumnIndexOrThrow("Value6");
      final int _cursorIndexOfValue7 = _cursor.getColumnIndexOrThrow("Value7");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("Distance");
      final int _cursorIndexOfVehTag = _cursor.getColumnIndexOrThrow("vehTag");
      final int _cursorIndexOfZones = _cursor.getColumnIndexOrThrow("Zones");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEHLCNS");
      final int _cursorIndexOfVEHID = _cursor.getColumnIndexOrThrow("VEHID");
      final int _cursorIndexOfVehDriverID = _cursor.getColumnIndexOrThrow("vehDriverID");
      final int _cursorIndexOfImgPath = _cursor.getColumnIndexOrThrow("ImgPath");
      final int _cursorIndexOfAltitud = _cursor.getColumnIndexOrThrow("Altitud");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("Sensors");
      final int _cursorIndexOfGPSFix = _cursor.getColumnIndexOrThrow("GPSFix");
      final int _cursorIndexOfMSG = _cursor.getColumnIndexOrThrow("MSG");
      // The list is sized from the row count so that adding every row never forces it to grow.
      final List<DataHST> _result = new ArrayList<DataHST>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataHST _item;
        _item = new DataHST();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp_ID;
        // getString returns null for a NULL column, so a field stored through bindNull comes back
        // as null, keeping inserts and reads symmetric.
        _tmp_ID = _cursor.getString(_cursorIndexOfID);
        _item.set_ID(_tmp_ID);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpDateGPS;
        _tmpDateGPS = _cursor.getString(_cursorIndexOfDateGPS);
        _item.setDateGPS(_tmpDateGPS);
        final String _tmpDateInsert;
        _tmpDateInsert = _cursor.getString(_cursorIndexOfDateInsert);
        _item.setDateInsert(_tmpDateInsert);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        _item.setCourse(_tmpCourse);
        final String _tmpVel;
        _tmpVel = _cursor.getString(_cursorIndexOfVel);
        _item.setVel(_tmpVel);
        final String _tmpMensage;
        _tmpMensage = _cursor.getString(_cursorIndexOfMensage);
        _item.setMensage(_tmpMensage);
        final String _tmpDeviceID;
        _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _item.setDeviceID(_tmpDeviceID);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        _item.setValue1(_tmpValue1);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _item.setValue2(_tmpValue2);
        final String _tmpValue3;
        _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        _item.setValue3(_tmpValue3);
        final String _tmpMSGID;
        _tmpMSGID = _cursor.getString(_cursorIndexOfMSGID);
        _item.setMSGID(_tmpMSGID);
        final String _tmpValue6;
        _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        _item.setValue6(_tmpValue6);
        final String _tmpValue7;
        _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        _item.setValue7(_tmpValue7);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpVehTag;
        _tmpVehTag = _cursor.getString(_cursorIndexOfVehTag);
        _item.setVehTag(_tmpVehTag);
        final String _tmpZones;
        _tmpZones = _cursor.getString(_cursorIndexOfZones);
        _item.setZones(_tmpZones);
        final String _tmpVEHLCNS;
        _tmpVEHLCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        _item.setVEHLCNS(_tmpVEHLCNS);
        final String _tmpVEHID;
        _tmpVEHID = _cursor.getString(_cursorIndexOfVEHID);
        _item.setVEHID(_tmpVEHID);
        final String _tmpVehDriverID;
        _tmpVehDriverID = _cursor.getString(_cursorIndexOfVehDriverID);
        _item.setVehDriverID(_tmpVehDriverID);
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        _item.setImgPath(_tmpImgPath);
        final String _tmpAltitud;
        _tmpAltitud = _cursor.getString(_cursorIndexOfAltitud);
        _item.setAltitud(_tmpAltitud);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _item.setSensors(_tmpSensors);
        final String _tmpGPSFix;
        _tmpGPSFix = _cursor.getString(_cursorIndexOfGPSFix);
        _item.setGPSFix(_tmpGPSFix);
        final String _tmpMSG;
        _tmpMSG = _cursor.getString(_cursorIndexOfMSG);
        _item.setMSG(_tmpMSG);
        // Each row becomes a new DataHST object, and no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and this finally block also runs
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches with LIKE, not `=`, so the argument acts as a pattern: `%` and `_` are wildcards and
  // ASCII letters compare case-insensitively by SQLite default. Example: "ab%" matches "AB12".
  // Only the first matching row is returned, and with no ORDER BY, which one that is goes
  // unspecified when several match.
  @Override
  public DataHST findById(final String ID) {
    final String _sql = "SELECT * FROM DataHST WHERE _ID LIKE ?";
    // One bind argument, for the single placeholder in the LIKE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, and `_ID LIKE NULL` is never true, so the method then returns null.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfDateGPS = _cursor.getColumnIndexOrThrow("DateGPS");
      final int _cursorIndexOfDateInsert = _cursor.getColumnIndexOrThrow("DateInsert");
      final int _cursorIndexOfCourse = _cursor.getColumnIndexOrThrow("Course");
      final int _cursorIndexOfVel = _cursor.getColumnIndexOrThrow("Vel");
      final int _cursorIndexOfMensage = _cursor.getColumnIndexOrThrow("Mensage");
      final int _cursorIndexOfDeviceID = _cursor.getColumnIndexOrThrow("DeviceID");
      final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("Value1");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("Heading");
      final int _cursorIndexOfValue2 = _cursor.getColumnIndexOrThrow("Value2");
      final int _cursorIndexOfValue3 = _cursor.getColumnIndexOrThrow("Value3");
      final int _cursorIndexOfMSGID = _cursor.getColumnIndexOrThrow("MSGID");
      final int _cursorIndexOfValue6 = _cursor.getColumnIndexOrThrow("Value6");
      final int _cursorIndexOfValue7 = _cursor.getColumnIndexOrThrow("Value7");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("Distance");
      final int _cursorIndexOfVehTag = _cursor.getColumnIndexOrThrow("vehTag");
      final int _cursorIndexOfZones = _cursor.getColumnIndexOrThrow("Zones");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEHLCNS");
      final int _cursorIndexOfVEHID = _cursor.getColumnIndexOrThrow("VEHID");
      final int _cursorIndexOfVehDriverID = _cursor.getColumnIndexOrThrow("vehDriverID");
      final int _cursorIndexOfImgPath = _cursor.getColumnIndexOrThrow("ImgPath");
      final int _cursorIndexOfAltitud = _cursor.getColumnIndexOrThrow("Altitud");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("Sensors");
      final int _cursorIndexOfGPSFix = _cursor.getColumnIndexOrThrow("GPSFix");
      final int _cursorIndexOfMSG = _cursor.getColumnIndexOrThrow("MSG");
      final DataHST _result;
      // moveToFirst is false when no row matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new DataHST();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp_ID;
        _tmp_ID = _cursor.getString(_cursorIndexOfID);
        _result.set_ID(_tmp_ID);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpDateGPS;
        _tmpDateGPS = _cursor.getString(_cursorIndexOfDateGPS);
        _result.setDateGPS(_tmpDateGPS);
        final String _tmpDateInsert;
        _tmpDateInsert = _cursor.getString(_cursorIndexOfDateInsert);
        _result.setDateInsert(_tmpDateInsert);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        _result.setCourse(_tmpCourse);
        final String _tmpVel;
        _tmpVel = _cursor.getString(_cursorIndexOfVel);
        _result.setVel(_tmpVel);
        final String _tmpMensage;
        _tmpMensage = _cursor.getString(_cursorIndexOfMensage);
        _result.setMensage(_tmpMensage);
        final String _tmpDeviceID;
        _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
        _result.setDeviceID(_tmpDeviceID);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        _result.setValue1(_tmpValue1);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _result.setHeading(_tmpHeading);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _result.setValue2(_tmpValue2);
        final String _tmpValue3;
        _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        _result.setValue3(_tmpValue3);
        final String _tmpMSGID;
        _tmpMSGID = _cursor.getString(_cursorIndexOfMSGID);
        _result.setMSGID(_tmpMSGID);
        final String _tmpValue6;
        _tmpValue6 = _cursor.getString(_cursorIndexOfValue6);
        _result.setValue6(_tmpValue6);
        final String _tmpValue7;
        _tmpValue7 = _cursor.getString(_cursorIndexOfValue7);
        _result.setValue7(_tmpValue7);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpVehTag;
        _tmpVehTag = _cursor.getString(_cursorIndexOfVehTag);
        _result.setVehTag(_tmpVehTag);
        final String _tmpZones;
        _tmpZones = _cursor.getString(_cursorIndexOfZones);
        _result.setZones(_tmpZones);
        final String _tmpVEHLCNS;
        _tmpVEHLCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        _result.setVEHLCNS(_tmpVEHLCNS);
        final String _tmpVEHID;
        _tmpVEHID = _cursor.getString(_cursorIndexOfVEHID);
        _result.setVEHID(_tmpVEHID);
        final String _tmpVehDriverID;
        _tmpVehDriverID = _cursor.getString(_cursorIndexOfVehDriverID);
        _result.setVehDriverID(_tmpVehDriverID);
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        _result.setImgPath(_tmpImgPath);
        final String _tmpAltitud;
        _tmpAltitud = _cursor.getString(_cursorIndexOfAltitud);
        _result.setAltitud(_tmpAltitud);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _result.setSensors(_tmpSensors);
        final String _tmpGPSFix;
        _tmpGPSFix = _cursor.getString(_cursorIndexOfGPSFix);
        _result.setGPSFix(_tmpGPSFix);
        final String _tmpMSG;
        _tmpMSG = _cursor.getString(_cursorIndexOfMSG);
        _result.setMSG(_tmpMSG);
      } else {
        // Callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or
      // reading threw.
      _cursor.close();
      _statement.release();
    }
  }
}
