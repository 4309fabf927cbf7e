/*
 * A final subtype of UiHelpers6 that adds no members and takes all its behaviour from it.
 */
package unnamed;

public final class EmptyContentSurface extends UiHelpers6 {
}
