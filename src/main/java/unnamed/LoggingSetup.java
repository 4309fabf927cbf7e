/*
 * Loading the class looks up a java.util.logging Logger named after it and discards the result.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingSetup {
   static {
      Logger.getLogger(LoggingSetup.class.getName());
   }
}
