/*
 * Sets OnboardingApiFacade.closerApiClient after the facade exists: injectMembers gets a client
 * from the held provider and passes it to the static injectCloserApiClient, which callers may also
 * use directly with a client in hand.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnboardingApiFacade_MembersInjector implements MembersInjector<OnboardingApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public OnboardingApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<OnboardingApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new OnboardingApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(OnboardingApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(OnboardingApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
