/*
 * Supplies one shared TypeHolderBase instance that adds nothing of its own.
 */
package unnamed;

public final class EmptyTypeHolder extends TypeHolderBase {
    public static final EmptyTypeHolder INSTANCE = new EmptyTypeHolder();
}
