/*
 * Predicate over a RawBatchEvent: implementations return true when the event matches.
 */
package unnamed;

public interface ItemMatcher {

  public boolean matches(RawBatchEvent items);
}
