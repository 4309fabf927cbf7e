/*
 * At class load, sets UNSET to 0 and passes the tag string StorageNotLowTracker to
 * Intrinsics.logTag.
 */
package unnamed;

public abstract class StorageNotLowTag {

  public static final int UNSET;

  static {
    UNSET = 0;
    Intrinsics.logTag("StorageNotLowTracker");
  }
}
