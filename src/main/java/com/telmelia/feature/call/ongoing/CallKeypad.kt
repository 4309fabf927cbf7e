package com.telmelia.feature.call.ongoing

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl

/**
 * The DTMF symbol of a keypad key's code, as the call screen's key listeners send it
 * (KeypadKeyClickListener and KeypadKeyLongClickListener: a key's code is its symbol's character).
 */
fun VoiceRepositoryImpl.symbolFor(code: Char): String = code.toString()
