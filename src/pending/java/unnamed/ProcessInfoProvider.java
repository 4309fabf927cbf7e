/*
 * Tags a map with information about the running process. The process name, app version and session
 * id are computed lazily on first use, while pid is captured once at construction. withProcessInfo
 * returns a read-only copy of the given map with one entry added, keyed by the process name.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProcessInfoProvider {
    public final Context context;
    public boolean isReady;
    public final Lazy processName;
    public final int pid;
    public final Lazy appVersion;
    public final Lazy sessionId;

    public ProcessInfoProvider(Context context, ConfigHolder configContainer) {
        this.context = context;
        this.processName = LazyKt.lazy(new LazyValueGetter(this, 0));
        this.pid = android.os.Process.myPid();
        this.appVersion = LazyKt.lazy(new LambdaDispatcher4(configContainer, 10));
        this.sessionId = LazyKt.lazy(new LazyValueGetter(this, 1));
    }

    public final String getProcessName() {
        return (String) this.processName.getValue();
    }

    /**
     * A null map yields a single-entry map. Otherwise any existing entry under the process name is
     * replaced; for example, {a=x} in process p becomes {a=x, p=data}. The pid in the new
     * ProcessData is read at call time, not taken from the pid field.
     */
    public final Map withProcessInfo(Map context) {
        Lazy appVersion = this.appVersion;
        if (context != null) {
            Map map = MapsKt.toMutableMap(context);
            if (map != null) {
                map.put(getProcessName(), new ProcessData(android.os.Process.myPid(), (String) appVersion.getValue()));
                Map result = MapsKt.toMap(map);
                if (result != null) {
                    return result;
                }
            }
        }
        return MapsKt.mapOf(TuplesKt.to(getProcessName(), new ProcessData(android.os.Process.myPid(), (String) appVersion.getValue())));
    }
}
