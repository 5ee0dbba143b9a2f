/*
 * Checks how Gson-read error bodies are interpreted: a missing error flag counts as an error, and
 * an error array becomes a map keyed by index.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorJsonTest {

    private val gson = Gson()

    @Test
    fun bodyWithoutErrorFlagCountsAsError() {
        val json = gson.fromJson("""{"code":1003,"errors":{"phone":"invalid"}}""", ErrorJson::class.java)

        assertTrue(json.isError)
        assertEquals(1003, json.code)
        assertEquals(mapOf("phone" to "invalid"), json.errors)
        // An explicit "error":false clears isError.
        assertFalse(gson.fromJson("""{"error":false}""", ErrorJson::class.java).isError)
    }

    @Test
    fun errorListIsKeyedByPosition() {
        val json = gson.fromJson("""{"code":4041,"errors":["limit","later"]}""", ErrorArrayJson::class.java)

        assertEquals(mapOf("0" to "limit", "1" to "later"), json.errorsMap)
        // A default ErrorArrayJson, with no list, maps to an empty map rather than failing.
        assertEquals(emptyMap<String, String>(), ErrorArrayJson().errorsMap)
    }
}
