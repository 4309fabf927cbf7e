/*
 * Abstract CommentAction base that declares no members of its own.
 */
package unnamed;

public abstract class BaseEntity implements CommentAction {
}
