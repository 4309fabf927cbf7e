/*
 * Fixed set of media kinds: UNKNOWN alongside image, audio and video.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep enum class MediaType {
    UNKNOWN, IMAGE, AUDIO, VIDEO
}
