/*
 * Abstract base that declares nothing itself; all behavior is inherited from ComposeUiHelpersKt.
 */
package unnamed;

public abstract class BaseTaskRunner extends ComposeUiHelpersKt {}
