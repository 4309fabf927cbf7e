/*
 * Deferred task bound to a FeatureHost, with kind picking the action. Kind 0 returns a message
 * naming the host's featureClass and saying that the event is being ignored. Any other kind clears
 * the host's events collection and returns Unit.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventReceiverTask implements Function0 {

    public final int kind;
    public final FeatureHost owner;

    public EventReceiverTask(FeatureHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        FeatureHost owner = this.owner;
        switch (kind) {
            case 0:
                // Locale.US keeps the formatting independent of the device locale; the one-element
                // argument array supplies the class name for %s.
                String format = String.format(
                        Locale.US,
                        "Feature \"%s\" has no event receiver registered, ignoring event.",
                        Arrays.copyOf(new Object[]{owner.featureClass.getName()}, 1));
                return format;
            default:
                // Removes every pending event held by the owner; only this branch changes state.
                owner.events.clear();
                return Unit.INSTANCE;
        }
    }
}
