package unnamed;

/**
 * Marks a navigation screen that a fragment may queue for navigation; other screens are not handled there.
 */
public interface NavigationTarget {
}
