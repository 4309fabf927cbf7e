/*
 * Lazily creates and caches one component for an owner fixed at construction. A JsonWriter yields
 * an Initializer built from its application, a Fragment yields a ComponentBase from its host's
 * entry point, and an InjectedConstraintLayout yields a ViewComponent from the nearest context
 * implementing ApplicationComponentHolder. generatedComponent dispatches on componentType and uses
 * double-checked locking on the volatile component field with lock, so concurrent first callers do
 * not build it twice. findActivity is a standalone helper for unwrapping contexts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.telmelia.BaseApplication;

public final class HiltComponentHolder implements ApplicationComponentHolder {
    /**
     * Either 0, 1 or 2, set by whichever constructor ran; it picks the branch in
     * generatedComponent and decides what owner and component really hold.
     */
    public final int componentType;
    public final Object owner;
    /**
     * Holds an Initializer, ComponentBase or ViewComponent according to componentType; volatile so
     * the unlocked first read sees a fully built object stored under the lock.
     */
    public volatile Listener2 component;
    public final Object lock = new Object();

    public HiltComponentHolder(JsonWriter n) {
        this.componentType = 0;
        this.owner = n;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers and stops at the first Activity; if
     * none is found the innermost non-wrapper is returned, e.g. wrapper, wrapper, Application
     * gives the Application.
     */
    public static final Context findActivity(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public ComponentBase createFragmentComponent() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.owner;
        // A fragment with no host is reported through Failures.throwNullPointer before any entry
        // point lookup.
        if (fragment.getHost() == null) {
            Failures.throwNullPointer("Hilt Fragments must be attached before creating the component.");
            return null;
        }

        // The host must implement ComponentBase2; the message names the host class actually found.
        Checks.checkState(fragment.getHost() instanceof ComponentBase2,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());

        EntryPoint entryPoint = (EntryPoint) (EntryPoint2) EntryPoints.getComponent(EntryPoint2.class, fragment.getHost());
        Initializer initializer = entryPoint.initializer;
        Initializer2 b = entryPoint.initializer2;
        EntryPoint c = entryPoint.entryPoint;
        // The host's entry point supplies the three parts that make up the fragment component.
        return new ComponentBase(initializer, b, c);
    }

    public ViewComponent createViewComponent() {
        View view = (InjectedConstraintLayout) this.owner;
        Context activityContext = view.getContext();
        // Unwraps until it reaches a context implementing ApplicationComponentHolder or one that
        // is not a wrapper.
        while (activityContext instanceof ContextWrapper && !ApplicationComponentHolder.class.isInstance(activityContext)) {
            activityContext = ((ContextWrapper) activityContext).getBaseContext();
        }
        Context cx = activityContext;
        // Landing on the application context is rejected: checkState gets false, and cx is nulled
        // so the instanceof test below refuses it as well.
        if (cx == ContextUtils.findApplication(cx.getApplicationContext())) {
            Checks.checkState(false,
                    "%s, Hilt view cannot be created using the application context. Use a Hilt Fragment or Activity context.",
                    view.getClass());
            cx = null;
        }
        if (!(cx instanceof ApplicationComponentHolder)) {
            throw new IllegalStateException(view.getClass() + ", Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
        }
        EntryPoint component = (EntryPoint) (EntryPoint3) EntryPoints.getComponent(EntryPoint3.class, (ApplicationComponentHolder) cx);
        Initializer initializer = component.initializer;
        return new ViewComponent(initializer);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.componentType) {
            case 0:
                if ((Initializer) this.component == null) {
                    synchronized (lock) {
                        // Rechecked under the lock so a thread that waited does not replace a
                        // component another thread just stored.
                        if ((Initializer) this.component == null) {
                            JsonWriter source = (JsonWriter) this.owner;
                            // The application comes from the JsonWriter owner and is cast to
                            // BaseApplication.
                            DrawableResourceLoader loader = new DrawableResourceLoader((BaseApplication) source.application, 1);
                            this.component = new Initializer(loader);
                        }
                    }
                }
                return (Initializer) this.component;
            case 1:
                if ((ComponentBase) this.component == null) {
                    synchronized (lock) {
                        if ((ComponentBase) this.component == null) {
                            this.component = createFragmentComponent();
                        }
                    }
                }
                return (ComponentBase) this.component;
            default:
                if ((ViewComponent) this.component == null) {
                    synchronized (lock) {
                        if ((ViewComponent) this.component == null) {
                            this.component = createViewComponent();
                        }
                    }
                }
                return (ViewComponent) this.component;
        }
    }

    public HiltComponentHolder(androidx.fragment.app.Fragment n) {
        this.componentType = 1;
        this.owner = n;
    }

    public HiltComponentHolder(InjectedConstraintLayout n) {
        this.componentType = 2;
        this.owner = n;
    }
}
