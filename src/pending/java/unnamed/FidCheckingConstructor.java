/*
 * Serves two separate roles chosen by the caller. As a Gson ObjectConstructor, construct() passes
 * value to one of the ConstructorConstructor static methods chosen by kind. As a task
 * continuation, then() accepts a finished task's string result only when it ends with value.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ExecutionException;

public final class FidCheckingConstructor implements ObjectConstructor, TaskContinuation {

    public final int kind;
    public final String value;

    public FidCheckingConstructor(String string, int n) {
        this.kind = n;
        this.value = string;
    }

    @Override
    public Object construct() {
        String string = this.value;
        // Kind 0 falls through to o; kinds 1 to 4 pick n, k, q and d; any other kind uses u.
        switch (this.kind) {
            default: {
                return ConstructorConstructor.u(string);
            }
            case 4: {
                return ConstructorConstructor.d(string);
            }
            case 3: {
                return ConstructorConstructor.q(string);
            }
            case 2: {
                return ConstructorConstructor.k(string);
            }
            case 1: {
                return ConstructorConstructor.n(string);
            }
            case 0: 
        }
        return ConstructorConstructor.o(string);
    }

    @Override
    public Object then(Task task) throws ExecutionException {
        // A task that fails the o() check is rethrown as an ExecutionException wrapping j();
        // otherwise k() must give a non-empty string ending with value, and value itself is
        // returned, e.g. value "abc" and result "xyzabc" give "abc".
        if (!task.o()) {
            throw new ExecutionException(task.j());
        }
        String string = (String)task.k();
        if (!TextUtils.isEmpty((CharSequence)string) && string.endsWith(this.value)) {
            return this.value;
        }
        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
    }
}
