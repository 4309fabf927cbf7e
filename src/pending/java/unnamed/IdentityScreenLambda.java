/*
 * Restart lambda for a composable identity screen. It captures every argument of that composable,
 * and when Compose re-invokes it with a composer and an int, it calls the same screen function
 * again with the captured values in field order. Only the changed mask is recomputed on each call;
 * everything else is replayed exactly as it was stored.
 */
package unnamed;

import com.stripe.android.identity.networking.models.IdNumberParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityScreenLambda implements Function2 {
    public final boolean enabled;
    public final IdNumberParam idNumber;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final int changedFlags;
    public final ScreenNavigator navigator;
    public final String countryCode;
    public final String documentType;
    public final StateValue firstSlot;
    public final StateValue secondSlot;
    public final StateValue thirdSlot;

    /**
     * Stores each argument unchanged: the three StateValue arguments become firstSlot, secondSlot
     * and thirdSlot, and the two functions become onDismiss and onResult.
     */
    public IdentityScreenLambda(boolean z, ScreenNavigator navigator, StateValue filterOptionsField, StateValue usageOnlyOption, StateValue densityField, IdNumberParam idNumber, String countryCode, String documentType, Function0 botEventTimestamp, Function1 botEvents, int i) {
        this.enabled = z;
        this.navigator = navigator;
        this.firstSlot = filterOptionsField;
        this.secondSlot = usageOnlyOption;
        this.thirdSlot = densityField;
        this.idNumber = idNumber;
        this.countryCode = countryCode;
        this.documentType = documentType;
        this.onDismiss = botEventTimestamp;
        this.onResult = botEvents;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer to recompose with; obj2 is unboxed, but its value is not used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The saved flags get bit 0 set before mixing; for example, flags 0 become 1, and
        // ComposeHelpers2.mixBits turns that into the mask the recomposed call receives.
        int mixBits = ComposeHelpers2.mixBits(this.changedFlags | 1);
        com.stripe.android.identity.ui.r.a(this.enabled, this.navigator, this.firstSlot, this.secondSlot, this.thirdSlot, this.idNumber, this.countryCode, this.documentType, this.onDismiss, this.onResult, composer, mixBits);
        // Function2 must return a value, so Unit is returned after the screen call.
        return Unit.INSTANCE;
    }
}
