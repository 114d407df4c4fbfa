// Stand-in for xUtils 2's FileBody (xUtils 2 is not served): a file part, handed on to httpmime 4.5.14.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody {

    public FileBody(File file) {
        super(file);
    }
}
