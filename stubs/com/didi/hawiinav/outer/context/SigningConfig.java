// Stand-in for the navigation engine's com.didi.hawiinav.outer.context.SigningConfig (a type only).
package com.didi.hawiinav.outer.context;

public class SigningConfig {
}
