/*
 * Lists the document statuses used for filtering, and each one resolves to a localized label. Each
 * status string repeats its constant's name, and the filter mapping matches keys against that
 * name.
 */
package vn.pelrevex.feature.share.models

import android.content.Context

import vn.pelrevex.common.R

enum class DocumentStatus(val status: String) {
    ALL("ALL"),
    EXPIRED_SOON("EXPIRED_SOON"),
    EXPIRED("EXPIRED")
    ;

    fun getName(context: Context): String = context.getString(getNameId())

    fun getNameId(): Int {
        return when (this) {
            ALL -> R.string.document_status_all
            EXPIRED_SOON -> R.string.document_status_expired_soon
            EXPIRED -> R.string.document_status_expired
        }
    }
}
