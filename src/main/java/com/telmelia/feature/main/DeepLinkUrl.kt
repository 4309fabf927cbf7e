package com.telmelia.feature.main

import unnamed.DeepLink

/** The link a deep link opens; null when it carries none. */
internal val DeepLink.url: String?
    get() = link
