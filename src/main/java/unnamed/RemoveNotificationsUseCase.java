/*
 * Clears notifications for a list of channels. For each channel it cancels the stored notification
 * and its missed-calls notification, removes the stored id and deletes the notification channel.
 * invoke routes through runMeasured with the typed params. The use case declares no dependencies,
 * logs at debug level and returns no extras.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.telmelia.domain.api.usecase.CoroutineUseCase;
import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.feature.notification.NotificationIdStore;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveNotificationsUseCase implements CoroutineUseCase<Params8, Unit> {
   public final NotificationIdStore notificationStore;
   public final NotificationManagerCompat notifier;

   public RemoveNotificationsUseCase(NotificationIdStore notificationStore, NotificationManagerCompat notifier) {
      this.notificationStore = notificationStore;
      this.notifier = notifier;
   }

   public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
      // The generic params are cast to Params8, so passing any other params type throws
      // ClassCastException.
      return RunMeasuredKt.runMeasured(this, (Params8)params, serviceContext, scope, continuation);
   }

   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }

   @Override
   public final Object onInvoke(UseCaseContext context, Params8 params, Continuation continuation) {
      for (String channelId : params.getChannelIds()) {
         // Ids are keyed by channel id. The missed-calls notification uses the channel id plus a
         // suffix, so channel "a" looks up the key "a missed calls".
         Map<String, Integer> notificationIds = this.notificationStore.getNotificationIds();
         Integer notificationId = notificationIds.get(channelId);
         Integer missedCallsId = notificationIds.get(channelId.concat(" missed calls"));
         // Either id may be missing, and each cancel is skipped on its own when its id is absent.
         if (notificationId != null) {
            this.notifier.cancel(notificationId.intValue());
         }

         if (missedCallsId != null) {
            this.notifier.cancel(missedCallsId.intValue());
         }

         // Only the plain channel-id key is removed from the map; the key with the missed-calls
         // suffix is not touched here.
         notificationIds.remove(channelId);
         // The channel is deleted even when no ids were stored for it.
         this.notifier.deleteNotificationChannel(channelId);
      }

      // The result is always success; missing ids do not produce an error.
      return new SuccessResult(Unit.INSTANCE);
   }

   @Override
   public final String getName() {
      return "RemoveNotificationsUseCase";
   }

   public final Map getExtras(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
