/*
 * Stores SqlProductDetail objects as rows of the card_detail table and reads them back, with every
 * call running through CoroutinesRoom.execute so callers suspend until the database work finishes.
 * The insert, update and delete adapters and the three shared delete statements are built once in
 * the constructor and reused by every call. The write methods wrap their statement in a begin /
 * mark-successful / end transaction. The read methods build their SQL at call time, because the
 * number of uid placeholders follows the list passed in. Each matched row is turned back into an
 * entity by the private cursor converter at the end.
 */
package com.youdao.study.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.youdao.study.bean.detail.Author;
import com.youdao.study.db.bean.SqlProductDetail;
import com.youdao.study.db.converters.SqlAuthorTypeConverters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the card_detail table. Each method returns Object because Java sees
 * it as a suspending call: the result comes back through the continuation. The authors list is
 * stored as JSON text through SqlAuthorTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SqlCardDetailDao_Impl implements SqlCardDetailDao {
  // Every adapter and shared statement is bound to this database, and every write method opens and
  // closes its transaction on it.
  private final RoomDatabase __db;

  // Binds all 21 columns by position, so the order of its bind calls must match the column list in
  // its INSERT text.
  private final EntityInsertionAdapter<SqlProductDetail> __insertionAdapterOfSqlProductDetail;

  // The same converter instance serves both directions: articlesToString when binding the authors
  // column, stringToArticles when reading it back.
  private final SqlAuthorTypeConverters __sqlAuthorTypeConverters = new SqlAuthorTypeConverters();

  // Matches rows by detailId alone, so only the key of each entity passed in matters for a delete.
  private final EntityDeletionOrUpdateAdapter<SqlProductDetail> __deletionAdapterOfSqlProductDetail;

  // Rewrites all 21 columns of the row whose detailId equals the entity's, binding one extra
  // parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SqlProductDetail> __updateAdapterOfSqlProductDetail;

  // Shared statements hand out one compiled statement through acquire; each caller must release it
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects; each anonymous subclass supplies its SQL text
  // and, for the entity adapters, how an entity's fields fill the placeholders.
  public SqlCardDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSqlProductDetail = new EntityInsertionAdapter<SqlProductDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key be removed before the new one goes
        // in, so the call does not fail on a duplicate. The 21 placeholders follow the column
        // list, the first one wrapped in nullif.
        return "INSERT OR REPLACE INTO `card_detail` (`detailId`,`cardPackageContentId`,`type`,`name`,`title`,`extendName`,`baseHeaderImage`,`detailHeaderImage`,`authors`,`productId`,`cardPackageId`,`parentId`,`size`,`duration`,`difficulty`,`uid`,`createTime`,`isHaveDownload`,`downloadCompleteTime`,`updateTime`,`orderSort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SqlProductDetail entity) {
        statement.bindLong(1, entity.getDetailId());
        // getId feeds the cardPackageContentId column, and the cursor converter reads that column
        // back through setId, so both directions stay paired.
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getType());
        // Each nullable text field is tested first and stored as SQL NULL when absent, so
        // bindString is only ever given a non-null value.
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getExtendName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtendName());
        }
        if (entity.getBaseHeaderImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBaseHeaderImage());
        }
        if (entity.getDetailHeaderImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDetailHeaderImage());
        }
        // The author list is turned into one text value before binding; if the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __sqlAuthorTypeConverters.articlesToString(entity.getAuthors());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // Primitive fields such as productId, duration and difficulty are bound directly and so
        // are never NULL.
        statement.bindLong(10, entity.getProductId());
        if (entity.getCardPackageId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCardPackageId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getParentId());
        }
        if (entity.getSize() == null) {
          statement.bindNull(13);
        } else {
          // Size is the only floating-point column, bound with bindDouble and read back with
          // getDouble.
          statement.bindDouble(13, entity.getSize());
        }
        statement.bindLong(14, entity.getDuration());
        statement.bindLong(15, entity.getDifficulty());
        if (entity.getLocalUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocalUid());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getCreateTime());
        }
        if (entity.isHaveDownload() == null) {
          statement.bindNull(18);
        } else {
          // isHaveDownload is a nullable integer flag, bound with bindLong here and read back with
          // getInt by the converter.
          statement.bindLong(18, entity.isHaveDownload());
        }
        if (entity.getDownloadCompleteTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDownloadCompleteTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUpdateTime());
        }
        if (entity.getOrderSort() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getOrderSort());
        }
      }
    };
    this.__deletionAdapterOfSqlProductDetail = new EntityDeletionOrUpdateAdapter<SqlProductDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 1 is the entity's detailId, bound by the bind method below.
        return "DELETE FROM `card_detail` WHERE `detailId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SqlProductDetail entity) {
        statement.bindLong(1, entity.getDetailId());
      }
    };
    this.__updateAdapterOfSqlProductDetail = new EntityDeletionOrUpdateAdapter<SqlProductDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets the update replace a row that would clash on a unique constraint instead
        // of failing. detailId is set and matched with the same value, so the key itself does not
        // change.
        return "UPDATE OR REPLACE `card_detail` SET `detailId` = ?,`cardPackageContentId` = ?,`type` = ?,`name` = ?,`title` = ?,`extendName` = ?,`baseHeaderImage` = ?,`detailHeaderImage` = ?,`authors` = ?,`productId` = ?,`cardPackageId` = ?,`parentId` = ?,`size` = ?,`duration` = ?,`difficulty` = ?,`uid` = ?,`createTime` = ?,`isHaveDownload` = ?,`downloadCompleteTime` = ?,`updateTime` = ?,`orderSort` = ? WHERE `detailId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SqlProductDetail entity) {
        // Parameters 1 to 21 use the same order and null handling as the insert adapter; only
        // parameter 22 is new.
        statement.bindLong(1, entity.getDetailId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getExtendName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtendName());
        }
        if (entity.getBaseHeaderImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBaseHeaderImage());
        }
        if (entity.getDetailHeaderImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDetailHeaderImage());
        }
        final String _tmp = __sqlAuthorTypeConverters.articlesToString(entity.getAuthors());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, entity.getProductId());
        if (entity.getCardPackageId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCardPackageId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getParentId());
        }
        if (entity.getSize() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getSize());
        }
        statement.bindLong(14, entity.getDuration());
        statement.bindLong(15, entity.getDifficulty());
        if (entity.getLocalUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocalUid());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getCreateTime());
        }
        if (entity.isHaveDownload() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.isHaveDownload());
        }
        if (entity.getDownloadCompleteTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDownloadCompleteTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUpdateTime());
        }
        if (entity.getOrderSort() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getOrderSort());
        }
        // The WHERE parameter repeats detailId, so the update touches only the row with this
        // entity's key.
        statement.bindLong(22, entity.getDetailId());
      }
    };
    this.__preparedStmtOfDeleteCardDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IS behaves like = for a bound non-null long; it would also match a NULL key if NULL were
        // bound.
        final String _query = "Delete from card_detail Where detailId is ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from card_detail Where (cardPackageContentId != 0 And cardPackageContentId is null And detailType is 1) Or (cardPackageId is null And detailType is 3)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row of the table goes.
        final String _query = "Delete from card_detail";
        return _query;
      }
    };
  }

  // Inserts one row; a row with the same detailId is replaced. detailId 0 lets SQLite pick the next key.
  @Override
  public Object insertData(final SqlProductDetail data, final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the callable as a transactional write and suspend the
    // caller until it returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSqlProductDetail.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the row with the entity's detailId.
  @Override
  public Object updateData(final SqlProductDetail data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, and that count is dropped; an entity whose
          // detailId has no row updates nothing and raises no error.
          __updateAdapterOfSqlProductDetail.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the rows with the entities' detailIds.
  @Override
  public Object deleteData(final SqlProductDetail[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are deleted inside one transaction, so a failure part way leaves every
          // row in place; an empty array deletes nothing.
          __deletionAdapterOfSqlProductDetail.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one row by its key.
  @Override
  public Object deleteCardDetail(final long detailId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The compiled statement is taken from the shared pool and its detailId bound before the
        // transaction starts. The outer finally returns it to the pool even if the delete or the
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardDetail.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, detailId);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored, so a detailId with no row completes quietly.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCardDetail.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query takes no argument, so id is not bound.
  @Override
  public Object deleteProductDetail(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Nothing is bound here, so the statement runs exactly as its SQL text stands.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetail.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProductDetail.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release nesting as the other shared-statement deletes:
        // endTransaction runs first, then release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // The first row of this product with this node id, or null.
  @Override
  public Object getCardDetail(final Long productId, final Long cardPackageContentId,
      final List<String> uidList, final Continuation<? super SqlProductDetail> $completion) {
    // SQL is built per call because the IN list needs one placeholder per uid. For example, two
    // uids give "uid IN (?,?)" and _argCount 4: parameter 1 is cardPackageContentId, 2 is
    // productId, and 3 and 4 are the uids. An empty list gives "IN ()", which SQLite treats as
    // matching no row, so the result is null.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM card_detail WHERE cardPackageContentId IS ? AND productId IS ? AND uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1 ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null Long is bound as NULL, and because the query compares with IS, it then matches rows
    // whose column is NULL rather than none.
    if (cardPackageContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardPackageContentId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    _argIndex = 3;
    // Uids are bound in list order from parameter 3 onward; a null entry is bound as NULL, which
    // an IN list never matches.
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without a transaction; the query object and its bindings are
    // already complete before this point.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SqlProductDetail>() {
      @Override
      @Nullable
      public SqlProductDetail call() throws Exception {
        // The cursor is read in place rather than copied, so it must be closed before the callable
        // returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SqlProductDetail _result;
          // The query returns at most one row; if no row matches, the caller gets null instead of
          // an entity.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and hands the RoomSQLiteQuery back to its pool
          // whether conversion succeeds or throws, so _statement must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The first row with this node id, or null.
  @Override
  public Object getCardDetail(final long id, final List<String> uidList,
      final Continuation<? super SqlProductDetail> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No LIMIT and no ORDER BY: moveToFirst takes whichever matching row the database returns
    // first when several match.
    _stringBuilder.append("SELECT * FROM card_detail WHERE cardPackageContentId IS ? AND  uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // id is a primitive, so it is never NULL and the IS test behaves like =.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SqlProductDetail>() {
      @Override
      @Nullable
      public SqlProductDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SqlProductDetail _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The first row matching node id, product and type, or null.
  @Override
  public Object getCardDetail(final long id, final long productId, final int type,
      final List<String> uidList, final Continuation<? super SqlProductDetail> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three fixed parameters come before the uid list.
    _stringBuilder.append("SELECT * FROM card_detail WHERE cardPackageContentId IS ? AND productId IS ? AND type IS ? AND  uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    // With id 10, productId 5, type 4 and uids a and b, _argCount is 5: parameters 1 to 3 take 10,
    // 5 and 4, then a is bound at 4 and b at 5.
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SqlProductDetail>() {
      @Override
      @Nullable
      public SqlProductDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SqlProductDetail _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The video rows of a product, or an empty list.
  @Override
  public Object getCardDetailTypeVideoList(final long productId, final List<String> uidList,
      final Continuation<? super List<SqlProductDetail>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The type filter is written into the SQL text as 4, so only productId and the uids are bound.
    _stringBuilder.append("SELECT * FROM card_detail WHERE productId IS ? AND type IS 4  AND  uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SqlProductDetail>>() {
      @Override
      @NonNull
      public List<SqlProductDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count; when nothing matches, an empty list is
          // returned, never null.
          final List<SqlProductDetail> _result = new ArrayList<SqlProductDetail>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext advances to and converts
          // one row until none remain.
          while (_cursor.moveToNext()) {
            final SqlProductDetail _item_1;
            _item_1 = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every row below a product (modules, topics, exam keys, videos), or an empty list.
  @Override
  public Object getCardDetailTypeList(final long productId, final List<String> uidList,
      final Continuation<? super List<SqlProductDetail>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Like the video query but with no type filter, so every type under the product is returned.
    _stringBuilder.append("SELECT * FROM card_detail WHERE productId IS ? AND  uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SqlProductDetail>>() {
      @Override
      @NonNull
      public List<SqlProductDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows are collected in the order the cursor delivers them, since the query has no ORDER
          // BY.
          final List<SqlProductDetail> _result = new ArrayList<SqlProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SqlProductDetail _item_1;
            _item_1 = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // All rows of the given owners, newest first.
  @Override
  public Object getCardDetailLists(final List<String> uidList,
      final Continuation<? super List<SqlProductDetail>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters only by owner uid, and sorts by the key descending, so the largest detailId comes
    // first.
    _stringBuilder.append("SELECT * FROM card_detail  WHERE  uid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order by detailId DESC");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters precede the list, so the uids occupy parameters 1 through the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _argIndex = 1;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SqlProductDetail>>() {
      @Override
      @NonNull
      public List<SqlProductDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row becomes a new entity in cursor order, so the list keeps the descending
          // detailId order set by the query.
          final List<SqlProductDetail> _result = new ArrayList<SqlProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SqlProductDetail _item_1;
            _item_1 = __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: the only converter this class uses is the instance created in its own
  // field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column by name on every row; a column missing from the cursor gives index -1 and
  // its setter is skipped, leaving the entity's default value. All queries here select *, so every
  // column is normally present.
  private SqlProductDetail __entityCursorConverter_comYoudaoStudyDbBeanSqlProductDetail(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfDetailId = CursorUtil.getColumnIndex(cursor, "detailId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "cardPackageContentId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfExtendName = CursorUtil.getColumnIndex(cursor, "extendName");
    final int _cursorIndexOfBaseHeaderImage = CursorUtil.getColumnIndex(cursor, "baseHeaderImage");
    final int _cursorIndexOfDetailHeaderImage = CursorUtil.getColumnIndex(cursor, "detailHeaderImage");
    final int _cursorIndexOfAuthors = CursorUtil.getColumnIndex(cursor, "authors");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
    final int _cursorIndexOfCardPackageId = CursorUtil.getColumnIndex(cursor, "cardPackageId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndex(cursor, "difficulty");
    final int _cursorIndexOfLocalUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfIsHaveDownload = CursorUtil.getColumnIndex(cursor, "isHaveDownload");
    final int _cursorIndexOfDownloadCompleteTime = CursorUtil.getColumnIndex(cursor, "downloadCompleteTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    final int _cursorIndexOfOrderSort = CursorUtil.getColumnIndex(cursor, "orderSort");
    final SqlProductDetail _entity = new SqlProductDetail();
    if (_cursorIndexOfDetailId != -1) {
      // detailId, cardPackageContentId and type are read as numbers with no NULL check, matching
      // how they are always bound as primitives.
      _entity.setDetailId(cursor.getLong(_cursorIndexOfDetailId));
    }
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    if (_cursorIndexOfName != -1) {
      // Name and title are read without an isNull test, unlike the nullable text columns below.
      _entity.setName(cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfExtendName != -1) {
      // Nullable columns are tested with isNull first, so a NULL becomes null on the entity
      // instead of a default 0 or empty value.
      if (cursor.isNull(_cursorIndexOfExtendName)) {
        _entity.setExtendName(null);
      } else {
        _entity.setExtendName(cursor.getString(_cursorIndexOfExtendName));
      }
    }
    if (_cursorIndexOfBaseHeaderImage != -1) {
      if (cursor.isNull(_cursorIndexOfBaseHeaderImage)) {
        _entity.setBaseHeaderImage(null);
      } else {
        _entity.setBaseHeaderImage(cursor.getString(_cursorIndexOfBaseHeaderImage));
      }
    }
    if (_cursorIndexOfDetailHeaderImage != -1) {
      if (cursor.isNull(_cursorIndexOfDetailHeaderImage)) {
        _entity.setDetailHeaderImage(null);
      } else {
        _entity.setDetailHeaderImage(cursor.getString(_cursorIndexOfDetailHeaderImage));
      }
    }
    if (_cursorIndexOfAuthors != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAuthors)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAuthors);
      }
      // Text, or null for a NULL column, is parsed back into a list of Author. If the converter
      // yields null, the row cannot be loaded and the IllegalStateException propagates through the
      // coroutine to the caller.
      final List<Author> _tmp_1 = __sqlAuthorTypeConverters.stringToArticles(_tmp);
      if (_tmp_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.youdao.study.bean.detail.Author>', but it was NULL.");
      }
      _entity.setAuthors(_tmp_1);
    }
    if (_cursorIndexOfProductId != -1) {
      // productId is always bound as a primitive long, so it is read without a NULL check.
      _entity.setProductId(cursor.getLong(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfCardPackageId != -1) {
      if (cursor.isNull(_cursorIndexOfCardPackageId)) {
        _entity.setCardPackageId(null);
      } else {
        _entity.setCardPackageId(cursor.getLong(_cursorIndexOfCardPackageId));
      }
    }
    if (_cursorIndexOfParentId != -1) {
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _entity.setParentId(null);
      } else {
        _entity.setParentId(cursor.getLong(_cursorIndexOfParentId));
      }
    }
    if (_cursorIndexOfSize != -1) {
      if (cursor.isNull(_cursorIndexOfSize)) {
        _entity.setSize(null);
      } else {
        // A stored size keeps its fractional part because it is read with getDouble.
        _entity.setSize(cursor.getDouble(_cursorIndexOfSize));
      }
    }
    if (_cursorIndexOfDuration != -1) {
      // Duration and difficulty are written with bindLong and read back with getInt.
      _entity.setDuration(cursor.getInt(_cursorIndexOfDuration));
    }
    if (_cursorIndexOfDifficulty != -1) {
      _entity.setDifficulty(cursor.getInt(_cursorIndexOfDifficulty));
    }
    if (_cursorIndexOfLocalUid != -1) {
      // The uid column fills the entity's localUid field; it is read without an isNull test.
      _entity.setLocalUid(cursor.getString(_cursorIndexOfLocalUid));
    }
    if (_cursorIndexOfCreateTime != -1) {
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _entity.setCreateTime(null);
      } else {
        _entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
      }
    }
    if (_cursorIndexOfIsHaveDownload != -1) {
      if (cursor.isNull(_cursorIndexOfIsHaveDownload)) {
        _entity.setHaveDownload(null);
      } else {
        // The download flag comes back as an int, the same value that was bound with bindLong on
        // write.
        _entity.setHaveDownload(cursor.getInt(_cursorIndexOfIsHaveDownload));
      }
    }
    if (_cursorIndexOfDownloadCompleteTime != -1) {
      if (cursor.isNull(_cursorIndexOfDownloadCompleteTime)) {
        _entity.setDownloadCompleteTime(null);
      } else {
        _entity.setDownloadCompleteTime(cursor.getLong(_cursorIndexOfDownloadCompleteTime));
      }
    }
    if (_cursorIndexOfUpdateTime != -1) {
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _entity.setUpdateTime(null);
      } else {
        _entity.setUpdateTime(cursor.getInt(_cursorIndexOfUpdateTime));
      }
    }
    if (_cursorIndexOfOrderSort != -1) {
      if (cursor.isNull(_cursorIndexOfOrderSort)) {
        _entity.setOrderSort(null);
      } else {
        _entity.setOrderSort(cursor.getInt(_cursorIndexOfOrderSort));
      }
    }
    // The entity is returned with every column found in the cursor applied.
    return _entity;
  }
}
