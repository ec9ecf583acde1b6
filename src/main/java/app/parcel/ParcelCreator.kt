/*
 * The library cases of the merged hub ParcelCreator (kinds 5-9: play-services-location's
 * LastLocationRequest, LocationAvailability, LocationRequest, LocationResult and zzal creators;
 * kind 19: play-services-maps' GoogleMapOptions creator), as R8 merged them into it; they name
 * library internals, so this file stays out of the build (app/pom.xml, LEFT-OUT). The hub's own
 * cases are built from ParcelCreatorAppCases.kt.
 */
package app.parcel

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import args.DetailArgs
import args.ListArgs
import args.ParticipantDetailArgs
import args.ParticipationArgs
import args.ResultArgs
import args.StartArgs
import args.TemplateService
import com.google.android.gms.internal.location.zze
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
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
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzal
import nu.veldezo.shared.data.model.Images
import screen.ScreenResult
import screen.ScreenState
import selection.SelectionResult
import selection.SelectionState
import state.EntryState
import v7.FontRequestCallback

/**
 * Redirects [Parcelable.createFromParcel] by [type].
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch decodes one object in the same way. It reads the object header to learn where
     * the object ends, then loops over field headers until that position, putting each known field
     * into a local that starts with a default. It then checks that reading stopped exactly at the
     * end and passes the locals to the constructor. A field that never arrives keeps its default,
     * and if a field id repeats, the last value read wins. Type values not listed here throw
     * before any byte is read, so the parcel position is left unchanged.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            5 -> {
                // The returned end is an absolute data position, and every later loop test
                // compares dataPosition against it. This keeps the reads from running into
                // whatever follows this object in the same parcel.
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                var field5: zze? = null
                var field2 = 0
                var field3 = false
                // These starting values are what the object gets when the sender omits a field.
                // For example, a parcel carrying only field 2 yields field1 = Long.MAX_VALUE,
                // field3 = false and field5 = null.
                var field1: Long = Long.MAX_VALUE
                // Each field header carries its field id; unknown fields are skipped.
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    // toChar keeps only the low 16 bits of the header, so a header of 0x00080001
                    // dispatches as field 1. The reader calls still take the full header, because
                    // its upper bits give the field's byte length.
                    when (header.toChar()) {
                        '\u0001' -> {
                            field1 = SafeParcelReader.readLong(parcel, header)
                        }

                        '\u0002' -> {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            field3 = SafeParcelReader.readBoolean(parcel, header)
                        }

                        '\u0005' -> {
                            field5 = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR) as zze?
                        }

                        else -> {
                            // Field 4, and any id not listed above, is stepped over by its length.
                            // Fields the decoder does not know therefore do not stop the parse.
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                // Throws if the loop ended anywhere but exactly at end, for example when the last
                // field's length pointed past the object. Without this check, an object built from
                // misaligned data would be returned silently.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow the wire ids 1, 2, 3 and 5 in order.
                LastLocationRequest(field1, field2, field3, field5)
            }

            6 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                var field5: Array<zzal>? = null
                var field3: Long = 0L
                var field1 = 1
                var field2 = 1
                // With no field 4 in the parcel, 1000 is what reaches the constructor's first
                // argument below.
                var field4 = 1000

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            field1 = SafeParcelReader.readInt(parcel, header)
                        }

                        '\u0002' -> {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }

                        '\u0003' -> {
                            field3 = SafeParcelReader.readLong(parcel, header)
                        }

                        '\u0004' -> {
                            field4 = SafeParcelReader.readInt(parcel, header)
                        }

                        '\u0005' -> {
                            field5 = SafeParcelReader.createTypedArray(parcel, header, zzal.CREATOR) as Array<zzal>?
                        }

                        '\u0006' -> {
                            SafeParcelReader.readBoolean(parcel, header)
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes field 4 first, then fields 1, 2, 3 and 5. The local names
                // therefore follow wire ids, not argument positions, and an empty parcel body
                // gives LocationAvailability(1000, 1, 1, 0L, null).
                LocationAvailability(field4, field1, field2, field3, field5)
            }

            7 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                // Unlike the other object locals, this one starts as a fresh empty WorkSource. It
                // becomes null only if field 16 arrives and its read yields null.
                var field16: WorkSource? = WorkSource()
                var field17: zze? = null
                var field9 = false
                var field12 = 0
                var field13 = 0
                var field15 = false
                var field11 = -1L
                var field7 = 0.0f
                var field6 = Int.MAX_VALUE
                var field5: Long = Long.MAX_VALUE
                var field10: Long = Long.MAX_VALUE
                var field8: Long = 0L
                var field3: Long = 600000L
                var field2: Long = 3600000L
                // If no field arrives at all, the request is built entirely from the values above.
                var field1 = 102

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            field1 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            field2 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u0003' -> {
                            field3 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u0005' -> {
                            field5 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u0006' -> {
                            field6 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0007' -> {
                            field7 = SafeParcelReader.readFloat(parcel, header)
                        }
                        '\b' -> {
                            field8 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\t' -> {
                            field9 = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\n' -> {
                            field10 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u000b' -> {
                            field11 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u000c' -> {
                            field12 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\r' -> {
                            field13 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u000f' -> {
                            field15 = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u0010' -> {
                            field16 = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR) as WorkSource?
                        }
                        '\u0011' -> {
                            field17 = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR) as zze?
                        }
                        else -> {
                            // Ids 4 and 14 have no branch, so they land here and are skipped along
                            // with any unknown id.
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The argument order differs from the id order: field 8 goes fourth, ahead of
                // field 5, and field 10 goes sixth. Most neighbouring arguments share a type (Long
                // next to Long), so moving one would compile and silently swap values.
                LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, field16, field17)
            }

            8 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                // Whatever LocationResult.b holds is what the result gets when no field 1 appears
                // in the parcel.
                var locations: MutableList<Location>? = LocationResult.b
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    // Field 1 is the only known id, so a plain if does the same job as a one-case
                    // when.
                    if (header.toChar() != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        // A later field 1 replaces the whole list rather than adding to it.
                        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                LocationResult(locations)
            }

            9 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                // Any of ids 1 to 4 missing from the parcel keeps these values: -1 for the two
                // longs and 1 for the two ints.
                var field3 = -1L
                var field4 = -1L
                var field1 = 1
                var field2: Int = 1
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            field1 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            field3 = SafeParcelReader.readLong(parcel, header)
                        }
                        '\u0004' -> {
                            field4 = SafeParcelReader.readLong(parcel, header)
                        }
                        else -> {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow the wire ids 1 to 4 in order.
                zzal(field1, field2, field3, field4)
            }

            19 -> {
                val end: Int = SafeParcelReader.validateObjectHeader(parcel)
                // The two plain int options default to 0 when their fields are absent.
                var field4 = 0
                var field23 = 0
                // Boolean options arrive as bytes and are converted after reading.
                var field2: Byte = -1
                // -1 is the byte every boolean-like option holds until its field arrives.
                // byteToBoolean therefore receives -1 for each option the sender left out.
                var field3: Byte = -1
                var field5: CameraPosition? = null
                var field6: Byte = -1
                var field7: Byte = -1
                var field8: Byte = -1
                var field9: Byte = -1
                var field10: Byte = -1
                var field11: Byte = -1
                var field12: Byte = -1
                var field14: Byte = -1
                var field15: Byte = -1
                // The Float, Integer and String options are nullable and stay null when absent.
                // readFloatObject and readIntegerObject are used because these fields may be
                // written as null, not as a number.
                var field16: Float? = null
                var field17: Float? = null
                var field18: LatLngBounds? = null
                var field19: Byte = -1
                var field20: Int? = null
                var field21: String? = null

                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    // Ids 1, 13 and 22 have no branch, so, like any unknown id, they fall through
                    // to skipUnknownField.
                    when (header.toChar()) {
                        '\u0002' -> field2 = SafeParcelReader.readByte(parcel, header)
                        '\u0003' -> field3 = SafeParcelReader.readByte(parcel, header)
                        '\u0004' -> field4 = SafeParcelReader.readInt(parcel, header)
                        '\u0005' -> field5 = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR) as CameraPosition?
                        '\u0006' -> field6 = SafeParcelReader.readByte(parcel, header)
                        '\u0007' -> field7 = SafeParcelReader.readByte(parcel, header)
                        '\b' -> field8 = SafeParcelReader.readByte(parcel, header)
                        '\t' -> field9 = SafeParcelReader.readByte(parcel, header)
                        '\n' -> field10 = SafeParcelReader.readByte(parcel, header)
                        '\u000b' -> field11 = SafeParcelReader.readByte(parcel, header)
                        '\u000c' -> field12 = SafeParcelReader.readByte(parcel, header)
                        '\u000e' -> field14 = SafeParcelReader.readByte(parcel, header)
                        '\u000f' -> field15 = SafeParcelReader.readByte(parcel, header)
                        '\u0010' -> field16 = SafeParcelReader.readFloatObject(parcel, header)
                        '\u0011' -> field17 = SafeParcelReader.readFloatObject(parcel, header)
                        '\u0012' -> field18 = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR) as LatLngBounds?
                        '\u0013' -> field19 = SafeParcelReader.readByte(parcel, header)
                        '\u0014' -> {
                            field20 = SafeParcelReader.readIntegerObject(parcel, header)
                        }
                        '\u0015' -> field21 = SafeParcelReader.createString(parcel, header)
                        '\u0017' -> field23 = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Members c, n, o, p, r and s are reset here and then assigned again below. After
                // the whole block, each of them holds either a value from the parcel or one of the
                // local defaults.
                val options = GoogleMapOptions(0)
                options.c = -1
                options.n = null
                options.o = null
                options.p = null
                options.r = null
                options.s = null
                // Each option stored as a byte is passed through FontRequestCallback.byteToBoolean
                // before assignment, in the same order as the wire ids.
                options.a = FontRequestCallback.byteToBoolean(field2)
                options.b = FontRequestCallback.byteToBoolean(field3)
                // This overwrites the -1 set above, so with no field 4 in the parcel, c ends as 0.
                options.c = field4
                options.d = field5
                options.e = FontRequestCallback.byteToBoolean(field6)
                options.f = FontRequestCallback.byteToBoolean(field7)
                options.g = FontRequestCallback.byteToBoolean(field8)
                options.h = FontRequestCallback.byteToBoolean(field9)
                options.i = FontRequestCallback.byteToBoolean(field10)
                options.j = FontRequestCallback.byteToBoolean(field11)
                options.k = FontRequestCallback.byteToBoolean(field12)
                options.l = FontRequestCallback.byteToBoolean(field14)
                options.m = FontRequestCallback.byteToBoolean(field15)
                options.n = field16
                options.o = field17
                options.p = field18
                options.q = FontRequestCallback.byteToBoolean(field19)
                options.r = field20
                options.s = field21
                // Field 23 goes into t. Nothing read from the parcel goes into any member that is
                // not assigned in this block.
                options.t = field23
                options
            }
            else -> throw IllegalArgumentException("Type $type is one of ParcelCreatorAppCases.kt")
        }
    }

    /**
     * Returns a typed array filled with nulls for the class this creator decodes. For example,
     * type 8 with size 3 gives a LocationResult array of three nulls.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            5 -> arrayOfNulls<LastLocationRequest>(size)
            6 -> arrayOfNulls<LocationAvailability>(size)
            7 -> arrayOfNulls<LocationRequest>(size)
            8 -> arrayOfNulls<LocationResult>(size)
            9 -> arrayOfNulls<zzal>(size)
            19 -> arrayOfNulls<GoogleMapOptions>(size)
            else -> throw IllegalArgumentException("Type $type is one of ParcelCreatorAppCases.kt")
        } as Array<Any?>
    }
}
