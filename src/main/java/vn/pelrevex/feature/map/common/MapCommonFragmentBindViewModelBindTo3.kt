/*
 * Collects map effects while the owner is at least STARTED and turns each one into calls on the
 * polyline, polygon and smoothed-line managers, keyed by the effect's data tag. Each coordinate is
 * converted on its own, and one whose conversion throws is dropped instead of failing the whole
 * effect. A shape left with too few points is skipped, so the manager keeps whatever it already
 * held for that tag.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MapCommonFragment.bindViewModelBindTo3(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<MapEffect>, fragment: MapCommonFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow
                .collect { e ->
                    when (e) {
                        is MapEffect.AddPolyline -> {
                            val pts = e.payload.polyline.mapNotNull { g ->
                                runCatching { AppPolyline(g.latitude, g.longitude).toGoongLatLng() }.getOrNull()
                            }
                            // A line needs two points: if three coordinates arrive and two fail
                            // conversion, only one remains and nothing is drawn.
                            if (pts.size >= 2) {
                                polylineManager.updatePolyline(e.dataTag, pts)
                            }

                        }

                        is MapEffect.AddPolygon -> {
                            val outers = e.payload.polygons.mapNotNull { g ->
                                val pts = g.polyline.mapNotNull { gCoord ->
                                    runCatching { AppPolyline(gCoord.latitude, gCoord.longitude).toGoongLatLng() }
                                        .getOrNull()
                                }
                                // A ring needs at least three points to enclose an area, so
                                // shorter rings become null and mapNotNull removes them.
                                pts.takeIf { it.size >= 3 }
                            }
                            // If every ring was discarded, no update is sent.
                            if (outers.isNotEmpty()) {
                                polygonManager.updatePolygon(e.dataTag, outers)
                            }
                        }

                        is MapEffect.AddSmoothedLine -> {
                            val pts = e.coordinates.mapNotNull { (lat, lng) ->
                                runCatching { AppPolyline(lat, lng).toGoongLatLng() }.getOrNull()
                            }
                            if (pts.size >= 2) {
                                smoothedLineManager.updateSmoothedLine(
                                    dataTag = e.dataTag,
                                    points = pts,
                                    history = e.history,
                                    keepEndpointsFixed = e.keepEndpointsFixed
                                )
                            }
                        }

                        is MapEffect.ClearTag -> {
                            // Clearing the tag in all three managers removes it whichever kind of
                            // shape was drawn under it.
                            polylineManager.clear(e.dataTag)
                            polygonManager.clear(e.dataTag)
                            smoothedLineManager.clear(e.dataTag)
                        }

                        MapEffect.ClearAll -> {
                            polylineManager.clearAll()
                            polygonManager.clearAll()
                            smoothedLineManager.clearAll()
                        }
                    }
                }
        }
}
