// Stand-in for xUtils 2's InputStreamBody (xUtils 2 is not served): a stream part of a given length
// (-1 when unknown), handed on to httpmime 4.5.14.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.InputStream;

public class InputStreamBody extends org.apache.http.entity.mime.content.InputStreamBody {

    private final long length;

    public InputStreamBody(InputStream in, long length) {
        super(in, "file");
        this.length = length;
    }

    @Override
    public long getContentLength() {
        return length;
    }
}
