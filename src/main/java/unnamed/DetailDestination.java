package unnamed;

/**
 * Marks a navigation screen that shows one item's details.
 */
public interface DetailDestination {
}
