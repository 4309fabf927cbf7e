package unnamed;

/**
 * Holds a single result key named AlertMarkAllAsReadResult, created once when the class is loaded.
 */
public abstract class AlertMarkAllAsReadResults {
   public static final ErrorMessageException markAllAsReadResult;

   static {
      // Reads the shared default indexes before creating the result key.
      int alertIndex = AlertDefaults.DEFAULT_INDEX;
      int defaultIndex = Defaults2.DEFAULT_INDEX;
      markAllAsReadResult = new ErrorMessageException("AlertMarkAllAsReadResult");
   }
}
