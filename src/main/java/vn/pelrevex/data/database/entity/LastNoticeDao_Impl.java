/*
 * Persists LastNotice rows in the last_notice table and streams back the ones marked read for a
 * user. Insert and both deletes are suspending writes passed to CoroutinesRoom.execute, and each
 * opens its own transaction. Insert and delete-by-entity bind fields through per-entity adapters,
 * while delete by ids reuses one shared prepared statement that must be acquired before binding
 * and released afterwards. getReadNoticeList binds its argument once and gives Room a Flow whose
 * query re-runs on later changes. One Converters instance maps createdAt between Calendar and long
 * in both directions.
 */
package vn.pelrevex.data.database.entity;

import android.database.Cursor;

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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import vn.pelrevex.data.database.Converters;

/**
 * Room DAO for the last_notice table. Writes run through CoroutinesRoom.execute as suspend calls,
 * and reads come back as a Flow that re-queries on change.
 */
public final class LastNoticeDao_Impl implements LastNoticeDao {
  private final RoomDatabase db;

  /**
   * On a uniqueness conflict, INSERT OR REPLACE replaces the existing row instead of failing the
   * insert, so inserting the same notice again overwrites isRead and createdAt.
   */
  private final EntityInsertionAdapter<LastNotice> __insertionAdapterOfLastNotice;

  /**
   * Shared by the insert binding and the read mapping, so a createdAt value written with
   * calendarToDatestamp is read back with datestampToCalendar.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<LastNotice> __deletionAdapterOfLastNotice;

  /**
   * The statement is acquired before each use and released afterwards, so one compiled statement
   * can be reused across calls to delete by ids.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LastNoticeDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLastNotice = new EntityInsertionAdapter<LastNotice>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `last_notice` (`userId`,`noticeId`,`isRead`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final LastNotice entity) {
        // A null id is bound as SQL NULL instead of being passed to bindString, which does not
        // accept null.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getNoticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNoticeId());
        }
        // SQLite has no boolean type, so isRead is stored as 1 or 0, which matches the isRead = 1
        // filter in getReadNoticeList.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, __converters.calendarToDatestamp(entity.getCreatedAt()));
      }
    };
    this.__deletionAdapterOfLastNotice = new EntityDeletionOrUpdateAdapter<LastNotice>(__db) {
      @Override
      protected String createQuery() {
        // A row must match both ids. Because NULL = NULL is not true in SQL, an entity with a null
        // id deletes nothing.
        return "DELETE FROM `last_notice` WHERE `userId` = ? AND `noticeId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final LastNotice entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getNoticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNoticeId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM last_notice WHERE userId = ? AND noticeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LastNotice item, final Continuation<? super Unit> $completion) {
    // Passing true makes the callable run as a transactional write, and the result is delivered to
    // $completion instead of being returned directly.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
        // endTransaction in the finally block rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfLastNotice.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LastNotice item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE bound to this entity's two ids. The affected row count is
          // discarded, so a missing row is not reported.
          __deletionAdapterOfLastNotice.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String userId, final String noticeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding and released in the finally block, so it goes
        // back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (noticeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noticeId);
        }
        db.beginTransaction();
        try {
          // Deleting a pair that does not exist changes zero rows and completes normally.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LastNotice>> getReadNoticeList(final String userId) {
    // For example, with userId "u1" this returns only u1's rows with isRead = 1. Unread rows and
    // other users' rows are excluded.
    final String _sql = "SELECT * FROM last_notice WHERE isRead = 1 AND userId = ?";
    // One argument slot is reserved. The pooled query is held for the Flow's lifetime and released
    // in finalize, not after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query re-runs each time last_notice is invalidated by a write, so collectors see every
    // change.
    return CoroutinesRoom.createFlow(db, false, new String[] {"last_notice"}, new Callable<List<LastNotice>>() {
      @Override
      public List<LastNotice> call() throws Exception {
        // The same bound statement is reused on every re-run, so each emission reflects the table
        // at the time of that run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // When no row matches, the Flow emits an empty list, not null.
          final List<LastNotice> _result = new ArrayList<LastNotice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastNotice _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpNoticeId;
            if (_cursor.isNull(_cursorIndexOfNoticeId)) {
              _tmpNoticeId = null;
            } else {
              _tmpNoticeId = _cursor.getString(_cursorIndexOfNoticeId);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final Calendar _tmpCreatedAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __converters.datestampToCalendar(_tmp_1);
            _item = new LastNotice(_tmpUserId,_tmpNoticeId,_tmpIsRead,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query can re-run for as long as the Flow is collected, so the statement is returned to
      // the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
