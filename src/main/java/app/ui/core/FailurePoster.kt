package app.ui.core

import app.failure.Failure

/**
 * SwitchLambda's kind 1, split off because the rest of that merged class copies library code this
 * build lacks: the body behind AppViewModel.actionHandler, which posts every failure to
 * [viewModel]'s events.
 */
class FailurePoster(private val viewModel: AppViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.events.setValue(failure)
    }
}
