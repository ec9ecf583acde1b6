/*
 * Supplies ShopProductApiFacade with its CloserApiClient by field injection: the provider passed
 * to the constructor or create is kept, and injectMembers resolves it and writes the result
 * through injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShopProductApiFacade_MembersInjector implements MembersInjector<ShopProductApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public ShopProductApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<ShopProductApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new ShopProductApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Needs no provider; any client passed, including null, replaces the current field value.
     */
    public static void injectCloserApiClient(ShopProductApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(ShopProductApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
