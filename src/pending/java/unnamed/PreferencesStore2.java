/*
 * Buffers string preference writes per namespace in memory and persists them to SharedPreferences
 * off the calling thread. putValue and putAllValues record edits in pendingEdits under lock and
 * queue a single flush task. getStoredValue checks pending edits, then defaultValues, then stored
 * preferences. commitNamespace writes one namespace's batch, clearing the namespace first when the
 * batch is expanded, and logs only the first of a run of consecutive failures.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.launchdarkly.logging.LDLogLevel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PreferencesStore2 {

    /**
     * With core size 0, maximum 1 and an unbounded queue, tasks run one at a time on at most one
     * thread, which ends after 10 seconds idle.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new PersistenceThreadFactory());

    public final Application application;
    public final MultiTypeHolder3 logger;
    /**
     * Both maps go from namespace to ViewState5 and are used only while lock is held.
     */
    public final HashMap pendingEdits = new HashMap<>();
    public final HashMap defaultValues = new HashMap<>();
    public final Object lock = new Object();
    /**
     * Set once a flush task is queued, so later writes reuse that task instead of queuing another.
     */
    public boolean flushScheduled = false;
    /**
     * Suppresses repeated error logs until a commit succeeds again.
     */
    public boolean commitFailureLogged = false;

    public PreferencesStore2(Application application, MultiTypeHolder3 logger) {
        this.application = application;
        this.logger = logger;
    }

    public final void commitNamespace(String namespace, ViewState5 toSave) {
        Context context = application;
        try {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(namespace, Context.MODE_PRIVATE).edit();
            // An expanded batch replaces the whole namespace: existing keys are cleared before its
            // extras are applied.
            if (toSave.expanded) {
                editor.clear();
            }
            for (Map.Entry entry : (Set<Map.Entry>) toSave.extras.entrySet()) {
                // A null value removes that key; any other value is written as a string.
                if (entry.getValue() == null) {
                    editor.remove((String) entry.getKey());
                } else {
                    editor.putString((String) entry.getKey(), (String) entry.getValue());
                }
            }
            editor.commit();
            // A commit that throws skips this reset, so the failure flag stays set.
            commitFailureLogged = false;
            // An expanded, visible batch with no extras leaves the namespace empty, so its XML
            // file in the app's shared_prefs directory is deleted too.
            if (toSave.expanded && toSave.visible && toSave.extras.isEmpty()) {
                File prefsFile =
                        new File(
                                context.getFilesDir().getParent()
                                        + "/shared_prefs/"
                                        + namespace
                                        + ".xml");
                prefsFile.delete();
            }
        } catch (Throwable e) {
            // Any Throwable is caught, errors included; only the first failure since the last
            // success is logged.
            if (!commitFailureLogged) {
                ((Logger4) logger.payload)
                        .log(
                                LDLogLevel.ERROR,
                                "Encountered exception committing persistence for namespace '{}': {}",
                                namespace,
                                e);
                commitFailureLogged = true;
            }
        }
    }

    public final String getStoredValue(String namespace, String key) {
        synchronized (lock) {
            // A key present with a null value returns null, meaning deleted. An expanded entry
            // that lacks the key also returns null without falling through, because it replaces
            // everything beneath it.
            ViewState5 pending = (ViewState5) pendingEdits.get(namespace);
            if (pending != null) {
                if (pending.extras.containsKey(key)) {
                    return (String) pending.extras.get(key);
                }
                if (pending.expanded) {
                    return null;
                }
            }
            ViewState5 defaults = (ViewState5) defaultValues.get(namespace);
            if (defaults != null) {
                if (defaults.extras.containsKey(key)) {
                    return (String) defaults.extras.get(key);
                }
                if (defaults.expanded) {
                    return null;
                }
            }
        }
        // The stored read happens after the lock is released.
        SharedPreferences prefs =
                application.getSharedPreferences(namespace, Context.MODE_PRIVATE);
        try {
            // A value stored as a long comes back as its decimal string, so 42 gives "42"; any
            // other type yields null, and so does an absent key.
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
        }
        try {
            return String.valueOf(prefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            return null;
        }
    }

    public final void scheduleFlush() {
        // Not guarded by lock itself; both writers call it while holding lock.
        if (flushScheduled) {
            return;
        }
        flushScheduled = true;
        PersistenceRunnable flushTask = new PersistenceRunnable(this, 1);
        executor.execute(flushTask);
    }

    public final void putValue(String namespace, String key, String value) {
        synchronized (lock) {
            ViewState5 viewState =
                    (ViewState5) pendingEdits.get(namespace);
            if (viewState == null) {
                viewState = new ViewState5();
                pendingEdits.put(namespace, viewState);
            }
            // EMPTY_EXTRAS is a shared placeholder, and a fresh map replaces it before the first
            // write so the placeholder is never changed.
            if (viewState.extras == ViewState5.EMPTY_EXTRAS) {
                viewState.extras = new HashMap();
            }
            // A null value stays as a pending deletion, which getStoredValue reports as null and
            // commitNamespace applies as a removal.
            viewState.extras.put(key, value);
            scheduleFlush();
        }
    }

    public final void putAllValues(String namespace, HashMap values) {
        synchronized (lock) {
            ViewState5 viewState =
                    (ViewState5) pendingEdits.get(namespace);
            if (viewState == null) {
                viewState = new ViewState5();
                pendingEdits.put(namespace, viewState);
            }
            if (viewState.extras == ViewState5.EMPTY_EXTRAS) {
                viewState.extras = new HashMap();
            }
            // Later values for the same key overwrite earlier ones in the batch.
            viewState.extras.putAll(values);
            scheduleFlush();
        }
    }
}
