package com.mivano.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivano.app.R;
import com.mivano.app.Shop;
import com.mivano.app.ShopTestRunner;
import com.mivano.app.net.protocol.CreditCertificationProtocol;
import com.mivano.app.net.protocol.OtherProtocol;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(ShopTestRunner.class)
public class UploadPhotosActivityTest {

    private ShopServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = Shop.server();
        user = Shop.newUser();
    }

    private static void upload(String imageType) throws Exception {
        new OtherProtocol().upload("https://m.app.example/user/credit/image/" + imageType + "/ajax",
                Shop.picture(imageType + ".jpg").getPath(), 400);
    }

    private static JSONObject images() {
        return JSON.parseObject(CreditCertificationProtocol.CLIENT_INSTANCE.getImage());
    }

    private static UploadPhotosActivity open() {
        UploadPhotosActivity activity = Robolectric.buildActivity(UploadPhotosActivity.class).setup().get();
        Shop.idle();
        return activity;
    }

    private static View popupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsStatusMarksPicturesAndRefusalReason() throws Exception {
        upload("cardImg");
        upload("cardImg1");
        upload("studentCardImage");
        server.reviewPhoto(user, "cardIdImage", "请露出证件四角");
        server.reviewPhoto(user, "studentCardImage", null);
        UploadPhotosActivity activity = open();

        assertEquals(R.drawable.statu_not_through, background(activity, R.id.iv_circle_cardIdImage));
        assertEquals(R.drawable.statu_loading, background(activity, R.id.iv_circle_cardIdImage1));
        assertEquals(R.drawable.statu_through, background(activity, R.id.iv_circle_studentCardImage));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_circle_SelfDeclarationImage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_modify).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_modify_student).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title_infos).getVisibility());
        assertEquals("请露出证件四角", text(activity, R.id.tv_statu_title_two));

        activity.findViewById(R.id.group_photo).performClick();
        assertEquals(activity.getString(R.string.up_title_group), text(activity, R.id.title));
        assertEquals(activity.getString(R.string.up_title_infos_group), text(activity, R.id.tv_info));
        assertEquals(R.drawable.photo_simple_four, background(activity, R.id.iv_simple_photo));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_title_infos).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_triangle_four).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_triangle).getVisibility());
    }

    @Test
    public void albumPictureIsUploadedToTheCurrentPagesPhoto() throws Exception {
        UploadPhotosActivity activity = open();
        activity.findViewById(R.id.student_id_card).performClick();
        popupButton(R.id.btn_photo_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Shop.picture("album.jpg"))));
        Shop.idle();

        assertEquals(1, images().getIntValue("authStudentCardImageFlag"));
        assertEquals(0, images().getIntValue("authCardIdImageFlag"));
        assertEquals(R.drawable.statu_loading, background(activity, R.id.iv_circle_studentCardImage));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_modify_student).getVisibility());
    }

    @Test
    public void cameraPictureIsPreviewedThenUploadedOrRetaken() throws Exception {
        UploadPhotosActivity activity = open();
        activity.findViewById(R.id.upload_photo_card_reverse).performClick();
        popupButton(R.id.btn_taking_pictures).performClick();
        Intent camera = Shop.takePhoto(activity);
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        String path = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        assertEquals(path, preview.getStringExtra("picFileFullName"));

        PreviewPhotoViewActivity again = Robolectric.buildActivity(PreviewPhotoViewActivity.class, preview).setup().get();
        again.findViewById(R.id.take_again).performClick();
        assertEquals(104, shadowOf(again).getResultCode());
        shadowOf(activity).receiveResult(preview, 104, null);
        Shop.takePhoto(activity);
        preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(0, images().getIntValue("authCardIdImage1Flag"));

        PreviewPhotoViewActivity confirm = Robolectric.buildActivity(PreviewPhotoViewActivity.class, preview).setup().get();
        confirm.findViewById(R.id.determine).performClick();
        assertEquals(101, shadowOf(confirm).getResultCode());
        shadowOf(activity).receiveResult(preview, 101, shadowOf(confirm).getResultIntent());
        Shop.idle();
        assertEquals(1, images().getIntValue("authCardIdImage1Flag"));
        assertEquals(R.drawable.statu_loading, background(activity, R.id.iv_circle_cardIdImage1));
    }

    @Test
    public void uploadedPhotoIsPreviewedWithItsInstructionsAndRetakenForItsPage() throws Exception {
        upload("cardImg");
        upload("studentCardImage");
        server.reviewPhoto(user, "cardIdImage", null);
        UploadPhotosActivity activity = open();

        activity.findViewById(R.id.upload_photo_card).performClick();
        Intent passed = shadowOf(activity).getNextStartedActivityForResult().intent;
        PreviewDetailsActivity details = Robolectric.buildActivity(PreviewDetailsActivity.class, passed).setup().get();
        assertEquals("身份证正面", text(details, R.id.title));
        assertEquals(View.GONE, details.findViewById(R.id.tv_right_button).getVisibility());
        details.findViewById(R.id.tv_left_button).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_titles).getVisibility());
        assertEquals(details.getString(R.string.up_title_infos_idcard), text(details, R.id.tv_info));

        activity.findViewById(R.id.student_id_card).performClick();
        Intent reviewing = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(3, reviewing.getIntExtra("whichPager", 0));
        String before = images().getString("studentCardImage");
        details = Robolectric.buildActivity(PreviewDetailsActivity.class, reviewing).setup().get();
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_right_button).getVisibility());
        details.findViewById(R.id.tv_right_button).performClick();
        popupButton(R.id.btn_taking_pictures).performClick();
        assertEquals(102, shadowOf(details).getResultCode());

        activity.findViewById(R.id.upload_photo_card).performClick(); // the page on screen changes meanwhile
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(reviewing, 102, shadowOf(details).getResultIntent());
        Shop.takePhoto(activity);
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        PreviewPhotoViewActivity confirm = Robolectric.buildActivity(PreviewPhotoViewActivity.class, preview).setup().get();
        confirm.findViewById(R.id.determine).performClick();
        shadowOf(activity).receiveResult(preview, 101, shadowOf(confirm).getResultIntent());
        Shop.idle();
        assertNotEquals(before, images().getString("studentCardImage"));
        assertEquals(3, images().getIntValue("authCardIdImageFlag"));
    }

    @Test
    public void otherPhotoIsRefusedOnceTheRiskCheckPassed() throws Exception {
        for (String type : new String[] {"cardImg", "cardImg1", "studentCardImage", "selfDeclarationImg"}) {
            upload(type);
        }
        for (String slot : new String[] {"cardIdImage", "cardIdImage1", "studentCardImage", "selfDeclaration"}) {
            server.reviewPhoto(user, slot, null);
        }
        UploadPhotosActivity activity = open();
        activity.findViewById(R.id.other).performClick();
        assertEquals("风控已经通过，不能再上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(activity.getString(R.string.up_title_other), text(activity, R.id.title));
    }

    @Test
    public void nextStepShowsOnLastPagesWhenFirstFourAreInReview() throws Exception {
        for (String type : new String[] {"cardImg", "cardImg1", "studentCardImage", "selfDeclarationImg"}) {
            upload(type);
        }
        UploadPhotosActivity activity = open();
        TextView next = activity.findViewById(R.id.tv_function);
        assertEquals(View.GONE, next.getVisibility());
        activity.findViewById(R.id.group_photo).performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("下一步", next.getText().toString());
        activity.findViewById(R.id.upload_photo_card).performClick();
        assertEquals(View.GONE, next.getVisibility());
        activity.findViewById(R.id.other).performClick();
        next.performClick();
        assertEquals(1024, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("BANK_CERTIFY", false));
        assertTrue(activity.isFinishing());
    }
}
