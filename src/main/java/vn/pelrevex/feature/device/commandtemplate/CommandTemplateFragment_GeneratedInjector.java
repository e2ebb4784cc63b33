/*
 * Declares the method through which a CommandTemplateFragment instance receives its injected
 * members.
 */
package vn.pelrevex.feature.device.commandtemplate;

public interface CommandTemplateFragment_GeneratedInjector {
  void injectCommandTemplateFragment(CommandTemplateFragment commandTemplateFragment);
}
