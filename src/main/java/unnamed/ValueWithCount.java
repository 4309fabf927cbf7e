/*
 * Pairs a string value with an Integer count, which the type allows to be null.
 */
package unnamed;

public interface ValueWithCount {
    String value();

    Integer count();
}
