/*
 * Abstract base that implements CommentAction and adds no members of its own.
 */
package unnamed;

public abstract class BaseSessionHandler implements CommentAction {
}
