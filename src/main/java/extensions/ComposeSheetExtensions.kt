package extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Shows [content] in a bottom sheet dialog over this fragment. */
fun Fragment.showComposeBottomSheet(content: @Composable () -> Unit) {
    val context = requireContext()
    val dialog = BottomSheetDialog(context)
    dialog.setContentView(ComposeView(context).apply { setContent(content) })
    dialog.show()
}
