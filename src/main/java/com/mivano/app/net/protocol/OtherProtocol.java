/*
 * Groups miscellaneous calls: version-info and FAQ fetches that return the raw response, and two
 * photo uploads. uploadPhoto downsamples a file, re-encodes it as a JPEG stream and posts it as a
 * multipart part. upload uses the same downsampling but posts the image as a Base64 string in a
 * form field. Both read the image in two passes, first for size and then scaled, and rotate it by
 * the degree OtherUtils.readPictureDegree reports before encoding.
 */
package com.mivano.app.net.protocol;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.ui.activity.CertifyCardPhotoActivity;
import com.mivano.app.utils.OtherUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class OtherProtocol {
	public MivanoResponse getNewestVersion() {
		MivanoResponse mivaNoQueryResponse = null;
		try {
			mivaNoQueryResponse = MivanoHttpHandler.INSTANCE
					.get("http://m.shop.example/app/info/android");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mivaNoQueryResponse;
	}

	public MivanoResponse getFaqs() {
		MivanoResponse mivaNoQueryResponse = null;
		try {
			mivaNoQueryResponse = MivanoHttpHandler.INSTANCE
					.get("http://m.shop.example/help/questions");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mivaNoQueryResponse;
	}

	public String uploadPhoto(int photoType, String url,
			String filePath) {
		Map<String, Object> multiparts = new HashMap<String, Object>();
		// The photo type picks the imageType part; an unmatched type sends no imageType part.
		switch (photoType) {
		case CertifyCardPhotoActivity.PHOTO_TYPE_IDCARD_POSITIVE:
			multiparts.put("imageType",
					"cardIdImage");
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_IDCARD_NEGATIVE:
			multiparts.put("imageType",
					"cardIdImage1");
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_STUDENT_CARD:
			multiparts.put("imageType",
					"studentCardImage");
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			multiparts.put("imageType",
					"studentCard1Image");
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_GROUP:
			multiparts.put("imageType",
					"selfDeclaration");
			break;
		default:
			break;
		}
		// The part name is the last eight characters of the path, e.g. IMG_1234.jpg gives
		// 1234.jpg; a path shorter than eight characters throws here, outside the try. A null
		// stream from a failed decode is skipped by the handler, so only imageType is sent.
		multiparts.put(filePath.substring(filePath.length() - 8,
				filePath.length()), getCompressedIns(filePath, 400));
		MivanoResponse mivaNoQueryResponse;
		try {
			mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.post(
					url, multiparts);
			if (mivaNoQueryResponse.getStatus() == 200) {
				return mivaNoQueryResponse.getContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns Object so the result can go straight into the multipart map, where the handler
	 * recognises an InputStream value.
	 */
	private Object getCompressedIns(String filePath, int maxSize) {

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this decode only fills outWidth and outHeight; the returned
		// bitmap is not used.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);

		// Each ratio is rounded to the nearest integer and the smaller one is used, so the shorter
		// side stays near or above maxSize. For example, 3000x4000 with maxSize 400 gives ratios 8
		// and 10, sample size 8, about 375x500. If either side is under half of maxSize, its ratio
		// rounds to 0 and the image is decoded at full size.
		int wRatio = (int) (1.0 * opts.outWidth / maxSize + 0.5);
		int hRatio = (int) (1.0 * opts.outHeight / maxSize + 0.5);
		int ratio = (wRatio > hRatio ? hRatio : wRatio);

		if (ratio < 1) {
			opts.inSampleSize = 1;
		} else {
			opts.inSampleSize = ratio;
		}

		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(filePath, opts);
		// 文件不存在或不是图片时无法解码，不上传图片内容
		if (bitmap == null) {
			return null;
		}

		int degree = OtherUtils.readPictureDegree(filePath);
		if (degree > 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream bais = null;

		// If compress fails the method returns null.
		if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
			bitmap.recycle();
			bais = new ByteArrayInputStream(baos.toByteArray());
		}

		return bais;
	}

	public MivanoResponse upload(String url, String filePath,
			int size) {
		Map<String, String> arguments = new HashMap<String, String>();
		arguments
				.put("imgSuffix", filePath.substring(filePath
						.lastIndexOf(".")));
		arguments.put("imgBase64Str",
				convertImage2Base64Str(filePath, size));
		MivanoResponse mivaNoQueryResponse = null;
		try {
			mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.post(
					url, arguments);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mivaNoQueryResponse;
	}

	private String convertImage2Base64Str(String filePath, int maxSize) {

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);

		// Same sampling rule as getCompressedIns: the smaller rounded ratio is used, and any
		// result below 1 becomes 1.
		int wRatio = (int) (1.0 * opts.outWidth / maxSize + 0.5);
		int hRatio = (int) (1.0 * opts.outHeight / maxSize + 0.5);
		int ratio = (wRatio > hRatio ? hRatio : wRatio);

		if (ratio < 1) {
			opts.inSampleSize = 1;
		} else {
			opts.inSampleSize = ratio;
		}

		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(filePath, opts);
		// 文件不存在或不是图片时无法解码，不上传图片内容
		if (bitmap == null) {
			return null;
		}

		int degree = OtherUtils.readPictureDegree(filePath);
		if (degree > 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String result = null;

		if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
			bitmap.recycle();
			// Base64.DEFAULT wraps its output with line breaks, which the form encoding then
			// escapes.
			result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		}

		return result;
	}
}
