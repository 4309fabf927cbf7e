/*
 * Wraps two supplied providers in Kotlin lazy holders, so neither runs at construction and each
 * result is computed on first read, then reused.
 */
package unnamed;

import com.amplitude.core.ServerZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ClientSettings2 {
  public final Lazy lazyValue1;
  public final Lazy lazyValue2;

  public ClientSettings2(String apiKey,
      String instanceName,
      ServerZone serverZone,
      LogSink2 logSink,
      Function0 provider1,
      Function0 provider2) {
    lazyValue1 = LazyKt.lazy(provider1);
    lazyValue2 = LazyKt.lazy(provider2);
  }
}
