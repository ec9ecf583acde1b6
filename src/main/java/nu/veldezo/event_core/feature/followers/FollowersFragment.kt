package nu.veldezo.event_core.feature.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di2.AppSingletonComponent
import app.feature.dispatch.ActionDispatcher
import app.feature.dispatch.ClickDispatcher
import app.coroutines.SwitchAdapter
import app.followers.FollowersAdapter
import app.followers.FollowersViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import repository.ProfileRepository

/**
 * The followers screen of the profile: the profiles that follow the user, page by page; a tapped
 * one is removed after a confirmation, and the back button navigates up.
 */
class FollowersFragment : Fragment() {

    /** The screen's NavController (its back button navigates up). */
    val viewModel = lazyNavController(this)

    // The app's ProfileRepository, from the application's Hilt component (provider21, as the
    // graph's other view models get it).
    val followersViewModel: FollowersViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as GeneratedComponentManagerHolder).generatedComponent() as AppSingletonComponent
                FollowersViewModel(component.provider21.get() as ProfileRepository)
            }
        }
    }

    // A tapped follower is removed after a confirmation (SwitchAdapter 5); the list's end loads the
    // next page (ActionDispatcher 7).
    val adapter = FollowersAdapter(
        SwitchAdapter(1, this, FollowersFragment::class.java, "showRemoveDialog", "showRemoveDialog(Lnu/veldezo/event_core/data/model/Follower;)V", 0, 5)::invoke,
        ActionDispatcher(0, this, FollowersFragment::class.java, "loadMore", "loadMore()V", 0, 7)::invoke,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_followers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<View>(view, R.id.back).setOnClickListener(ClickDispatcher(9, this))
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler).adapter = adapter
        followersViewModel.followers.observe(viewLifecycleOwner) {
            adapter.submit(it, followersViewModel.pagination?.links?.next != null)
        }
    }
}
