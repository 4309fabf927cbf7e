/*
 * Routes Android activity lifecycle callbacks according to a mode fixed at construction, with
 * target holding the state for that mode. In mode 0, every callback except save-state is wrapped
 * as an ActivityCallbackEvent holding a weak reference to the activity and pushed into an
 * unbounded channel that other code reads through target. Mode 1 reacts only to creation: it reads
 * message ids from the launching intent to skip repeats, then hands notification analytics data to
 * MessagingAnalytics. Any other mode, such as the 2 set by the SiftConfigHolder constructor,
 * attaches a SiftLifecycleObserver and a fragment attach listener to each created BaseActivity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.amplitude.android.utilities.ActivityCallbackType
import com.google.firebase.messaging.MessagingAnalytics
import com.telmelia.feature.main.MainActivity
import com.telmelia.logging.logger.LogLevel
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel

/**
 * mode never changes after construction, so an instance behaves in one mode for its lifetime.
 * Every branch casts target unchecked, so its runtime type has to match the mode.
 */
internal class ActivityLifecycleDispatcher private constructor(
  private val mode: Int,
  internal val target: Any,
) : Application.ActivityLifecycleCallbacks {
  // Mode 1 keeps recently seen message ids; every other mode forwards events to a channel.
  constructor(mode: Int) : this(
    mode = mode,
    target = if (mode == MODE_NOTIFICATION_ANALYTICS) {
      // 10 is only the starting capacity. Ids are appended and never removed here, so the deque
      // keeps every id this instance has seen.
      ArrayDeque<String?>(10)
    } else {
      // With UNLIMITED capacity, trySend never fails for lack of room, so main-thread callbacks
      // neither suspend nor drop events while the channel is open.
      Channel<ActivityCallbackEvent>(Channel.UNLIMITED)
    },
  )

  // Sift mode: registers the Sift lifecycle observer on created activities.
  constructor(siftConfigHolder: SiftConfigHolder) : this(
    mode = 2,
    target = siftConfigHolder,
  )

  @Suppress("UNUSED_PARAMETER")
  private fun handleCreatedStub(activity: Activity) = Unit

  @Suppress("UNUSED_PARAMETER")
  private fun handleDestroyedStub(activity: Activity) = Unit

  @Suppress("UNUSED_PARAMETER")
  private fun handlePausedStub(activity: Activity) = Unit

  @Suppress("UNUSED_PARAMETER")
  private fun handleSaveStateStub(
    activity: Activity,
    bundle: Bundle?,
  ) = Unit

  @Suppress("UNUSED_PARAMETER")
  private fun handleStartedStub(activity: Activity) = Unit

  @Suppress("UNUSED_PARAMETER")
  private fun handleStoppedStub(activity: Activity) = Unit

  override fun onActivityCreated(
    activity: Activity,
    savedInstanceState: Bundle?,
  ) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          // The trySend result is ignored. The WeakReference lets the activity be collected even
          // if events sit unread in the channel.
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Created,
            ),
          )
        }
      }

      MODE_NOTIFICATION_ANALYTICS -> {
        val intent = activity.intent
        // Without an intent there is no message id or analytics bundle to read.
        if (intent == null) {
          return
        }
        val queue = target as ArrayDeque<String?>
        var extras: Bundle? = null
        try {
          val intentExtras = intent.extras
          if (intentExtras != null) {
            // google.message_id is tried first and message_id is the fallback; for example, extras
            // holding only message_id "abc" yield "abc".
            var eventId = intentExtras.getString("google.message_id")
            if (eventId == null) {
              eventId = intentExtras.getString("message_id")
            }

            // Null or empty ids bypass deduplication entirely, so only non-empty ids are ever
            // added, which also keeps nulls out of the deque.
            if (!TextUtils.isEmpty(eventId)) {
              // A repeated id returns before the analytics bundle is read, so each message is
              // logged at most once per instance.
              if (queue.contains(eventId)) {
                return
              } else {
                queue.add(eventId)
              }
            }
            extras = intentExtras.getBundle("gcm.n.analytics_data")
          }
        } catch (e: RuntimeException) {
          // extras is assigned last inside the try, so after any caught exception it is still null
          // and the check below returns.
          Log.w(
            "FirebaseMessaging",
            "Failed trying to get analytics data from Intent extras.",
            e,
          )
        }

        // Logging goes ahead only when the analytics bundle exists and its google.c.a.e value is
        // exactly the string "1"; a missing key or "0" returns here.
        if (extras == null || "1" != extras.getString("google.c.a.e")) {
          return
        }
        // Firebase Messaging's own notification-open logging (this mode is its activity callbacks,
        // which R8 merged here): the conversion user property when the tc flag is set and
        // analytics is present (else a warning), then the _no event.
        MessagingAnalytics.logNotificationOpen(extras)
      }

      else -> {
        val level = LogLevel.ERROR

        // Every path below leaves either success or failure here, so all errors end up in the
        // single report after the try.
        var registration: Result<Unit>
        try {
          // An activity that is not a BaseActivity still counts as success, with nothing
          // registered.
          if (activity is BaseActivity) {
            val isMainActivity = activity is MainActivity
            // register the sift lifecycle callback
            activity.siftRegistry.addObserver(
              SiftLifecycleObserver(
                activity,
                activity.siftRegistry,
                isMainActivity,
                target as SiftConfigHolder,
              ),
            )
            // Fragment attaches on this activity are also observed, and the dispatcher itself is
            // passed to the observer.
            activity.lifecycleHooks().addFragmentOnAttachListener(
              FragmentLifecycleObserver(this@ActivityLifecycleDispatcher, 1),
            )
          }

          registration = Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
          AppLogger.logWarningException(e)
          registration = Result.failure(e)
        } catch (e: CancellationException) {
          AppLogger.logWarningException(e)
          // Any other cancellation is rethrown so it is not swallowed as a registration failure.
          throw e
        } catch (e: Throwable) {
          // All other errors are logged at the level set above before being recorded as a failure.
          AppLogger.logAtLevel(
            throwable = e,
            level = level,
          )
          registration = Result.failure(e)
        }

        // Each failure, timeouts included, is also reported under
        // error_registering_sift_lifecycle; success reports nothing.
        registration.exceptionOrNull()?.let { error ->
          AppLogger.logError(
            message = "error_registering_sift_lifecycle",
            throwable = error,
          )
        }
      }
    }
  }

  /**
   * Only mode 0 reacts here; modes other than 0 handle no callback except creation.
   */
  override fun onActivityDestroyed(activity: Activity) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Destroyed,
            ),
          )
        }
      }
    }
  }

  override fun onActivityPaused(activity: Activity) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Paused,
            ),
          )
        }
      }
    }
  }

  override fun onActivityResumed(activity: Activity) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Resumed,
            ),
          )
        }
      }
    }
  }

  /**
   * No mode reacts to state saving, so no event is sent for it.
   */
  override fun onActivitySaveInstanceState(
    activity: Activity,
    outState: Bundle,
  ) {
  }

  override fun onActivityStarted(activity: Activity) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Started,
            ),
          )
        }
      }
    }
  }

  override fun onActivityStopped(activity: Activity) {
    when (mode) {
      MODE_ACTIVITY_CALLBACK -> {
        with(target as Channel<ActivityCallbackEvent>) {
          trySend(
            ActivityCallbackEvent(
              activity = WeakReference(activity),
              type = ActivityCallbackType.Stopped,
            ),
          )
        }
      }
    }
  }

  /**
   * Mode 2 has no constant; it reaches the else branch of onActivityCreated.
   */
  private companion object {
    const val MODE_ACTIVITY_CALLBACK = 0
    const val MODE_NOTIFICATION_ANALYTICS = 1
  }
}
