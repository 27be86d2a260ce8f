/*
 * Implements ConversationDao on a Room database by mapping ConversationBean objects to rows of the
 * conversation table and back. The constructor builds an insertion adapter, a deletion adapter, an
 * update adapter and three reusable delete statements, all tied to the same database, and each
 * write method later runs one of them inside its own transaction. Reads take a pooled
 * RoomSQLiteQuery, look up column positions by name, and copy each cursor row into a new
 * ConversationBean through its 13-argument constructor. The column order in the insert and update
 * SQL must stay in step with the bind indexes and with that constructor's parameter order.
 */
package com.vallalio.vallalio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallalio.vallalio.bean.ConversationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Every adapter and shared statement below is bound to this database, and each DAO method also
  // uses it to begin and end its transaction.
  private final RoomDatabase __db;

  // Writes whole beans; the ABORT conflict policy in its SQL makes a constraint violation throw
  // instead of replacing or skipping the row.
  private final EntityInsertionAdapter<ConversationBean> __insertionAdapterOfConversationBean;

  // Matches rows by id alone, so every other field of the bean passed in is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ConversationBean> __deletionAdapterOfConversationBean;

  // Rewrites every column of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<ConversationBean> __updateAdapterOfConversationBean;

  // Shared statements are compiled once and handed out through acquire and release, so each method
  // that acquires one must release it in finally or the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the adapters and statements; each one compiles its SQL when it is first acquired,
  // so nothing touches the database until a DAO method runs.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationBean = new EntityInsertionAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders whose order fixes the bind indexes below; adding a column means
        // changing the column list, the placeholder count and bind together.
        return "INSERT OR ABORT INTO `conversation` (`id`,`userid`,`title`,`cover`,`last_content`,`last_time`,`last_time_stamp`,`unread`,`stick_time`,`msg_type`,`identity`,`conversation_title_type`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userid);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.last_content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_content);
        }
        if (value.last_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.last_time);
        }
        stmt.bindLong(7, value.last_time_stamp);
        stmt.bindLong(8, value.unread);
        stmt.bindLong(9, value.stick_time);
        stmt.bindLong(10, value.msg_type);
        stmt.bindLong(11, value.identity);
        stmt.bindLong(12, value.conversation_title_type);
        stmt.bindLong(13, value.type);
      }
    };
    this.__deletionAdapterOfConversationBean = new EntityDeletionOrUpdateAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose id has no matching row deletes nothing and raises no error.
        return "DELETE FROM `conversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfConversationBean = new EntityDeletionOrUpdateAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen for SET and a last one for WHERE. SET also rewrites id,
        // but both take the same bean's id, so the row keeps its key. UPDATE OR ABORT makes a
        // constraint violation throw.
        return "UPDATE OR ABORT `conversation` SET `id` = ?,`userid` = ?,`title` = ?,`cover` = ?,`last_content` = ?,`last_time` = ?,`last_time_stamp` = ?,`unread` = ?,`stick_time` = ?,`msg_type` = ?,`identity` = ?,`conversation_title_type` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userid);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.last_content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_content);
        }
        if (value.last_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.last_time);
        }
        stmt.bindLong(7, value.last_time_stamp);
        stmt.bindLong(8, value.unread);
        stmt.bindLong(9, value.stick_time);
        stmt.bindLong(10, value.msg_type);
        stmt.bindLong(11, value.identity);
        stmt.bindLong(12, value.conversation_title_type);
        stmt.bindLong(13, value.type);
        // Feeds the WHERE clause; a bean whose id matches no row updates nothing without error.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row while keeping the table itself.
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the given identity; for example, deleteConversations(2)
        // deletes all rows with identity 2 and leaves rows with other identity values.
        final String _query = "DELETE FROM conversation WHERE identity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE id = ?";
        return _query;
      }
    };
  }

  // All beans are written in one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already inserted, so the batch is stored whole
  // or not at all. An empty array commits an empty transaction.
  @Override
  public void insert(ConversationBean... bean) {
    // Room check that throws when a blocking call is made while a suspending transaction is active
    // on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationBean.insert(bean);
      // Must stay the last step inside try, because anything that threw after it would no longer
      // prevent the commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing behaviour as the varargs overload, for callers that already hold a list.
  @Override
  public void insert(List<ConversationBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each bean's row by id in one transaction; the affected-row count that handleMultiple
  // returns is dropped, so callers cannot tell whether any row existed.
  @Override
  public void delete(ConversationBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every bean in one transaction, rolling all of them back if one throws; as with delete,
  // beans with no matching id are skipped silently and the count is dropped.
  @Override
  public void update(ConversationBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversationBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released after endTransaction
  // inside finally, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Binds the single placeholder with identity, then runs the shared delete in its own transaction
  // with the same acquire, end and release order as deleteAll.
  @Override
  public void deleteConversations(int identity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversations.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, identity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversations.release(_stmt);
    }
  }

  // Same effect as delete with one bean, but needs only the id; an id with no row deletes nothing.
  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Rows come sorted by stick_time, largest first, with last_time_stamp breaking ties. For
  // example, rows (stick 0, stamp 500), (stick 100, stamp 10) and (stick 0, stamp 900) come back
  // as stick 100 first, then stamp 900, then stamp 500.
  @Override
  public List<ConversationBean> getConversations(int identity) {
    final String _sql = "SELECT * FROM conversation WHERE identity = ? ORDER BY stick_time DESC,last_time_stamp DESC";
    // Pooled query with one argument slot; it is released in finally so the pool can hand it out
    // again, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, identity);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by column name once, before the loop, and throw if the result lacks
      // a column, so these names must match the table's columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfStickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_time");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfConversationTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_title_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // getCount only presizes the list; a query with no matching rows returns an empty list,
      // never null.
      final List<ConversationBean> _result = new ArrayList<ConversationBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpTitle;
        // Text columns are checked for NULL so a missing value stays null in the bean; numeric
        // columns are read directly.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpLast_content;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLast_content = null;
        } else {
          _tmpLast_content = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        final long _tmpLast_time_stamp;
        _tmpLast_time_stamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final long _tmpStick_time;
        _tmpStick_time = _cursor.getLong(_cursorIndexOfStickTime);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpConversation_title_type;
        _tmpConversation_title_type = _cursor.getInt(_cursorIndexOfConversationTitleType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Argument order must match ConversationBean's constructor; swapping two arguments of the
        // same type would still compile and silently mix fields.
        _item = new ConversationBean(_tmpId,_tmpUserid,_tmpTitle,_tmpCover,_tmpLast_content,_tmpLast_time,_tmpLast_time_stamp,_tmpUnread,_tmpStick_time,_tmpMsg_type,_tmpIdentity,_tmpConversation_title_type,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, on normal return and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with no ORDER BY, so the order is whatever SQLite produces and callers
  // should not rely on it; each row is mapped the same way as in getConversations.
  @Override
  public List<ConversationBean> getConversationList() {
    final String _sql = "SELECT * FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfStickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_time");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfConversationTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_title_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ConversationBean> _result = new ArrayList<ConversationBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpLast_content;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLast_content = null;
        } else {
          _tmpLast_content = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        final long _tmpLast_time_stamp;
        _tmpLast_time_stamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final long _tmpStick_time;
        _tmpStick_time = _cursor.getLong(_cursorIndexOfStickTime);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpConversation_title_type;
        _tmpConversation_title_type = _cursor.getInt(_cursorIndexOfConversationTitleType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new ConversationBean(_tmpId,_tmpUserid,_tmpTitle,_tmpCover,_tmpLast_content,_tmpLast_time,_tmpLast_time_stamp,_tmpUnread,_tmpStick_time,_tmpMsg_type,_tmpIdentity,_tmpConversation_title_type,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a single bean built from the first row with that id, or null when no row has it.
  @Override
  public ConversationBean getConversationById(int id) {
    final String _sql = "SELECT * FROM conversation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfStickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_time");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfConversationTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_title_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ConversationBean _result;
      // moveToFirst is false for an empty cursor, which selects the null result; any rows after
      // the first would be ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpLast_content;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLast_content = null;
        } else {
          _tmpLast_content = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        final long _tmpLast_time_stamp;
        _tmpLast_time_stamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final long _tmpStick_time;
        _tmpStick_time = _cursor.getLong(_cursorIndexOfStickTime);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpConversation_title_type;
        _tmpConversation_title_type = _cursor.getInt(_cursorIndexOfConversationTitleType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new ConversationBean(_tmpId,_tmpUserid,_tmpTitle,_tmpCover,_tmpLast_content,_tmpLast_time,_tmpLast_time_stamp,_tmpUnread,_tmpStick_time,_tmpMsg_type,_tmpIdentity,_tmpConversation_title_type,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps straight to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
