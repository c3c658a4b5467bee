/*
 * Signs route-server requests when encryption is on: it builds a request text, signs it into the
 * inherited signature field, and returns a fixed query string.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.http.HttpSignUtil;
import com.didi.hawiinav.outer.context.SigningConfig;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.RequestSigner;

public class RouteUrlSigner extends RequestSigner {
    public SigningConfig signingConfig;

    @Override
    public String resolveUrl(String url) {
        // Returns the url unchanged and leaves signature untouched.
        if (url == null || !HostConstant.ISENCRYPT) {
            return url;
        }
        // The user-agent line uses the full-width colon "：".
        StringBuffer temPara = new StringBuffer();
        temPara.append("GET\n");
        temPara.append(HostConstant.getROUTE_SERVER() + "\n").append(url + "\n");
        temPara.append("User-Agent" + "：" + MapUtil.getUserAgent() + "\n");
        String secretKey = "YOUR_ROUTE_TOKEN";
        // getBytes() encodes with the platform default charset.
        signature = HttpSignUtil.sign(temPara.toString().getBytes());
        return "?token=" + secretKey + "&q=test" + "&strategy=2" + "&fm=1";
    }
}
