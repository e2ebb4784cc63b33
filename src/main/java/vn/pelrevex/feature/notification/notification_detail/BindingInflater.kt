/*
 * Adapts FragmentNotificationDetailBinding.inflate to a function value that takes an inflater, an
 * optional parent and an attach flag.
 */
package vn.pelrevex.feature.notification.notification_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.notification.databinding.FragmentNotificationDetailBinding

/**
 * When attach is true, the inflated root is added to container.
 */
internal val BindingInflater:
        (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentNotificationDetailBinding =
        { inflater, container, attach ->
            FragmentNotificationDetailBinding
                .inflate(inflater, container, attach)
        }
