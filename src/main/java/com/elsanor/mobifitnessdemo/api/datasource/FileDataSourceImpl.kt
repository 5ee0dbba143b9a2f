/*
 * Reads and writes files under the app's private files directory, addressed by a relative path.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import java.io.File

class FileDataSourceImpl(private val context: Context) : FileDataSource {

    /**
     * A directory or a missing path gives null.
     */
    override fun findFile(path: String): File? = File(context.filesDir, path).takeIf { it.isFile }

    override fun saveFile(path: String, content: ByteArray): File =
        File(context.filesDir, path).apply {
            // Without this, writing into a new subfolder fails.
            parentFile?.mkdirs()
            writeBytes(content)
        }
}
