/*
 * Declares a final MenuBase subclass that adds no fields or methods.
 */
package unnamed;

public final class EmptyMenuBase extends MenuBase {}
