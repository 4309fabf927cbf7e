/*
 * An abstract rule over LocationHolder values with a public, mutable list of child rules.
 * Subclasses decide matching, satisfaction and negation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterRule {

  public ArrayList children;

  public abstract boolean matches(LocationHolder location);

  public abstract FilterRule negate();

  public abstract boolean isSatisfiedBy(LocationHolder location);
}
