// Stand-in for the map SDK's request signer base com.didi.map.request.RequestSigner: returns the URL
// as given; a subclass may sign it and keep the signature.
package com.didi.map.request;

public class RequestSigner {
    public byte[] signature;

    public String resolveUrl(String url) {
        return url;
    }
}
