/*
 * Application-scoped root of the dependency graph. Its constructor creates one provider per
 * binding, 79 in all, each tagged with a distinct index from 0 to 78, and keeps the
 * application-context module. Bindings are then reached through the provider fields and the
 * getters that return them, while two extra fields alias existing providers under other names. The
 * component also starts the child graphs by handing itself to a shared ComponentBuilder for the
 * activity-retained and service components. Since the factories capture this component, every
 * field must be assigned before any provider is asked for a value.
 */
package app.di2;

import support.util.ObjectUtils;

/**
 * Beyond field access, its behaviour is limited to the two builder methods, the empty application
 * inject hook and the empty getContext flag set.
 */
public final class AppSingletonComponent implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationEntryPoint {
    /**
     * Alias of this, assigned first in the constructor and passed as the parent to each
     * ComponentBuilder created below.
     */
    public final AppSingletonComponent selfRef;
    /**
     * Module carrying the application context, stored as given and not checked for null.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule moduleProvider;
    /**
     * Each providerN field is final and assigned exactly once in the constructor. The N in the
     * name is the field's position, not the index handed to its factory.
     */
    public final dagger.internal.Provider provider1;
    public final dagger.internal.Provider provider2;
    public final dagger.internal.Provider provider3;
    public final dagger.internal.Provider provider4;
    public final dagger.internal.Provider provider5;
    public final dagger.internal.Provider provider6;
    public final dagger.internal.Provider provider7;
    public final dagger.internal.Provider provider8;
    public final dagger.internal.Provider provider9;
    public final dagger.internal.Provider provider10;
    public final dagger.internal.Provider provider11;
    public final dagger.internal.Provider provider12;
    public final dagger.internal.Provider provider13;
    public final dagger.internal.Provider provider14;
    public final dagger.internal.Provider provider15;
    public final dagger.internal.Provider provider16;
    public final dagger.internal.Provider provider17;
    public final dagger.internal.Provider provider18;
    public final dagger.internal.Provider provider19;
    public final dagger.internal.Provider provider20;
    public final dagger.internal.Provider provider21;
    public final dagger.internal.Provider provider22;
    public final dagger.internal.Provider provider23;
    public final dagger.internal.Provider provider24;
    public final dagger.internal.Provider provider25;
    public final dagger.internal.Provider provider26;
    public final dagger.internal.Provider provider27;
    public final dagger.internal.Provider provider28;
    public final dagger.internal.Provider provider29;
    public final dagger.internal.Provider provider30;
    public final dagger.internal.Provider provider31;
    public final dagger.internal.Provider provider32;
    public final dagger.internal.Provider provider33;
    public final dagger.internal.Provider provider34;
    public final dagger.internal.Provider provider35;
    public final dagger.internal.Provider provider36;
    public final dagger.internal.Provider provider37;
    public final dagger.internal.Provider provider38;
    public final dagger.internal.Provider provider39;
    public final dagger.internal.Provider provider40;
    public final dagger.internal.Provider provider41;
    public final dagger.internal.Provider provider42;
    public final dagger.internal.Provider provider43;
    public final dagger.internal.Provider provider44;
    public final dagger.internal.Provider provider45;
    public final dagger.internal.Provider provider46;
    public final dagger.internal.Provider provider47;
    public final dagger.internal.Provider provider48;
    public final dagger.internal.Provider provider49;
    public final dagger.internal.Provider provider50;
    public final dagger.internal.Provider provider51;
    public final dagger.internal.Provider provider52;
    public final dagger.internal.Provider provider53;
    public final dagger.internal.Provider provider54;
    public final dagger.internal.Provider provider55;
    public final dagger.internal.Provider provider56;
    public final dagger.internal.Provider provider57;
    public final dagger.internal.Provider provider58;
    public final dagger.internal.Provider provider59;
    public final dagger.internal.Provider provider60;
    public final dagger.internal.Provider provider61;
    public final dagger.internal.Provider provider62;
    public final dagger.internal.Provider provider63;
    public final dagger.internal.Provider provider64;
    public final dagger.internal.Provider provider65;
    public final dagger.internal.Provider provider66;
    public final dagger.internal.Provider provider67;
    public final dagger.internal.Provider provider68;
    public final dagger.internal.Provider provider69;
    public final dagger.internal.Provider provider70;
    public final dagger.internal.Provider provider71;
    public final dagger.internal.Provider provider72;
    public final dagger.internal.Provider provider73;
    public final dagger.internal.Provider provider74;
    public final dagger.internal.Provider provider75;
    public final dagger.internal.Provider provider76;
    public final dagger.internal.Provider provider77;
    public final dagger.internal.Provider provider78;
    public final dagger.internal.Provider provider79;
    // SwitchingProvider reads these two bindings by name.
    public final dagger.internal.Provider firebaseAnalyticsWrapper;
    /**
     * Same Provider object as provider42, one of the DoubleCheck-wrapped fields, so reads through
     * either name share one cached instance.
     */
    public final dagger.internal.Provider passingRepositoryProvider;

