package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmelia.logging.logger.LogLevel;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.TimeoutCancellationException;

import siftscience.android.Sift;

/**
 * Ties the Sift session to lifecycle callbacks: open and collect, pause, resume, then close and
 * unregister. Failures are logged and swallowed, except plain cancellation, which is rethrown.
 */
public final class SiftLifecycleObserver implements ControllerListener {
  public final Context context;
  public final LifecycleRegistry2 registry;
  public final boolean isDeferred;
  public final SiftConfigHolder config;

  /**
   * Each getClass call throws NullPointerException on a null argument before any field is set.
   */
  public SiftLifecycleObserver(Activity context, LifecycleRegistry2 registry, boolean z, SiftConfigHolder siftConfigHolder) {
    context.getClass();
    registry.getClass();
    siftConfigHolder.getClass();
    this.context = context;
    this.registry = registry;
    this.isDeferred = z;
    this.config = siftConfigHolder;
  }

  @Override
  public final void onCreate(LifecycleProvider lifecycleProvider) {
      SiftConfigHolder config = this.config;
      // The deferred path opens in onCreate with the account id and beacon key from config. The
      // other path opens in onStart without them, so each instance opens from only one of the two
      // callbacks.
      if (this.isDeferred) {
          try {
              Result.Companion companion = Result.Companion;
              Context context = this.context;
              Sift.Config.Builder builder = new Sift.Config.Builder();
              builder.withAccountId(config.settings.getAccountId());
              builder.withBeaconKey(config.settings.getBeaconKey());
              Sift.open(context, builder.build());
              Sift.collect();
              Result.constructor_impl(Unit.INSTANCE);
              return;
          } catch (TimeoutCancellationException th) {
              NavConfig navConfig = AppLogger.config;
              AppLogger.logWarningException(th);
              Result.Companion companion2 = Result.Companion;
              Result.constructor_impl(ResultKt.createFailure(th));
              return;
          } catch (CancellationException unused) {
              NavConfig navConfig2 = AppLogger.config;
              AppLogger.logWarningException(unused);
              throw unused;
          } catch (Throwable th2) {
              NavConfig navConfig3 = AppLogger.config;
              AppLogger.logAtLevel(null, th2, LogLevel.ERROR, null);
              Result.Companion companion3 = Result.Companion;
              Result.constructor_impl(ResultKt.createFailure(th2));
              return;
          }
      }
  }

  @Override
  public final void onDestroy(LifecycleProvider lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          Sift.close();
          Result.constructor_impl(Unit.INSTANCE);
      } catch (TimeoutCancellationException th) {
          NavConfig navConfig = AppLogger.config;
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th));
      } catch (CancellationException unused) {
          NavConfig navConfig2 = AppLogger.config;
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          NavConfig navConfig3 = AppLogger.config;
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR, null);
          Result.Companion companion3 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th2));
      }
      // Runs after close even when close failed, since every failure except plain cancellation is
      // swallowed above.
      this.registry.removeObserver(this);
  }

  @Override
  public final void onPause(LifecycleProvider lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          Sift.pause();
          Result.constructor_impl(Unit.INSTANCE);
      } catch (TimeoutCancellationException th) {
          NavConfig navConfig = AppLogger.config;
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th));
      } catch (CancellationException unused) {
          NavConfig navConfig2 = AppLogger.config;
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          NavConfig navConfig3 = AppLogger.config;
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR, null);
          Result.Companion companion3 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th2));
      }
  }

  @Override
  public final void onResume(LifecycleProvider lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          Sift.resume(this.context);
          Result.constructor_impl(Unit.INSTANCE);
      } catch (TimeoutCancellationException th) {
          NavConfig navConfig = AppLogger.config;
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th));
      } catch (CancellationException unused) {
          NavConfig navConfig2 = AppLogger.config;
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          NavConfig navConfig3 = AppLogger.config;
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR, null);
          Result.Companion companion3 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th2));
      }
  }

  @Override
  public final void onStart(LifecycleProvider lifecycleProvider) {
      // Runs on every onStart callback, so a non-deferred observer reopens Sift each time this
      // fires.
      if (!this.isDeferred) {
          try {
              Result.Companion companion = Result.Companion;
              Sift.open(this.context);
              Sift.collect();
              Result.constructor_impl(Unit.INSTANCE);
              return;
          } catch (TimeoutCancellationException th) {
              NavConfig navConfig = AppLogger.config;
              AppLogger.logWarningException(th);
              Result.Companion companion2 = Result.Companion;
              Result.constructor_impl(ResultKt.createFailure(th));
              return;
          } catch (CancellationException unused) {
              NavConfig navConfig2 = AppLogger.config;
              AppLogger.logWarningException(unused);
              throw unused;
          } catch (Throwable th2) {
              NavConfig navConfig3 = AppLogger.config;
              AppLogger.logAtLevel(null, th2, LogLevel.ERROR, null);
              Result.Companion companion3 = Result.Companion;
              Result.constructor_impl(ResultKt.createFailure(th2));
              return;
          }
      }
  }
}
