/*
 * Room database holding a single card_detail table at schema version 1. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, then hands it to
 * the configured SQLite helper factory. The invalidation tracker watches card_detail so observers
 * are told of writes. The DAO is created on the first request and shared after that, and
 * clearAllTables empties the table off the main thread.
 */
package com.youdao.study.db;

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
import com.youdao.study.db.dao.SqlCardDetailDao;
import com.youdao.study.db.dao.SqlCardDetailDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDetailDataBase_Impl extends CardDetailDataBase {
  // Declared volatile so that a DAO assigned inside the synchronized block is visible to threads
  // that read the field without locking.
  private volatile SqlCardDetailDao _sqlCardDetailDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 1. The two strings passed after it are compared with the hash
    // stored in room_master_table when an existing file is opened, and a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must agree with onValidateSchema below.
        // detailId is the autoincrement key, so an insert can leave its value for SQLite to
        // assign.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_detail` (`detailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardPackageContentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `extendName` TEXT, `baseHeaderImage` TEXT, `detailHeaderImage` TEXT, `authors` TEXT NOT NULL, `productId` INTEGER NOT NULL, `cardPackageId` INTEGER, `parentId` INTEGER, `size` REAL, `duration` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `uid` TEXT NOT NULL, `createTime` INTEGER, `isHaveDownload` INTEGER, `downloadCompleteTime` INTEGER, `updateTime` INTEGER, `orderSort` INTEGER)");
        // Room records the schema identity hash in this table so that later opens can detect a
        // changed schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '168a8093f52f8d2309c00598c21819e9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration, and the registered callbacks are told only after the
        // table is gone.
        db.execSQL("DROP TABLE IF EXISTS `card_detail`");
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
        // Stores the database before the invalidation tracker is initialised and before user
        // callbacks run, so those callbacks already see an open database.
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
        // Removes full text search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema of 21 columns. The third argument is the NOT NULL flag, and the fourth
        // is the primary key position, which is 1 for detailId and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsCardDetail = new HashMap<String, TableInfo.Column>(21);
        _columnsCardDetail.put("detailId", new TableInfo.Column("detailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("cardPackageContentId", new TableInfo.Column("cardPackageContentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("extendName", new TableInfo.Column("extendName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("baseHeaderImage", new TableInfo.Column("baseHeaderImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("detailHeaderImage", new TableInfo.Column("detailHeaderImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("cardPackageId", new TableInfo.Column("cardPackageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("isHaveDownload", new TableInfo.Column("isHaveDownload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("downloadCompleteTime", new TableInfo.Column("downloadCompleteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetail.put("orderSort", new TableInfo.Column("orderSort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the live table would make
        // the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardDetail = new TableInfo("card_detail", _columnsCardDetail, _foreignKeysCardDetail, _indicesCardDetail);
        final TableInfo _existingCardDetail = TableInfo.read(db, "card_detail");
        // TableInfo equality compares columns, foreign keys and indices. On a mismatch the message
        // lists the expected and found tables, and the result is marked invalid.
        if (!_infoCardDetail.equals(_existingCardDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "card_detail(com.youdao.study.db.bean.SqlProductDetail).\n"
                  + " Expected:\n" + _infoCardDetail + "\n"
                  + " Found:\n" + _existingCardDetail);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "168a8093f52f8d2309c00598c21819e9", "168a8093f52f8d2309c00598c21819e9");
    // The file name and the open callback come from the database configuration; in Room a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only card_detail is observed; no shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "card_detail");
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, because the delete and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so observers see it as one change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `card_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in the finally block so it runs even if the delete failed; the FULL checkpoint
      // writes the write-ahead log back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converters its implementation declares, so Room can check that
    // each one is supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SqlCardDetailDao.class, SqlCardDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty because no auto migrations are configured, so no specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SqlCardDetailDao cardDetailLocalData() {
    // Fast path without locking once the DAO exists.
    if (_sqlCardDetailDao != null) {
      return _sqlCardDetailDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check create only
        // one instance.
        if(_sqlCardDetailDao == null) {
          _sqlCardDetailDao = new SqlCardDetailDao_Impl(this);
        }
        return _sqlCardDetailDao;
      }
    }
  }
}
