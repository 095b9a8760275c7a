/*
 * Stores and loads DataPeriodDatesFilterPref records in a Room table of the same name. Four
 * boolean flags are kept as 0/1 integers, and the start and end dates and times are kept in four
 * nullable text columns. The constructor builds one statement holder for each kind of write.
 * insertAll, delete, update and deleteAll each run their statement inside a database transaction
 * that commits only when the statement finishes without throwing. getAll and findById take a
 * pooled RoomSQLiteQuery, resolve column positions by name, copy cursor rows into new entities
 * through their setters, and close the cursor and release the query in finally blocks.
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
public final class DataPeriodDatesFilterPrefDao_Impl implements DataPeriodDatesFilterPrefDao {
  /**
   * Database that all the adapters and queries run against; it also owns the transactions opened
   * by the write methods.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement and binds an entity's nine fields to it; insertAll uses
   * it.
   */
  private final EntityInsertionAdapter insertionAdapterOfDataPeriodDatesFilterPref;

  /**
   * Deletes by primary key only, so an entity's other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataPeriodDatesFilterPref;

  /**
   * Rewrites every column of the row whose id equals the entity's id; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfDataPeriodDatesFilterPref;

  /**
   * Unfiltered DELETE kept for reuse across deleteAll calls, so its statement must be acquired and
   * released in pairs.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * Only builds the four statement holders; no SQL runs here.
   */
  public DataPeriodDatesFilterPrefDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDataPeriodDatesFilterPref = new EntityInsertionAdapter<DataPeriodDatesFilterPref>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is not stored
        // with key 0. OR REPLACE makes a duplicate id replace the existing row.
        return "INSERT OR REPLACE INTO `DataPeriodDatesFilterPref`(`id`,`today`,`yesterday`,`last30`,`personalized`,`startDate`,`endDate`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPeriodDatesFilterPref value) {
        // Placeholder order must match the column list in createQuery: id, the four flags, then
        // the four strings. Example: id 0, today true, yesterday false and startDate null bind 0
        // (turned into NULL by nullif), 1 and 0, with NULL at position 6.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Each flag is bound as 1 or 0 because the statement takes integers, not booleans.
        _tmp = value.getToday() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getYesterday() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLast30() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPersonalized() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // Null strings go through bindNull, so bindString is only given non-null values.
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
      }
    };
    this.deletionAdapterOfDataPeriodDatesFilterPref = new EntityDeletionOrUpdateAdapter<DataPeriodDatesFilterPref>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataPeriodDatesFilterPref` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPeriodDatesFilterPref value) {
        // Binds only the id; if no row has that id, the table is left unchanged.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfDataPeriodDatesFilterPref = new EntityDeletionOrUpdateAdapter<DataPeriodDatesFilterPref>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DataPeriodDatesFilterPref` SET `id` = ?,`today` = ?,`yesterday` = ?,`last30` = ?,`personalized` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataPeriodDatesFilterPref value) {
        // Positions 1 to 9 mirror the insert binding, so a column added there must be added here
        // too.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getToday() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getYesterday() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLast30() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPersonalized() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        // Position 10 feeds the WHERE clause. An entity with id 7 binds 7 to both SET id and WHERE
        // id, so the key itself does not change.
        stmt.bindLong(10, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataPeriodDatesFilterPref";
        return _query;
      }
    };
  }

  /**
   * An empty array commits without writing any row.
   */
  @Override
  public void insertAll(DataPeriodDatesFilterPref... value) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    // value in the call.
    db.beginTransaction();
    try {
      insertionAdapterOfDataPeriodDatesFilterPref.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Removes the row that matches value's id inside a transaction; handle's affected-row count is
   * discarded, so a missing row passes silently.
   */
  @Override
  public void delete(DataPeriodDatesFilterPref value) {
    db.beginTransaction();
    try {
      deletionAdapterOfDataPeriodDatesFilterPref.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Updates each value in turn within one transaction. An OR ABORT constraint failure throws out
   * of handleMultiple, and endTransaction then rolls back the updates already made in this call.
   */
  @Override
  public void update(DataPeriodDatesFilterPref... value) {
    db.beginTransaction();
    try {
      updateAdapterOfDataPeriodDatesFilterPref.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned even when the delete throws.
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

  /**
   * Reads the whole table in cursor order; an empty table yields an empty list, not null.
   */
  @Override
  public List<DataPeriodDatesFilterPref> getAll() {
    final String _sql = "SELECT * FROM DataPeriodDatesFilterPref";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop, so a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToday = _cursor.getColumnIndexOrThrow("today");
      final int _cursorIndexOfYesterday = _cursor.getColumnIndexOrThrow("yesterday");
      final int _cursorIndexOfLast30 = _cursor.getColumnIndexOrThrow("last30");
      final int _cursorIndexOfPersonalized = _cursor.getColumnIndexOrThrow("personalized");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      // Capacity comes from the row count, so the list does not grow while it fills.
      final List<DataPeriodDatesFilterPref> _result = new ArrayList<DataPeriodDatesFilterPref>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataPeriodDatesFilterPref _item;
        _item = new DataPeriodDatesFilterPref();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpToday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToday);
        // Any nonzero stored value reads back as true, so both 1 and 2 give true.
        _tmpToday = _tmp != 0;
        _item.setToday(_tmpToday);
        final boolean _tmpYesterday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfYesterday);
        _tmpYesterday = _tmp_1 != 0;
        _item.setYesterday(_tmpYesterday);
        final boolean _tmpLast30;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLast30);
        _tmpLast30 = _tmp_2 != 0;
        _item.setLast30(_tmpLast30);
        final boolean _tmpPersonalized;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPersonalized);
        _tmpPersonalized = _tmp_3 != 0;
        _item.setPersonalized(_tmpPersonalized);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the matching row field by field in the same way as getAll.
   */
  @Override
  public DataPeriodDatesFilterPref findById(String id) {
    // LIKE compares the integer id as text, so "12" matches id 12. A pattern such as "1%" can
    // match several rows, and only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM DataPeriodDatesFilterPref WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and LIKE NULL is never true in SQLite, so the query finds nothing and
    // the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToday = _cursor.getColumnIndexOrThrow("today");
      final int _cursorIndexOfYesterday = _cursor.getColumnIndexOrThrow("yesterday");
      final int _cursorIndexOfLast30 = _cursor.getColumnIndexOrThrow("last30");
      final int _cursorIndexOfPersonalized = _cursor.getColumnIndexOrThrow("personalized");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final DataPeriodDatesFilterPref _result;
      if(_cursor.moveToFirst()) {
        _result = new DataPeriodDatesFilterPref();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpToday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToday);
        _tmpToday = _tmp != 0;
        _result.setToday(_tmpToday);
        final boolean _tmpYesterday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfYesterday);
        _tmpYesterday = _tmp_1 != 0;
        _result.setYesterday(_tmpYesterday);
        final boolean _tmpLast30;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLast30);
        _tmpLast30 = _tmp_2 != 0;
        _result.setLast30(_tmpLast30);
        final boolean _tmpPersonalized;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPersonalized);
        _tmpPersonalized = _tmp_3 != 0;
        _result.setPersonalized(_tmpPersonalized);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
