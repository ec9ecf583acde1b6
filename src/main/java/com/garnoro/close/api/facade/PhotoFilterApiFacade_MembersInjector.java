/*
 * Injects a CloserApiClient into a PhotoFilterApiFacade: the injector holds a provider, and each
 * injectMembers call requests one client and assigns it to the facade's closerApiClient field
 * through the static setter.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhotoFilterApiFacade_MembersInjector implements MembersInjector<PhotoFilterApiFacade> {
    /**
     * Final and set once in the constructor; its get is called on every injection.
     */
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PhotoFilterApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<PhotoFilterApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new PhotoFilterApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(PhotoFilterApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(PhotoFilterApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
