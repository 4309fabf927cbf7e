/*
 * A no-argument action over shared contact-filter state: kind 0 returns the state's event sink
 * itself, and any other kind sends the LOAD event through that sink and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderAction implements Function0 {
    public final int kind;
    public final ContactFiltersState holder;

    public ProviderAction(ContactFiltersState contactFiltersState, int i) {
        this.kind = i;
        this.holder = contactFiltersState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.holder.eventSink;
            default:
                ContactFiltersState contactFiltersState = this.holder;
                contactFiltersState.eventSink.invoke(FilterEvents.LOAD);
                return Unit.INSTANCE;
        }
    }
}
