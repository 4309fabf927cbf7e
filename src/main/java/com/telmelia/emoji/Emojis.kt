/*
 * Serializable map from string keys to Emoji values, marked @Keep.
 */
package com.telmelia.emoji

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class Emojis : HashMap<String, Emoji>()
