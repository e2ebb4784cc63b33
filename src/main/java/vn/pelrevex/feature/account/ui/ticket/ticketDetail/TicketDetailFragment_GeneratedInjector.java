/*
 * Declares the single method Hilt calls to inject dependencies into a TicketDetailFragment.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketDetail;

public interface TicketDetailFragment_GeneratedInjector {
  void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);
}
