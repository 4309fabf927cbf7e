/*
 * Single-method interface whose release call is defined by each implementer.
 */
package unnamed;

public interface Releasable {
  void release();
}
