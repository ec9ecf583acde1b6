package selection

import android.os.Parcel

/*
 * Made only by app.parcel.ParcelCreator's own kinds (ParcelCreatorAppCases.kt), from parcels that
 * nothing in the tree writes, passes or reads; so each takes the parcel and keeps none of it.
 */

class SelectionState(parcel: Parcel)

class SelectionResult(parcel: Parcel)
