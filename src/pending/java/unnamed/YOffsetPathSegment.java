/*
 * Wraps an ArcPathShape and forwards each vertex with yOffset subtracted from y, so y 10 with
 * yOffset 4 reaches the delegate as 6; it always reports itself as optional.
 */
package unnamed;

public final class YOffsetPathSegment extends ValueAdapter {
    public final ArcPathShape delegate;
    public final float yOffset;

    public YOffsetPathSegment(ArcPathShape pathShape, float yOffset) {
        super(0);
        this.delegate = pathShape;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final void addVertex(float x, float y, float progress, g1e path) {
        this.delegate.addVertex(x, y - this.yOffset, progress, path);
    }
}
