/*
 * Builds a composable lambda that emits a padded column holding the title, an icon from iconRes
 * drawn with the active event's primary color, and a nested row. The row pairs an upward arrow
 * with the subtitle and a downward arrow with the summary. Both arrow vectors are built on first
 * use and kept in shared static fields, so later compositions reuse them. Column and row go
 * through the same setup order (measure policy, composition locals, key hash, modifier), and each
 * gets a p(true) call after its children: the row first, then the column.
 */
package weather

import F0.S0_2
import F0.k0_2
import Y0.Q_2
import androidx.compose.material.X_2
import androidx.compose.material.Z0_2
import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import app.event.ActiveEvent
import app.theme.AppColors
import app.theme.ThemeLocals
import q0.b0_2
import q0.c0_2

// Column with a title, an icon and a row showing the upward and downward values.
class ArrowTrendColumn(
    val title: String,
    val iconRes: Int,
    val subtitle: String,
    val summary: String
) : (F0.k_2, Int) -> Unit {

    override fun invoke(composer: F0.k_2, changed: Int) {
        // Only the low two bits of changed are tested. For example, changed = 6 gives 6 and 3 = 2,
        // and then N() runs instead of emitting anything, but only if x() also returns true.
        if ((changed and 3) == 2 && (composer as F0.o_2).x()) {
            (composer as F0.o_2).N()
        } else {
            // The base modifier is shared by the padding, the spacers, the icon and both arrows.
            // The row uses it unpadded.
            val modifier = S0.k_2.a
            // The value 4f serves both as the second padding argument and as the gap before the
            // down arrow and after the row.
            val spacing = 4f
            val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 10f, spacing)
            val columnPolicy: q0.t_2 = q0.s_2.a(q0.i_2.b, S0.b_2.m, composer, 48)
            val composerImpl = composer as F0.o_2
            // The key hash is read before X() so it can be compared after the node is set up.
            val columnKeyHash = composerImpl.P
            val columnLocals: k0_2 = composerImpl.m()
            val columnModifier = S0.o_2.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.i_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            // The setter references fetched here are reused for the row, which keeps both nodes on
            // the same setup order.
            val setMeasurePolicy = androidx.compose.ui.node.i_2.g
            F0.b_2.v(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.i_2.f
            F0.b_2.v(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.i_2.j
            // The key hash is written only when O is set or when H() no longer matches the hash
            // read earlier.
            if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                androidx.camera.camera2.internal.z_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.i_2.d
            F0.b_2.v(composer, columnModifier, setModifier)

            // One typography local supplies all three text styles: field e for the title, and
            // field h for both the subtitle and the summary.
            val typographyLocal: S0_2 = b1_2.b
            val titleStyle = (composerImpl.k(typographyLocal) as a1_2).e
            Z0_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            val smallGap = 2f
            // Two spacers built from the 2f gap sit on either side of the icon.
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, smallGap))
            val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 32f)
            X_2.a(com.bumptech.glide.e_2.h(iconRes, 0, composer), null, iconModifier, ActiveEvent.primaryColor(composer), composer, 432, 0)
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, smallGap))

            // The row repeats the column's node setup, with its own policy and the unpadded
            // modifier.
            val rowPolicy: c0_2 = b0_2.a(q0.i_2.a, S0.b_2.k, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals: k0_2 = composerImpl.m()
            val rowModifier = S0.o_2.c(composer, modifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            F0.b_2.v(composer, rowPolicy, setMeasurePolicy)
            F0.b_2.v(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                androidx.camera.camera2.internal.z_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            F0.b_2.v(composer, rowModifier, setModifier)

            val arrowSize = 16f
            val upArrowModifier = androidx.compose.foundation.layout.c_2.i(modifier, arrowSize)
            // If the shared field already holds a vector, the whole path-building block is
            // skipped.
            var arrowUpward = com.bumptech.glide.d_2.a_3
            if (arrowUpward == null) {
                val builder = e1.e_2("Outlined.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = Q_2(Y0.r_2.b)
                val path = S3.f_2(2, false)
                path.p(4.0f, 12.0f)
                path.o(1.41f, 1.41f)
                path.n(11.0f, 7.83f)
                val nodes = path.a
                nodes.add(e1.A_2(20.0f))
                path.m(2.0f)
                nodes.add(e1.A_2(7.83f))
                path.o(5.58f, 5.59f)
                path.n(20.0f, 12.0f)
                path.o(-8.0f, -8.0f)
                path.o(-8.0f, 8.0f)
                path.g()
                // The finished path nodes are added to the builder with the fill before
                // builder.b() produces the vector. The result is then stored back into the shared
                // field.
                e1.e_2.a(builder, nodes, fill)
                arrowUpward = builder.b()
                com.bumptech.glide.d_2.a_3 = arrowUpward
            }
            // The colors local is read between T and p(false). The same key is used for both
            // arrows.
            composerImpl.T(993647072)
            val colorsLocal: S0_2 = ThemeLocals.LocalColors
            val upColors = composerImpl.k(colorsLocal) as AppColors
            composerImpl.p(false)
            // The arrow color is the theme's text color with 0.7f passed as alpha.
            X_2.b(arrowUpward, upArrowModifier, Y0.r_2.b(upColors.textColor, 0.7f, 14), composer, 432, 0)
            val subtitleStyle = (composerImpl.k(typographyLocal) as a1_2).h
            Z0_2.b(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534)
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, spacing))

            val downArrowModifier = androidx.compose.foundation.layout.c_2.i(modifier, arrowSize)
            // Same lazy caching as the upward arrow, held in a separate shared field.
            var arrowDownward = com.bumptech.glide.c_2.a
            if (arrowDownward == null) {
                val builder = e1.e_2("Outlined.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = Q_2(Y0.r_2.b)
                val path = S3.f_2(2, false)
                path.p(20.0f, 12.0f)
                path.o(-1.41f, -1.41f)
                path.n(13.0f, 16.17f)
                val nodes = path.a
                nodes.add(e1.A_2(4.0f))
                path.m(-2.0f)
                path.s(12.17f)
                path.o(-5.58f, -5.59f)
                path.n(4.0f, 12.0f)
                path.o(8.0f, 8.0f)
                path.o(8.0f, -8.0f)
                path.g()
                e1.e_2.a(builder, nodes, fill)
                arrowDownward = builder.b()
                com.bumptech.glide.c_2.a = arrowDownward
            }
            composerImpl.T(993647072)
            val downColors = composerImpl.k(colorsLocal) as AppColors
            composerImpl.p(false)
            X_2.b(arrowDownward, downArrowModifier, Y0.r_2.b(downColors.textColor, 0.7f, 14), composer, 432, 0)
            val summaryStyle = (composerImpl.k(typographyLocal) as a1_2).h
            Z0_2.b(summary, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65534)
            // This first p(true) follows the row's last child. The spacer and the second p(true)
            // that follow belong to the column.
            composerImpl.p(true)
            W.e_2.e(composer, androidx.compose.foundation.layout.a_2.g(modifier, spacing))
            composerImpl.p(true)
        }
    }
}
