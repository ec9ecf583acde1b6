package item

import android.os.Parcel

/*
 * Made only by app.parcel.ParcelCreator's own kinds (ParcelCreatorAppCases.kt), from parcels that
 * nothing in the tree writes, passes or reads; so each takes the parcel and keeps none of it.
 */

class ItemState(parcel: Parcel)

class ItemHeader(parcel: Parcel)

class ItemBody(parcel: Parcel)

class ItemFooter(parcel: Parcel)

class ItemEntry(parcel: Parcel)

class ItemGroup(parcel: Parcel)

class ItemLink(parcel: Parcel)

class ItemLabel(parcel: Parcel)

class ItemValue(parcel: Parcel)
