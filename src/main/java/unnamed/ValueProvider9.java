/*
 * Single-method interface whose get() returns an untyped value.
 */
package unnamed;

public interface ValueProvider9 {

    Object get();

}
