/*
 * Builds the navigation action from the ticket list to the detail screen. It pairs
 * R.id.action_toDetailScreen with a Bundle holding the ticket key under "ticketKey", the same key
 * TicketDetailFragmentArgs.fromBundle reads.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class TicketListFragmentDirections private constructor() {
  private data class ActionToDetailScreen(
    val ticketKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toDetailScreen

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketKey", this.ticketKey)
        return result
      }
  }

  companion object {
    fun actionToDetailScreen(ticketKey: String): NavDirections = ActionToDetailScreen(ticketKey)
  }
}
