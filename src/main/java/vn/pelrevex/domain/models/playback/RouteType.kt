/*
 * Lists three route kinds, each carrying its lowercase string code in type.
 */
package vn.pelrevex.domain.models.playback

enum class RouteType(val type : String) {
    ROUTE("route"),
    STOP("stop"),
    LOST("lost")
}
