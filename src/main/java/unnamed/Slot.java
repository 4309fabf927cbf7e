/*
 * Four distinct shared instances, compared by identity since equals is not overridden.
 */
package unnamed;

public final class Slot {
    public static final Slot first = new Slot();
    public static final Slot second = new Slot();
    public static final Slot third = new Slot();
    public static final Slot fourth = new Slot();
}
