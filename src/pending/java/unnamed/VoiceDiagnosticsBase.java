/*
 * Builds diagnostics on first access through a CallStatsFlowProvider that receives this instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.telmelia.voice.diagnostics.CallStatsFlowProvider;

public abstract class VoiceDiagnosticsBase implements CallSessionKey {
  public final Lazy diagnostics = LazyKt.lazy(new CallStatsFlowProvider(this));
}
