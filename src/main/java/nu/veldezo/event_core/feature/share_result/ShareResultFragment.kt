/*
 * Hosts the share result pager and its buttons, all backed by the activity-scoped
 * ParticipantViewModel. onCreate copies the shareKey navigation argument into the view model
 * before any view exists. onViewCreated builds the pager over the activity's fragment manager,
 * wires the buttons to ShareResultClickListener instances and turns view model flags into
 * navigation. The share button follows formState for enabled and shareItems for visibility, and
 * each value from event is passed to startActivity.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.View
import app.selfie.SelfiePageChangeListener
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import extensions.observeNotNull
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentShareResultBinding
import app.participant.ParticipantViewModel
import app.participant.ShareResultClickListener
import nl.meetmijntijd.grandmasmarathon.R
import shareresult.ShareResultFragmentArgs
import shareresult.ShareResultTabsAdapter

@AndroidEntryPoint
class ShareResultFragment : Hilt_ShareResultFragment() {
    val binding by viewBinding(FragmentShareResultBinding::bind)
    val viewModel by activityViewModels<ParticipantViewModel>()
    val navController = lazyNavController(this)
    val args by navArgs<ShareResultFragmentArgs>()

    /**
     * Set in onViewCreated, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the adapter creates any page, so pages that read shareKey from the
        // shared view model see this screen's key.
        viewModel.shareKey.value = args.shareKey
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { container, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            container.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
        viewPager = binding.viewPager

        val activity = requireActivity()
        // Pages are added to the activity's fragment manager and follow the activity's lifecycle,
        // which matches the pages that register result listeners on that same manager.
        val tabsAdapter = ShareResultTabsAdapter(activity.supportFragmentManager, activity.lifecycle)
        viewPager.adapter = tabsAdapter

        viewPager.registerOnPageChangeCallback(SelfiePageChangeListener(1, this))

        binding.closeButton.setOnClickListener(ShareResultClickListener(this, 0))

        binding.selfieButton.setOnClickListener(ShareResultClickListener(this, 2))
        // The selfie button opens the camera for the user's own result, else asks for a profile.
        viewModel.isOwnParticipant.observe(viewLifecycleOwner) {
            // Resetting the flag to false after navigating keeps a redelivered true from
            // navigating again when the view is observed anew. The reset itself re-runs this
            // observer with false, which does nothing.
            if (it) navController.value.navigate(R.id.selfie).also { viewModel.isOwnParticipant.value = false }
        }
        viewModel.participantNotFound.observe(viewLifecycleOwner) {
            // Same pattern as above: navigate once, then clear the flag.
            if (it) navController.value.navigate(R.id.selfieCreateProfileBottomSheetFragment).also { viewModel.participantNotFound.value = false }
        }

        with(binding.shareButton) {
            iconTint = ActiveEvent.getPrimaryColorStateList()
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener(ShareResultClickListener(this@ShareResultFragment, 1))
        }
        with(binding.footer) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BenefactorFooter()
            }
        }

        viewModel.formState.observe(viewLifecycleOwner) {
            // Enabled only while formState holds a non-null value.
            binding.shareButton.isEnabled = it != null
        }

        // Vertical 'Share' button
        viewModel.shareItems.observeNotNull(viewLifecycleOwner) {
            // Hidden when there are no share items.
            binding.shareButton.isVisible = it.isNotEmpty()
        }

        viewModel.event.observeNotNull(viewLifecycleOwner) {
            startActivity(it)
        }
    }
    //endregion

}
