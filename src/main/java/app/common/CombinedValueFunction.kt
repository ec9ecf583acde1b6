package app.common

/**
 * Maps a combined LiveData value; [index] selects the case. Only TrackingViewModel's cases are
 * here, written from what its callers pass and read (the first commit's bodies are missing):
 * 27 joins the race's two marker lists (POIs, then visible timing loops) into one list;
 * 28 passes the (intro flag, markers, selected POI) triple on to the map's observer unchanged;
 * 29 reports loading while the race's participants have not arrived.
 */
class CombinedValueFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
        27 -> {
            val (pois, loops) = p1 as Pair<List<*>?, List<*>?>
            pois.orEmpty() + loops.orEmpty()
        }
        28 -> p1 as Triple<*, *, *>
        else -> {
            val (participants, _) = p1 as Pair<*, *>
            participants == null
        }
    }
}
