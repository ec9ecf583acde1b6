/*
 * Runs one of many small callbacks chosen by id, each working on target cast to the type that id
 * expects. Most branches fetch a navigation back stack entry, unwrap a provider into a
 * ViewModelStoreOwner, return the target itself, or run a side effect and return Unit or true. The
 * else branch lists classpath roots for an okio ResourceFileSystem. File URLs become directory
 * roots, and each jar found through its manifest is opened. The jar's end of central directory
 * record, replaced by the zip64 record when a locator precedes it, gives the central directory
 * position, and the kept entries are indexed into a ZipFileSystem.
 */
package app.profilesetup

import android.os.Trace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import okio.Path.Companion.toOkioPath
import okio.buffer
import okio.internal.readCentralDirectoryZipEntry

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment

import app.chatsync.ChatService
import app.profile.startnumber.FragmentViewModelOwnerProvider
import app.zallevik.FragmentOwnerSupplier
import emailvalidation.FragmentArgumentProvider
import eventdetail.FragmentViewModelLambda

// Each id selects one small callback working on the captured target.
class AppUserService(val id: Int, val target: Any) : () -> Any? {
    /**
     * Pairing an id with a target of another type throws ClassCastException. Any id outside 0 to
     * 22, negative ones included, runs the else branch. Callers get back a found object, Unit,
     * true or a list of roots, depending on the branch.
     */
    override fun invoke(): Any? {
        return when (id) {
            // getBackStackEntry throws IllegalArgumentException unless the profileSetup
            // destination is still on the back stack when this runs.
            0 -> (target as ProfileSetupLiveTrackingFragment).findNavController().getBackStackEntry(R.id.profileSetup)
            // The provider's result is cast right here, so a provider returning anything but a
            // ViewModelStoreOwner fails in this call rather than where the owner is used.
            1 -> (target as ProfileSetupNotificationsNavigation).invoke() as ViewModelStoreOwner
            2 -> (target as ProfileSetupPrivacyNavigation).invoke() as ViewModelStoreOwner
            3 -> (target as RoleNavigationProvider).invoke() as ViewModelStoreOwner
            4 -> (target as ShareProfileProvider).invoke() as ViewModelStoreOwner
            5 -> (target as StartNumberNavigationProvider).invoke() as ViewModelStoreOwner
            6 -> {
                val node = target as w0.b_2
                node.H.invoke(!node.G)
                Unit
            }
            7 -> {
                val node = target as w1.a_2
                node.g = null
                // The finally block keeps beginSection and endSection paired on this thread even
                // when a() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    node.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            8 -> (target as wb.o_2).c
            9 -> (target as FragmentViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            10 -> (target as FragmentOwnerSupplier).invoke() as ViewModelStoreOwner
            11 -> target as androidx.compose.ui.text.g_2
            12 -> {
                val size = target as G1.j_2
                // Packs both ints into one long: first in the high bits, second in the low bits.
                val packed = (size.a.toLong() shl 32) or (size.b.toLong() and 0xffffffffL)
                // The mask keeps a negative second value's sign bits out of the high half. With a
                // = 3 and b = -1 the result is 0x00000003FFFFFFFF; without the mask it would be
                // -1.
                G1.i_2(packed)
            }
            13 -> {
                val source = target as W5.c_2
                W5.b_2(3, source)
            }
            14 -> (target as FragmentArgumentProvider).invoke() as ViewModelStoreOwner
            15 -> target as ProgramBottomSheetFragment
            // The nested instance's own id decides what it returns, and that value must be a
            // ViewModelStoreOwner.
            16 -> (target as AppUserService).invoke() as ViewModelStoreOwner
            17 -> {
                val application = (target as ChatService).application
                val preferences = J8.b_2.k(application)
                val editor = preferences.edit()
                // The removal is only staged on the editor and takes effect once apply is called.
                editor.remove("com.garnoro.close.DEEPLINK_QUERY")
                editor.apply()
                Unit
            }
            18 -> {
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts arrive before delivery, observers see only the last. Generic types
                // are erased, so only MutableLiveData itself is checked by the cast.
                @Suppress("UNCHECKED_CAST")
                (target as MutableLiveData<Any?>).postValue(emptyList<Any?>())
                Unit
            }
            19 -> {
                val node = target as z0.h_2
                node.D = null
                androidx.compose.ui.node.f_2.o(node)
                androidx.compose.ui.node.f_2.n(node)
                androidx.compose.ui.node.f_2.m(node)
                true
            }
            20 -> {
                val node = target as z0.k_2
                node.z = null
                androidx.compose.ui.node.f_2.o(node)
                androidx.compose.ui.node.f_2.n(node)
                androidx.compose.ui.node.f_2.m(node)
                true
            }
            21 -> target as P3.h_2
            22 -> (target as FragmentViewModelLambda).invoke() as ViewModelStoreOwner
            else -> {
                // Lists the classpath roots: plain directories, then the jar files behind every manifest.
                val resourceFileSystem = target as okio.internal.ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                val delegate = resourceFileSystem.systemFileSystem

                val fileRoots = ArrayList<Pair<Any, Any>>()
                // Only URLs with the file protocol can become a File, so any other protocol gives
                // null and adds no root.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair<Any, Any>(delegate, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }

                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Jars are found through their manifest entries, so a jar without
                // META-INF/MANIFEST.MF gets no root. Any IOException from a jar below ends the
                // whole listing.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<Any, Any>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // Example: jar:file:/a/b.jar!/META-INF/MANIFEST.MF has its last !
                            // right after the jar name, and substring(4, that index) drops the
                            // leading jar: to give file:/a/b.jar. URLs without a ! give no root.
                            val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                            // The handle is closed when this block ends, after the entries have
                            // been read into the index.
                            val zipFileSystem = delegate.openReadOnly(zipPath).use { fileHandle ->
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is an unsigned 16-bit value, so the record
                                // can start no more than 65535 bytes before the last possible
                                // position. The scan stops there and never goes below 0; for a
                                // 1000-byte file it runs from 978 down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)

                                // Scans backwards for the end of central directory record.
                                var eocdSource = fileHandle.source(scanOffset).buffer()
                                // Each miss closes the buffered source and opens a new one a byte
                                // earlier. A failed read also closes it before rethrowing.
                                while (true) {
                                    val found = try {
                                        eocdSource.readIntLe() == 101010256
                                    } catch (e: Throwable) {
                                        eocdSource.close()
                                        throw e
                                    }
                                    if (found) {
                                        break
                                    }
                                    eocdSource.close()
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                    eocdSource = fileHandle.source(scanOffset).buffer()
                                }

                                var commentByteCount = 0
                                var record: okio.internal.EocdRecord = try {
                                    /**
                                     * Masking with 0xffff reads the counts as unsigned, so a
                                     * stored 0xFFFF becomes 65535, not -1.
                                     */
                                    val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                    val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    /**
                                     * Only single-disk archives pass: both disk numbers must be 0
                                     * and this disk's entry count must equal the total.
                                     */
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    eocdSource.skip(4L)
                                    /**
                                     * Unsigned as well, so a stored 0x80000000 becomes 2147483648
                                     * rather than a negative offset.
                                     */
                                    val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                    val eocdRecord = okio.internal.EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                    /**
                                     * The comment is read and discarded.
                                     */
                                    eocdSource.readUtf8(commentByteCount.toLong())
                                    eocdRecord
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                eocdSource.close()

                                // A zip64 locator right before the record replaces its counts and offset.
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator fills the 20 bytes right before the record:
                                // signature, disk int, 8-byte offset and a final int that must be
                                // 1. It is only looked for when that position is above 0.
                                if (zip64LocatorOffset > 0L) {
                                    fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithZip64Eocd = locatorSource.readIntLe()
                                            val zip64EocdOffset = locatorSource.readLongLe()
                                            if (locatorSource.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            fileHandle.source(zip64EocdOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + 101075792.hex +
                                                            " but was " + signature.hex
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDir = zip64Source.readIntLe()
                                                // Counts and offset are full 64-bit values here,
                                                // read without masking.
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The comment length carries over from the regular
                                                // record.
                                                record = okio.internal.EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<okio.internal.ZipEntry>()
                                fileHandle.source(centralDirectoryOffset).buffer().use { centralDirectorySource ->
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = centralDirectorySource.readCentralDirectoryZipEntry()
                                        // A local header at or past the directory start makes the
                                        // whole jar fail with IOException.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries whose canonicalPath passes keepPath are kept.
                                        if (okio.internal.ResourceFileSystem.Companion.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                okio.ZipFileSystem(zipPath, delegate, okio.internal.buildIndex(entries))
                            }
                            // Jar roots pair their zip file system with ResourceFileSystem.ROOT,
                            // while directory roots carry their own path.
                            root = Pair<Any, Any>(zipFileSystem, okio.internal.ResourceFileSystem.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come first, and each group keeps the order getResources
                // returned.
                fileRoots + jarRoots
            }
        }
    }
}
