/*
 * Abstract subclass of ComposeUiHelpersKt that declares no members of its own.
 */
package unnamed;

public abstract class BaseValueHolder extends ComposeUiHelpersKt {
}
