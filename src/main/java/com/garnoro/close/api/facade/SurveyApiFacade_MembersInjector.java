/*
 * Field injector for SurveyApiFacade: it keeps one provider, and on each injectMembers call takes
 * a client from it and sets the facade's closerApiClient via the static setter, which overwrites
 * any prior value.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SurveyApiFacade_MembersInjector implements MembersInjector<SurveyApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public SurveyApiFacade_MembersInjector(Provider<CloserApiClient> closerApiClientProvider) {
        this.closerApiClientProvider = closerApiClientProvider;
    }

    /**
     * Returns a new injector per call; the provider is stored, not invoked.
     */
    public static MembersInjector<SurveyApiFacade> create(Provider<CloserApiClient> closerApiClientProvider) {
        return new SurveyApiFacade_MembersInjector(closerApiClientProvider);
    }

    public static void injectCloserApiClient(SurveyApiFacade instance, CloserApiClient closerApiClient) {
        instance.closerApiClient = closerApiClient;
    }

    @Override
    public void injectMembers(SurveyApiFacade instance) {
        injectCloserApiClient(instance, this.closerApiClientProvider.get());
    }
}
