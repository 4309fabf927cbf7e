/*
 * Stores an int index; all instances share one SENTINEL that is built at class load.
 */
package unnamed;

public final class SentinelHolder2 {
    public static final MarkerSymbol SENTINEL;

    public final int index;

    static {
        Object obj = new Object();
        SENTINEL = new MarkerSymbol(obj);
    }

    public SentinelHolder2(int i) {
        this.index = i;
    }
}
