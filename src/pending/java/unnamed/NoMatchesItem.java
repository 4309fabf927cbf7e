/*
 * A single shared list item whose display name and layout resource are fixed constants. The
 * private constructor passes 0 to the base and keeps INSTANCE the only instance.
 */
package unnamed;

import com.telmelia.R;

public final class NoMatchesItem extends PrivateBase {
    public static final NoMatchesItem INSTANCE = new NoMatchesItem();
    public static final int LAYOUT_ID = R.layout.item_call_transfer_no_matches;
    public static final String NAME = "NoMatchesViewModel";

    private NoMatchesItem() {
        super(0);
    }

    @Override // unnamed.PrivateBase
    public String getDisplayName() {
        return NAME;
    }

    @Override // unnamed.PrivateBase
    public int getLayoutResource() {
        return LAYOUT_ID;
    }
}
