/*
 * Holds a mutable enabled flag alongside a fixed FlagEvent2 source.
 */
package unnamed;

public final class FlagHolder implements FlagState {
    public boolean enabled;
    public final FlagEvent2 source;

    public FlagHolder(FlagEvent2 source) {
        this.source = source;
    }
}
