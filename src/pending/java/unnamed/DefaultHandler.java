/*
 * Stateless HandlerKind singleton, shared through INSTANCE, adding no members.
 */
package unnamed;

public final class DefaultHandler implements HandlerKind {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
