/*
 * Defers one call into SimpleBasePlayer: get passes the stored state and index to one of three
 * static methods, chosen by kind. Kind 0 and kind 1 each have their own method, and every other
 * kind value uses the default branch.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateSupplier2 implements Supplier0 {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier2(final SimpleBasePlayer.State state, final int index, final int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return SimpleBasePlayer.u(state, index);
            }
            case 1: {
                return SimpleBasePlayer.m(state, index);
            }
            default: {
                return SimpleBasePlayer.J(state, index);
            }
        }
    }
}
