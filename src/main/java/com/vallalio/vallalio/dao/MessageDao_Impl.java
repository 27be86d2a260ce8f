/*
 * Stores and reads chat messages in the SQLite `message` table through Room. The constructor
 * builds two reusable statement adapters over the shared RoomDatabase: one for INSERT OR REPLACE
 * and one for UPDATE by id, each binding the twelve Message fields in the same column order.
 * insert and update each wrap one adapter call in a transaction that commits only if the call
 * returns normally. The two list queries bind one integer filter and turn the cursor, row by row,
 * into new Message objects sorted by timeStamp. They close the cursor and release the pooled query
 * even when mapping fails.
 */
package com.vallalio.vallalio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallalio.vallalio.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MessageDao over the `message` table of a RoomDatabase, in the shape Room 2.6 generates. Every
 * write runs in its own transaction, and every read returns a new list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that both adapters compile their statements against and that both list queries run
  // on.
  private final RoomDatabase __db;

  // Reused for every insert; its statement text comes from createQuery, and bind fills it on each
  // call.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Reused for every update; bind fills the twelve SET values and then the id in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row with the same id is overwritten instead of raising a conflict.
        return "INSERT OR REPLACE INTO `message` (`id`,`username`,`headimg`,`message`,`chat_id`,`msg_type`,`identity`,`type`,`time`,`timeStamp`,`direction`,`readStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1..12 follow the column order in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Integer columns go through bindLong whether the field is int or long; only the four
        // String fields can be bound as NULL.
        stmt.bindLong(1, value.id);
        // A null String is bound as SQL NULL rather than handed to bindString.
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.headimg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headimg);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        stmt.bindLong(5, value.chat_id);
        stmt.bindLong(6, value.msg_type);
        stmt.bindLong(7, value.identity);
        stmt.bindLong(8, value.type);
        if (value.time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time);
        }
        stmt.bindLong(10, value.timeStamp);
        stmt.bindLong(11, value.direction);
        stmt.bindLong(12, value.readStatus);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // All columns are written; the WHERE clause matches on the message's id.
        return "UPDATE OR ABORT `message` SET `id` = ?,`username` = ?,`headimg` = ?,`message` = ?,`chat_id` = ?,`msg_type` = ?,`identity` = ?,`type` = ?,`time` = ?,`timeStamp` = ?,`direction` = ?,`readStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Positions 1 to 12 repeat the insert binding, and position 13 is the WHERE id, so the row
        // keeps its key. Example: a message with id 5 binds 5 at both position 1 and position 13,
        // which rewrites row 5 in place.
        stmt.bindLong(1, value.id);
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.headimg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headimg);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        stmt.bindLong(5, value.chat_id);
        stmt.bindLong(6, value.msg_type);
        stmt.bindLong(7, value.identity);
        stmt.bindLong(8, value.type);
        if (value.time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time);
        }
        stmt.bindLong(10, value.timeStamp);
        stmt.bindLong(11, value.direction);
        stmt.bindLong(12, value.readStatus);
        // Without this binding the WHERE parameter would stay NULL, and `id = NULL` matches no
        // row.
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public void insert(Message message) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; it commits only when
      // it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void update(Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A message whose id matches no row changes nothing.
      __updateAdapterOfMessage.handle(message);
      // Reached only if handle returned; an OR ABORT constraint conflict throws before this line,
      // and the transaction is then rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getMessageList(int chat_id) {
    // Rows come back with the oldest timeStamp first; rows that share a timeStamp have no fixed
    // order relative to each other.
    final String _sql = "SELECT * FROM message WHERE chat_id = ? ORDER BY timeStamp ASC";
    // Takes a query object from Room's pool with one argument slot; the finally block must release
    // it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int chat_id is widened to long for binding; placeholder numbering starts at 1.
    _statement.bindLong(_argIndex, chat_id);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread and returns a cursor over every matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      // Sized to the row count up front. When no row has this chat_id the loop never runs, and an
      // empty list, not null, is returned.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUsername;
        // NULL text columns become null fields, while the integer columns are read directly, so a
        // NULL there comes back as 0.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpChat_id;
        _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        // The argument order must match the Message constructor's parameter order.
        _item = new Message(_tmpId,_tmpUsername,_tmpHeadimg,_tmpMessage,_tmpChat_id,_tmpMsg_type,_tmpIdentity,_tmpType,_tmpTime,_tmpTimeStamp,_tmpDirection,_tmpReadStatus);
        _result.add(_item);
      }
      // Each call builds a fresh list that the caller owns.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessageListByType(int type) {
    // Maps rows exactly as getMessageList does, but filters on the type column instead of chat_id;
    // the oldest timeStamp still comes first.
    final String _sql = "SELECT * FROM message WHERE type = ? ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      // When no row has this type the loop never runs, and an empty list is returned.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpChat_id;
        _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        // The argument order must match the Message constructor's parameter order.
        _item = new Message(_tmpId,_tmpUsername,_tmpHeadimg,_tmpMessage,_tmpChat_id,_tmpMsg_type,_tmpIdentity,_tmpType,_tmpTime,_tmpTimeStamp,_tmpDirection,_tmpReadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object; skipping this would leak it from the pool.
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so callers must not add to the returned list.
    return Collections.emptyList();
  }
}
