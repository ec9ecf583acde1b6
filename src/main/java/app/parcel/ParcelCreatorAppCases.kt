/*
 * Serves one Parcelable.Creator for many app types, chosen by the number given at construction.
 * createFromParcel rebuilds a value from a parcel, and newArray makes an array for the same
 * number, so both when blocks must map each number to the same class. Any number with no branch,
 * such as 5 to 9, 19 or a negative one, falls to ItemValue in both.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import args.DetailArgs
import args.ListArgs
import args.ParticipantDetailArgs
import args.ParticipationArgs
import args.ResultArgs
import args.StartArgs
import args.TemplateService
import content.ContentState
import item.ItemBody
import item.ItemEntry
import item.ItemFooter
import item.ItemGroup
import item.ItemHeader
import item.ItemLabel
import item.ItemLink
import item.ItemState
import item.ItemValue
import nu.veldezo.shared.data.model.Images
import screen.ScreenResult
import screen.ScreenState
import selection.SelectionResult
import selection.SelectionState
import state.EntryState

/**
 * Redirects [Parcelable.createFromParcel] by [type].
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    /**
     * Most kinds pass the whole parcel to the type's own constructor, which reads its own fields.
     * Kinds 0, 14 and 20 are read here, so their read order must match the order in which the
     * values were written.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // The name is read before the colour, though ChatHandler takes the colour first. A
                // null name throws at the !!.
                val name = parcel.readString()!!
                val color = parcel.readInt()

                ChatHandler(color, name)
            }

            1 -> EntryState(parcel)
            2 -> ContentState(parcel)
            3 -> ScreenState(parcel)
            4 -> ScreenResult(parcel)
            10 -> StartArgs(parcel)
            11 -> TemplateService(parcel)
            12 -> ListArgs(parcel)
            13 -> ParticipantDetailArgs(parcel)
            14 -> {
                // Reads three ints and then four nullable strings, in that order. The last three
                // arguments are fixed to null, null and false and are not read from the parcel.
                ParticipationArgs(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    null,
                    null,
                    false
                )
            }

            15 -> ResultArgs(parcel)
            16 -> DetailArgs(parcel)
            17 -> SelectionState(parcel)
            18 -> SelectionResult(parcel)
            // Two nullable strings, taken in the order they were written.
            20 -> Images(parcel.readString(), parcel.readString())
            21 -> ItemState(parcel)
            22 -> ItemHeader(parcel)
            23 -> ItemBody(parcel)
            24 -> ItemFooter(parcel)
            25 -> ItemEntry(parcel)
            26 -> ItemGroup(parcel)
            27 -> ItemLink(parcel)
            28 -> ItemLabel(parcel)
            else -> ItemValue(parcel)
        }
    }

    /**
     * Returns an array of nulls whose runtime element type is the kind's class. The cast to
     * Array<Any?> only changes the static type, because JVM arrays are covariant. For example,
     * newArray(3) for kind 12 gives a ListArgs array holding three nulls.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ChatHandler>(size)
            1 -> arrayOfNulls<EntryState>(size)
            2 -> arrayOfNulls<ContentState>(size)
            3 -> arrayOfNulls<ScreenState>(size)
            4 -> arrayOfNulls<ScreenResult>(size)
            10 -> arrayOfNulls<StartArgs>(size)
            11 -> arrayOfNulls<TemplateService>(size)
            12 -> arrayOfNulls<ListArgs>(size)
            13 -> arrayOfNulls<ParticipantDetailArgs>(size)
            14 -> arrayOfNulls<ParticipationArgs>(size)
            15 -> arrayOfNulls<ResultArgs>(size)
            16 -> arrayOfNulls<DetailArgs>(size)
            17 -> arrayOfNulls<SelectionState>(size)
            18 -> arrayOfNulls<SelectionResult>(size)
            20 -> arrayOfNulls<Images>(size)
            21 -> arrayOfNulls<ItemState>(size)
            22 -> arrayOfNulls<ItemHeader>(size)
            23 -> arrayOfNulls<ItemBody>(size)
            24 -> arrayOfNulls<ItemFooter>(size)
            25 -> arrayOfNulls<ItemEntry>(size)
            26 -> arrayOfNulls<ItemGroup>(size)
            27 -> arrayOfNulls<ItemLink>(size)
            28 -> arrayOfNulls<ItemLabel>(size)
            else -> arrayOfNulls<ItemValue>(size)
        } as Array<Any?>
    }
}
