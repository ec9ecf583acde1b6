/*
 * Decides once, when the adapter is built, which profile setup pages to show and in what order,
 * and stores a factory for each page in a fixed list. The pager later asks for a count and for
 * fragments by position. Each fragment is created through its factory with a flag that is true
 * only for the final position. The page choice depends on whether an event is active, on what the
 * profile already holds, on the stored role and on the GPS_TRACKING feature.
 */
package app.profilesetup;

import androidx.fragment.app.Fragment;

import app.event.ActiveEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.global.Feature;
import pager.FragmentPagesAdapter;
import prefs.Preferences;

public final class ProfileSetupPagerAdapter extends FragmentPagesAdapter {
    /**
     * Ordered page factories. Each one takes a Boolean last-page flag and returns a Fragment. The
     * list is fixed after construction.
     */
    public final List<Function1<Object, Object>> pages;

    public ProfileSetupPagerAdapter(Fragment host, Profile profile) {
        // Pages are nested under the host, so they use its child fragment manager and its
        // lifecycle.
        super(host.getChildFragmentManager(), host.getLifecycle());
        List<Function1<Object, Object>> list = new ArrayList<>();
        // Without an active event, the list holds only the image page.
        if (ActiveEvent.hasActiveEvent()) {
            EventSettings eventSettings = null;
            // The image page is added only when the profile is null or has no image URL.
            if ((profile != null ? profile.getImageUrl() : null) == null) {
                list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupImageFragment.Companion, ImageSettings.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 20));
            }
            // The notifications page is always added when an event is active.
            list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupNotificationsFragment.Companion, NotificationsFragmentCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupNotificationsFragment;", 0, 21));
            // The role page appears only while no role is stored in the preferences.
            if (Preferences.INSTANCE.getProfileRole() == null) {
                list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupRoleFragment.Companion, RoleSettings.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupRoleFragment;", 0, 22));
            }
            if (profile != null) {
                eventSettings = profile.getEventSettings();
            }
            String str = eventSettings != null ? eventSettings.getStartNumber() : null;
            // The start number page is added when the profile, its event settings or its start
            // number is missing, or when the start number is an empty string.
            if (str == null || str.length() == 0) {
                list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupStartNumberFragment.Companion, StartNumberSettings.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupStartNumberFragment;", 0, 23));
            }
            // The list itself is passed to the GPS_TRACKING feature, so any page added through it
            // falls between the start number page and the privacy page.
            Feature.GPS_TRACKING.applyIfEnabled(new app.timeline.DispatchingSupplier(17, list));
            // The privacy page is added last whenever an event is active.
            list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupPrivacyFragment.Companion, PrivacySettings.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupPrivacyFragment;", 0, 26));
        } else {
            list.add(new app.coroutines.SwitchAdapter(1, ProfileSetupImageFragment.Companion, ImageSettings.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 27));
        }
        // The list is unmodifiable, so the count the pager read and the positions it asks for
        // cannot drift apart later.
        this.pages = Collections.unmodifiableList(list);
    }

    @Override // pager.FragmentPagesAdapter
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override // pager.FragmentPagesAdapter
    public final Fragment createFragment(int i) {
        List<Function1<Object, Object>> fragmentList = this.pages;
        // For example, with three pages, position 2 gets true and positions 0 and 1 get false. The
        // flag reaches each fragment's newInstance, which takes a single boolean.
        return (Fragment) fragmentList.get(i).invoke(Boolean.valueOf(i == fragmentList.size() - 1));
    }
}
