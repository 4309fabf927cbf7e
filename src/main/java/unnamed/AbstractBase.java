/*
 * Abstract type that adds nothing to ColorResources; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class AbstractBase extends ColorResources {
}
