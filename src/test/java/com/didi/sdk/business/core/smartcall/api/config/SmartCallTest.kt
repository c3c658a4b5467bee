/*
 * Exercises SmartCall.initialize with configs built through SmartCallConfig.build. A config
 * holding a view factory stores that factory and the notification hook. A config without a view
 * factory throws IllegalArgumentException and leaves the earlier settings in place.
 */
package com.didi.sdk.business.core.smartcall.api.config

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class SmartCallTest {

    /**
     * One shared factory instance lets both tests compare what SmartCall stores by identity.
     */
    private val view = object : ICreateSmartCallView {
        override fun createSmartCallView(securityCallEntity: SecurityCallEntity) = object : ICallIngInterface {}
    }

    @Test
    fun initializeKeepsTheViewFactoryAndHooks() {
        val notification = object : IOpenNotification {
            override fun openNotification() {}
        }
        SmartCall.initialize(SmartCallConfig.build { createSmartCallView(view); openNotification(notification) })
        assertSame(view, SmartCall.getInstance().getSmartView())
        assertSame(notification, SmartCall.getOpenNotification())
        // No upload-status hook was configured, so no call status is reported.
        assertNull(SmartCall.getCallStatus())
    }

    @Test
    fun configWithoutViewIsRefusedAndEarlierSettingsStay() {
        // The valid init runs first so the refused one has earlier settings to keep. The null call
        // status afterwards shows that the refused config's upload hook was not stored.
        SmartCall.initialize(SmartCallConfig.build { createSmartCallView(view) })
        try {
            SmartCall.initialize(SmartCallConfig.build { uploadCallStatus(object : IUploadCallStatus {}) })
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("[来电提醒]: 请提供View！", e.message)
        }
        assertSame(view, SmartCall.getSmartView())
        assertNull(SmartCall.getCallStatus())
    }
}
