/*
 * Enumeration of four data states: none, changed, inserted and removed.
 */
package vn.pelrevex.domain.models

enum class DataState {
    NONE, CHANGED, INSERTED, REMOVED
}
