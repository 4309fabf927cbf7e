package unnamed;

/**
 * Base marker of the navigation screens that a fragment routes itself.
 */
public interface RouteNode {
}
