/*
 * Adds nothing to BufferViews; all of its behavior is inherited.
 */
package unnamed;

public final class FallbackHandler extends BufferViews {
}
