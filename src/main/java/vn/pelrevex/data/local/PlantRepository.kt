/*
 * Exposes Plant rows from PlantDao as Flows: all plants, one by id, or those in a grow zone. It
 * can also write a single fixed test plant. getInstance lazily builds one shared instance.
 */
package vn.pelrevex.data.local

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.data.database.entity.Plant
import vn.pelrevex.data.database.entity.PlantDao

@Singleton
class PlantRepository @Inject constructor(private val plantDao: PlantDao) {

    suspend fun createTestPlant() {
        // Every call builds the same record with id "1", so repeated calls all target that one
        // key.
        val plant = Plant(
            id = "1",
            name = "test",
            description = "desc",
            growZoneNumber = 1,
            wateringInterval = 7
        )
        plantDao.insertPlant(plant)
    }

    fun getPlants(): Flow<List<Plant>> = plantDao.getPlants()

    /**
     * The element type is nullable, so collectors must handle a null plant.
     */
    fun getPlant(plantId: String): Flow<Plant?> = plantDao.getPlant(plantId)

    fun getPlantsWithGrowZoneNumber(growZoneNumber: Int): Flow<List<Plant>> {
        return plantDao.getPlantsWithGrowZoneNumber(growZoneNumber)
    }

    companion object {

        @Volatile private var instance: PlantRepository? = null

        /**
         * The return type is inferred as PlantRepository. Only the first caller's DAO is used, and
         * the check inside synchronized stops two threads from both creating one.
         */
        fun getInstance(plantDao: PlantDao) =
            instance ?: synchronized(this) {
                instance ?: PlantRepository(plantDao).also { instance = it }
            }
    }
}
