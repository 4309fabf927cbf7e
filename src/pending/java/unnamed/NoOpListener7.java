/*
 * An IndexedChangeListener whose three overridden callbacks, for attach, snapshot and removal, all
 * do nothing.
 */
package unnamed;

public final class NoOpListener7 extends IndexedChangeListener {
    @Override
    public final void onItemAttached(int index, ItemBinding holder) {
    }

    @Override
    public final void onItemSnapshot(int index, GifSearchHelper holder) {
    }

    @Override
    public final void onIndexRemoved(int index) {
    }
}
