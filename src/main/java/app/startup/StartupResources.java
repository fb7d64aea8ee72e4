package app.startup;

import androidx.annotation.StringRes;

/**
 * Holds only a resource id; the marker text is resolved through the application context at
 * discovery time.
 */
public abstract class StartupResources {

  // String whose text marks initializer entries in the provider metadata.
  @StringRes
  public static final int metadataKeyRes=2131951660;
}
