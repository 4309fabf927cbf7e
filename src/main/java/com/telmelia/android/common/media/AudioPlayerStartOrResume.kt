/*
 * Holds a private lambda that takes no input and does nothing.
 */
package com.telmelia.android.common.media

private val AudioPlayerStartOrResume = {}
