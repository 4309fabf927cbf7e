/*
 * Abstract class with no members of its own; subclasses get only the Openable contract through it.
 */
package unnamed;

public abstract class AbstractPresenter implements Openable {}
