package unnamed

import com.telmelia.data.MediaItem

/** A stored activity with what is stored beside it: its media. */
data class ConversationBundleModel(val activity: ActivityEntity, val relations: List<MediaItem>)
