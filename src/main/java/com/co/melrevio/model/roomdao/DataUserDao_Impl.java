/*
 * Stores and reads DataUser rows of twenty-two columns in the DataUser table of one RoomDatabase.
 * The constructor prepares insert, delete-by-id and update adapters plus a shared delete-all
 * statement. Their bind routines copy getter values onto numbered placeholders and write NULL for
 * null strings. Each write method wraps its call in a transaction that commits only if the call
 * finishes without an exception. getAll and findById share one mapping: they resolve column
 * indices by name, read every value of a row, pass the values in column order to the DataUser
 * constructor, then close the cursor and release the query.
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
public final class DataUserDao_Impl implements DataUserDao {
    /**
     * The same database backs every adapter and every transaction in this class.
     */
    private final RoomDatabase db;

    /**
     * Used by insertAll; a clashing key makes it fail rather than replace the row.
     */
    private final EntityInsertionAdapter insertionAdapterOfDataUser;

    /**
     * Used by delete, which matches rows by id alone.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapterOfDataUser;

    /**
     * Used by update, which rewrites every column of the row that has the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapterOfDataUser;

    /**
     * Shared DELETE statement for deleteAll, taken with acquire and handed back with release
     * around each use.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * Nothing is written or read here; each anonymous adapter only holds its SQL and bind routine
     * for later calls.
     */
    public DataUserDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfDataUser = new EntityInsertionAdapter<DataUser>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 inserts
                // NULL for the key while an entity with id 12 inserts 12. OR ABORT makes an insert
                // whose key already exists throw rather than replace the row.
                return "INSERT OR ABORT INTO `DataUser`(`id`,`AbbreviationCountry`,`AccessControl`,`ConsoleID`,`CurrencySymbol`,`DateTime1`,`DateTime2`,`DistributorID`,`Lang`,`LastLogin`,`Latlng`,`MapTypeId`,`PersonID`,`Profile`,`UDistance`,`UFuel`,`User`,`UserID`,`UserIDParent`,`UserName`,`ViewAdmin`,`ZoneTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataUser value) {
                // Placeholders follow the SQL's column list exactly, from 1 for id to 22 for
                // ZoneTime; adding or moving a column means changing both the SQL and every index
                // below.
                stmt.bindLong(1, value.getId());
                // Each String field is checked for null first, and a null becomes SQL NULL so that
                // getString returns null for it on the way back.
                if (value.getAbbreviationCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAbbreviationCountry());
                }
                if (value.getAccessControl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessControl());
                }
                // Integer fields such as ConsoleID are bound directly with bindLong and have no
                // null branch.
                stmt.bindLong(4, value.getConsoleID());
                if (value.getCurrencySymbol() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCurrencySymbol());
                }
                if (value.getDateTime1() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDateTime1());
                }
                if (value.getDateTime2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateTime2());
                }
                stmt.bindLong(8, value.getDistributorID());
                stmt.bindLong(9, value.getLang());
                if (value.getLastLogin() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLastLogin());
                }
                if (value.getLatlng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLatlng());
                }
                // MapTypeId, UDistance, UFuel and ZoneTime are cast to long before binding, so any
                // fractional part is dropped; the read methods get them back through getInt.
                stmt.bindLong(12, (long) value.getMapTypeId());
                stmt.bindLong(13, value.getPersonID());
                stmt.bindLong(14, value.getProfile());
                stmt.bindLong(15, (long) value.getUDistance());
                stmt.bindLong(16, (long) value.getUFuel());
                if (value.getUser() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUser());
                }
                stmt.bindLong(18, value.getUserID());
                stmt.bindLong(19, value.getUserIDParent());
                if (value.getUserName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUserName());
                }
                if (value.getViewAdmin() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getViewAdmin());
                }
                // ZoneTime is the last of the 22 values; the update binding below uses one more
                // placeholder for its WHERE key.
                stmt.bindLong(22, (long) value.getZoneTime());
            }
        };
        // Only the id is bound, so two DataUser objects with the same id delete the same row
        // whatever their other fields hold.
        this.deletionAdapterOfDataUser = new EntityDeletionOrUpdateAdapter<DataUser>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DataUser` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataUser value) {
                // An entity whose id has no row deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfDataUser = new EntityDeletionOrUpdateAdapter<DataUser>(db) {
            @Override
            public String createQuery() {
                // The SET list uses the same column order as the insert, and the id appears twice:
                // once as the new value and once in WHERE.
                return "UPDATE OR ABORT `DataUser` SET `id` = ?,`AbbreviationCountry` = ?,`AccessControl` = ?,`ConsoleID` = ?,`CurrencySymbol` = ?,`DateTime1` = ?,`DateTime2` = ?,`DistributorID` = ?,`Lang` = ?,`LastLogin` = ?,`Latlng` = ?,`MapTypeId` = ?,`PersonID` = ?,`Profile` = ?,`UDistance` = ?,`UFuel` = ?,`User` = ?,`UserID` = ?,`UserIDParent` = ?,`UserName` = ?,`ViewAdmin` = ?,`ZoneTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataUser value) {
                // Indices 1 through 22 mirror the insert binding; only index 23 is added.
                stmt.bindLong(1, value.getId());
                if (value.getAbbreviationCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAbbreviationCountry());
                }
                if (value.getAccessControl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccessControl());
                }
                stmt.bindLong(4, value.getConsoleID());
                if (value.getCurrencySymbol() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCurrencySymbol());
                }
                if (value.getDateTime1() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDateTime1());
                }
                if (value.getDateTime2() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateTime2());
                }
                stmt.bindLong(8, value.getDistributorID());
                stmt.bindLong(9, value.getLang());
                if (value.getLastLogin() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLastLogin());
                }
                if (value.getLatlng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLatlng());
                }
                stmt.bindLong(12, (long) value.getMapTypeId());
                stmt.bindLong(13, value.getPersonID());
                stmt.bindLong(14, value.getProfile());
                stmt.bindLong(15, (long) value.getUDistance());
                stmt.bindLong(16, (long) value.getUFuel());
                if (value.getUser() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUser());
                }
                stmt.bindLong(18, value.getUserID());
                stmt.bindLong(19, value.getUserIDParent());
                if (value.getUserName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUserName());
                }
                if (value.getViewAdmin() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getViewAdmin());
                }
                stmt.bindLong(22, (long) value.getZoneTime());
                // Because the WHERE key is the same id, the id column is rewritten with its own
                // value and update never moves a row to another id; an entity with id 4 changes
                // row 4 only, and changes nothing when that row is absent.
                stmt.bindLong(23, value.getId());
            }
        };
        // Clears the whole table, since the statement has no WHERE clause.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DataUser";
            }
        };
    }

    /**
     * All given entities are written in one transaction.
     */
    @Override
    public void insertAll(DataUser... todo) {
        this.db.beginTransaction();
        try {
            // If the second of three entities clashes with an existing id, the abort error leaves
            // setTransactionSuccessful unreached and endTransaction undoes the first insert as
            // well.
            this.insertionAdapterOfDataUser.insert((Object[]) todo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Takes one entity per call, unlike insertAll and update, which take several.
     */
    @Override
    public void delete(DataUser todo) {
        this.db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that count is discarded here.
            this.deletionAdapterOfDataUser.handle(todo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(DataUser... todos) {
        this.db.beginTransaction();
        try {
            // Entities are updated one by one inside the transaction, and any exception rolls back
            // those already done; the count of changed rows is discarded.
            this.updateAdapterOfDataUser.handleMultiple((Object[]) todos);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired outside the transaction and returned in finally after
        // endTransaction, so it goes back even when the delete throws.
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

    /**
     * Rows come back in whatever order the database returns them, since the query has no ORDER BY.
     */
    @Override
    public List<DataUser> getAll() {
        final String _sql = "SELECT * FROM DataUser";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No arguments are bound, which matches the zero passed to acquire.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // All 22 indices are resolved once before the loop; if any column name is missing, the
            // call throws before reading any row.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAbbreviationCountry = _cursor.getColumnIndexOrThrow("AbbreviationCountry");
            final int _cursorIndexOfAccessControl = _cursor.getColumnIndexOrThrow("AccessControl");
            final int _cursorIndexOfConsoleID = _cursor.getColumnIndexOrThrow("ConsoleID");
            final int _cursorIndexOfCurrencySymbol = _cursor.getColumnIndexOrThrow("CurrencySymbol");
            final int _cursorIndexOfDateTime1 = _cursor.getColumnIndexOrThrow("DateTime1");
            final int _cursorIndexOfDateTime2 = _cursor.getColumnIndexOrThrow("DateTime2");
            final int _cursorIndexOfDistributorID = _cursor.getColumnIndexOrThrow("DistributorID");
            final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("Lang");
            final int _cursorIndexOfLastLogin = _cursor.getColumnIndexOrThrow("LastLogin");
            final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
            final int _cursorIndexOfMapTypeId = _cursor.getColumnIndexOrThrow("MapTypeId");
            final int _cursorIndexOfPersonID = _cursor.getColumnIndexOrThrow("PersonID");
            final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("Profile");
            final int _cursorIndexOfUDistance = _cursor.getColumnIndexOrThrow("UDistance");
            final int _cursorIndexOfUFuel = _cursor.getColumnIndexOrThrow("UFuel");
            final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("User");
            final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
            final int _cursorIndexOfUserIDParent = _cursor.getColumnIndexOrThrow("UserIDParent");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfViewAdmin = _cursor.getColumnIndexOrThrow("ViewAdmin");
            final int _cursorIndexOfZoneTime = _cursor.getColumnIndexOrThrow("ZoneTime");
            // Presized to the row count, so an empty table yields an empty list.
            final List<DataUser> _result = new ArrayList<>(_cursor.getCount());
            // Each row is read field by field into locals and only then turned into one DataUser.
            while (_cursor.moveToNext()) {
                final DataUser _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAbbreviationCountry;
                // getString yields null for a NULL column, which carries back a null string
                // written by the insert or update binding.
                _tmpAbbreviationCountry = _cursor.getString(_cursorIndexOfAbbreviationCountry);
                final String _tmpAccessControl;
                _tmpAccessControl = _cursor.getString(_cursorIndexOfAccessControl);
                final int _tmpConsoleID;
                _tmpConsoleID = _cursor.getInt(_cursorIndexOfConsoleID);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpDateTime1;
                _tmpDateTime1 = _cursor.getString(_cursorIndexOfDateTime1);
                final String _tmpDateTime2;
                _tmpDateTime2 = _cursor.getString(_cursorIndexOfDateTime2);
                final int _tmpDistributorID;
                _tmpDistributorID = _cursor.getInt(_cursorIndexOfDistributorID);
                final int _tmpLang;
                _tmpLang = _cursor.getInt(_cursorIndexOfLang);
                final String _tmpLastLogin;
                _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
                final String _tmpLatlng;
                _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
                final int _tmpMapTypeId;
                // getInt reads the whole number stored through the long cast in the binding.
                _tmpMapTypeId = _cursor.getInt(_cursorIndexOfMapTypeId);
                final int _tmpPersonID;
                _tmpPersonID = _cursor.getInt(_cursorIndexOfPersonID);
                final int _tmpProfile;
                _tmpProfile = _cursor.getInt(_cursorIndexOfProfile);
                final int _tmpUDistance;
                _tmpUDistance = _cursor.getInt(_cursorIndexOfUDistance);
                final int _tmpUFuel;
                _tmpUFuel = _cursor.getInt(_cursorIndexOfUFuel);
                final String _tmpUser;
                _tmpUser = _cursor.getString(_cursorIndexOfUser);
                final int _tmpUserID;
                _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
                final int _tmpUserIDParent;
                _tmpUserIDParent = _cursor.getInt(_cursorIndexOfUserIDParent);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final String _tmpViewAdmin;
                _tmpViewAdmin = _cursor.getString(_cursorIndexOfViewAdmin);
                final int _tmpZoneTime;
                _tmpZoneTime = _cursor.getInt(_cursorIndexOfZoneTime);
                // The constructor receives the values in the table's column order; any change to
                // the DataUser constructor's parameter order must be mirrored here and in
                // findById.
                _item = new DataUser(_tmpId, _tmpAbbreviationCountry, _tmpAccessControl, _tmpConsoleID, _tmpCurrencySymbol, _tmpDateTime1, _tmpDateTime2, _tmpDistributorID, _tmpLang, _tmpLastLogin, _tmpLatlng, _tmpMapTypeId, _tmpPersonID, _tmpProfile, _tmpUDistance, _tmpUFuel, _tmpUser, _tmpUserID, _tmpUserIDParent, _tmpUserName, _tmpViewAdmin, _tmpZoneTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if building a DataUser throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first matching row as a DataUser, or null when no row matches.
     */
    @Override
    public DataUser findById(long id) {
        final String _sql = "SELECT * FROM DataUser WHERE id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The long id fills the single placeholder that acquire(_sql, 1) reserved.
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAbbreviationCountry = _cursor.getColumnIndexOrThrow("AbbreviationCountry");
            final int _cursorIndexOfAccessControl = _cursor.getColumnIndexOrThrow("AccessControl");
            final int _cursorIndexOfConsoleID = _cursor.getColumnIndexOrThrow("ConsoleID");
            final int _cursorIndexOfCurrencySymbol = _cursor.getColumnIndexOrThrow("CurrencySymbol");
            final int _cursorIndexOfDateTime1 = _cursor.getColumnIndexOrThrow("DateTime1");
            final int _cursorIndexOfDateTime2 = _cursor.getColumnIndexOrThrow("DateTime2");
            final int _cursorIndexOfDistributorID = _cursor.getColumnIndexOrThrow("DistributorID");
            final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("Lang");
            final int _cursorIndexOfLastLogin = _cursor.getColumnIndexOrThrow("LastLogin");
            final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
            final int _cursorIndexOfMapTypeId = _cursor.getColumnIndexOrThrow("MapTypeId");
            final int _cursorIndexOfPersonID = _cursor.getColumnIndexOrThrow("PersonID");
            final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("Profile");
            final int _cursorIndexOfUDistance = _cursor.getColumnIndexOrThrow("UDistance");
            final int _cursorIndexOfUFuel = _cursor.getColumnIndexOrThrow("UFuel");
            final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("User");
            final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
            final int _cursorIndexOfUserIDParent = _cursor.getColumnIndexOrThrow("UserIDParent");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfViewAdmin = _cursor.getColumnIndexOrThrow("ViewAdmin");
            final int _cursorIndexOfZoneTime = _cursor.getColumnIndexOrThrow("ZoneTime");
            final DataUser _result;
            // Only the first row is read, and moveToFirst is false for an empty result.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAbbreviationCountry;
                _tmpAbbreviationCountry = _cursor.getString(_cursorIndexOfAbbreviationCountry);
                final String _tmpAccessControl;
                _tmpAccessControl = _cursor.getString(_cursorIndexOfAccessControl);
                final int _tmpConsoleID;
                _tmpConsoleID = _cursor.getInt(_cursorIndexOfConsoleID);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpDateTime1;
                _tmpDateTime1 = _cursor.getString(_cursorIndexOfDateTime1);
                final String _tmpDateTime2;
                _tmpDateTime2 = _cursor.getString(_cursorIndexOfDateTime2);
                final int _tmpDistributorID;
                _tmpDistributorID = _cursor.getInt(_cursorIndexOfDistributorID);
                final int _tmpLang;
                _tmpLang = _cursor.getInt(_cursorIndexOfLang);
                final String _tmpLastLogin;
                _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
                final String _tmpLatlng;
                _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
                final int _tmpMapTypeId;
                _tmpMapTypeId = _cursor.getInt(_cursorIndexOfMapTypeId);
                final int _tmpPersonID;
                _tmpPersonID = _cursor.getInt(_cursorIndexOfPersonID);
                final int _tmpProfile;
                _tmpProfile = _cursor.getInt(_cursorIndexOfProfile);
                final int _tmpUDistance;
                _tmpUDistance = _cursor.getInt(_cursorIndexOfUDistance);
                final int _tmpUFuel;
                _tmpUFuel = _cursor.getInt(_cursorIndexOfUFuel);
                final String _tmpUser;
                _tmpUser = _cursor.getString(_cursorIndexOfUser);
                final int _tmpUserID;
                _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
                final int _tmpUserIDParent;
                _tmpUserIDParent = _cursor.getInt(_cursorIndexOfUserIDParent);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final String _tmpViewAdmin;
                _tmpViewAdmin = _cursor.getString(_cursorIndexOfViewAdmin);
                final int _tmpZoneTime;
                _tmpZoneTime = _cursor.getInt(_cursorIndexOfZoneTime);
                // Uses the same argument order as getAll.
                _result = new DataUser(_tmpId, _tmpAbbreviationCountry, _tmpAccessControl, _tmpConsoleID, _tmpCurrencySymbol, _tmpDateTime1, _tmpDateTime2, _tmpDistributorID, _tmpLang, _tmpLastLogin, _tmpLatlng, _tmpMapTypeId, _tmpPersonID, _tmpProfile, _tmpUDistance, _tmpUFuel, _tmpUser, _tmpUserID, _tmpUserIDParent, _tmpUserName, _tmpViewAdmin, _tmpZoneTime);
            } else {
                // No matching row gives null, so callers must handle a missing user.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the found and the not-found path, and also when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
