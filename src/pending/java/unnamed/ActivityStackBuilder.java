/*
 * Collects intents in order and launches them together through Context.startActivities.
 * addParentStack walks a component's parent metadata upward and inserts each parent it finds.
 * startActivities requires at least one intent, and iteration runs over the collected intents.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStackBuilder implements Iterable {
   public final ArrayList intents = new ArrayList();
   public final Context context;

   public ActivityStackBuilder(Context context) {
      this.context = context;
   }

   public final void addParentStack(ComponentName componentName) {
      Context context = this.context;
      ArrayList intents = this.intents;
      // insertIndex is fixed before the walk, so each higher parent lands before the previous one.
      // For C with parent B, whose parent is A, [X] becomes [X, A, B], and C itself is not added.
      int insertIndex = intents.size();

      try {
         Intent parent = ScheduleState.getParentIntentForName(context, componentName);

         while (parent != null) {
            intents.add(insertIndex, parent);
            parent = ScheduleState.getParentIntentForName(context, parent.getComponent());
         }
      } catch (PackageManager.NameNotFoundException e) {
         Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
         // An unresolvable name is logged and rethrown as IllegalArgumentException, and parents
         // already inserted stay in the list.
         throw new IllegalArgumentException(e);
      }
   }

   public final void startActivities() {
      ArrayList intents = this.intents;
      if (!intents.isEmpty()) {
         Intent[] array = (Intent[]) intents.toArray(new Intent[0]);
         // Only the array's copy of the first intent gets the extra flags, through the Intent copy
         // constructor, so the stored intents are left unchanged.
         array[0] = new Intent(array[0]).addFlags(268484608);
         this.context.startActivities(array, null);
         return;
      }

      // Reached only when no intent has been added.
      CoroutineErrors.throwIllegalStateMessage("No intents added to TaskStackBuilder; cannot startActivities");
   }

   @Override
   public Iterator iterator() {
      return this.intents.iterator();
   }
}
