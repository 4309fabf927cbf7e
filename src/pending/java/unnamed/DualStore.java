/*
 * Pairs two layer lists. dispatchInitial appends Layers.INITIAL to the primary list only and
 * leaves the secondary untouched.
 */
package unnamed;

public final class DualStore {
    public final LayerList primaryStore = new LayerList();
    public final LayerList secondaryStore = new LayerList();

    public final void dispatchInitial() {
        primaryStore.add(Layers.INITIAL);
    }
}
