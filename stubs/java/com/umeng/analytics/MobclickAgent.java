// Stand-in for Umeng's analytics agent (an analytics service): the screens report their resume and
// pause to it; this stand-in sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
