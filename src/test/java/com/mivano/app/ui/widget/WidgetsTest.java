package com.mivano.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivano.app.R;
import com.mivano.app.ShopTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(ShopTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void photoCertifyViewShowsStatusBadgeAndSelection() {
        PhotoCertifyView view = new PhotoCertifyView(context);
        ImageView badge = view.findViewById(R.id.iv_status);
        TextView title = view.findViewById(R.id.photo_title);
        int[] states = {PhotoCertifyView.STATUS_COMMIT, PhotoCertifyView.STATUS_REFUSE, PhotoCertifyView.STATUS_ACCEPT};
        int[] badges = {R.drawable.status_photo_reviewing, R.drawable.status_photo_failure, R.drawable.status_photo_success};
        for (int i = 0; i < states.length; i++) {
            view.setStatus(states[i]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
        assertEquals(0xffffffff, title.getCurrentTextColor());
        view.setStatus(PhotoCertifyView.STATUS_JUST_UPLOADED);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(0xff85d7e5, title.getCurrentTextColor());

        View indicator = view.findViewById(R.id.indicator);
        view.setChecked(true);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        view.setChecked(false);
        assertEquals(View.INVISIBLE, indicator.getVisibility());
    }

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void listLetsHorizontalSwipesThroughAndInterceptsVerticalOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView4HorizontalScroll list = new ListView4HorizontalScroll(activity);
        String[] rows = new String[30];
        java.util.Arrays.fill(rows, "row");
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        activity.setContentView(list); // a list intercepts only while attached to a window
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(list.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100)));
        assertFalse(list.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 160, 105)));
        // the gesture stays with the child even when it turns vertical
        assertFalse(list.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 162, 300)));
        list.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 162, 300));

        assertFalse(list.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100)));
        assertTrue(list.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 105, 300)));
    }
}
