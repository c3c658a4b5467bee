/*
 * Receives one TextContent each time a content item is delivered.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextContentListener {

    void onContent(TextContent textContent);
}
