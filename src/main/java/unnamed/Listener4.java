/*
 * Callback contract with a single method that receives one ValueProvider5 event.
 */
package unnamed;

public interface Listener4 {
    void onEvent(ValueProvider5 event);
}
