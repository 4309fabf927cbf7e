/*
 * Marker interface that inherits everything from Resettable and declares nothing of its own.
 */
package unnamed;

public interface ActionHandler4 extends Resettable {
}
