/*
 * Gives a TimetableApiFacade its closerApiClient after the object is built. The constructor only
 * records the provider; the client is resolved later inside injectMembers and written through
 * injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TimetableApiFacade_MembersInjector implements MembersInjector<TimetableApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public TimetableApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<TimetableApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new TimetableApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Being static, it sets the field from a client in hand, with no injector or provider
     * involved.
     */
    public static void injectCloserApiClient(TimetableApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(TimetableApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
