/*
 * Base listener with four empty callbacks, for index change, item attach, item snapshot and index
 * removal; subclasses override only the ones they need.
 */
package unnamed;

public abstract class IndexedChangeListener {
    public void onIndexChanged(int index) {
    }

    public void onItemAttached(int index, ItemBinding item) {
    }

    public void onItemSnapshot(int index, GifSearchHelper item) {
    }

    public void onIndexRemoved(int index) {
    }
}
