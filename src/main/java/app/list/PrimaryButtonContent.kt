/*
 * Renders the inside of a primary button as one layout node holding a chat icon, a 4-unit spacer
 * and the race-info string, with the icon and text in the on-primary content colour. It is passed
 * as a function value that takes the button scope, composer and change flags. It either skips
 * entirely or rebuilds the node, and the calls between starting and ending the node must stay
 * paired.
 */
package app.list

import androidx.camera.camera2.internal.z_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import androidx.compose.material3.A0
import androidx.compose.ui.node.i_2
import app.dispatch2.ContentColorProvider
import app.dispatch2.ContentColors
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.y1_2
import icons.CoroutineSupport
import layout.ButtonDefaults
import layout.ButtonMeasurePolicyFactory
import layout.ButtonScope
import nl.meetmijntijd.grandmasmarathon.R
import runtime.ComposeUpdater
import runtime.Composer
import runtime.ComposerImpl
import spacing.CoroutineAwaiter
import app.classname.Alignment
import app.classname.Modifier
import app.classname.ModifierMaterializer

object PrimaryButtonContent : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked flags equal 16 and the composer is skipping. For example,
        // changed = 16 gives 16 and 0x11 = 16, so it may skip, while changed = 17 gives 17 and
        // forces the content to run.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.centerVertically
            val modifier = Modifier
            val measurePolicy = ButtonMeasurePolicyFactory.create(ButtonDefaults.arrangement, verticalAlignment, composer, 48)
            val composerImpl = composer as ComposerImpl
            val compositeKeyHash = composerImpl.compositeKeyHashCode
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            // Emit the layout node that holds the chat icon and the race info text
            val nodeConstructor = i_2.b
            composerImpl.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, i_2.g)
            ComposeUpdater.set(composer, localMap, i_2.f)
            val setCompositeKeyHash = i_2.j
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so recompositions where it is unchanged skip the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                z_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, materializedModifier, i_2.d)
            val icon = y1_2.O(composer, R.drawable.ic_chat)
            val contentColor = ContentColors.onPrimary
            CoroutineSupport.draw(icon, ContentColorProvider(5, contentColor), composer)
            CoroutineAwaiter.spacer(composer, a_2.g(modifier, 4))
            val text = s1_2.u(composer, R.string.check_your_race_info)
            val localTypography = b1_2.b
            A0.a(text, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTypography) as a1_2).j, composer, 384, 65530)
            // Closes the node opened by startReusableNode.
            composerImpl.end(true)
        }
    }
}
