/*
 * Exercises the certification photo page, where each PhotoCertifyView item is one photo with a
 * review status and a checked state. Tests seed uploads through OtherProtocol.uploadPhoto and
 * reviews through the server, or they select an item and take a photo with Shop.takePhoto. They
 * then read each item's status and selection, the titles and the activity's result code. open
 * returns the ActivityController so tests can recreate the page and check what survives. Preview
 * flows build PhotoPreviewActivity from the intent the page started and pass its result back with
 * receiveResult.
 */
package com.mivano.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mivano.app.R;
import com.mivano.app.Shop;
import com.mivano.app.ShopTestRunner;
import com.mivano.app.bean.Photo;
import com.mivano.app.net.MivaNoConnectionClient;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.ui.widget.PhotoCertifyView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(ShopTestRunner.class)
public class CertifyCardPhotoActivityTest {

    /**
     * Every protocol upload in these tests goes to this one URL.
     */
    private static final String URL = "https://m.store.example/user/credit/first_add_credit/image/mobile";
    private ShopServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = Shop.server();
        user = Shop.newUser();
    }

    /**
     * Returns the controller instead of the activity so tests can call recreate; after that, get()
     * yields the new instance.
     */
    private static ActivityController<CertifyCardPhotoActivity> open() {
        ActivityController<CertifyCardPhotoActivity> controller =
                Robolectric.buildActivity(CertifyCardPhotoActivity.class).setup();
        Shop.idle();
        return controller;
    }

    private static PhotoCertifyView item(Activity a, int id) {
        return (PhotoCertifyView) a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The picture name is built from the type, so type 2 reads p2000000.jpg; the value uploadPhoto
     * returns is passed back but no test uses it.
     */
    private String uploadThroughProtocol(int photoType) throws Exception {
        return new OtherProtocol().uploadPhoto(photoType, URL, Shop.picture("p" + photoType + "000000.jpg").getPath());
    }

    @Test
    public void loadsReviewStatesAndShowsTheRefusalReason() throws Exception {
        // Photos of types 0, 1, 2 and 4 are uploaded. A review with a reason refuses cardIdImage1,
        // and a review with null accepts studentCardImage.
        uploadThroughProtocol(0);
        uploadThroughProtocol(1);
        uploadThroughProtocol(2);
        uploadThroughProtocol(4);
        server.reviewPhoto(user, "cardIdImage1", "反面照片模糊");
        server.reviewPhoto(user, "studentCardImage", null);
        CertifyCardPhotoActivity activity = open().get();

        // The expected statuses are refused, accepted, still committed, and not committed for the
        // item that had no upload.
        assertEquals(PhotoCertifyView.STATUS_REFUSE, item(activity, R.id.photo_idcard_positive).getStatus());
        assertEquals(PhotoCertifyView.STATUS_ACCEPT, item(activity, R.id.photo_student_card).getStatus());
        assertEquals(PhotoCertifyView.STATUS_COMMIT, item(activity, R.id.photo_group).getStatus());
        assertEquals(PhotoCertifyView.STATUS_NOTCOMMIT, item(activity, R.id.photo_student_card_additional).getStatus());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_failure).getVisibility());
        assertEquals("反面照片模糊", text(activity, R.id.tv_failure_reason));
        // The refusal panel shows the review reason, and the title is the ID card one.
        assertEquals(activity.getString(R.string.up_title_info_idcard), text(activity, R.id.photo_title));
        // the refused photos are pending again, so finishing is not offered
        assertEquals(View.GONE, activity.findViewById(R.id.tv_function).getVisibility());
    }

    @Test
    public void takesUploadsEachRequiredPhotoThenFinishesToSubmittedScreen() throws Exception {
        // The student form and urgent contact are saved first; with them in place, finishing is
        // offered once the four required photos are uploaded.
        Map<String, String> form = new HashMap<String, String>();
        form.put("name", "张三");
        form.put("mobile", "13900000000");
        form.put("universityId", "1");
        MivaNoConnectionClient.CLIENT_INSTANCE.saveStudent(form);
        MivaNoConnectionClient.CLIENT_INSTANCE.commitUrgentContact(form);
        CertifyCardPhotoActivity activity = open().get();
        int[] required = {R.id.photo_idcard_positive, R.id.photo_idcard_negative, R.id.photo_student_card, R.id.photo_group};
        // Before each required photo, the finish button is still hidden. Clicking an item checks
        // it, and the camera shot uploads it, so its status becomes STATUS_JUST_UPLOADED.
        for (int id : required) {
            assertEquals(View.GONE, activity.findViewById(R.id.tv_function).getVisibility());
            item(activity, id).performClick();
            assertTrue(item(activity, id).isChecked());
            Shop.takePhoto(activity);
            Shop.idle();
            assertEquals(PhotoCertifyView.STATUS_JUST_UPLOADED, item(activity, id).getStatus());
        }
        // The group item was selected last, so the group title and rl_group_desc replace the
        // general description; the server's credit status then reports photoAllPass as "commit".
        assertEquals(activity.getString(R.string.up_title_info_group), text(activity, R.id.photo_title));
        assertEquals(View.GONE, activity.findViewById(R.id.photo_desc).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_group_desc).getVisibility());
        assertEquals("commit", com.alibaba.fastjson.JSON.parseObject(
                MivaNoConnectionClient.CLIENT_INSTANCE.getCreditStatus()).getString("photoAllPass"));

        TextView finish = activity.findViewById(R.id.tv_function);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // Finishing starts CertifyCommittedAcitivity and finishes this page.
        finish.performClick();
        assertEquals(CertifyCommittedAcitivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewShowsThePhotoAndRetakeOpensTheCameraAgain() throws Exception {
        CertifyCardPhotoActivity activity = open().get();
        item(activity, R.id.photo_idcard_negative).performClick();
        Shop.takePhoto(activity);
        Shop.idle();
        // The first click on an empty item led to a photo; a second click on the same item, now
        // holding a photo, starts the preview for a result with the Photo in target_photo.
        item(activity, R.id.photo_idcard_negative).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        Photo photo = (Photo) preview.getSerializableExtra("target_photo");
        assertEquals(CertifyCardPhotoActivity.PHOTO_TYPE_IDCARD_NEGATIVE, photo.getPhotoType());

        PhotoPreviewActivity previewActivity = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, previewActivity.findViewById(R.id.photo).getVisibility());
        // tv_left shows the description panel with the resubmission title, and tv_right ends the
        // preview with result code 4096.
        previewActivity.findViewById(R.id.tv_left).performClick();
        assertEquals(View.VISIBLE, previewActivity.findViewById(R.id.ll_photo_desc).getVisibility());
        assertEquals(previewActivity.getString(R.string.up_title_info_res), text(previewActivity, R.id.photo_title));
        previewActivity.findViewById(R.id.tv_right).performClick();
        assertEquals(4096, shadowOf(previewActivity).getResultCode());
        assertTrue(previewActivity.isFinishing());

        // Passing 4096 back makes the page start ACTION_IMAGE_CAPTURE. An empty camera result then
        // gives the upload failure toast.
        shadowOf(activity).receiveResult(preview, 4096, shadowOf(previewActivity).getResultIntent());
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no picture, no bitmap
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null); // no picture was written
        Shop.idle();
        assertEquals("上传失败，请重试...", ShadowToast.getTextOfLatestToast());

        // For a photo with status 1, the preview hides the retake button.
        photo.setStatus(1);
        PhotoPreviewActivity reviewing = Robolectric.buildActivity(PhotoPreviewActivity.class,
                new Intent().putExtra("target_photo", photo)).setup().get();
        assertEquals(View.GONE, reviewing.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void leavingWithRequiredPhotosPendingAnswers0x401() throws Exception {
        // While required photos are pending, both the back arrow and the back key finish the page
        // with result code 0x401.
        CertifyCardPhotoActivity byArrow = open().get();
        byArrow.findViewById(R.id.iv_back).performClick();
        assertEquals(0x401, shadowOf(byArrow).getResultCode());
        assertTrue(byArrow.isFinishing());

        CertifyCardPhotoActivity byKey = open().get();
        byKey.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0x401, shadowOf(byKey).getResultCode());
    }

    @Test
    public void offlineTapOnlyTellsAndRecreationOnlineFillsThePage() throws Exception {
        uploadThroughProtocol(0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network while the page starts, tapping an item only shows the not-loaded
        // toast and starts no activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<CertifyCardPhotoActivity> controller = open();
        item(controller.get(), R.id.photo_idcard_negative).performClick();
        assertEquals("照片信息未加载，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());

        // After restoring the network, recreating the page loads it; the type 0 upload then shows
        // the positive ID card item as committed.
        shadowOf(cm).setActiveNetworkInfo(online);
        controller.recreate();
        Shop.idle();
        assertEquals(PhotoCertifyView.STATUS_COMMIT, item(controller.get(), R.id.photo_idcard_positive).getStatus());
    }

    @Test
    public void recreationKeepsPhotosPendingListAndSelection() throws Exception {
        ActivityController<CertifyCardPhotoActivity> controller = open();
        item(controller.get(), R.id.photo_idcard_positive).performClick();
        Shop.takePhoto(controller.get());
        Shop.idle();
        item(controller.get(), R.id.photo_student_card).performClick();
        // The camera intent from selecting the student card is drained here so it doesn't stay
        // queued across the recreate.
        shadowOf(controller.get()).getNextStartedActivityForResult();

        // The recreated page keeps the uploaded status, the student card selection and its title.
        // Leaving still answers 0x401 because other required photos are pending.
        controller.recreate();
        Shop.idle();
        CertifyCardPhotoActivity activity = controller.get();
        assertEquals(PhotoCertifyView.STATUS_JUST_UPLOADED, item(activity, R.id.photo_idcard_positive).getStatus());
        assertTrue(item(activity, R.id.photo_student_card).isChecked());
        assertFalse(item(activity, R.id.photo_idcard_positive).isChecked());
        assertEquals(activity.getString(R.string.up_title_info_student), text(activity, R.id.photo_title));
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(0x401, shadowOf(activity).getResultCode());
    }
}
