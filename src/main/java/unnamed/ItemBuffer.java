/*
 * Mutable holder pairing an untyped item list with a size cap of five and two timestamps.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList<>();
    public int maxSize = 5;
    public long firstTimestamp = 0L;
    public long lastTimestamp = 0L;
}
