/*
 * Stores DataMobileDeviceDetail objects in the DataMobileDeviceDetail table of a Room database and
 * reads them back. Each row carries thirteen columns: an integer id and twelve nullable strings.
 * The constructor builds one adapter per write operation and a shared delete-all statement, all
 * tied to the same database. Each public write method runs its single call between
 * beginTransaction and endTransaction and marks success only after the call returns, so a thrown
 * exception leaves the table unchanged. The two reads map every column by name onto a new object
 * through setters, then close the cursor and release the query in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMobileDeviceDetailDao_Impl implements DataMobileDeviceDetailDao {
  // Every adapter and query runs against this database, and every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll; its createQuery and bind must agree on
  // all thirteen parameter positions.
  private final EntityInsertionAdapter __insertionAdapterOfDataMobileDeviceDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataMobileDeviceDetail;

  // Its SQL binds the id twice, once in SET and once in WHERE, so an update never moves a row to
  // another id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataMobileDeviceDetail;

  // One compiled DELETE that deleteAll reuses on each call; every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DataMobileDeviceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataMobileDeviceDetail = new EntityInsertionAdapter<DataMobileDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL rather than 0, so 0 stands for "not yet assigned". Any
        // other id is inserted as given, and a conflicting one replaces the row.
        return "INSERT OR REPLACE INTO `DataMobileDeviceDetail`(`id`,`vehId`,`vehPlate`,`vehName`,`fecha`,`longitude`,`latitude`,`location`,`speed`,`sensors`,`route`,`msg`,`heading`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileDeviceDetail value) {
        // The id gets no null branch, unlike the twelve string columns that follow; bindLong
        // widens it to a long.
        stmt.bindLong(1, value.getId());
        // Each string column follows the same pattern: a null field goes through bindNull, because
        // bindString is never handed a null.
        if (value.getVehId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehId());
        }
        if (value.getVehPlate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehPlate());
        }
        if (value.getVehName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehName());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeed());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSensors());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoute());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsg());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(13);
        } else {
          // Position 13 is the last placeholder of the INSERT. A new column needs a column name, a
          // placeholder and a bind at the next position, all added in step.
          stmt.bindString(13, value.getHeading());
        }
      }
    };
    this.__deletionAdapterOfDataMobileDeviceDetail = new EntityDeletionOrUpdateAdapter<DataMobileDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, and the object's other fields are ignored. An id that matches
        // no row deletes nothing and raises no error.
        return "DELETE FROM `DataMobileDeviceDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileDeviceDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDataMobileDeviceDetail = new EntityDeletionOrUpdateAdapter<DataMobileDeviceDetail>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The exception skips
        // setTransactionSuccessful in update, so the whole batch rolls back.
        return "UPDATE OR ABORT `DataMobileDeviceDetail` SET `id` = ?,`vehId` = ?,`vehPlate` = ?,`vehName` = ?,`fecha` = ?,`longitude` = ?,`latitude` = ?,`location` = ?,`speed` = ?,`sensors` = ?,`route` = ?,`msg` = ?,`heading` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileDeviceDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getVehId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehId());
        }
        if (value.getVehPlate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehPlate());
        }
        if (value.getVehName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehName());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeed());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSensors());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoute());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsg());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeading());
        }
        // Position 14 fills the WHERE clause with the same id as position 1. For example, id 7
        // gives SET id = 7, ... WHERE id = 7.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its values.
        final String _query = "DELETE FROM DataMobileDeviceDetail";
        return _query;
      }
    };
  }

  // A row that breaks a NOT NULL constraint throws out of insert before setTransactionSuccessful,
  // so endTransaction rolls back every row of the batch. An empty array inserts no rows.
  @Override
  public void insertAll(DataMobileDeviceDetail... value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataMobileDeviceDetail.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // insertAll writes no generated id back to the object. An object inserted with id 0 therefore
  // still holds 0 afterwards, and this delete then matches on 0.
  @Override
  public void delete(DataMobileDeviceDetail value) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDataMobileDeviceDetail.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per object inside one transaction. An object whose id
  // matches no row changes nothing without an error, and an empty array updates nothing.
  @Override
  public void update(DataMobileDeviceDetail... value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDataMobileDeviceDetail.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The query has no ORDER BY, so the list follows whatever order the database yields. An empty
  // table gives an empty list, never null.
  @Override
  public List<DataMobileDeviceDetail> getAll() {
    final String _sql = "SELECT * FROM DataMobileDeviceDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if any of
      // these thirteen names is absent from the table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVehId = _cursor.getColumnIndexOrThrow("vehId");
      final int _cursorIndexOfVehPlate = _cursor.getColumnIndexOrThrow("vehPlate");
      final int _cursorIndexOfVehName = _cursor.getColumnIndexOrThrow("vehName");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("sensors");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      // The list is sized from getCount, so it does not need to grow while it is filled.
      final List<DataMobileDeviceDetail> _result = new ArrayList<DataMobileDeviceDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataMobileDeviceDetail _item;
        _item = new DataMobileDeviceDetail();
        final int _tmpId;
        // The id is read as a Java int, so this mapping carries only ids within int range.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVehId;
        // getString returns null for a NULL column, so a field bound as NULL comes back as null.
        _tmpVehId = _cursor.getString(_cursorIndexOfVehId);
        _item.setVehId(_tmpVehId);
        final String _tmpVehPlate;
        _tmpVehPlate = _cursor.getString(_cursorIndexOfVehPlate);
        _item.setVehPlate(_tmpVehPlate);
        final String _tmpVehName;
        _tmpVehName = _cursor.getString(_cursorIndexOfVehName);
        _item.setVehName(_tmpVehName);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _item.setFecha(_tmpFecha);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _item.setSensors(_tmpSensors);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _item.setRoute(_tmpRoute);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even if a column lookup throws, so the cursor is always closed and the query
      // always returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The id is matched with LIKE against the given string. "12" finds the row with id 12, but "1%"
  // can match 1, 10, 12 and so on, and only the first row the cursor yields is returned. A null id
  // binds NULL, which no row matches, so the result is null.
  @Override
  public DataMobileDeviceDetail findById(String id) {
    final String _sql = "SELECT * FROM DataMobileDeviceDetail WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVehId = _cursor.getColumnIndexOrThrow("vehId");
      final int _cursorIndexOfVehPlate = _cursor.getColumnIndexOrThrow("vehPlate");
      final int _cursorIndexOfVehName = _cursor.getColumnIndexOrThrow("vehName");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("sensors");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final DataMobileDeviceDetail _result;
      // moveToFirst is false on an empty result, giving null rather than an exception. Any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DataMobileDeviceDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVehId;
        _tmpVehId = _cursor.getString(_cursorIndexOfVehId);
        _result.setVehId(_tmpVehId);
        final String _tmpVehPlate;
        _tmpVehPlate = _cursor.getString(_cursorIndexOfVehPlate);
        _result.setVehPlate(_tmpVehPlate);
        final String _tmpVehName;
        _tmpVehName = _cursor.getString(_cursorIndexOfVehName);
        _result.setVehName(_tmpVehName);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result.setFecha(_tmpFecha);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _result.setSensors(_tmpSensors);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _result.setRoute(_tmpRoute);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _result.setHeading(_tmpHeading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
