/*
 * Startup component contract: AppInitializer creates listed dependencies first, then calls create.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer {

  @NonNull
  public Object create(@NonNull Context context);

  @NonNull
  List dependencies();

}
