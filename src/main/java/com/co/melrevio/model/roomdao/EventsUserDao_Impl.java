/*
 * A data-access object for the `EventsUser` SQLite table, built on Room. It converts `EventsUser`
 * objects to and from rows with 21 columns. The constructor builds one reusable statement holder
 * per write: insert, delete by id, full-row update by id, and clear the table. Each write method
 * wraps its statement in a transaction on the shared `__db`. The read methods `getAll` and
 * `findById` run a query, map each cursor row to a new `EventsUser`, then close the cursor and
 * return the pooled query object.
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
public final class EventsUserDao_Impl implements EventsUserDao {
  /**
   * Database shared by every adapter and query in this class; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the INSERT once and binds each entity into it; `insertAll` uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventsUser;

  /**
   * Adapter for the id-keyed DELETE; it reads only `getId()` from the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventsUser;

  /**
   * Adapter for the full-row UPDATE; `update` uses it for each element of its varargs array.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventsUser;

  /**
   * Reusable DELETE statement with no parameters; `deleteAll` must acquire it and later release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapters and the shared statement only hold their SQL here; each statement is compiled
   * when it is first used through `__db`.
   */
  public EventsUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsUser = new EntityInsertionAdapter<EventsUser>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as NULL instead of 0, so SQLite assigns a key when `id`
        // is an integer primary key. OR ABORT makes a constraint conflict throw instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `EventsUser`(`id`,`emuID`,`emuMobileID`,`emuEventName`,`emuUserID`,`emuState`,`emuComment`,`emuDateTime`,`emuLocation`,`emuLat`,`emuLng`,`emuEventID`,`emuTimeUTC`,`emuCatalogEventID`,`emuCatalogJudgmentID`,`emuSpeed`,`emuHeading`,`emuColor`,`VEH_LCNS`,`VEH_NAM`,`statusViewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsUser value) {
        // Binding is by position, so the indexes 1 to 21 must follow the column list in
        // `createQuery` exactly; reordering either one stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmuID());
        stmt.bindLong(3, value.getEmuMobileID());
        // Android's SQLite `bindString` rejects null, so each nullable String is bound with
        // `bindNull` instead. The same pattern repeats for every String column below.
        if (value.getEmuEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmuEventName());
        }
        stmt.bindLong(5, value.getEmuUserID());
        if (value.getEmuState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmuState());
        }
        if (value.getEmuComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmuComment());
        }
        if (value.getEmuDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmuDateTime());
        }
        if (value.getEmuLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmuLocation());
        }
        // Latitude and longitude are primitive doubles, so they never take the null branch; they
        // are always written as REAL values.
        stmt.bindDouble(10, value.getEmuLat());
        stmt.bindDouble(11, value.getEmuLng());
        stmt.bindLong(12, value.getEmuEventID());
        if (value.getEmuTimeUTC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmuTimeUTC());
        }
        stmt.bindLong(14, value.getEmuCatalogEventID());
        stmt.bindLong(15, value.getEmuCatalogJudgmentID());
        if (value.getEmuSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmuSpeed());
        }
        if (value.getEmuHeading() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmuHeading());
        }
        if (value.getEmuColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmuColor());
        }
        if (value.getVEH_LCNS() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVEH_LCNS());
        }
        if (value.getVEH_NAM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVEH_NAM());
        }
        // SQLite has no boolean type, so `statusViewed` is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getStatusViewed() ? 1 : 0;
        stmt.bindLong(21, _tmp);
      }
    };
    this.__deletionAdapterOfEventsUser = new EntityDeletionOrUpdateAdapter<EventsUser>(__db) {
      @Override
      public String createQuery() {
        // The key is `id`, so deleting an object whose id has no matching row removes nothing and
        // does not throw.
        return "DELETE FROM `EventsUser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventsUser = new EntityDeletionOrUpdateAdapter<EventsUser>(__db) {
      @Override
      public String createQuery() {
        // The first 21 placeholders set every column, `id` included, to the entity's values. The
        // 22nd placeholder, in the WHERE clause, picks the row by that same id.
        return "UPDATE OR ABORT `EventsUser` SET `id` = ?,`emuID` = ?,`emuMobileID` = ?,`emuEventName` = ?,`emuUserID` = ?,`emuState` = ?,`emuComment` = ?,`emuDateTime` = ?,`emuLocation` = ?,`emuLat` = ?,`emuLng` = ?,`emuEventID` = ?,`emuTimeUTC` = ?,`emuCatalogEventID` = ?,`emuCatalogJudgmentID` = ?,`emuSpeed` = ?,`emuHeading` = ?,`emuColor` = ?,`VEH_LCNS` = ?,`VEH_NAM` = ?,`statusViewed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsUser value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmuID());
        stmt.bindLong(3, value.getEmuMobileID());
        if (value.getEmuEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmuEventName());
        }
        stmt.bindLong(5, value.getEmuUserID());
        if (value.getEmuState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmuState());
        }
        if (value.getEmuComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmuComment());
        }
        if (value.getEmuDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmuDateTime());
        }
        if (value.getEmuLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmuLocation());
        }
        stmt.bindDouble(10, value.getEmuLat());
        stmt.bindDouble(11, value.getEmuLng());
        stmt.bindLong(12, value.getEmuEventID());
        if (value.getEmuTimeUTC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmuTimeUTC());
        }
        stmt.bindLong(14, value.getEmuCatalogEventID());
        stmt.bindLong(15, value.getEmuCatalogJudgmentID());
        if (value.getEmuSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmuSpeed());
        }
        if (value.getEmuHeading() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmuHeading());
        }
        if (value.getEmuColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmuColor());
        }
        if (value.getVEH_LCNS() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVEH_LCNS());
        }
        if (value.getVEH_NAM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVEH_NAM());
        }
        final int _tmp;
        _tmp = value.getStatusViewed() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The 22nd parameter repeats the id for the WHERE clause; without it the statement would
        // run with an unbound key.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM EventsUser";
        return _query;
      }
    };
  }

  /**
   * All rows are inserted in one transaction. If one of them hits an abort conflict,
   * `setTransactionSuccessful` is skipped and `endTransaction` rolls back the rows already
   * inserted in this call.
   */
  @Override
  public void insertAll(final EventsUser... eventsUser) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventsUser.insert(eventsUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the single row whose `id` equals `eventsUser.getId()`. It runs in a transaction, so a
   * failure leaves the table unchanged.
   */
  @Override
  public void delete(final EventsUser eventsUser) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventsUser.handle(eventsUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each object updates the row with its own id. Objects with no matching id change nothing, and a
   * thrown conflict rolls back every update made in this call.
   */
  @Override
  public void update(final EventsUser... eventsUser) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEventsUser.handleMultiple(eventsUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table through the shared statement in a single transaction.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts so that the finally block can always
    // give it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after `endTransaction`, even on failure, so later calls can
      // reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list, newest first by `emuDateTime`. An empty table gives an empty
   * list, never null.
   */
  @Override
  public List<EventsUser> getAll() {
    // `emuDateTime` is bound as a String, so the descending order follows SQLite's comparison of
    // the stored values. It matches time order only if the stored format sorts that way.
    final String _sql = "SELECT * FROM EventsUser ORDER BY emuDateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor and the pooled `_statement` are both freed in the finally block, even when
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once, before the loop. A column missing from the result
      // throws `IllegalArgumentException` here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmuID = _cursor.getColumnIndexOrThrow("emuID");
      final int _cursorIndexOfEmuMobileID = _cursor.getColumnIndexOrThrow("emuMobileID");
      final int _cursorIndexOfEmuEventName = _cursor.getColumnIndexOrThrow("emuEventName");
      final int _cursorIndexOfEmuUserID = _cursor.getColumnIndexOrThrow("emuUserID");
      final int _cursorIndexOfEmuState = _cursor.getColumnIndexOrThrow("emuState");
      final int _cursorIndexOfEmuComment = _cursor.getColumnIndexOrThrow("emuComment");
      final int _cursorIndexOfEmuDateTime = _cursor.getColumnIndexOrThrow("emuDateTime");
      final int _cursorIndexOfEmuLocation = _cursor.getColumnIndexOrThrow("emuLocation");
      final int _cursorIndexOfEmuLat = _cursor.getColumnIndexOrThrow("emuLat");
      final int _cursorIndexOfEmuLng = _cursor.getColumnIndexOrThrow("emuLng");
      final int _cursorIndexOfEmuEventID = _cursor.getColumnIndexOrThrow("emuEventID");
      final int _cursorIndexOfEmuTimeUTC = _cursor.getColumnIndexOrThrow("emuTimeUTC");
      final int _cursorIndexOfEmuCatalogEventID = _cursor.getColumnIndexOrThrow("emuCatalogEventID");
      final int _cursorIndexOfEmuCatalogJudgmentID = _cursor.getColumnIndexOrThrow("emuCatalogJudgmentID");
      final int _cursorIndexOfEmuSpeed = _cursor.getColumnIndexOrThrow("emuSpeed");
      final int _cursorIndexOfEmuHeading = _cursor.getColumnIndexOrThrow("emuHeading");
      final int _cursorIndexOfEmuColor = _cursor.getColumnIndexOrThrow("emuColor");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEH_LCNS");
      final int _cursorIndexOfVEHNAM = _cursor.getColumnIndexOrThrow("VEH_NAM");
      final int _cursorIndexOfStatusViewed = _cursor.getColumnIndexOrThrow("statusViewed");
      // The initial capacity is the row count, so adding every row never grows the list.
      final List<EventsUser> _result = new ArrayList<EventsUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsUser _item;
        final int _tmpId;
        // `getInt` returns 0 for a NULL column and `getString` returns null, so NULL numeric
        // values become 0 in the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpEmuID;
        _tmpEmuID = _cursor.getInt(_cursorIndexOfEmuID);
        final int _tmpEmuMobileID;
        _tmpEmuMobileID = _cursor.getInt(_cursorIndexOfEmuMobileID);
        final String _tmpEmuEventName;
        _tmpEmuEventName = _cursor.getString(_cursorIndexOfEmuEventName);
        final int _tmpEmuUserID;
        _tmpEmuUserID = _cursor.getInt(_cursorIndexOfEmuUserID);
        final String _tmpEmuState;
        _tmpEmuState = _cursor.getString(_cursorIndexOfEmuState);
        final String _tmpEmuComment;
        _tmpEmuComment = _cursor.getString(_cursorIndexOfEmuComment);
        final String _tmpEmuDateTime;
        _tmpEmuDateTime = _cursor.getString(_cursorIndexOfEmuDateTime);
        final String _tmpEmuLocation;
        _tmpEmuLocation = _cursor.getString(_cursorIndexOfEmuLocation);
        final double _tmpEmuLat;
        _tmpEmuLat = _cursor.getDouble(_cursorIndexOfEmuLat);
        final double _tmpEmuLng;
        _tmpEmuLng = _cursor.getDouble(_cursorIndexOfEmuLng);
        final int _tmpEmuEventID;
        _tmpEmuEventID = _cursor.getInt(_cursorIndexOfEmuEventID);
        final String _tmpEmuTimeUTC;
        _tmpEmuTimeUTC = _cursor.getString(_cursorIndexOfEmuTimeUTC);
        final int _tmpEmuCatalogEventID;
        _tmpEmuCatalogEventID = _cursor.getInt(_cursorIndexOfEmuCatalogEventID);
        final int _tmpEmuCatalogJudgmentID;
        _tmpEmuCatalogJudgmentID = _cursor.getInt(_cursorIndexOfEmuCatalogJudgmentID);
        final String _tmpEmuSpeed;
        _tmpEmuSpeed = _cursor.getString(_cursorIndexOfEmuSpeed);
        final String _tmpEmuHeading;
        _tmpEmuHeading = _cursor.getString(_cursorIndexOfEmuHeading);
        final String _tmpEmuColor;
        _tmpEmuColor = _cursor.getString(_cursorIndexOfEmuColor);
        final String _tmpVEH_LCNS;
        _tmpVEH_LCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        final String _tmpVEH_NAM;
        _tmpVEH_NAM = _cursor.getString(_cursorIndexOfVEHNAM);
        final boolean _tmpStatusViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatusViewed);
        // Any nonzero stored value reads back as true; for example, 2 gives true and only 0 gives
        // false.
        _tmpStatusViewed = _tmp != 0;
        // The constructor arguments follow the column order of the INSERT; a change to the entity
        // constructor must keep this order.
        _item = new EventsUser(_tmpId,_tmpEmuID,_tmpEmuMobileID,_tmpEmuEventName,_tmpEmuUserID,_tmpEmuState,_tmpEmuComment,_tmpEmuDateTime,_tmpEmuLocation,_tmpEmuLat,_tmpEmuLng,_tmpEmuEventID,_tmpEmuTimeUTC,_tmpEmuCatalogEventID,_tmpEmuCatalogJudgmentID,_tmpEmuSpeed,_tmpEmuHeading,_tmpEmuColor,_tmpVEH_LCNS,_tmpVEH_NAM,_tmpStatusViewed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by `emuID` rather than by the primary key `id`, and returns null when no row
   * matches.
   */
  @Override
  public EventsUser findById(final int emuId) {
    // The integer is compared with LIKE. Digits contain no `%` or `_` wildcards, so 15 matches a
    // stored 15 but not 115, which makes the test act as equality on the text form.
    final String _sql = "SELECT * FROM EventsUser WHERE emuID LIKE ?";
    // The second argument, 1, is the number of bind parameters this query takes; it must match the
    // count of `?` in `_sql`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emuId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmuID = _cursor.getColumnIndexOrThrow("emuID");
      final int _cursorIndexOfEmuMobileID = _cursor.getColumnIndexOrThrow("emuMobileID");
      final int _cursorIndexOfEmuEventName = _cursor.getColumnIndexOrThrow("emuEventName");
      final int _cursorIndexOfEmuUserID = _cursor.getColumnIndexOrThrow("emuUserID");
      final int _cursorIndexOfEmuState = _cursor.getColumnIndexOrThrow("emuState");
      final int _cursorIndexOfEmuComment = _cursor.getColumnIndexOrThrow("emuComment");
      final int _cursorIndexOfEmuDateTime = _cursor.getColumnIndexOrThrow("emuDateTime");
      final int _cursorIndexOfEmuLocation = _cursor.getColumnIndexOrThrow("emuLocation");
      final int _cursorIndexOfEmuLat = _cursor.getColumnIndexOrThrow("emuLat");
      final int _cursorIndexOfEmuLng = _cursor.getColumnIndexOrThrow("emuLng");
      final int _cursorIndexOfEmuEventID = _cursor.getColumnIndexOrThrow("emuEventID");
      final int _cursorIndexOfEmuTimeUTC = _cursor.getColumnIndexOrThrow("emuTimeUTC");
      final int _cursorIndexOfEmuCatalogEventID = _cursor.getColumnIndexOrThrow("emuCatalogEventID");
      final int _cursorIndexOfEmuCatalogJudgmentID = _cursor.getColumnIndexOrThrow("emuCatalogJudgmentID");
      final int _cursorIndexOfEmuSpeed = _cursor.getColumnIndexOrThrow("emuSpeed");
      final int _cursorIndexOfEmuHeading = _cursor.getColumnIndexOrThrow("emuHeading");
      final int _cursorIndexOfEmuColor = _cursor.getColumnIndexOrThrow("emuColor");
      final int _cursorIndexOfVEHLCNS = _cursor.getColumnIndexOrThrow("VEH_LCNS");
      final int _cursorIndexOfVEHNAM = _cursor.getColumnIndexOrThrow("VEH_NAM");
      final int _cursorIndexOfStatusViewed = _cursor.getColumnIndexOrThrow("statusViewed");
      final EventsUser _result;
      // Only the first row is read. With no ORDER BY, which of several rows that share an `emuID`
      // comes back is not defined.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpEmuID;
        _tmpEmuID = _cursor.getInt(_cursorIndexOfEmuID);
        final int _tmpEmuMobileID;
        _tmpEmuMobileID = _cursor.getInt(_cursorIndexOfEmuMobileID);
        final String _tmpEmuEventName;
        _tmpEmuEventName = _cursor.getString(_cursorIndexOfEmuEventName);
        final int _tmpEmuUserID;
        _tmpEmuUserID = _cursor.getInt(_cursorIndexOfEmuUserID);
        final String _tmpEmuState;
        _tmpEmuState = _cursor.getString(_cursorIndexOfEmuState);
        final String _tmpEmuComment;
        _tmpEmuComment = _cursor.getString(_cursorIndexOfEmuComment);
        final String _tmpEmuDateTime;
        _tmpEmuDateTime = _cursor.getString(_cursorIndexOfEmuDateTime);
        final String _tmpEmuLocation;
        _tmpEmuLocation = _cursor.getString(_cursorIndexOfEmuLocation);
        final double _tmpEmuLat;
        _tmpEmuLat = _cursor.getDouble(_cursorIndexOfEmuLat);
        final double _tmpEmuLng;
        _tmpEmuLng = _cursor.getDouble(_cursorIndexOfEmuLng);
        final int _tmpEmuEventID;
        _tmpEmuEventID = _cursor.getInt(_cursorIndexOfEmuEventID);
        final String _tmpEmuTimeUTC;
        _tmpEmuTimeUTC = _cursor.getString(_cursorIndexOfEmuTimeUTC);
        final int _tmpEmuCatalogEventID;
        _tmpEmuCatalogEventID = _cursor.getInt(_cursorIndexOfEmuCatalogEventID);
        final int _tmpEmuCatalogJudgmentID;
        _tmpEmuCatalogJudgmentID = _cursor.getInt(_cursorIndexOfEmuCatalogJudgmentID);
        final String _tmpEmuSpeed;
        _tmpEmuSpeed = _cursor.getString(_cursorIndexOfEmuSpeed);
        final String _tmpEmuHeading;
        _tmpEmuHeading = _cursor.getString(_cursorIndexOfEmuHeading);
        final String _tmpEmuColor;
        _tmpEmuColor = _cursor.getString(_cursorIndexOfEmuColor);
        final String _tmpVEH_LCNS;
        _tmpVEH_LCNS = _cursor.getString(_cursorIndexOfVEHLCNS);
        final String _tmpVEH_NAM;
        _tmpVEH_NAM = _cursor.getString(_cursorIndexOfVEHNAM);
        final boolean _tmpStatusViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatusViewed);
        _tmpStatusViewed = _tmp != 0;
        _result = new EventsUser(_tmpId,_tmpEmuID,_tmpEmuMobileID,_tmpEmuEventName,_tmpEmuUserID,_tmpEmuState,_tmpEmuComment,_tmpEmuDateTime,_tmpEmuLocation,_tmpEmuLat,_tmpEmuLng,_tmpEmuEventID,_tmpEmuTimeUTC,_tmpEmuCatalogEventID,_tmpEmuCatalogJudgmentID,_tmpEmuSpeed,_tmpEmuHeading,_tmpEmuColor,_tmpVEH_LCNS,_tmpVEH_NAM,_tmpStatusViewed);
      } else {
        // An empty result gives null rather than throwing, so callers must check the return value
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
