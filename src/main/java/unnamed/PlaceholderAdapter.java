/*
 * Final subclass of ComposeHelpers4 that adds no members of its own.
 */
package unnamed;

public final class PlaceholderAdapter extends ComposeHelpers4 {
}
