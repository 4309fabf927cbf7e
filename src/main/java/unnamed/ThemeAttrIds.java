/*
 * Two constant int arrays exposed as public static fields; the references are final, but callers
 * can still overwrite their elements.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] firstAttrIds = {2130968975, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985};
    public static final int[] secondAttrIds = {16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108,
            16843692, 16843958, 16843959, 16844144, 16844159, 16844165, 2130969231, 2130969470};
}
