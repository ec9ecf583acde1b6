/*
 * Maps view model values by kind: a nullable participant ID becomes a repository lookup, using -1
 * for null, while a Uri is stored in one of two share sources.
 */
package app.selfie

import android.net.Uri

class SelfieValueHandler(
    val viewModel: SelfieViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val id = input as Long?
            viewModel.participantsRepository.getParticipant(id ?: -1L)
        }
        1 -> {
            viewModel.friendsShareUriSource.value = input as Uri
            Unit
        }
        else -> {
            viewModel.shareUriSource.value = input as Uri
            Unit
        }
    }
}
