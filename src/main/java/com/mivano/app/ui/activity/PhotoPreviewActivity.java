/*
 * Shows one certification photo passed in through the intent and lets the user switch between that
 * photo and an instructions panel whose title, text and sample image depend on the photo's type.
 * onCreate reads the photo and then hands off to init, which inflates the layout, binds the views
 * and ends with setPageByPhoto. setPageByPhoto fills the type-specific content and calls
 * changePage to start on the photo. The isPreview field is shared by onClick and changePage so
 * that each tap on the left button flips the view. The retake button returns the same photo to the
 * caller with a result code.
 */
package com.mivano.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.mivano.app.bean.Photo;
import com.mivano.app.ui.widget.PhotoCertifyView;
import com.mivano.app.ui.widget.RatioLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * 照片预览Activity
 */
public class PhotoPreviewActivity extends BaseActivity {

	private ImageView ivPhoto; // 拍照预览的大图
	private LinearLayout llPhotoDesc; // 照片的描述父布局
	private TextView tvPhotoTitle; // 照片标题
	private TextView tvPhotoDesc; // 照片的描述文字
	private RatioLayout ratioLayout; // 照片框在xml的父布局
	private ImageView ivPhotoSimple; // 照片的示例照片
	private RelativeLayout rlGroupDesc; // 照片描述父布局(多人照)
	private TextView tvGroupDesc; // 照片描述文字(多人照)
	private boolean isPreview; // 是否显示大图
	private ImageView ivBack; // 返回按钮
	private TextView tvLeft;
	private TextView tvRight;
	private TextView tvTitle; // 标题
	private TextView tvTitleRight; // 标题右侧文字
	private Photo photo; // 大图

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The extra is read before any layout is set, so a missing photo ends the screen without
		// inflating anything.
		photo = (Photo) getIntent().getSerializableExtra(GlobleConstants.TARGET_PHOTO);

		// Returning right after finish matters because init dereferences photo for its URL and
		// type.
		if (photo == null) {
			finish();
			return;
		}

		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports this page's resume to the analytics agent; the matching pause call in onPause
		// closes the session.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 初始化页面
	 */
	private void init() {
		// The layout must be set first because initTitle and every findViewById below look up
		// views in it.
		setContentView(R.layout.activity_photo_preview);

		initTitle();

		tvLeft = (TextView) findViewById(R.id.tv_left);
		tvRight = (TextView) findViewById(R.id.tv_right);
		// This starting label matches what changePage sets for the photo view, which
		// setPageByPhoto selects at the end of init.
		tvLeft.setText("拍照说明");
		tvRight.setText("重拍");

		// Both buttons route to this activity's onClick, which tells them apart by view id.
		tvLeft.setOnClickListener(this);
		tvRight.setOnClickListener(this);

		ivPhoto = (ImageView) findViewById(R.id.photo);
		ImageLoader.getInstance().displayImage(photo.getUrl(), ivPhoto);
		llPhotoDesc = (LinearLayout) findViewById(R.id.ll_photo_desc);
		tvPhotoTitle = (TextView) findViewById(R.id.photo_title);
		tvPhotoDesc = (TextView) findViewById(R.id.photo_desc);
		ratioLayout = (RatioLayout) findViewById(R.id.ratio_layout);
		ivPhotoSimple = (ImageView) findViewById(R.id.photo_simple);
		rlGroupDesc = (RelativeLayout) findViewById(R.id.rl_group_desc);
		tvGroupDesc = (TextView) findViewById(R.id.text_group_desc);
		// The consent text is parsed as HTML so that the trailing signature reminder is drawn in
		// its own colour.
		tvGroupDesc
				.setText(Html
						.fromHtml("本人提供证件仅供示例平台网站信用认证并购买商品时使用；此账户由本人操作（未因任何理由交予别人代为操作），发生的消费由本人承担；且本人同意网站电子合同条款。  <font color='#00bdd5'>记得本人签名！</font>"));

		// Runs last because it writes into the view fields assigned above.
		setPageByPhoto();
	}

