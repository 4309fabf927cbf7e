/*
 * Abstract base type that adds nothing beyond what ComposeUiHelpersKt already defines.
 */
package unnamed;

public abstract class BaseItem extends ComposeUiHelpersKt {
}
