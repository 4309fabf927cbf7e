/*
 * A MultiTypeWrapper that hands its five constructor arguments unchanged to the superclass.
 */
package unnamed;

public final class ApiRequest extends MultiTypeWrapper {
    public ApiRequest(TickSource first, String second, String third, String fourth, MultiTypeHolder3 mthLayout3) {
        super(first, second, third, fourth, mthLayout3);
    }
}
