/*
 * Forwards a long click on the item at a fixed position to the owner's filter check.
 */
package unnamed;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final VisibilityFilter2 owner;

    public final int position;

    public LongClickListener(VisibilityFilter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning true tells Android the long click was consumed.
        return owner.matchesFilter(position);
    }
}
