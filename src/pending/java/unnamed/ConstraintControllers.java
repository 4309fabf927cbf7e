/*
 * Assembles the work-constraint controllers from one ConstraintTrackers: three tracker-based
 * controllers always, then either a single connectivity-based network controller or four
 * controllers fed by the network state tracker, depending on the platform version. The no-argument
 * constructor yields an empty unmodifiable list instead.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.work.impl.constraints.NetworkRequestConstraintController;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConstraintControllers {
   public final List controllers;

   public ConstraintControllers(ConstraintTrackers trackers) {
      int constraintsTag = androidx.work.impl.constraints.b.a;
      // The list is mutable so that the version-specific controllers can be appended to it
      // afterwards.
      List controllers = CollectionsKt.mutableListOf(new WorkConstraint[]{
         new NetworkStateController(trackers.batteryChargingTracker, 0),
         new NetworkStateController(trackers.batteryNotLowTracker),
         new NetworkStateController(trackers.storageNotLowTracker, 4)});
      // From API 28 a single network request controller replaces the per-state network controllers.
      if(Build.VERSION.SDK_INT >= 28) {
         Context context = trackers.context;
         Object systemService = context.getSystemService("connectivity");
         controllers.add(new NetworkRequestConstraintController((ConnectivityManager)systemService));
      } else {
         // Objects.requireNonNull on the first entry makes a null networkStateTracker fail with a
         // NullPointerException before any of the four controllers is added.
         controllers.addAll(CollectionsKt.listOf(new androidx.work.impl.constraints.controllers.a[]{new NetworkStateController(Objects.requireNonNull(trackers.networkStateTracker), 2), new NetworkStateController(trackers.networkStateTracker, 3), new NotRoamingConstraintController(trackers.networkStateTracker), new NetworkMeteredController(trackers.networkStateTracker)}));
      }

      this.controllers = controllers;
   }

   public ConstraintControllers() {
      this.controllers = Collections.unmodifiableList(Collections.emptyList());
   }
}
