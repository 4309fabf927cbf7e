/*
 * Function that stores an incoming Resource in one slot of an UploadState and then reports the
 * mapped state to a callback. variant chooses the slot: 0 front side, 1 back side, 2 front of the
 * ID scan, 3 back of the ID scan, and anything else the waiting slot. The UploadState object
 * passed in is changed in place, so every holder of that object sees the update.
 */
package unnamed;

import com.stripe.android.identity.networking.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourceSetter implements Function1 {

    public final int variant;

    public final UploadState state;

    public final Function1 callback;

    public ResourceSetter(UploadState state, Function1 callback, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Function1 callback = this.callback;
        UploadState state = this.state;
        // A value that is not a Resource fails with ClassCastException before any slot changes.
        Resource resource = (Resource) value;
        switch (variant) {
            case 0:
                state.frontSide = resource;
                // The mapping reads the whole state after the assignment, so the callback sees the
                // new slot together with whatever the other slots already hold.
                callback.invoke(UploadStateMapper.map(state));
                break;
            case 1:
                state.backSide = resource;
                callback.invoke(UploadStateMapper.map(state));
                break;
            case 2:
                state.idScanFront = resource;
                callback.invoke(UploadStateMapper.map(state));
                break;
            case 3:
                state.idScanBack = resource;
                callback.invoke(UploadStateMapper.map(state));
                break;
            default:
                state.idScanWaiting = resource;
                callback.invoke(UploadStateMapper.map(state));
                break;
        }

        return Unit.INSTANCE;
    }
}
