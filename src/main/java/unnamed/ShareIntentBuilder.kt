package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import com.telmelia.R

/**
 * Builds a share intent and its chooser (ShareCompat's IntentBuilder): files are added as
 * streams, and the intent's text and type are set on [intent]. The chooser is titled "Share via".
 */
class ShareIntentBuilder(val context: Context) {
    private val builder = ShareCompat.IntentBuilder(context)

    val intent: Intent get() = builder.intent

    fun addStream(uri: Uri): ShareIntentBuilder {
        builder.addStream(uri)
        return this
    }

    fun createChooserIntent(): Intent = builder.setChooserTitle(R.string.share_via).createChooserIntent()
}
