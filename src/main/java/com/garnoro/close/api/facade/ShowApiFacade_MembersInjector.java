/*
 * Assigns a CloserApiClient to an existing ShowApiFacade. Injection is two steps: injectMembers
 * obtains the client from the provider it was built with, then the static injectCloserApiClient
 * stores it in the facade's field.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShowApiFacade_MembersInjector implements MembersInjector<ShowApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ShowApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<ShowApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new ShowApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(ShowApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    /**
     * Each call asks the provider again and replaces the previous client.
     */
    @Override
    public void injectMembers(ShowApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
