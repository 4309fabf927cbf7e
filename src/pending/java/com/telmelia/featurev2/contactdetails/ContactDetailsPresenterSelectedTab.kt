package com.telmelia.featurev2.contactdetails

import com.telmelia.featurev2.contactdetails.data.accessLabel

/**
 * Holds accessLabel as a function reference so it can be passed as a value.
 */
internal val accessLabelRef = ::accessLabel
