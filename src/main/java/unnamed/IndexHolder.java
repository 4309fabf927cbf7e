/*
 * Mutable holder for a single int index, which is zero until assigned.
 */
package unnamed;

public final class IndexHolder {

    public int index;
}
