/*
 * Holds one ProcessIdentity, created when the class first loads and then shared.
 */
package unnamed;

public abstract class AppDefaults {
   public static final ProcessIdentity defaultConfig = new ProcessIdentity(EmptyThreadContext.EMPTY, new ResultMapper3(25));
}
