/*
 * Checks that SpeechResType sorts resource types into the TTS and assistant families, with each
 * type in one family and not the other.
 */
package com.didi.speech.res.consts

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SpeechResTypeTest {

    @Test
    fun typesAreClassifiedByTheirFamilyName() {
        // Both the new and the HTS TTS models count as TTS, while the wakeup and word resources
        // count as assistant.
        assertTrue(SpeechResType.isTTSRes(SpeechResType.RES_TTS_MODEL_NEW))
        assertTrue(SpeechResType.isAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP))
        assertFalse(SpeechResType.isTTSRes(SpeechResType.RES_ASSISTANT_WORD))
        assertFalse(SpeechResType.isAssistantRes(SpeechResType.RES_TTS_MODEL_HTS))
    }
}
