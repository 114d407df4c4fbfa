// Stand-in for xUtils 2's StringBody (xUtils 2 is not served): a text part, handed on to httpmime 4.5.14.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

@SuppressWarnings("deprecation")
public class StringBody extends org.apache.http.entity.mime.content.StringBody {

    public StringBody(String text, String mimeType, Charset charset) throws UnsupportedEncodingException {
        super(text, mimeType, charset);
    }
}
