/*
 * Returns a newly built object for one fixed integer id, with 72 cases numbered 0 through 71
 * inside get(). Each case takes shared dependencies from providers on an AppSingletonComponent,
 * either the one passed in or the one reached through the ViewModelCImpl. Small helpers such as
 * AnalyticsTracker, RoleSelectionHandler and LocationWatchdog are constructed inline. The
 * ViewModelCImpl also supplies the savedStateHandle that many results take. The result is cast to
 * T without a check, so the id chosen at construction must match the type the caller expects, and
 * an unknown id fails only when get() runs.
 */
package app.di2;

import com.squareup.moshi.Moshi;

import alerts.AlertsViewModel;
import analytics.FirebaseAnalyticsWrapper;
import android.app.Application;
import chat.ChatViewHolderFactory;
import app.circuitbreaker.CircuitBreakerViewModel;
import common.ByteConfig;
import config.ConfigBridge;
import consent.ConsentViewModel;
import app.contact.ContactViewModel;
import dagger.internal.Provider;
import app.dispatch.EventFilterViewModel;
import emailvalidation.EmailValidationViewModel;
import eventdetail.EventDetailViewModel;
import events.list.AnalyticsTracker;
import events.list.EventsListViewModel;
import app.zallevik.ZalleVikViewModel;
import app.events.overview.EventsOverviewViewModel;
import explore.ExploreViewModel;
import app.dalberio.DalbeRioViewModel;
import featuredispatch.FeatureDispatchViewModel;
import features.FeaturesViewModel;
import filter.FilterViewModel;
import gps.GpsViewModel;
import search.SearchEventsViewModel;
import app.tracking.LiveTrackingViewModel;
import app.tracking.TrackingViewModel;
import loading.ProfileLoader;
import loading.TemplateService;
import location.LocationWatchdog;
import app.main.EventViewModel;
import Qe.NewsletterViewModel;
import notifications.NotificationsViewModel;
import notificationslist.NotificationsListViewModel;
import notificationssync.NotificationsSyncViewModel;
import app.participant.ParticipantViewModel;
import participantdetail.ParticipantDetailViewModel;
import participantphoto.ParticipantPhotoViewModel;
import participantroute.ParticipantRouteViewModel;
import participants.ParticipantsFilterViewModel;
import event.participants.ui.ParticipantsViewModel;
import participanttrack.ParticipantDetailArgs;
import settings.pincode.PinCodeViewModel;
import preferences.SettingsStore;
import app.profile.ProfileViewModel;
import profileanalytics.ProfileAnalytics;
import qr.CyviRexViewModel;
import app.profilesetup.NotificationsSetupViewModel;
import app.profilesetup.ProfileSetupImageViewModel;
import app.profilesetup.ProfileSetupImageViewModel2;
import app.profilesetup.ProfileSetupViewModel;
import app.profilesetup.ProfileSetupViewModel2;
import app.profilesetup.RoleSelectionViewModel;
import app.profilesetup.StartNumberViewModel;
import purchase.PurchaseViewModel;
import app.race.RoleSelectionHandler;
import races.RaceViewModel;
import raceselection.RaceSelectionViewModel;
import racelist.RaceListViewModel;
import app.ranking.RankingListViewModel;
import app.ranking.RankingViewModel;
import replay.LiveTrackingLoader;
import repository.AlertRepository;
import repository.ArticleRepository;
import repository.ClassRepository;
import repository.ContactRepository;
import repository.EventFilterRepository;
import repository.EventRepository;
import repository.FeedRepository;
import repository.GpsRepository;
import repository.ImageRepository;
import repository.LivePassingRepository;
import repository.LocationRepository;
import repository.NotificationRepository;
import repository.ParticipantRepository;
import repository.PassingRepository;
import repository.ProfileRepository;
import repository.PurchaseStore;
import repository.RaceRepository;
import repository.RouteRepository;
import repository.TagRepository;
import repository.TrackRepository;
import repository.VideoRepository;
import repository.WeatherRepository;
import route.RouteViewModel;
import app.event.ui.RouteMapViewModel;
import app.savedevents.SavedEventsViewModel;
import app.selfie.SelfieViewModel;
import settings.SettingsViewModel;
import settingshelper.SettingsHelper;
import settingsprofile.SettingsProfileViewModel;
import app.shortcut.ShortcutViewModel;
import app.shortcut.ShortcutViewModel2;
import sources.EventLinker;
import sources.LivePassingSource;
import sources.ParticipantTrackingSettings;
import app.profile.startnumber.StartNumberPresenter;
import startup.StartupViewModel;
import timeline.TimelineViewModel;
import app.timetable.TimetableViewModel;
import app.settings.units.UnitSettingsViewModel;
import weather.WeatherViewModel;
import weatherdetail.WeatherDetailViewModel;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

