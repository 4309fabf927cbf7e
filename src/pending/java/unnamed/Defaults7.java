/*
 * Singleton DefaultsProvider that adds no members of its own.
 */
package unnamed;

public final class Defaults7 implements DefaultsProvider {
    public static final Defaults7 INSTANCE = new Defaults7();
}
