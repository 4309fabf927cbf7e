/*
 * Callback interface that answers yes or no for one untyped value.
 */
package unnamed;

public interface ElementPredicate {
   boolean test(Object value);
}
