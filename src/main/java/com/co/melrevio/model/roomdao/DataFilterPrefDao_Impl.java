/*
 * Persists and reads DataFilterPref records in one SQLite table through Room, each record an
 * integer id plus seventeen boolean flags stored as 0/1 integers. The constructor builds one
 * reusable statement holder per write operation (insert, delete by id, update by id, delete all),
 * and the write methods run those holders inside a database transaction so each call commits fully
 * or not at all. The two read methods run a SELECT, look up each column's cursor index by name,
 * and copy every row into a new DataFilterPref, turning any non-zero integer back into true.
 * Column order in the INSERT and UPDATE texts must match the bind positions used in the adapters.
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
 * Implements the DataFilterPref DAO against the RoomDatabase passed to the constructor; all
 * statements and queries go through that one database.
 */
@SuppressWarnings("unchecked")
public final class DataFilterPrefDao_Impl implements DataFilterPrefDao {
  /**
   * The database every method runs against; it supplies the transactions and the query execution.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; created once and reused by every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDataFilterPref;

  /**
   * Deletes one entity by its id, ignoring every other field of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDataFilterPref;

  /**
   * Rewrites all columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataFilterPref;

  /**
   * Holds the unconditional DELETE used by deleteAll; the statement is acquired and released
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and statement objects; no SQL runs until one of the DAO methods is
   * called.
   */
  public DataFilterPrefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds each entity into the INSERT text below, one execution per
    // entity.
    this.__insertionAdapterOfDataFilterPref = new EntityInsertionAdapter<DataFilterPref>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity still holding the default id of 0
        // does not insert an explicit 0 and the database chooses the key. Any other id is inserted
        // as given, and OR REPLACE makes it overwrite a row that already has that id.
        return "INSERT OR REPLACE INTO `DataFilterPref`(`id`,`humidity`,`datalink`,`fuel`,`temp`,`tire`,`pax`,`volt`,`idle`,`rpm`,`onLine`,`noLocation`,`noGps`,`noBattery`,`sleeping`,`enables`,`disables`,`cmdOff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions follow the column list in createQuery: position 1 is id and positions 2 to
      // 18 are the flags in declaration order, so adding or reordering a column means changing
      // both together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DataFilterPref value) {
        // An id of 0 reaches nullif in the SQL and becomes NULL, letting the database assign the
        // key; for example, id 0 becomes NULL while id 7 stays 7.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below reverse this with a non-zero test.
        _tmp = value.getHumidity() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDatalink() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFuel() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTemp() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTire() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPax() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getVolt() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getIdle() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRpm() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getOnLine() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getNoLocation() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getNoGps() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getNoBattery() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getSleeping() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getEnables() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getDisables() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCmdOff() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
      }
    };
    // Deletion matches on id alone, so an entity whose id has no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfDataFilterPref = new EntityDeletionOrUpdateAdapter<DataFilterPref>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataFilterPref` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataFilterPref value) {
        // Only the id is bound, which is the single placeholder in the DELETE text.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter sets every column from the entity and selects the row by the same id.
    this.__updateAdapterOfDataFilterPref = new EntityDeletionOrUpdateAdapter<DataFilterPref>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and throw, which leaves the
        // surrounding transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `DataFilterPref` SET `id` = ?,`humidity` = ?,`datalink` = ?,`fuel` = ?,`temp` = ?,`tire` = ?,`pax` = ?,`volt` = ?,`idle` = ?,`rpm` = ?,`onLine` = ?,`noLocation` = ?,`noGps` = ?,`noBattery` = ?,`sleeping` = ?,`enables` = ?,`disables` = ?,`cmdOff` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataFilterPref value) {
        // Position 1 writes id into the SET clause; because position 19 binds the same value for
        // the WHERE clause, the row keeps its id.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getHumidity() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDatalink() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFuel() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTemp() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getTire() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPax() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getVolt() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getIdle() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRpm() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getOnLine() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getNoLocation() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getNoGps() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getNoBattery() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getSleeping() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getEnables() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getDisables() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCmdOff() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        // The WHERE placeholder; an entity whose id matches no row updates nothing.
        stmt.bindLong(19, value.getId());
      }
    };
    // No WHERE clause, so executing this statement empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DataFilterPref";
        return _query;
      }
    };
  }

  /**
   * Wrapping the inserts in one transaction makes the batch atomic: if any entity fails, none of
   * the batch is kept; an empty argument list commits an empty transaction.
   */
  @Override
  public void insertAll(final DataFilterPref... value) {
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn with the shared statement; with OR REPLACE, two entities
      // carrying the same non-zero id leave only the later one's values.
      __insertionAdapterOfDataFilterPref.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the single-row delete inside a transaction so it either commits or rolls back if the
   * adapter throws.
   */
  @Override
  public void delete(final DataFilterPref value) {
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed, but that count is discarded here.
      __deletionAdapterOfDataFilterPref.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are updated in one transaction, so a failure on any of them rolls back the
   * others.
   */
  @Override
  public void update(final DataFilterPref... value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDataFilterPref.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row; the statement is taken from the shared holder before the transaction
   * begins.
   */
  @Override
  public void deleteAll() {
    // acquire hands out the holder's statement; it has to be returned with release so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the holder
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row into a list in cursor order; there is no ORDER BY, so that order is whatever
   * SQLite returns.
   */
  @Override
  public List<DataFilterPref> getAll() {
    final String _sql = "SELECT * FROM DataFilterPref";
    // The query takes no arguments, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once by column name rather than by position, and
      // getColumnIndexOrThrow throws if a column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHumidity = _cursor.getColumnIndexOrThrow("humidity");
      final int _cursorIndexOfDatalink = _cursor.getColumnIndexOrThrow("datalink");
      final int _cursorIndexOfFuel = _cursor.getColumnIndexOrThrow("fuel");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfTire = _cursor.getColumnIndexOrThrow("tire");
      final int _cursorIndexOfPax = _cursor.getColumnIndexOrThrow("pax");
      final int _cursorIndexOfVolt = _cursor.getColumnIndexOrThrow("volt");
      final int _cursorIndexOfIdle = _cursor.getColumnIndexOrThrow("idle");
      final int _cursorIndexOfRpm = _cursor.getColumnIndexOrThrow("rpm");
      final int _cursorIndexOfOnLine = _cursor.getColumnIndexOrThrow("onLine");
      final int _cursorIndexOfNoLocation = _cursor.getColumnIndexOrThrow("noLocation");
      final int _cursorIndexOfNoGps = _cursor.getColumnIndexOrThrow("noGps");
      final int _cursorIndexOfNoBattery = _cursor.getColumnIndexOrThrow("noBattery");
      final int _cursorIndexOfSleeping = _cursor.getColumnIndexOrThrow("sleeping");
      final int _cursorIndexOfEnables = _cursor.getColumnIndexOrThrow("enables");
      final int _cursorIndexOfDisables = _cursor.getColumnIndexOrThrow("disables");
      final int _cursorIndexOfCmdOff = _cursor.getColumnIndexOrThrow("cmdOff");
      // Pre-sized from the cursor's row count; an empty table gives an empty list, never null.
      final List<DataFilterPref> _result = new ArrayList<DataFilterPref>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataFilterPref _item;
        _item = new DataFilterPref();
        final int _tmpId;
        // The id column is read as a Java int, matching the int setter on the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpHumidity;
        // Any non-zero stored value reads as true, so a stored 1 or a stored 2 both give true and
        // only 0 gives false.
        _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity) != 0;
        _item.setHumidity(_tmpHumidity);
        final boolean _tmpDatalink;
        _tmpDatalink = _cursor.getInt(_cursorIndexOfDatalink) != 0;
        _item.setDatalink(_tmpDatalink);
        final boolean _tmpFuel;
        _tmpFuel = _cursor.getInt(_cursorIndexOfFuel) != 0;
        _item.setFuel(_tmpFuel);
        final boolean _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp) != 0;
        _item.setTemp(_tmpTemp);
        final boolean _tmpTire;
        _tmpTire = _cursor.getInt(_cursorIndexOfTire) != 0;
        _item.setTire(_tmpTire);
        final boolean _tmpPax;
        _tmpPax = _cursor.getInt(_cursorIndexOfPax) != 0;
        _item.setPax(_tmpPax);
        final boolean _tmpVolt;
        _tmpVolt = _cursor.getInt(_cursorIndexOfVolt) != 0;
        _item.setVolt(_tmpVolt);
        final boolean _tmpIdle;
        _tmpIdle = _cursor.getInt(_cursorIndexOfIdle) != 0;
        _item.setIdle(_tmpIdle);
        final boolean _tmpRpm;
        _tmpRpm = _cursor.getInt(_cursorIndexOfRpm) != 0;
        _item.setRpm(_tmpRpm);
        final boolean _tmpOnLine;
        _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine) != 0;
        _item.setOnLine(_tmpOnLine);
        final boolean _tmpNoLocation;
        _tmpNoLocation = _cursor.getInt(_cursorIndexOfNoLocation) != 0;
        _item.setNoLocation(_tmpNoLocation);
        final boolean _tmpNoGps;
        _tmpNoGps = _cursor.getInt(_cursorIndexOfNoGps) != 0;
        _item.setNoGps(_tmpNoGps);
        final boolean _tmpNoBattery;
        _tmpNoBattery = _cursor.getInt(_cursorIndexOfNoBattery) != 0;
        _item.setNoBattery(_tmpNoBattery);
        final boolean _tmpSleeping;
        _tmpSleeping = _cursor.getInt(_cursorIndexOfSleeping) != 0;
        _item.setSleeping(_tmpSleeping);
        final boolean _tmpEnables;
        _tmpEnables = _cursor.getInt(_cursorIndexOfEnables) != 0;
        _item.setEnables(_tmpEnables);
        final boolean _tmpDisables;
        _tmpDisables = _cursor.getInt(_cursorIndexOfDisables) != 0;
        _item.setDisables(_tmpDisables);
        final boolean _tmpCmdOff;
        _tmpCmdOff = _cursor.getInt(_cursorIndexOfCmdOff) != 0;
        _item.setCmdOff(_tmpCmdOff);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes the id as text and compares it with LIKE, so the argument is a pattern: "5" matches id
   * 5, while a pattern with a wildcard such as "%" can match many rows.
   */
  @Override
  public DataFilterPref findById(final String id) {
    // LIKE compares the integer id as text, so the lookup works on the id's decimal form rather
    // than on a numeric equality test.
    final String _sql = "SELECT * FROM DataFilterPref WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; LIKE against NULL is never true, so that call finds no row
    // and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHumidity = _cursor.getColumnIndexOrThrow("humidity");
      final int _cursorIndexOfDatalink = _cursor.getColumnIndexOrThrow("datalink");
      final int _cursorIndexOfFuel = _cursor.getColumnIndexOrThrow("fuel");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfTire = _cursor.getColumnIndexOrThrow("tire");
      final int _cursorIndexOfPax = _cursor.getColumnIndexOrThrow("pax");
      final int _cursorIndexOfVolt = _cursor.getColumnIndexOrThrow("volt");
      final int _cursorIndexOfIdle = _cursor.getColumnIndexOrThrow("idle");
      final int _cursorIndexOfRpm = _cursor.getColumnIndexOrThrow("rpm");
      final int _cursorIndexOfOnLine = _cursor.getColumnIndexOrThrow("onLine");
      final int _cursorIndexOfNoLocation = _cursor.getColumnIndexOrThrow("noLocation");
      final int _cursorIndexOfNoGps = _cursor.getColumnIndexOrThrow("noGps");
      final int _cursorIndexOfNoBattery = _cursor.getColumnIndexOrThrow("noBattery");
      final int _cursorIndexOfSleeping = _cursor.getColumnIndexOrThrow("sleeping");
      final int _cursorIndexOfEnables = _cursor.getColumnIndexOrThrow("enables");
      final int _cursorIndexOfDisables = _cursor.getColumnIndexOrThrow("disables");
      final int _cursorIndexOfCmdOff = _cursor.getColumnIndexOrThrow("cmdOff");
      final DataFilterPref _result;
      // Only the first row is read; when the pattern matches several rows, which one comes first
      // is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new DataFilterPref();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpHumidity;
        _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity) != 0;
        _result.setHumidity(_tmpHumidity);
        final boolean _tmpDatalink;
        _tmpDatalink = _cursor.getInt(_cursorIndexOfDatalink) != 0;
        _result.setDatalink(_tmpDatalink);
        final boolean _tmpFuel;
        _tmpFuel = _cursor.getInt(_cursorIndexOfFuel) != 0;
        _result.setFuel(_tmpFuel);
        final boolean _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp) != 0;
        _result.setTemp(_tmpTemp);
        final boolean _tmpTire;
        _tmpTire = _cursor.getInt(_cursorIndexOfTire) != 0;
        _result.setTire(_tmpTire);
        final boolean _tmpPax;
        _tmpPax = _cursor.getInt(_cursorIndexOfPax) != 0;
        _result.setPax(_tmpPax);
        final boolean _tmpVolt;
        _tmpVolt = _cursor.getInt(_cursorIndexOfVolt) != 0;
        _result.setVolt(_tmpVolt);
        final boolean _tmpIdle;
        _tmpIdle = _cursor.getInt(_cursorIndexOfIdle) != 0;
        _result.setIdle(_tmpIdle);
        final boolean _tmpRpm;
        _tmpRpm = _cursor.getInt(_cursorIndexOfRpm) != 0;
        _result.setRpm(_tmpRpm);
        final boolean _tmpOnLine;
        _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine) != 0;
        _result.setOnLine(_tmpOnLine);
        final boolean _tmpNoLocation;
        _tmpNoLocation = _cursor.getInt(_cursorIndexOfNoLocation) != 0;
        _result.setNoLocation(_tmpNoLocation);
        final boolean _tmpNoGps;
        _tmpNoGps = _cursor.getInt(_cursorIndexOfNoGps) != 0;
        _result.setNoGps(_tmpNoGps);
        final boolean _tmpNoBattery;
        _tmpNoBattery = _cursor.getInt(_cursorIndexOfNoBattery) != 0;
        _result.setNoBattery(_tmpNoBattery);
        final boolean _tmpSleeping;
        _tmpSleeping = _cursor.getInt(_cursorIndexOfSleeping) != 0;
        _result.setSleeping(_tmpSleeping);
        final boolean _tmpEnables;
        _tmpEnables = _cursor.getInt(_cursorIndexOfEnables) != 0;
        _result.setEnables(_tmpEnables);
        final boolean _tmpDisables;
        _tmpDisables = _cursor.getInt(_cursorIndexOfDisables) != 0;
        _result.setDisables(_tmpDisables);
        final boolean _tmpCmdOff;
        _tmpCmdOff = _cursor.getInt(_cursorIndexOfCmdOff) != 0;
        _result.setCmdOff(_tmpCmdOff);
      } else {
        // No matching row yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
