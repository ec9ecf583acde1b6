/*
 * Completes a PurchasedItemCollectionApiFacade after construction by setting its closerApiClient.
 * Control runs from injectMembers to the provider and then to injectCloserApiClient, which does
 * the plain field assignment; the facade must be created before injection.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PurchasedItemCollectionApiFacade_MembersInjector implements MembersInjector<PurchasedItemCollectionApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PurchasedItemCollectionApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<PurchasedItemCollectionApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new PurchasedItemCollectionApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(PurchasedItemCollectionApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    /**
     * A null instance fails with a NullPointerException at the field write, after the provider has
     * already been called.
     */
    @Override
    public void injectMembers(PurchasedItemCollectionApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
