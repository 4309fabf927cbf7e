/*
 * One shared instance of a HolderBase subclass that adds no state.
 */
package unnamed;

public final class NoArgsHolder extends HolderBase {
    public static final NoArgsHolder INSTANCE = new NoArgsHolder();
}
