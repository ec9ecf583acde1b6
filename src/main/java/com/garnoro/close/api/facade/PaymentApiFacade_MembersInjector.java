/*
 * Performs field injection for PaymentApiFacade, whose closerApiClient is assigned by this class
 * rather than through a constructor. The provider is the only state and, being final, is never
 * replaced after construction.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentApiFacade_MembersInjector implements MembersInjector<PaymentApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PaymentApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<PaymentApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new PaymentApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Overwrites the field with whatever it is given, null included, since nothing is checked.
     */
    public static void injectCloserApiClient(PaymentApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(PaymentApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
