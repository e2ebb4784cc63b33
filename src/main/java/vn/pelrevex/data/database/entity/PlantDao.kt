/*
 * Room access to plants: list Flows limited to rows with isOnMap set, a lookup by id, and inserts.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PlantDao {
    @Query("SELECT * FROM plant where isOnMap = 1")
    fun getPlants(): Flow<List<Plant>>

    @Query("SELECT * FROM plant WHERE id = :id")
    fun getPlant(id: String): Flow<Plant?>

    @Query("SELECT * FROM plant WHERE growZoneNumber= :growZoneNumber and isOnMap = 1")
    fun getPlantsWithGrowZoneNumber(growZoneNumber: Int): Flow<List<Plant>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlant(plant: Plant): Long;

    @Insert
    suspend fun insertAll(plants: List<Plant>)
}
