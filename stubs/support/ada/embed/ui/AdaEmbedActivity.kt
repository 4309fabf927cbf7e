package support.ada.embed.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import support.ada.embed.widget.AdaEmbedView

/**
 * Stand-in for the Ada Embed SDK's AdaEmbedActivity (support.ada.embed, not served by the
 * registry): no chat service is reached. It shows a plain empty screen and keeps the settings it
 * was handed in the "EXTRA_SETTINGS" extra.
 */
open class AdaEmbedActivity : ComponentActivity() {
    var settings: AdaEmbedView.Settings? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = IntentCompat.getParcelableExtra(intent, "EXTRA_SETTINGS", AdaEmbedView.Settings::class.java)
        setContentView(FrameLayout(this))
    }
}
