/*
 * Small event object used in two ways. As a ListenerSet event, invoke either forwards an analytics
 * event to an AnalyticsListener (kind 0) or sends a position change to a Player.Listener (any
 * other kind). As an Executable, execute schedules a job. The constructor determines kind, and
 * that decides how first and second are cast.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerPositionEvent implements ListenerSet.Event, Executable {

    /**
     * 0 selects the analytics path; the PositionInfo constructor always sets 1.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final int number;

    public PlayerPositionEvent(Player.PositionInfo first, Player.PositionInfo second, int number) {
        this.kind = 1;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    /**
     * The last argument becomes kind and position becomes number.
     */
    public PlayerPositionEvent(Object item, Object reference, int position, int outerIndex) {
        this.kind = outerIndex;
        this.first = item;
        this.second = reference;
        this.number = position;
    }

    @Override
    public Object execute() {
        // execute ignores kind and always casts first and second to UpdateRequest and JobSpec; the
        // job is scheduled with number + 1, so number 2 schedules with 3.
        UpdateRequest request = (UpdateRequest) this.first;
        JobSpec job = (JobSpec) this.second;
        ((VariantHolder) request.holder).scheduleJob(job, number + 1, false);
        return null;
    }

    @Override
    public void invoke(Object listener) {
        switch(this.kind) {
            case 0:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.first, (MediaItem) this.second, number, (AnalyticsListener) listener);
                break;
            default:
                Player.PositionInfo currentPositionInfo = (Player.PositionInfo) this.first;
                Player.PositionInfo previousPositionInfo = (Player.PositionInfo) this.second;
                Player.Listener listener1 = (Player.Listener) listener;
                // The same number is passed along with the current and previous position info.
                SimpleBasePlayer.d(number, currentPositionInfo, previousPositionInfo, listener1);
        }

    }
}
