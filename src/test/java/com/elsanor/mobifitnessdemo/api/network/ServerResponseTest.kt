/*
 * Checks that ServerResponse marks a 304 reply as not modified with no result, and a success as
 * modified with its body.
 */
package com.elsanor.mobifitnessdemo.api.network

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ServerResponseTest {

    @Test
    fun notModifiedReplyKeepsTheCache() {
        // A raw 304 response is built by hand because Response.error needs one, and 304 is
        // accepted there as it is not a 2xx code.
        val notModified = okhttp3.Response.Builder()
            .request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1)
            .code(304)
            .message("Not Modified")
            .build()
        val fresh = ServerResponse(Response.success("body"))
        val cached = ServerResponse(Response.error<String>("".toResponseBody(), notModified))

        assertTrue(fresh.isResourceModified)
        assertEquals("body", fresh.result)
        assertFalse(cached.isResourceModified)
        assertNull(cached.result)
    }
}
