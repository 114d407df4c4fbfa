/*
 * An activity that loads the user's certification photo review state from the server and shows one
 * selectable item per photo: ID card front, ID card back, two student card pages and a declaration
 * group photo. The load response is parsed into PhotoInfos, and initPhotos turns it into five
 * Photo objects. initToUploadPhotoTypes then builds the list of types still to upload, and
 * refreshPhotoStatus and change2PhotoPage draw the items and the middle panel. That order matters
 * because the later steps read the Photo fields. Tapping an item selects it, then either starts
 * the camera or opens the preview page. A camera or album result is uploaded with OtherProtocol,
 * and each successful upload removes its type from the pending list and can reveal the done
 * button. All of this state is saved in the instance bundle, and isRestored stops a late load from
 * overwriting restored state.
 */
package com.mivano.app.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.mivano.app.bean.Photo;
import com.mivano.app.bean.PhotoInfos;
import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.ui.widget.PhotoCertifyView;
import com.mivano.app.ui.widget.RatioLayout;
import com.mivano.app.utils.LogUtils;
import com.mivano.app.utils.NetUtils;
import com.mivano.app.utils.OtherUtils;
import com.mivano.app.utils.ToastManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * 证件照认证页面
 * 
 */
public class CertifyCardPhotoActivity extends BaseActivity {

	/**
	 * Request codes for the camera and album results, told apart in onActivityResult.
	 * GET_IMAGE_FROM_ALBUM is also passed to setResult as the result code when leaving while
	 * first-time uploads remain.
	 */
	private static final int GET_IMAGE_FROM_CAMERA = 0x400;
	private static final int GET_IMAGE_FROM_ALBUM = 0x401;

	/**
	 * Request code for the preview page. When that page returns result code 4096, onActivityResult
	 * starts the camera again for the selected type.
	 */
	private static final int REQUEST_TO_PHOTO_PREVIEW = 10000;

	/**
	 * Photo type numbers, used as mPhotoType, as entries of toUploadPhotoTypes and as the first
	 * argument of the upload call. Several switch statements below branch on them, so a new type
	 * needs a case in each.
	 */
	public static final int PHOTO_TYPE_IDCARD_POSITIVE = 0;
	public static final int PHOTO_TYPE_IDCARD_NEGATIVE = 1;
	public static final int PHOTO_TYPE_STUDENT_CARD = 2;
	public static final int PHOTO_TYPE_STUDENT_CARD_ADDITIONAL = 3;
	public static final int PHOTO_TYPE_GROUP = 4;

	/**
	 * Status strings as the server sends them. convertStatus maps each one to the matching
	 * PhotoCertifyView status number.
	 */
	private static final String // 信用或补充认证照片上传信息状态
	STATUS_NOTCOMMIT = "notcommit", // 未提交
			STATUS_ACCEPT = "accept", // 审核通过
			STATUS_REFUSE = "refuse", // 审核拒绝
			STATUS_COMMIT = "commit"; // 审核中

	private TextView tvTitle, tvTitleRight, tvFailureReason, tvPhotoTitle,
			tvPhotoDesc, tvGroupDesc;
	private ImageView ivBack, ivPhotoSimple;
	// 证照类型：身份证正面：0、身份证反面：1、学生证：2、附加页：3、声明合照：4
	private int mPhotoType = PHOTO_TYPE_IDCARD_POSITIVE;
	/**
	 * Created lazily by the first upload and reused by later ones. onDestroy dismisses it and
	 * clears the field.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Path of the picture to upload. It is set before the camera starts, because the camera result
	 * carries no path, or from the album uri. It is saved in the bundle because the activity may
	 * be recreated while the camera is in front.
	 */
	private String picFileFullName;
	private RelativeLayout rlFailure, rlGroupDesc;
	/**
	 * Parsed server answer, null until a load succeeds. The back handlers test it for null before
	 * reading the overall status.
	 */
	private PhotoInfos mPhotoInfos;
	private AlertDialog uploadDialog;
	// 存储待上传照片类型
	private ArrayList<Integer> toUploadPhotoTypes;

	// 身份证正面、身份证反面、学生证1、学生证2、声明合照五种证件照信息
	private Photo photoIdcardPositive, photoIdcardNegative, photoStudentCard1,
			photoStudentCard2, photoGroup;

	// 身份证正反面、学生证、声明合照选项状态控件
	private PhotoCertifyView itemIdcardPositive, itemIdcardNegative,
			itemStudentCard, itemStudentCardAdditional, itemGroup;

	// 示例图宽高比布局
	private RatioLayout ratioLayout;

