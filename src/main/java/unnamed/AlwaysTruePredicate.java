/*
 * Shared stateless predicate whose test returns true for every object, null included.
 */
package unnamed;

public final class AlwaysTruePredicate implements ElementPredicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
