/*
 * Deferred call to PolymorphicAdapter.StatusIcons: the constructor captures the item, three flags
 * and an index, and invoke replays them with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantUpdateCallback implements Function2 {
    public final PolymorphicAdapter host;
    public final ComposeModifier item;
    public final boolean showLabel;
    public final boolean animate;
    public final boolean force;
    public final int index;

    public ParticipantUpdateCallback(PolymorphicAdapter host, ComposeModifier item, boolean showLabel, boolean animate, boolean force, int changedFlags, int index) {
        this.host = host;
        this.item = item;
        this.showLabel = showLabel;
        this.animate = animate;
        this.force = force;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first argument; getClass throws if the second argument is
        // null, and the flags passed on come from mixBits instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int mixBits = ComposeHelpers2.mixBits(24577);
        this.host.StatusIcons(this.item, this.showLabel, this.animate, this.force, composer, mixBits, this.index);
        return Unit.INSTANCE;
    }
}
