/*
 * Pairs a TrimPathContent fixed at construction with a list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();

    public final TrimPathContent listener;

    public ListHolder(TrimPathContent trimPathContent) {
        this.listener = trimPathContent;
    }
}
