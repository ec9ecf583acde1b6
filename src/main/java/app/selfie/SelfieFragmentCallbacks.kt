/*
 * Handles two fragment callbacks: window insets become margins on the content container, and a
 * permission result starts the camera when permission is held.
 */
package app.selfie

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieFragmentCallbacks(
    val fragment: SelfieFragment,
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
    {
        // 519: system bars and display cutout
        val margin = insets.getInsets(519)
        val container = fragment.binding.content
        val params = container.layoutParams as ViewGroup.MarginLayoutParams

        params.leftMargin = margin.left
        params.rightMargin = margin.right
        params.topMargin = margin.top
        params.bottomMargin = margin.bottom

        // Reassigning layoutParams requests a new layout so that the new margins take effect.
        container.layoutParams = params

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onActivityResult(result: Any?)
    {
        val map = result as Map<*, *>

        if (!map.isEmpty())
        {
            for (entry in map.entries) { }
        }

        // Permission is checked on the fragment, not read from the result map.
        if (fragment.hasCameraPermission())
        {
            // Start the camera once permission is granted
            fragment.cameraController.bindCamera()
        }
    }
}
