/*
 * Installs session telemetry. It counts an app launch, records a session.start entry, then reports
 * later session changes by collecting the session state flow in the given scope. The stored job
 * marks the instance as installed, so a second install call returns at once.
 */
package com.telmelia.telemetry;

import com.telmelia.BaseApplication;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppInitializer;
import unnamed.DelegatingHolder;
import unnamed.DelegatingResolver;
import unnamed.LoggerProviderWrapper;
import unnamed.RequestFactory;
import unnamed.SupervisorCoroutineScope;

public final class SessionInstrumentation implements AppInitializer {
    /**
     * Null until install has run once; install checks it first and returns early when it is set.
     */
    public Job sessionJob;
    public final StateFlow sessionFlow;
    public final SupervisorCoroutineScope scope;

    public SessionInstrumentation(StateFlow stateFlow, SupervisorCoroutineScope supervisorCoroutineScope) {
        supervisorCoroutineScope.getClass();
        this.sessionFlow = stateFlow;
        this.scope = supervisorCoroutineScope;
    }

    @Override
    public final void install(BaseApplication application, DelegatingHolder holder) {
        if (this.sessionJob != null) {
            return;
        }
        // The holder's primary object must be a LoggerProviderWrapper, or the cast throws
        // ClassCastException.
        LoggerProviderWrapper provider = (LoggerProviderWrapper) holder.primary;
        RequestFactory requestFactory = provider.getRequestFactory("co.openphone.instrumentation");
        // Throws NullPointerException if no request factory was returned for the scope name.
        requestFactory.getClass();
        DelegatingResolver delegatingResolver = new DelegatingResolver(requestFactory);
        provider.getDefaultConfig().get("co.openphone.instrumentation").counterBuilder("app.session.started").setDescription("Number of Android app launches.")
                .setUnit("{session}").build().increment();
        // The session.start entry is ended right after it is started.
        requestFactory.builder("session.start").start().end();
        // The first value is the current one; only later session changes are reported.
        this.sessionJob = FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(this.sessionFlow, 1), new SessionInstrumentation$install$1(this, delegatingResolver, (Continuation) null)), this.scope);
    }

    @Override
    public final String getName() {
        return "session";
    }
}
