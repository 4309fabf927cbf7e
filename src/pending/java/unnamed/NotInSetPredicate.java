/*
 * Predicate over strings that returns true when the value is absent from source.members().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
    public final int mode;
    public final CandidateSource source;

    public NotInSetPredicate(CandidateSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        boolean contains;
        // Both branches run the same membership test, so mode does not affect the result; a null
        // value throws at getClass.
        switch (this.mode) {
            case 0:
                it.getClass();
                contains = this.source.members().contains(it);
                break;
            default:
                it.getClass();
                contains = this.source.members().contains(it);
        }
        return !contains;
    }
}
