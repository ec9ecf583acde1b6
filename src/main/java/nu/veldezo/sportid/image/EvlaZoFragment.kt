/*
 * In `onViewCreated` the fragment tints three views with the caller's colour, if one was given. It
 * then wires taps either to the system content picker or to the shared view model. Two LiveData
 * observers keep the screen in step: `selectedImage` drives the avatar, the icons, the texts and
 * the buttons, and `loading` drives the start button and its loader. Both observers decide the
 * start button's visibility, so it shows only when an image is chosen and nothing is loading.
 */
package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import evlazo.EvlaZoBindingFunction
import Qe.NewsletterLazyProvider
import evlazo.DispatchFunction0
import evlazo.ImageArgumentReader
import extensions.viewBinding
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import databinding.SportunityImageBinding

/**
 * Veldezo-style image step of sign-in: the user picks an image, sees it in the avatar circle,
 * resets or skips it, or starts with it. Choices go through the host activity's ImageViewModel.
 */
class EvlaZoFragment : Fragment(R.layout.sportunity_image) {

    /**
     * Read only in `onViewCreated` and in callbacks tied to the view's lifecycle.
     */
    val binding: SportunityImageBinding by viewBinding({ EvlaZoBindingFunction.INSTANCE(it) })

    /**
     * NONE skips synchronisation. Every read here happens in main-thread callbacks.
     */
    val viewModel: ImageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DispatchFunction0(1, this, NewsletterLazyProvider(24, this))() as ImageViewModel
    }

    /**
     * Gives `showImage` the pair of texts to show before and after a choice.
     */
    val type: ImageViewModel.Type by lazy(LazyThreadSafetyMode.NONE) { ImageArgumentReader(this, 0)() as ImageViewModel.Type }

    private val customization: CustomizationExtra by lazy(LazyThreadSafetyMode.NONE) { ImageArgumentReader(this, 1)() as CustomizationExtra }

    /**
     * Registered in a field initialiser, so registration happens before the fragment is created,
     * as the result API requires.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // A cancelled pick gives null and keeps the current choice.
        if (uri != null) viewModel.select(uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no colour, the three views keep the tints from their layout.
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)
            binding.selectAndStartButton.backgroundTintList = color
            binding.selectAndStartLoader.indeterminateTintList = color
            binding.circleBackground.imageTintList = color
        }

        binding.circleOverlay.setOnClickListener { pickImage.launch("image/*") }
        binding.cameraIcon.setOnClickListener { pickImage.launch("image/*") }
        binding.closeImageButton.setOnClickListener { viewModel.reset() }
        binding.reset.setOnClickListener { viewModel.reset() }
        binding.skip.setOnClickListener { viewModel.skip() }
        binding.selectAndStartButton.setOnClickListener { viewModel.selectAndStart() }

        // Observing with `viewLifecycleOwner` ends the observers with the view. LiveData delivers
        // its current value at once, so `showImage(null)` runs before any choice is made.
        viewModel.selectedImage.observe(viewLifecycleOwner) { showImage(it) }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.selectAndStartButton.isVisible = !isLoading && viewModel.selectedImage.value != null
            binding.selectAndStartLoader.isVisible = isLoading
        }
    }

    private fun showImage(imageUri: Uri?) {
        binding.avatar.setImageURI(imageUri)
        binding.cameraIcon.isVisible = imageUri == null
        binding.closeImageButton.isVisible = imageUri != null
        binding.reset.isVisible = imageUri != null
        binding.skip.isVisible = imageUri == null
        binding.title.setText(if (imageUri == null) type.title else type.selectedTitle)
        binding.subtitle.setText(if (imageUri == null) type.description else type.selectedDescription)
        // `loading.value` is a nullable Boolean, so a null value counts as "not false" and hides
        // the button.
        binding.selectAndStartButton.isVisible = imageUri != null && viewModel.loading.value == false
    }

    companion object {
        /** The step for [type], with the caller's extras (e.g. "extra_customization"). */
        fun newInstance(type: ImageViewModel.Type, extras: Bundle?): EvlaZoFragment =
            EvlaZoFragment().apply {
                // The copy leaves the caller's bundle unchanged, a null `extras` gives an empty
                // bundle, and any "type" already in `extras` is overwritten.
                arguments = Bundle(extras ?: Bundle.EMPTY).apply { putSerializable("type", type) }
            }
    }
}
