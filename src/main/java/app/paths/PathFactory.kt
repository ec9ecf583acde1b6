package app.paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Okio paths from files. */
object PathFactory {

    fun fromFile(file: File): Path = file.toOkioPath()
}