    /**
     * No provider's get is called here. DoubleCheck.provider only wraps its factory and defers the
     * first real get to a later caller, so fields still unassigned at any step are never read
     * during construction.
     */
    public AppSingletonComponent(dagger.hilt.android.internal.modules.ApplicationContextModule moduleProvider) {
        this.selfRef = this;
        this.moduleProvider = moduleProvider;
        // The second argument is the binding index the provider is created with. Across the
        // constructor the indices 0 to 78 each appear exactly once, so no two fields share an
        // index. Keep new indices unique; the next free one is 79.
        this.provider1 = ObjectUtils.createProvider(this, 0);
        // provider2, provider25 to provider49 and provider75 to provider79 pass a ProviderFactory
        // through dagger.internal.DoubleCheck.provider. All other fields use ObjectUtils.createProvider. Moving a
        // field between the two forms changes which wrapper serves that binding.
        this.provider2 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 1));
        this.provider3 = ObjectUtils.createProvider(this, 2);
        this.provider4 = ObjectUtils.createProvider(this, 3);
        this.provider5 = ObjectUtils.createProvider(this, 4);
        // Indices do not follow field order: provider6 gets 8 while provider8 gets 6, and
        // provider11 takes 5. Look a binding up by its index, not by its field number.
        this.provider6 = ObjectUtils.createProvider(this, 8);
        this.provider7 = ObjectUtils.createProvider(this, 7);
        this.provider8 = ObjectUtils.createProvider(this, 6);
        this.provider9 = ObjectUtils.createProvider(this, 10);
        this.provider10 = ObjectUtils.createProvider(this, 9);
        this.provider11 = ObjectUtils.createProvider(this, 5);
        this.provider12 = ObjectUtils.createProvider(this, 12);
        this.provider13 = ObjectUtils.createProvider(this, 13);
        this.provider14 = ObjectUtils.createProvider(this, 14);
        this.provider15 = ObjectUtils.createProvider(this, 15);
        this.provider16 = ObjectUtils.createProvider(this, 16);
        this.provider17 = ObjectUtils.createProvider(this, 11);
        this.provider18 = ObjectUtils.createProvider(this, 18);
        this.provider19 = ObjectUtils.createProvider(this, 19);
        this.provider20 = ObjectUtils.createProvider(this, 20);
        this.provider21 = ObjectUtils.createProvider(this, 17);
        this.provider22 = ObjectUtils.createProvider(this, 22);
        this.provider23 = ObjectUtils.createProvider(this, 23);
        this.provider24 = ObjectUtils.createProvider(this, 24);
        // DoubleCheck.provider runs the wrapped factory on the first get, stores the result, and
        // returns that same object on every later get, including calls from other threads.
        this.provider25 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 21));
        this.provider26 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 25));
        this.provider27 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 27));
        this.provider28 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 28));
        this.provider29 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 26));
        this.provider30 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 30));
        this.provider31 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 29));
        this.provider32 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 32));
        this.provider33 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 33));
        this.provider34 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 34));
        this.provider35 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 35));
        this.provider36 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 31));
        this.provider37 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 37));
        this.provider38 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 36));
        this.provider39 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 39));
        this.provider40 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 40));
        this.provider41 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 41));
        this.provider42 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 38));
        this.provider43 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 43));
        this.provider44 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 44));
        this.provider45 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 42));
        this.provider46 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 48));
        this.provider47 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 47));
        this.provider48 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 46));
        this.provider49 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 49));
        // Back to createProvider: provider50 carries index 45, the only value from 25 to 49 that
        // the wrapped run above leaves out.
        this.provider50 = ObjectUtils.createProvider(this, 45);
        this.provider51 = ObjectUtils.createProvider(this, 51);
        this.provider52 = ObjectUtils.createProvider(this, 50);
        this.provider53 = ObjectUtils.createProvider(this, 53);
        this.provider54 = ObjectUtils.createProvider(this, 52);
        this.provider55 = ObjectUtils.createProvider(this, 55);
        this.provider56 = ObjectUtils.createProvider(this, 56);
        this.provider57 = ObjectUtils.createProvider(this, 58);
        this.provider58 = ObjectUtils.createProvider(this, 57);
        this.provider59 = ObjectUtils.createProvider(this, 54);
        this.provider60 = ObjectUtils.createProvider(this, 60);
        this.provider61 = ObjectUtils.createProvider(this, 59);
        this.provider62 = ObjectUtils.createProvider(this, 62);
        this.provider63 = ObjectUtils.createProvider(this, 61);
        this.provider64 = ObjectUtils.createProvider(this, 64);
        this.provider65 = ObjectUtils.createProvider(this, 65);
        this.provider66 = ObjectUtils.createProvider(this, 63);
        this.provider67 = ObjectUtils.createProvider(this, 67);
        this.provider68 = ObjectUtils.createProvider(this, 68);
        this.provider69 = ObjectUtils.createProvider(this, 69);
        this.provider70 = ObjectUtils.createProvider(this, 70);
        this.provider71 = ObjectUtils.createProvider(this, 66);
        this.provider72 = ObjectUtils.createProvider(this, 72);
        this.provider73 = ObjectUtils.createProvider(this, 73);
        this.provider74 = ObjectUtils.createProvider(this, 71);
        // Last wrapped run: provider75 to provider79 take indices 74 to 78 in mixed order, so
        // these five bindings are also created once and then cached.
        this.provider75 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 75));
        this.provider76 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 74));
        this.provider77 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 77));
        this.provider78 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 78));
        this.provider79 = dagger.internal.DoubleCheck.provider(new ProviderFactory(this, 76));
        // Placed after provider5 is assigned so the alias copies a non-null reference. Moving
        // these two lines above their sources would store null in a final field that can never be
        // reassigned.
        this.firebaseAnalyticsWrapper = this.provider5;
        // provider42 has no getter of its own, so this field is the named way to reach that
        // binding.
        this.passingRepositoryProvider = this.provider42;
    }

    // No application field is injected, so there is nothing to set.
    @Override
    public final void injectEventApplication(nu.veldezo.eventapp.EventApplication eventApplication) {
    }

    // Empty: nothing disables the fragment getContext() fix.
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable, so callers cannot add a flag to the returned set.
        return java.util.Collections.emptySet();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a fresh ComponentBuilder with code 1 and this component as parent; no
        // builder is cached here.
        return new builder.ComponentBuilder(1, this.selfRef);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Same builder class and same parent as retainedComponentBuilder; the code 3 is the only
        // argument that sets this call apart.
        return new builder.ComponentBuilder(3, this.selfRef);
    }

    // ProviderFactory and SwitchingProvider read the providers by the name of their binding.
    public final dagger.internal.Provider getJsonMapperProvider() { return provider1; }
    /**
     * provider2 is DoubleCheck-wrapped, so get on the returned provider yields the same object
     * every time. injectMainActivity reads the same field directly.
     */
    public final dagger.internal.Provider getConfigBridgeProvider() { return provider2; }
    public final dagger.internal.Provider getBugsnagPluginProvider() { return provider3; }
    public final dagger.internal.Provider getBillingLifecycleProvider() { return provider4; }
    /**
     * Returns provider5, the very object also stored in firebaseAnalyticsWrapper, so the two names
     * are interchangeable.
     */
    public final dagger.internal.Provider getAnalyticsProvider() { return provider5; }
    public final dagger.internal.Provider getHttpClientProvider() { return provider6; }
    public final dagger.internal.Provider getRestClientProvider() { return provider7; }
    public final dagger.internal.Provider getEventApiProvider() { return provider8; }
    public final dagger.internal.Provider getEventDatabaseProvider() { return provider9; }
    /**
     * getArticleDao2Provider returns provider10 while getArticleDaoProvider returns provider69.
     * These are different provider objects and must not be swapped.
     */
    public final dagger.internal.Provider getArticleDao2Provider() { return provider10; }
    /**
     * Getters cover only some fields: provider11, provider17, provider21 and several others have
     * none, as the jump from provider10 to provider12 shows.
     */
    public final dagger.internal.Provider getResultApiProvider() { return provider12; }
    public final dagger.internal.Provider getResultDaoProvider() { return provider13; }
    public final dagger.internal.Provider getCategoryDaoProvider() { return provider14; }
    public final dagger.internal.Provider getTimingDaoProvider() { return provider15; }
    public final dagger.internal.Provider getRaceDaoProvider() { return provider16; }
    public final dagger.internal.Provider getCategoryApiProvider() { return provider18; }
    public final dagger.internal.Provider getSportDaoProvider() { return provider19; }
    public final dagger.internal.Provider getClassDaoProvider() { return provider20; }
    public final dagger.internal.Provider getOverlayApiProvider() { return provider22; }
    public final dagger.internal.Provider getOverlayDaoProvider() { return provider23; }
    public final dagger.internal.Provider getLocationDaoProvider() { return provider24; }
    public final dagger.internal.Provider getParticipantApiProvider() { return provider27; }
    public final dagger.internal.Provider getParticipantDaoProvider() { return provider28; }
    public final dagger.internal.Provider getSplitApiProvider() { return provider30; }
    public final dagger.internal.Provider getPassingApiProvider() { return provider32; }
    public final dagger.internal.Provider getSplitDaoProvider() { return provider33; }
    public final dagger.internal.Provider getCheckpointDaoProvider() { return provider34; }
    public final dagger.internal.Provider getPassingDaoProvider() { return provider35; }
    public final dagger.internal.Provider getNotificationDaoProvider() { return provider37; }
    public final dagger.internal.Provider getWeatherDaoProvider() { return provider39; }
    public final dagger.internal.Provider getSettingsDaoProvider() { return provider40; }
    public final dagger.internal.Provider getWeatherApiProvider() { return provider41; }
    public final dagger.internal.Provider getFeedApiProvider() { return provider43; }
    public final dagger.internal.Provider getFeedDaoProvider() { return provider44; }
    /**
     * Returns provider46, and the next getter returns provider47. Both are DoubleCheck-cached and
     * are distinct objects from the provider6 and provider7 returned by getHttpClientProvider and
     * getRestClientProvider.
     */
    public final dagger.internal.Provider getWeatherHttpClientProvider() { return provider46; }
    public final dagger.internal.Provider getWeatherRestClientProvider() { return provider47; }
    public final dagger.internal.Provider getAppleWeatherApiProvider() { return provider48; }
    public final dagger.internal.Provider getTrackDaoProvider() { return provider49; }
    public final dagger.internal.Provider getTrackApiProvider() { return provider51; }
    public final dagger.internal.Provider getMapDaoProvider() { return provider53; }
    public final dagger.internal.Provider getStatusDaoProvider() { return provider55; }
    public final dagger.internal.Provider getStatusApiProvider() { return provider56; }
    /**
     * provider57 and provider58 were created with indices 58 and 57, crossed relative to their
     * field numbers.
     */
    public final dagger.internal.Provider getGpsRestClientProvider() { return provider57; }
    public final dagger.internal.Provider getGpsApiProvider() { return provider58; }
    public final dagger.internal.Provider getLocationApiProvider() { return provider60; }
    public final dagger.internal.Provider getNotificationApiProvider() { return provider62; }
    public final dagger.internal.Provider getTagDaoProvider() { return provider64; }
    public final dagger.internal.Provider getTagApiProvider() { return provider65; }
    public final dagger.internal.Provider getImageApiProvider() { return provider67; }
    public final dagger.internal.Provider getImageDaoProvider() { return provider68; }
    public final dagger.internal.Provider getArticleDaoProvider() { return provider69; }
    public final dagger.internal.Provider getVideoDaoProvider() { return provider70; }
    public final dagger.internal.Provider getRouteApiProvider() { return provider72; }
    public final dagger.internal.Provider getRouteDaoProvider() { return provider73; }
    /**
     * The last three getters return DoubleCheck-wrapped providers (provider75, provider77,
     * provider78); provider76 and provider79 have no getter.
     */
    public final dagger.internal.Provider getAlertApiProvider() { return provider75; }
    public final dagger.internal.Provider getVideoApiProvider() { return provider77; }
    public final dagger.internal.Provider getAlertDaoProvider() { return provider78; }
}
