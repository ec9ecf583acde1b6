package loading

import androidx.lifecycle.ViewModel
import common.ByteConfig

/** A view model despite its name; no screen in the tree reads a member of it yet. */
class TemplateService(val config: ByteConfig) : ViewModel()
