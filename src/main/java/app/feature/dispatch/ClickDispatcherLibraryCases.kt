// ClickDispatcher's library cases, kept out of the build (app/pom.xml's LEFT-OUT list): R8 merged
// these click lambdas of libraries into the hub, and they reach those libraries' private members
// (MaterialDatePicker's header toggle, the Facebook DeviceAuthDialog's cancel button). The libraries'
// own copies run them; no caller of the app passes these ids.

import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker

            25 -> (target as MaterialDatePicker<*>).run {
                P.isEnabled = q().d()
                N.toggle()
                // C toggles between 0 and 1. Any value other than 1 becomes 1.
                C = if (C == 1) 0 else 1
                x(N)
                v()
            }
            28 -> (target as DeviceAuthDialog).s()
