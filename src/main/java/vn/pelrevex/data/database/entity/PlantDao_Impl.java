/*
 * Writes Plant rows and reads them back, either as lists or by id. Both insert adapters bind
 * through bindPlant. Every read goes through read(), which maps cursor rows to Plant. The list
 * readers wrap read() in query(), which ties one bound RoomSQLiteQuery to a Flow that re-runs when
 * the plant table changes. The list queries keep only rows with isOnMap = 1, while getPlant looks
 * a plant up by id with no such filter.
 */
package vn.pelrevex.data.database.entity;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the plant table. Writes run through CoroutinesRoom.execute as suspend calls, and
 * reads come back as Flows that re-query on change.
 */
public final class PlantDao_Impl implements PlantDao {
  private final RoomDatabase db;

  /**
   * Used by insertPlant. OR REPLACE overwrites any plant that has the same id.
   */
  private final EntityInsertionAdapter<Plant> __insertionAdapterOfPlant;

  /**
   * Used by insertAll. OR ABORT throws when an id is already present.
   */
  private final EntityInsertionAdapter<Plant> __insertionAdapterOfPlant_1;

  public PlantDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPlant = new EntityInsertionAdapter<Plant>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `plant` (`id`,`name`,`description`,`growZoneNumber`,`wateringInterval`,`isOnMap`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Plant entity) {
        bindPlant(statement, entity);
      }
    };
    this.__insertionAdapterOfPlant_1 = new EntityInsertionAdapter<Plant>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `plant` (`id`,`name`,`description`,`growZoneNumber`,`wateringInterval`,`isOnMap`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Plant entity) {
        bindPlant(statement, entity);
      }
    };
  }

  /**
   * The binding order must match the column list of both inserts. isOnMap is stored as 1 or 0,
   * which is the value the isOnMap = 1 filters match.
   */
  private static void bindPlant(final SupportSQLiteStatement statement, final Plant entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getName());
    statement.bindString(3, entity.getDescription());
    statement.bindLong(4, entity.getGrowZoneNumber());
    statement.bindLong(5, entity.getWateringInterval());
    statement.bindLong(6, entity.isOnMap() ? 1 : 0);
  }

  @Override
  public Object insertPlant(final Plant plant, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns SQLite's rowid for the row just written, not the plant's String id.
          final Long _result = __insertionAdapterOfPlant.insertAndReturnId(plant);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Plant> plants, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The list is written in one transaction, so a duplicate id throws and rolls back every
          // row of this call.
          __insertionAdapterOfPlant_1.insert(plants);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Plant>> getPlants() {
    // Plants whose isOnMap is false are left out.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM plant where isOnMap = 1", 0));
  }

  @Override
  public Flow<Plant> getPlant(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM plant WHERE id = ?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"plant"}, new Callable<Plant>() {
      @Override
      public Plant call() throws Exception {
        final List<Plant> _rows = read(_statement);
        // Emits null when no plant has this id. id is the primary key, so at most one row can
        // match.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Plant>> getPlantsWithGrowZoneNumber(final int growZoneNumber) {
    // The zone number is bound once here, so every re-run of the flow uses the same value.
    // Example: growZoneNumber 3 emits only the on-map plants in zone 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM plant WHERE growZoneNumber= ? and isOnMap = 1", 1);
    _statement.bindLong(1, growZoneNumber);
    return query(_statement);
  }

  /**
   * Shared by both list readers. The query is released only when the callable is finalized, not
   * after each run, because every change to the table runs it again.
   */
  private Flow<List<Plant>> query(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(db, false, new String[] {"plant"}, new Callable<List<Plant>>() {
      @Override
      public List<Plant> call() throws Exception {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Does not release the query, because the calling callable owns it. The cursor is closed in
   * finally, even when mapping throws.
   */
  private List<Plant> read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPlantId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGrowZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "growZoneNumber");
      final int _cursorIndexOfWateringInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wateringInterval");
      final int _cursorIndexOfIsOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnMap");
      final List<Plant> _result = new ArrayList<Plant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Plant(_cursor.getString(_cursorIndexOfPlantId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfGrowZoneNumber),
            _cursor.getInt(_cursorIndexOfWateringInterval), _cursor.getInt(_cursorIndexOfIsOnMap) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No converters are needed, because every Plant field maps to a plain SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
