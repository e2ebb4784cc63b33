/*
 * Declares the single method Hilt calls to inject dependencies into a TicketListFragment.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
