/*
 * Immutable holder for a title, an extras Bundle and a tag set, storing the given references
 * uncopied.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class DestinationArgs {
    public final Bundle extras;
    public final HashSet tags;
    public final CharSequence title;

    public DestinationArgs(String title, Bundle extras, HashSet tags) {
        this.title = title;
        this.extras = extras;
        this.tags = tags;
    }
}
