/*
 * Plain mutable holder for up to three text strings, without validation.
 */
package com.didi.map.sdk.assistant;

public class ActionTextHolder {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
}
