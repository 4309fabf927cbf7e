/*
 * Holds a non-null list of trace entries and gives equals, hashCode and toString that all delegate
 * to that list, so two states match when their lists are equal.
 */
package unnamed;

import java.util.List;

public final class   ArrayTraceState {

    public final List   entries;

    public   ArrayTraceState(List   nextEntries) {
        if (nextEntries == null) {
            // The helper reports null entries; the throw null after it still ends the path with a
            // NullPointerException if the helper returns.
            ThrowHelpers.throwNullPointer("Null entries");
            throw null;
        }
        entries = nextEntries;
    }
    
    @Override public final boolean   equals(Object   other) {
        if (other == this)                    return true;
        if (other instanceof ArrayTraceState) {
            final var   otherArrayTraceState = (ArrayTraceState) other;
            final var   entriesEqualable = this.entries;
            
            return entriesEqualable.equals(otherArrayTraceState.entries);
        }
        
        return false;
    }

    @Override public final int   hashCode() {
        // XORing the list's hash with 1000003 keeps equal lists at equal hashes, which matches
        // equals.
        return 1000003 ^ entries.hashCode();
    }

    @Override public final String   toString() {
        return StringBuilderHelpers.appendAndFinish(new StringBuilder("ArrayBasedTraceState{entries="), entries, "}");
    }
}
