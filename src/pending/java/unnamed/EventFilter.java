/*
 * Single test deciding whether a FlagEvent2 is accepted; implementations return true to keep it.
 */
package unnamed;

public interface EventFilter {
    boolean accepts(FlagEvent2 event);
}
