/*
 * Abstraction for any object that can hand out a ReleasableGuard through getBpe.
 */
package unnamed;

public interface BpeSource {
  ReleasableGuard getBpe();
}
