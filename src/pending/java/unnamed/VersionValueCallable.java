/*
 * Returns the result of LDValue.k on the string "1.0" for every kind, because both switch branches
 * make the same call.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class VersionValueCallable implements Callable {
    public final int kind;

    public VersionValueCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return LDValue.k("1.0");
            default:
                return LDValue.k("1.0");
        }
    }
}
