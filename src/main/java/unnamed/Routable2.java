package unnamed;

/**
 * Marks a navigation screen that is routed by its conversation's task list.
 */
public interface Routable2 {
}
