/*
 * Returns one of several objects from a single zero-argument callback, with the integer type
 * picking the branch and target and source holding its inputs. Most branches yield a view-model
 * factory: the owner lazily held in source gives its default factory, or the target fragment
 * supplies its own when the owner has none. Other branches build a factory through Navigator from
 * a fragment's activity and an argument key, or a RepositoryStore, a Binding with its Bridge, or a
 * bounds value. Instances keep no mutable state, so the same instance can be invoked repeatedly.
 */
package app.dalberio

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import args.ParticipantDetailArgs
import binding.Binding
import binding.BindingValue
import binding.ComposeContext
import bounds.BoundsCallback
import bridge.Bridge
import datasource.DataSource
import datasource.Repository
import defaults.EmptyValue
import geometry.BoundsMath
import holder.StateHolder
import kotlin.jvm.internal.Lambda
import lazy.Lazy2
import lazy.LazyValue
import nu.veldezo.event_core.feature.article.DalbeRioFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import shared.SharedValue
import store.Holder
import store.RepositoryStore
import units.SizeUtils
import viewmodel.Navigator

/**
 * Shared zero-argument callback whose body is chosen by [type]; most variants supply
 * the view-model factory of the owner held by [source], falling back to the fragment's own.
 */
class FragmentFactoryLambda(
    val type: Int,
    val target: Any?,
    val source: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each branch casts target and source to the types it expects only when invoked. A type paired
     * with the wrong objects therefore fails with an exception at call time, not at construction.
     */
    override operator fun invoke(): Any? = when (type) {
        // This fallback is shared by types 0–3, 5–8, 10, 11, 13, 14, 17, 19, 22, 24, 26, 27 and
        // else. If the lazy owner implements HasDefaultViewModelProviderFactory, its factory is
        // returned. Otherwise the as? cast yields null and the target fragment's own default
        // factory is used instead.
        0 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as DalbeRioFragment).getDefaultViewModelProviderFactory()
        1 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as GeneralArticleFragment).getDefaultViewModelProviderFactory()
        2 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as CompareToTracxFragment).getDefaultViewModelProviderFactory()
        3 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as TracxPlusSubscribeFragment).getDefaultViewModelProviderFactory()
        // Explicit bounds if given, otherwise the attached node's size at the origin
        4 -> (this.target as BoundsCallback?)?.invoke()
            ?: (this.source as LayoutCoordinates).let { node ->
                if (!node.isAttached) {
                    // Only an attached node is measured. If the target is null or its callback
                    // returns null, and the node is also detached, the whole case returns null.
                    null
                } else {
                    // For an attached node, SizeUtils converts its integer size before it is
                    // paired with offset 0L in BoundsMath.createBounds.
                    node
                }
            }?.let { node -> BoundsMath.createBounds(
                0L,
                SizeUtils.toSize(node.size)
            )}
        5 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as AnonymousProfileFragment).getDefaultViewModelProviderFactory()
        6 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as EventProfileFragment).getDefaultViewModelProviderFactory()
        7 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as GlobalProfileFragment).getDefaultViewModelProviderFactory()
        8 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileFragment).getDefaultViewModelProviderFactory()
        // Type 9 builds a new RepositoryStore on every call instead of returning a factory. It
        // places the shared EmptyValue.INSTANCE between the repository from target and the data
        // source from source.
        9 -> RepositoryStore(
            this.target as Repository,
            EmptyValue.INSTANCE,
            this.source as DataSource
        )
        10 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as CircuitBreakerDialogFragment).getDefaultViewModelProviderFactory()
        11 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as CyviRexBottomSheetFragment).getDefaultViewModelProviderFactory()
        // Type 12 reads the current BindingValue from the target holder. It links that value to
        // the SharedValue held by the compose context's owner through a Bridge. Both the Binding
        // and its Bridge receive the same value object, and a fresh pair is built on each call.
        12 -> run {
            val value = (this.target as StateHolder).value as BindingValue
            val composeContext = this.source as ComposeContext
            val bridge = Bridge(
                (composeContext.owner.holder as Holder).value as SharedValue,
                value
            )
            Binding(
                composeContext,
                value,
                bridge
            )
        }
        13 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ContactBottomSheetFragment).getDefaultViewModelProviderFactory()
        14 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as CountryListFragment).getDefaultViewModelProviderFactory()
        // Types 15, 16, 18, 20, 21, 23, 25 and 28 pass the fragment's activity and the key of the
        // lazily held ParticipantDetailArgs. requireActivity throws IllegalStateException if the
        // fragment is not attached to an activity at call time.
        15 -> Navigator
            .createFactory(
                (this.target as ProfileSetupFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        // Types 16 and 17 both serve ProfileSetupGpsFragment, one through Navigator and one
        // through the default-factory fallback. The same split holds for the image (18/19),
        // notifications (21/22), privacy (23/24), role (25/26) and start-number (28/else) screens.
        16 -> Navigator
            .createFactory(
                (this.target as ProfileSetupGpsFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        17 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupGpsFragment).getDefaultViewModelProviderFactory()
        18 -> Navigator
            .createFactory(
                (this.target as ProfileSetupImageFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        19 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupImageFragment).getDefaultViewModelProviderFactory()
        20 -> Navigator
            .createFactory(
                (this.target as ProfileSetupLiveTrackingFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        21 -> Navigator
            .createFactory(
                (this.target as ProfileSetupNotificationsFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        22 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupNotificationsFragment).getDefaultViewModelProviderFactory()
        23 -> Navigator
            .createFactory(
                (this.target as ProfileSetupPrivacyFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        24 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupPrivacyFragment).getDefaultViewModelProviderFactory()
        25 -> Navigator
            .createFactory(
                (this.target as ProfileSetupRoleFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        26 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupRoleFragment).getDefaultViewModelProviderFactory()
        27 -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupShareProfileFragment).getDefaultViewModelProviderFactory()
        // Any type above 28, or a negative one, reaches the else branch below. That branch treats
        // it as the start-number screen's fallback, so target must then be a
        // ProfileSetupStartNumberFragment.
        28 -> Navigator
            .createFactory(
                (this.target as ProfileSetupStartNumberFragment).requireActivity(),
                (this.source as Lazy2<ParticipantDetailArgs>).value.key
            )
        else -> ((this.source as LazyValue<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (this.target as ProfileSetupStartNumberFragment).getDefaultViewModelProviderFactory()
    }
}
