/*
 * Keeps DataMobileStatus objects, each an integer id plus name, value and perc strings, in the
 * DataMobileStatus table of a Room database. The constructor prepares the insert, delete-by-id and
 * update adapters and a shared delete-all statement once. Each write method runs its one call
 * between beginTransaction and endTransaction and marks success only after the call returns, so an
 * exception discards that call's work. getAll and findById map cursor columns by name onto new
 * objects, then always close the cursor and release the query.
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
public final class DataMobileStatusDao_Impl implements DataMobileStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDataMobileStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataMobileStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataMobileStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DataMobileStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataMobileStatus = new EntityInsertionAdapter<DataMobileStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so 0 stands for "not yet assigned". A conflicting
        // nonzero id replaces the existing row.
        return "INSERT OR REPLACE INTO `DataMobileStatus`(`id`,`name`,`value`,`perc`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileStatus value) {
        // Positions 1 to 4 follow the column order of the INSERT. The id gets no null branch,
        // while each null string goes through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPerc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPerc());
        }
      }
    };
    this.__deletionAdapterOfDataMobileStatus = new EntityDeletionOrUpdateAdapter<DataMobileStatus>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; an id with no matching row deletes nothing.
        return "DELETE FROM `DataMobileStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileStatus value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDataMobileStatus = new EntityDeletionOrUpdateAdapter<DataMobileStatus>(__db) {
      @Override
      public String createQuery() {
        // The same getId fills both SET and WHERE, so rows are found by id and the id itself never
        // changes. An unmatched id updates nothing without an error.
        return "UPDATE OR ABORT `DataMobileStatus` SET `id` = ?,`name` = ?,`value` = ?,`perc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMobileStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPerc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPerc());
        }
        // Position 5 is the WHERE id and must match position 1.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataMobileStatus";
        return _query;
      }
    };
  }

  // A row whose id already exists replaces it; if any insert throws, none of the batch is kept.
  @Override
  public void insertAll(DataMobileStatus... value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataMobileStatus.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only getId is bound. insertAll writes no generated id back, so an object inserted with id 0
  // still deletes by 0.
  @Override
  public void delete(DataMobileStatus value) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDataMobileStatus.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DataMobileStatus... value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDataMobileStatus.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally after endTransaction, so it returns for reuse even if
    // the delete throws.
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

  // There is no ORDER BY, so the row order is not fixed. An empty table yields an empty list
  // rather than null.
  @Override
  public List<DataMobileStatus> getAll() {
    final String _sql = "SELECT * FROM DataMobileStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are found once before the loop; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfPerc = _cursor.getColumnIndexOrThrow("perc");
      final List<DataMobileStatus> _result = new ArrayList<DataMobileStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataMobileStatus _item;
        _item = new DataMobileStatus();
        final int _tmpId;
        // The id comes back as an int, and a NULL string column comes back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpPerc;
        _tmpPerc = _cursor.getString(_cursorIndexOfPerc);
        _item.setPerc(_tmpPerc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIKE compares the id as text. "3" matches id 3, while "%" matches every row and returns only
  // the first. A null argument matches nothing and yields null.
  @Override
  public DataMobileStatus findById(String id) {
    final String _sql = "SELECT * FROM DataMobileStatus WHERE id LIKE ?";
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
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfPerc = _cursor.getColumnIndexOrThrow("perc");
      final DataMobileStatus _result;
      // Only the first row is mapped; an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new DataMobileStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpPerc;
        _tmpPerc = _cursor.getString(_cursorIndexOfPerc);
        _result.setPerc(_tmpPerc);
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
