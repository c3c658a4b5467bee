/*
 * Tests the wrappers around the platform webkit objects. Each wrapper forwards calls to the object
 * it holds and can return that object. When built with null, each wrapper returns fixed defaults:
 * -1 for the codes, mode and port, false for the boolean, null for the host, and methods without a
 * return value do nothing instead of throwing.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebkitWrappersTest {

    @Test
    fun wrappersForwardToThePlatformObjectTheyHandBack() {
        val calls = mutableListOf<String>()
        val callback = GeolocationPermissions.Callback { origin, allow, retain -> calls.add("$origin $allow $retain") }
        val geo = GeolocationPermissionsCallbackImpl(callback)
        // invoke forwards the origin and both flags unchanged to the held callback.
        geo.invoke("https://a.example", true, false)
        // getOriginEntity returns the exact platform callback given to the constructor.
        assertSame(callback, geo.getOriginEntity())

        val values = ValueCallback<String> { calls.add(it) }
        ValueCallbackImpl(values).onReceiveValue("v")
        // Both calls arrive in order: the formatted permission call, then the value.
        assertEquals(listOf("https://a.example true false", "v"), calls)
    }

    @Test
    fun aMissingPlatformObjectGivesSafeDefaults() {
        // Without a platform object, the numeric getters return -1, the boolean getter returns
        // false, the host is null, and proceed and onReceiveValue simply return.
        assertEquals(-1, WebResourceErrorImpl(null).getErrorCode())
        assertEquals(-1, ClientCertRequestImpl(null).getPort())
        assertEquals(-1, FileChooserParamsImpl(null).getMode())
        assertFalse(HttpAuthHandlerImpl(null).useHttpAuthUsernamePassword())
        assertNull(ClientCertRequestImpl(null).getHost())
        SslErrorHandlerImpl(null).proceed()
        ValueCallbackImpl<String>(null).onReceiveValue("dropped")
    }
}
