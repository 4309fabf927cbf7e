/*
 * Decides whether the legacy conversation sync runs, using two boolean flags. When the KMP
 * conversation-list migration flag is off, legacy sync stays on; when it is on, the
 * LegacyConversationSync flag decides. One function checks once and the other gives a flow that
 * follows both flags.
 */
@file:JvmName("LegacyConversationSyncKt")

package com.telmelia.featureflag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import com.telmelia.featureflag.FeatureStatusProvider

/**
 * The legacy flag is read only when the migration flag is true.
 */
internal suspend fun isLegacyConversationSyncEnabled(
    featureFlags: FeatureStatusProvider,
): Boolean {
    if (!featureFlags.checkIsEnabled(FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList)) {
        return true
    }
    return featureFlags.checkIsEnabled(FeatureStatusProvider.BooleanFeature.LegacyConversationSync)
}

internal fun observeLegacyConversationSyncEnabled(
    featureFlags: FeatureStatusProvider,
): Flow<Boolean> {
    val kmpMigrationConversationListEnabled = featureFlags.observeBooleanFeature(
        FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList,
        false,
    )
    val legacyConversationSyncEnabled = featureFlags.observeBooleanFeature(
        FeatureStatusProvider.BooleanFeature.LegacyConversationSync,
        false,
    )

    // Emits when either flag emits; repeats are dropped, so a change to the legacy flag while the
    // migration flag is false leaves the output at true.
    return combine(
        kmpMigrationConversationListEnabled,
        legacyConversationSyncEnabled,
    ) { kmpEnabled, legacyEnabled ->
        !kmpEnabled || legacyEnabled
    }.distinctUntilChanged()
}
