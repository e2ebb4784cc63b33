package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * PhotoListResponse - Response holding a list of photos
 */
data class PhotoListResponse(
    val result: List<Photo>?,
) : BaseAPIResponse()
