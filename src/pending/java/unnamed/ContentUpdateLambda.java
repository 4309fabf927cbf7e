package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of a UiHelpers3.PhoneNumberRow call so the row can be drawn again later
 * with the composer passed to invoke.
 */
public final class ContentUpdateLambda implements Function2 {
    public final Transfer config;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;
    public final ComposeModifier style;

    public ContentUpdateLambda(Transfer transfer, ComposeModifier composeModifier, float f, int i, int i2) {
        this.config = transfer;
        this.style = composeModifier;
        this.elevation = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zo7 composer = (zo7) obj;
        // The changed flags get their lowest bit set before going through nn8.z. The second invoke
        // argument is ignored.
        UiHelpers3.PhoneNumberRow(this.config, this.style, this.elevation, composer, nn8.z(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
