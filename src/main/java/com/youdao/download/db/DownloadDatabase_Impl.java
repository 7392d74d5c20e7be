/*
 * Room database implementation for the download_tasks table. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates the schema at version 1, passes create, open and
 * destructive-migration events to registered callbacks, and checks the table on disk against the
 * expected columns. The invalidation tracker watches download_tasks, clearAllTables empties it,
 * and downloadDao hands out one lazily built DownloadDao_Impl per database.
 */
package com.youdao.download.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDatabase_Impl extends DownloadDatabase {
  // Volatile, so the double-checked read in downloadDao sees a fully built DAO that another thread
  // created.
  private volatile DownloadDao _downloadDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version handed to the SQLite open helper; a file at another version goes
    // through migration or destructive handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This CREATE statement and the expected TableInfo in onValidateSchema describe the same
        // 13 NOT NULL columns with taskId as primary key; they must stay in step, since validation
        // compares the table on disk with that expectation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`taskId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `courseVideoId` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `format` TEXT NOT NULL, `percent` INTEGER NOT NULL, `status` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `vodDefinition` TEXT NOT NULL, PRIMARY KEY(`taskId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row; Room compares it on later opens to
        // detect a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d3ef62a2c687b1c5a54ab283b59c02b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the database destructively; callbacks are told after the table
        // is dropped.
        db.execSQL("DROP TABLE IF EXISTS `download_tasks`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before callbacks run, so those callbacks
        // can already query and observe the database.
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
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before a migration; this schema declares no FTS tables,
        // so there is normally none to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of download_tasks: 13 columns, all NOT NULL, taskId at primary-key
        // position 1 and 0 for the rest, with no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsDownloadTasks = new HashMap<String, TableInfo.Column>(13);
        _columnsDownloadTasks.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("courseVideoId", new TableInfo.Column("courseVideoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("downloadedSize", new TableInfo.Column("downloadedSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("completeTime", new TableInfo.Column("completeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTasks.put("vodDefinition", new TableInfo.Column("vodDefinition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTasks = new TableInfo("download_tasks", _columnsDownloadTasks, _foreignKeysDownloadTasks, _indicesDownloadTasks);
        final TableInfo _existingDownloadTasks = TableInfo.read(db, "download_tasks");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra or retyped
        // column on disk, e.g. percent stored as TEXT, fails; the message lists expected and found
        // for diagnosis.
        if (!_infoDownloadTasks.equals(_existingDownloadTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "download_tasks(com.youdao.download.db.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloadTasks + "\n"
                  + " Found:\n" + _existingDownloadTasks);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d3ef62a2c687b1c5a54ab283b59c02b", "3d3ef62a2c687b1c5a54ab283b59c02b");
    // Uses the configured name and factory, so the configuration decides whether the database is a
    // named file or in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only download_tasks is observed; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_tasks");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting rows keeps the table and its schema, and the transaction makes the delete
      // all-or-nothing.
      _db.execSQL("DELETE FROM `download_tasks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed. The checkpoint writes WAL pages back into the
      // main file. VACUUM, which SQLite refuses inside a transaction, runs only when none is open,
      // to shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the type converters it needs; Room checks these against the converters given
    // to its builder.
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DownloadDao downloadDao() {
    // Double-checked locking: the unlocked fast path returns an existing DAO, and the locked
    // recheck stops two threads from building two.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
