/*
 * Three integer level constants, 1 to 3, readable without an instance.
 */
package com.didichuxing.tracklib.security;

public interface LevelCodes {
    int LEVEL_3 = 3;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
}
