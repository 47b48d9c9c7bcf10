package unnamed;

/**
 * Lost name of material's DynamicColors; overlayAttributes = its theme-overlay attribute array
 * (private there: the same single attribute).
 */
public final class DynamicColorSupport {
  private DynamicColorSupport() {
  }

  public static final int[] overlayAttributes = {com.google.android.material.R.attr.dynamicColorThemeOverlay};
}
