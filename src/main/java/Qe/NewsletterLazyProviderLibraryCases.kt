// NewsletterLazyProvider's library cases, kept out of the build (app/pom.xml's LEFT-OUT list): R8
// merged these deferred values of libraries into the hub. Case 3 is kotlin-reflect's (minified
// Sc/Rc/Lc types), 7 androidx.sqlite-framework's open helper (its internal FrameworkSQLiteOpenHelper
// and private DBRefHolder), 9 and 10 minified library types (W0, W5), 28 and the else case
// compose-ui's layout node internals (a0_2, w_2, C_2). The libraries' own copies run them; no
// caller of the app passes these arities.
package Qe

import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.C_2
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

            3 -> {
                val owner = parameter as Sc.d_2
                // Entries for which creation returns null are dropped from the list.
                val entries = (x7.d_2.l(owner.c.i, Sc.s_2.m[0]) as Map<*, *>).values
                val list = ArrayList<Any>()
                for (entry in entries) {
                    val resolver = owner.b.b as Rc.a_2
                    val created = resolver.d.a(owner.c, entry as Lc.b_2)
                    if (created != null) {
                        list.add(created)
                    }
                }
                (android.support.v4.media.session.b_2.x(list) as Collection<jd.n_2>).toTypedArray()
            }
            7 -> {
                val factory = parameter as FrameworkSQLiteOpenHelper
                val holder = FrameworkSQLiteOpenHelper.DBRefHolder(null)
                holder.db = null
                val helper: SQLiteOpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(factory.context, factory.name, holder, factory.callback)
                // Write-ahead logging follows the factory's writeAheadLoggingEnabled flag.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            9 -> {
                (parameter as W0.p_2).F0()
                Unit
            }
            10 -> W5.b_2(0, parameter as W5.c_2)
            28 -> {
                val state = (parameter as a0_2).a()
                val node = state.a
                val count = (node.p() as H0.b_2).a.c
                // Nothing is flagged unless state.n differs from the count read from the node.
                if (state.n != count) {
                    val map = state.f
                    val values = map.c
                    val metadata = map.a
                    // Each long in metadata packs eight one-byte slot states; the values index for
                    // a slot is group * 8 + slot.
                    val lastIndex = metadata.size - 2
                    // Flags every value stored in the occupied slots of the map
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Skips a group only when none of its eight bytes marks an occupied
                            // slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Eight slots for every group before lastIndex, seven for the
                                // group at lastIndex; with group 2 and lastIndex 2 this gives 8 -
                                // 1 = 7.
                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A byte below 128 marks an occupied slot.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as w_2).d = true
                                    }
                                    word = word shr 8
                                }
                                // Only the group at lastIndex scans fewer than eight slots, so
                                // this ends the loop there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // C_2.U is called only when node.s() returns false.
                    if (!node.s()) {
                        C_2.U(node, false, 7)
                    }
                }
                Unit
            }
            else -> {
                // Sets the flag on delegate p and, when delegate q exists, the flag on q as well.
                val layoutDelegate = (parameter as C_2).E
                layoutDelegate.p.y = true
                val extraDelegate = layoutDelegate.q
                if (extraDelegate != null) {
                    extraDelegate.s = true
                }
                Unit
            }
