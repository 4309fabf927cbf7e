/*
 * Serves two roles, and its fields mean different things in each. As a track info factory, first
 * and second are a DefaultTrackSelector and its Parameters; as a task continuation, they are a
 * Context and an Intent, and a mismatch makes the casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class TrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory, TaskContinuation {
  public final Object first;
  public final Object second;
  public final boolean flag;

  public TrackSelectionFactory(Object obj, Object obj2, boolean z) {
    this.first = obj;
    this.second = obj2;
    this.flag = z;
  }

  @Override
  public List create(int i, TrackGroup trackGroup, int[] iArr) {
    return DefaultTrackSelector.f((DefaultTrackSelector) this.first, (DefaultTrackSelector.Parameters) this.second, this.flag, i, trackGroup, iArr);
  }

  @Override
  public Object then(Task task) {
    Context context = (Context) this.first;
    Intent intent = (Intent) this.second;
    // Below Android O, or for any result other than 402, the original task is returned unchanged;
    // the task's result must be an Integer.
    if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
      return task;
    }
    return MultiTypeHolder.handleIntent(context, intent, this.flag).h(new CallbackHandler(2), new MultiPurposeDispatcher(25));
  }
}
