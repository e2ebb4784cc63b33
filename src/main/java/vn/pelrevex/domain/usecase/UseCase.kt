/*
 * Returns the Model list directly from the injected AuthRepository's getModels Flow, adding no
 * logic of its own.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.model.Model
import vn.pelrevex.domain.repository.AuthRepository

class UseCase @Inject constructor(
    private val repository: AuthRepository
) {

    fun execute(): Flow<List<Model>> {
        return repository.getModels()
    }
}
