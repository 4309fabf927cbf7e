/*
 * ArrayChecks subclass whose only override supplies the Firebase Performance SdkEnabled config
 * key.
 */
package unnamed;

public final class FirebasePerfSdkEnabledFlag extends ArrayChecks {

  public static FirebasePerfSdkEnabledFlag instance;

  @Override
  public final String getConfigKey() {
    return "com.google.firebase.perf.SdkEnabled";
  }
}
