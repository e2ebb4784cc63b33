/*
 * Declares the one hook through which a TicketAddBottomSheetFragment receives its dependencies.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd;

public interface TicketAddBottomSheetFragment_GeneratedInjector {
  void injectTicketAddBottomSheetFragment(TicketAddBottomSheetFragment ticketAddBottomSheetFragment);
}
