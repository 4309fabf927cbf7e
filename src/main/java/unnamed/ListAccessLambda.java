/*
 * Reads one element of a list for a numeric index and always returns null. The kind chosen at
 * construction selects a switch branch, but every branch, including the default for kinds outside
 * 0 to 28, runs the same read. The result is never returned, so the call matters only for what
 * List.get does with the index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAccessLambda implements Function1 {
    /**
     * Selects the switch branch; every value, including negative or out-of-range ones, leads to
     * the same read.
     */
    public final int kind;
    /**
     * List read by index on every call; it must be non-null, or invoke fails before returning.
     */
    public final List items;

    public ListAccessLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Every branch casts the argument to Number and keeps only intValue. An Integer 3 or a
        // Long 3L both read element 3. A Long past int range wraps: 4294967298L becomes 2.
        switch(this.kind) {
            case 0: {
                // The element is discarded. An index outside 0 to size minus 1 makes List.get
                // throw IndexOutOfBoundsException, and that exception escapes invoke.
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 1: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 2: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 3: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 4: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 5: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 6: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 7: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 8: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 9: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 10: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 11: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 12: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 13: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 14: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 15: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 16: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 17: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 18: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 19: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 20: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 21: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 22: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 23: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 24: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 25: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 26: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 27: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            case 28: {
                this.items.get(((Number)index).intValue());
                return null;
            }
            // Kinds without their own case land here and still do the identical read.
            default: {
                this.items.get(((Number)index).intValue());
                return null;
            }
        }
    }
}
