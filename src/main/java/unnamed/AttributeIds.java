/*
 * Publishes one attribute id as a shared static int array whose element can still be changed.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrIds = {2130969935};
}
