/*
 * Zero-argument function whose kind, fixed at construction, decides what invoke does with the
 * wrapped callback. Most kinds call the callback and return Unit. Some kinds return Boolean.TRUE
 * instead. Two limit the callback's numeric result to the range 0 to 1, one returns the result
 * unchanged, and two hand the callback to PreferenceDataStoreFactory without calling it.
 */
package unnamed;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 21 take the default branch, which calls
     * the callback and returns Unit.
     */
    public final int kind;
    public final Function0 callback;

    public KindedFunction0(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.callback.invoke();
                // Kinds 0, 15 and 19 return Boolean.TRUE after the callback runs, where most other
                // kinds return Unit.
                return Boolean.TRUE;
            }
            case 1: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                // Only kind 4 checks for a null callback. With null it simply returns Unit. The
                // branches that call callback.invoke directly throw NullPointerException on null.
                Function0 f0 = this.callback;
                if(f0 != null) {
                    f0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 and 6 pass the callback itself to PreferenceDataStoreFactory and return
                // whatever comes back. The callback is not invoked here.
                return PreferenceDataStoreFactory.a(this.callback);
            }
            case 6: {
                return PreferenceDataStoreFactory.b(this.callback);
            }
            case 7: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                // clamped to 0..1
                float f = ((Number)this.callback.invoke()).floatValue();
                // Examples: -0.3 becomes 0.0, 1.7 becomes 1.0 and 0.4 is returned as is. NaN
                // passes both checks unchanged. A non-Number result throws ClassCastException at
                // the cast above.
                if(f < 0.0f) {
                    f = 0.0f;
                }
                return f > 1.0f ? 1.0f : f;
            }
            case 10: {
                // Kind 10 applies the same limit as kind 9.
                float f1 = ((Number)this.callback.invoke()).floatValue();
                if(f1 < 0.0f) {
                    f1 = 0.0f;
                }
                return f1 > 1.0f ? 1.0f : f1;
            }
            // Kind 11 returns the callback's own result instead of Unit.
            case 11: {
                return this.callback.invoke();
            }
            case 12: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.callback.invoke();
                return Boolean.TRUE;
            }
            case 16: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.callback.invoke();
                return Boolean.TRUE;
            }
            case 20: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
