/*
 * Static helpers for photos: reading the EXIF rotation, turning a gallery Uri into a file path,
 * and decoding a file at reduced size, plus a shortcut that starts an activity with optional
 * extras.
 */
package com.mivano.app.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;

public class OtherUtils {

	/** 缩略图的最大边长 */
	private static final int THUMBNAIL_SIZE = 400;

	/** 照片 EXIF 方向对应的旋转角度 */
	public static int readPictureDegree(String path) {
		// An IOException is logged and treated as no rotation. Flipped or transposed orientations
		// also give 0.
		try {
			ExifInterface exif = new ExifInterface(path);
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			LogUtils.e(e);
			return 0;
		}
	}

	/** 相册返回的 content uri 对应的文件路径；file uri 直接取路径 */
	public static String getRealPathFromURI(Context context, Uri uri) {
		// File Uris carry the path themselves. Any other Uri is looked up in the content resolver
		// for MediaStore's DATA column.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// An empty cursor gives null. The finally block closes the cursor on every path,
			// including when getColumnIndexOrThrow throws.
			return cursor.moveToFirst() ? cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		} finally {
			cursor.close();
		}
	}

	public static void openActivity(Context context, Class<?> clazz, Bundle bundle) {
		Intent intent = new Intent(context, clazz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}

	/** 按缩略图大小采样解码照片 */
	public static Bitmap compressionImage(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass reads only the image dimensions into opts and allocates no pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sampleSize = 1;
		// The sample size doubles while another halving would still leave a side of at least 400.
		// For 3264x2448 it stops at 8, because 3264/16 = 204 and 2448/16 = 153, so the file
		// decodes to about 408x306. An unreadable file leaves both sizes at -1, the loop never
		// runs, and the second decode returns null.
		while (opts.outWidth / (sampleSize * 2) >= THUMBNAIL_SIZE
				|| opts.outHeight / (sampleSize * 2) >= THUMBNAIL_SIZE) {
			sampleSize *= 2;
		}
		// The flag must be cleared before decoding, or the second call would again return no
		// bitmap.
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, opts);
	}
}
