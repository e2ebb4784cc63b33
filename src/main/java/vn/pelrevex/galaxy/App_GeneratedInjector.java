package vn.pelrevex.galaxy;

/**
 * Implemented by the Hilt component to inject the App's members; Hilt_App calls it from onCreate.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
