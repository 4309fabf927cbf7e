/*
 * Exposes three static int arrays of fixed identifiers; final fixes each reference, not its
 * contents.
 */
package unnamed;

public abstract class StyleableAttrIds2 {
    public static final int[] styleableAttrs = {16842755, 2130968578, 2130969009, 2130969010, 2130969996};
    public static final int[] styleableFlags = {2130969679};
    public static final int[] styleableIds = {2130969250};
}
