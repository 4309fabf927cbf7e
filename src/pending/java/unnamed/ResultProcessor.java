/*
 * Base for result processors that holds analytics helpers, a resource holder and the current scan
 * step and camera handle. Failures reach onError and are logged with a fixed message prefix and an
 * error_context entry; onCleared releases the RenderScript only if the holder's lazy value was
 * ever initialized.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import com.stripe.android.identity.analytics.AnalyticsErrorLogger;
import com.stripe.android.identity.analytics.AnalyticsRecorder;
import com.stripe.android.identity.camera.CameraHandle;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class ResultProcessor extends CloseableHolder implements ThrowableHandler {

  public final AnalyticsRecorder analytics;
  public final MultiTypeHolder resources;
  public final AnalyticsErrorLogger analyticsTracker;
  public IdentityScanStep handler;
  public CameraHandle cameraManager;

  public ResultProcessor(AnalyticsRecorder analytics, MultiTypeHolder resources, AnalyticsErrorLogger analyticsTracker) {
    super();
    this.analytics = analytics;
    this.resources = resources;
    this.analyticsTracker = analyticsTracker;
    Object tag = LoggingErrorHandler.TAG;
  }

  @Override
  public final void onError(Throwable throwable) {
    Objects.toString(throwable);
    String msg = StringUtils.concat("Error executing result: ", throwable.getMessage());
    // Every logged error carries error_context set to result_processing alongside the prefixed
    // message and the throwable itself.
    Map<String, String> context = MapsKt.mapOf(
        TuplesKt.to("error_context", "result_processing")
    );
    analyticsTracker.logError(msg, throwable, context);
  }

  @Override
  public final void onCleared() {
    // When the lazy secondary value was never initialized, nothing is destroyed.
    if (((Lazy)this.resources.secondary).isInitialized()) {
      this.resources.getRenderScript().destroy();
    }
  }
}
