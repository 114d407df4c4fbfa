/*
 * Confirmation screen shown after certification info is submitted. The level passed in the Intent
 * picks the message. The home link reopens MainActivity with a GO_HOME extra and closes this
 * screen.
 */
package com.mivano.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 提交信息后的页面
 * 
 */
public class CertifyCommittedAcitivity extends BaseActivity {
	private TextView tvTitle;
	private ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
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

	private void init() {
		// The content view is set only after super.onCreate has requested the no-title window
		// feature.
		setContentView(R.layout.activity_credit_commit_info);
		initTitle();
		TextView tvGotoHome = (TextView) findViewById(R.id.goto_home);
		tvGotoHome.setOnClickListener(this);

		TextView tvCertifyLevel = (TextView) findViewById(R.id.tv_certify_level);
		// Level 0 is the basic certification and levels 1 and 2 are the limit-raise steps. A value
		// of -1 or any other value leaves the text as the layout defines it.
		int certifyLevel = getIntent().getIntExtra(GlobleConstants.CERTIFY_LEVEL, -1);
		switch (certifyLevel) {
		case 0:
			tvCertifyLevel.setText("您的基础认证信息已成功提交");
			break;
		case 1:
			tvCertifyLevel.setText("您的提额认证1已成功提交");
			break;
		case 2:
			tvCertifyLevel.setText("您的提额认证2已成功提交");
			break;

		default:
			break;
		}

	}

	private void initTitle() {
		tvTitle = (TextView) findViewById(R.id.title);
		ivBack = (ImageView) findViewById(R.id.iv_back);

		tvTitle.setText("认证提交成功");
		ivBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			this.finish();
			break;
		case R.id.goto_home:
			Intent intent = new Intent(mContext, MainActivity.class);
			// When this reaches MainActivity.onNewIntent, only the fact that the extra is non-null
			// is checked and the home page is reloaded; the value itself is never read.
			intent.putExtra("GO_HOME", "go_home");
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
}
