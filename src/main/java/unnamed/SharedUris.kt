package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/**
 * The files another app shares in: one EXTRA_STREAM for ACTION_SEND, a list of them for
 * ACTION_SEND_MULTIPLE; empty for any other intent or when none is given.
 */
fun Intent.sharedUris(): List<Uri> = when (action) {
    Intent.ACTION_SEND ->
        listOfNotNull(IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java))
    Intent.ACTION_SEND_MULTIPLE ->
        IntentCompat.getParcelableArrayListExtra(this, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
    else -> emptyList()
}
