/*
 * Static one-line helpers that forward a big picture Icon, a content description and the
 * show-when-collapsed flag straight to the given Notification.BigPictureStyle.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
  public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
    style.bigPicture(icon);
  }
  
  public static void setContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
    style.setContentDescription(contentDescription);
  }
  
  public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
    style.showBigPictureWhenCollapsed(show);
  }
}
