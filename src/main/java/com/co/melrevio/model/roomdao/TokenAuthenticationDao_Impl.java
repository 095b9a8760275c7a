/*
 * Stores and reads TokenAuthentication rows through a Room database. The constructor builds three
 * entity adapters and one shared statement, all bound to the same RoomDatabase, and each write
 * method runs its adapter call inside a transaction. A transaction commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls back the whole
 * call. The read methods take a pooled RoomSQLiteQuery and look up column indexes by name. They
 * rebuild entities through the six-argument constructor and always close the cursor and release
 * the query in finally.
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
public final class TokenAuthenticationDao_Impl implements TokenAuthenticationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTokenAuthentication;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTokenAuthentication;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTokenAuthentication;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenAuthenticationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenAuthentication = new EntityInsertionAdapter<TokenAuthentication>(__db) {
      public String createQuery() {
        // Binding 0 as the id writes NULL, which leaves the key to the database, while any nonzero
        // id is written as given. OR ABORT makes the statement fail on a constraint conflict such
        // as an existing id.
        return "INSERT OR ABORT INTO `TokenAuthentication`(`id`,`Code`,`Desc`,`ExpirationDate`,`Sign`,`Token`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Parameter positions follow the column list in the query: 1 is id and 6 is Token. Each
      // nullable string is checked and bound with bindNull when absent, so the column stores SQL
      // NULL.
      public void bind(SupportSQLiteStatement stmt, TokenAuthentication value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpirationDate());
        }
        if (value.getSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSign());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
      }
    };
    this.__deletionAdapterOfTokenAuthentication = new EntityDeletionOrUpdateAdapter<TokenAuthentication>(__db) {
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed entity have no effect on
        // which row is removed.
        return "DELETE FROM `TokenAuthentication` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, TokenAuthentication value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTokenAuthentication = new EntityDeletionOrUpdateAdapter<TokenAuthentication>(__db) {
      public String createQuery() {
        // Every column is rewritten, including id, and the target row is the one whose id equals
        // the entity's id.
        return "UPDATE OR ABORT `TokenAuthentication` SET `id` = ?,`Code` = ?,`Desc` = ?,`ExpirationDate` = ?,`Sign` = ?,`Token` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, TokenAuthentication value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpirationDate());
        }
        if (value.getSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSign());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        // The seventh parameter is the WHERE key, and it is the same value as parameter 1, so an
        // update through this adapter never moves a row to a different id.
        stmt.bindLong(7, value.getId());
      }
    };
    // Compiled once and reused across deleteAll calls; each use must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM TokenAuthentication";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(TokenAuthentication... users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenAuthentication.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TokenAuthentication user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTokenAuthentication.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTodo(TokenAuthentication... todo) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTokenAuthentication.handleMultiple(todo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public List<TokenAuthentication> getAll() {
    final String _sql = "SELECT * FROM TokenAuthentication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("Desc");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("ExpirationDate");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("Sign");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("Token");
      // The list is presized from the cursor's row count, since each row adds exactly one item.
      final List<TokenAuthentication> _result = new ArrayList<TokenAuthentication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TokenAuthentication _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpDesc;
        // getString yields null for a SQL NULL column, so a null field written by bindNull comes
        // back as null.
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item = new TokenAuthentication(_tmpId,_tmpCode,_tmpDesc,_tmpExpirationDate,_tmpSign,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor that used it is closed.
      _statement.release();
    }
  }

  @Override
  public TokenAuthentication findById(long userId) {
    // The single placeholder is filled with userId at index 1, matching the one argument given to
    // acquire.
    final String _sql = "SELECT * FROM TokenAuthentication WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("Code");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("Desc");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("ExpirationDate");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("Sign");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("Token");
      final TokenAuthentication _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result = new TokenAuthentication(_tmpId,_tmpCode,_tmpDesc,_tmpExpirationDate,_tmpSign,_tmpToken);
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
