/*
 * Injects a CloserApiClient into an existing ChatMessageApiFacade. The provider is captured once
 * at construction; each injectMembers call pulls a client from it and routes it through
 * injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatMessageApiFacade_MembersInjector implements MembersInjector<ChatMessageApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ChatMessageApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<ChatMessageApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new ChatMessageApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Writes the field directly and needs no provider; this compiles only while the field is not
     * private.
     */
    public static void injectCloserApiClient(ChatMessageApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(ChatMessageApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
