package unnamed;

/**
 * Marks a navigation screen that can be pushed onto a navigator's back stack.
 */
public interface Navigable {
}
