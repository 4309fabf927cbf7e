/*
 * A ComponentBase subtype that passes its receiver and filter arguments unchanged to
 * ComponentBase.
 */
package unnamed;

public final class ReceiverFilter extends ComponentBase {
    public ReceiverFilter(Object receiver, Object filter) {
        super(receiver, filter);
    }
}
