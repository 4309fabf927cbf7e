/*
 * Pairs a view with a map of named values and compares instances by the view and the map.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final HashMap<String, Object> values = new HashMap<>();
    public final View view;
    public final ArrayList c = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        // Views compare by identity and the maps by content; list c is left out of equals and
        // hashCode.
        if (!(o instanceof TransitionValues) || this.view != ((TransitionValues) o).view || !this.values.equals(((TransitionValues) o).values)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: objects with the same view and equal maps get the same hash.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = StringBuilders2.startBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString();
        // No newline follows "    values:", so the first entry is printed on that same line.
        String result2 = result + "    values:";
        for (String str : this.values.keySet()) {
            result2 = result2 + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return result2;
    }
}
