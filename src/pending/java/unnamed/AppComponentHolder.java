/*
 * Keeps the application and a Kotlin lazy value built from DispatchingThunk(this, 23), which is
 * not computed until lazyServices is first read.
 */
package unnamed;

import com.telmelia.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppComponentHolder implements Closeable2 {
    public final BaseApplication application;
    public final Lazy lazyServices;

    public AppComponentHolder(BaseApplication application) {
        this.application = application;
        this.lazyServices = LazyKt.lazy(new DispatchingThunk(this, 23));
    }
}
