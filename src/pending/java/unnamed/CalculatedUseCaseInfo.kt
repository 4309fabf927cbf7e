/*
 * Groups one use-case calculation's results: app and camera use-case collections, camera lists to
 * attach, keep and detach, configs, and primary plus optional secondary stream-spec results.
 */
package unnamed

import java.util.LinkedHashSet

data class CalculatedUseCaseInfo(
    val appUseCases: LinkedHashSet<*>,
    val cameraUseCases: ArrayList<*>,
    val cameraUseCasesToAttach: ArrayList<*>,
    val cameraUseCasesToKeep: ArrayList<*>,
    val cameraUseCasesToDetach: ArrayList<*>,
    val streamSharing: StreamSharing?,
    val placeholderForExtensions: androidx.camera.core.f?,
    val useCaseConfigs: HashMap<*, *>,
    val primaryStreamSpecResult: StreamSpecQueryResult,
    val secondaryStreamSpecResult: StreamSpecQueryResult?
)
