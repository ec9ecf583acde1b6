package nu.veldezo.event_core.feature.main

import android.graphics.Bitmap
import android.graphics.Canvas
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import java.io.File

/**
 * The start path against the stand-in server: SplashActivity hands over to MainActivity, whose
 * first screen (the events overview, as no event is active yet) lists the sample event. It prints
 * the texts of that screen and saves the window as target/start-screen.png (the README's start).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest : StandInTest() {

    @Test
    fun splashOpensTheFirstScreenWithTheSampleEvent() {
        // The splash is created only: its splash screen holds back every frame until it finishes.
        val main = StandIn.startMain()
        // The events arrive from OkHttp's threads; the main looper runs what they post.
        waitFor { SAMPLE_EVENT in texts(main.window.decorView) }

        assertEquals(R.id.events_overview, main.getNavController().currentDestination?.id)
        assertTrue(SAMPLE_EVENT in texts(main.window.decorView))

        texts(main.window.decorView).filter { it.isNotBlank() }.forEach { println("screen: $it") }
        val window = main.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val SAMPLE_EVENT = "Riverbend Marathon 2026"
    }
}
