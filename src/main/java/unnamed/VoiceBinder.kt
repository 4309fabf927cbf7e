package unnamed

import android.content.Intent
import android.os.Binder
import com.telmelia.voice.service.VoiceService

/** What VoiceService gives its binders: the running [service] (VoiceServiceController posts on it). */
class VoiceBinder(val service: VoiceService, @Suppress("UNUSED_PARAMETER") intent: Intent) : Binder()
