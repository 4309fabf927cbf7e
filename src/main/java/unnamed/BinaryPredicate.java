/*
 * Two-argument boolean test, so a pairwise comparison can be passed around as a value.
 */
package unnamed;

public interface BinaryPredicate
{
    boolean test(final Object first, final Object second);
}
