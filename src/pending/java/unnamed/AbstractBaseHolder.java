/*
 * Abstract base over BinderStub, constructed with 0, that takes on the IInstallStatusService type.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BinderStub implements IInstallStatusService {
    public static final int DEFAULT_TYPE = 0;

    protected AbstractBaseHolder() {
        super(0);
    }
}
