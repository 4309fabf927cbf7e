/*
 * A BundleSource whose toBundle saves state for one of several owners, chosen by kind, with source
 * cast to the matching type. Kinds 0 to 5 cover an activity result registry, a map of lists, two
 * fragment-manager types, a saved-state controller and a navigation host. Any other kind treats
 * source as a ViewModelLazy: it refreshes stored values from live flows and nested providers, then
 * bundles the stored values. The constructor accepts any object, so the caller must pair source
 * and kind correctly.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateProvider implements BundleSource {
    public final Object source;
    public final int kind;

    public SavedStateProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Bundle toBundle() {
        switch (kind) {
            case 0 -> {
                ActivityContext activity = (ActivityContext)source;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = activity.activityResultRegistry;

                registry.getClass();
                // Request codes and keys are both copied from the same keyToRc map in its
                // iteration order, so the two lists line up by position.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
                // The pending results are copied into a new Bundle, so later changes to the
                // registry's bundle do not alter the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResult));
                return bundle;
            }
            case 1 -> {
                Map map = ((KeyedValues)source).asMap();
                Bundle bundle = new Bundle();
                Iterator iterator = map.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    String key = (String)entry.getKey();
                    List value = (List)entry.getValue();
                    // Lists that already are ArrayLists are stored as they are; any other list is
                    // copied first, since putParcelableArrayList takes an ArrayList.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList)value : new ArrayList(value));
                }

                return bundle;
            }
            case 2 -> {
                androidx.fragment.app.q fragmentManager = (androidx.fragment.app.q)source;

                FragmentState fragmentState;
                // Calls t repeatedly until q.u rejects the returned state, then sends ON_STOP.
                // This branch always returns an empty Bundle.
                do {
                    fragmentState = fragmentManager.t();
                    Lifecycle$State destroyed = Lifecycle$State.DESTROYED;
                } while(androidx.fragment.app.q.u(fragmentState));

                fragmentManager.t0.e(Lifecycle$Event.ON_STOP);
                return new Bundle();
            }
            case 3 -> {
                androidx.fragment.app.x fragmentManager = (androidx.fragment.app.x)source;
                return fragmentManager.e0();
            }
            case 4 -> {
                SavedStateController controller = (SavedStateController)source;
                Bundle state = controller.saveState();
                // A controller with nothing to save yields the shared Bundle.EMPTY instead of
                // null.
                if (state == null) {
                    state = Bundle.EMPTY;
                    state.getClass();
                }

                return state;
            }
            case 5 -> {
                NavHostFragment navHost = (NavHostFragment)source;
                Bundle state;
                // A graph id of 0 counts as unset and saves nothing. Any other id, for example 5,
                // is saved under the graphId key.
                if (navHost.i != 0) {
                    int graphId = navHost.i;
                    Pair graphIdPair = TuplesKt.to("android-support-nav:fragment:graphId", graphId);
                    state = BundleFactory.bundleOf(graphIdPair);
                } else {
                    state = Bundle.EMPTY;
                    state.getClass();
                }

                return state;
            }
        }

        ViewModelLazy owner = (ViewModelLazy)source;
        // The loop walks a copy made by toMap, so changes that putState makes to owner's maps
        // cannot disturb it. Each flow's current value is stored under its key.
        Iterator iterator = MapsKt.toMap(owner.flows).entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            MutableStateFlow flow = (MutableStateFlow)entry.getValue();
            owner.putState(flow.getValue(), key);
        }

        // This pass and the one before it run before owner.values is read, so the bundle includes
        // whatever they store there.
        iterator = MapsKt.toMap(owner.providers).entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            BundleSource provider = (BundleSource)entry.getValue();
            owner.putState(provider.toBundle(), key);
        }

        Map values = (Map) owner.values;
        Pair[] pairs;
        // An empty map skips the copy loop and gives a zero-length array, so bundleOf receives no
        // pairs.
        if (values.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList destination = new ArrayList(values.size());
            Iterator entries = values.entrySet().iterator();

            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String)entry.getKey();
                TextHelpers.addEntryPair(entry, key, destination);
            }

            pairs = (Pair[])destination.toArray(new Pair[0]);
        }

        return BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }
}
