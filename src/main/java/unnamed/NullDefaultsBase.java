/*
 * Abstract base whose constructor passes null for both FlowLoggerBase constructor arguments.
 */
package unnamed;

public abstract class NullDefaultsBase extends FlowLoggerBase {
  protected NullDefaultsBase() {
    super(null, null);
  }
}
