/*
 * Shows the photo file named in the picFileFullName extra as a downsampled bitmap and finishes
 * with a result the caller must check. Code 101 hands the same path back under realPath, and 104
 * carries no data so the caller can take the photo again. Each resume and pause is reported to
 * MobclickAgent.
 */
package com.mivano.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivano.app.R;
import com.mivano.app.utils.OtherUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 拍照后的预览页面：确定上传(101)或重拍(104)
 */
public class PreviewPhotoViewActivity extends BaseActivity {

	private String picFileFullName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_photo);
		picFileFullName = getIntent().getStringExtra("picFileFullName");

		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		// compressionImage samples the file down so that each decoded side stays under 800 pixels,
		// so a full camera photo is never held in memory at full size.
		imageView.setImageBitmap(OtherUtils.compressionImage(picFileFullName));
		TextView tvDetermine = (TextView) findViewById(R.id.determine);
		tvDetermine.setOnClickListener(this);
		TextView tvTakeAgain = (TextView) findViewById(R.id.take_again);
		tvTakeAgain.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.determine:
			Intent intent = new Intent();
			intent.putExtra("realPath", picFileFullName);
			// The caller gets back the path it passed in, not a copy, so the file must still exist
			// when the result arrives.
			setResult(101, intent);
			finish();
			break;
		case R.id.take_again:
			setResult(104);
			finish();
			break;
		default:
			break;
		}
	}
}
