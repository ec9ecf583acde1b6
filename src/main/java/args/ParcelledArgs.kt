package args

import android.os.Parcel

/*
 * Made only by app.parcel.ParcelCreator's own kinds (ParcelCreatorAppCases.kt), from parcels that
 * nothing in the tree writes, passes or reads; so each takes the parcel and keeps none of it.
 */

class StartArgs(parcel: Parcel)

class TemplateService(parcel: Parcel)

class ListArgs(parcel: Parcel)

class ParticipantDetailArgs(parcel: Parcel)

class ResultArgs(parcel: Parcel)

class DetailArgs(parcel: Parcel)

/** Kind 14: three ints and four strings as parcelled; the last three are never parcelled. */
class ParticipationArgs(
    first: Int,
    second: Int,
    third: Int,
    firstText: String?,
    secondText: String?,
    thirdText: String?,
    fourthText: String?,
    firstExtra: Any?,
    secondExtra: Any?,
    flag: Boolean,
)
