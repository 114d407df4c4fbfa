/*
 * Hosts the app's home page in a WebViewFragment and runs a one-time update check on the first
 * resume. The check fetches version JSON in the background, compares its versionCode with the
 * installed one and offers an update dialog; accepting queues the APK with DownloadManager. A
 * Timer then polls that download every second until isCompleted is set. The finished file is
 * opened for install only if its package name and signatures match the installed app.
 */
package com.mivano.app.ui.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.mivano.app.R;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.ui.fragment.WebViewFragment;
import com.mivano.app.utils.PackageUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 程序启动页
 * 
 */
public class MainActivity extends BaseActivity {
	private WebViewFragment fragment;
	/**
	 * Makes checkUpdate run once per activity instance rather than on every resume.
	 */
	private boolean isFirstIn = true;
	/**
	 * Set on the Timer thread once the download succeeds; the next Timer tick sees it and cancels
	 * the timer.
	 */
	private boolean isCompleted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
	}

	private void init() {
		setContentView(R.layout.activity_main);
		fragment = new WebViewFragment();
		fragment.setUrl("http://m.shopapp.example");
		FragmentManager fragmentManager = getSupportFragmentManager();
		// The fragment is added to the null_view container; onNewIntent uses the field rather than
		// looking the fragment up by tag.
		fragmentManager.beginTransaction().add(R.id.null_view, fragment, "MAIN_FRAGMENT").commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isFirstIn) {
			checkUpdate();
			isFirstIn = false;
		}
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getStringExtra("GO_HOME") != null) {
			fragment.load("http://m.shopapp.example");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private void checkUpdate() {
		new AsyncTask<Void, Void, MivanoResponse>() {
			@Override
			protected MivanoResponse doInBackground(Void... params) {
				return new OtherProtocol().getNewestVersion();
			}

			@Override
			protected void onPostExecute(MivanoResponse result) {
				// A null result or a non-200 status skips the check without telling the user.
				if (result != null && result.getStatus() == 200) {
					String content = result.getContent();
					try {
						JSONObject jsonObject = new JSONObject(content);
						int netVersionCode = jsonObject.getInt("versionCode");
						int localVersionCode = PackageUtils.getVersionCode(getApplicationContext());
						// A local code of -1 skips the comparison. For example, server 12 against
						// local 11 shows the dialog, while 11 against 11 does not.
						if (localVersionCode != -1) {
							if (netVersionCode > localVersionCode) {
								// A missing url or force key throws JSONException, which is caught
								// here, so no dialog appears.
								showUpdateDialog(jsonObject.getString("url"), jsonObject.getBoolean("force"));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}.execute();
	}

	protected void showUpdateDialog(final String downloadUrl, final boolean force) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setIcon(R.drawable.ic_launcher).setTitle("更新提示").setMessage("发现新版本，是否立即升级？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						downloadApp(downloadUrl);
						dialog.dismiss();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// For a forced update, declining closes this activity instead of letting
						// the user carry on.
						if (force) {
							finish();
						}
					}
				});
		// For a forced update, the key listener consumes every key, including back, and the dialog
		// cannot be cancelled, so only the two buttons can close it.
		if (force) {
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					return true;
				}
			});
			builder.setCancelable(false);
		}
		builder.show();
	}

	protected void downloadApp(final String downloadUrl) {
		final DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		// The APK is saved as a fixed file name in the public Downloads folder. Only Wi-Fi is
		// allowed, so on mobile data the download waits.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "shopapp.apk");
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
		request.setTitle("下载Shopapp.apk");
		request.setDescription("新版的shopapp");
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		final long downloadId = downloadManager.enqueue(request);
		final Timer timer = new Timer();
		// 每秒查询一次下载状态，完成后停止
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if (!isCompleted) {
					queryDownload(downloadManager, downloadId);
				} else {
					timer.cancel();
				}
			}
		};
		// The first query runs at once and then every 1000 ms, on the Timer's own thread rather
		// than the UI thread.
		timer.schedule(task, 0, 1000);
	}

	private void queryDownload(DownloadManager downloadManager, long downloadId) {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		Cursor cursor = downloadManager.query(query);
		// Filtering by id gives at most one row. Only STATUS_SUCCESSFUL acts; any other state
		// leaves isCompleted false, so polling goes on.
		while (cursor.moveToNext()) {
			int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
			if (status == DownloadManager.STATUS_SUCCESSFUL) {
				isCompleted = true;
				Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
				String localPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
				// The install intent is sent only when the file passes the package check. If the
				// check fails, polling still stops because isCompleted is already set.
				if (matchesInstalledPackage(localPath)) {
					installApk(uri);
				}
			}
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	private boolean matchesInstalledPackage(String apkPath) {
		if (apkPath == null) {
			return false;
		}
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// Returns true only when the archive parses, has this app's package name, and has a
			// non-empty signature array that Arrays.equals finds equal, element by element, to the
			// installed app's signatures.
			return archive != null && getPackageName().equals(archive.packageName) && archive.signatures != null
					&& archive.signatures.length > 0 && Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	private void installApk(Uri uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The content URI from DownloadManager is passed to the installer with the APK MIME type.
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		startActivity(intent);
	}
}
