package app.profilesetup;

import android.os.Bundle;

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
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;
import prefs.Preferences;

/**
 * Builds the ordered list of setup pages once, at construction; the list is frozen, so the page
 * count never changes afterwards.
 */
public final class ProfileSetupPagerAdapter extends FragmentPagesAdapter {
    public final List<Function1<Boolean, Fragment>> pages;

    public ProfileSetupPagerAdapter(Fragment host, Profile profile) {
        super(host.getChildFragmentManager(), host.getLifecycle());
        List<Function1<Boolean, Fragment>> list = new ArrayList<>();
        // Without an active event, only the image page is shown.
        if (ActiveEvent.hasActiveEvent()) {
            EventSettings eventSettings = null;
            // The image page is skipped only when a profile exists and already has an imageUrl.
            if ((profile != null ? profile.getImageUrl() : null) == null) {
                list.add(isLastPage -> withLastPage(new ProfileSetupImageFragment(), isLastPage));
            }
            // The notifications page is always added when an event is active.
            list.add(isLastPage -> withLastPage(new ProfileSetupNotificationsFragment(), isLastPage));
            // The role page appears only while no role is stored in the preferences.
            if (Preferences.INSTANCE.getProfileRole() == null) {
                list.add(isLastPage -> withLastPage(new ProfileSetupRoleFragment(), isLastPage));
            }
            if (profile != null) {
                eventSettings = profile.getEventSettings();
            }
            String str = eventSettings != null ? eventSettings.getStartNumber() : null;
            // A null profile, missing event settings, or an empty start number all add the start
            // number page.
            if (str == null || str.length() == 0) {
                list.add(isLastPage -> withLastPage(new ProfileSetupStartNumberFragment(), isLastPage));
            }
            // Any GPS page is added only when GPS_TRACKING is enabled, and always between start
            // number and privacy.
            // Live tracking is added before GPS.
            if (Feature.GPS_TRACKING.isEnabled()) {
                list.add(isLastPage -> withLastPage(new ProfileSetupLiveTrackingFragment(), isLastPage));
                list.add(isLastPage -> withLastPage(new ProfileSetupGpsFragment(), isLastPage));
            }
            // Privacy always comes last when an event is active. For example, with an image, a
            // start number, a stored role and GPS off, the pages are notifications then privacy.
            list.add(isLastPage -> withLastPage(new ProfileSetupPrivacyFragment(), isLastPage));
        } else {
            list.add(isLastPage -> withLastPage(new ProfileSetupImageFragment(), isLastPage));
        }
        this.pages = Collections.unmodifiableList(list);
    }

    @Override // pager.FragmentPagesAdapter
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override // pager.FragmentPagesAdapter
    public final Fragment createFragment(int i) {
        List<Function1<Boolean, Fragment>> fragmentList = this.pages;
        return fragmentList.get(i).invoke(Boolean.valueOf(i == fragmentList.size() - 1));
    }

    /**
     * A page as its newInstance(isLastPage) builds it: the flag goes into the arguments under
     * extra_is_last_page, where the pages read it.
     */
    private static Fragment withLastPage(Fragment page, boolean isLastPage) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("extra_is_last_page", isLastPage);
        page.setArguments(arguments);
        return page;
    }
}
