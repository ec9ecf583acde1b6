/*
 * Member injector for ImageApiFacade that copies a client from a provider into the facade's
 * closerApiClient field; create and the constructor both just store the provider, and nothing is
 * fetched until injectMembers runs.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ImageApiFacade_MembersInjector implements MembersInjector<ImageApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ImageApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<ImageApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new ImageApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(ImageApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    /**
     * Fetches from the provider at call time, not when the injector is created.
     */
    @Override
    public void injectMembers(ImageApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
