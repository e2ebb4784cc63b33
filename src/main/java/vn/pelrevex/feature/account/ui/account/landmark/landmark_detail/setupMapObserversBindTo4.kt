/*
 * Reflects the selected-landmark flow onto the detail screen's map while the view is at least
 * STARTED. A null landmark clears the marker, the radius circle and the location text, and
 * restores the default radius colours. A landmark switches to landmark colours and places a red
 * marker. When the landmark lacks either coordinate, the map's current centre stands in: the
 * marker and the existing radius move there, the location text is set, and both values are written
 * back to the view model.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.mapbox.geojson.Point

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.account.R

internal suspend fun setupMapObserversBindTo4(viewLifecycleOwner: LifecycleOwner, selectedLandmark: Flow<Landmark?>, landmarkDetailFragment: LandmarkDetailFragment) {
            // Observe selected landmark
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedLandmark.collect { landmark ->
                    if (landmark == null) {
                        landmarkDetailFragment.binding.mapLayerView.removeSelectedLandmarkMarker()
                        // These colours live on MapboxMapView itself, so the change affects every
                        // map view in the process, not only this one.
                        MapboxMapView.RADIUS_FILL_COLOR = MapboxMapView.RADIUS_FILL_COLOR_DEFAULT
                        MapboxMapView.RADIUS_STROKE_COLOR = MapboxMapView.RADIUS_STROKE_COLOR_DEFAULT
                        // Resets the "custom_location" circle to radius 0 at (0, 0). The fallback
                        // branch below reads and redraws the circle under that same tag.
                        landmarkDetailFragment.binding.mapLayerView.setLandmarkRadius(
                            longitude = 0.0,
                            latitude = 0.0,
                            radius = 0.0,
                            tag = "custom_location"
                        )
                        landmarkDetailFragment.binding.landmarkLocation.text = null
                    } else {
                        MapboxMapView.RADIUS_FILL_COLOR = MapboxMapView.RADIUS_FILL_COLOR_LANDMARK
                        MapboxMapView.RADIUS_STROKE_COLOR = MapboxMapView.RADIUS_STROKE_COLOR_LANDMARK

                        var lat: Double? = landmark.lat
                        var lon: Double? = landmark.lon
                        // If either coordinate is missing, both come from the map centre. A
                        // landmark with lat 10.5 but no lon still ends up at the centre's pair,
                        // not at 10.5.
                        if (lat == null || lon == null) {
                            val (centerLat, centerLon) = landmarkDetailFragment.binding.mapLayerView.getMapCenter()
                            lat = centerLat
                            lon = centerLon

                            // Read before redrawing so the circle keeps its present size while
                            // only its centre moves.
                            val currentRadius = landmarkDetailFragment.binding.mapLayerView.getLandmarkRadius(tag = "custom_location")

                            // Point.fromLngLat takes longitude first, hence lon before lat.
                            val coordinateInfo = CoordinateInfo(
                                Point.fromLngLat(lon, lat),
                                landmarkDetailFragment.getString(R.string.landmark_default_point_desc),
                            )
                            landmarkDetailFragment.binding.mapLayerView.setSelectedLandmarkMarker(
                                coordinate = coordinateInfo,
                                markerDrawableId = R.drawable.red_marker
                            )

                            landmarkDetailFragment.binding.mapLayerView.setLandmarkRadius(
                                longitude = lon,
                                latitude = lat,
                                radius = currentRadius,
                                tag = "custom_location"
                            )

                            landmarkDetailFragment.setLandmarkLocation(latitude = lat, longitude = lon)
                            // Writes the fallback centre back to the view model so its lat and lon
                            // match what the map shows.
                            landmarkDetailFragment.viewModel.updateLat(lat)
                            landmarkDetailFragment.viewModel.updateLon(lon)
                        } else {
                            val coordinateInfo = CoordinateInfo(
                                Point.fromLngLat(lon, lat),
                                landmarkDetailFragment.getString(R.string.landmark_default_point_desc),
                            )
                            landmarkDetailFragment.binding.mapLayerView.setSelectedLandmarkMarker(
                                coordinate = coordinateInfo,
                                markerDrawableId = R.drawable.red_marker
                            )
                        }
                    }
                }
            }
}
