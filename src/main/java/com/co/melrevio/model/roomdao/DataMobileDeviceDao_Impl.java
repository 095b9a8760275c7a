/*
 * Implements DataMobileDeviceDao for the DataMobileDevice table on a Room database: it inserts or
 * replaces rows, deletes or updates them by id, clears the table, reads every row, and looks one
 * up by id. The constructor builds the insert, delete, update and delete-all statements once, and
 * the DAO methods reuse them through the shared database. Each write runs inside its own
 * transaction, so a failure leaves the table unchanged. Reads turn each cursor row into a new
 * DataMobileDevice, column by column through its setters. The id is the only integer column; every
 * other field is stored as text, with a Java null written and read back as SQL NULL.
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

@SuppressWarnings("unchecked")
public final class DataMobileDeviceDao_Impl implements DataMobileDeviceDao {
  /**
   * Database that every adapter and query here runs against; each write method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter; its statement text and parameter binding are defined in the
   * constructor below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDataMobileDevice;

  /**
   * Deletion adapter whose statement matches rows on id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataMobileDevice;

  /**
   * Update adapter that rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataMobileDevice;

  /**
   * Shared statement reused across deleteAll calls; each acquire must be paired with a release so
   * it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DataMobileDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataMobileDevice = new EntityInsertionAdapter<DataMobileDevice>(__db) {
      public String createQuery() {
        // nullif turns an id of 0 into NULL. With an integer primary key, SQLite then assigns the
        // next rowid, so unsaved objects with the default 0 do not collide. OR REPLACE makes a
        // duplicate id replace the existing row.
        return "INSERT OR REPLACE INTO `DataMobileDevice`(`id`,`vehId`,`vehPlate`,`longitude`,`latitude`,`location`,`sensors`,`speed`,`route`,`msg`,`heading`,`deployed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indices 1 to 12 follow the column order in createQuery above, so adding or
      // reordering a column means renumbering every bind call. The id is bound as a long; each
      // text field binds NULL when the getter returns null and the string otherwise.
      public void bind(SupportSQLiteStatement stmt, DataMobileDevice value) {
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
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSensors());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeed());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoute());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsg());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeading());
        }
        if (value.getDeployed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeployed());
        }
      }
    };
    // Only the id is bound, so the other fields of the object are ignored. An object that was
    // inserted with id 0 and never read back still carries 0, so passing it here will not match
    // its stored row.
    this.__deletionAdapterOfDataMobileDevice = new EntityDeletionOrUpdateAdapter<DataMobileDevice>(__db) {
      public String createQuery() {
        return "DELETE FROM `DataMobileDevice` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, DataMobileDevice value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint conflict abort the statement and throw, and update() then rolls
    // back. An object whose id matches no row updates nothing and raises no error.
    this.__updateAdapterOfDataMobileDevice = new EntityDeletionOrUpdateAdapter<DataMobileDevice>(__db) {
      public String createQuery() {
        return "UPDATE OR ABORT `DataMobileDevice` SET `id` = ?,`vehId` = ?,`vehPlate` = ?,`longitude` = ?,`latitude` = ?,`location` = ?,`sensors` = ?,`speed` = ?,`route` = ?,`msg` = ?,`heading` = ?,`deployed` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, DataMobileDevice value) {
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
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getSensors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSensors());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeed());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoute());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsg());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeading());
        }
        if (value.getDeployed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeployed());
        }
        // Parameter 13 is the WHERE id, bound from the same getter as parameter 1, so the row is
        // found by its current id and the id itself stays unchanged.
        stmt.bindLong(13, value.getId());
      }
    };
    // No WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM DataMobileDevice";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(DataMobileDevice... value) {
    // If any element throws, for example on a NOT NULL constraint,
    // setTransactionSuccessful is skipped. endTransaction then rolls back the whole batch, so no
    // partial inserts remain.
    __db.beginTransaction();
    try {
      // With an empty varargs array nothing is inserted and the empty transaction still commits.
      __insertionAdapterOfDataMobileDevice.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DataMobileDevice value) {
    __db.beginTransaction();
    try {
      // Deletes at most the one row whose id equals value's id; a missing row is not an error.
      __deletionAdapterOfDataMobileDevice.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DataMobileDevice... value) {
    __db.beginTransaction();
    try {
      // Elements are updated in array order within one transaction, so a failure on a later
      // element also undoes the earlier ones.
      __updateAdapterOfDataMobileDevice.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it goes back for reuse even when the delete throws.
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

  @Override
  public List<DataMobileDevice> getAll() {
    final String _sql = "SELECT * FROM DataMobileDevice";
    // The zero is the number of bind arguments; the query object is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, so a schema that no
      // longer matches the entity fails here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVehId = _cursor.getColumnIndexOrThrow("vehId");
      final int _cursorIndexOfVehPlate = _cursor.getColumnIndexOrThrow("vehPlate");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("sensors");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfDeployed = _cursor.getColumnIndexOrThrow("deployed");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<DataMobileDevice> _result = new ArrayList<DataMobileDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataMobileDevice _item;
        _item = new DataMobileDevice();
        final int _tmpId;
        // The id is read with getInt, so a NULL in this column would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVehId;
        // getString returns null for a NULL column, so fields that were bound as NULL on insert
        // are read back as null.
        _tmpVehId = _cursor.getString(_cursorIndexOfVehId);
        _item.setVehId(_tmpVehId);
        final String _tmpVehPlate;
        _tmpVehPlate = _cursor.getString(_cursorIndexOfVehPlate);
        _item.setVehPlate(_tmpVehPlate);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _item.setSensors(_tmpSensors);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _item.setRoute(_tmpRoute);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final String _tmpDeployed;
        _tmpDeployed = _cursor.getString(_cursorIndexOfDeployed);
        _item.setDeployed(_tmpDeployed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataMobileDevice findById(String id) {
    // The id is matched with LIKE, not =, so the argument is a pattern: % and _ act as wildcards.
    // For example, "7" matches only id 7, while "1_" matches ids 10 through 19. There is no ORDER
    // BY, so when several rows match, which one is returned is not defined.
    final String _sql = "SELECT * FROM DataMobileDevice WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and LIKE NULL matches no row, so the method then returns null.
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
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfSensors = _cursor.getColumnIndexOrThrow("sensors");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
      final int _cursorIndexOfDeployed = _cursor.getColumnIndexOrThrow("deployed");
      final DataMobileDevice _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DataMobileDevice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVehId;
        _tmpVehId = _cursor.getString(_cursorIndexOfVehId);
        _result.setVehId(_tmpVehId);
        final String _tmpVehPlate;
        _tmpVehPlate = _cursor.getString(_cursorIndexOfVehPlate);
        _result.setVehPlate(_tmpVehPlate);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpSensors;
        _tmpSensors = _cursor.getString(_cursorIndexOfSensors);
        _result.setSensors(_tmpSensors);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _result.setRoute(_tmpRoute);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _result.setHeading(_tmpHeading);
        final String _tmpDeployed;
        _tmpDeployed = _cursor.getString(_cursorIndexOfDeployed);
        _result.setDeployed(_tmpDeployed);
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
