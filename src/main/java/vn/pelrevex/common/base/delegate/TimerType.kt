/*
 * Lists timer kinds, each giving the countdown length in milliseconds that setupTimer uses;
 * DEVICE_LIST takes its length from Constants.
 */
package vn.pelrevex.common.base.delegate

import vn.pelrevex.common.app.Constants

enum class TimerType {
    DEVICE_LIST,
    DEVICE_ONE,
    MAP;

    val interval: Long
        get() = when (this) {
            DEVICE_LIST -> {
                Constants.TIMER_DEVICE_LIST_INTERVAL
            }

            DEVICE_ONE -> {
                5000
            }

            MAP -> {
                10000
            }
        }
}
