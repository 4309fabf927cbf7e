/*
 * Publishes a reference to accessLabel as a static JVM field under a fixed class name.
 */
@file:JvmName("ContactDetailsPresenter\$present\$selectedTab\$2\$2\$1")

package com.telmelia.featurev2.contactdetails

import com.telmelia.featurev2.contactdetails.data.accessLabel

@JvmField
internal val accessLabelRef = ::accessLabel
