package settingshelper

import androidx.lifecycle.ViewModel

/** Built by SwitchingProvider (case 52) without arguments. */
class SettingsHelper : ViewModel()
