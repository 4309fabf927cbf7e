/*
 * Pairs an owner with a list of items and carries a mutable dismissed flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionGroup {
    public final ArrayList items;
    public final VCardProperties owner;
    public boolean dismissed = false;

    public SelectionGroup(VCardProperties owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }
}
