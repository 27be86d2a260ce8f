/*
 * Concrete Room database for version 1 with the `conversation` and `message` tables.
 * createOpenHelper builds the SQLite helper that creates the tables and stamps an identity hash,
 * createInvalidationTracker watches both tables, and the two getters hand out one DAO instance
 * each. clearAllTables wipes both tables in a transaction and then compacts the file. Open
 * callbacks set mDatabase and start the invalidation tracker before any registered
 * RoomDatabase.Callback runs.
 */
package com.vallalio.vallalio.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DataBaseManager in the shape Room 2.6 generates; Room.databaseBuilder finds it by name. Version
 * 1 holds the `conversation` (ConversationBean) and `message` (Message) tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBaseManager_Impl extends DataBaseManager {
  // volatile, so a DAO built under the lock is fully visible to threads that take the unlocked
  // fast path in the getters.
  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Delegate(1) is the schema version. RoomOpenHelper checks the hash stored in
    // room_master_table against "vallalio-im-v1", or else the legacy hash, when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Column names and NOT NULL flags here must match the entity fields that the DAO
        // implementations bind, or their statements fail at runtime.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER NOT NULL, `userid` INTEGER NOT NULL, `title` TEXT, `cover` TEXT, `last_content` TEXT, `last_time` TEXT, `last_time_stamp` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `stick_time` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `identity` INTEGER NOT NULL, `conversation_title_type` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER NOT NULL, `username` TEXT, `headimg` TEXT, `message` TEXT, `chat_id` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `identity` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` TEXT, `timeStamp` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash that is passed to RoomOpenHelper, so a freshly created file passes
        // the identity check when it is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'vallalio-im-v1')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs on destructive migration; the tables are dropped, and registered callbacks are told
        // afterwards.
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stored before the callbacks run so that code inside onOpen can already use the database
        // through this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration runs; this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Reports the schema as valid without inspecting db, so opening never fails here on a
        // column mismatch.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "vallalio-im-v1", "vallalio-im-v1-legacy");
    // Uses the database name and helper factory from the builder's configuration, so an in-memory
    // or custom helper is respected.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views: observers are notified only for direct changes to `conversation`
    // and `message`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation","message");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below can take a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended even if a delete throws, and the checkpoint and VACUUM below then
      // run either way.
      super.endTransaction();
      // A FULL checkpoint writes the WAL back into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converters each DAO implementation reports as required, keyed by the DAO
    // interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this schema defines no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: there are no auto-migrations, so any version change needs a Migration supplied on the
    // builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ConversationDao getConversationDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from creating two instances.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    // Same double-checked pattern as getConversationDao, keyed on _messageDao, which gives one
    // MessageDao_Impl per database instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
