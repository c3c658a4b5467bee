/*
 * Each of four switches pairs an Apollo toggle name with the KV store and key the toggle writes,
 * plus a getter for the switch's current value. For each switch the loop flips the toggle on and
 * then off and reads the store after each flip. It then expects the getter to still return what it
 * returned before the flips. The @After clears Apollo.
 */
package com.didi.sdk.business.core.setting.pageomega

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.core.home.util.BannerOmegaControlApollo
import com.didi.sdk.business.core.modesettings.control.ModeSettingControl
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControl
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The four switches read their stored value once; their toggles only rewrite the store. */
@RunWith(RobolectricTestRunner::class)
class FeatureSwitchesTest {

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun toggleChangesAreStoredButApplyOnlyAtTheNextStart() {
        // Seeds page omega's stored flag to true before it is read, so the final check can tell
        // whether that stored value was taken up.
        KVStorageManager.getInstance().getStorage("page_omega_control").putBoolean("PAGE_OMEGA_CONTROL", true)
        val switches = listOf(
            Triple("hhdriver_page_omega_control", "page_omega_control", "PAGE_OMEGA_CONTROL") to { PageOmegaControl.enabled },
            Triple("hhdriver_banner_omega_control", "banner_omega_control", "BANNER_OMEGA_CONTROL") to
                { BannerOmegaControlApollo.getBannerOmegaControl() },
            Triple("hhdriver_mode_setting_control", "mode_setting_control", "MODE_SETTING_CONTROL") to
                { ModeSettingControl.isEnabled() },
            Triple("hhdriver_register_push_switch", "register_push_switch", "REGISTER_PUSH_PARAM") to
                { RegisterPushControl.getRegisterPushParam() },
        )
        for ((names, getter) in switches) {
            val (toggle, store, key) = names
            // The getter's value before any toggle change is kept for the comparison at the end of
            // the round.
            val atStart = getter()
            Apollo.setToggle(toggle, true, "", null)
            // The default here is false, so only a written true passes; the later read defaults to
            // true, so only a written false passes.
            assertEquals(names.toString(), true, KVStorageManager.getInstance().getStorage(store).getBoolean(key, false))
            Apollo.setToggle(toggle, false, "", null)
            assertEquals(names.toString(), false, KVStorageManager.getInstance().getStorage(store).getBoolean(key, true))
            assertEquals(names.toString(), atStart, getter())
        }
        // Still true from the seed, although the store now holds false after the toggle went off.
        assertEquals(true, PageOmegaControl.enabled)
    }
}
