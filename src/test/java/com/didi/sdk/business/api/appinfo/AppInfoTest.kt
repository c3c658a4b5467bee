/*
 * Plain JUnit tests, without Robolectric, of how AppInfo finds its provider. appInfoWith writes a
 * temporary services file holding a provider class name, or nothing. It then sets a class loader
 * that returns that file for AppInfoProvider's META-INF/services lookup as the thread's context
 * loader. With that loader in place it calls AppInfo's private constructor through reflection,
 * which gives each test a fresh AppInfo. The earlier context loader is restored once construction
 * is done. With no provider every getter gives a default; with CityOneProvider each one returns
 * that provider's value.
 */
package com.didi.sdk.business.api.appinfo

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.util.Collections
import java.util.Enumeration

/** AppInfo looks its provider up in the registry (META-INF/services) once, when it is made. */
class AppInfoTest {

    /**
     * A nested Kotlin class is public, static and has a no-argument constructor, which
     * ServiceLoader needs. Its binary name, with $, is the form written into the services file.
     */
    class CityOneProvider : AppInfoProvider {
        override fun getContext(): Context? = null
        override fun getUserId() = "u1"
        override fun getAppId() = "driver"
        override fun getSessionId(): String? = null
        override fun getVersionName(): String? = null
        override fun getLanguage(): String? = null
        override fun getChannel(): String? = null
        override fun getVersionCode() = 0
        override fun getCityId() = 1
        override fun getDeviceId(): String? = null
        override fun getTopActivity(): Activity? = null
        override fun getCurrentActivity(): Activity? = null
        override fun getCountry(): String? = null
        override fun getModel(): String? = null
        override fun getOsVersion(): String? = null
        override fun isDebug() = true
        override fun getLocation(): LocationInfo? = null
        override fun getLongitude() = 116.4
        override fun getLatitude() = 39.9
    }

    /** A new AppInfo made while the registry lists only [provider] (nothing when empty). */
    private fun appInfoWith(provider: String): AppInfo {
        // The resource path where ServiceLoader looks for AppInfoProvider implementations.
        val services = "META-INF/services/" + AppInfoProvider::class.java.name
        // A new temp directory on every call, so a file written for one test cannot affect
        // another.
        val file = File(Files.createTempDirectory("registry").toFile(), "services")
        file.writeText(provider)
        // Only the services lookup is redirected; every other resource, and every class including
        // the provider, still comes from the test's own loader.
        val registry = object : ClassLoader(javaClass.classLoader) {
            override fun getResources(name: String): Enumeration<URL> =
                if (name == services) Collections.enumeration(listOf(file.toURI().toURL()))
                else super.getResources(name)
        }
        val thread = Thread.currentThread()
        val before = thread.contextClassLoader
        // Restored in finally, so that a constructor that throws still leaves the thread's
        // original loader in place.
        thread.contextClassLoader = registry
        try {
            // AppInfo's constructor is private, so it is opened reflectively; each call builds a
            // new instance and reads the registry again.
            return AppInfo::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } finally {
            thread.contextClassLoader = before
        }
    }

    @Test
    fun withoutProviderGettersGiveNullZeroOrFalse() {
        // An empty registry means no provider, so the getters fall back to 0, null, false and 0.0.
        val info = appInfoWith("")
        assertEquals(0, info.cityId)
        assertNull(info.appId)
        assertFalse(info.isDebug)
        assertEquals(0.0, info.latitude, 0.0)
    }

    @Test
    fun registeredProviderAnswersEveryGetter() {
        val info = appInfoWith(CityOneProvider::class.java.name)
        assertEquals(1, info.cityId)
        assertEquals("driver", info.appId)
        assertEquals("u1", info.userId)
        assertTrue(info.isDebug)
        assertEquals(39.9, info.latitude, 0.0)
        assertEquals(116.4, info.longitude, 0.0)
    }
}
