/*
 * Supplies the primary_default color from the app resources as an int for a given context. Every
 * instance compares equal and shares one fixed hash code, so the single INSTANCE serves as a
 * value.
 */
package unnamed;

import android.content.Context;

import com.telmelia.R;

public final class PushNotificationsPermissionWarning extends ContextIntProvider {
  public static final PushNotificationsPermissionWarning INSTANCE = new PushNotificationsPermissionWarning();

  @Override
 public final int provideInt(Context context) {
    context.getClass();
    return context.getColor(R.color.primary_default);
  }


  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PushNotificationsPermissionWarning)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 28481971;
  }

  @Override
  public final String toString() {
    return "PushNotificationsPermissionWarning";
  }
}
