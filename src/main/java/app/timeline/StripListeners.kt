package app.timeline

/** A tap on a strip row's item (a Participant or your Profile), or on its follow button. */
typealias ParticipantClickListener = (Any?) -> Unit

/** The strip's rows that carry no item: the "no profile" placeholder and the add tile. */
class ParticipantListListener(
    val onPlaceholderClick: () -> Any?,
    val onAddClick: () -> Any?,
)

/** Click of a strip row without an item: kind 0 the "no profile" placeholder, any other the add tile. */
class PlaceholderItemListener(
    private val adapter: HorizontalParticipantAdapter,
    private val kind: Int,
) : () -> Unit {
    fun onClick() = invoke()

    override fun invoke() {
        if (kind == 0) adapter.listener.onPlaceholderClick() else adapter.listener.onAddClick()
    }
}

/**
 * Click of a strip row at an adapter position: kind 0 your profile's row, any other a followed
 * participant's row. Both hand the row's item to the adapter's onClick.
 */
class ProfileItemListener(
    private val adapter: HorizontalParticipantAdapter,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onClick(adapter.currentList[position])
    }
}
