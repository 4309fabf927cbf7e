/*
 * Declares two checks for implementers: isClosed, and accepts for a Size2 selection.
 */
package unnamed;

public interface SelectionFilter {

	boolean isClosed();

	boolean accepts(Size2 selection);
}
