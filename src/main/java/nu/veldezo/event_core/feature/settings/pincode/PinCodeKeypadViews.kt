package nu.veldezo.event_core.feature.settings.pincode

import android.view.View
import app.binding.ScreenSectionBinding
import app.ui.binding.FragmentSettingsPinCodeBinding

/** The keypad of the pin code screen (the keyboard grid's binding, variant 19). */
internal val FragmentSettingsPinCodeBinding.pinCode: ScreenSectionBinding
    get() = keyboard

/** Removes the last digit: the keypad's backspace button. */
internal val ScreenSectionBinding.deleteButton: View
    get() = view4

/** Clears every digit: the keypad's second button. */
internal val ScreenSectionBinding.deleteAllButton: View
    get() = view2

/** The grid holding the digit keys. */
internal val ScreenSectionBinding.keyboard: View
    get() = view
