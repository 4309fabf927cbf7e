/*
 * Holds an index and an offset as two int state holders, plus a DecayAnimation started at the
 * initial index, with kind choosing the animation's parameters. update keeps the three in step.
 * getIndex and getOffset read the states, and their branches return the same value whatever the
 * kind.
 */
package unnamed;

public final class IndexOffsetState {

    // Picks the animation parameters: 1 uses (30, 100), any other value (90, 200).
    public final int kind;

    public final MutableIntStateImpl indexState;

    public final MutableIntStateImpl offsetState;

    public final DecayAnimation animation;

    public boolean flag;

    public Object extra;

    public IndexOffsetState(int index, int offset, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.indexState = androidx.compose.runtime.f.g(index);
                this.offsetState = androidx.compose.runtime.f.g(offset);
                this.animation = new DecayAnimation(index, 30, 100);
                break;
            default:
                this.indexState = androidx.compose.runtime.f.g(index);
                this.offsetState = androidx.compose.runtime.f.g(offset);
                this.animation = new DecayAnimation(index, 90, 200);
                break;
        }
    }

    public final int getIndex() {
        switch (kind) {
            case 0:
                return this.indexState.getValue();
            default:
                return this.indexState.getValue();
        }
    }

    /**
     * Checks the index first, then writes the index state, the animation target and the offset
     * state in that order; the writes after the check run only if checkNonNegative does not throw.
     */
    public final void update(int index, int offset) {
        switch (kind) {
            case 0:
                // The int index is widened to float for the comparison; kind 0 reports a fixed
                // message.
                if (!(index >= 0.0f)) {
                    Preconditions5.checkNonNegative("Index should be non-negative");
                }
                this.indexState.setValue(index);
                this.animation.setTarget(index);
                this.offsetState.setValue(offset);
                return;
            default:
                if (!(index >= 0.0f)) {
                    // Other kinds include the value in the message, so update(-3, 0) gives "Index
                    // should be non-negative (-3)".
                    Preconditions5.checkNonNegative("Index should be non-negative (" + index + ')');
                }
                this.indexState.setValue(index);
                this.animation.setTarget(index);
                this.offsetState.setValue(offset);
                return;
        }
    }

    public final int getOffset() {
        switch (kind) {
            case 0:
                return this.offsetState.getValue();
            default:
                return this.offsetState.getValue();
        }
    }
}
