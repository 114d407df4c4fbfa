/*
 * Shows one bank statement picture full screen and lets the user ask for it to be removed. The
 * caller passes a position and an image URL in the Intent. Position 0 shows a bundled example
 * image and hides the delete button; any other position loads the URL. Confirming deletion
 * finishes with result code 100 and the position in the result Intent, and the calling screen does
 * the removal itself; nothing is deleted here.
 */
package com.mivano.app.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.umeng.analytics.MobclickAgent;

public class BankWaterPicPreviewActivity extends BaseActivity {
	private TextView tvTitle;
	private ImageView ivBack, ivPicture;
	private TextView tvDelete;
	// 这个表示的图片的位置，用来判断是否是第一张图片
	private int positon = -1;
	private String picUrl;
	private AlertDialog.Builder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bank_water_pic_preview);

		Intent intent = getIntent();
		if (intent != null) {
			// The value stays -1 when the extra is absent, which falls through to the URL branch
			// below.
			positon = intent.getIntExtra(GlobleConstants.BANK_WATER_PIC_POS, -1);
			picUrl = intent.getStringExtra(GlobleConstants.TARGET_URL);
		}

		initView();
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

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.title);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivPicture = (ImageView) findViewById(R.id.image);
		tvDelete = (TextView) findViewById(R.id.delete);

		tvTitle.setText("银行流水图片查看");
		ivBack.setOnClickListener(this);
		tvDelete.setOnClickListener(this);

		if (positon == 0) {
			ImageLoader.getInstance().displayImage("drawable://" + R.drawable.bank_water_example, ivPicture);
			tvDelete.setVisibility(View.GONE);
		} else {
			if (picUrl != null)
				ImageLoader.getInstance().displayImage(picUrl, ivPicture);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.delete:
			// The builder is made once and reused, so repeated taps on delete show a dialog with
			// the same title and buttons.
			if (builder == null) {
				builder = new AlertDialog.Builder(mContext);

				builder.setTitle("提示");
				builder.setMessage("确定删除？");
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						Intent intent = new Intent();
						intent.putExtra(GlobleConstants.BANK_WATER_PIC_POS, positon);
						// 100 is the result code the caller has to match, and the extra tells it
						// which picture to drop.
						setResult(100, intent);
						finish();
					}
				});
			}
			builder.show();
			break;
		default:
			break;

		}
	}

}
