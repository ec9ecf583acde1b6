package viewmodel

/**
 * A [CreationExtras] that starts out with a copy of the entries of other extras.
 */
class MutableExtras public constructor(
    initialExtras: CreationExtras
) : CreationExtras() {

    /** Starts out with the entries of [CreationExtras.Empty]; [mask] is not read. */
    public constructor(mask: Int) : this(CreationExtras.Empty)

    /**
     * The superclass constructor has finished here, so the inherited map exists to receive the
     * entries.
     */
    init {
        map.putAll(initialExtras.map)
    }
}
