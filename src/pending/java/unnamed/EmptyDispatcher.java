/*
 * A BaseFlag subclass that adds nothing, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyDispatcher extends BaseFlag {
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();
}
