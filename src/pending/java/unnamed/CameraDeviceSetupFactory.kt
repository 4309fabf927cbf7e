/*
 * Produces one camera value per invoke, picked by kind and read from the shared CameraInfoState: a
 * composite session validator (0), loaded details (1), camera characteristics (2), dynamic range
 * profiles (3), or, for any other kind, a Boolean about the app manifest. Kind 0 and the default
 * branch both scan the app's own service metadata for the same Play Services provider key, and the
 * default answers true only when no service declares it. Each call computes its value afresh;
 * nothing is stored here between calls.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException

// Computes one of the camera's lazily created values, chosen by [kind].
class CameraDeviceSetupFactory(
    val state: CameraInfoState,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val state = this.state
        when (kind) {
            0 -> {
                val context = state.context
                // The platform implementation exists only on API 35 and above, so below that only
                // a Play Services provider can contribute a validator.
                val platformImpl: CameraDeviceSetupCompatBaseImpl? =
                    if (Build.VERSION.SDK_INT >= 35) CameraDeviceSetupCompatBaseImpl(context) else null

                var playServicesImpl: CameraDeviceSetupCompatBaseImpl? = null
                // A missing package info is handled like having no services, which leaves
                // playServicesImpl null.
                val packageInfo: PackageInfo? = try {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                val services = packageInfo?.services
                if (services != null) {
                    var providerName: String? = null
                    for (service in services) {
                        val name = service.metaData
                            ?.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY")
                        if (name != null) {
                            // Two services declaring the key make the whole result null instead of
                            // picking either one.
                            if (providerName != null) {
                                CameraLog.error(
                                    "Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest."
                                )
                                return null
                            }
                            providerName = name
                        }
                    }
                    if (providerName != null) {
                        try {
                            // The provider class is loaded by name and needs a public constructor
                            // taking a Context; any failure, including a failed cast to
                            // CameraDeviceSetupCompatBaseImpl, is reported and returns null.
                            playServicesImpl = Class.forName(providerName)
                                .getConstructor(Context::class.java)
                                .newInstance(context) as CameraDeviceSetupCompatBaseImpl
                        } catch (e: Exception) {
                            ErrorLog.report(
                                "Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                                e
                            )
                            return null
                        }
                    }
                }

                val cameraId = state.cameraId
                val combinedSessionValidators = ArrayList<SessionValidator>()
                // The Play Services validator is added before the platform one, so it comes first
                // in the composite; with neither available the composite is built from an empty
                // list.
                if (playServicesImpl != null) {
                    combinedSessionValidators.add(SessionValidator(playServicesImpl.deviceSetup, cameraId))
                }
                if (platformImpl != null) {
                    try {
                        combinedSessionValidators.add(SessionValidator(platformImpl.deviceSetup, cameraId))
                    } catch (e: UnsupportedOperationException) {
                        // The platform implementation is skipped when it is unsupported.
                    }
                }
                return CompositeSessionValidator(combinedSessionValidators)
            }
            1 -> return CameraInfoState.loadDetails(state)
            2 -> {
                try {
                    return state.cameraManager.getCharacteristics(state.cameraId)
                } catch (e: CameraAccessExceptionCompat) {
                    throw CameraUnavailableException(e)
                }
            }
            3 -> {
                // The snapshot is converted before the API 33 check runs, and the cast expects
                // dynamicRanges to hold a CharacteristicsSnapshot and ranges.impl to implement
                // DynamicRangeProfilesProvider.
                val ranges = DynamicRangeSupport.from(state.dynamicRanges.value as CharacteristicsSnapshot)
                StateChecks.checkState(
                    Build.VERSION.SDK_INT >= 33,
                    "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher."
                )
                return (ranges.impl as DynamicRangeProfilesProvider).toProfiles()
            }
            else -> {
                val context = state.context
                val packageInfo: PackageInfo = try {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Unlike kind 0, a missing package yields false here, not the true of the
                    // no-provider case.
                    return false
                }
                val services = packageInfo.services
                val hasProvider = services != null && services.any {
                    it.metaData
                        ?.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") != null
                }
                // For example, two services with no provider key give true, and one service
                // carrying the key gives false.
                return !hasProvider
            }
        }
    }
}
