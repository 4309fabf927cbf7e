/*
 * Callback receiving a value, a StringBuilder to append to, and a flag.
 */
package unnamed;

public interface Listener {
    void append(Object value, StringBuilder builder, boolean fromDismissal);
}
