package app.list

import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTypography
import androidx.compose.material.Typography
import androidx.compose.material3.A0
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch2.ContentColorProvider
import app.dispatch2.ContentColors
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

/**
 * Content of a button row: a chat icon, a 4-unit spacer and the race-info text, with icon and text
 * both tinted onPrimary.
 */
object PrimaryButtonContent : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the change mask reports no changed input and the composer is skipping, the previous
        // output is reused and nothing below runs.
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
            val nodeConstructor = ComposeUiNode.Constructor
            // Every path through startReusableNode must reach end(true) at the bottom, or the
            // composer's group nesting breaks.
            composerImpl.startReusableNode()
            // Create a node on first insertion; otherwise reuse the one already in the tree.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant updates on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            val icon = painterResource(R.drawable.ic_chat)
            val contentColor = ContentColors.onPrimary
            CoroutineSupport.draw(icon, ContentColorProvider(5, contentColor), composer)
            CoroutineAwaiter.spacer(composer, modifier.width(4.dp))
            val text = stringResource(R.string.check_your_race_info)
            val localTypography = LocalTypography
            // Uses the same contentColor as the icon so both stay in onPrimary.
            A0.a(text, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTypography) as Typography).body2, composer, 384, 65530)
            composerImpl.end(true)
        }
    }
}
