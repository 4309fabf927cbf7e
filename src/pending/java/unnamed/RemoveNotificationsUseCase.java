package unnamed;

import android.content.Context;

import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.feature.notification.PushNotificationPresenter;
import com.telmelia.logging.logger.LogLevel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * For each channel id, cancels its notification and the matching missed-calls notification, drops
 * the stored id and deletes the channel.
 */
public final class RemoveNotificationsUseCase implements UseCase2 {
   public final PushNotificationPresenter notificationStore;
   public final PreferenceStore notifier;

   public RemoveNotificationsUseCase(PushNotificationPresenter notificationStore, PreferenceStore notifier) {
      this.notificationStore = notificationStore;
      this.notifier = notifier;
   }

   @Override
   public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
      return CoroutineUseCaseKt.runMeasured(this, (Params8)params, serviceContext, scope, continuation);
   }

   @Override
   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }

   @Override
   public final Object execute(UseCaseContext context, UseCaseParams params, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 action) {
      // An empty channelIds list does nothing but still reports success.
      for (String channelId : (List<String>)((Params8)params).channelIds) {
         LinkedHashMap notificationIds = this.notificationStore.notificationIds;
         Integer notificationId = (Integer)notificationIds.get(channelId);
         // The missed-calls key is the channel id plus " missed calls", so "abc" gives "abc missed
         // calls".
         Integer missedCallsId = (Integer)notificationIds.get(channelId.concat(" missed calls"));
         // Either id may be missing, so each cancel is guarded separately.
         if (notificationId != null) {
            this.notifier.cancel(notificationId.intValue());
         }

         if (missedCallsId != null) {
            this.notifier.cancel(missedCallsId.intValue());
         }

         // The lookups above must run before this removal, or the channel's id is lost.
         notificationIds.remove(channelId);
         Context appContext = this.notifier.context;
         new NotificationHelper(appContext).notificationManager.deleteNotificationChannel(channelId);
      }

      // Always reports success; failures from cancel or channel deletion propagate as exceptions.
      return new SuccessResult(Unit.INSTANCE);
   }

   @Override
   public final String getName() {
      return "RemoveNotificationsUseCase";
   }

   @Override
   public final Map getExtras(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
