package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.color.DynamicColors;

/**
 * Lost name of DynamicColors' activity lifecycle callbacks (package-private there), which
 * DynamicColors.applyToActivitiesIfAvailable registers: before each activity is created it gets
 * DynamicColors.applyToActivityIfAvailable with the options.
 */
public final class DynamicColorCallbacks implements Application.ActivityLifecycleCallbacks {
  private final DynamicColorSettings settings;

  public DynamicColorCallbacks(DynamicColorSettings settings) {
    this.settings = settings;
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    DynamicColors.applyToActivityIfAvailable(activity, settings.options);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
