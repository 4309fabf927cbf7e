/*
 * A ListenerSet.Event that delivers one SimpleBasePlayer.State to a Player.Listener. eventId picks
 * which static SimpleBasePlayer helper receives the state and the listener. Each id from 0 to 23
 * has its own helper, and any other id goes to SimpleBasePlayer.K. The same event object can be
 * invoked once for each listener in the set.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Fixed at construction, it decides the helper used on every invoke, so one class serves many
     * kinds of notification.
     */
    public final int eventId;
    /**
     * The event holds this state by reference and passes it to the helper on each invoke.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int eventId) {
        this.eventId = eventId;
        this.state = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listenerObject) {
        int eventId = this.eventId;
        SimpleBasePlayer.State state = this.state;
        // ListenerSet passes listeners as Object. The cast throws ClassCastException if the set
        // holds anything other than a Player.Listener.
        Player.Listener listener = (Player.Listener) listenerObject;
        // Ids 0 to 23 each map to exactly one helper, so renumbering a case changes which helper
        // runs for existing callers.
        switch (eventId) {
            case 0:
                SimpleBasePlayer.p(state, listener);
                break;
            case 1:
                SimpleBasePlayer.v(state, listener);
                break;
            case 2:
                SimpleBasePlayer.F(state, listener);
                break;
            case 3:
                SimpleBasePlayer.Y(state, listener);
                break;
            case 4:
                SimpleBasePlayer.w(state, listener);
                break;
            case 5:
                SimpleBasePlayer.I(state, listener);
                break;
            case 6:
                SimpleBasePlayer.Q(state, listener);
                break;
            case 7:
                SimpleBasePlayer.k0(state, listener);
                break;
            case 8:
                SimpleBasePlayer.D(state, listener);
                break;
            case 9:
                SimpleBasePlayer.T(state, listener);
                break;
            case 10:
                SimpleBasePlayer.r(state, listener);
                break;
            case 11:
                SimpleBasePlayer.k(state, listener);
                break;
            case 12:
                SimpleBasePlayer.a(state, listener);
                break;
            case 13:
                SimpleBasePlayer.U(state, listener);
                break;
            case 14:
                SimpleBasePlayer.s(state, listener);
                break;
            case 15:
                SimpleBasePlayer.d0(state, listener);
                break;
            case 16:
                SimpleBasePlayer.y(state, listener);
                break;
            case 17:
                SimpleBasePlayer.g(state, listener);
                break;
            case 18:
                SimpleBasePlayer.E(state, listener);
                break;
            case 19:
                SimpleBasePlayer.o(state, listener);
                break;
            case 20:
                SimpleBasePlayer.e0(state, listener);
                break;
            case 21:
                SimpleBasePlayer.l(state, listener);
                break;
            case 22:
                SimpleBasePlayer.Z(state, listener);
                break;
            case 23:
                SimpleBasePlayer.N(state, listener);
                break;
            // Catch-all: any id outside 0 to 23, such as 24 or -1, lands on K.
            default:
                SimpleBasePlayer.K(state, listener);
                break;
        }
    }
}
