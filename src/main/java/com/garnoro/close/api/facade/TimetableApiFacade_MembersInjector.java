package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import bc.a_2;

import dagger.MembersInjector;

/**
 * Fills only closerApiClient on TimetableApiFacade and leaves its other fields untouched.
 */
public final class TimetableApiFacade_MembersInjector implements MembersInjector<TimetableApiFacade> {
    private final a_2<CloserApiClient> closerApiClientProvider;

    public TimetableApiFacade_MembersInjector(a_2<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<TimetableApiFacade> create(a_2<CloserApiClient> closerApiClientProvider) {
        return new TimetableApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Assigns the field directly, so it must stay non-private and in this package.
     */
    public static void injectCloserApiClient(TimetableApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(TimetableApiFacade instance) {
        // get() runs on every call; closerApiClientProvider decides whether instances share one
        // client.
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
