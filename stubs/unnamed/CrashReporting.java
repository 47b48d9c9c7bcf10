package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Lost name of com.google.firebase.crashlytics.FirebaseCrashlytics (no public constructor: a wrapper). */
public final class CrashReporting {
  private final FirebaseCrashlytics crashlytics;

  CrashReporting(FirebaseCrashlytics crashlytics) {
    this.crashlytics = crashlytics;
  }

  /** setCrashlyticsCollectionEnabled(true). */
  public void enable() {
    crashlytics.setCrashlyticsCollectionEnabled(true);
  }
}
