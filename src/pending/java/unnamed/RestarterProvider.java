/*
 * SavedStateProvider with two behaviors chosen by kind. When built from a SavedStateOwner (kind
 * 0), saveState returns an empty Bundle. When built from a SavedStateRegistry (kind 1), it
 * registers itself under the key androidx.savedstate.Restarter. It then saves a bundle whose
 * classes_to_restore entry lists the strings gathered in its LinkedHashSet.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RestarterProvider implements SavedStateProvider {

    public final int kind;
    /**
     * Holds either the owner (kind 0) or a LinkedHashSet of names (kind 1), and saveState casts it
     * according to kind.
     */
    public final Object state;

    public RestarterProvider(SavedStateOwner owner) {
        this.kind = 0;
        this.state = owner;
    }

    public RestarterProvider(SavedStateRegistry registry) {
        this.kind = 1;
        this.state = new LinkedHashSet<>();
        // Registration happens in the constructor, so the registry calls saveState on this object
        // whenever it saves state.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((SavedStateOwner) state).getLifecycle().getClass();
                    // Nothing is written into this bundle; only the owner's lifecycle is read
                    // before it is returned.
                    return bundle;
                }
            default:
                {
                    Map map = MapsKt.emptyMap();
                    Pair[] pairs;
                    // The source map is always empty, so pairs is always an empty array and the
                    // bundle starts with no entries.
                    if (map.isEmpty()) {
                        pairs = new Pair[0];
                    } else {
                        ArrayList list = new ArrayList<>(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            ValueHelpers.addPair(entry, (String) entry.getKey(), list);
                        }
                        pairs = (Pair[]) list.toArray(new Pair[0]);
                    }
                    Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    // LinkedHashSet keeps insertion order and holds no duplicates, so the saved
                    // list follows the order in which names were added.
                    BundleWriter.putStringList(bundle, "classes_to_restore", CollectionsKt.toList((LinkedHashSet) state));
                    return bundle;
                }
        }
    }
}
