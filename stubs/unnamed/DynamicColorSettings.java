package unnamed;

import com.google.android.material.color.DynamicColorsOptions;

/** Lost name of material's DynamicColorsOptions, built from its builder. */
public final class DynamicColorSettings {
  public final DynamicColorsOptions options;

  public DynamicColorSettings(DynamicColorSettingsBuilder builder) {
    DynamicColorsOptions.Builder real = new DynamicColorsOptions.Builder();
    // Only the precondition is copied over.
    if (builder.condition != null) {
      real.setPrecondition(builder.condition);
    }
    this.options = real.build();
  }
}
