/*
 * Activity-level component. It keeps the application and activity-retained components, builds
 * fragment and view-model child builders from them, and injects MainActivity. For view models it
 * assembles a fixed set of class names, wraps them as a class-keyed map, and passes that map
 * together with a view-model builder to the framework's factory; AppComponent reuses this factory
 * for fragments. Each factory request rebuilds both the key map and the builder, and nothing is
 * cached between calls.
 */
package app.di2;

import builder.ComponentBuilder;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ProviderMapComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, Pe.ActivityEntryPoint, activities.ActivityEntryPoint {
    public final AppSingletonComponent singletonImpl;
    /**
     * Alias of this, passed to the fragment ComponentBuilder alongside the two parent components.
     */
    public final ProviderMapComponent selfComponent;
    public final LazyProviderHolder activityRetainedImpl;

    /**
     * Stores the parents without null checks. The singleton reference is dereferenced in
     * injectMainActivity, and the view-model methods pass both references on.
     */
    public ProviderMapComponent(AppSingletonComponent appSingletonComponent, LazyProviderHolder lazyProviderHolder) {
        this.selfComponent = this;
        this.singletonImpl = appSingletonComponent;
        this.activityRetainedImpl = lazyProviderHolder;
    }

    // Class-name keys, each mapped to TRUE
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 70 is both the checked size hint and the builder's capacity. It matches the number of put
        // calls below, so adding or removing a key means changing the 70 to keep it in step.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(70);
        // Every key maps to this same TRUE value, so the only thing that differs between entries
        // is which names are present.
        Boolean enabled = Boolean.TRUE;
        // Keys are fully qualified class names held as plain strings. A misspelt or renamed class
        // is not caught at compile time; its entry simply matches no class.
        builder.put("app.dalberio.DalbeRioViewModel", enabled);
        builder.put("app.circuitbreaker.CircuitBreakerViewModel", enabled);
        builder.put("loading.TemplateService", enabled);
        builder.put("startup.StartupViewModel", enabled);
        builder.put("loading.ProfileLoader", enabled);
        builder.put("app.contact.ContactViewModel", enabled);
        builder.put("gps.GpsViewModel", enabled);
        builder.put("emailvalidation.EmailValidationViewModel", enabled);
        builder.put("eventdetail.EventDetailViewModel", enabled);
        builder.put("app.dispatch.EventFilterViewModel", enabled);
        builder.put("app.zallevik.ZalleVikViewModel", enabled);
        builder.put("events.list.EventsListViewModel", enabled);
        builder.put("app.events.overview.EventsOverviewViewModel", enabled);
        builder.put("explore.ExploreViewModel", enabled);
        builder.put("event.participants.ui.ParticipantsViewModel", enabled);
        builder.put("preferences.SettingsStore", enabled);
        builder.put("alerts.AlertsViewModel", enabled);
        builder.put("purchase.PurchaseViewModel", enabled);
        builder.put("app.tracking.LiveTrackingViewModel", enabled);
        builder.put("app.main.EventViewModel", enabled);
        builder.put("Qe.NewsletterViewModel", enabled);
        builder.put("notifications.NotificationsViewModel", enabled);
        builder.put("notificationslist.NotificationsListViewModel", enabled);
        builder.put("notificationssync.NotificationsSyncViewModel", enabled);
        builder.put("profileanalytics.ProfileAnalytics", enabled);
        builder.put("participantdetail.ParticipantDetailViewModel", enabled);
        builder.put("qr.CyviRexViewModel", enabled);
        builder.put("app.profilesetup.StartNumberViewModel", enabled);
        builder.put("app.profilesetup.ProfileSetupImageViewModel", enabled);
        builder.put("app.profilesetup.NotificationsSetupViewModel", enabled);
        builder.put("app.profilesetup.ProfileSetupViewModel", enabled);
        builder.put("app.profilesetup.RoleSelectionViewModel", enabled);
        builder.put("app.profilesetup.ProfileSetupViewModel2", enabled);
        builder.put("app.profilesetup.ProfileSetupImageViewModel2", enabled);
        builder.put("app.profile.startnumber.StartNumberPresenter", enabled);
        builder.put("app.profile.ProfileViewModel", enabled);
        builder.put("races.RaceViewModel", enabled);
        builder.put("raceselection.RaceSelectionViewModel", enabled);
        // Simple names may repeat across packages, as with the two ParticipantsViewModel keys;
        // only the full name must be unique.
        builder.put("app.race.ParticipantsViewModel", enabled);
        builder.put("racelist.RaceListViewModel", enabled);
        builder.put("consent.ConsentViewModel", enabled);
        builder.put("replay.LiveTrackingLoader", enabled);
        builder.put("filter.FilterViewModel", enabled);
        builder.put("app.ranking.RankingListViewModel", enabled);
        builder.put("app.event.ui.RouteMapViewModel", enabled);
        builder.put("app.savedevents.SavedEventsViewModel", enabled);
        builder.put("scanqr.ScanQrViewModel", enabled);
        builder.put("search.SearchEventsViewModel", enabled);
        builder.put("participants.ParticipantsFilterViewModel", enabled);
        builder.put("app.ranking.RankingViewModel", enabled);
        builder.put("participanttrack.ParticipantDetailArgs", enabled);
        builder.put("app.selfie.SelfieViewModel", enabled);
        builder.put("settingshelper.SettingsHelper", enabled);
        builder.put("settingsprofile.SettingsProfileViewModel", enabled);
        builder.put("features.FeaturesViewModel", enabled);
        builder.put("settings.pincode.PinCodeViewModel", enabled);
        builder.put("app.settings.units.UnitSettingsViewModel", enabled);
        builder.put("settings.SettingsViewModel", enabled);
        builder.put("app.participant.ParticipantViewModel", enabled);
        builder.put("app.shortcut.ShortcutViewModel", enabled);
        builder.put("app.shortcut.ShortcutViewModel2", enabled);
        builder.put("route.RouteViewModel", enabled);
        builder.put("timeline.TimelineViewModel", enabled);
        builder.put("app.timetable.TimetableViewModel", enabled);
        builder.put("app.tracking.TrackingViewModel", enabled);
        builder.put("participantphoto.ParticipantPhotoViewModel", enabled);
        builder.put("participantroute.ParticipantRouteViewModel", enabled);
        builder.put("weatherdetail.WeatherDetailViewModel", enabled);
        builder.put("weather.WeatherViewModel", enabled);
        builder.put("selfieaction.SelfieActionViewModel", enabled);
        builder.put("sponsor.PartnerViewModel", enabled);
        builder.put("racedetail.TracxTrackerViewModel", enabled);
        // Guava's build rejects duplicate keys with IllegalArgumentException, so a name entered
        // twice fails here at runtime.
        ImmutableMap<String, Boolean> keys = builder.build();
        // LazyClassKeyMap presents the String-keyed map as a Class-keyed one and matches lookups
        // by class name, so building it does not load the listed classes.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh key map and a fresh ComponentBuilder with code 5 and the same
        // parents that getViewModelComponentBuilder uses. Both paths therefore create view-model
        // components from identical parents.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ComponentBuilder(5, this.singletonImpl, this.activityRetainedImpl));
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ComponentBuilder(5, this.singletonImpl, this.activityRetainedImpl);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Code 2 with three references; unlike the view-model builder, it also receives this
        // activity component.
        return new ComponentBuilder(2, this.singletonImpl, this.activityRetainedImpl, this.selfComponent);
    }

    // Sets MainActivity's injected fields from the singleton bindings.
    @Override
    public final void injectMainActivity(nu.veldezo.event_core.feature.main.MainActivity mainActivity) {
        // provider1 and provider2 are read directly rather than through the getters. provider2 is
        // DoubleCheck-wrapped, so every injected activity gets the same config object from one
        // singleton component. Either cast throws ClassCastException if its binding yields another
        // type.
        mainActivity.moshi = (com.squareup.moshi.Moshi) this.singletonImpl.provider1.get();
        mainActivity.configBridge = (config.ConfigBridge) this.singletonImpl.provider2.get();
    }
}
