/*
 * Answers Hilt's view-model lookups for one view-model scope. The constructor stores the singleton
 * component, a LazyProviderHolder and the SavedStateHandle. getHiltViewModelMap builds a fresh map
 * on each call, keyed by view-model class name. Each value is a SwitchingProvider that carries the
 * singleton component, this component and an integer id. HiltViewModelFactory reaches both maps
 * through the ViewModelFactoriesEntryPoint interface this class implements.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * View-model component, built by builder.ComponentBuilder (kind 5) from the singleton component,
 * a LazyProviderHolder and the view model's SavedStateHandle. SwitchingProvider reads
 * savedStateHandle and appSingletonComponent from it.
 */
public final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final SavedStateHandle savedStateHandle;
    public final AppSingletonComponent appSingletonComponent;
    /**
     * Holds the constructor's LazyProviderHolder argument under this name; nothing in this class
     * reads it.
     */
    public final LazyProviderHolder activityRetainedImpl;
    public final ViewModelCImpl selfRef;

    /**
     * Every field is final and set only here, so each map built later hands its providers the same
     * singleton component and this same instance.
     */
    public ViewModelCImpl(AppSingletonComponent appSingletonComponent, LazyProviderHolder lazyProviderHolder, SavedStateHandle savedStateHandle) {
        this.selfRef = this;
        this.appSingletonComponent = appSingletonComponent;
        this.activityRetainedImpl = lazyProviderHolder;
        this.savedStateHandle = savedStateHandle;
    }

    // The same 70 keys, in the same order, as ProviderMapComponent.getViewModelKeys(); the key's
    // position is the SwitchingProvider id that builds its view model.
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The keys are class names held as strings, not Class objects, so building the map loads
        // none of these classes. The expected size only presizes the builder.
        ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(70);
        // Each id is a literal, not computed from the line's position. Moving a line therefore
        // keeps its id, and with it the view model that the key gets.
        builder.put("app.dalberio.DalbeRioViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 0));
        builder.put("app.circuitbreaker.CircuitBreakerViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 1));
        // The strings are not checked against real classes here; a misspelt key is stored and then
        // never matches a lookup.
        builder.put("loading.TemplateService", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 2));
        builder.put("startup.StartupViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 3));
        builder.put("loading.ProfileLoader", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 4));
        builder.put("app.contact.ContactViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 5));
        builder.put("gps.GpsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 6));
        builder.put("emailvalidation.EmailValidationViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 7));
        builder.put("eventdetail.EventDetailViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 8));
        builder.put("app.dispatch.EventFilterViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 9));
        builder.put("app.zallevik.ZalleVikViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 10));
        builder.put("events.list.EventsListViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 11));
        builder.put("app.events.overview.EventsOverviewViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 12));
        builder.put("explore.ExploreViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 13));
        // This has the same simple name as the app.race entry with id 38. The full package keeps
        // the two keys distinct, and build() would throw if the same string were put twice.
        builder.put("event.participants.ui.ParticipantsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 14));
        builder.put("preferences.SettingsStore", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 15));
        builder.put("alerts.AlertsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 16));
        builder.put("purchase.PurchaseViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 17));
        // Example: a request for the class app.tracking.LiveTrackingViewModel matches this string
        // and gets the provider with id 18.
        builder.put("app.tracking.LiveTrackingViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 18));
        builder.put("app.main.EventViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 19));
        builder.put("Qe.NewsletterViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 20));
        builder.put("notifications.NotificationsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 21));
        builder.put("notificationslist.NotificationsListViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 22));
        builder.put("notificationssync.NotificationsSyncViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 23));
        builder.put("profileanalytics.ProfileAnalytics", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 24));
        builder.put("participantdetail.ParticipantDetailViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 25));
        builder.put("qr.CyviRexViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 26));
        builder.put("app.profilesetup.StartNumberViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 27));
        builder.put("app.profilesetup.ProfileSetupImageViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 28));
        builder.put("app.profilesetup.NotificationsSetupViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 29));
        builder.put("app.profilesetup.ProfileSetupViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 30));
        builder.put("app.profilesetup.RoleSelectionViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 31));
        // ProfileSetupViewModel2 and ProfileSetupViewModel are separate keys with separate ids, 32
        // and 30. The same holds for ProfileSetupImageViewModel2 (33) and
        // ProfileSetupImageViewModel (28).
        builder.put("app.profilesetup.ProfileSetupViewModel2", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 32));
        builder.put("app.profilesetup.ProfileSetupImageViewModel2", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 33));
        builder.put("app.profile.startnumber.StartNumberPresenter", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 34));
        builder.put("app.profile.ProfileViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 35));
        builder.put("races.RaceViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 36));
        builder.put("raceselection.RaceSelectionViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 37));
        // This differs from event.participants.ui.ParticipantsViewModel (id 14) only in its
        // package, so it is a key of its own.
        builder.put("app.race.ParticipantsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 38));
        builder.put("racelist.RaceListViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 39));
        builder.put("consent.ConsentViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 40));
        builder.put("replay.LiveTrackingLoader", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 41));
        builder.put("filter.FilterViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 42));
        builder.put("app.ranking.RankingListViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 43));
        builder.put("app.event.ui.RouteMapViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 44));
        builder.put("app.savedevents.SavedEventsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 45));
        builder.put("scanqr.ScanQrViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 46));
        builder.put("search.SearchEventsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 47));
        builder.put("participants.ParticipantsFilterViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 48));
        builder.put("app.ranking.RankingViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 49));
        builder.put("participanttrack.ParticipantDetailArgs", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 50));
        builder.put("app.selfie.SelfieViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 51));
        builder.put("settingshelper.SettingsHelper", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 52));
        builder.put("settingsprofile.SettingsProfileViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 53));
        builder.put("features.FeaturesViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 54));
        builder.put("settings.pincode.PinCodeViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 55));
        builder.put("app.settings.units.UnitSettingsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 56));
        builder.put("settings.SettingsViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 57));
        builder.put("app.participant.ParticipantViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 58));
        builder.put("app.shortcut.ShortcutViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 59));
        // ShortcutViewModel2 gets id 60, next to ShortcutViewModel at 59; each name reaches only
        // its own provider.
        builder.put("app.shortcut.ShortcutViewModel2", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 60));
        builder.put("route.RouteViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 61));
        builder.put("timeline.TimelineViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 62));
        builder.put("app.timetable.TimetableViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 63));
        builder.put("app.tracking.TrackingViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 64));
        builder.put("participantphoto.ParticipantPhotoViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 65));
        builder.put("participantroute.ParticipantRouteViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 66));
        builder.put("weatherdetail.WeatherDetailViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 67));
        builder.put("weather.WeatherViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 68));
        builder.put("selfieaction.SelfieActionViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 69));
        builder.put("sponsor.PartnerViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 70));
        // This is the last entry, with id 71. A new entry goes after it with an id that
        // SwitchingProvider builds the new view model for.
        builder.put("racedetail.TracxTrackerViewModel", new SwitchingProvider<ViewModel>(this.appSingletonComponent, this, 71));
        // build() keeps the entries in insertion order and throws IllegalArgumentException if any
        // key was put twice.
        ImmutableMap<String, javax.inject.Provider<ViewModel>> providers = builder.build();
        // LazyClassKeyMap presents the string-keyed map as the Class-keyed map the interface asks
        // for, matching a Class by its name. Every call returns a new map with new provider
        // objects.
        return LazyClassKeyMap.of(providers);
    }

    // No view model here takes assisted arguments.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty Guava ImmutableMap: every lookup returns null, and any write throws
        // UnsupportedOperationException.
        return ImmutableMap.of();
    }
}
