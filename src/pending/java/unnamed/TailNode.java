/*
 * ModifierNode that records in attached whether it is between onStart and onStop, and prints
 * itself as "<tail>".
 */
package unnamed;

public final class TailNode extends ModifierNode {
    public boolean attached;

    @Override
    public final void onStart() {
        this.attached = true;
    }

    @Override
    public final void onStop() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
