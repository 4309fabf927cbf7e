/*
 * Holds one shared AppSettings instance, built with 6, as ioDispatcher.
 */
package unnamed;

public abstract class ThreadPools {
   public static final AppSettings ioDispatcher = new AppSettings(6);
}
