package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentFenceDetailBinding

/**
 * The Boolean is attachToParent, matching the generated ViewBinding inflate overload.
 */
internal typealias FenceDetailBindingInflaterFunction = (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenceDetailBinding

/**
 * The typealias takes another name: a typealias and a top-level val of one name conflict.
 */
internal val FenceDetailBindingInflater: FenceDetailBindingInflaterFunction = FragmentFenceDetailBinding::inflate
