/*
 * Pins how TsmCodeMapper converts result codes and SDK codes, covering mapped, null, empty and
 * unmapped inputs.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmCodeMapperTest {

    @Test
    public void resultCodesMapToMcmsCodes() {
        assertEquals("00004", TsmCodeMapper.convertResultCode("10017"));
        assertEquals("00049", TsmCodeMapper.convertResultCode("10046"));
        // "0000" maps to an empty string, while null and an empty string both map to "00000".
        assertEquals("", TsmCodeMapper.convertResultCode("0000"));
        assertEquals("00000", TsmCodeMapper.convertResultCode(null));
        assertEquals("00000", TsmCodeMapper.convertResultCode(""));
        // An unmapped result code gets a 1 put in front: "3" becomes "13".
        assertEquals("13", TsmCodeMapper.convertResultCode("3"));
    }

    @Test
    public void sdkCodesMapIgnoringCase() {
        assertEquals("20044", TsmCodeMapper.convertSdkCode("third_party_sdk_0002"));
        assertEquals("", TsmCodeMapper.convertSdkCode("000000"));
        assertEquals("20000", TsmCodeMapper.convertSdkCode(""));
        // An unmapped SDK code gets a 2 put in front and keeps its own case.
        assertEquals("2Sdk_9", TsmCodeMapper.convertSdkCode("Sdk_9"));
    }
}
