package com.telmelia.feature.conversation.single

import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.Flow

/**
 * The flag [feature] as it changes ([defaultValue] until known): the name, in the
 * conversation's items view model, for [FeatureStatusProvider.observeBooleanFeature].
 */
internal fun FeatureStatusProvider.checkBooleanFeature(
    feature: FeatureStatusProvider.BooleanFeature,
    defaultValue: Boolean,
): Flow<Boolean> = observeBooleanFeature(feature, defaultValue)
