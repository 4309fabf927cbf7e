/*
 * A minimal logging sink that takes plain string messages at three severities.
 */
package unnamed;

public interface LogSink2 {
   void debug(String message);

   void error(String message);

   void warn(String message);
}