/**
 * Dagger Provider that builds one of 70 objects, chosen by the int it was created with. One class
 * serves every binding, and the id alone decides what get() returns.
 */
public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Source of the numbered provider fields (provider1, provider17 and so on),
     * passingRepositoryProvider and moduleProvider that feed most constructor arguments. It is
     * final and public, so it is set once here and read on every get().
     */
    public final AppSingletonComponent component;
    /**
     * Despite its name, this holds the ViewModelCImpl. It supplies savedStateHandle, and through
     * its own appSingletonComponent field it supplies firebaseAnalyticsWrapper and, in cases 18
     * and 19, the repositories for inline helpers. This can be a different path from the component
     * field above.
     */
    public final ViewModelCImpl singletonComponent;
    /**
     * Picks the case in get(). Nothing checks its range here, so any int is accepted at
     * construction.
     */
    public final int switchId;

    /**
     * Stores the three arguments without null checks or validation. A null component or an
     * out-of-range id shows up only when get() first dereferences or switches on it.
     */
    public SwitchingProvider(AppSingletonComponent appSingletonComponent, ViewModelCImpl viewModelCImpl, int i) {
        this.component = appSingletonComponent;
        this.singletonComponent = viewModelCImpl;
        this.switchId = i;
    }

    /**
     * Nothing is cached. Each call runs its case again, so the top-level object and every inline
     * helper are new instances each time, while values from providerN.get() are whatever those
     * providers hand out. Because of erasure the (T) casts are unchecked, so a mismatch between id
     * and expected type surfaces as a ClassCastException where the caller uses the result, not
     * here.
     */
    @Override
    public final T get() {
        // The fields are final, so these locals hold the same values as the fields. They only
        // shorten the case expressions below.
        ViewModelCImpl viewModelCImpl = this.singletonComponent;
        AppSingletonComponent appSingletonComponent = this.component;
        int i = this.switchId;
        switch (i) {
            case 0:
                // The FirebaseAnalyticsWrapper comes from viewModelCImpl.appSingletonComponent,
                // not from the local appSingletonComponent. This holds for every tracker and
                // handler built in this method. The thirteen cases that build an AnalyticsTracker
                // each pass a different int, covering 0 through 12.
                return (T) new DalbeRioViewModel(viewModelCImpl.savedStateHandle, (ArticleRepository) appSingletonComponent.provider11.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 9));
            case 1:
                // RoleSelectionHandler ints are not all distinct. Cases 31 and 53 both pass 4, and
                // cases 18, 44 and 64 all pass 14, so those handlers are built from identical
                // arguments.
                return (T) new CircuitBreakerViewModel(new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 15));
            case 2:
                // Built only from literals, so this case reads nothing from either component. Case
                // 41 builds a ByteConfig with the same two arguments.
                return (T) new TemplateService(new ByteConfig(12, (byte) 0));
            case 3: {
                // The same three-step pattern is used in cases 3, 19, 58 and 68. The context goes
                // through Contexts.getApplication, the result goes through Preconditions.checkNotNullFromProvides, and only then does construction
                // begin. The result is typed as Application, unlike cases 44, 63 and 64, which
                // pass moduleProvider.context unconverted.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider));
                // Dagger's checkNotNullFromProvides throws a NullPointerException if
                // getApplication returned null, so construction below never starts with a null
                // Application.
                Preconditions.checkNotNullFromProvides(application);
                // Every case that reads provider17 casts it to PurchaseStore. If that provider
                // ever yields another type, each such case fails with a ClassCastException at this
                // get().
                return (T) new StartupViewModel(viewModelCImpl.savedStateHandle, application, (PurchaseStore) appSingletonComponent.provider17.get());
            }
            case 4:
                // Arguments are positional. The order here is savedStateHandle, provider21 as
                // ProfileRepository, provider17, provider25 as RaceRepository, provider26 as
                // ClassRepository, and swapping two of the same type would compile only if the
                // constructor allowed it.
                return (T) new ProfileLoader(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), (ClassRepository) appSingletonComponent.provider26.get());
            case 5:
                return (T) new ContactViewModel((ContactRepository) appSingletonComponent.provider29.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 12));
            case 6:
                return (T) new GpsViewModel((GpsRepository) appSingletonComponent.provider31.get());
            case 7:
                // Takes no arguments. Cases 7, 29, 40, 52, 54 and 56 are the ones that pass
                // nothing and touch neither component.
                return (T) new EmailValidationViewModel();
            case 8:
                // The handler is built last and receives 17, the highest RoleSelectionHandler int
                // used in this method besides 18 in case 36.
                return (T) new EventDetailViewModel((EventRepository) appSingletonComponent.provider36.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 17));
            case 9:
                return (T) new EventFilterViewModel((EventFilterRepository) appSingletonComponent.provider38.get());
            case 10:
                // Shares provider36 and provider38 with cases 9 and 11. All three read the same
                // provider fields, so they see whatever instance each provider returns.
                return (T) new ZalleVikViewModel(viewModelCImpl.savedStateHandle, (EventRepository) appSingletonComponent.provider36.get(), (EventFilterRepository) appSingletonComponent.provider38.get());
            case 11:
                return (T) new EventsListViewModel((EventRepository) appSingletonComponent.provider36.get(), (EventFilterRepository) appSingletonComponent.provider38.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 0));
            case 12:
                return (T) new EventsOverviewViewModel((EventRepository) appSingletonComponent.provider36.get(), (ProfileRepository) appSingletonComponent.provider21.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 1));
            case 13:
                // Takes eight arguments, among them passingRepositoryProvider, the only repository
                // provider here without a number. Cases 13, 59 and 60 are the only readers of that
                // provider.
                return (T) new ExploreViewModel((EventRepository) appSingletonComponent.provider36.get(), (ContactRepository) appSingletonComponent.provider29.get(), (RaceRepository) appSingletonComponent.provider25.get(), (PassingRepository) appSingletonComponent.passingRepositoryProvider.get(), (FeedRepository) appSingletonComponent.provider45.get(), (ProfileRepository) appSingletonComponent.provider21.get(), (WeatherRepository) appSingletonComponent.provider50.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 2));
            case 14:
                return (T) new ParticipantsViewModel((RaceRepository) appSingletonComponent.provider25.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (ProfileRepository) appSingletonComponent.provider21.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 10));
            case 15:
                return (T) new SettingsStore((PurchaseStore) appSingletonComponent.provider17.get());
            case 16:
                return (T) new AlertsViewModel((AlertRepository) appSingletonComponent.provider52.get());
            case 17:
                return (T) new PurchaseViewModel((PurchaseStore) appSingletonComponent.provider17.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 3));
            case 18:
                // This case and case 19 reach helper dependencies through
                // this.singletonComponent.appSingletonComponent, while top-level arguments use the
                // local appSingletonComponent. The three LivePassingSource objects differ only in
                // their last int, passed in the order 1, 2, 0. The two ParticipantTrackingSettings
                // differ the same way, in the order 1, 0. Reordering them changes which
                // constructor parameter gets which instance, and all five plus the handler are
                // rebuilt on every call.
                return (T) new LiveTrackingViewModel((PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), (ParticipantRepository) appSingletonComponent.provider54.get(), new LivePassingSource((LivePassingRepository) this.singletonComponent.appSingletonComponent.provider59.get(), (ParticipantRepository) this.singletonComponent.appSingletonComponent.provider54.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), (ProfileRepository) this.singletonComponent.appSingletonComponent.provider21.get(), 1), new LivePassingSource((LivePassingRepository) this.singletonComponent.appSingletonComponent.provider59.get(), (ParticipantRepository) this.singletonComponent.appSingletonComponent.provider54.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), (ProfileRepository) this.singletonComponent.appSingletonComponent.provider21.get(), 2), new LivePassingSource((LivePassingRepository) this.singletonComponent.appSingletonComponent.provider59.get(), (ParticipantRepository) this.singletonComponent.appSingletonComponent.provider54.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), (ProfileRepository) this.singletonComponent.appSingletonComponent.provider21.get(), 0), new ParticipantTrackingSettings((ParticipantRepository) this.singletonComponent.appSingletonComponent.provider54.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), 1), new ParticipantTrackingSettings((ParticipantRepository) this.singletonComponent.appSingletonComponent.provider54.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), 0), new RoleSelectionHandler((FirebaseAnalyticsWrapper) this.singletonComponent.appSingletonComponent.firebaseAnalyticsWrapper.get(), 14));
            case 19: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider));
                Preconditions.checkNotNullFromProvides(application);
                // This is the largest graph here. It has a ChatViewHolderFactory with eight
                // repositories and an EventLinker, and both are rebuilt on every call. The Moshi
                // argument is the same provider1 lookup used in cases 26 and 46.
                return (T) new EventViewModel(application, viewModelCImpl.savedStateHandle, (LocationRepository) appSingletonComponent.provider61.get(), (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (EventRepository) appSingletonComponent.provider36.get(), (FeedRepository) appSingletonComponent.provider45.get(), (NotificationRepository) appSingletonComponent.provider63.get(), (ParticipantRepository) appSingletonComponent.provider54.get(), new ChatViewHolderFactory((ProfileRepository) this.singletonComponent.appSingletonComponent.provider21.get(), (TagRepository) this.singletonComponent.appSingletonComponent.provider66.get(), (RaceRepository) this.singletonComponent.appSingletonComponent.provider25.get(), (PurchaseStore) this.singletonComponent.appSingletonComponent.provider17.get(), (ImageRepository) this.singletonComponent.appSingletonComponent.provider71.get(), (FeedRepository) this.singletonComponent.appSingletonComponent.provider45.get(), (ContactRepository) this.singletonComponent.appSingletonComponent.provider29.get(), (RouteRepository) this.singletonComponent.appSingletonComponent.provider74.get()), new EventLinker((EventRepository) this.singletonComponent.appSingletonComponent.provider36.get(), (ConfigBridge) this.singletonComponent.appSingletonComponent.provider2.get()), (Moshi) appSingletonComponent.provider1.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) this.singletonComponent.appSingletonComponent.firebaseAnalyticsWrapper.get(), 5));
            }
            case 20:
                // Takes savedStateHandle from the same ViewModelCImpl field as every other case
                // that needs one. Objects built for one ViewModelCImpl therefore read the same
                // handle.
                return (T) new NewsletterViewModel(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 6));
            case 21:
                return (T) new NotificationsViewModel((FeedRepository) appSingletonComponent.provider45.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 7));
            case 22:
                // provider63 is cast to NotificationRepository in each case that reads it: 19, 22,
                // 23, 33, 57 and 62.
                return (T) new NotificationsListViewModel(viewModelCImpl.savedStateHandle, (NotificationRepository) appSingletonComponent.provider63.get());
            case 23:
                return (T) new NotificationsSyncViewModel((NotificationRepository) appSingletonComponent.provider63.get());
            case 24:
                // The AnalyticsTracker is the only constructor argument. The result depends on
                // nothing but the wrapper from viewModelCImpl.appSingletonComponent.
                return (T) new ProfileAnalytics(new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 5));
            case 25:
                // A new LocationWatchdog is created per call with no arguments. Case 64 does the
                // same, so the two objects never share a watchdog.
                return (T) new ParticipantDetailViewModel(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 8), (LivePassingRepository) appSingletonComponent.provider59.get(), (RaceRepository) appSingletonComponent.provider25.get(), new LocationWatchdog());
            case 26:
                // The Moshi instance comes from the component's provider1 and is paired with a
                // tracker built here with 11.
                return (T) new CyviRexViewModel((Moshi) appSingletonComponent.provider1.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 11));
            case 27:
                // Needs only the ViewModelCImpl. It reads no provider from either component.
                return (T) new StartNumberViewModel(viewModelCImpl.savedStateHandle);
            case 28:
                return (T) new ProfileSetupImageViewModel(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get());
            case 29:
                return (T) new NotificationsSetupViewModel();
            case 30:
                // Cases 28, 30 and 32 take the same two arguments, savedStateHandle and
                // provider21, but build different classes. Swapping their ids would still compile
                // and would hand callers the wrong type only at the unchecked cast.
                return (T) new ProfileSetupViewModel(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get());
            case 31:
                return (T) new RoleSelectionViewModel(new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 4));
            case 32:
                return (T) new ProfileSetupViewModel2(viewModelCImpl.savedStateHandle, (ProfileRepository) appSingletonComponent.provider21.get());
            case 33:
                // Unlike the other profile-setup cases, this one takes no savedStateHandle and
                // adds provider63 as NotificationRepository.
                return (T) new ProfileSetupImageViewModel2((ProfileRepository) appSingletonComponent.provider21.get(), (NotificationRepository) appSingletonComponent.provider63.get());
            case 34:
                return (T) new StartNumberPresenter((ProfileRepository) appSingletonComponent.provider21.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 16));
            case 35:
                return (T) new ProfileViewModel((ProfileRepository) appSingletonComponent.provider21.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 10), (FeedRepository) appSingletonComponent.provider45.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (LivePassingRepository) appSingletonComponent.provider59.get());
            case 36:
                return (T) new RaceViewModel((RaceRepository) appSingletonComponent.provider25.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 18));
            case 37:
                return (T) new RaceSelectionViewModel(viewModelCImpl.savedStateHandle, (RaceRepository) appSingletonComponent.provider25.get());
            case 38:
                // Fully qualified because the import of ParticipantsViewModel refers to the
                // event.participants.ui class used in case 14. Java allows only one single-type
                // import per simple name.
                return (T) new app.race.ParticipantsViewModel((PurchaseStore) appSingletonComponent.provider17.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 0));
            case 39:
                return (T) new RaceListViewModel(viewModelCImpl.savedStateHandle, (RaceRepository) appSingletonComponent.provider25.get());
            case 40:
                return (T) new ConsentViewModel();
            case 41:
                // The LoaderKind and ByteConfig arguments are fresh values built here rather than taken
                // from the component, so no other consumer sees the same instances.
                return (T) new LiveTrackingLoader(viewModelCImpl.savedStateHandle, (PurchaseStore) appSingletonComponent.provider17.get(), (LivePassingRepository) appSingletonComponent.provider59.get(), (RaceRepository) appSingletonComponent.provider25.get(), new replay.LoaderKind(2), new ByteConfig(12, (byte) 0));
            case 42:
                // provider71 is cast to ImageRepository here and in cases 19, 43 and 49.
                return (T) new FilterViewModel((ImageRepository) appSingletonComponent.provider71.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 2));
            case 43:
                return (T) new RankingListViewModel((RaceRepository) appSingletonComponent.provider25.get(), (ImageRepository) appSingletonComponent.provider71.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 1));
            case 44:
                // This receives moduleProvider.context as is, not the Application from Contexts.getApplication. Code
                // that needs an Application must follow the case 3 pattern instead.
                return (T) new RouteMapViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider), (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), (WeatherRepository) appSingletonComponent.provider50.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 14));
            case 45:
                // The smallest of the event cases. It reads only provider36 and adds no tracker or
                // handler.
                return (T) new SavedEventsViewModel((EventRepository) appSingletonComponent.provider36.get());
            case 46:
                // This is one of three cases (26, 46 and 19) that read provider1 and cast the
                // result to Moshi. A change to what provider1 yields affects all three.
                return (T) new scanqr.ScanQrViewModel((PurchaseStore) appSingletonComponent.provider17.get(), (Moshi) appSingletonComponent.provider1.get());
            case 47:
                return (T) new SearchEventsViewModel((EventRepository) appSingletonComponent.provider36.get());
            case 48:
                return (T) new ParticipantsFilterViewModel((PurchaseStore) appSingletonComponent.provider17.get());
            case 49:
                return (T) new RankingViewModel((ImageRepository) appSingletonComponent.provider71.get(), (RaceRepository) appSingletonComponent.provider25.get());
            case 50:
                // provider76 is cast to TrackRepository. Cases 50, 51 and 69 are the only readers.
                return (T) new ParticipantDetailArgs((TrackRepository) appSingletonComponent.provider76.get());
            case 51:
                return (T) new SelfieViewModel((TrackRepository) appSingletonComponent.provider76.get(), (PurchaseStore) appSingletonComponent.provider17.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 3));
            case 52:
                // Built with no arguments, so each call returns an independent instance with no
                // link to either component.
                return (T) new SettingsHelper();
            case 53:
                return (T) new SettingsProfileViewModel((ProfileRepository) appSingletonComponent.provider21.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 4));
            case 54:
                return (T) new FeaturesViewModel();
            case 55:
                // Depends only on provider21, the most widely read provider in this method.
                return (T) new PinCodeViewModel((ProfileRepository) appSingletonComponent.provider21.get());
            case 56:
                return (T) new UnitSettingsViewModel();
            case 57:
                return (T) new SettingsViewModel((ProfileRepository) appSingletonComponent.provider21.get(), (NotificationRepository) appSingletonComponent.provider63.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 4));
            case 58: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider));
                Preconditions.checkNotNullFromProvides(application);
                // Uses the same Application steps as case 3 but takes no savedStateHandle. The
                // Application is its first argument rather than its second.
                return (T) new ParticipantViewModel(application, (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), (EventRepository) appSingletonComponent.provider36.get(), (TagRepository) appSingletonComponent.provider66.get());
            }
            case 59:
                return (T) new ShortcutViewModel((PassingRepository) appSingletonComponent.passingRepositoryProvider.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 6));
            case 60:
                // Differs from case 59 by taking savedStateHandle and a RoleSelectionHandler with
                // 9 instead of an AnalyticsTracker. Both share passingRepositoryProvider.
                return (T) new ShortcutViewModel2(viewModelCImpl.savedStateHandle, (PassingRepository) appSingletonComponent.passingRepositoryProvider.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 9));
            case 61:
                return (T) new RouteViewModel((RouteRepository) appSingletonComponent.provider74.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 7));
            case 62:
                // Reads provider2 as ConfigBridge, as case 19 does for its EventLinker. It passes
                // seven component dependencies plus an inline handler.
                return (T) new TimelineViewModel(viewModelCImpl.savedStateHandle, (ConfigBridge) appSingletonComponent.provider2.get(), (EventRepository) appSingletonComponent.provider36.get(), (TagRepository) appSingletonComponent.provider66.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (FeedRepository) appSingletonComponent.provider45.get(), (ProfileRepository) appSingletonComponent.provider21.get(), (NotificationRepository) appSingletonComponent.provider63.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 11));
            case 63:
                // Receives the plain Context from provideContext without the Application
                // conversion, as cases 44 and 64 do.
                return (T) new TimetableViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider), (RaceRepository) appSingletonComponent.provider25.get(), (VideoRepository) appSingletonComponent.provider79.get(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 12));
            case 64:
                // Combines the plain Context, five component providers, a new LocationWatchdog and
                // a handler built with 14.
                return (T) new TrackingViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider), (ProfileRepository) appSingletonComponent.provider21.get(), (PurchaseStore) appSingletonComponent.provider17.get(), (RaceRepository) appSingletonComponent.provider25.get(), (LivePassingRepository) appSingletonComponent.provider59.get(), (WeatherRepository) appSingletonComponent.provider50.get(), new LocationWatchdog(), new RoleSelectionHandler((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 14));
            case 65:
                return (T) new ParticipantPhotoViewModel((ClassRepository) appSingletonComponent.provider26.get());
            case 66:
                return (T) new ParticipantRouteViewModel((ClassRepository) appSingletonComponent.provider26.get());
            case 67:
                return (T) new WeatherDetailViewModel(viewModelCImpl.savedStateHandle, (WeatherRepository) appSingletonComponent.provider50.get());
            case 68: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.moduleProvider));
                Preconditions.checkNotNullFromProvides(application);
                // Like cases 3, 19 and 58, it converts the context to an Application and
                // null-checks it before construction. Here the Application sits between
                // savedStateHandle and the WeatherRepository.
                return (T) new WeatherViewModel(viewModelCImpl.savedStateHandle, application, (WeatherRepository) appSingletonComponent.provider50.get());
            }
            case 69:
                // The class is named with its package instead of an import, as in cases 70 and 71.
                return (T) new selfieaction.SelfieActionViewModel(viewModelCImpl.savedStateHandle, (TrackRepository) appSingletonComponent.provider76.get());
            case 70:
                return (T) new sponsor.PartnerViewModel((FeedRepository) appSingletonComponent.provider45.get(), new AnalyticsTracker((FirebaseAnalyticsWrapper) viewModelCImpl.appSingletonComponent.firebaseAnalyticsWrapper.get(), 8));
            case 71:
                // The highest id with a case. Any larger id, and any negative id, goes to default.
                return (T) new racedetail.TracxTrackerViewModel(viewModelCImpl.savedStateHandle, (RaceRepository) appSingletonComponent.provider25.get());
            default:
                // AssertionError carries the bad id as its message, for example "71" for one past
                // the last case. It is raised at get(), not at construction, so the failing call
                // site is where the object is first requested.
                throw new AssertionError(i);
        }
    }
}
