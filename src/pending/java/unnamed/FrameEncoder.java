/*
 * Cloneable base for frame writers that holds a timestamp and flags; subclasses write headers,
 * frames and per-index timestamps.
 */
package unnamed;

public abstract class FrameEncoder implements Cloneable {
    public long timestampMillis;
    public int flags;

    public abstract void writeFrame(ViewDataBinding output, int index, int offset, int size, long time);

    public abstract void writeHeader(ViewDataBinding output, int index, int size);

    public abstract void writeTimestamp(int index, long time);
}
