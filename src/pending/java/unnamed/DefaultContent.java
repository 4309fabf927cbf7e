/*
 * Single shared DefaultContent instance, a BaseContent subtype with no members of its own.
 */
package unnamed;

public final class DefaultContent extends BaseContent {
    public static final DefaultContent defaultContent = new DefaultContent();
}
