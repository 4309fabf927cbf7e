package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow

/*
 * Names the push presenter calls, over the build's classes.
 */

/** Whether the app holds the permission ([ContextCompat.checkSelfPermission]). */
fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

/** The drawable of the resource. */
fun loadDrawable(resId: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, resId)

/** The drawable drawn into a bitmap of the given size. */
fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)

/** The signed-in account, as stored. */
fun valuesOf(repository: AccountRepository): Flow<com.telmelia.data.Account?> =
    repository.observeAccount(ServiceContext(ServiceContext.Operation.Flow, "PushNotificationPresenter_getAccount"))

/** The notification settings. */
fun valuesOf(settings: ObserveNotificationsSettingsUseCase): Flow<NotificationsSettings> = settings.invoke()

/** A person shown in a notification: its key, name and icon. */
fun buildSender(key: String?, name: String, icon: Bitmap? = null): Person =
    Person.Builder()
        .setKey(key)
        .setName(name)
        .setIcon(icon?.let { IconCompat.createWithBitmap(it) })
        .build()

/** The notification configuration the push presenter is given; the presenter reads none of it. */
class NotificationConfig
