// Stand-in for the maker's router request com.didi.drouter.router.Request: the routed uri, whose
// query parameters are read as its string extras.
package com.didi.drouter.router;

import android.net.Uri;

public class Request {

    private final Uri uri;

    private Request(Uri uri) {
        this.uri = uri;
    }

    public static Request build(String uri) {
        return new Request(Uri.parse(uri));
    }

    public Uri getUri() {
        return uri;
    }

    public String getString(String key) {
        return uri.getQueryParameter(key);
    }
}
