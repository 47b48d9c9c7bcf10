package unnamed;

import com.google.android.material.color.DynamicColors;

/**
 * Lost name of material's DynamicColorsOptions.Builder; condition = its precondition. The byte and
 * the flag are what the merged class's callers pass.
 */
public final class DynamicColorSettingsBuilder {
  public DynamicColors.Precondition condition;

  public DynamicColorSettingsBuilder(byte kind, boolean flag) {
  }
}
