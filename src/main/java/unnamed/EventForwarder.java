/*
 * Sends one kind of registration-profile socket event through a SocketConnectionManager's
 * coroutineScope, with the kind fixed by the index given at construction.
 */
package unnamed;

import com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileDelete;
import com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
    public final int index;
    public final SocketConnectionManager target;

    public EventForwarder(SocketConnectionManager socketConnectionManager, int i) {
        this.index = i;
        this.target = socketConnectionManager;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        SocketConnectionManager socketConnectionManager = this.target;
        // Index 0 selects the update event, and every other index, including negatives, casts to
        // the delete event; an argument of the other type throws ClassCastException.
        switch (n) {
            default: {
                RegistrationProfileDelete profileDelete = (RegistrationProfileDelete) object;
                profileDelete.getClass();
                socketConnectionManager.coroutineScope.send(profileDelete);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        RegistrationProfileUpdate profileUpdate = (RegistrationProfileUpdate) object;
        // getClass rejects a null event with NullPointerException before anything is sent.
        profileUpdate.getClass();
        socketConnectionManager.coroutineScope.send(profileUpdate);
        return Unit.INSTANCE;
    }
}
