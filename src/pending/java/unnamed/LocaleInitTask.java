/*
 * A Runnable that does one of three jobs, chosen by type, all with the stored context. Type 0 runs
 * only on API 33 and later and only while the AppCompat locales metadata component is not yet
 * enabled. In that case, if the platform has no app locales yet, it pushes the locales from
 * loadAppLocales to the locale service; it then enables the component, which stops the work from
 * repeating. Type 0 always sets DisplayContainer.localesInitialized at the end. Type 1 queues a
 * type 2 task on a new single-thread pool, and any other type calls
 * AppUtils2.installBaselineProfile.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
    public final int type;
    public final Context context;

    public LocaleInitTask(final Context context, final int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Context context = this.context;
        switch (type) {
            case 0: {
                final int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is moved, but the flag at the end of this case is still
                // set.
                if (sdkInt >= 33) {
                    final ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Hands the stored app locales to the platform locale manager once.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // A state of 1 means COMPONENT_ENABLED_STATE_ENABLED. Once the component
                        // is enabled at the end of this block, later runs skip the block entirely.
                        AppLocales locales;
                        resolved: {
                            if (sdkInt >= 33) {
                                // Walks the weakly held containers, skipping cleared references
                                // and containers without a context.
                                final HolderSet holders = DisplayContainer.holders;
                                holders.getClass();
                                final HolderSetIterator iterator = new HolderSetIterator(holders);
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        final DisplayContainer container = (DisplayContainer) ((WeakReference) iterator.next()).get();
                                        if (container == null) {
                                            continue;
                                        }
                                        final Context containerContext = ((DisplayContainerImpl) container).context;
                                        if (containerContext == null) {
                                            continue;
                                        }
                                        systemService = containerContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    // The first live container that has a context decides the
                                    // result. If its locale service is non-null, the platform's
                                    // app locales are read from it. If the service is null, the
                                    // scan stops there, without trying the remaining containers.
                                    if (systemService != null) {
                                        locales = AppLocales.wrap(LocaleManagerHelper.getApplicationLocales(systemService));
                                        break resolved;
                                    }
                                    break;
                                }
                                // No usable container or no locale service leaves the locales
                                // empty, so the stored ones are pushed below.
                                locales = AppLocales.EMPTY;
                            } else {
                                locales = DisplayContainer.fallbackLocales;
                                if (locales == null) {
                                    locales = AppLocales.EMPTY;
                                }
                            }
                        }
                        // The stored locales are written only when the platform reports none, so
                        // locales already set on the platform are kept.
                        if (locales.list.wrapped.isEmpty()) {
                            final String appLocales = AppHelpers3.loadAppLocales(context);
                            // If this lookup returns null, nothing is set, but the component below
                            // is still enabled, so no later run tries again.
                            final Object systemService2 = context.getSystemService("locale");
                            if (systemService2 != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService2, LocaleListHelper.forLanguageTags(appLocales));
                            }
                        }
                        // The second 1 is DONT_KILL_APP, so changing the component's state does
                        // not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every type 0 run, including runs that skipped the work because of the API
                // level or an already enabled component.
                DisplayContainer.localesInitialized = true;
                return;
            }
            case 1: {
                final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                // Core size 0 and maximum 1 with an unbounded queue give one pool thread for the
                // type 2 task. A keep-alive of 0 lets that thread end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new LocaleInitTask(context, 2));
                return;
            }
            default:
                // Runs on whichever thread runs this task; on the type 1 path, that is the pool
                // thread started above.
                AppUtils2.installBaselineProfile(context, new InlineExecutor(2), AppUtils2.defaultCallback, false);
                return;
        }
    }
}
