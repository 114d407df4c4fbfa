// Stand-in for xUtils 2's URIBuilder (xUtils 2 is not served): adds query parameters to a URL,
// handed on to httpclient 4.5.14's URIBuilder.
package com.lidroid.xutils.http.client.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;

public class URIBuilder {

    private final org.apache.http.client.utils.URIBuilder builder;

    public URIBuilder(String uri) throws URISyntaxException {
        builder = new org.apache.http.client.utils.URIBuilder(uri);
    }

    public URIBuilder addParameter(String name, String value) {
        builder.addParameter(name, value);
        return this;
    }

    public URI build(Charset charset) throws URISyntaxException {
        return builder.setCharset(charset).build();
    }
}
