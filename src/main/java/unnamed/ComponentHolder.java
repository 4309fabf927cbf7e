/*
 * Wraps one WorkGenerationalId, which is required: a null argument fails with a
 * NullPointerException whose message is "component".
 */
package unnamed;

import java.util.Objects;

public final class ComponentHolder {

  public final WorkGenerationalId component;

  public ComponentHolder(WorkGenerationalId component) {
    super();
    this.component = Objects.requireNonNull(component, "component");
  }
}
