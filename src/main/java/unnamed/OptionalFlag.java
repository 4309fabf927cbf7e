/*
 * Holds a boxed Boolean, so null stays distinct from true and false.
 */
package unnamed;

public final class OptionalFlag {
    public Boolean flag;
}
