package com.didi.map.sdk.assistant.net.bubble;

/**
 * One text of the assistant's bubble.
 */
public class TextContent {
}
