/*
 * Maps an integer kind to the instance it supplies, so one class can serve many dependencies.
 * Kinds that call a constructor yield a new object on each get. Kinds 5, 8, 11, 24 and 26 to 28
 * hand back shared instances, and any unlisted kind, including negatives, falls back to
 * GlobalScope.
 */
package unnamed

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.telmelia.common.file.VCardParser
import com.telmelia.feature.notification.NotificationIconLoader
import com.telmelia.feature.rating.call.CallQualityRatingViewModel
import com.telmelia.storage.room.DatabaseClearer
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class ProviderFactory8(private val kind: Int) : InstanceSource {
    /**
     * The owner argument is discarded, and only kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun get(): Any = when (kind) {
        0 -> MainThreadGuard()
        1 -> DurationFormatter()
        2 -> InjectableService()
        3 -> PhoneNumberFormatter2()
        4 -> AuthStateHolder()
        5 -> DeviceProfile.instance
        6 -> LifecycleStateTracker()
        7 -> NotificationIconLoader()
        8 -> Clock.System
        9 -> CoroutineDispatchers()
        10 -> DefaultStyles3()
        11 -> GoogleApiAvailability.getInstance()
        12 -> ContactIdentity()
        13 -> PermissionsUtil()
        14 -> ChannelFlowHolder()
        15 -> EventChannels()
        // Kinds 15 and 16 both build a fresh EventChannels.
        16 -> EventChannels()
        17 -> SplashViewModel()
        18 -> UriUtils()
        // The parser gets its own CoroutineDispatchers, not the one that kind 9 builds.
        19 -> VCardParser(CoroutineDispatchers())
        20 -> CallQualityRatingViewModel()
        21 -> SharedNullableState()
        22 -> InjectableHandler()
        // The condition is constant, so this kind always yields DISABLED.
        23 -> if (false) ToggleMode.ENABLED else ToggleMode.DISABLED
        24 -> Dispatchers.IO
        25 -> DatabaseClearer()
        26 -> PerfConfigResolver.getInstance()
        27 -> RemoteConfigManager.getInstance()
        28 -> SessionManager.getInstance()
        else -> GlobalScope
    }
}
