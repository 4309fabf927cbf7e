/*
 * Holds a fixed table of twelve integer attribute ids in a shared static array.
 */
package unnamed;

public abstract class ThemeAttributes2 {
    public static final int[] attributeIds = {
        16842948, 16842987, 16842993, 2130969173, 2130969174,
        2130969175, 2130969176, 2130969177, 2130969384, 2130969787,
        2130969885, 2130969907
    };
}
