/*
 * Maps JourneyByMobileID objects to and from the JourneyByMobileID SQLite table through Room. The
 * constructor builds four reusable statement holders over one RoomDatabase. Three of them (an
 * insert, a delete by id and a full-row update) bind an entity's fields by position, and the
 * fourth deletes the whole table. Each of the four write methods runs its statement inside a
 * transaction that commits only if the statement returns without throwing, so a failure part way
 * through a batch leaves the table unchanged. The two read methods run a SELECT, look up each
 * column's index by name and copy every row into a new JourneyByMobileID.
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
public final class JourneyByMobileIdDao_Impl implements JourneyByMobileIdDao {
  // Every statement holder below is built over this same instance, so their writes join the
  // transactions begun on it by the write methods.
  private final RoomDatabase db;

  // Holds the insert statement; its bind callback fills the 18 placeholders in the order the
  // column list names them.
  private final EntityInsertionAdapter __insertionAdapterOfJourneyByMobileID;

  // Holds the delete statement, which matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJourneyByMobileID;

  // Holds the full-row update, whose bind callback fills 19 placeholders: 18 column values and
  // then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfJourneyByMobileID;

  // Table-wide delete that takes no arguments; deleteAll borrows it and hands it back on each call
  // so the same statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JourneyByMobileIdDao_Impl(RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfJourneyByMobileID = new EntityInsertionAdapter<JourneyByMobileID>(_db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is not
        // stored with key 0; what the column then receives depends on the table definition. OR
        // ABORT makes a constraint conflict throw, and inside insertAll's transaction that undoes
        // the whole batch.
        return "INSERT OR ABORT INTO `JourneyByMobileID`(`id`,`rhwDateOn`,`rhwLocationOn`,`rhwDateOff`,`rhwLocationOff`,`rhwTimeStr`,`rhwDistance`,`rhwLatOn`,`rhwLngOn`,`rhwLatOff`,`rhwLngOff`,`rhwExcVel`,`rhwAcelerated`,`rhwBraking`,`rhwMaxSpeed`,`rhwAverageSpeed`,`rhwFuelConsumption`,`rhwTimeIdle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyByMobileID value) {
        // Placeholders count from 1 and must follow the column list. The id is bound as a number
        // with no null check. Each other field is a String that becomes SQL NULL when its getter
        // returns null. For example, a journey with rhwDistance null and rhwMaxSpeed "80" binds
        // NULL at 7 and "80" at 15.
        stmt.bindLong(1, value.getId());
        if (value.getRhwDateOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRhwDateOn());
        }
        if (value.getRhwLocationOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRhwLocationOn());
        }
        if (value.getRhwDateOff() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRhwDateOff());
        }
        if (value.getRhwLocationOff() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRhwLocationOff());
        }
        if (value.getRhwTimeStr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRhwTimeStr());
        }
        if (value.getRhwDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRhwDistance());
        }
        if (value.getRhwLatOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRhwLatOn());
        }
        if (value.getRhwLngOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRhwLngOn());
        }
        if (value.getRhwLatOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRhwLatOff());
        }
        if (value.getRhwLngOff() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRhwLngOff());
        }
        if (value.getRhwExcVel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRhwExcVel());
        }
        if (value.getRhwAcelerated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRhwAcelerated());
        }
        if (value.getRhwBraking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRhwBraking());
        }
        if (value.getRhwMaxSpeed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRhwMaxSpeed());
        }
        if (value.getRhwAverageSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRhwAverageSpeed());
        }
        if (value.getRhwFuelConsumption() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRhwFuelConsumption());
        }
        if (value.getRhwTimeIdle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRhwTimeIdle());
        }
      }
    };
    this.__deletionAdapterOfJourneyByMobileID = new EntityDeletionOrUpdateAdapter<JourneyByMobileID>(_db) {
      @Override
      public String createQuery() {
        // Only the key takes part, so the other field values of the entity passed in have no
        // effect on which row is removed.
        return "DELETE FROM `JourneyByMobileID` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyByMobileID value) {
        // The id is the sole binding; an entity whose id matches no stored row removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJourneyByMobileID = new EntityDeletionOrUpdateAdapter<JourneyByMobileID>(_db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is found by the id in the last
        // placeholder. Since both come from the same getter, the key itself never changes through
        // this statement.
        return "UPDATE OR ABORT `JourneyByMobileID` SET `id` = ?,`rhwDateOn` = ?,`rhwLocationOn` = ?,`rhwDateOff` = ?,`rhwLocationOff` = ?,`rhwTimeStr` = ?,`rhwDistance` = ?,`rhwLatOn` = ?,`rhwLngOn` = ?,`rhwLatOff` = ?,`rhwLngOff` = ?,`rhwExcVel` = ?,`rhwAcelerated` = ?,`rhwBraking` = ?,`rhwMaxSpeed` = ?,`rhwAverageSpeed` = ?,`rhwFuelConsumption` = ?,`rhwTimeIdle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyByMobileID value) {
        // Positions 1 to 18 are bound exactly as in the insert, so a change to the column list has
        // to be made in both places.
        stmt.bindLong(1, value.getId());
        if (value.getRhwDateOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRhwDateOn());
        }
        if (value.getRhwLocationOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRhwLocationOn());
        }
        if (value.getRhwDateOff() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRhwDateOff());
        }
        if (value.getRhwLocationOff() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRhwLocationOff());
        }
        if (value.getRhwTimeStr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRhwTimeStr());
        }
        if (value.getRhwDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRhwDistance());
        }
        if (value.getRhwLatOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRhwLatOn());
        }
        if (value.getRhwLngOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRhwLngOn());
        }
        if (value.getRhwLatOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRhwLatOff());
        }
        if (value.getRhwLngOff() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRhwLngOff());
        }
        if (value.getRhwExcVel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRhwExcVel());
        }
        if (value.getRhwAcelerated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRhwAcelerated());
        }
        if (value.getRhwBraking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRhwBraking());
        }
        if (value.getRhwMaxSpeed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRhwMaxSpeed());
        }
        if (value.getRhwAverageSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRhwAverageSpeed());
        }
        if (value.getRhwFuelConsumption() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRhwFuelConsumption());
        }
        if (value.getRhwTimeIdle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRhwTimeIdle());
        }
        // Placeholder 19 feeds the WHERE clause; it is the value that picks which row the new
        // values land on.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed in one statement.
        final String _query = "DELETE FROM JourneyByMobileID";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(JourneyByMobileID... cat) {
    // All entities go in under one transaction. endTransaction in the finally block commits only
    // if setTransactionSuccessful was reached, so an exception from any element rolls back the
    // elements inserted before it. An empty argument inserts nothing and commits an empty
    // transaction.
    db.beginTransaction();
    try {
      __insertionAdapterOfJourneyByMobileID.insert(cat);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(JourneyByMobileID cat) {
    // The same commit-or-roll-back pattern as insertAll, applied to a single entity.
    db.beginTransaction();
    try {
      // The count of removed rows is not used, so deleting an entity with no stored row passes
      // silently.
      __deletionAdapterOfJourneyByMobileID.handle(cat);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(JourneyByMobileID... cat) {
    // The whole array is updated in one transaction, so an abort on any element undoes the updates
    // already made to earlier ones.
    db.beginTransaction();
    try {
      // The affected-row count is discarded, so an entity with no matching row is skipped without
      // error.
      __updateAdapterOfJourneyByMobileID.handleMultiple(cat);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is borrowed before the transaction starts and handed back in the finally block
    // after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<JourneyByMobileID> getAll() {
    final String _sql = "SELECT * FROM JourneyByMobileID";
    // The argument count is 0 because the SQL has no placeholders; the query object is pooled and
    // goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if a column is absent from the result, so a table missing any
      // of these 18 columns fails before a single row is read. The indexes are found once here
      // rather than for every row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRhwDateOn = _cursor.getColumnIndexOrThrow("rhwDateOn");
      final int _cursorIndexOfRhwLocationOn = _cursor.getColumnIndexOrThrow("rhwLocationOn");
      final int _cursorIndexOfRhwDateOff = _cursor.getColumnIndexOrThrow("rhwDateOff");
      final int _cursorIndexOfRhwLocationOff = _cursor.getColumnIndexOrThrow("rhwLocationOff");
      final int _cursorIndexOfRhwTimeStr = _cursor.getColumnIndexOrThrow("rhwTimeStr");
      final int _cursorIndexOfRhwDistance = _cursor.getColumnIndexOrThrow("rhwDistance");
      final int _cursorIndexOfRhwLatOn = _cursor.getColumnIndexOrThrow("rhwLatOn");
      final int _cursorIndexOfRhwLngOn = _cursor.getColumnIndexOrThrow("rhwLngOn");
      final int _cursorIndexOfRhwLatOff = _cursor.getColumnIndexOrThrow("rhwLatOff");
      final int _cursorIndexOfRhwLngOff = _cursor.getColumnIndexOrThrow("rhwLngOff");
      final int _cursorIndexOfRhwExcVel = _cursor.getColumnIndexOrThrow("rhwExcVel");
      final int _cursorIndexOfRhwAcelerated = _cursor.getColumnIndexOrThrow("rhwAcelerated");
      final int _cursorIndexOfRhwBraking = _cursor.getColumnIndexOrThrow("rhwBraking");
      final int _cursorIndexOfRhwMaxSpeed = _cursor.getColumnIndexOrThrow("rhwMaxSpeed");
      final int _cursorIndexOfRhwAverageSpeed = _cursor.getColumnIndexOrThrow("rhwAverageSpeed");
      final int _cursorIndexOfRhwFuelConsumption = _cursor.getColumnIndexOrThrow("rhwFuelConsumption");
      final int _cursorIndexOfRhwTimeIdle = _cursor.getColumnIndexOrThrow("rhwTimeIdle");
      // Sized from the row count so the list needs no growth while filling. An empty table gives
      // an empty list, never null.
      final List<JourneyByMobileID> _result = new ArrayList<JourneyByMobileID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JourneyByMobileID _item;
        final int _tmpId;
        // The id is read with getInt. The String columns use getString, which returns null for SQL
        // NULL, so a null stored by the insert comes back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRhwDateOn;
        _tmpRhwDateOn = _cursor.getString(_cursorIndexOfRhwDateOn);
        final String _tmpRhwLocationOn;
        _tmpRhwLocationOn = _cursor.getString(_cursorIndexOfRhwLocationOn);
        final String _tmpRhwDateOff;
        _tmpRhwDateOff = _cursor.getString(_cursorIndexOfRhwDateOff);
        final String _tmpRhwLocationOff;
        _tmpRhwLocationOff = _cursor.getString(_cursorIndexOfRhwLocationOff);
        final String _tmpRhwTimeStr;
        _tmpRhwTimeStr = _cursor.getString(_cursorIndexOfRhwTimeStr);
        final String _tmpRhwDistance;
        _tmpRhwDistance = _cursor.getString(_cursorIndexOfRhwDistance);
        final String _tmpRhwLatOn;
        _tmpRhwLatOn = _cursor.getString(_cursorIndexOfRhwLatOn);
        final String _tmpRhwLngOn;
        _tmpRhwLngOn = _cursor.getString(_cursorIndexOfRhwLngOn);
        final String _tmpRhwLatOff;
        _tmpRhwLatOff = _cursor.getString(_cursorIndexOfRhwLatOff);
        final String _tmpRhwLngOff;
        _tmpRhwLngOff = _cursor.getString(_cursorIndexOfRhwLngOff);
        final String _tmpRhwExcVel;
        _tmpRhwExcVel = _cursor.getString(_cursorIndexOfRhwExcVel);
        final String _tmpRhwAcelerated;
        _tmpRhwAcelerated = _cursor.getString(_cursorIndexOfRhwAcelerated);
        final String _tmpRhwBraking;
        _tmpRhwBraking = _cursor.getString(_cursorIndexOfRhwBraking);
        final String _tmpRhwMaxSpeed;
        _tmpRhwMaxSpeed = _cursor.getString(_cursorIndexOfRhwMaxSpeed);
        final String _tmpRhwAverageSpeed;
        _tmpRhwAverageSpeed = _cursor.getString(_cursorIndexOfRhwAverageSpeed);
        final String _tmpRhwFuelConsumption;
        _tmpRhwFuelConsumption = _cursor.getString(_cursorIndexOfRhwFuelConsumption);
        final String _tmpRhwTimeIdle;
        _tmpRhwTimeIdle = _cursor.getString(_cursorIndexOfRhwTimeIdle);
        // Arguments follow the column list order. Swapping two String values here would still
        // compile, but every entity would then carry those two values in each other's fields.
        _item = new JourneyByMobileID(_tmpId,_tmpRhwDateOn,_tmpRhwLocationOn,_tmpRhwDateOff,_tmpRhwLocationOff,_tmpRhwTimeStr,_tmpRhwDistance,_tmpRhwLatOn,_tmpRhwLngOn,_tmpRhwLatOff,_tmpRhwLngOff,_tmpRhwExcVel,_tmpRhwAcelerated,_tmpRhwBraking,_tmpRhwMaxSpeed,_tmpRhwAverageSpeed,_tmpRhwFuelConsumption,_tmpRhwTimeIdle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JourneyByMobileID findById(long rhwIdKEY) {
    // LIKE here compares the id with a bound number. A number holds no % or _ wildcard, so the
    // pattern matches only rows whose id reads as the same digits, just as equality would.
    final String _sql = "SELECT * FROM JourneyByMobileID WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, findById(7) binds 7 to the single placeholder and selects the row whose id is
    // 7.
    _statement.bindLong(_argIndex, rhwIdKEY);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // The same name lookups as getAll; a missing column throws before the cursor is moved.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRhwDateOn = _cursor.getColumnIndexOrThrow("rhwDateOn");
      final int _cursorIndexOfRhwLocationOn = _cursor.getColumnIndexOrThrow("rhwLocationOn");
      final int _cursorIndexOfRhwDateOff = _cursor.getColumnIndexOrThrow("rhwDateOff");
      final int _cursorIndexOfRhwLocationOff = _cursor.getColumnIndexOrThrow("rhwLocationOff");
      final int _cursorIndexOfRhwTimeStr = _cursor.getColumnIndexOrThrow("rhwTimeStr");
      final int _cursorIndexOfRhwDistance = _cursor.getColumnIndexOrThrow("rhwDistance");
      final int _cursorIndexOfRhwLatOn = _cursor.getColumnIndexOrThrow("rhwLatOn");
      final int _cursorIndexOfRhwLngOn = _cursor.getColumnIndexOrThrow("rhwLngOn");
      final int _cursorIndexOfRhwLatOff = _cursor.getColumnIndexOrThrow("rhwLatOff");
      final int _cursorIndexOfRhwLngOff = _cursor.getColumnIndexOrThrow("rhwLngOff");
      final int _cursorIndexOfRhwExcVel = _cursor.getColumnIndexOrThrow("rhwExcVel");
      final int _cursorIndexOfRhwAcelerated = _cursor.getColumnIndexOrThrow("rhwAcelerated");
      final int _cursorIndexOfRhwBraking = _cursor.getColumnIndexOrThrow("rhwBraking");
      final int _cursorIndexOfRhwMaxSpeed = _cursor.getColumnIndexOrThrow("rhwMaxSpeed");
      final int _cursorIndexOfRhwAverageSpeed = _cursor.getColumnIndexOrThrow("rhwAverageSpeed");
      final int _cursorIndexOfRhwFuelConsumption = _cursor.getColumnIndexOrThrow("rhwFuelConsumption");
      final int _cursorIndexOfRhwTimeIdle = _cursor.getColumnIndexOrThrow("rhwTimeIdle");
      final JourneyByMobileID _result;
      // Only the first row is read. When no row matches, the result is null rather than an
      // exception, so callers have to check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The key comes back through getInt even though the method argument is a long, and every
        // String field may be null exactly as in getAll.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRhwDateOn;
        _tmpRhwDateOn = _cursor.getString(_cursorIndexOfRhwDateOn);
        final String _tmpRhwLocationOn;
        _tmpRhwLocationOn = _cursor.getString(_cursorIndexOfRhwLocationOn);
        final String _tmpRhwDateOff;
        _tmpRhwDateOff = _cursor.getString(_cursorIndexOfRhwDateOff);
        final String _tmpRhwLocationOff;
        _tmpRhwLocationOff = _cursor.getString(_cursorIndexOfRhwLocationOff);
        final String _tmpRhwTimeStr;
        _tmpRhwTimeStr = _cursor.getString(_cursorIndexOfRhwTimeStr);
        final String _tmpRhwDistance;
        _tmpRhwDistance = _cursor.getString(_cursorIndexOfRhwDistance);
        final String _tmpRhwLatOn;
        _tmpRhwLatOn = _cursor.getString(_cursorIndexOfRhwLatOn);
        final String _tmpRhwLngOn;
        _tmpRhwLngOn = _cursor.getString(_cursorIndexOfRhwLngOn);
        final String _tmpRhwLatOff;
        _tmpRhwLatOff = _cursor.getString(_cursorIndexOfRhwLatOff);
        final String _tmpRhwLngOff;
        _tmpRhwLngOff = _cursor.getString(_cursorIndexOfRhwLngOff);
        final String _tmpRhwExcVel;
        _tmpRhwExcVel = _cursor.getString(_cursorIndexOfRhwExcVel);
        final String _tmpRhwAcelerated;
        _tmpRhwAcelerated = _cursor.getString(_cursorIndexOfRhwAcelerated);
        final String _tmpRhwBraking;
        _tmpRhwBraking = _cursor.getString(_cursorIndexOfRhwBraking);
        final String _tmpRhwMaxSpeed;
        _tmpRhwMaxSpeed = _cursor.getString(_cursorIndexOfRhwMaxSpeed);
        final String _tmpRhwAverageSpeed;
        _tmpRhwAverageSpeed = _cursor.getString(_cursorIndexOfRhwAverageSpeed);
        final String _tmpRhwFuelConsumption;
        _tmpRhwFuelConsumption = _cursor.getString(_cursorIndexOfRhwFuelConsumption);
        final String _tmpRhwTimeIdle;
        _tmpRhwTimeIdle = _cursor.getString(_cursorIndexOfRhwTimeIdle);
        _result = new JourneyByMobileID(_tmpId,_tmpRhwDateOn,_tmpRhwLocationOn,_tmpRhwDateOff,_tmpRhwLocationOff,_tmpRhwTimeStr,_tmpRhwDistance,_tmpRhwLatOn,_tmpRhwLngOn,_tmpRhwLatOff,_tmpRhwLngOff,_tmpRhwExcVel,_tmpRhwAcelerated,_tmpRhwBraking,_tmpRhwMaxSpeed,_tmpRhwAverageSpeed,_tmpRhwFuelConsumption,_tmpRhwTimeIdle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen here whether or not a row was found, and also if reading it
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
