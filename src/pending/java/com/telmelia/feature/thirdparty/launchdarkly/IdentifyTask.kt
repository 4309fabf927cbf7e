/*
 * Identifies a new context on every client registered together with the current one. run rejects
 * an invalid context and derives a reduced context. For each client it then rebuilds the
 * configuration around that context, swaps the context into the tracker and records an identify
 * event. All clients report through one shared q_2 built with the client count, and run returns
 * the z_2 object given to it.
 */
package com.telmelia.feature.thirdparty.launchdarkly

import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.A_2
import com.launchdarkly.sdk.android.C_2
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.j_2
import com.launchdarkly.sdk.android.q_2
import com.launchdarkly.sdk.android.z_2
import com.launchdarkly.sdk.i_2

import events.IdentifyEvent

import java.util.concurrent.atomic.AtomicInteger

internal class IdentifyTask(
    private val owner: FeatureStatusProviderImpl,
    private val context: LDContext,
) {
    suspend fun run(): Any {
        val client = owner.getClientOrDefault()
        if (context == null) {
            return C_2(LaunchDarklyException("Context cannot be null"), 0)
        }
        // An invalid context is logged as a warning and rejected before any client is touched.
        if (!context.r()) {
            client.e.b.b(LDLogLevel.WARN, "identify() was called with an invalid context: {}", context.e())
            return C_2(LaunchDarklyException("Invalid context: " + context.e()), 0)
        }
        // The context goes through A_2.v.u and then A_2.w.u, and only the second result is given
        // to the clients.
        val perMobileKeyContext = A_2.v.u(context)
        val reducedContext = A_2.w.u(perMobileKeyContext)
        val future = z_2()
        // All registered clients are identified, but only when this client is one of them
        val instances = A_2.f
        // Membership is checked by identity, so an equal but different client does not count; a
        // null or non-matching registry gives an empty map and the loop never runs.
        val clientsForMobileKey: Map<*, *> =
            if (instances != null && instances.values.any { it === client }) instances else emptyMap<Any, Any>()
        val toIdentify = q_2(AtomicInteger(clientsForMobileKey.size), future)
        for (individualClient in clientsForMobileKey.values) {
            individualClient as A_2
            // Rebuilds the client's configuration by copying every field, with reducedContext in
            // place of one of them; the argument order must match the constructors.
            individualClient.a = j_2(
                i_2(
                    individualClient.a.c, individualClient.a.d, individualClient.a.e,
                    individualClient.a.f, individualClient.a.g,
                    individualClient.a.a, reducedContext,
                    individualClient.a.i, individualClient.a.b, individualClient.a.j, individualClient.a.k
                ),
                individualClient.a.l,
                individualClient.a.m,
                individualClient.a.n, individualClient.a.o, individualClient.a.p
            )
            individualClient.b.d(reducedContext)
            val contextTracker = individualClient.d
            val contextChangeHandler = contextTracker.n.get()
            // getAndSet stores the new context and returns the old one in one step, so the check
            // below compares against what was stored before this call.
            val previousContext = contextTracker.o.getAndSet(reducedContext) as LDContext
            // An unchanged context completes right away; otherwise the change is handled or a reload starts
            if (previousContext !== reducedContext && !previousContext.equals(reducedContext)) {
                if (contextChangeHandler != null &&
                    !contextChangeHandler.a(!contextTracker.b.w.get(), reducedContext)
                ) {
                    toIdentify.onSuccess(null)
                } else {
                    contextTracker.e(true, toIdentify)
                }
            } else {
                toIdentify.onSuccess(null)
            }
            val eventSink = individualClient.c
            // The event is recorded for every client, whether or not its context changed.
            eventSink.a.B(IdentifyEvent(System.currentTimeMillis(), reducedContext))
        }
        return future
    }
}
