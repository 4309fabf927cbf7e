/*
 * Singleton whose logTag is the simple class name of Swipe.
 */
package unnamed;

public final class LogHelper {
   public static final LogHelper instance = new LogHelper();
   public static final String logTag = Swipe.class.getSimpleName();
}
