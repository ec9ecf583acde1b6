package emailvalidation

import Bd.z_2
import app.account.UserRepository
import nu.veldezo.sportid.data.model.User

class UserCheckCoroutine(private val viewModel: EmailValidationViewModel, private val email: String) : suspend (z_2) -> Unit {
    /**
     * userFound is set only when fetchUser returns a user. An exception from fetchUser skips
     * afterUserCheck.
     */
    override suspend fun invoke(scope: z_2) {
        viewModel.beforeUserCheck()
        val user: User? = UserRepository.fetchUser(email)
        if (user != null) {
            viewModel.userFound.k(true)
        }
        viewModel.afterUserCheck()
    }
}
