/*
 * Sets the closerApiClient field of a UserApiFacade from a provider: injectMembers calls the
 * provider's get and passes the client to injectCloserApiClient, the one place the field is
 * assigned here.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserApiFacade_MembersInjector implements MembersInjector<UserApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public UserApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<UserApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new UserApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(UserApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    /**
     * Fetching happens per call, so a provider failure surfaces here, before the field changes.
     */
    @Override
    public void injectMembers(UserApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
