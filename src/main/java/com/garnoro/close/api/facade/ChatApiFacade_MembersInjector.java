/*
 * Fills the closerApiClient field of an already built ChatApiFacade: injectMembers asks the stored
 * provider for a client and hands it to the static setter, which assigns the field directly.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatApiFacade_MembersInjector implements MembersInjector<ChatApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ChatApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<ChatApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new ChatApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(ChatApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    /**
     * Calls the provider on each injection, so repeating it overwrites any client set earlier.
     */
    @Override
    public void injectMembers(ChatApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
