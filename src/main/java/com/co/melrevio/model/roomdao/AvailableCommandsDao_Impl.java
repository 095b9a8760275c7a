/*
 * Implements AvailableCommandsDao on top of a RoomDatabase, turning AvailableCommands objects into
 * SQL writes and cursor rows back into objects. The constructor builds one reusable adapter per
 * write (insert-or-replace, delete by id, update by id) plus a shared delete-all statement, all
 * tied to the database held in __db. Each write method begins a transaction, runs its work, marks
 * the transaction successful and ends it in finally, so an exception rolls the whole call back.
 * The two reads acquire a RoomSQLiteQuery, map columns by name, and close the cursor and release
 * the query in finally.
 */
package com.co.melrevio.model.roomdao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AvailableCommandsDao_Impl implements AvailableCommandsDao {
  /**
   * Database used by every adapter and query here; every transaction in this class begins and ends
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AvailableCommands> __insertionAdapterOfAvailableCommands;

  private final EntityDeletionOrUpdateAdapter<AvailableCommands> __deletionAdapterOfAvailableCommands;

  private final EntityDeletionOrUpdateAdapter<AvailableCommands> __updateAdapterOfAvailableCommands;

  /**
   * Statement reused across deleteAll calls; each acquire must be paired with a release so it can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AvailableCommandsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvailableCommands = new EntityInsertionAdapter<AvailableCommands>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a key chosen by
        // the database. OR REPLACE makes an existing id replace the stored row.
        return "INSERT OR REPLACE INTO `AvailableCommands`(`id`,`cmdID`,`cmdDiviceID`,`cmdName`,`cmdAvailableApp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableCommands entity) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 cmdID, 3 cmdDiviceID,
        // 4 cmdName, 5 cmdAvailableApp. Each string column gets bindNull when its getter returns
        // null, and bindString otherwise.
        statement.bindLong(1, entity.getId());
        if (entity.getCmdID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCmdID());
        }
        if (entity.getCmdDiviceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCmdDiviceID());
        }
        if (entity.getCmdName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCmdName());
        }
        if (entity.getCmdAvailableApp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCmdAvailableApp());
        }
      }
    };
    this.__deletionAdapterOfAvailableCommands = new EntityDeletionOrUpdateAdapter<AvailableCommands>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the entity play no part in which
        // row is removed.
        return "DELETE FROM `AvailableCommands` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableCommands entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAvailableCommands = new EntityDeletionOrUpdateAdapter<AvailableCommands>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception. That
        // exception skips setTransactionSuccessful in update, so the whole batch is rolled back.
        return "UPDATE OR ABORT `AvailableCommands` SET `id` = ?,`cmdID` = ?,`cmdDiviceID` = ?,`cmdName` = ?,`cmdAvailableApp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AvailableCommands entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCmdID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCmdID());
        }
        if (entity.getCmdDiviceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCmdDiviceID());
        }
        if (entity.getCmdName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCmdName());
        }
        if (entity.getCmdAvailableApp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCmdAvailableApp());
        }
        // Parameter 6 is the WHERE key and gets the same id as parameter 1, so the matched row
        // keeps its id. An entity whose id has no stored row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AvailableCommands";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AvailableCommands... availableCommands) {
    // One transaction covers the whole varargs batch. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvailableCommands.insert(availableCommands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AvailableCommands availableCommands) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this single entity; an id with no matching row simply deletes
      // nothing.
      __deletionAdapterOfAvailableCommands.handle(availableCommands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AvailableCommands... availableCommands) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside this same transaction.
      __updateAdapterOfAvailableCommands.handleMultiple(availableCommands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back for reuse even when executeUpdateDelete throws.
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
  public List<AvailableCommands> getAll() {
    final String _sql = "SELECT * FROM AvailableCommands";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCmdID = _cursor.getColumnIndexOrThrow("cmdID");
      final int _cursorIndexOfCmdDiviceID = _cursor.getColumnIndexOrThrow("cmdDiviceID");
      final int _cursorIndexOfCmdName = _cursor.getColumnIndexOrThrow("cmdName");
      final int _cursorIndexOfCmdAvailableApp = _cursor.getColumnIndexOrThrow("cmdAvailableApp");
      // The list is presized to the row count; an empty table yields an empty list rather than
      // null.
      final List<AvailableCommands> _result = new ArrayList<AvailableCommands>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AvailableCommands _item;
        _item = new AvailableCommands();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCmdID;
        _tmpCmdID = _cursor.getString(_cursorIndexOfCmdID);
        _item.setCmdID(_tmpCmdID);
        final String _tmpCmdDiviceID;
        _tmpCmdDiviceID = _cursor.getString(_cursorIndexOfCmdDiviceID);
        _item.setCmdDiviceID(_tmpCmdDiviceID);
        final String _tmpCmdName;
        _tmpCmdName = _cursor.getString(_cursorIndexOfCmdName);
        _item.setCmdName(_tmpCmdName);
        final String _tmpCmdAvailableApp;
        _tmpCmdAvailableApp = _cursor.getString(_cursorIndexOfCmdAvailableApp);
        _item.setCmdAvailableApp(_tmpCmdAvailableApp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws, so the
      // RoomSQLiteQuery returns to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AvailableCommands findById(final long id) {
    final String _sql = "SELECT * FROM AvailableCommands WHERE cmdID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCmdID = _cursor.getColumnIndexOrThrow("cmdID");
      final int _cursorIndexOfCmdDiviceID = _cursor.getColumnIndexOrThrow("cmdDiviceID");
      final int _cursorIndexOfCmdName = _cursor.getColumnIndexOrThrow("cmdName");
      final int _cursorIndexOfCmdAvailableApp = _cursor.getColumnIndexOrThrow("cmdAvailableApp");
      final AvailableCommands _result;
      // Only the first row the cursor returns is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AvailableCommands();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCmdID;
        _tmpCmdID = _cursor.getString(_cursorIndexOfCmdID);
        _result.setCmdID(_tmpCmdID);
        final String _tmpCmdDiviceID;
        _tmpCmdDiviceID = _cursor.getString(_cursorIndexOfCmdDiviceID);
        _result.setCmdDiviceID(_tmpCmdDiviceID);
        final String _tmpCmdName;
        _tmpCmdName = _cursor.getString(_cursorIndexOfCmdName);
        _result.setCmdName(_tmpCmdName);
        final String _tmpCmdAvailableApp;
        _tmpCmdAvailableApp = _cursor.getString(_cursorIndexOfCmdAvailableApp);
        _result.setCmdAvailableApp(_tmpCmdAvailableApp);
      } else {
        // With no row, the method returns null, so callers must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
