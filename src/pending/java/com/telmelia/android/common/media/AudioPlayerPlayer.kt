/*
 * Builds a player from the AudioPlayer's context: it sets flag a on an extractor factory under
 * that factory's lock, wraps the factory for media sources, sets builder.d and builder.q, and
 * returns d0_2(builder).
 */
package com.telmelia.android.common.media

import ek.b_2

import sf.d0_2
import sf.p_2
import sf.s_2

import xf.j_2

private val AudioPlayerPlayer = { audioPlayer: AudioPlayer ->
    val builder = s_2(audioPlayer.context)
    val extractorsFactory = j_2()
    synchronized(extractorsFactory) {
        extractorsFactory.a = true
    }
    val mediaSourceFactory = rg.j_2(audioPlayer.context, extractorsFactory)
    b_2.j(!builder.q)
    builder.d = p_2(mediaSourceFactory, 0)
    b_2.j(!builder.q)
    builder.q = true
    d0_2(builder)
}
