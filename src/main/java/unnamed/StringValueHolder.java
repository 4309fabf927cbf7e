/*
 * Declares a holder whose getValue returns a String.
 */
package unnamed;

public interface StringValueHolder {
    public abstract String getValue();
}
