package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentFenceDetailBinding

/**
 * The Boolean is attachToParent, matching the generated ViewBinding inflate overload.
 */
internal typealias FenceDetailBindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenceDetailBinding

/**
 * Sharing the typealias name is legal because types and values use separate namespaces.
 */
internal val FenceDetailBindingInflater: FenceDetailBindingInflater = FragmentFenceDetailBinding::inflate
