/*
 * Lets any implementing object supply a string label through its one method.
 */
package unnamed;

public interface LabelProvider {
	String label();
}
