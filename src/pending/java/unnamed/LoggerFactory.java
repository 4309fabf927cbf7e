/*
 * Supplies a Logger7 for a given name.
 */
package unnamed;

public interface LoggerFactory {
   Logger7 getLogger(String name);
}
