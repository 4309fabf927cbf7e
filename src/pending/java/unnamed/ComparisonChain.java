/*
 * Declares a fluent comparison in which each compare step takes a left and a right value and
 * returns a chain, so steps can be strung together, and result() gives the final int. The class
 * also holds three shared static chain instances.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final EmptyComparisonChain EMPTY = new EmptyComparisonChain();
    public static final ComparisonResult LESS = new ComparisonResult(-1);
    public static final ComparisonResult GREATER = new ComparisonResult(1);

    public abstract ComparisonChain compareBooleans(boolean left, boolean right);

    public abstract ComparisonChain compareBooleansFalseFirst(boolean left, boolean right);

    public abstract ComparisonChain compareInts(int left, int right);

    public abstract ComparisonChain compareLongs(long left, long right);

    public abstract ComparisonChain compareWith(Object left, Object right, Comparator comparator);

    public abstract int result();
}
