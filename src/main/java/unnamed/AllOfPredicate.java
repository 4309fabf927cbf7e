/*
 * Combines a list of ElementPredicate objects so that test passes only when every one passes, and
 * it stops at the first failure; an empty list passes every value.
 */
package unnamed;

import java.util.ArrayList;

public final class AllOfPredicate implements ElementPredicate {
    public final ArrayList predicates;

    public AllOfPredicate(ArrayList predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean test(Object value) {
        ArrayList predicates = this.predicates;

        if (!predicates.isEmpty()) {
            for (Object predicate : predicates) {
                if (!((ElementPredicate) predicate).test(value)) {
                    return false;
                }
            }
        }

        return true;
    }
}
