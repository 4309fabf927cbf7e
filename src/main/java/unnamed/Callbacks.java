/*
 * Holds up to three optional one-argument callbacks and compares them by reference, so two
 * instances are equal only when they share the very same function objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Callbacks {
    /**
     * 63 has bits 1, 4 and 16 set, so all three arguments are dropped and every callback is null.
     */
    public static final Callbacks DEFAULT = new Callbacks(null, null, null, 63);
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;

    // Bits 1, 4 and 16 of the mask mark callbacks left at their null default.
    public Callbacks(Function1 function1, Function1 function12, Function1 function13, int i) {
        Function1 first = (i & 1) != 0 ? null : function1;
        Function1 second = (i & 4) != 0 ? null : function12;
        Function1 third = (i & 16) != 0 ? null : function13;
        this.firstCallback = first;
        this.secondCallback = second;
        this.thirdCallback = third;
    }

    /**
     * Uses == on each callback, so separately built lambdas with the same body do not match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) obj;
        return this.firstCallback == callbacks.firstCallback && this.secondCallback == callbacks.secondCallback && this.thirdCallback == callbacks.thirdCallback;
    }

    /**
     * Null callbacks contribute 0, so DEFAULT hashes to 0, and reference-equal instances always
     * get equal hashes.
     */
    public final int hashCode() {
        Function1 function1 = this.firstCallback;
        int hashCode = (function1 == null ? 0 : function1.hashCode()) * 961;
        Function1 function12 = this.secondCallback;
        int hashCode2 = (hashCode + (function12 == null ? 0 : function12.hashCode())) * 961;
        Function1 function13 = this.thirdCallback;
        return (hashCode2 + (function13 != null ? function13.hashCode() : 0)) * 31;
    }
}
