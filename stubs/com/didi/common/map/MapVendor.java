// Stand-in for the map engine's vendor enum com.didi.common.map.MapVendor.
package com.didi.common.map;

public enum MapVendor {
    DIDI, TENCENT, GOOGLE, DMAP_ONLY
}
