package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import evlazo.ImageUiUpdater
import Qe.NewsletterLazyProvider
import evlazo.DispatchFunction0
import extensions.viewBinding
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialImageBinding

/**
 * Material-style image step of sign-in: the user picks an image, previews it, resets or skips it,
 * or starts with it. Choices go through the host activity's ImageViewModel.
 */
class MaterialImageFragment : Fragment(R.layout.fragment_material_image) {

    val binding: FragmentMaterialImageBinding by viewBinding(FragmentMaterialImageBinding::bind)

    val viewModel: ImageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DispatchFunction0(0, this, NewsletterLazyProvider(23, this))() as ImageViewModel
    }

    // requireArguments throws when no arguments are set; a missing "type" makes the cast throw.
    val type: ImageViewModel.Type by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable("type") as ImageViewModel.Type
    }

    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(arguments) }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // A cancelled pick gives null and keeps the current choice.
        if (uri != null) viewModel.select(uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)
            binding.selectAndStartButton.backgroundTintList = color
            binding.selectAndStartLoader.indeterminateTintList = color
        }

        binding.emptyContainer.setOnClickListener { pickImage.launch("image/*") }
        binding.selectedPreview.setOnClickListener { pickImage.launch("image/*") }
        binding.reset.setOnClickListener { viewModel.reset() }
        binding.skip.setOnClickListener { viewModel.skip() }
        binding.selectAndStartButton.setOnClickListener { viewModel.selectAndStart() }

        viewModel.selectedImage.observe(viewLifecycleOwner, ImageUiUpdater(this, 0)::invoke)
        viewModel.loading.observe(viewLifecycleOwner, ImageUiUpdater(this, 1)::invoke)
    }

    companion object {
        /** The step for [type], with the caller's extras (e.g. "extra_customization"). */
        fun newInstance(type: ImageViewModel.Type, extras: Bundle?): MaterialImageFragment =
            MaterialImageFragment().apply {
                arguments = Bundle(extras ?: Bundle.EMPTY).apply { putSerializable("type", type) }
            }
    }
}
