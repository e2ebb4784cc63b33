/*
 * Saves logins in the last_login table and reads them back newest first. Each write runs its
 * statement inside a database transaction, wrapped in a Callable. The two statements that take a
 * bare username are shared prepared statements, acquired and released around each call. Rows are
 * written by bindLastLogin and read back in getLastLogins. Both use the same Converters instance
 * for the logged-in time, so they must agree with each other and with the column order of the
 * insert SQL.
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
 * Room DAO for the last_login table. Writes run through CoroutinesRoom.execute as suspend calls,
 * and the list comes back as a Flow that re-queries on change.
 */
public final class LastLoginDao_Impl implements LastLoginDao {
  private final RoomDatabase db;

  /**
   * Used by insert. OR REPLACE means a row that clashes on a unique key overwrites the existing
   * row instead of failing.
   */
  private final EntityInsertionAdapter<LastLogin> __insertionAdapterOfLastLogin;

  /**
   * Turns the logged-in Calendar into a long for writing and back into a Calendar for reading.
   */
  private final Converters __converters = new Converters();

  /**
   * Used by insertAll. OR ABORT means a clashing row throws instead of replacing the existing one.
   */
  private final EntityInsertionAdapter<LastLogin> __insertionAdapterOfLastLogin_1;

  /**
   * Matches rows by username alone; every other field of the entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LastLogin> __deletionAdapterOfLastLogin;

  /**
   * Writes the autoLogin flag, which is stored in the auto_pin column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoLogin;

  /**
   * Has the same effect as the deletion adapter, but takes a bare username instead of an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUsername;

  public LastLoginDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLastLogin = new EntityInsertionAdapter<LastLogin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `last_login` (`username`,`password`,`remember`,`auto_pin`,`logged_in_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LastLogin entity) {
        bindLastLogin(statement, entity);
      }
    };
    this.__insertionAdapterOfLastLogin_1 = new EntityInsertionAdapter<LastLogin>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `last_login` (`username`,`password`,`remember`,`auto_pin`,`logged_in_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LastLogin entity) {
        bindLastLogin(statement, entity);
      }
    };
    this.__deletionAdapterOfLastLogin = new EntityDeletionOrUpdateAdapter<LastLogin>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `last_login` WHERE `username` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LastLogin entity) {
        statement.bindString(1, entity.getUsername());
      }
    };
    this.__preparedStmtOfUpdateAutoLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE last_login SET auto_pin = ? where username = ?";
      }
    };
    this.__preparedStmtOfDeleteByUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM last_login where username = ?";
      }
    };
  }

  /**
   * Positions 1 to 5 follow the column list of both insert statements. Booleans are stored as 1 or
   * 0, and the logged-in time as the long from calendarToDatestamp. Example: remember true and
   * autoLogin false bind 1 to remember and 0 to auto_pin.
   */
  private void bindLastLogin(final SupportSQLiteStatement statement, final LastLogin entity) {
    statement.bindString(1, entity.getUsername());
    statement.bindString(2, entity.getPassword());
    statement.bindLong(3, entity.getRemember() ? 1 : 0);
    statement.bindLong(4, entity.getAutoLogin() ? 1 : 0);
    statement.bindLong(5, __converters.calendarToDatestamp(entity.getLoggedInAt()));
  }

  @Override
  public Object insert(final LastLogin lastLogin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is marked successful only after the insert returns. If the insert
        // throws, endTransaction in finally rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfLastLogin.insert(lastLogin);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<LastLogin> plants, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list runs in one transaction. If any row aborts on a clash, the rows already
          // inserted from this list are rolled back too. An empty list writes nothing.
          __insertionAdapterOfLastLogin_1.insert(plants);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LastLogin lastLogin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A username with no matching row deletes nothing and raises no error.
          __deletionAdapterOfLastLogin.handle(lastLogin);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAutoLogin(final String username, final boolean isAutoLogin,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. It is released
        // in finally, after the transaction ends, so it goes back for reuse even when the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoLogin.acquire();
        _stmt.bindLong(1, isAutoLogin ? 1 : 0);
        _stmt.bindString(2, username);
        db.beginTransaction();
        try {
          // The count of changed rows is discarded, so an unknown username leaves the table
          // unchanged without any error.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateAutoLogin.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUsername(final String username,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before and released after the transaction, as in updateAutoLogin, so a failing
        // delete still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUsername.acquire();
        _stmt.bindString(1, username);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteByUsername.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LastLogin>> getLastLogins() {
    // logged_in_at holds the long from calendarToDatestamp, so the descending order compares those
    // numbers.
    final String _sql = "SELECT * FROM last_login order by logged_in_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table list makes the flow re-run
    // whenever last_login is written.
    return CoroutinesRoom.createFlow(db, false, new String[] {"last_login"}, new Callable<List<LastLogin>>() {
      @Override
      public List<LastLogin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pin");
          final int _cursorIndexOfLoggedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_in_at");
          // Sized to the cursor's row count; an empty table emits an empty list, not null.
          final List<LastLogin> _result = new ArrayList<LastLogin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns map back in the order of LastLogin's constructor arguments, and a nonzero
            // int reads as true.
            final Calendar _tmpLoggedInAt = __converters.datestampToCalendar(_cursor.getLong(_cursorIndexOfLoggedInAt));
            _result.add(new LastLogin(_cursor.getString(_cursorIndexOfUsername),
                _cursor.getString(_cursorIndexOfPassword), _cursor.getInt(_cursorIndexOfRemember) != 0,
                _cursor.getInt(_cursorIndexOfAutoLogin) != 0, _tmpLoggedInAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one query object is reused by every re-run and goes back to Room's pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no converters passed in, because it builds its own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
