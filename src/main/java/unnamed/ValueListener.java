/*
 * A callback that receives one value of any type per event; what the value means is left to the
 * caller.
 */
package unnamed;

public interface ValueListener {
    void onEvent(Object value);
}
