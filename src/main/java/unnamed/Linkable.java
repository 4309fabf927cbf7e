package unnamed;

/**
 * Marks a navigation screen that can be linked to from other content.
 */
public interface Linkable {
}
