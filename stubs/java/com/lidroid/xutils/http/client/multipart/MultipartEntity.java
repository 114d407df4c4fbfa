// Stand-in for xUtils 2's MultipartEntity (xUtils 2 is not served): the multipart body that
// MivanoHttpHandler builds, handed on to httpmime 4.5.14.
package com.lidroid.xutils.http.client.multipart;

@SuppressWarnings("deprecation")
public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
}
