/*
 * Holds the runtime state of one navigation back-stack entry, copied from BackStackEntryParams.
 * The constructor builds a saved-state controller and a lifecycle registry. updateState does a
 * one-time attach and restore, then moves the lifecycle to the lower of currentState and maxState.
 * saveState returns a new Bundle holding the entry's arguments. currentState and maxState are
 * public mutable fields, so callers change them and then call updateState to apply them.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public final class NavEntry {
   public final BackStackEntryParams entryParams;
   public boolean initialized;
   public final Lazy lazyDefaults;
   public final NavBackStackEntry destination;
   public final LifecycleRegistry lifecycleRegistry;
   public Lifecycle.State currentState;
   public final Bundle arguments;
   public Lifecycle.State maxState;
   public final Bundle savedState;
   public final SavedStateController savedStateController;
   public final NavControllerViewModel savedStateHandle;
   public final Lazy savedStateProvider;
   public final String route;
   public final ViewModelProvider viewModelProvider;

   public NavEntry(BackStackEntryParams backStackEntryParams) {
      this.entryParams = backStackEntryParams;
      this.destination = backStackEntryParams.destination;
      this.arguments = backStackEntryParams.arguments;
      this.currentState = backStackEntryParams.currentState;
      this.savedStateHandle = backStackEntryParams.savedStateHandle;
      this.route = backStackEntryParams.route;
      this.savedState = backStackEntryParams.savedState;
      // The registry holder gets the same params plus a CaseDispatcher built from them, and the
      // saved-state controller wraps that holder.
      RegistryHolder registry = new RegistryHolder(backStackEntryParams, new CaseDispatcher(backStackEntryParams, 4));
      this.savedStateController = new SavedStateController(registry);
      this.savedStateProvider = LazyKt.lazy(new ChildSerializerFactory(2));
      this.lifecycleRegistry = new LifecycleRegistry(backStackEntryParams, true);
      // maxState starts at INITIALIZED, so until a caller raises it, updateState caps the
      // lifecycle at INITIALIZED.
      this.maxState = Lifecycle.State.INITIALIZED;
      // Reading the Lazy here runs its factory during construction, not on first use.
      this.viewModelProvider = (ViewModelProvider)this.savedStateProvider.getValue();
      this.lazyDefaults = LazyKt.lazy(new ChildSerializerFactory(3));
   }

   public final Bundle saveState() {
      Bundle args = this.arguments;
      // An entry with no arguments saves nothing and returns null rather than an empty bundle.
      if (args == null) {
         return null;
      } else {
         // From an empty map, the bundle built starts with no pairs, and putAll then copies every
         // argument mapping into it.
         Map map = MapsKt.emptyMap();
         Pair[] pairs;
         if (map.isEmpty()) {
            pairs = new Pair[0];
         } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               TextHelpers.addEntryPair(entry, (String)entry.getKey(), list);
            }
            pairs = (Pair[])list.toArray(new Pair[0]);
         }

         Bundle bundle = BundleHelpers.bundleOf(Arrays.copyOf(pairs, pairs.length));
         bundle.putAll(args);
         return bundle;
      }
   }

   public final void updateState() {
      // The first call only attaches the registry, sets initialized, enables saved-state handles
      // when savedStateHandle is present, and then restores savedState; attach comes before
      // restore.
      if (!this.initialized) {
         SavedStateController controller = this.savedStateController;
         controller.registry.performAttach();
         this.initialized = true;
         if (this.savedStateHandle != null) {
            AppUtils4.enableSavedStateHandles(this.entryParams);
         }

         controller.performRestore(this.savedState);
      }

      int currentOrdinal = this.currentState.ordinal();
      int maxOrdinal = this.maxState.ordinal();
      LifecycleRegistry registry = this.lifecycleRegistry;
      // The registry gets the lower of the two states by ordinal; for example, current RESUMED (4)
      // with max STARTED (3) gives STARTED, and equal states take maxState.
      if (currentOrdinal < maxOrdinal) {
         registry.setCurrentState(this.currentState);
         return;
      }
      registry.setCurrentState(this.maxState);
   }

   @Override
   public final String toString() {
      // The result looks like the params class's simple name, then the route in parentheses, then
      // the destination.
      String simpleName = Reflection.getOrCreateKotlinClass(BackStackEntryParams.class).getSimpleName();
      String routePart = "(" + this.route + ")";
      return simpleName + routePart + " destination=" + this.destination;
   }
}
