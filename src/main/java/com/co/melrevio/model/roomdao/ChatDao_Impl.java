/*
 * Stores, changes and reads Chat rows through Room on the given RoomDatabase. The constructor
 * builds one adapter per kind of write, and the insert and update adapters share bindChat so their
 * column order stays the same. Each public write runs its adapter inside a transaction that is
 * committed only when no exception escaped. Reads take a pooled RoomSQLiteQuery, map each cursor
 * row with readChat, and release both cursor and query in finally, so a mapping failure still
 * frees them.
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
 * Data access for the Chat table that DaoDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase db;

  /**
   * Insert adapter: nullif(?, 0) sends an id of 0 as NULL and keeps any other id as given. OR
   * REPLACE overwrites a row that already holds that id instead of failing.
   */
  private final EntityInsertionAdapter insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfChat;

  /**
   * Update adapter: bindChat fills parameters 1 to 5, and parameter 6, the WHERE key, gets the id
   * again, so a Chat with id 7 rewrites only row 7. OR ABORT stops the statement on a constraint
   * clash.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfChat;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public ChatDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Chat`(`id`,`typeUser`,`nameUser`,`message`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
      }
    };
    this.deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Chat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Chat` SET `id` = ?,`typeUser` = ?,`nameUser` = ?,`message` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
        stmt.bindLong(6, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
  }

  /**
   * Parameters follow the column list of the insert and update SQL: 1 id, 2 typeUser, 3 nameUser,
   * 4 message, 5 date. A null string is bound as SQL NULL rather than skipped, so the number of
   * slots never changes.
   */
  private static void bindChat(SupportSQLiteStatement stmt, Chat value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getTypeUser());
    if (value.getNameUser() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getNameUser());
    }
    if (value.getMessage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getMessage());
    }
    if (value.getDate() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDate());
    }
  }

  @Override
  public void insertAll(Chat... value) {
    db.beginTransaction();
    try {
      insertionAdapterOfChat.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Chat value) {
    db.beginTransaction();
    try {
      deletionAdapterOfChat.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Chat... value) {
    db.beginTransaction();
    try {
      updateAdapterOfChat.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to its pool even when the delete throws.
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

  @Override
  public List<Chat> getAll() {
    final String _sql = "SELECT * FROM Chat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Sized by the cursor's row count; an empty table gives an empty list, not null.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readChat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat findById(String nameUser) {
    // Matches on nameUser, not on id. A null name binds NULL, which equals nothing in SQL, so the
    // result is null. When several rows share a name, only the first in cursor order is returned.
    final String _sql = "SELECT * FROM Chat where nameUser=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameUser);
    }
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final Chat _result;
      if(_cursor.moveToFirst()) {
        _result = readChat(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static Chat readChat(Cursor _cursor) {
    final Chat _item = new Chat();
    // getColumnIndexOrThrow throws when the result lacks a column, so a renamed column fails here
    // instead of leaving a default value.
    _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
    _item.setTypeUser(_cursor.getInt(_cursor.getColumnIndexOrThrow("typeUser")));
    _item.setNameUser(_cursor.getString(_cursor.getColumnIndexOrThrow("nameUser")));
    _item.setMessage(_cursor.getString(_cursor.getColumnIndexOrThrow("message")));
    _item.setDate(_cursor.getString(_cursor.getColumnIndexOrThrow("date")));
    return _item;
  }
}
