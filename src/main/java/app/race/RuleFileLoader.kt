/*
 * Turns the downloaded weight file into a RuleModel and then prepares a rule file for each
 * RuleTask. onFileDownloaded runs its stages in order: it parses the bytes into named tensors,
 * renames them through RuleModel.keyMapping, and builds the model. A failure at any stage skips
 * all later stages. Once a model exists, each task's rule file is either downloaded first or
 * handed straight to a RuleFileCallback bound to that task and the shared model.
 */
package app.race

import app.crash.CrashGuard
import app.download.FileDownloadCallback
import app.download.FileDownloadTask
import app.model.ModelFiles
import app.model.RuleModel
import app.model.RuleTask
import app.model.Tensor
import app.rules.RuleFileCallback
import app.text.Encodings
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject

class RuleFileLoader(@JvmField val rules: ArrayList<RuleTask>) : FileDownloadCallback {

    override fun onFileDownloaded(file: File) {
        val rules = this.rules
        // Layout: a 4-byte little-endian header length, a JSON header mapping each
        // tensor name to its shape, then the float data of the tensors in sorted key order.
        var weights: HashMap<String, Tensor>? = null
        // When CrashGuard has disabled ModelFiles, parsing is skipped, weights stays null and
        // nothing is loaded.
        if (!CrashGuard.isDisabled(ModelFiles::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // The buffer is sized from available() and readFully must fill it, so a short read
                // throws; that exception is swallowed below, leaving weights null.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                try {
                    dataStream.readFully(bytes)
                } finally {
                    dataStream.close()
                }
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = header.int
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, headerLength, Encodings.DEFAULT))
                        val names = json.names()
                        val count = names.length()
                        val keys = arrayOfNulls<String>(count)
                        for (index in 0 until count) {
                            keys[index] = names.getString(index)
                        }
                        if (count > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeJson = json.getJSONArray(key)
                            val rank = shapeJson.length()
                            val shape = IntArray(rank)
                            var size = 1
                            for (dimension in 0 until rank) {
                                shape[dimension] = shapeJson.getInt(dimension)
                                size *= shape[dimension]
                            }
                            // Each element is a 4-byte float. With a header length of 20, the
                            // first tensor starts at 24; shape [2, 3] gives size 6 and 24 bytes,
                            // so it ends at 48, and the file needs at least 48 bytes.
                            val byteCount = size * 4
                            val end = offset + byteCount
                            if (end > available) {
                                // One truncated tensor discards the whole map rather than keeping
                                // a partial set.
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            // wrap set the position to offset, so the float view starts at this
                            // tensor; the byte order must be set before asFloatBuffer for the view
                            // to read little-endian.
                            data.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // Exceptions were already caught silently above, so only Errors and other
                // non-Exception throwables reach CrashGuard.
                CrashGuard.handle(e, ModelFiles::class.java)
            }
        }

        var renamed: HashMap<String, Tensor>? = null
        if (weights != null) {
            val mapped = HashMap<String, Tensor>()
            val keyMapping: Map<String, String?>?
            if (!CrashGuard.isDisabled(RuleModel::class.java)) {
                keyMapping = try {
                    RuleModel.keyMapping
                } catch (e: Throwable) {
                    CrashGuard.handle(e, RuleModel::class.java)
                    null
                }
            } else {
                keyMapping = null
            }
            var complete = true
            for ((entryKey, value) in weights) {
                var key = entryKey
                // Keys absent from the mapping keep their name. A key mapped to null, or any key
                // at all when the mapping is unavailable, aborts renaming and no model is built.
                // With w mapped to dense and keys w and b, the tensors end up under dense and b.
                if (keyMapping == null || keyMapping.containsKey(entryKey)) {
                    val target = keyMapping?.get(entryKey)
                    if (target == null) {
                        complete = false
                        break
                    }
                    key = target
                }
                mapped[key] = value
            }
            if (complete) {
                renamed = mapped
            }
        }

        val model: RuleModel?
        if (renamed != null) {
            // A failing constructor here is swallowed, and no rule file is processed.
            model = try {
                RuleModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            model = null
        }

        if (model != null) {
            for (task in rules) {
                // A name n with version 3 gives n_3_rule inside the model directory.
                val fileName = "${task.name}_${task.version}_rule"
                val callback = RuleFileCallback(5, task, model)
                val ruleFile = File(ModelFiles.modelDirectory(), fileName)
                val url = task.ruleUrl
                // A file already on disk is reused without downloading it again; with no URL, the
                // callback still receives the file even if it does not exist.
                if (url != null && !ruleFile.exists()) {
                    FileDownloadTask(url, ruleFile, callback).execute()
                    continue
                }
                callback.onFileDownloaded(ruleFile)
            }
        }
    }
}
