/*
 * Stores download task rows in the SQLite table download_tasks through Room, and exposes each read
 * and write as a suspend-style call that takes a Continuation and returns Object. The constructor
 * builds three entity adapters and five reusable SQL statements, all sharing one RoomDatabase. The
 * adapters insert-or-replace a row, delete it by taskId, or update the whole row by taskId; the
 * statements change single columns or batches of rows. Each write hands a Callable to
 * CoroutinesRoom.execute with the transaction flag set, then begins, marks successful and ends a
 * database transaction, so a thrown error rolls the change back. Each read binds its arguments
 * first, runs the query in a Callable, and maps every cursor row to a DownloadEntity through the
 * same thirteen named columns.
 */
package com.youdao.download.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DownloadDao against one RoomDatabase. Every column list here must stay in step with
 * the download_tasks column names and with the parameter order of DownloadEntity's constructor;
 * otherwise reads throw at getColumnIndexOrThrow or put values into the wrong fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // The database shared by every adapter, statement and query below. It supplies the transactions
  // and the executors that CoroutinesRoom runs work on.
  private final RoomDatabase database;

  // Writes a whole entity with INSERT OR REPLACE. A row that clashes with a stored one on a
  // primary or unique key replaces that row instead of raising an error.
  private final EntityInsertionAdapter<DownloadEntity> insertionAdapter;

  // Deletes by matching taskId alone; the entity's other fields take no part in the statement.
  private final EntityDeletionOrUpdateAdapter<DownloadEntity> deletionAdapter;

  // Overwrites all thirteen columns of the row whose taskId equals the entity's. It binds taskId
  // twice, once as the new value and once for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DownloadEntity> updateAdapter;

  // A single-row progress update. Each call acquires it and releases it afterwards, so the
  // compiled statement can be reused by the next call that finds it free.
  private final SharedSQLiteStatement updateTaskProgressStatement;

  // Marks one row done. Percent is fixed at 100 in the SQL text rather than bound.
  private final SharedSQLiteStatement markTaskCompletedStatement;

  // Changes only the status column of one row.
  private final SharedSQLiteStatement updateTaskStatusStatement;

  // Deletes one row by its taskId string, without needing a full entity.
  private final SharedSQLiteStatement deleteTaskByIdStatement;

  // Takes no arguments and moves every row with status 2, 3 or 4 to status 5 in one statement.
  private final SharedSQLiteStatement batchMarkIncompleteAsPausedStatement;

  // Only creates adapter and statement objects that hold their SQL text; the SQL is compiled when
  // a statement is acquired, so construction does not touch the database.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      protected String createQuery() {
        // The thirteen placeholders are numbered left to right, and bind below must fill them in
        // this same column order.
        return "INSERT OR REPLACE INTO `download_tasks` (`taskId`,`productId`,`videoId`,`courseVideoId`,`localPath`,`format`,`percent`,`status`,`downloadedSize`,`totalSize`,`createTime`,`completeTime`,`vodDefinition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 13 in the column order of the INSERT text. String fields go through
      // bindNull when null, because bindString does not accept null; the long and int fields are
      // bound directly. Example: an entity with videoId null and percent 40 binds NULL at 3 and 40
      // at 7.
      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadEntity entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
        statement.bindLong(2, entity.getProductId());
        if (entity.getVideoId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoId());
        }
        statement.bindLong(4, entity.getCourseVideoId());
        if (entity.getLocalPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalPath());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormat());
        }
        statement.bindLong(7, entity.getPercent());
        statement.bindLong(8, entity.getStatus());
        statement.bindLong(9, entity.getDownloadedSize());
        statement.bindLong(10, entity.getTotalSize());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getCompleteTime());
        if (entity.getVodDefinition() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVodDefinition());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `download_tasks` WHERE `taskId` = ?";
      }

      // Only taskId is bound. A null taskId becomes NULL, and since a comparison with NULL is
      // never true in SQL, the DELETE then matches no row.
      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadEntity entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
      }
    };
    // Uses UPDATE OR ABORT, so a constraint violation throws and the transaction opened in
    // update() is rolled back.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `download_tasks` SET `taskId` = ?,`productId` = ?,`videoId` = ?,`courseVideoId` = ?,`localPath` = ?,`format` = ?,`percent` = ?,`status` = ?,`downloadedSize` = ?,`totalSize` = ?,`createTime` = ?,`completeTime` = ?,`vodDefinition` = ? WHERE `taskId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadEntity entity) {
        // Positions 1 to 13 follow the SET list exactly as in the insert adapter, so the two bind
        // bodies must be changed together.
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
        statement.bindLong(2, entity.getProductId());
        if (entity.getVideoId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoId());
        }
        statement.bindLong(4, entity.getCourseVideoId());
        if (entity.getLocalPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalPath());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormat());
        }
        statement.bindLong(7, entity.getPercent());
        statement.bindLong(8, entity.getStatus());
        statement.bindLong(9, entity.getDownloadedSize());
        statement.bindLong(10, entity.getTotalSize());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getCompleteTime());
        if (entity.getVodDefinition() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVodDefinition());
        }
        // Position 14 feeds the WHERE clause with the entity's own taskId, so position 1 writes
        // the same value back. As a result this adapter cannot move a row to a different taskId.
        if (entity.getTaskId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTaskId());
        }
      }
    };
    this.updateTaskProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is status, percent, downloadedSize, totalSize, taskId. This
        // differs from the parameter order of updateTaskProgress, and the binds there follow this
        // SQL order.
        final String _query = " UPDATE download_tasks SET status = ?,percent = ?, downloadedSize = ?, totalSize = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.markTaskCompletedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status, localPath, completeTime and taskId are bound. The downloadedSize and
        // totalSize columns keep their stored values.
        final String _query = "UPDATE download_tasks SET status =?, percent = 100,localPath= ? , completeTime =? WHERE taskId = ?";
        return _query;
      }
    };
    this.updateTaskStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: status first, taskId second.
        final String _query = "UPDATE download_tasks SET status = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.deleteTaskByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for taskId. The row is removed whatever its status.
        final String _query = "DELETE FROM download_tasks WHERE taskId = ?";
        return _query;
      }
    };
    this.batchMarkIncompleteAsPausedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status values are written into the SQL, so this statement has no bind arguments.
        // Rows with any other status, including 5, are left unchanged.
        final String _query = "UPDATE download_tasks SET status = 5  WHERE status IN(2,3,4) ";
        return _query;
      }
    };
  }

  // Inserts or replaces one task. The returned Object follows the Kotlin suspend convention: it is
  // either the Unit result or the marker that the caller was suspended.
  @Override
  public Object insertTask(final DownloadEntity task, final Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable on the transaction executor, unless the
    // calling thread is already inside a transaction, in which case it runs at once.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, the success mark is skipped and endTransaction in the finally block
        // rolls the insert back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(task);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose taskId equals task's taskId. The count returned by handle is dropped, so
  // deleting a row that does not exist completes without error.
  @Override
  public Object delete(final DownloadEntity task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(task);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Replaces every column of an existing row. If no row has that taskId, nothing changes and no
  // error is raised, whereas insertTask would add the row.
  @Override
  public Object update(final DownloadEntity task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(task);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Example: updateTaskProgress("t1", 40, 400, 1000, 3) binds 3 at 1, 40 at 2, 400 at 3, 1000 at 4
  // and "t1" at 5, following the SQL order rather than the Java one.
  @Override
  public Object updateTaskProgress(final String taskId, final int percent, final long downloadedSize,
      final long totalSize, final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free, or a newly compiled one
        // when another call holds it. Concurrent calls therefore never overwrite each other's
        // bindings.
        final SupportSQLiteStatement _stmt = updateTaskProgressStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, percent);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, downloadedSize);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, totalSize);
        _argIndex = 5;
        // A null taskId binds NULL, which the WHERE clause never matches, so no row is updated.
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        // The outer finally releases the statement after the transaction has ended, even when
        // executeUpdateDelete throws. Without the release the shared statement would stay locked,
        // and every later call would compile a new one.
        try {
          database.beginTransaction();
          try {
            // The count of changed rows is not checked, so an unknown taskId completes normally.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateTaskProgressStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: markTaskCompleted("t1", "/files/a.mp4", 1700, 4) binds 4 at 1, the path at 2, 1700 at
  // 3 and "t1" at 4. Percent becomes 100 from the SQL constant.
  @Override
  public Object markTaskCompleted(final String taskId, final String localPath, final long completeTime,
      final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = markTaskCompletedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null localPath is stored as SQL NULL, which replaces any path saved earlier.
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, completeTime);
        _argIndex = 4;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        // The statement is released in the outer finally, which runs after endTransaction whether
        // the update commits or rolls back.
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          markTaskCompletedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes only the status column; progress counts, sizes and paths stay as stored.
  @Override
  public Object updateTaskStatus(final String taskId, final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens outside the transaction, because the statement, not the database, holds
        // the bound values.
        final SupportSQLiteStatement _stmt = updateTaskStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateTaskStatusStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes by id directly. delete() also matches on taskId alone, but it needs a whole entity to
  // be passed in.
  @Override
  public Object deleteTaskById(final String taskId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTaskByIdStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL and deletes nothing, for the same reason as in the other taskId
        // statements.
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskId);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteTaskByIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes any number of matching rows, zero included, within one transaction, so either all of
  // them change or none do.
  @Override
  public Object batchMarkIncompleteAsPaused(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound, because the SQL has no placeholders; the statement is still acquired
        // and released so it can be reused.
        final SupportSQLiteStatement _stmt = batchMarkIncompleteAsPausedStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          batchMarkIncompleteAsPausedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row, newest createTime first. An empty table yields an empty list, not null.
  @Override
  public Object getAllTasks(final Continuation<? super List<DownloadEntity>> continuation) {
    final String _sql = "SELECT * FROM download_tasks ORDER BY createTime DESC";
    // The query object comes from a pool keyed by argument count, here 0. It goes back to the pool
    // in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false opens no transaction, so the read runs on the query executor unless the caller
    // is already inside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        // With false, DBUtil makes no in-memory copy of the cursor, so rows are read straight from
        // the live cursor.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws when a name is missing, so a schema change shows up here rather than as wrong
          // data.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCourseVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseVideoId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfVodDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "vodDefinition");
          // The capacity comes from getCount, so the list does not need to grow during the loop.
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadEntity _item;
            final String _tmpTaskId;
            // Each String column is checked with isNull before it is read, so SQL NULL becomes
            // Java null instead of whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final long _tmpProductId;
            // Numeric columns are read directly with getLong or getInt, with no null check.
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final long _tmpCourseVideoId;
            _tmpCourseVideoId = _cursor.getLong(_cursorIndexOfCourseVideoId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            final String _tmpVodDefinition;
            if (_cursor.isNull(_cursorIndexOfVodDefinition)) {
              _tmpVodDefinition = null;
            } else {
              _tmpVodDefinition = _cursor.getString(_cursorIndexOfVodDefinition);
            }
            // Arguments are passed in DownloadEntity's constructor order, which must match this
            // list position by position.
            _item = new DownloadEntity(_tmpTaskId,_tmpProductId,_tmpVideoId,_tmpCourseVideoId,_tmpLocalPath,_tmpFormat,_tmpPercent,_tmpStatus,_tmpDownloadedSize,_tmpTotalSize,_tmpCreateTime,_tmpCompleteTime,_tmpVodDefinition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query frees both, even when building an entity
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows whose status differs from the given value, newest first. Passing a status that no
  // row has returns the whole table.
  @Override
  public Object getIncompleteTasks(final int status,
      final Continuation<? super List<DownloadEntity>> continuation) {
    final String _sql = "SELECT * FROM download_tasks WHERE status != ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before execute, so the pooled query carries the value into the
    // Callable until it is released.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCourseVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseVideoId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfVodDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "vodDefinition");
          // The same mapping as in getAllTasks. Only the WHERE filter differs, so column changes
          // must be made in both loops.
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadEntity _item;
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final long _tmpCourseVideoId;
            _tmpCourseVideoId = _cursor.getLong(_cursorIndexOfCourseVideoId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            final String _tmpVodDefinition;
            if (_cursor.isNull(_cursorIndexOfVodDefinition)) {
              _tmpVodDefinition = null;
            } else {
              _tmpVodDefinition = _cursor.getString(_cursorIndexOfVodDefinition);
            }
            // Each row becomes its own new entity object added to the result.
            _item = new DownloadEntity(_tmpTaskId,_tmpProductId,_tmpVideoId,_tmpCourseVideoId,_tmpLocalPath,_tmpFormat,_tmpPercent,_tmpStatus,_tmpDownloadedSize,_tmpTotalSize,_tmpCreateTime,_tmpCompleteTime,_tmpVodDefinition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one task. It returns null when no row has that taskId, or when taskId is null.
  @Override
  public Object getTaskById(final String taskId, final Continuation<? super DownloadEntity> continuation) {
    final String _sql = "SELECT * FROM download_tasks WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which equals nothing, so the query returns no rows and the
    // method yields null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DownloadEntity>() {
      @Override
      public DownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCourseVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseVideoId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfVodDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "vodDefinition");
          final DownloadEntity _result;
          // moveToFirst reads only the first row. If several rows had the same taskId, the rest
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final long _tmpCourseVideoId;
            _tmpCourseVideoId = _cursor.getLong(_cursorIndexOfCourseVideoId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            final String _tmpVodDefinition;
            if (_cursor.isNull(_cursorIndexOfVodDefinition)) {
              _tmpVodDefinition = null;
            } else {
              _tmpVodDefinition = _cursor.getString(_cursorIndexOfVodDefinition);
            }
            _result = new DownloadEntity(_tmpTaskId,_tmpProductId,_tmpVideoId,_tmpCourseVideoId,_tmpLocalPath,_tmpFormat,_tmpPercent,_tmpStatus,_tmpDownloadedSize,_tmpTotalSize,_tmpCreateTime,_tmpCompleteTime,_tmpVodDefinition);
          } else {
            // An empty cursor gives null, which the Continuation passes to the caller as "no such
            // task".
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the task only when both its taskId and its status match; otherwise it returns null. A
  // stored task with any other status is treated as absent.
  @Override
  public Object getCompleteTaskById(final String taskId, final int status,
      final Continuation<? super DownloadEntity> continuation) {
    final String _sql = "SELECT * FROM download_tasks WHERE taskId = ? And status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    // Position 2 carries the status, which must equal the stored value exactly for the row to
    // match.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DownloadEntity>() {
      @Override
      public DownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCourseVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseVideoId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSize");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
          final int _cursorIndexOfVodDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "vodDefinition");
          final DownloadEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final long _tmpCourseVideoId;
            _tmpCourseVideoId = _cursor.getLong(_cursorIndexOfCourseVideoId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpDownloadedSize;
            _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCompleteTime;
            _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
            final String _tmpVodDefinition;
            if (_cursor.isNull(_cursorIndexOfVodDefinition)) {
              _tmpVodDefinition = null;
            } else {
              _tmpVodDefinition = _cursor.getString(_cursorIndexOfVodDefinition);
            }
            // The mapping is the same thirteen-column construction used by getTaskById.
            _result = new DownloadEntity(_tmpTaskId,_tmpProductId,_tmpVideoId,_tmpCourseVideoId,_tmpLocalPath,_tmpFormat,_tmpPercent,_tmpStatus,_tmpDownloadedSize,_tmpTotalSize,_tmpCreateTime,_tmpCompleteTime,_tmpVodDefinition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to the pool only after the cursor is closed, in both the
          // found and the not-found paths.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no type converters, because every column is a String, long or int that the cursor and
  // statement calls above handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
