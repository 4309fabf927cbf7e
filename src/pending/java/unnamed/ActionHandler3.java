/*
 * Abstract handler whose subclasses act on a given PaddingSetter.
 */
package unnamed;

public abstract class ActionHandler3
    extends HandlerBase {
    public abstract void handle(PaddingSetter padSetter);
}
