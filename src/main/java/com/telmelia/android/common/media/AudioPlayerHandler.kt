/*
 * Lazily supplies a new Handler bound to the main looper each time it is invoked.
 */
package com.telmelia.android.common.media

import android.os.Handler
import android.os.Looper

private val AudioPlayerHandler = { Handler(Looper.getMainLooper()) }
