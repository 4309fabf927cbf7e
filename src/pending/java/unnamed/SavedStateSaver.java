/*
 * Keeps the state of saved-state handles under the
 * androidx.lifecycle.internal.SavedStateHandlesProvider key. performRestore merges the registry's
 * restored bundle into savedState and creates the lazily built handles holder, while the restored
 * flag is clear. saveState returns savedState together with every handle's non-empty bundle, each
 * stored under its handle's key, and then clears the flag so a later performRestore merges again.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SavedStateSaver implements SavedStateSource {
    /**
     * The state carried from restore to save. It stays null until performRestore runs.
     */
    public Bundle savedState;
    public final Lazy handles;
    /**
     * Makes performRestore merge only once until saveState resets it.
     */
    public boolean restored;
    public final StateRegistry provider;

    public SavedStateSaver(StateRegistry provider, ViewModelStoreOwner viewModelStoreOwner) {
        provider.getClass();
        this.provider = provider;
        // The holder is built from the ViewModelStoreOwner only on first use, and that first use
        // may happen in performRestore or in saveState.
        this.handles = LazyKt.lazy(new LazyValueFactory(viewModelStoreOwner, 3));
    }

    @Override
    public final Bundle saveState() {
        // The source map is empty, so the bundle starts with no pairs.
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                TextHelpers.addEntryPair(entry, (String) entry.getKey(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        Bundle bundle = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
        Bundle savedState = this.savedState;
        if (savedState != null) {
            // Restored values are copied in first, so a handle bundle written below with the same
            // key replaces them.
            bundle.putAll(savedState);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHolder) this.handles.getValue()).entries.entrySet()) {
            final String s = (String) entry.getKey();
            final Bundle savedState2 = ((SavedStateProvider) ((SavedStateEntry) entry.getValue()).store.provider).toBundle();
            // Empty provider bundles are skipped, so a handle with nothing to save adds no key.
            if (!savedState2.isEmpty()) {
                s.getClass();
                bundle.putBundle(s, savedState2);
            }
        }

        restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!restored) {
            // A null result is allowed and simply adds nothing to the merged bundle.
            final Bundle restoredStateForKey = provider.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Map map = MapsKt.emptyMap();
            Pair[] pairs;
            if (map.isEmpty()) {
                pairs = new Pair[0];
            } else {
                ArrayList list = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    TextHelpers.addEntryPair(entry, (String) entry.getKey(), list);
                }
                pairs = (Pair[]) list.toArray(new Pair[0]);
            }
            final Bundle bundle = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
            final Bundle savedState = this.savedState;
            if (savedState != null) {
                bundle.putAll(savedState);
            }
            if (restoredStateForKey != null) {
                // Merged after savedState, so on a shared key the freshly restored value wins.
                bundle.putAll(restoredStateForKey);
            }
            this.savedState = bundle;
            restored = true;
            // Forces the lazily created handles holder to exist once state is restored.
            final SavedStateHolder value = (SavedStateHolder) this.handles.getValue();
        }
    }
}
