/*
 * Lets a value say whether it can be dismissed.
 */
package unnamed;

public interface Dismissible extends ValueProvider8 {
    boolean isDismissible();
}
