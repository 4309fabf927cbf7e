/*
 * Base for loaders bound to one non-null Application, whose subclasses supply load to produce a
 * value from a ComponentActivity; cachedValue starts as null and nothing here sets it.
 */
package unnamed;

import android.app.Application;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppScopedLoader {
    public final Application application;
    public Object cachedValue;

    public AppScopedLoader(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public abstract Object load(ComponentActivity context);
}
