/*
 * Wraps an asset, passes 0 to SizedBase, and reports from getSize the size given at construction.
 */
package unnamed;

public final class FixedSizeWrapper extends SizedBase {
    public final int size;

    public FixedSizeWrapper(Object asset, int i) {
        super(asset, 0);
        this.size = i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
