package com.telmelia

import android.app.Application

/**
 * The program's Application, named in AndroidManifest.xml. Its start-up is AppStartupInitializer
 * (emoji, logger identity, notification channels, the long-running processes and the cache
 * preload), which reads the program's objects from it.
 */
open class BaseApplication : Application()
