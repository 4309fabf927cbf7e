package unnamed

import android.os.Build
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent

/**
 * What the logger tells a destination about the app when the destination is initialised
 * ([AppLogger.config]).
 */
class LoggerConfiguration {
    /**
     * This run's environment, the OS version, the app's version code and the device id; read on
     * first use, after the start-up has picked the environment.
     */
    val appAttributes: AppAttributes by lazy {
        val application = checkNotNull(BaseApplication.instance)
        AppAttributes(
            SiftConfigHolder.current.env,
            Build.VERSION.RELEASE,
            "5000923",
            (application.generatedComponent() as AppComponent).deviceId(),
        )
    }
}
