/*
 * Moshi reads each JSON object's id and name, both nullable, into ModelResponse, and toModels maps
 * a list of these to domain Model objects in the same order.
 */
package vn.pelrevex.data.response

import com.squareup.moshi.Json
import vn.pelrevex.domain.model.Model

data class ModelResponse(
    @Json(name="id")
    val id: Int?,

    @Json(name="name")
    val name: String?
)

private fun ModelResponse.toModel(): Model {
    return Model(id, name)
}

fun List<ModelResponse>.toModels(): List<Model>{
    return this.map { elem->
        elem.toModel()
    }
}
