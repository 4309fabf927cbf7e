/*
 * Turns CallStats into a flow that combines the stats with the AskForReview JSON feature flag.
 * invoke goes through create, which builds a new instance around the same FlagProvider and stores
 * the stats in state. It then runs invokeSuspend, which returns the flow and has no suspension
 * point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import call.CallStats
import com.telmelia.FlagProviderImpl
import com.telmelia.common.featureflag.FeatureStatusProvider
import com.telmelia.common.featureflag.flag.FeatureFlag
import flags.FlagProvider
import flowext.FlowBuilders
import flowops.ContactEntryFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ObserveShouldRequestReviewFlagLambda(
    val flagProvider: FlagProvider,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CallStats, Continuation<Any?>, Any?> {
    var state: Any? = null

    override fun invoke(p1: CallStats, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ObserveShouldRequestReviewFlagLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // state must be the CallStats passed to create; any other type throws ClassCastException.
        val state: CallStats = state as CallStats
        val feature = FeatureStatusProvider.JsonFeature.AskForReview
        val defaultFlag = FeatureFlag.DEFAULT
        // Works only when flagProvider is a FlagProviderImpl; any other implementation throws
        // ClassCastException here. FeatureFlag.DEFAULT is passed as the second argument when
        // observing the feature.
        val flagFlow = FlowBuilders.toFlow((flagProvider as FlagProviderImpl).observeJsonFeature(feature, defaultFlag))
        return ContactEntryFlow(flagFlow, state, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ObserveShouldRequestReviewFlagLambda(
            flagProvider,
            completion as Continuation<Any?>
        )
        lambda.state = value
        return lambda
    }
}
