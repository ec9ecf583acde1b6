package app.ui.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the chat's activities (through [EdgeToEdgeActivity]): tells whether the activity has
 * been set up and whether fragment transactions may still be committed.
 */
abstract class ImmersiveBaseActivity : AppCompatActivity() {

    /** True once onCreate has run. */
    var isInitialized = false
        private set

    /** False after the state has been saved, when a commit would throw. */
    val canCommitTransactions: Boolean
        get() = !supportFragmentManager.isStateSaved

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitialized = true
    }
}
