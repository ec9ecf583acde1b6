package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import bc.a_2;

import dagger.MembersInjector;

/**
 * Fills only closerApiClient on PaymentApiFacade and leaves its other fields untouched.
 */
public final class PaymentApiFacade_MembersInjector implements MembersInjector<PaymentApiFacade> {
    private final a_2<CloserApiClient> closerApiClientProvider;

    public PaymentApiFacade_MembersInjector(a_2<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    public static MembersInjector<PaymentApiFacade> create(a_2<CloserApiClient> closerApiClientProvider) {
        return new PaymentApiFacade_MembersInjector(closerApiClientProvider);
    }

    /**
     * Assigns the field directly, so it must stay non-private and in this package.
     */
    public static void injectCloserApiClient(PaymentApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(PaymentApiFacade instance) {
        // get() runs on every call; closerApiClientProvider decides whether instances share one
        // client.
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
