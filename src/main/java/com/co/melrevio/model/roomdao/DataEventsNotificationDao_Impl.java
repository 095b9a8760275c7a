/*
 * Stores, changes and reads DataEventsNotifications rows through Room on the given RoomDatabase.
 * The constructor builds the insert, update and two delete adapters plus a pooled delete-all
 * statement; the insert and update adapters share bindEvent for column order. Each public write
 * runs its adapter inside a transaction that is committed only if no exception escaped. Reads go
 * through pooled RoomSQLiteQuery objects and readEvent, closing the cursor and releasing the query
 * in finally.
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
 * Data access for the DataEventsNotifications table that DaoDatabase_Impl creates. delete() with a
 * DataUser, as the DAO declares, removes that row from the DataUser table.
 */
@SuppressWarnings("unchecked")
public final class DataEventsNotificationDao_Impl implements DataEventsNotificationDao {
  private final RoomDatabase db;

  /**
   * nullif(?, 0) sends an id of 0 as NULL and keeps any other id. OR REPLACE overwrites an
   * existing row with the same id instead of failing the insert.
   */
  private final EntityInsertionAdapter insertionAdapterOfDataEventsNotifications;

  /**
   * Only the DataUser id is bound, so the other fields of the passed object play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataUser;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataEventsNotifications;

  /**
   * Update adapter: bindEvent fills parameters 1 to 6, and parameter 7, the WHERE key, gets the
   * same id, so each object rewrites only its own row. An id with no stored row changes nothing,
   * and OR ABORT stops on a constraint clash.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfDataEventsNotifications;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DataEventsNotificationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDataEventsNotifications = new EntityInsertionAdapter<DataEventsNotifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataEventsNotifications`(`id`,`device`,`message`,`date`,`statusViewed`,`vehId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEventsNotifications value) {
        bindEvent(stmt, value);
      }
    };
    this.deletionAdapterOfDataUser = new EntityDeletionOrUpdateAdapter<DataUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataUser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deletionAdapterOfDataEventsNotifications = new EntityDeletionOrUpdateAdapter<DataEventsNotifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataEventsNotifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEventsNotifications value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfDataEventsNotifications = new EntityDeletionOrUpdateAdapter<DataEventsNotifications>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DataEventsNotifications` SET `id` = ?,`device` = ?,`message` = ?,`date` = ?,`statusViewed` = ?,`vehId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEventsNotifications value) {
        bindEvent(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataEventsNotifications";
        return _query;
      }
    };
  }

  /**
   * Parameter order matches both the insert and the update SQL: 1 id, 2 device, 3 message, 4 date,
   * 5 statusViewed, 6 vehId. Null strings are bound as SQL NULL, and statusViewed is stored as an
   * integer, true as 1 and false as 0.
   */
  private static void bindEvent(SupportSQLiteStatement stmt, DataEventsNotifications value) {
    stmt.bindLong(1, value.getId());
    if (value.getDevice() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getDevice());
    }
    if (value.getMessage() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getMessage());
    }
    if (value.getDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDate());
    }
    stmt.bindLong(5, value.getStatusViewed() ? 1 : 0);
    if (value.getVehId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getVehId());
    }
  }

  @Override
  public void insert(DataEventsNotifications... todo) {
    db.beginTransaction();
    try {
      insertionAdapterOfDataEventsNotifications.insert(todo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(DataUser todo) {
    db.beginTransaction();
    try {
      deletionAdapterOfDataUser.handle(todo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(DataEventsNotifications todo) {
    db.beginTransaction();
    try {
      deletionAdapterOfDataEventsNotifications.handle(todo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(DataEventsNotifications... todos) {
    db.beginTransaction();
    try {
      // handleMultiple runs the update once per object inside this single transaction, so if one
      // throws, none of the listed changes is committed.
      updateAdapterOfDataEventsNotifications.handleMultiple(todos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released after endTransaction in finally, so the pooled
    // statement returns even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DataEventsNotifications> getAll() {
    final String _sql = "SELECT * FROM DataEventsNotifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Capacity comes from the cursor's row count; an empty table gives an empty list rather than
      // null.
      final List<DataEventsNotifications> _result = new ArrayList<DataEventsNotifications>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readEvent(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataEventsNotifications findById(long id) {
    final String _sql = "SELECT * FROM DataEventsNotifications where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // When no row has this id, the method returns null rather than throwing.
    _statement.bindLong(1, id);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final DataEventsNotifications _result;
      if(_cursor.moveToFirst()) {
        _result = readEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static DataEventsNotifications readEvent(Cursor _cursor) {
    final DataEventsNotifications _item = new DataEventsNotifications();
    // getColumnIndexOrThrow throws when a column is absent from the result, so a schema change
    // shows up here instead of as default values.
    _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
    _item.setDevice(_cursor.getString(_cursor.getColumnIndexOrThrow("device")));
    _item.setMessage(_cursor.getString(_cursor.getColumnIndexOrThrow("message")));
    _item.setDate(_cursor.getString(_cursor.getColumnIndexOrThrow("date")));
    // Any nonzero integer reads back as true, so the 1 or 0 written by bindEvent comes back as the
    // same boolean.
    _item.setStatusViewed(_cursor.getInt(_cursor.getColumnIndexOrThrow("statusViewed")) != 0);
    _item.setVehId(_cursor.getString(_cursor.getColumnIndexOrThrow("vehId")));
    return _item;
  }
}
