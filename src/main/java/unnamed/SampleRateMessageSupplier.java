/*
 * Lazily yields either the raw sample rate or a warning text about clamping it, depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SampleRateMessageSupplier implements Function0 {
    public final float rate;

    @Override
    public final Object invoke() {
        // kind 0 and 1 return the boxed rate, 2 returns the below-0 message, and any other value
        // returns the above-100 message. For example, rate -5 with kind 2 gives text containing
        // "-5.0 is below 0".
        switch (this.kind) {
            case 0:
                return rate;
            case 1:
                return rate;
            case 2:
                return "Sample rate value provided "+rate+" is below 0, setting it to 0.";
            default:
                return "Sample rate value provided "+rate+" is above 100, setting it to 100.";
        }
    }

    public SampleRateMessageSupplier(final float rate, final int kind) {
        this.kind=kind;
        this.rate = rate;
    }

    public final int kind;
}
