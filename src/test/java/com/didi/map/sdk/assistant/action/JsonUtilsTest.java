/*
 * Tests JsonUtils.fromJson2, which parses JSON into the given class with Gson. Fields absent from
 * the JSON stay null, null input returns null, and malformed input throws.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.map.sdk.assistant.ActionTextHolder;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class JsonUtilsTest {

    @Test
    public void parsesIntoTheClassAndNullGivesNull() {
        ActionTextHolder holder = JsonUtils.fromJson2("{\"primaryText\":\"go\",\"secondaryText\":\"now\"}", ActionTextHolder.class);
        assertEquals("go", holder.primaryText);
        assertEquals("now", holder.secondaryText);
        // tertiaryText does not appear in the JSON, so it keeps its null default.
        assertNull(holder.tertiaryText);
        // Null input returns null instead of throwing.
        assertNull(JsonUtils.fromJson2(null, ActionTextHolder.class));
    }

    /**
     * Malformed JSON is not caught: Gson's JsonSyntaxException reaches the caller.
     */
    @Test(expected = JsonSyntaxException.class)
    public void malformedJsonThrows() {
        JsonUtils.fromJson2("{primaryText:", ActionTextHolder.class);
    }
}
