/*
 * Callable run against a HeartbeatHolder in one of two modes chosen by kind. Kind 0 reads all
 * stored heartbeats, dispatches a FunctionDispatcher on the store, and returns the heartbeats as
 * gzip-compressed, Base64-encoded JSON text. Any other kind dispatches a DispatchingLambda6 built
 * from the formatted current date, the id from idProvider and a string-set preference key named by
 * that id, then returns null. Both modes lock the holder first and then the store, always in that
 * order.
 */
package unnamed;

import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatHolder heartbeatStore;

    public HeartbeatTask(HeartbeatHolder heartbeatHolder, int kind) {
        this.kind = kind;
        this.heartbeatStore = heartbeatHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatHolder heartbeatHolder = this.heartbeatStore;
                // Holding the holder lock for the whole read-and-dispatch keeps the two modes from
                // interleaving on the same holder.
                synchronized (heartbeatHolder) {
                    NotificationPreferences notificationPreferences = (NotificationPreferences) heartbeatHolder.storeProvider.get();
                    // The heartbeat list is read before the dispatch, so the output reflects the
                    // store as it was before the dispatched action.
                    ArrayList heartbeats = notificationPreferences.getAllHeartbeats();
                    synchronized (notificationPreferences) {
                        notificationPreferences.dispatcher.dispatch(new FunctionDispatcher(notificationPreferences));
                    }
                    JSONArray jSONArray = new JSONArray();
                    // Each entry becomes {"agent": userAgent, "dates": [usedDates...]}, and the
                    // array is wrapped with "version": "2".
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartBeatResult heartbeatResult = (HeartBeatResult) heartbeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartbeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartbeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Bytes flow from gzip into Base64 and then into the in-memory buffer.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // Closing the gzip stream here writes its trailer before the Base64 stream
                        // is closed.
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    } catch (Throwable th) {
                        // On failure the Base64 stream is still closed; any error from that close
                        // is attached as suppressed and the original is rethrown.
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // The Base64 text is complete only after the stream closes, so the buffer is
                    // read after close.
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartbeatHolder heartbeatHolder2 = this.heartbeatStore;
                synchronized (heartbeatHolder2) {
                    NotificationPreferences notificationPreferences2 = (NotificationPreferences) heartbeatHolder2.storeProvider.get();
                    // The timestamp and id are taken under the holder lock but before the store
                    // lock.
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    String id = ((AppIdSource) heartbeatHolder2.idProvider.get()).getId();
                    synchronized (notificationPreferences2) {
                        String strFormatDate = NotificationPreferences.formatDate(jCurrentTimeMillis);
                        // The key is named by the id, so each id gets its own string set.
                        Preferences.Key<Set<String>> keyStringSetKey = PreferencesKeys.stringSetKey(id);
                        notificationPreferences2.dispatcher.dispatch(new DispatchingLambda6(notificationPreferences2, strFormatDate, id, keyStringSetKey));
                    }
                }
                return null;
        }
    }
}
