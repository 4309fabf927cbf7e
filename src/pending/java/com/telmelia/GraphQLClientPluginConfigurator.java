/*
 * A configuration lambda for a Ktor client plugin: it is invoked with the plugin's
 * ClientPluginBuilder and registers an onRequest handler that carries the token holder given to
 * the constructor.
 */
package com.telmelia;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ValueHolder;

public final class GraphQLClientPluginConfigurator implements Function1 {

    public final ValueHolder tokenProvider;

    public GraphQLClientPluginConfigurator(ValueHolder token) {
        this.tokenProvider = token;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientPluginBuilder $this$Auth = (ClientPluginBuilder) obj;


        // getClass() is called only so that a null builder raises NullPointerException before any
        // handler is registered.
        $this$Auth.getClass();
        $this$Auth.onRequest(new OpenPhoneAppComponent$provideGraphQLHttpClient$1$3$1(this.tokenProvider, null));
        return Unit.INSTANCE;
    }

}
