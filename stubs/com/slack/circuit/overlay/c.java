package com.slack.circuit.overlay;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (with Overlay.kt) for Circuit's overlay module, which the registry does not serve: the
 * short name under which the compiled callers reach {@code OverlayEffect(keys, block)}.
 */
public final class c {
    private c() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object[] keys, Function2 block, Composer composer, int changed) {
        OverlayKt.OverlayEffect(keys, block, composer, changed);
    }
}
