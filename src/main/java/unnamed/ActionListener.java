/*
 * Callbacks that receive a ValueConsumer when an action starts and again when it stops.
 */
package unnamed;

public interface ActionListener {
    void onStart(ValueConsumer valueConsumer);

    void onStop(ValueConsumer valueConsumer);
}
