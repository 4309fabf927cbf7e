package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.telmelia.voice.service.VoiceService

/**
 * Posts the voice notifications (VoiceServiceNotifier) on VoiceService, which it binds on the first
 * one and keeps bound; those posted before the service is connected are posted once it is.
 * Its one caller is the voice notification process (its "serviceController").
 */
class VoiceServiceController(private val context: Context) : ServiceConnection {
    private var service: VoiceService? = null
    private var bound = false
    private val waiting = mutableListOf<VoiceServiceNotifier>()

    fun post(task: VoiceServiceNotifier) {
        service?.let { task.postNotification(it); return }
        waiting += task
        if (!bound) bound = context.bindService(Intent(context, VoiceService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val connected = (binder as? VoiceBinder)?.service ?: return
        service = connected
        waiting.forEach { it.postNotification(connected) }
        waiting.clear()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
