package emailvalidation

import app.account.UserRepository
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.sportid.data.model.User

class UserCheckCoroutine(private val viewModel: EmailValidationViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {
    /**
     * userFound is set only when fetchUser returns a user. An exception from fetchUser skips
     * stopLoading.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        val user: User? = UserRepository.fetchUser(email)
        if (user != null) {
            viewModel.userFound.setValue(true)
        }
        viewModel.stopLoading()
    }
}
