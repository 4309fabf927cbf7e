package unnamed;

/**
 * Marks a navigation screen that is opened through the activity's app fragment host by deep link.
 */
public interface Deeplinkable {
}
