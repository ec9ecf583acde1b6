/*
 * Updates the image fragment's views from one observed value, chosen by kind. Kind 0 takes the
 * selected Uri and switches between the empty and selected layouts. Any other kind takes the
 * loading flag. Both branches read the other value from the view model.
 */
package evlazo

import android.net.Uri
import androidx.core.view.isVisible
import nu.veldezo.sportid.image.MaterialImageFragment

class ImageUiUpdater(val fragment: MaterialImageFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val imageUri = p1 as Uri?
                with(fragment) {
                    binding.preview.setImageURI(imageUri)
                    binding.emptyContainer.isVisible = imageUri == null
                    binding.placeholder.isVisible = imageUri == null
                    binding.selectedPreview.setImageURI(imageUri)
                    binding.selectedPreview.isVisible = imageUri != null
                    binding.title.setText(if (imageUri == null) type.title else type.selectedTitle)
                    binding.description.setText(if (imageUri == null) type.description else type.selectedDescription)
                    // loading.value == false is false both while loading and while the value is
                    // still null, so the button stays hidden until loading has been set to false.
                    binding.selectAndStartButton.isVisible = imageUri != null && viewModel.loading.value == false
                    binding.selectedActions.isVisible = imageUri != null
                    binding.emptyActions.isVisible = imageUri == null
                }
            }
            else -> {
                val isLoading = p1 as Boolean
                with(fragment) {
                    binding.selectAndStartButton.isVisible = !isLoading && viewModel.selectedImage.value != null
                    binding.selectAndStartLoader.isVisible = isLoading
                }
            }
        }
    }
}
