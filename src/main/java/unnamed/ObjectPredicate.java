/*
 * Callback that tests an arbitrary object and returns whether it matches.
 */
package unnamed;

public interface ObjectPredicate {
    boolean test(Object obj);
}
