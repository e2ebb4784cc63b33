/*
 * Declares the method through which a CommandSendFragment instance receives its injected members.
 */
package vn.pelrevex.feature.device.commandsend;

public interface CommandSendFragment_GeneratedInjector {
  void injectCommandSendFragment(CommandSendFragment commandSendFragment);
}
