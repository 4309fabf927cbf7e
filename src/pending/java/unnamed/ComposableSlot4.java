/*
 * Interface that extends ComposeStateHolder and declares no members of its own.
 */
package unnamed;

public interface ComposableSlot4 extends ComposeStateHolder {
}
