package com.telmelia.feature.conversation.single

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.Flow
import unnamed.IdGenerator
import unnamed.NoParams
import unnamed.Params8
import unnamed.RemoveNotificationsUseCase
import unnamed.ServiceContext

/*
 * Names that the conversation screen's view model calls.
 */

/** Removes the notifications of the conversation [conversationId]. */
internal suspend fun RemoveNotificationsUseCase.cancel(conversationId: String) =
    invokeWithDefaults(Params8(listOf(conversationId)))

/** A new id for a record created on this device. */
internal fun IdGenerator.generate(): String = generateId()

/** The workspace's subscription details, as they change. */
internal fun ObserveSubscriptionDetailsUseCase.observe(params: NoParams, serviceContext: ServiceContext?) =
    createFlowWithArgs(params, serviceContext)

/** The value of the boolean [feature] flag ([defaultValue] until one is known), as it changes. */
internal fun FeatureStatusProvider.observeFeature(
    feature: FeatureStatusProvider.BooleanFeature,
    defaultValue: Boolean,
): Flow<Boolean> = observeBooleanFeature(feature, defaultValue)
