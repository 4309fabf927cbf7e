@file:JvmName("ActivityInteractionNames")

package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation options in the order NavOptions keeps them: single top, restore state, the
 * destination to pop up to, whether it is popped too, whether its state is saved, and the four
 * animations (-1: none).
 */
fun NavigationOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()

/** A fragment's arguments from key and value pairs. */
fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/** The controller of the activity's navigation host [hostId] (the app's main host: app_fragment_host). */
fun FragmentActivity.findNavHostController(hostId: Int): NavController =
    (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController

/** The app's link to a conversation opened at one of its activities. */
fun conversationActivityDeepLink(conversationId: String, activityId: String): String =
    "quo://conversation/$conversationId/activity/$activityId"

/** The app's settings, where storage may be allowed after it was refused. */
fun Fragment.startExternalStoragePermissionsActivity() {
    openAppSettings(requireContext())
}

/**
 * The type of everything shared together: the one type all pieces have (a text is "text/plain"),
 * else any type of the kind they share (all images: image, any subtype), else any type at all.
 */
fun resolveMimeType(info: List<ShareEntity>): String {
    val types = info.map {
        when (it) {
            is SharedFile -> it.attachment.mimeType ?: "*/*"
            is SharedText -> "text/plain"
        }
    }.distinct()
    if (types.size == 1) return types.single()
    val kinds = types.map { it.substringBefore('/') }.distinct()
    return if (kinds.size == 1 && kinds.single() != "*") "${kinds.single()}/*" else "*/*"
}
