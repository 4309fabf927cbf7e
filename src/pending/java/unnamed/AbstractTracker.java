/*
 * Abstract base type that adds no members of its own to CommentAction.
 */
package unnamed;

public abstract class AbstractTracker implements CommentAction {
}
