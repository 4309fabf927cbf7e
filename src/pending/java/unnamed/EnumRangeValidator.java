/*
 * Checks whether an integer is a valid enum number: kind 0 looks it up among application process
 * states, any other kind among session verbosities, and a non-null lookup result means valid.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.SessionVerbosity;

public final class EnumRangeValidator implements IntRangeVerifier {
    public static final EnumRangeValidator PROCESS_STATE = new EnumRangeValidator(0);
    public static final EnumRangeValidator SESSION_VERBOSITY = new EnumRangeValidator(1);
    public final int kind;

    public EnumRangeValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int n) {
        switch (this.kind) {
            case 0:
                return ApplicationProcessState.a(n) != null;
            default:
                return SessionVerbosity.a(n) != null;
        }
    }
}
