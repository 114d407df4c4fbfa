/*
 * Every screen here extends this class and must call super.onCreate before setContentView, because
 * the no-title request has to come before content is set. Clicks arrive through the onClick method
 * that each subclass provides.
 */
package com.mivano.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

/**
 * A base activity that hides the title bar and keeps the context.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

	protected Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
		mContext = this;
	}

}
