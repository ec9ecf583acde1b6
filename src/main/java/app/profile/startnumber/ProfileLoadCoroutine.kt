package app.profile.startnumber

import app.api.unwrap

internal suspend fun StartNumberViewModel.loadProfile() {
    prepare()
    val profile = repository.getProfile().unwrap()
    // A loaded profile resets state to Unlinked before updateState runs; a null profile leaves
    // state unchanged.
    if (profile != null) {
        state.value = UnlinkedState
    }
    updateState()
}
