/*
 * A Function0 that returns, as a Boolean, whether the packed value from the held clock's
 * getTimeMillis passes a masked comparison against a fixed constant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FiniteCheck implements Function0 {
    public final Clock3 clock;
    public final int caseIndex;

    public FiniteCheck(Clock3 clock, int switchingField) {
        this.caseIndex = switchingField;
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        // True unless the packed value, sign bits cleared, equals the unspecified sentinel
        switch (this.caseIndex) {
            case 0: {
                return (0x7FFFFFFF7FFFFFFFL & this.clock.getTimeMillis()) != 9205357640488583168L;
            }
            default: {
                return (0x7FFFFFFF7FFFFFFFL & this.clock.getTimeMillis()) != 9205357640488583168L;
            }
        }
    }
}
