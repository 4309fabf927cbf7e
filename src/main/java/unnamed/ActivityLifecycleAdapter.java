/*
 * Each of the seven callbacks of Application.ActivityLifecycleCallbacks has an empty body that
 * ignores its activity and bundle arguments, so an event a subclass does not override does
 * nothing. The class is abstract, so only a subclass can be registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// No-op callbacks; subclasses override only the events they need.
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }
}
