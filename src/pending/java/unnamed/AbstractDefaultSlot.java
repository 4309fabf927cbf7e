/*
 * Abstract base that passes 0 to BinderStub and also exposes DEFAULT_VALUE as 0.
 */
package unnamed;

public abstract class AbstractDefaultSlot extends BinderStub implements SlotContract {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractDefaultSlot() {
        super(0);
    }
}
