/*
 * Forwards one kind of service event into the events emitter of a ServiceLocator4. Each instance
 * fixes its kind at construction. invoke casts the argument to the matching event type, emits it
 * and returns Unit. Kinds 0 to 7 select member, phone-number, user, alert and blocklist updates
 * and deletions along with PayloadSerializerC. Any other kind is treated as a BlocklistDelete.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceEventDispatcher implements Function1 {
    public final int kind;
    public final ServiceLocator4 forwarder;

    public ServiceEventDispatcher(ServiceLocator4 serviceLocator4, int kind) {
        this.kind = kind;
        this.forwarder = serviceLocator4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ServiceLocator4 serviceLocator4 = this.forwarder;
        // The cast comes before emit, so an argument of the wrong type throws ClassCastException
        // and nothing is emitted; a null argument passes the cast and reaches emit.
        switch (kind) {
            case 0:
                MemberUpdate memberUpdate = (MemberUpdate) obj;
                serviceLocator4.events.emit(memberUpdate);
                break;
            case 1:
                MemberDelete memberDelete = (MemberDelete) obj;
                serviceLocator4.events.emit(memberDelete);
                break;
            case 2:
                PayloadSerializerC payloadSerializer = (PayloadSerializerC) obj;
                serviceLocator4.events.emit(payloadSerializer);
                break;
            case 3:
                PhoneNumberUpdate phoneNumberUpdate = (PhoneNumberUpdate) obj;
                serviceLocator4.events.emit(phoneNumberUpdate);
                break;
            case 4:
                PhoneNumberDelete2 phoneNumberDelete = (PhoneNumberDelete2) obj;
                serviceLocator4.events.emit(phoneNumberDelete);
                break;
            case 5:
                UserUpdate userUpdate = (UserUpdate) obj;
                serviceLocator4.events.emit(userUpdate);
                break;
            case 6:
                AlertUpdate alertUpdate = (AlertUpdate) obj;
                serviceLocator4.events.emit(alertUpdate);
                break;
            case 7:
                BlocklistUpdate blocklistUpdate = (BlocklistUpdate) obj;
                serviceLocator4.events.emit(blocklistUpdate);
                break;
            default:
                BlocklistDelete blocklistDelete = (BlocklistDelete) obj;
                serviceLocator4.events.emit(blocklistDelete);
                break;
        }
        return Unit.INSTANCE;
    }
}
