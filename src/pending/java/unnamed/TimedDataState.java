/*
 * Holds a PointerChange and a millisecond timestamp in mutable fields.
 */
package unnamed;

public final class TimedDataState extends ComposeComponents2 {

    public PointerChange dataSource;

    public long timestampMs;
}
