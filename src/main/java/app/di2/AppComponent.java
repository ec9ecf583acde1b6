/*
 * Fragment-level Hilt component that connects a fragment's injection to its enclosing activity and
 * to the application. It implements the framework's fragment component and entry-point interfaces,
 * plus the app's many fragment, sheet, dialog and page entry points. It keeps the singleton and
 * activity components passed to its constructor. The only logic it owns is answering the
 * view-model factory request, which it hands to the activity component, so fragment view models
 * use the same key set and builder as their activity's.
 */
package app.di2;

/**
 * Because the class is concrete, every abstract method from these interfaces must be implemented
 * here or inherited. Adding an entry point that declares a new abstract method means adding that
 * method to this class.
 */
public final class AppComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent, panels.FragmentEntryPoint, app.dalberio.FragmentEntryPoint,
        app.dalberio.SheetEntryPoint, app.dalberio.DialogEntryPoint, cards.FragmentEntryPoint, app.circuitbreaker.FragmentEntryPoint,
        app.contact.FragmentEntryPoint, ve.FragmentEntryPoint, emailvalidation.FragmentEntryPoint,
        eventdetail.FragmentEntryPoint, app.zallevik.FragmentEntryPoint, Ae.FragmentEntryPoint, Ce.FragmentEntryPoint,
        De.FragmentEntryPoint, He.FragmentEntryPoint, Ie.FragmentEntryPoint, Ke.FragmentEntryPoint,
        Le.FragmentEntryPoint, tabs.FragmentEntryPoint, Qe.FragmentEntryPoint, Re.FragmentEntryPoint,
        Ue.FragmentEntryPoint, Ve.FragmentEntryPoint, We.FragmentEntryPoint, Xe.FragmentEntryPoint,
        menus.FragmentEntryPoint, overlays.FragmentEntryPoint, prompts.FragmentEntryPoint, event.participants.ui.FragmentEntryPoint,
        event.participants.ui.SheetEntryPoint, ff.FragmentEntryPoint, hf.FragmentEntryPoint, popups.FragmentEntryPoint,
        widgets.FragmentEntryPoint, kf.FragmentEntryPoint, app.race.replay.FragmentEntryPoint, nf.FragmentEntryPoint,
        frames.FragmentEntryPoint, rf.FragmentEntryPoint,
        app.profile.FragmentEntryPoint, app.profile.SheetEntryPoint, app.profile.DialogEntryPoint, app.profile.PageEntryPoint, app.cyvirex.FragmentEntryPoint,
        app.profilesetup.FragmentEntryPoint, app.profilesetup.SheetEntryPoint, app.profilesetup.ProfileSetupStep, app.profilesetup.ProfileSetupAction, app.profilesetup.DialogEntryPoint,
        app.profilesetup.ProfileSetupRoute, app.profilesetup.PageEntryPoint, app.profilesetup.FormEntryPoint, app.profilesetup.ProfileSetupListener, app.profile.startnumber.FragmentEntryPoint,
        app.race2.FragmentEntryPoint, Af.FragmentEntryPoint,
        Bf.FragmentEntryPoint, Cf.FragmentEntryPoint, Df.FragmentEntryPoint, Df.SheetEntryPoint,
        Df.DialogEntryPoint, Ef.FragmentEntryPoint, Hf.FragmentEntryPoint, If.FragmentEntryPoint,
        Jf.FragmentEntryPoint, Kf.FragmentEntryPoint, banners.FragmentEntryPoint, Mf.FragmentEntryPoint,
        Nf.FragmentEntryPoint, Of.FragmentEntryPoint, tiles.FragmentEntryPoint,
        rows.FragmentEntryPoint, grids.FragmentEntryPoint, headers.FragmentEntryPoint, footers.FragmentEntryPoint,
        toolbars.FragmentEntryPoint, drawers.FragmentEntryPoint, pagers.FragmentEntryPoint, Xf.FragmentEntryPoint,
        Yf.FragmentEntryPoint, Zf.FragmentEntryPoint, app.participant.FragmentEntryPoint, app.shortcut.FragmentEntryPoint,
        app.shortcut.SheetEntryPoint, eg.FragmentEntryPoint,
        badges.FragmentEntryPoint, app.timeline.FragmentEntryPoint, app.timetable.FragmentEntryPoint, app.tracking.FragmentEntryPoint,
        mg.FragmentEntryPoint, weather.FragmentEntryPoint, og.FragmentEntryPoint {
    // Final and set once in the constructor; nothing in this class reads it.
    public final AppSingletonComponent singletonImpl;
    // Despite its name, this holds the activity component (a ProviderMapComponent), and
    // getHiltInternalFactoryFactory dereferences it.
    public final ProviderMapComponent activityRetainedImpl;

    // Neither argument is checked for null, so a null activity component fails only later, with a
    // NullPointerException when the view-model factory is requested.
    public AppComponent(AppSingletonComponent appSingletonComponent, ProviderMapComponent providerMapComponent) {
        this.singletonImpl = appSingletonComponent;
        this.activityRetainedImpl = providerMapComponent;
    }

    // The activity component's factory: fragments share their activity's view-model keys.
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityRetainedImpl.getHiltInternalFactoryFactory();
    }
}
