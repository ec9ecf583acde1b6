package Qe

import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.C_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Each arity selects one deferred value; parameter must have the type that branch casts to, or a
 * ClassCastException is thrown.
 */
class NewsletterLazyProvider(private val arity: Int, private val parameter: Any) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (arity) {
            // These chained branches resolve a ViewModelStoreOwner by invoking the wrapped
            // provider.
            0 -> (parameter as NewsletterArgumentsProvider).invoke() as ViewModelStoreOwner
            1 -> parameter as NotificationsFragment
            2 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            3 -> {
                val owner = parameter as Sc.d_2
                // Entries for which creation returns null are dropped from the list.
                val entries = (x7.d_2.l(owner.c.i, Sc.s_2.m[0]) as Map<*, *>).values
                val list = ArrayList<Any>()
                for (entry in entries) {
                    val resolver = owner.b.b as Rc.a_2
                    val created = resolver.d.a(owner.c, entry as Lc.b_2)
                    if (created != null) {
                        list.add(created)
                    }
                }
                (android.support.v4.media.session.b_2.x(list) as Collection<jd.n_2>).toTypedArray()
            }
            4 -> parameter as OnboardingCreateProfileFragment
            5 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            6 -> NavHostFragment.findNavController(parameter as SettingsEditProfilePasswordFragment).getBackStackEntry(R.id.editProfile)
            7 -> {
                val factory = parameter as FrameworkSQLiteOpenHelper
                val holder = FrameworkSQLiteOpenHelper.DBRefHolder(null)
                holder.db = null
                val helper: SQLiteOpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(factory.context, factory.name, holder, factory.callback)
                // Write-ahead logging follows the factory's writeAheadLoggingEnabled flag.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            8 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            9 -> {
                (parameter as W0.p_2).F0()
                Unit
            }
            10 -> W5.b_2(0, parameter as W5.c_2)
            11 -> parameter as OnboardingRoleFragment
            12 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            13 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            14 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            15 -> parameter as SettingsFeaturesFragment
            16 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            17 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            18 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            19 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            20 -> parameter as SettingsUnitsFragment
            21 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            // Branches 22 to 27 use the activity's view model store, so the fragments share view
            // models with their host activity.
            22 -> (parameter as ImageActivity).let { ViewModelOwner(it.viewModelStore, it) }
            23 -> (parameter as MaterialImageFragment).let { ViewModelOwner(it.requireActivity().viewModelStore, it.requireActivity()) }
            24 -> (parameter as EvlaZoFragment).let { ViewModelOwner(it.requireActivity().viewModelStore, it.requireActivity()) }
            25 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            26 -> (parameter as MaterialLoginFragment).let { ViewModelOwner(it.requireActivity().viewModelStore, it.requireActivity()) }
            27 -> (parameter as VeldezoLoginFragment).let { ViewModelOwner(it.requireActivity().viewModelStore, it.requireActivity()) }
            28 -> {
                val state = (parameter as a0_2).a()
                val node = state.a
                val count = (node.p() as H0.b_2).a.c
                // Nothing is flagged unless state.n differs from the count read from the node.
                if (state.n != count) {
                    val map = state.f
                    val values = map.c
                    val metadata = map.a
                    // Each long in metadata packs eight one-byte slot states; the values index for
                    // a slot is group * 8 + slot.
                    val lastIndex = metadata.size - 2
                    // Flags every value stored in the occupied slots of the map
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Skips a group only when none of its eight bytes marks an occupied
                            // slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Eight slots for every group before lastIndex, seven for the
                                // group at lastIndex; with group 2 and lastIndex 2 this gives 8 -
                                // 1 = 7.
                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A byte below 128 marks an occupied slot.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as w_2).d = true
                                    }
                                    word = word shr 8
                                }
                                // Only the group at lastIndex scans fewer than eight slots, so
                                // this ends the loop there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // C_2.U is called only when node.s() returns false.
                    if (!node.s()) {
                        C_2.U(node, false, 7)
                    }
                }
                Unit
            }
            else -> {
                // Sets the flag on delegate p and, when delegate q exists, the flag on q as well.
                val layoutDelegate = (parameter as C_2).E
                layoutDelegate.p.y = true
                val extraDelegate = layoutDelegate.q
                if (extraDelegate != null) {
                    extraDelegate.s = true
                }
                Unit
            }
        }
    }
}
