/*
 * Single-method interface that maps one untyped Object to another through apply.
 */
package unnamed;

public interface Transformer3 {
    Object apply(Object obj);
}
