/*
 * A menu click listener that fires a RemoteAction's PendingIntent, through PendingIntentHelper on
 * Android 14 and later and PendingIntent.send on older versions, and reports the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

/**
 * Handles clicks on menu items that have RemoteActions associated.
 */
public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
  public final RemoteAction remoteAction;

  public RemoteActionMenuListener(RemoteAction remoteAction) {
    this.remoteAction = remoteAction;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    try {
      PendingIntent intent = remoteAction.getActionIntent();
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        PendingIntentHelper.send(intent);
      } else {
        intent.send();
      }
      return true;
    } catch (PendingIntent.CanceledException e) {
      // sneakyThrow rethrows the checked CanceledException unchanged, so it leaves onMenuItemClick
      // even though the method does not declare it.
      throw sneakyThrow(e);
    }
  }

  // Rethrows the checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