	/**
	 * Set when a bundle holding photos is restored. The load's onPostExecute then drops the server
	 * answer, so photos uploaded before recreation keep their just-uploaded state.
	 */
	private boolean isRestored = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init builds the views and starts the network load. Restored state, if any, arrives
		// afterwards in onRestoreInstanceState.
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so the analytics agent can time the page session.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Saves every piece of page state. The Photo and PhotoInfos objects and the list go in as
	 * Serializable values, so those types must stay serializable for the bundle to accept them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putString("picFileFullName", picFileFullName);
			outState.putInt("mPhotoType", mPhotoType);
			outState.putSerializable("mPhotoInfos", mPhotoInfos);
			outState.putSerializable("toUploadPhotoTypes", toUploadPhotoTypes);
			outState.putSerializable("photoIdcardPositive", photoIdcardPositive);
			outState.putSerializable("photoIdcardNegative", photoIdcardNegative);
			outState.putSerializable("photoStudentCard1", photoStudentCard1);
			outState.putSerializable("photoStudentCard2", photoStudentCard2);
			outState.putSerializable("photoGroup", photoGroup);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// A bundle saved before the page load filled the photos holds nothing to restore; the
		// page load that onCreate starts then fills the page as on a fresh start.
		if (savedInstanceState != null
				&& savedInstanceState.getSerializable("photoGroup") != null) {
			// Raised first so the pending load, if it finishes later, leaves the restored fields
			// untouched.
			isRestored = true;
			mPhotoType = savedInstanceState.getInt("mPhotoType");
			picFileFullName = savedInstanceState.getString("picFileFullName");
			mPhotoInfos = (PhotoInfos) savedInstanceState
					.getSerializable("mPhotoInfos");
			toUploadPhotoTypes = (ArrayList<Integer>) savedInstanceState
					.getSerializable("toUploadPhotoTypes");
			photoIdcardPositive = (Photo) savedInstanceState
					.getSerializable("photoIdcardPositive");
			photoIdcardNegative = (Photo) savedInstanceState
					.getSerializable("photoIdcardNegative");
			photoStudentCard1 = (Photo) savedInstanceState
					.getSerializable("photoStudentCard1");
			photoStudentCard2 = (Photo) savedInstanceState
					.getSerializable("photoStudentCard2");
			photoGroup = (Photo) savedInstanceState
					.getSerializable("photoGroup");
			// Redraws the items from the restored photos, then selects the restored type and
			// redraws its middle panel and failure banner.
			refreshPhotoStatus();
			change2PhotoPage(mPhotoType);
		}
	}

	private void init() {
		// Created before anything else so deletePhoto, updateTitleRight and the back checks always
		// find a list, even when the load fails.
		toUploadPhotoTypes = new ArrayList<Integer>();
		setContentView(R.layout.activity_certify_card_photo);
		initTitle();
		rlFailure = (RelativeLayout) findViewById(R.id.rl_failure);
		tvFailureReason = (TextView) findViewById(R.id.tv_failure_reason);
		rlFailure.setVisibility(View.GONE);
		tvPhotoTitle = (TextView) findViewById(R.id.photo_title);
		tvPhotoDesc = (TextView) findViewById(R.id.photo_desc);
		ratioLayout = (RatioLayout) findViewById(R.id.ratio_layout);
		ivPhotoSimple = (ImageView) findViewById(R.id.photo_simple);
		rlGroupDesc = (RelativeLayout) findViewById(R.id.rl_group_desc);
		tvGroupDesc = (TextView) findViewById(R.id.text_group_desc);
		// Html.fromHtml turns the font tag into a coloured span, so only the closing signature
		// reminder is shown in the accent colour.
		tvGroupDesc.setText(Html
				.fromHtml("本人提供证件仅供示例商城网站信用认证并购买商品时使用；此账户由本人操作（未因任何理由交予别人代为操作），发生的消费由本人承担；且本人同意网站电子合同条款。  <font color='#00bdd5'>记得本人签名！</font>"));
		itemIdcardPositive = (PhotoCertifyView) findViewById(R.id.photo_idcard_positive);
		itemIdcardPositive.setPhotoTitle("身份证正面");
		itemIdcardPositive.setChecked(true);
		itemIdcardNegative = (PhotoCertifyView) findViewById(R.id.photo_idcard_negative);
		itemIdcardNegative.setPhotoTitle("身份证反面");
		itemIdcardNegative.setChecked(false);
		itemStudentCard = (PhotoCertifyView) findViewById(R.id.photo_student_card);
		itemStudentCard.setPhotoTitle("学生证1");
		itemStudentCard.setChecked(false);
		itemStudentCardAdditional = (PhotoCertifyView) findViewById(R.id.photo_student_card_additional);
		itemStudentCardAdditional.setPhotoTitle("学生证2");
		itemStudentCardAdditional.setChecked(false);
		itemGroup = (PhotoCertifyView) findViewById(R.id.photo_group);
		itemGroup.setPhotoTitle("声明合照");
		itemGroup.setChecked(false);
		// This activity is the click listener for every item. onClick routes each tap by the view
		// id.
		itemIdcardPositive.setOnClickListener(this);
		itemIdcardNegative.setOnClickListener(this);
		itemStudentCard.setOnClickListener(this);
		itemStudentCardAdditional.setOnClickListener(this);
		itemGroup.setOnClickListener(this);
		// 先初始化一个临时状态，再往后台拉数据，再拆包数据初始化进状态
		mPhotoType = PHOTO_TYPE_IDCARD_POSITIVE;
		itemIdcardPositive.setChecked(true);
		itemIdcardNegative.setChecked(false);
		itemStudentCard.setChecked(false);
		itemStudentCardAdditional.setChecked(false);
		itemGroup.setChecked(false);
		// Fills the photos asynchronously. Until it returns, the photo fields stay null and item
		// taps only show a toast.
		loadPhotosInfo();
	}

	private void initTitle() {
		tvTitle = (TextView) findViewById(R.id.title);
		tvTitleRight = (TextView) findViewById(R.id.tv_function);
		// The done button stays hidden until updateTitleRight finds no pending uploads.
		tvTitleRight.setText("完成");
		tvTitleRight.setVisibility(View.GONE);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle.setText("证件照认证");
		ivBack.setOnClickListener(this);
		tvTitleRight.setOnClickListener(this);
	}

	private void loadPhotosInfo() {
		// Offline, only a toast is shown and nothing retries the load. The photos stay null, so
		// taps keep showing the not-loaded toast.
		if (!NetUtils.isConnected(mContext)) {
			ToastManager.shortToast(mContext, R.string.toast_not_connected);
		} else {
			new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) {
					String url = "https://m.store.example/user/credit/first_add_credit/getPhoto4Mobile";
					try {
						MivanoHttpHandler handler = MivanoHttpHandler.INSTANCE;
						MivanoResponse response = handler.get(url);
						// Only a 200 answer's body is returned. Any other status or a thrown
						// exception yields null, and onPostExecute then leaves the page in its
						// provisional state.
						if (response.getStatus() == 200) {
							return response.getContent();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return null;
				}

				@Override
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					if (!isRestored) {
						if (result != null) {
							try {
								// fastjson maps the body onto PhotoInfos. Any exception here or in
								// the steps below is logged, and the page keeps its provisional
								// state.
								PhotoInfos photoInfos = JSONObject
										.parseObject(result, PhotoInfos.class);
								mPhotoInfos = photoInfos;
								// initPhotos must run first, because initToUploadPhotoTypes,
								// refreshPhotoStatus and change2PhotoPage all read the Photo
								// fields it fills. mPhotoType is still the type chosen in init.
								initPhotos(photoInfos);
								initToUploadPhotoTypes(photoInfos);
								refreshPhotoStatus();
								change2PhotoPage(mPhotoType);
							} catch (Exception e) {
								LogUtils.e(e);
							}
						}
					}
				}
			}.execute();
		}
	}

	/**
	 * Works in one of two modes chosen by the overall status. On a first submission it queues each
	 * required photo that has neither a url nor a submitted status. The additional student card
	 * page is never queued in that mode, so it cannot hold back the done button. In any other
	 * overall state it queues only refused photos, and the additional page only if it had been
	 * uploaded. Entries are appended to the existing list without clearing it. Example:
	 * photoAllPass "refuse" and cardIdImageStatus "refuse" queue both types 0 and 1, since the two
	 * ID sides share one status.
	 */
	protected void initToUploadPhotoTypes(PhotoInfos photoInfos) {
		if (convertStatus(photoInfos.getPhotoAllPass()) == PhotoCertifyView.STATUS_NOTCOMMIT) {
			// 若身份证正面未上传过，则加入待上传列表
			if (TextUtils.isEmpty(photoIdcardPositive.getUrl())
					&& photoIdcardPositive.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT) {
				toUploadPhotoTypes.add(PHOTO_TYPE_IDCARD_POSITIVE);
			}
			// 若身份证反面未上传过，则加入待上传列表
			if (TextUtils.isEmpty(photoIdcardNegative.getUrl())
					&& photoIdcardNegative.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT) {
				toUploadPhotoTypes.add(PHOTO_TYPE_IDCARD_NEGATIVE);
			}
			// 若学生证1未上传过，则加入待上传列表
			if (TextUtils.isEmpty(photoStudentCard1.getUrl())
					&& photoStudentCard1.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT) {
				toUploadPhotoTypes.add(PHOTO_TYPE_STUDENT_CARD);
			}
			// 若声明合照未上传过，则加入待上传列表
			if (TextUtils.isEmpty(photoGroup.getUrl())
					&& photoGroup.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT) {
				toUploadPhotoTypes.add(PHOTO_TYPE_GROUP);
			}
		} else {
			// 若身份证正面审核被拒绝，则加入待上传列表
			if (photoIdcardPositive.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				toUploadPhotoTypes.add(PHOTO_TYPE_IDCARD_POSITIVE);
			}
			// 若身份证反面审核被拒绝，则加入待上传列表
			if (photoIdcardNegative.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				toUploadPhotoTypes.add(PHOTO_TYPE_IDCARD_NEGATIVE);
			}
			// 若学生证1审核被拒绝，则加入待上传列表
			if (photoStudentCard1.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				toUploadPhotoTypes.add(PHOTO_TYPE_STUDENT_CARD);
			}
			// 若学生证2审核被拒绝并且有上传过，则加入待上传列表
			if (!TextUtils.isEmpty(photoStudentCard2.getUrl())
					&& photoStudentCard2.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				toUploadPhotoTypes.add(PHOTO_TYPE_STUDENT_CARD_ADDITIONAL);
			}
			// 若声明合照审核被拒绝，则加入待上传列表
			if (photoGroup.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				toUploadPhotoTypes.add(PHOTO_TYPE_GROUP);
			}
		}
	}

	/**
	 * Builds a fresh Photo for each of the five types from the server answer. Both ID card sides
	 * take the single card status and reason, and both student card pages take the single student
	 * status and reason, while each keeps its own image path. Example: studentImageStatus "refuse"
	 * with reason R marks both student pages refused with reason R.
	 */
	protected void initPhotos(PhotoInfos photoInfos) {
		photoIdcardPositive = new Photo();
		photoIdcardPositive.setPhotoType(PHOTO_TYPE_IDCARD_POSITIVE);
		photoIdcardPositive
				.setStatus(convertStatus(photoInfos.getCardIdImageStatus()));
		photoIdcardPositive.setUrl(photoInfos.getCardIdImagePath());
		photoIdcardPositive.setReason(photoInfos.getCardIdImageReason());
		photoIdcardNegative = new Photo();
		photoIdcardNegative.setPhotoType(PHOTO_TYPE_IDCARD_NEGATIVE);
		photoIdcardNegative
				.setStatus(convertStatus(photoInfos.getCardIdImageStatus()));
		photoIdcardNegative.setUrl(photoInfos.getCardIdImage1Path());
		photoIdcardNegative.setReason(photoInfos.getCardIdImageReason());
		photoStudentCard1 = new Photo();
		photoStudentCard1.setPhotoType(PHOTO_TYPE_STUDENT_CARD);
		photoStudentCard1
				.setStatus(convertStatus(photoInfos.getStudentImageStatus()));
		photoStudentCard1.setUrl(photoInfos.getStudentImagePath());
		photoStudentCard1.setReason(photoInfos.getStudentImageReason());
		photoStudentCard2 = new Photo();
		photoStudentCard2.setPhotoType(PHOTO_TYPE_STUDENT_CARD_ADDITIONAL);
		photoStudentCard2
				.setStatus(convertStatus(photoInfos.getStudentImageStatus()));
		photoStudentCard2.setUrl(photoInfos.getStudentImage1Path());
		photoStudentCard2.setReason(photoInfos.getStudentImageReason());
		photoGroup = new Photo();
		photoGroup.setPhotoType(PHOTO_TYPE_GROUP);
		photoGroup
				.setStatus(convertStatus(photoInfos.getSelfDeclarationStatus()));
		photoGroup.setUrl(photoInfos.getSelfDeclarationPath());
		photoGroup.setReason(photoInfos.getSelfDeclarationReason());
	}

	/**
	 * 信用或补充认证照片上传信息状态转换为照片的数值状态
	 * 
	 * @param status
	 *            状态字符串
	 * @return 对应的状态值，未知状态为-1
	 */
	private int convertStatus(String status) {
		// Tests the string against each constant in turn. Any other string gives -1, which matches
		// none of the status checks in this class. The argument must be non-null, because equals
		// is called on it.
		return status.equals(STATUS_NOTCOMMIT) ? PhotoCertifyView.STATUS_NOTCOMMIT
				: status.equals(STATUS_COMMIT) ? PhotoCertifyView.STATUS_COMMIT : status
						.equals(STATUS_REFUSE) ? PhotoCertifyView.STATUS_REFUSE : status
						.equals(STATUS_ACCEPT) ? PhotoCertifyView.STATUS_ACCEPT : -1;
	}

	/** 刷新各证件照item的状态与图片url */
	protected void refreshPhotoStatus() {
		// Each block is guarded, so a call before the photos exist changes nothing. An item's
		// image is set only when its url is non-empty, so an item without one keeps whatever it
		// showed before.
		if (photoIdcardPositive != null) {
			itemIdcardPositive.setStatus(photoIdcardPositive.getStatus());
			if (!TextUtils.isEmpty(photoIdcardPositive.getUrl())) {
				itemIdcardPositive.setImage(photoIdcardPositive.getUrl());
			}
		}
		if (photoIdcardNegative != null) {
			itemIdcardNegative.setStatus(photoIdcardNegative.getStatus());
			if (!TextUtils.isEmpty(photoIdcardNegative.getUrl())) {
				itemIdcardNegative.setImage(photoIdcardNegative.getUrl());
			}
		}
		if (photoStudentCard1 != null) {
			itemStudentCard.setStatus(photoStudentCard1.getStatus());
			if (!TextUtils.isEmpty(photoStudentCard1.getUrl())) {
				itemStudentCard.setImage(photoStudentCard1.getUrl());
			}
		}
		if (photoGroup != null) {
			itemGroup.setStatus(photoGroup.getStatus());
			if (!TextUtils.isEmpty(photoGroup.getUrl())) {
				itemGroup.setImage(photoGroup.getUrl());
			}
		}
		if (photoStudentCard2 != null) {
			// The additional page shares its status with the first student page, so without its
			// own upload it is shown as not committed. Example: studentImageStatus "accept" and an
			// empty studentImage1Path leave this item not committed.
			if (TextUtils.isEmpty(photoStudentCard2.getUrl())) {
				itemStudentCardAdditional.setStatus(PhotoCertifyView.STATUS_NOTCOMMIT);
			} else {
				itemStudentCardAdditional.setStatus(photoStudentCard2
						.getStatus());
				itemStudentCardAdditional.setImage(photoStudentCard2.getUrl());
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The three checks are independent. Each acts only on its own request code together with
		// the result code it expects.
		if (requestCode == GET_IMAGE_FROM_CAMERA && resultCode == RESULT_OK) {
			// The camera wrote its image to the file named in takePicture, so the path saved then
			// is uploaded.
			uploadPhoto(picFileFullName);
		}
		if (requestCode == GET_IMAGE_FROM_ALBUM && resultCode == RESULT_OK) {
			// 从相册里面取照片
			Uri uri = data.getData();
			if (uri != null) {
				picFileFullName = OtherUtils.getRealPathFromURI(this, uri);
				uploadPhoto(picFileFullName);
			} else {
				ToastManager.shortToast(mContext, "从相册获取图片失败");
			}
		}
		if ((requestCode == REQUEST_TO_PHOTO_PREVIEW)
				&& (resultCode == 4096)) {
			// Retakes the photo for the type that was selected when the preview opened.
			takePicture();
		}
	}

	private void uploadPhoto(String picturePath) {
		if (!NetUtils.isConnected(mContext)) {
			// Offline, the picture is not uploaded and nothing queues it for later.
			ToastManager.shortToast(mContext, "网络异常，请检查后重试");
		} else {
			String url = "https://m.store.example/user/credit/first_add_credit/image/mobile";
			// execute passes the url and the path, which arrive as params[0] and params[1].
			// mPhotoType is read again when the upload runs and when it finishes. The
			// non-cancelable dialog stays up between the two reads.
			new AsyncTask<String, Void, String>() {
				@Override
				protected void onPreExecute() {
					// Built once with a spinner and no cancel, then shown again on each later
					// upload.
					if (progressDialog == null) {
						progressDialog = new ProgressDialog(mContext);
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.setTitle("温馨提示：");
						progressDialog.setMessage("正在上传中，请稍后......");
						progressDialog.setCancelable(false);
					}
					progressDialog.show();
				}

				@Override
				protected String doInBackground(String... params) {
					OtherProtocol otherProtocol = new OtherProtocol();
					return otherProtocol.uploadPhoto(mPhotoType, params[0],
							params[1]);
				}

				@Override
				protected void onPostExecute(String result) {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// A null result from the protocol call is treated as a network failure.
					if (result == null) {
						ToastManager.shortToast(mContext, "网络异常，请稍后重试...");
					} else {
						try {
							// The answer must hold a boolean "flag" and, on success, a string
							// "imagePath". A missing key throws JSONException, which is logged
							// after the dialog has already been dismissed.
							org.json.JSONObject jsonObject = new org.json.JSONObject(result);
							boolean flag = jsonObject.getBoolean("flag");
							if (flag) {
								ToastManager.shortToast(mContext, "上传成功");
								// 只要上传成功就不用重复上传
								deletePhoto(mPhotoType);
								// deletePhoto runs before updateTitleRight so that the count it
								// checks already excludes this type. Example: with pending [0, 4],
								// uploading type 4 leaves [0] and the done button stays hidden.
								// Uploading type 0 next leaves [] and shows it.
								String imagePath = jsonObject
										.getString("imagePath");
								updateItem(mPhotoType, imagePath);
								// Runs after updateItem has set the just-uploaded status, so the
								// failure banner for this type is hidden.
								changeReasonView(mPhotoType);
								updateTitleRight(mPhotoType);
							} else {
								ToastManager.shortToast(mContext, "上传失败，请重试...");
							}
						} catch (JSONException e) {
							LogUtils.e(e);
						}
					}
				}
			}.execute(url, picturePath);
		}
	}

	/**
	 * The Integer.valueOf wrapping makes remove take the object overload. remove(int) would delete
	 * by position instead, so with [0, 4], removing type 4 that way would be out of range. Only
	 * the first matching entry is removed, and a type not in the list, or an unknown type, changes
	 * nothing.
	 */
	protected void deletePhoto(int photoType) {
		switch (photoType) {
		case PHOTO_TYPE_IDCARD_POSITIVE:
			if (toUploadPhotoTypes.contains(Integer
					.valueOf(PHOTO_TYPE_IDCARD_POSITIVE))) {
				toUploadPhotoTypes.remove(Integer
						.valueOf(PHOTO_TYPE_IDCARD_POSITIVE));
			}
			break;
		case PHOTO_TYPE_IDCARD_NEGATIVE:
			if (toUploadPhotoTypes.contains(Integer
					.valueOf(PHOTO_TYPE_IDCARD_NEGATIVE))) {
				toUploadPhotoTypes.remove(Integer
						.valueOf(PHOTO_TYPE_IDCARD_NEGATIVE));
			}
			break;
		case PHOTO_TYPE_STUDENT_CARD:
			if (toUploadPhotoTypes.contains(Integer
					.valueOf(PHOTO_TYPE_STUDENT_CARD))) {
				toUploadPhotoTypes.remove(Integer
						.valueOf(PHOTO_TYPE_STUDENT_CARD));
			}
			break;
		case PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			if (toUploadPhotoTypes.contains(Integer
					.valueOf(PHOTO_TYPE_STUDENT_CARD_ADDITIONAL))) {
				toUploadPhotoTypes.remove(Integer
						.valueOf(PHOTO_TYPE_STUDENT_CARD_ADDITIONAL));
			}
			break;
		case PHOTO_TYPE_GROUP:
			if (toUploadPhotoTypes
					.contains(Integer.valueOf(PHOTO_TYPE_GROUP))) {
				toUploadPhotoTypes
						.remove(Integer.valueOf(PHOTO_TYPE_GROUP));
			}
			break;
		}
	}

	/**
	 * Sets the Photo and its item to the just-uploaded status and stores the server's image path
	 * on both. Because the url is then non-empty, a later tap on the item opens the preview
	 * instead of the camera.
	 */
	protected void updateItem(int photoType, String imagePath) {
		switch (photoType) {
		case PHOTO_TYPE_IDCARD_POSITIVE:
			photoIdcardPositive
					.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			photoIdcardPositive.setUrl(imagePath);
			itemIdcardPositive.setImage(imagePath);
			itemIdcardPositive.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			break;
		case PHOTO_TYPE_IDCARD_NEGATIVE:
			photoIdcardNegative
					.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			photoIdcardNegative.setUrl(imagePath);
			itemIdcardNegative.setImage(imagePath);
			itemIdcardNegative.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			break;
		case PHOTO_TYPE_STUDENT_CARD:
			photoStudentCard1
					.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			photoStudentCard1.setUrl(imagePath);
			itemStudentCard.setImage(imagePath);
			itemStudentCard.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			break;
		case PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			photoStudentCard2
					.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			photoStudentCard2.setUrl(imagePath);
			itemStudentCardAdditional.setImage(imagePath);
			itemStudentCardAdditional.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			break;
		case PHOTO_TYPE_GROUP:
			photoGroup.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			photoGroup.setUrl(imagePath);
			itemGroup.setImage(imagePath);
			itemGroup.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// initPhotos sets photoGroup last: until the page load has filled the photos (offline, or
		// the load not returned yet) a tap on an item only tells so.
		if (v instanceof PhotoCertifyView && photoGroup == null) {
			ToastManager.shortToast(mContext, "照片信息未加载，请稍后重试");
			return;
		}
		switch (v.getId()) {
		case R.id.photo_idcard_positive:
			if (mPhotoType != PHOTO_TYPE_IDCARD_POSITIVE) {
				mPhotoType = PHOTO_TYPE_IDCARD_POSITIVE;
				change2PhotoPage(mPhotoType);
			}
			// The camera opens only when the photo was never submitted and has no image. Any other
			// state, including just uploaded or refused, goes to the preview page, whose result
			// can ask for a retake.
			if (photoIdcardPositive.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT
					&& TextUtils.isEmpty(photoIdcardPositive.getUrl())) {
				takePicture();
			} else {
				gotoPreviewPage(photoIdcardPositive);
			}
			break;
		case R.id.photo_idcard_negative:
			if (mPhotoType != PHOTO_TYPE_IDCARD_NEGATIVE) {
				mPhotoType = PHOTO_TYPE_IDCARD_NEGATIVE;
				change2PhotoPage(mPhotoType);
			}
			if (photoIdcardNegative.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT
					&& TextUtils.isEmpty(photoIdcardNegative.getUrl())) {
				takePicture();
			} else {
				gotoPreviewPage(photoIdcardNegative);
			}
			break;
		case R.id.photo_student_card:
			if (mPhotoType != PHOTO_TYPE_STUDENT_CARD) {
				mPhotoType = PHOTO_TYPE_STUDENT_CARD;
				change2PhotoPage(mPhotoType);
			}
			if (photoStudentCard1.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT
					&& TextUtils.isEmpty(photoStudentCard1.getUrl())) {
				takePicture();
			} else {
				gotoPreviewPage(photoStudentCard1);
			}
			break;
		case R.id.photo_student_card_additional:
			if (mPhotoType != PHOTO_TYPE_STUDENT_CARD_ADDITIONAL) {
				mPhotoType = PHOTO_TYPE_STUDENT_CARD_ADDITIONAL;
				change2PhotoPage(mPhotoType);
			}
			// The additional page is decided by its url alone, since its status is shared with the
			// first student page.
			if (TextUtils.isEmpty(photoStudentCard2.getUrl())) {
				takePicture();
			} else {
				gotoPreviewPage(photoStudentCard2);
			}
			break;
		case R.id.photo_group:
			if (mPhotoType != PHOTO_TYPE_GROUP) {
				mPhotoType = PHOTO_TYPE_GROUP;
				change2PhotoPage(mPhotoType);
			}
			if (photoGroup.getStatus() == PhotoCertifyView.STATUS_NOTCOMMIT
					&& TextUtils.isEmpty(photoGroup.getUrl())) {
				takePicture();
			} else {
				gotoPreviewPage(photoGroup);
			}
			break;
		case R.id.iv_back:
			// The album code is returned as the result only on a first submission with uploads
			// still pending. Otherwise no result is set before finishing.
			if (mPhotoInfos != null
					&& convertStatus(mPhotoInfos.getPhotoAllPass()) == PhotoCertifyView.STATUS_NOTCOMMIT
					&& toUploadPhotoTypes.size() > 0) {
				setResult(GET_IMAGE_FROM_ALBUM);
			}
			finish();
			break;
		case R.id.tv_function:
			// The committed page opens only when the parent status is in review or accepted. The
			// activity finishes in either case.
			if (convertStatus(mPhotoInfos.getParentPass()) == PhotoCertifyView.STATUS_COMMIT
					|| convertStatus(mPhotoInfos.getParentPass()) == PhotoCertifyView.STATUS_ACCEPT) {
				Intent intent = new Intent(mContext,
						CertifyCommittedAcitivity.class);
				startActivity(intent);
			}
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key takes the same path as the back arrow and returns true so the key is
		// consumed. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mPhotoInfos != null
					&& convertStatus(mPhotoInfos.getPhotoAllPass()) == PhotoCertifyView.STATUS_NOTCOMMIT
					&& toUploadPhotoTypes.size() > 0) {
				setResult(GET_IMAGE_FROM_ALBUM);
			}
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/** 打开相机拍照 */
	public void takePicture() {
		// Needs mounted external storage. Otherwise a toast asks for an SD card and no camera
		// starts.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File pictureFileDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			// Creates the public pictures folder when missing, so the camera has somewhere to
			// write the file.
			if (!pictureFileDir.exists()) {
				pictureFileDir.mkdirs();
			}
			// Named by System.currentTimeMillis() so each capture gets its own file rather than
			// overwriting the last.
			File pictureFile = new File(pictureFileDir, System
					.currentTimeMillis() + ".jpg");
			picFileFullName = pictureFile.getAbsolutePath();
			Uri uri = Uri.fromFile(pictureFile);
			// EXTRA_OUTPUT makes the camera write the full image to this file. That is why
			// onActivityResult uploads picFileFullName rather than reading the result intent.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(cameraIntent, GET_IMAGE_FROM_CAMERA);
		} else {
			ToastManager.shortToast(mContext, "请确认已经插入SD卡");
		}
	}

	/** 打开相册选照片 */
	public void openAlbum() {
		Intent intent = new Intent();
		intent.setType("image/*");
		// ACTION_GET_CONTENT with an image type lets any picker return a single image uri. The
		// album branch of onActivityResult handles the result.
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(intent, GET_IMAGE_FROM_ALBUM);
	}

	private void gotoPreviewPage(Photo photo) {
		Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
		// The Photo goes to the preview page under GlobleConstants.TARGET_PHOTO. The request code
		// lets its return trigger a retake.
		intent.putExtra(GlobleConstants.TARGET_PHOTO, photo);
		startActivityForResult(intent, REQUEST_TO_PHOTO_PREVIEW);
	}

	private void change2PhotoPage(int photoType) {
		// The failure banner reads the selected Photo, so this method may run only after the
		// photos exist. The load and restore paths both call it after filling them.
		changeReasonView(photoType);
		changeMiddleView(photoType);
		changeItemIndicator(photoType);
	}

	private void updateTitleRight(int photoType) {
		// The done button's visibility is updated only while the overall status is not committed
		// or refused. In other states it keeps whatever visibility it had.
		if ((convertStatus(mPhotoInfos.getPhotoAllPass()) == PhotoCertifyView.STATUS_NOTCOMMIT)
				|| (convertStatus(mPhotoInfos.getPhotoAllPass()) == PhotoCertifyView.STATUS_REFUSE)) {
			if (toUploadPhotoTypes.size() == 0) {
				tvTitleRight.setVisibility(View.VISIBLE);
			} else {
				tvTitleRight.setVisibility(View.GONE);
			}
		}
	}

	private void changeReasonView(int photoType) {
		switch (photoType) {
		case PHOTO_TYPE_IDCARD_POSITIVE:
			// The banner shows the server's reason only for a refused photo. Every other status
			// hides it, so switching items never leaves a stale reason shown.
			if (photoIdcardPositive.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				rlFailure.setVisibility(View.VISIBLE);
				tvFailureReason.setText(photoIdcardPositive.getReason());
			} else {
				rlFailure.setVisibility(View.GONE);
			}
			break;
		case PHOTO_TYPE_IDCARD_NEGATIVE:
			if (photoIdcardNegative.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				rlFailure.setVisibility(View.VISIBLE);
				tvFailureReason.setText(photoIdcardNegative.getReason());
			} else {
				rlFailure.setVisibility(View.GONE);
			}
			break;
		case PHOTO_TYPE_STUDENT_CARD:
			if (photoStudentCard1.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				rlFailure.setVisibility(View.VISIBLE);
				tvFailureReason.setText(photoStudentCard1.getReason());
			} else {
				rlFailure.setVisibility(View.GONE);
			}
			break;
		case PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			// The additional page must also have an uploaded image, because its refused status may
			// come only from the shared student status.
			if (!TextUtils.isEmpty(photoStudentCard2.getUrl())
					&& (photoStudentCard2.getStatus() == PhotoCertifyView.STATUS_REFUSE)) {
				rlFailure.setVisibility(View.VISIBLE);
				tvFailureReason.setText(photoStudentCard2.getReason());
			} else {
				rlFailure.setVisibility(View.GONE);
			}
			break;
		case PHOTO_TYPE_GROUP:
			if (photoGroup.getStatus() == PhotoCertifyView.STATUS_REFUSE) {
				rlFailure.setVisibility(View.VISIBLE);
				tvFailureReason.setText(photoGroup.getReason());
			} else {
				rlFailure.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * Checks exactly the item for the given type and unchecks the other four. An unknown type
	 * changes nothing.
	 */
	private void changeItemIndicator(int photoType) {
		switch (photoType) {
		case PHOTO_TYPE_IDCARD_POSITIVE:
			itemIdcardPositive.setChecked(true);
			itemIdcardNegative.setChecked(false);
			itemStudentCard.setChecked(false);
			itemStudentCardAdditional.setChecked(false);
			itemGroup.setChecked(false);
			break;
		case PHOTO_TYPE_IDCARD_NEGATIVE:
			itemIdcardPositive.setChecked(false);
			itemIdcardNegative.setChecked(true);
			itemStudentCard.setChecked(false);
			itemStudentCardAdditional.setChecked(false);
			itemGroup.setChecked(false);
			break;
		case PHOTO_TYPE_STUDENT_CARD:
			itemIdcardPositive.setChecked(false);
			itemIdcardNegative.setChecked(false);
			itemStudentCard.setChecked(true);
			itemStudentCardAdditional.setChecked(false);
			itemGroup.setChecked(false);
			break;
		case PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			itemIdcardPositive.setChecked(false);
			itemIdcardNegative.setChecked(false);
			itemStudentCard.setChecked(false);
			itemStudentCardAdditional.setChecked(true);
			itemGroup.setChecked(false);
			break;
		case PHOTO_TYPE_GROUP:
			itemIdcardPositive.setChecked(false);
			itemIdcardNegative.setChecked(false);
			itemStudentCard.setChecked(false);
			itemStudentCardAdditional.setChecked(false);
			itemGroup.setChecked(true);
			break;
		}
	}

	/**
	 * 根据照片类型切换页面中间的标题、说明文字与示例图
	 *
	 * @param photoType
	 *            照片类型
	 */
	private void changeMiddleView(int photoType) {
		// Sets the title, description and sample image for the selected type. Card photos use a
		// 1.33 width-to-height box and the group photo uses 1.59. Samples are loaded from the app
		// assets through the image loader's assets scheme. The additional page reuses the student
		// card sample. The group page hides the description and shows the declaration text
		// instead.
		switch (photoType) {
		case PHOTO_TYPE_IDCARD_POSITIVE:
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_idcard));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_idcard));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/" + "photo_idcard_positive.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case PHOTO_TYPE_IDCARD_NEGATIVE:
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_res));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_res));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/" + "photo_idcard_negative.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case PHOTO_TYPE_STUDENT_CARD:
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_student));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_student));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/" + "photo_student_card.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case PHOTO_TYPE_STUDENT_CARD_ADDITIONAL:
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_other));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_other));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/" + "photo_student_card.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case PHOTO_TYPE_GROUP:
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_group));
			tvPhotoDesc.setVisibility(View.GONE);
			ratioLayout.setRatio(1.59f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/" + "photo_group.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog here keeps it from outliving the activity window if an upload was
		// still running.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		super.onDestroy();
	}
}
