/*
 * Parent-data modifier node that copies its size and horizontal flag into a BoundsState, reusing
 * the one it is handed or creating a new one.
 */
package unnamed;

public final class BoundsModifierNode extends UiNodeBase implements ParentDataProvider {
    public boolean horizontal;
    public float size;

    @Override
    public final Object transform(ScreenDensity density, Object obj) {
        // An incoming object of any other type, or null, is ignored and replaced by a fresh
        // BoundsState.
        BoundsState boundsState = obj instanceof BoundsState ? (BoundsState) obj : null;
        if (boundsState == null) {
            boundsState = new BoundsState();
        }
        boundsState.fraction = this.size;
        boundsState.enabled = this.horizontal;
        return boundsState;
    }
}
