/*
 * Holds a request code, flags and two PendingIntents, and picks one of them for an
 * InstallResultHandler by its type: type 0 yields deleteIntent, type 1 yields contentIntent, and
 * any other type yields null.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class NotificationActions {

  public final int flags;
  public final PendingIntent contentIntent;
  public final PendingIntent deleteIntent;
  /**
   * Starts false on construction.
   */
  public boolean consumed;
  public final int requestCode;

  public NotificationActions(
      int requestCode,
      int flags,
      long idFirst,
      long idSecond,
      PendingIntent contentIntent,
      PendingIntent deleteIntent,
      PendingIntent publishIntent,
      PendingIntent subscribeIntent,
      HashMap bitmaps) {
    this.consumed = false;
    this.requestCode = requestCode;
    this.flags = flags;
    this.contentIntent = contentIntent;
    this.deleteIntent = deleteIntent;
  }

  /**
   * A stored intent that is null also gives null, so callers must handle null for every type.
   */
  public final PendingIntent pendingIntentFor(InstallResultHandler value) {
    int type = value.type;
    if (type == 0) {
      PendingIntent deleteIntent = this.deleteIntent;
      return deleteIntent != null ? deleteIntent : null;
    } else if (type == 1) {
      PendingIntent contentIntent = this.contentIntent;
      if (contentIntent != null) {
        return contentIntent;
      }
    }
    return null;
  }
}
