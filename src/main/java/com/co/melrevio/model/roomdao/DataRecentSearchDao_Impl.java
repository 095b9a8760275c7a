/*
 * Stores and loads DataRecentSearch records in a Room table of the same name: a nullable search
 * text plus two flags, byFleet and byVehicle, kept as 0/1 integers. Writes go through statement
 * holders built once in the constructor and run inside transactions that commit only if the
 * statement completes without throwing. getAll and findById read with a pooled RoomSQLiteQuery,
 * map cursor columns to entity setters by name, and close the cursor and release the query in
 * finally blocks.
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
public final class DataRecentSearchDao_Impl implements DataRecentSearchDao {
  /**
   * Shared by all the adapters, the delete-all statement and the read queries.
   */
  private final RoomDatabase db;

  /**
   * Binds id, search and the two flags for INSERT OR REPLACE; insertAll uses it.
   */
  private final EntityInsertionAdapter insertionAdapterOfDataRecentSearch;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataRecentSearch;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfDataRecentSearch;

  /**
   * Reused across deleteAll calls, so each acquire is paired with a release.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DataRecentSearchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDataRecentSearch = new EntityInsertionAdapter<DataRecentSearch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes an id of 0 as NULL rather than storing key 0. OR REPLACE replaces the
        // row that has a duplicate id.
        return "INSERT OR REPLACE INTO `DataRecentSearch`(`id`,`search`,`byFleet`,`byVehicle`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataRecentSearch value) {
        // Placeholders follow the column list: id, search, byFleet, byVehicle. Example: id 0,
        // search "abc", byFleet true and byVehicle false bind NULL (through nullif), "abc", 1 and
        // 0.
        stmt.bindLong(1, value.getId());
        // A null search is bound with bindNull, so the column stores NULL.
        if (value.getSearch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearch());
        }
        final int _tmp;
        _tmp = value.getByFleet() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getByVehicle() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.deletionAdapterOfDataRecentSearch = new EntityDeletionOrUpdateAdapter<DataRecentSearch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataRecentSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataRecentSearch value) {
        // Only the id selects the row; the search text and flags are not compared.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfDataRecentSearch = new EntityDeletionOrUpdateAdapter<DataRecentSearch>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DataRecentSearch` SET `id` = ?,`search` = ?,`byFleet` = ?,`byVehicle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataRecentSearch value) {
        // Positions 1 to 4 follow the same order as the insert binding, so both must change
        // together when a column is added.
        stmt.bindLong(1, value.getId());
        if (value.getSearch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearch());
        }
        final int _tmp;
        _tmp = value.getByFleet() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getByVehicle() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Position 5 feeds WHERE id with the same id as SET id, so the key stays the same; an id
        // with no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataRecentSearch";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(DataRecentSearch... value) {
    // All values are inserted in one transaction, so a failure on any of them rolls back the rest
    // of this call.
    db.beginTransaction();
    try {
      insertionAdapterOfDataRecentSearch.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(DataRecentSearch value) {
    db.beginTransaction();
    try {
      deletionAdapterOfDataRecentSearch.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(DataRecentSearch... value) {
    db.beginTransaction();
    try {
      // Each value is updated in turn. An OR ABORT failure throws here, and endTransaction rolls
      // back the earlier updates from this call.
      updateAdapterOfDataRecentSearch.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired outside the try but released in finally, after endTransaction, so the shared
    // statement goes back to its holder even when the delete fails.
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
   * Returns every stored search in cursor order; an empty table gives an empty list.
   */
  @Override
  public List<DataRecentSearch> getAll() {
    final String _sql = "SELECT * FROM DataRecentSearch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSearch = _cursor.getColumnIndexOrThrow("search");
      final int _cursorIndexOfByFleet = _cursor.getColumnIndexOrThrow("byFleet");
      final int _cursorIndexOfByVehicle = _cursor.getColumnIndexOrThrow("byVehicle");
      final List<DataRecentSearch> _result = new ArrayList<DataRecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataRecentSearch _item;
        _item = new DataRecentSearch();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        _item.setSearch(_tmpSearch);
        final boolean _tmpByFleet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfByFleet);
        // Any nonzero stored value becomes true.
        _tmpByFleet = _tmp != 0;
        _item.setByFleet(_tmpByFleet);
        final boolean _tmpByVehicle;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfByVehicle);
        _tmpByVehicle = _tmp_1 != 0;
        _item.setByVehicle(_tmpByVehicle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataRecentSearch findById(String id) {
    // LIKE matches the integer id as text, so "3" finds id 3. A pattern such as "%" may match many
    // rows, and only the first is mapped. A null id binds NULL and matches nothing, giving a null
    // result.
    final String _sql = "SELECT * FROM DataRecentSearch WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSearch = _cursor.getColumnIndexOrThrow("search");
      final int _cursorIndexOfByFleet = _cursor.getColumnIndexOrThrow("byFleet");
      final int _cursorIndexOfByVehicle = _cursor.getColumnIndexOrThrow("byVehicle");
      final DataRecentSearch _result;
      if(_cursor.moveToFirst()) {
        _result = new DataRecentSearch();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        _result.setSearch(_tmpSearch);
        final boolean _tmpByFleet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfByFleet);
        _tmpByFleet = _tmp != 0;
        _result.setByFleet(_tmpByFleet);
        final boolean _tmpByVehicle;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfByVehicle);
        _tmpByVehicle = _tmp_1 != 0;
        _result.setByVehicle(_tmpByVehicle);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
