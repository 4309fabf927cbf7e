/*
 * Adds nothing to CallUiComposables; it only gives subclasses an abstract base.
 */
package unnamed;

public abstract class BaseStateHolder extends CallUiComposables {
}
