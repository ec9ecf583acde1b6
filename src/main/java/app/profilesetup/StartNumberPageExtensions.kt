package app.profilesetup

import app.timeline.DispatchingSupplier
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

/** Whether the start number page is the setup's last page: its extra_is_last_page argument, false when absent. */
val ProfileSetupStartNumberFragment.isLastPage: Boolean
    get() = DispatchingSupplier(20, this)() as Boolean
