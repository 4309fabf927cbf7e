package com.telmelia.featureflag

/** The app's feature flags, read from LaunchDarkly (the graph's [FeatureStatusProvider]). */
internal typealias DefaultFeatureStatusProvider = FeatureStatusProviderImpl
