/*
 * Stores and reads DataSpeedRangePref rows in the DataSpeedRangePref table of one RoomDatabase.
 * The constructor builds three entity adapters and one shared delete-all statement. Each holds
 * fixed SQL and a bind routine that maps an entity's id, speed, enable and fixed onto numbered
 * placeholders. Each write method runs inside its own transaction on that database and commits
 * only when every statement succeeds. The two read methods rebuild entities from a cursor, turn
 * stored integers back into booleans, and close the cursor and release the query in every case.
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
public final class DataSpeedRangePrefDao_Impl implements DataSpeedRangePrefDao {
    /**
     * Every adapter and statement below is bound to this same database, and every transaction in
     * the write methods begins and ends on it.
     */
    private final RoomDatabase db;

    /**
     * Used by insertAll to write each entity with the replace-on-conflict insert.
     */
    private final EntityInsertionAdapter insertionAdapterOfDataSpeedRangePref;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataSpeedRangePref;

    private final EntityDeletionOrUpdateAdapter updateAdapterOfDataSpeedRangePref;

    /**
     * Reused statement for deleteAll; it is acquired before each use and released afterwards so
     * that later calls can take it again.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters; no SQL runs until one of the DAO methods is called.
     */
    public DataSpeedRangePrefDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfDataSpeedRangePref = new EntityInsertionAdapter<DataSpeedRangePref>(db) {
            @Override
            public String createQuery() {
                // The id is stored as given. OR REPLACE makes a duplicate id overwrite the
                // existing row instead of throwing.
                return "INSERT OR REPLACE INTO `DataSpeedRangePref`(`id`,`speed`,`enable`,`fixed`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataSpeedRangePref value) {
                // Placeholder order must match the column list in the insert SQL: 1 is id, 2 is
                // speed, 3 is enable and 4 is fixed.
                stmt.bindLong(1, value.getId());
                // A null speed is written as SQL NULL, and the read methods give it back as null
                // through getString.
                if (value.getSpeed() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSpeed());
                }
                // Booleans are stored as integers, true as 1 and false as 0, so an entity with
                // enable true and fixed false binds 1 and 0.
                stmt.bindLong(3, value.getEnable() ? 1 : 0);
                stmt.bindLong(4, value.getFixed() ? 1 : 0);
            }
        };
        // Deletes by primary key only: the other fields of the passed entity are ignored, and an
        // id with no row deletes nothing.
        this.deletionAdapterOfDataSpeedRangePref = new EntityDeletionOrUpdateAdapter<DataSpeedRangePref>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DataSpeedRangePref` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataSpeedRangePref value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites every column of the row whose id matches; OR ABORT makes a constraint failure
        // raise an error rather than skip the row.
        this.updateAdapterOfDataSpeedRangePref = new EntityDeletionOrUpdateAdapter<DataSpeedRangePref>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DataSpeedRangePref` SET `id` = ?,`speed` = ?,`enable` = ?,`fixed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataSpeedRangePref value) {
                stmt.bindLong(1, value.getId());
                if (value.getSpeed() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSpeed());
                }
                stmt.bindLong(3, value.getEnable() ? 1 : 0);
                stmt.bindLong(4, value.getFixed() ? 1 : 0);
                // The id is bound twice, as the new value and as the WHERE key, so the row keeps
                // its id; an entity with id 7 updates only row 7 and changes nothing if row 7 is
                // absent.
                stmt.bindLong(5, value.getId());
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DataSpeedRangePref";
            }
        };
    }

    @Override
    public void insertAll(DataSpeedRangePref... value) {
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole call. Inserting two entities that both have id 5 keeps the later one.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfDataSpeedRangePref.insert((Object[]) value);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(DataSpeedRangePref value) {
        // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
        // the delete back.
        this.db.beginTransaction();
        try {
            this.deletionAdapterOfDataSpeedRangePref.handle(value);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(DataSpeedRangePref... value) {
        this.db.beginTransaction();
        try {
            // All entities are updated in one transaction, so an error on the third of three
            // entities also undoes the first two.
            this.updateAdapterOfDataSpeedRangePref.handleMultiple((Object[]) value);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken before the transaction starts and released after it ends, even
        // when executeUpdateDelete throws.
        SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public List<DataSpeedRangePref> getAll() {
        final String _sql = "SELECT * FROM DataSpeedRangePref";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query has no arguments, so the statement from acquire(_sql, 0) needs nothing bound
        // before it runs.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Column indices are looked up once by name before the loop, and a missing column
            // throws here rather than inside the row loop.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
            final int _cursorIndexOfFixed = _cursor.getColumnIndexOrThrow("fixed");
            // Sized to the row count, so an empty table gives an empty list rather than null.
            final List<DataSpeedRangePref> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DataSpeedRangePref _item;
                _item = new DataSpeedRangePref();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                _item.setSpeed(_tmpSpeed);
                final boolean _tmpEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnable);
                // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0
                // gives false.
                _tmpEnable = _tmp != 0;
                _item.setEnable(_tmpEnable);
                final boolean _tmpFixed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFixed);
                _tmpFixed = _tmp_1 != 0;
                _item.setFixed(_tmpFixed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSpeedRangePref findById(String id) {
        // The id is matched with LIKE, and only the first row the cursor returns is used.
        final String _sql = "SELECT * FROM DataSpeedRangePref WHERE id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds SQL NULL; since id LIKE NULL is never true, the method then returns
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _cursorIndexOfEnable = _cursor.getColumnIndexOrThrow("enable");
            final int _cursorIndexOfFixed = _cursor.getColumnIndexOrThrow("fixed");
            final DataSpeedRangePref _result;
            if (_cursor.moveToFirst()) {
                _result = new DataSpeedRangePref();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                _result.setSpeed(_tmpSpeed);
                final boolean _tmpEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnable);
                _tmpEnable = _tmp != 0;
                _result.setEnable(_tmpEnable);
                final boolean _tmpFixed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFixed);
                _tmpFixed = _tmp_1 != 0;
                _result.setFixed(_tmpFixed);
            } else {
                // No matching row yields null rather than an empty entity, so callers must check
                // the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
