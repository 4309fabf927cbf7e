/*
 * Ties the Sift SDK session to a lifecycle. The session is opened and collection started either in
 * onCreate (deferred mode, configured from SiftConfigHolder) or in onStart (otherwise, with only
 * the context). It is resumed and paused with the lifecycle and closed in onDestroy, after which
 * the observer removes itself from registry. Every SDK call is guarded the same way: a timeout
 * cancellation is logged as a warning and swallowed, any other cancellation is logged and
 * rethrown, and any other failure is logged at ERROR and swallowed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telmelia.logging.logger.LogLevel;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.TimeoutCancellationException;

import siftscience.android.Sift;

public final class SiftLifecycleObserver implements DefaultLifecycleObserver {
  public final Context context;
  public final Lifecycle registry;
  /**
   * Chooses where the session opens: true means onCreate with an explicit account id and beacon
   * key, false means onStart with only the context; of the two, only one opens it.
   */
  public final boolean isDeferred;
  public final SiftConfigHolder config;

  public SiftLifecycleObserver(Activity context, Lifecycle registry, boolean z, SiftConfigHolder siftConfigHolder) {
    // Null arguments fail here through getClass, before any field is assigned.
    context.getClass();
    registry.getClass();
    siftConfigHolder.getClass();
    this.context = context;
    this.registry = registry;
    this.isDeferred = z;
    this.config = siftConfigHolder;
  }

  @Override
  public final void onCreate(LifecycleOwner lifecycleProvider) {
      SiftConfigHolder config = this.config;
      if (this.isDeferred) {
          try {
              Result.Companion companion = Result.Companion;
              Context context = this.context;
              // The builder takes its account id and beacon key from config.settings; collect is
              // reached only when open returned normally.
              Sift.Config.Builder builder = new Sift.Config.Builder();
              builder.withAccountId(config.settings.getAccountId());
              builder.withBeaconKey(config.settings.getBeaconKey());
              Sift.open(context, builder.build());
              Sift.collect();
              return;
          } catch (TimeoutCancellationException th) {
              LoggerConfiguration navConfig = AppLogger.INSTANCE.getConfig();
              AppLogger.logWarningException(th);
              Result.Companion companion2 = Result.Companion;
              return;
          } catch (CancellationException unused) {
              LoggerConfiguration navConfig2 = AppLogger.INSTANCE.getConfig();
              AppLogger.logWarningException(unused);
              // Unlike the timeout and generic cases, which return normally, other cancellations
              // propagate to the caller after logging.
              throw unused;
          } catch (Throwable th2) {
              LoggerConfiguration navConfig3 = AppLogger.INSTANCE.getConfig();
              AppLogger.logAtLevel(null, th2, LogLevel.ERROR);
              Result.Companion companion3 = Result.Companion;
              return;
          }
      }
  }

  @Override
  public final void onDestroy(LifecycleOwner lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          Sift.close();
      } catch (TimeoutCancellationException th) {
          LoggerConfiguration navConfig = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
      } catch (CancellationException unused) {
          LoggerConfiguration navConfig2 = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          LoggerConfiguration navConfig3 = AppLogger.INSTANCE.getConfig();
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR);
          Result.Companion companion3 = Result.Companion;
      }
      // Runs after close whether close succeeded or failed, unless a non-timeout cancellation was
      // rethrown, so registry sends this observer no further callbacks.
      this.registry.removeObserver(this);
  }

  @Override
  public final void onPause(LifecycleOwner lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          Sift.pause();
      } catch (TimeoutCancellationException th) {
          LoggerConfiguration navConfig = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
      } catch (CancellationException unused) {
          LoggerConfiguration navConfig2 = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          LoggerConfiguration navConfig3 = AppLogger.INSTANCE.getConfig();
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR);
          Result.Companion companion3 = Result.Companion;
      }
  }

  @Override
  public final void onResume(LifecycleOwner lifecycleProvider) {
      try {
          Result.Companion companion = Result.Companion;
          // Resume is given the stored context again, while pause in onPause takes no argument.
          Sift.resume(this.context);
      } catch (TimeoutCancellationException th) {
          LoggerConfiguration navConfig = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(th);
          Result.Companion companion2 = Result.Companion;
      } catch (CancellationException unused) {
          LoggerConfiguration navConfig2 = AppLogger.INSTANCE.getConfig();
          AppLogger.logWarningException(unused);
          throw unused;
      } catch (Throwable th2) {
          LoggerConfiguration navConfig3 = AppLogger.INSTANCE.getConfig();
          AppLogger.logAtLevel(null, th2, LogLevel.ERROR);
          Result.Companion companion3 = Result.Companion;
      }
  }

  @Override
  public final void onStart(LifecycleOwner lifecycleProvider) {
      // Skipped in deferred mode, where onCreate has already opened the session with a full
      // config.
      if (!this.isDeferred) {
          try {
              Result.Companion companion = Result.Companion;
              Sift.open(this.context);
              Sift.collect();
              return;
          } catch (TimeoutCancellationException th) {
              LoggerConfiguration navConfig = AppLogger.INSTANCE.getConfig();
              AppLogger.logWarningException(th);
              Result.Companion companion2 = Result.Companion;
              return;
          } catch (CancellationException unused) {
              LoggerConfiguration navConfig2 = AppLogger.INSTANCE.getConfig();
              AppLogger.logWarningException(unused);
              throw unused;
          } catch (Throwable th2) {
              LoggerConfiguration navConfig3 = AppLogger.INSTANCE.getConfig();
              AppLogger.logAtLevel(null, th2, LogLevel.ERROR);
              Result.Companion companion3 = Result.Companion;
              return;
          }
      }
  }
}
