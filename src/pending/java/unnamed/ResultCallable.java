/*
 * Callable whose kind picks one of two tasks that share a source object and an int. Kind 0 hands
 * out the next job scheduler id from a WorkManager preference, with size as the upper bound. Any
 * other kind loads a Lottie composition synchronously from raw resource id size, passing a cache
 * key only when the view caches compositions.
 */
package unnamed;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object source;
    public final int size;

    public ResultCallable(Object source, int size, int kind) {
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int size = this.size;
        Object source = this.source;
        switch(kind) {
            case 0: {
                WorkDatabase workDatabase = (WorkDatabase)((MultiRoleWrapper)source).payload;
                Long storedId = workDatabase.preferenceDao().queryLongByKey("next_job_scheduler_id");
                int id = 0;
                int currentId;
                // A missing preference counts as 0.
                if(storedId != null) {
                    currentId = (int)storedId.longValue();
                }
                else {
                    currentId = 0;
                }
                // The counter advances by one and wraps from Integer.MAX_VALUE to 0, and it is
                // saved before the range check.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                PreferenceStore store = workDatabase.preferenceDao();
                Preference preference = new Preference("next_job_scheduler_id", (long)nextId);
                DBUtil.performBlocking(store.database, false, true, new InsertFunction(9, store, preference));
                // The current value is returned only if it lies in 0..size. With size 100 and a
                // stored 42, 42 is returned and 43 saved; a stored 150 returns 0 and resets the
                // counter to 1.
                if(currentId >= 0 && currentId <= size) {
                    id = currentId;
                }
                else {
                    // Out of range: hand out 0 and continue the sequence from 1
                    PreferenceStore resetStore = workDatabase.preferenceDao();
                    Preference resetPreference = new Preference("next_job_scheduler_id", 1L);
                    DBUtil.performBlocking(resetStore.database, false, true, new InsertFunction(9, resetStore, resetPreference));
                }
                return id;
            }
            default: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView)source;
                CompositionResult compositionResult;
                // With caching on, the key from rawResCacheKey is passed; otherwise the key is
                // null.
                if(lottieAnimationView.cacheComposition) {
                    Context context = lottieAnimationView.getContext();
                    compositionResult = CompositionLoader.loadRawResSync(context, size, CompositionLoader.rawResCacheKey(size, context));
                }
                else {
                    compositionResult = CompositionLoader.loadRawResSync(lottieAnimationView.getContext(), size, null);
                }
                return compositionResult;
            }
        }
    }
}
