package com.telmelia.feature.call.ongoing

import dagger.hilt.android.internal.managers.ServiceComponentManager

/** The service's Hilt component, created on first use. */
internal fun ServiceComponentManager.c(): Any = generatedComponent()
