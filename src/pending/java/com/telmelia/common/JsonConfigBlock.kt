package com.telmelia.common

import j40.f_2

// Configures the Json builder.
internal object JsonConfigBlock : (f_2) -> Unit {

    override fun invoke(builder: f_2) = with(builder) {
        // Only this one flag is set; every other builder setting keeps its default.
        a = true
    }
}
