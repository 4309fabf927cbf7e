/*
 * Adds no members of its own to those inherited from RouteNode.
 */
package unnamed;

public interface Routable extends RouteNode {
}
