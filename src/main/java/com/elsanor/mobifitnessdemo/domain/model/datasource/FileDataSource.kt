package com.elsanor.mobifitnessdemo.domain.model.datasource

import java.io.File

/**
 * Access to the app's local files, such as downloaded account documents. A path is relative to
 * the app's own files folder.
 */
interface FileDataSource {

    /**
     * The stored file at path, or null while nothing is stored there.
     */
    fun findFile(path: String): File?

    /**
     * Stores content at path, replacing what was there, and gives the file.
     */
    fun saveFile(path: String, content: ByteArray): File
}
