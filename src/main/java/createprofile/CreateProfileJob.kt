package createprofile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The create-profile coroutine of the onboarding screen, launched in viewModel's scope; when it
 * completes, onCreated runs (it opens the profile). continuation is the compiled form's parameter
 * and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CreateProfileJob(
    viewModel: OnboardingCreateProfileViewModel,
    onCreated: () -> Any?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    onCreated()
}
