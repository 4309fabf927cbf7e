/*
 * Single-method test that decides, through apply, whether a given object passes.
 */
package unnamed;

public interface ObjectFilter {
    boolean apply(Object obj);

}
