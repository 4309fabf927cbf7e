/*
 * Callable that loads through ProfileLoader.load, choosing by mode how the payload becomes the
 * request list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DataLoaderTask implements Callable {
    public final int mode;
    public final String name;
    public final Context appContext;
    public final Object payload;
    public final int attempts;

    public DataLoaderTask(String name, Context appContext, Object payload, int attempts, int mode) {
        this.mode = mode;
        this.name = name;
        this.appContext = appContext;
        this.payload = payload;
        this.attempts = attempts;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            // Mode 0 casts the payload to one LoadRequest and passes it as a one-element
            // unmodifiable list; a null payload fails requireNonNull, and nothing here catches
            // failures.
            case 0: {
                Object[] requests = {(LoadRequest) this.payload};
                ArrayList list = new ArrayList(1);
                Object request = requests[0];
                Objects.requireNonNull(request);
                list.add(request);
                return ProfileLoader.load(this.name, this.appContext, Collections.unmodifiableList(list), this.attempts);
            }
            // Any other mode casts the payload to an ArrayList; any Throwable, including a wrong
            // payload type, becomes FontLoadResult(-3).
            default:
                try {
                    return ProfileLoader.load(this.name, this.appContext, (ArrayList) this.payload, this.attempts);
                } catch (Throwable ignored) {
                    return new FontLoadResult(-3);
                }
        }
    }
}
