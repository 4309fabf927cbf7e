/*
 * Lifecycle3 implementation that holds an external set and a NodeList of TimedValue entries,
 * backed at first by a 16-slot array. On start2 it walks the entries in order, removes each
 * entry's payload from the set and then starts that payload. release and stop2 do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableSet implements Lifecycle3 {
    public final Set set;
    public final NodeList entries;

    public DisposableSet(Set set) {
        this.set = set;
        this.entries = new NodeList(new TimedValue[16]);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void start2() {
        NodeList nodeList = this.entries;
        Object[] objArr = nodeList.elements;
        int i = nodeList.size;
        // The array and size are read once before the loop, so entries added during a payload's
        // start2 are not visited in this pass. Each payload leaves the set before its own start2
        // runs.
        for (int i2 = 0; i2 < i; i2++) {
            Lifecycle3 lifecycle3 = ((TimedValue) objArr[i2]).payload;
            this.set.remove(lifecycle3);
            lifecycle3.start2();
        }
    }

    @Override
    public final void stop2() {
    }
}