	/**
	 * 初始化标题状态
	 */
	private void initTitle() {
		tvTitle = (TextView) findViewById(R.id.title);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle.setText("证件照");
		ivBack.setOnClickListener(this);
	}

	/**
	 * 通过不同的照片类型设置不同的视图
	 */
	private void setPageByPhoto() {
		// Each case sets the title, the visibility of the description, the frame ratio, a sample
		// image from assets and the group panel's visibility. A type that matches no case leaves
		// these views as the layout defines them.
		switch (photo.getPhotoType()) {
		case CertifyCardPhotoActivity.PHOTO_TYPE_IDCARD_POSITIVE: // 身份证正面
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_idcard));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_idcard));
			ratioLayout.setRatio(1.33f);
			// The assets scheme wraps the relative path into a URI that ImageLoader can read from
			// the app's bundled assets.
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/photo_idcard_positive.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_IDCARD_NEGATIVE: // 身份证背面
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_res));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_res));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/photo_idcard_negative.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_STUDENT_CARD: // 学生证或一卡通
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_student));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_student));
			ratioLayout.setRatio(1.33f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/photo_student_card.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_STUDENT_CARD_ADDITIONAL: // 其他
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_other));
			tvPhotoDesc.setVisibility(View.VISIBLE);
			tvPhotoDesc.setText(getResources().getString(
					R.string.up_title_infos_other));
			ratioLayout.setRatio(1.33f);
			// The additional-document case shows the same sample asset as the student card case.
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/photo_student_card.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.GONE);
			break;
		case CertifyCardPhotoActivity.PHOTO_TYPE_GROUP: // 合影
			tvPhotoTitle.setText(getResources().getString(
					R.string.up_title_info_group));
			// For a group photo the normal description is hidden and the group consent panel is
			// shown in its place, with a wider frame ratio (1.59 instead of 1.33).
			tvPhotoDesc.setVisibility(View.GONE);
			ratioLayout.setRatio(1.59f);
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.ASSETS.wrap("sample_images/photo_group.jpg"),
					ivPhotoSimple);
			rlGroupDesc.setVisibility(View.VISIBLE);
			break;
		}

		// 照片状态为3或1时，页面中不显示'重拍按钮'
		if (photo.getStatus() == PhotoCertifyView.STATUS_ACCEPT
				|| photo.getStatus() == PhotoCertifyView.STATUS_COMMIT) {
			// The button is only ever hidden here and never shown again, because setPageByPhoto
			// runs once, from init.
			tvRight.setVisibility(View.GONE);
		}

		// 通过参数决定显示的视图
		isPreview = true;
		// Passing true starts on the large photo, with the instructions panel hidden.
		changePage(isPreview);
	}

	/**
	 * 改变页面
	 * 
	 * @param pageFlag
	 *            视图标志
	 */
	private void changePage(boolean pageFlag) {
		// True shows the photo and hides the instructions; false does the reverse and relabels the
		// left button so that it works as the way back.
		if (pageFlag) { // 显示拍照大图
			ivPhoto.setVisibility(View.VISIBLE);
			llPhotoDesc.setVisibility(View.GONE);
			tvLeft.setText("拍照说明");
		} else {
			ivPhoto.setVisibility(View.GONE);
			llPhotoDesc.setVisibility(View.VISIBLE);
			tvLeft.setText("返回");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_left: // 拍照说明
			// Flipping the flag means a second tap undoes the first; for example, true becomes
			// false (instructions shown), then false becomes true (photo shown).
			isPreview = !isPreview;
			changePage(isPreview);
			break;
		case R.id.tv_right: { // 重拍按钮
			Intent intent = new Intent();
			// The photo goes back under the same TARGET_PHOTO key it arrived with, and result
			// code 4096 tells the caller to retake it.
			intent.putExtra(GlobleConstants.TARGET_PHOTO, photo);
			setResult(4096, intent);
			finish();
			break;
		}
		case R.id.iv_back: // 返回按钮
			// No result is set here, so the caller receives the default cancelled result.
			finish();
			break;
		}
	}

}
