package build

import android.app.Application
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource table that the build's aapt step links serves the app and its libraries. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun appAndLibraryResourcesResolve() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertEquals("Events", app.getString(R.string.app_name))
        assertTrue(app.resources.getDimension(com.google.android.material.R.dimen.m3_appbar_size_compact) > 0f)
    }
}
