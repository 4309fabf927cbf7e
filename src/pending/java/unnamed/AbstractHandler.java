/*
 * Abstract base joining DatabaseProvider and ConfigSource, with no members of its own.
 */
package unnamed;

public abstract class AbstractHandler implements DatabaseProvider, ConfigSource {
}
