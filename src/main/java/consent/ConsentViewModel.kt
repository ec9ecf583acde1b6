package consent

import androidx.lifecycle.ViewModel

/** The consent screen's view model; it receives nothing and no screen in the tree reads it yet. */
class ConsentViewModel : ViewModel()
