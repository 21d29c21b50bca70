/*
 * Provider that builds a new LaunchEventHandler on each get call, pulling the ResultCallback and
 * EventListener from the two held providers at that moment; newInstance builds one directly from
 * values already at hand.
 */
package com.torrono.app.route.launch;

import callback.ResultCallback;

import app.events.EventListener;

import javax.inject.Provider;

public final class LaunchEventHandlerFactory implements Provider {
    private final Provider crashLoggerProvider;
    private final Provider eventLoggerProvider;

    public LaunchEventHandlerFactory(Provider crashLoggerProvider, Provider eventLoggerProvider) {
        this.crashLoggerProvider = crashLoggerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static LaunchEventHandlerFactory create(Provider crashLoggerProvider, Provider eventLoggerProvider) {
        return new LaunchEventHandlerFactory(crashLoggerProvider, eventLoggerProvider);
    }

    public static LaunchEventHandler newInstance(ResultCallback resultCallback, EventListener eventListener) {
        return new LaunchEventHandler(resultCallback, eventListener);
    }

    @Override
    public LaunchEventHandler get() {
        // The casts rely on the providers returning these types, and LaunchEventHandler's
        // constructor then rejects a null from either one.
        return newInstance((ResultCallback) crashLoggerProvider.get(), (EventListener) eventLoggerProvider.get());
    }
}
