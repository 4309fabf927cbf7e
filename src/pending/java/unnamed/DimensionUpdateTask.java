/*
 * Runnable that copies a width and height into a SurfaceSizeHolder and calls onSizeChanged only if
 * at least one of them differed. For example, a holder at 100x50 given 100x80 takes the new height
 * and is notified once; given 100x50 it is left alone.
 */
package unnamed;

public final class DimensionUpdateTask implements Runnable {
    public final SurfaceSizeHolder owner;
    public final int width;
    public final int height;

    public DimensionUpdateTask(SurfaceSizeHolder owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        SurfaceSizeHolder owner = this.owner;
        boolean changed = false;

        if (owner.width != width) {
            owner.width = width;
            changed = true;
        }

        if (owner.height != height) {
            owner.height = height;
            changed = true;
        }

        if (changed) {
            owner.onSizeChanged();
        }
    }
}
