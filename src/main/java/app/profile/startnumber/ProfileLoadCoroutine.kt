/*
 * Runs prepare, fetches the profile, sets UnlinkedState when one exists, then calls updateState.
 */
package app.profile.startnumber



internal suspend fun StartNumberPresenter.loadProfile() {
    prepare()
    val profile = repository.getProfile()
    if (profile != null) {
        state.value = UnlinkedState
    }
    updateState()
}
