/*
 * Configures the shared ImageLoader singleton once, when the application process starts, so later
 * display calls use these defaults.
 */
package com.mivano.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class MivanoApplication extends Application {

	@Override
	public void onCreate() {
		// 初始化image loader
		DisplayImageOptions.Builder ibuilder = new DisplayImageOptions.Builder();
		ibuilder.cacheInMemory(true);
		ibuilder.cacheOnDisk(true);
		// RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory but dropping
		// transparency.
		ibuilder.bitmapConfig(Bitmap.Config.RGB_565);
		DisplayImageOptions displayOptions = ibuilder.build();
		// The memory cache is capped at 4 * 1024 * 1024 = 4,194,304 bytes with least-recently-used
		// eviction; the disk cache has no size limit and lives in a mivano folder on external
		// storage.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.memoryCache(new LruMemoryCache(4 * 1024 * 1024))
				.writeDebugLogs().defaultDisplayImageOptions(displayOptions)
				.diskCache(new UnlimitedDiscCache(new File(Environment.getExternalStorageDirectory()+File.separator+"mivano"))).build();
		ImageLoader.getInstance().init(config);
	}

}
