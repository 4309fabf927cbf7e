/*
 * Groups subtitle text with its chat activity type and prefix.
 */
package unnamed

import com.telmelia.featurev2.home.chatlist.ChatList

internal data class Subtitle(
    val text: String,
    val type: ChatList.ActivityType,
    val prefix: ChatActivityPrefix
)
