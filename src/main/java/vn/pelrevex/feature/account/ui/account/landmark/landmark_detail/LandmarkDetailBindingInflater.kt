package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.account.databinding.FragmentLandmarkDetailBinding

/**
 * The function type used to inflate the landmark detail view binding.
 */
internal typealias LandmarkDetailBindingInflaterFunction =
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandmarkDetailBinding

/**
 * Inflates [FragmentLandmarkDetailBinding] for the landmark detail fragment.
 */
internal object LandmarkDetailBindingInflater : LandmarkDetailBindingInflaterFunction {
    /**
     * Matches the binding's own inflate signature. With attachToParent true the root is added to
     * container; a null container skips attaching.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLandmarkDetailBinding =
        FragmentLandmarkDetailBinding.inflate(inflater, container, attachToParent)
}
