/*
 * Empty abstract subclass of ComposeUiHelpersKt with only a no-argument constructor.
 */
package unnamed;

public abstract class AbstractBaseModel extends ComposeUiHelpersKt {
    public AbstractBaseModel() {}
}
