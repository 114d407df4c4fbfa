/*
 * An activity where the user supplies five photos for review: identity card front and back,
 * student card, a group photo and an extra photo. On creation it fetches each photo's review flag,
 * refusal reason and image URL from the server off the main thread, then draws thumbnails, status
 * badges and the detail area for the current page. Tapping a thumbnail sets flag, which indexes
 * five parallel lists and ImgParams, and then either opens a preview of the uploaded image or a
 * popup offering camera or album. Results come back through onActivityResult into uploadPic, which
 * posts the file and, on success, fetches the review state again. The static picFileFullName
 * carries the chosen file path across these activity round trips.
 */
package com.mivano.app.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivano.app.R;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.net.protocol.CreditCertificationProtocol;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.ui.widget.CircleImageView;
import com.mivano.app.ui.widget.RatioLayout;
import com.mivano.app.utils.NetUtils;
import com.mivano.app.utils.OtherUtils;
import com.mivano.app.utils.ToastManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPhotosActivity extends BaseActivity {

    /**
     * 标志选择了哪种展示方式
     */
    private int flag;

    /**
     * 第一页四边形布局中的控件
     */
    private CircleImageView iDCardPositive;
    /**
     * 第二页四边形布局中的控件
     */
    private CircleImageView iDCardReverse;
    /**
     * 第三页四边形布局中的控件
     */
    private CircleImageView studentiDCard;
    /**
     * 第四页四边形布局中的控件
     */
    private CircleImageView groupPhotos;
    /**
     * 第五页四边形布局中的控件
     */
    private CircleImageView other;

    private RelativeLayout rl_title;
    private TextView title, tv_function;
    private TextView tv_title, tv_info;
    private ImageView iv_simple_photo;
    private RatioLayout ratioLayout;

    /**
     * 五个删除按钮
     */
    private TextView tv_modify, tv_modify_reverse, tv_modify_student,
            tv_modify_group, tv_modify_other;
    /**
     * Order matches verifyImages, so tvList.get(flag) is the modify button under the thumbnail of
     * the current page.
     */
    private ArrayList<TextView> tvList;
    /**
     * 5个小图标
     */
    private ImageView iv_triangle, iv_triangle_two;
    private ImageView iv_triangle_three, iv_triangle_four, iv_triangle_five;
    private ArrayList<ImageView> indicateImages;
    /**
     * The page-marker triangle now visible; loadImageView hides it before showing the next one, so
     * only one marker shows at a time.
     */
    private ImageView tempImageView;

    /**
     * 图片上传的状态
     */
    private ImageView iv_circle_cardIdImage;
    private ImageView iv_circle_cardIdImage1;
    private ImageView iv_circle_studentCardImage;
    private ImageView iv_circle_SelfDeclarationImage;
    private ImageView iv_circle_otherImage;
    /**
     * Status badges in page order, so that uploadPic can mark the page just uploaded through
     * verifyStatusImages.get(flag).
     */
    private ArrayList<ImageView> verifyStatusImages;

    /**
     * 五个上传图片的控件集合
     */
    private List<CircleImageView> verifyImages;
    /**
     * The last parsed server reply; the image URLs and refusal reasons are read from it only for
     * photos whose flag is not NOT_UPLOADED.
     */
    private JSONObject jsonImg;
    private PopupWindow popupWindow;
    /**
     * 保存的图片的路径
     */
    private static String picFileFullName;
    /**
     * 拍照的请求码
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    /**
     * 获取相册的请求码
     */
    private static final int PICK_IMAGE_ACTIVITY_REQUEST_CODE = 200;
    /**
     * 0:未上传审核 1:正在审核 2:审核失败 3:审核成功
     */
    public static final int NOT_UPLOADED = 0;
    public static final int CHECKING = 1;
    public static final int CHECKED_FAILURE = 2;
    public static final int CHECKED_SUCCESS = 3;

    /**
     * Server image URLs for the five photos. Each stays null until the server reports that photo
     * as uploaded.
     */
    private String cardIdImage, cardIdImage1, studentCardImage, selfDeclaration,
            otherImage1;
    /**
     * Each flag holds one of the four status constants above. authBank and authImgFlag are
     * screen-wide values checked by notifyPageChanged and by the extra-photo tap.
     */
    private int authBank, authImgFlag, authCardIdImageFlag,
            authCardIdImage1Flag, authStudentCardImageFlag,
            authSelfDeclarationImageFlag, authOtherImage1Flag;
    /**
     * 后台返回的拍照的提示
     */
    private String authCardIdImageRefuseReason,
            authStudentCardImageRefuseReason,
            authSelfDeclarationImageRefuseReason, authOtherImage1RefuseReason;
    /**
     * 图片上传标志数组
     */
    private String[] ImgParams = { "cardImg", "cardImg1", "studentCardImage",
            "selfDeclarationImg", "other1Img" };

    /**
     * Created fresh in each upload's onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progressDialog;

    /**
     * A single Bundle reused for every preview launch. It holds the five flags put by
     * LoadCircularPic plus the cardIdImage and whichPager keys, which each loadPreview call
     * overwrites.
     */
    private Bundle bundle;
    // 审核失败时的提示消息布局
    private RelativeLayout rl_title_infos;
    // 识别之后的提示信息
    private TextView tv_statu_title_two;
    private Toast myToast;
    // 是否通过拍照上传
    private boolean isTakingPictures = true;
    // 保存五张图片的布尔值
    private boolean isIdcardPositiveUploaded = false;
    private boolean isIdcardReverseUploaded = false;
    private boolean isStudentCardUploaded = false;
    private boolean isGroupPicUploaded = false;
    private boolean isOtherPicUploaded = false;

    private ArrayList<Boolean> uploadFlags;

    /**
     * Set to the sum of the five photo flags. For example, flags 1, 1, 3, 0, 0 give 5.
     */
    private int uploadStatus = NOT_UPLOADED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photos);
        // init must run before LoadCircularPic, because the fetch callback writes into the views
        // and lists that init builds.
        init();
        LoadCircularPic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics agent can measure time on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化控件
     */
    private void init() {
        // The refusal panel stays hidden until a page whose photo is CHECKED_FAILURE is shown.
        rl_title_infos = (RelativeLayout) findViewById(R.id.rl_title_infos);
        rl_title_infos.setVisibility(View.GONE);
        tv_statu_title_two = (TextView) findViewById(R.id.tv_statu_title_two);

        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        ImageView iv_back = (ImageView) rl_title.findViewById(R.id.iv_back);
        tv_function = (TextView) rl_title.findViewById(R.id.tv_function);
        // Hidden by default; notifyPageChanged shows it as the next-step button only when its
        // conditions hold.
        tv_function.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        title = (TextView) rl_title.findViewById(R.id.title);
        title.setText("上传证件照(1/5)");

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_info = (TextView) findViewById(R.id.tv_info);
        iv_simple_photo = (ImageView) findViewById(R.id.iv_simple_photo);
        ratioLayout = (RatioLayout) findViewById(R.id.ratio_layout);

        tv_modify = (TextView) findViewById(R.id.tv_modify);
        // 重新拍摄反面的删除按钮
        tv_modify_reverse = (TextView) findViewById(R.id.tv_modify_reverse);
        tv_modify_student = (TextView) findViewById(R.id.tv_modify_student);
        tv_modify_group = (TextView) findViewById(R.id.tv_modify_group);
        tv_modify_other = (TextView) findViewById(R.id.tv_modify_other);
        tvList = new ArrayList<TextView>();
        tvList.add(tv_modify);
        tvList.add(tv_modify_reverse);
        tvList.add(tv_modify_student);
        tvList.add(tv_modify_group);
        tvList.add(tv_modify_other);

        iDCardPositive = (CircleImageView) findViewById(R.id.upload_photo_card);
        iDCardPositive.setOnClickListener(this);
        iDCardReverse = (CircleImageView) findViewById(R.id.upload_photo_card_reverse);
        iDCardReverse.setOnClickListener(this);
        studentiDCard = (CircleImageView) findViewById(R.id.student_id_card);
        studentiDCard.setOnClickListener(this);
        groupPhotos = (CircleImageView) findViewById(R.id.group_photo);
        groupPhotos.setOnClickListener(this);
        other = (CircleImageView) findViewById(R.id.other);
        other.setOnClickListener(this);

        // Order must match ImgParams so that index flag links a thumbnail to its upload path
        // segment.
        verifyImages = new ArrayList<CircleImageView>();
        verifyImages.add(iDCardPositive);
        verifyImages.add(iDCardReverse);
        verifyImages.add(studentiDCard);
        verifyImages.add(groupPhotos);
        verifyImages.add(other);

        iv_triangle = (ImageView) findViewById(R.id.iv_triangle);
        iv_triangle_two = (ImageView) findViewById(R.id.iv_triangle_two);
        iv_triangle_three = (ImageView) findViewById(R.id.iv_triangle_three);
        iv_triangle_four = (ImageView) findViewById(R.id.iv_triangle_four);
        iv_triangle_five = (ImageView) findViewById(R.id.iv_triangle_five);

        iv_circle_cardIdImage = (ImageView) findViewById(R.id.iv_circle_cardIdImage);
        iv_circle_cardIdImage.setVisibility(View.GONE);
        // 反面审核状态的小圆圈
        iv_circle_cardIdImage1 = (ImageView) findViewById(R.id.iv_circle_cardIdImage1);
        iv_circle_cardIdImage1.setVisibility(View.GONE);
        iv_circle_studentCardImage = (ImageView) findViewById(R.id.iv_circle_studentCardImage);
        iv_circle_studentCardImage.setVisibility(View.GONE);
        iv_circle_SelfDeclarationImage = (ImageView) findViewById(R.id.iv_circle_SelfDeclarationImage);
        iv_circle_SelfDeclarationImage.setVisibility(View.GONE);
        iv_circle_otherImage = (ImageView) findViewById(R.id.iv_circle_otherImage);
        iv_circle_otherImage.setVisibility(View.GONE);

        verifyStatusImages = new ArrayList<ImageView>();
        verifyStatusImages.add(iv_circle_cardIdImage);
        verifyStatusImages.add(iv_circle_cardIdImage1);
        verifyStatusImages.add(iv_circle_studentCardImage);
        verifyStatusImages.add(iv_circle_SelfDeclarationImage);
        verifyStatusImages.add(iv_circle_otherImage);

        indicateImages = new ArrayList<ImageView>();
        indicateImages.add(iv_triangle);
        indicateImages.add(iv_triangle_two);
        indicateImages.add(iv_triangle_three);
        indicateImages.add(iv_triangle_four);
        indicateImages.add(iv_triangle_five);
        // flag is still 0 here, so the first page's triangle starts as the visible marker.
        tempImageView = indicateImages.get(flag);
        tempImageView.setVisibility(View.VISIBLE);

        uploadFlags = new ArrayList<Boolean>();
        uploadFlags.add(isIdcardPositiveUploaded);
        uploadFlags.add(isIdcardReverseUploaded);
        uploadFlags.add(isStudentCardUploaded);
        uploadFlags.add(isGroupPicUploaded);
        uploadFlags.add(isOtherPicUploaded);

        bundle = new Bundle();
    }

    /**
     * 重新加载Circle头像,(过程中可能会抛出JSONException异常)
     */
    private void LoadCircularPic() {
        // When offline, only a toast appears; all flags keep their default 0 (NOT_UPLOADED), so
        // the screen behaves as if nothing had been uploaded.
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络异常，请检查后重试");
        } else {
            // The server call runs in doInBackground off the main thread, and onPostExecute
            // applies the result on the main thread, where touching views is allowed.
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    return CreditCertificationProtocol.CLIENT_INSTANCE
                            .getImage();
                }

                @Override
                protected void onPostExecute(String result) {
                    // A null reply leaves every field and view as it was.
                    if (null != result) {
                        try {
                            // getInt and getString throw JSONException on a missing key, which
                            // skips the rest of this block; fields assigned before the throw keep
                            // their new values.
                            jsonImg = new JSONObject(result);
                            authBank = jsonImg.getInt("authBank");
                            authImgFlag = jsonImg.getInt("authImgFlag");
                            authCardIdImageFlag = jsonImg
                                    .getInt("authCardIdImageFlag");
                            authCardIdImage1Flag = jsonImg
                                    .getInt("authCardIdImage1Flag");
                            authStudentCardImageFlag = jsonImg
                                    .getInt("authStudentCardImageFlag");
                            authSelfDeclarationImageFlag = jsonImg
                                    .getInt("authSelfDeclarationImageFlag");
                            authOtherImage1Flag = jsonImg
                                    .getInt("authOtherImage1Flag");

                            // 向下个界面传递上传标志
                            uploadStatus = authCardIdImageFlag
                                    + authCardIdImage1Flag
                                    + authStudentCardImageFlag
                                    + authSelfDeclarationImageFlag
                                    + authOtherImage1Flag;
                            // These flags ride along in the shared bundle to the preview screen
                            // that loadPreview starts.
                            bundle.putInt("authCardIdImageFlag",
                                    authCardIdImageFlag);
                            bundle.putInt("authCardIdImage1Flag",
                                    authCardIdImage1Flag);
                            bundle.putInt("authStudentCardImageFlag",
                                    authStudentCardImageFlag);
                            bundle.putInt("authSelfDeclarationImageFlag",
                                    authSelfDeclarationImageFlag);
                            bundle.putInt("authOtherImage1Flag",
                                    authOtherImage1Flag);

                            // 设置上传状态
                            settingUploadStatusImg(authCardIdImageFlag,
                                    iv_circle_cardIdImage, tv_modify);
                            // Each call maps one flag to the look of its badge and modify button;
                            // see settingUploadStatusImg.
                            settingUploadStatusImg(authCardIdImage1Flag,
                                    iv_circle_cardIdImage1, tv_modify_reverse);
                            settingUploadStatusImg(authStudentCardImageFlag,
                                    iv_circle_studentCardImage, tv_modify_student);
                            settingUploadStatusImg(authSelfDeclarationImageFlag,
                                    iv_circle_SelfDeclarationImage,
                                    tv_modify_group);
                            settingUploadStatusImg(authOtherImage1Flag,
                                    iv_circle_otherImage, tv_modify_other);

                            // The same pattern repeats for all five photos: read the refusal
                            // reason only on CHECKED_FAILURE, mark the photo uploaded, load its
                            // URL into the thumbnail, and redraw the detail area if that photo's
                            // page is the current one.
                            if (authCardIdImageFlag != NOT_UPLOADED) {
                                if (authCardIdImageFlag == CHECKED_FAILURE) {
                                    authCardIdImageRefuseReason = jsonImg
                                            .getString("authCardIdImageRefuseReason");
                                }
                                isIdcardPositiveUploaded = true;
                                cardIdImage = jsonImg.getString("cardIdImage");
                                ImageLoader.getInstance().displayImage(cardIdImage,
                                        iDCardPositive);

                                // Redraws only the page on screen, so a refusal reason that has
                                // just arrived appears without a tap.
                                if (flag == 0) {
                                    loadPhotoPager();
                                }
                            }
                            if (authCardIdImage1Flag != NOT_UPLOADED) {
                                if (authCardIdImage1Flag == CHECKED_FAILURE) {
                                    // The back side's reason is read from the same key and stored
                                    // in the same field as the front side's, which
                                    // loadPhotoReversePager then shows.
                                    authCardIdImageRefuseReason = jsonImg
                                            .getString("authCardIdImageRefuseReason");
                                }
                                isIdcardReverseUploaded = true;
                                cardIdImage1 = jsonImg.getString("cardIdImage1");
                                ImageLoader.getInstance().displayImage(cardIdImage1,
                                        iDCardReverse);

                                if (flag == 1) {
                                    loadPhotoReversePager();
                                }
                            }
                            if (authStudentCardImageFlag != NOT_UPLOADED) {
                                if (authStudentCardImageFlag == CHECKED_FAILURE) {
                                    authStudentCardImageRefuseReason = jsonImg
                                            .getString("authStudentCardImageRefuseReason");
                                }
                                isStudentCardUploaded = true;
                                studentCardImage = jsonImg
                                        .getString("studentCardImage");
                                ImageLoader.getInstance().displayImage(studentCardImage,
                                        studentiDCard);

                                if (flag == 2) {
                                    loadStudentIDCardPager();
                                }
                            }
                            if (authSelfDeclarationImageFlag != NOT_UPLOADED) {
                                if (authSelfDeclarationImageFlag == CHECKED_FAILURE) {
                                    authSelfDeclarationImageRefuseReason = jsonImg
                                            .getString("authSelfDeclarationImageRefuseReason");
                                }
                                isGroupPicUploaded = true;
                                selfDeclaration = jsonImg
                                        .getString("selfDeclaration");
                                ImageLoader.getInstance().displayImage(selfDeclaration,
                                        groupPhotos);

                                if (flag == 3) {
                                    loadGroupPhotos();
                                }
                            }
                            if (authOtherImage1Flag != NOT_UPLOADED) {
                                if (authOtherImage1Flag == CHECKED_FAILURE) {
                                    authOtherImage1RefuseReason = jsonImg
                                            .getString("authOtherImage1RefuseReason");
                                }
                                isOtherPicUploaded = true;
                                otherImage1 = jsonImg.getString("otherImage1");
                                ImageLoader.getInstance().displayImage(otherImage1,
                                        other);

                                if (flag == 4) {
                                    loadOtherPhotos();
                                }
                            }

                            // Runs last, after every flag is updated, because the next-step rule
                            // reads all of them.
                            notifyPageChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.execute();
        }
    }

    /**
     * 设置图片的上传状态
     */
    private void settingUploadStatusImg(int authFlag, ImageView imageView,
                                        TextView tv) {
        // NOT_UPLOADED hides the badge. CHECKING and CHECKED_FAILURE show a badge and the modify
        // button. CHECKED_SUCCESS shows a badge but leaves the button as it is. Any other value
        // changes nothing.
        switch (authFlag) {
            case NOT_UPLOADED:
                imageView.setVisibility(View.GONE);
                break;
            case CHECKING:
                imageView.setBackgroundResource(R.drawable.statu_loading);
                imageView.setVisibility(View.VISIBLE);
                // 显示删除的操作
                tv.setVisibility(View.VISIBLE);
                break;
            case CHECKED_FAILURE:
                imageView.setBackgroundResource(R.drawable.statu_not_through);
                imageView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                break;
            case CHECKED_SUCCESS:
                imageView.setBackgroundResource(R.drawable.statu_through);
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each thumbnail case sets flag first, because notifyPageChanged, the page loader and
        // later upload results all read it.
        switch (v.getId()) {
            case R.id.upload_photo_card:
                flag = 0;
                notifyPageChanged();
                loadPreview(isIdcardPositiveUploaded, cardIdImage, 1);
                loadPhotoPager();

                loadImageView(iv_triangle);
                break;
            case R.id.upload_photo_card_reverse:
                flag = 1;
                notifyPageChanged();

                loadPreview(isIdcardReverseUploaded, cardIdImage1, 2);
                loadImageView(iv_triangle_two);
                loadPhotoReversePager();

                break;
            case R.id.student_id_card:
                flag = 2;
                notifyPageChanged();

                loadPreview(isStudentCardUploaded, studentCardImage, 3);
                loadImageView(iv_triangle_three);
                loadStudentIDCardPager();

                break;
            case R.id.group_photo:
                flag = 3;
                notifyPageChanged();

                loadPreview(isGroupPicUploaded, selfDeclaration, 4);
                loadImageView(iv_triangle_four);
                loadGroupPhotos();

                break;
            case R.id.other:
                flag = 4;
                notifyPageChanged();

                // When the overall image review has passed and no extra photo exists, tapping this
                // thumbnail shows a toast instead of a preview or the popup; the page still
                // switches below.
                if (authImgFlag == CHECKED_SUCCESS && authOtherImage1Flag == NOT_UPLOADED) {
                    ToastManager.shortToast(mContext, "风控已经通过，不能再上传图片");
                } else {
                    loadPreview(isOtherPicUploaded, otherImage1, 5);
                }

                loadOtherPhotos();
                loadImageView(iv_triangle_five);
                break;
            // These three ids belong to the popup buttons that initPop wires to this listener.
            // Each of them closes the popup.
            case R.id.btn_photo_album:
                openAlbum();
                closePop();
                break;
            case R.id.btn_taking_pictures:
                takePicture();
                closePop();
                break;
            case R.id.btn_close:
                closePop();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Reached only after notifyPageChanged has shown and wired the next-step button; the
            // caller gets result code 1024 with BANK_CERTIFY set to true.
            case R.id.tv_function:
                Intent data = new Intent();
                data.putExtra("BANK_CERTIFY", true);
                setResult(1024, data);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 加载上传状态的Image
     */
    private void loadImageView(ImageView imageView) {
        // tempImageView is non-null from init onward, so the swap always happens after onCreate.
        if (null != tempImageView) {
            tempImageView.setVisibility(View.GONE);
            tempImageView = imageView;
            tempImageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 展示拍摄的照片
     *
     * @param isUploaded 是否点击的circleImage是否已经上传过
     * @param imgUri 图片路径
     */
    private void loadPreview(boolean isUploaded, String imgUri, int whichPager) {
        // whichPager runs from 1 to 5, one more than flag. Preview screens send it back as
        // whichPagers, and onActivityResult subtracts 1 to restore flag.
        if (!NetUtils.isConnected(mContext)) {
            ToastManager
                    .showToast(mContext, "网络异常，请检查后重试...", Toast.LENGTH_SHORT);
        } else if (isUploaded) {
            // 展示预览的图片
            Intent previewIntent = new Intent(mContext,
                    PreviewDetailsActivity.class);
            // The key is cardIdImage for every page; the preview screen tells the pages apart by
            // whichPager.
            bundle.putString("cardIdImage", imgUri);
            // 定义弹哪种界面
            bundle.putInt("whichPager", whichPager);
            previewIntent.putExtras(bundle);
            // Request code 1 is shared with the photo preview. Its results arrive as result codes
            // 101 to 104 and are handled by resultCode alone.
            startActivityForResult(previewIntent, 1);
        } else {
            // A photo not yet uploaded gets the camera-or-album popup instead of a preview.
            initPop();
        }
    }

    /**
     * 第一页身份证正面的展示
     */
    private void loadPhotoPager() {
        // Pages 1, 2, 3 and 5 set ratio 1.34F; only the group-photo page uses 0.75F.
        ratioLayout.setRatio(1.34F);
        title.setText(R.string.up_title_idcard);
        tv_title.setText(R.string.up_title_info_idcard);
        tv_info.setText(R.string.up_title_infos_idcard);
        iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_one);

        // Each page loader shows the refusal panel only when its own photo flag is CHECKED_FAILURE
        // and hides it otherwise, so moving to another page never leaves an old reason on screen.
        if (authCardIdImageFlag == CHECKED_FAILURE) {
            rl_title_infos.setVisibility(View.VISIBLE);
            tv_statu_title_two.setText(authCardIdImageRefuseReason);
        } else {
            rl_title_infos.setVisibility(View.GONE);
        }

    }

    /**
     * 展示第二页身份证反面的页面
     */
    private void loadPhotoReversePager() {
        ratioLayout.setRatio(1.34F);
        title.setText(R.string.up_title_res);
        tv_title.setText(R.string.up_title_info_res);
        tv_info.setText(R.string.up_title_infos_res);
        iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_two);

        // This shows authCardIdImageRefuseReason, the field that LoadCircularPic fills for either
        // card side.
        if (authCardIdImage1Flag == CHECKED_FAILURE) {
            rl_title_infos.setVisibility(View.VISIBLE);
            tv_statu_title_two.setText(authCardIdImageRefuseReason);
        } else {
            rl_title_infos.setVisibility(View.GONE);
        }

    }

    /**
     * 展示第三页学生证的页面
     */
    private void loadStudentIDCardPager() {
        ratioLayout.setRatio(1.34F);
        title.setText(R.string.up_title_student);
        tv_title.setText(R.string.up_title_info_student);
        tv_info.setText(R.string.up_title_infos_student);
        iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_three);

        if (authStudentCardImageFlag == CHECKED_FAILURE) {
            rl_title_infos.setVisibility(View.VISIBLE);
            tv_statu_title_two.setText(authStudentCardImageRefuseReason);
        } else {
            rl_title_infos.setVisibility(View.GONE);
        }

    }

    /**
     * 第四页展示合照
     */
    private void loadGroupPhotos() {
        ratioLayout.setRatio(0.75F);
        title.setText(R.string.up_title_group);
        tv_title.setText(R.string.up_title_info_group);
        tv_info.setText(R.string.up_title_infos_group);
        iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_four);

        if (authSelfDeclarationImageFlag == CHECKED_FAILURE) {
            rl_title_infos.setVisibility(View.VISIBLE);
            tv_statu_title_two.setText(authSelfDeclarationImageRefuseReason);
        } else {
            rl_title_infos.setVisibility(View.GONE);
        }

    }

    /**
     * 拍其他的照片(额外的照片)
     */
    private void loadOtherPhotos() {
        ratioLayout.setRatio(1.34F);
        title.setText(R.string.up_title_other);
        tv_title.setText(R.string.up_title_info_other);
        tv_info.setText(R.string.up_title_infos_other);
        iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_five);

        if (authOtherImage1Flag == CHECKED_FAILURE) {
            rl_title_infos.setVisibility(View.VISIBLE);
            tv_statu_title_two.setText(authOtherImage1RefuseReason);
        } else {
            rl_title_infos.setVisibility(View.GONE);
        }

    }

    /**
     * which is the page index. It picks the thumbnail in verifyImages that receives the local
     * bitmap before the server copy is fetched.
     */
    private void setImageView(String realPath, int which) {
        Bitmap bmp = OtherUtils.compressionImage(realPath);
        // readPictureDegree supplies the rotation to apply; zero or a negative value means the
        // compressed bitmap is shown as it is.
        int degree = OtherUtils.readPictureDegree(realPath);
        if (degree <= 0) {// 不需要旋转角度
            verifyImages.get(which).setImageBitmap(bmp);
        } else {// 需要旋转角度
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // createBitmap with a rotation matrix returns a new bitmap. At 90 degrees, a w-by-h
            // source becomes h-by-w.
            Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);
            verifyImages.get(which).setImageBitmap(resizedBitmap);
        }
    }

    /**
     * 点击图片上传的时候弹出的选择拍照和选择相册的按钮画面
     */
    private void initPop() {
        // Closing first means a second tap never stacks a second popup over the first.
        closePop();
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_options, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The constructor asked for a focusable popup, and this line turns focus off again. Back
        // presses therefore still reach onKeyDown, which dismisses the popup.
        popupWindow.setFocusable(false);// 不获取焦点
        popupWindow.setTouchable(true);// 可以触摸
        popupWindow.setOutsideTouchable(true);// 可以点击外面

        // rl_title only supplies a window token here; Gravity.BOTTOM pins the popup to the bottom
        // of the screen.
        popupWindow.showAtLocation(rl_title, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Button takingPictures = (Button) contentView
                .findViewById(R.id.btn_taking_pictures);
        takingPictures.setOnClickListener(this);
        Button album = (Button) contentView.findViewById(R.id.btn_photo_album);
        album.setOnClickListener(this);
        Button btn_close = (Button) contentView.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
    }

    /**
     * 拍照的方法
     */
    public void takePicture() {

        // The camera writes into public external storage, so the capture is refused with a toast
        // when storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 调用默认的照相机。
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            File outDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!outDir.exists()) {
                outDir.mkdirs(); // 如果照片文件夹不存在则创建
            }
            // Naming the file with the current time in milliseconds gives each capture its own
            // file.
            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
            // Stored in the static field before launching the camera, because the camera result
            // carries no path and onActivityResult reads it from here.
            picFileFullName = outFile.getAbsolutePath(); // 保存文件绝对路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        } else {
            ToastManager.shortToast(mContext, "请确认已经插入SD卡");
        }
    }

    /**
     * 打开手机相册
     */
    public void openAlbum() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * 重写的activity回调方法
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and album request codes are checked first. Other results are then told apart
        // by result code, and 101 to 104 come from the preview screens started with request code
        // 1.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // 跳转到预览图片的界面
                Intent intent = new Intent(mContext, PreviewPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("picFileFullName", picFileFullName);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            } else if (resultCode != RESULT_CANCELED) {
                ToastManager.shortToast(mContext, "拍照失败");
            }
        } else if (requestCode == PICK_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The album reply gives a content URI, which getRealPathFromURI turns into a file
                // path for the upload and for setImageView.
                Uri uri = data.getData();
                if (uri != null) {
                    picFileFullName = OtherUtils.getRealPathFromURI(this, uri);
                    /**
                     * 当从相册阅取图片之后上传图片
                     * */
                    if (!NetUtils.isConnected(mContext)) {
                        ToastManager.shortToast(mContext, "网络异常，请检查后重试");
                    } else {
                        // The path segment comes from ImgParams[flag]. For example, flag 2 targets
                        // the studentCardImage segment.
                        String url = "https://m.app.example/user/credit/image/"
                                + ImgParams[flag] + "/ajax";
                        uploadPic(url, picFileFullName);
                        isTakingPictures = false;
                    }

                } else {
                    ToastManager.shortToast(mContext, "从相册获取图片失败");
                }

            }
        } else if (resultCode == 101) {
            // 判断网络是否正常
            if (!NetUtils.isConnected(mContext)) {
                ToastManager.shortToast(mContext, "网络异常，请检查后重试");
            } else {
                // 拍照切换界面
                setPagerInfos(flag);
                // 上传预览确认后的图片
                String url = "https://m.app.example/user/credit/image/"
                        + ImgParams[flag] + "/ajax";
                // The confirmed file path comes back from the preview screen under realPath.
                uploadPic(url, data.getExtras().getString("realPath"));
                isTakingPictures = true;
            }
        } else if (resultCode == 102) { // 再拍一张
            // whichPagers is 1-based; for example 3 gives flag 2, the student card page, before
            // the camera opens.
            int whichPagers = data.getIntExtra("whichPagers", 0);
            flag = whichPagers - 1;
            takePicture();
            iv_triangle.setVisibility(View.GONE);
            indicateImages.get(flag).setVisibility(View.VISIBLE);
        } else if (resultCode == 103) {// 去相册选择

            // Sets flag before opening the album, so the picked image is uploaded to the right
            // page's path.
            int whichPagers = data.getIntExtra("whichPagers", 0);
            flag = whichPagers - 1;
            openAlbum();

        } else if (resultCode == 104) {// 重新拍照
            takePicture();
        }
    }

    /**
     * 拍照切换界面
     */
    private void setPagerInfos(int flag) {
        // The parameter shadows the field. Values outside 0 to 4 leave the detail area unchanged.
        switch (flag) {
            case 0:
                loadPhotoPager();
                break;
            case 1:
                loadPhotoReversePager();
                break;
            case 2:
                loadStudentIDCardPager();
                break;
            case 3:
                loadGroupPhotos();
                break;
            case 4:
                loadOtherPhotos();
                break;
        }
    }

    /**
     * 上传图片的方法
     *
     * @param url      上传地址
     * @param filePath 绝对路径
     */
    private void uploadPic(String url, String filePath) {
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络异常，请检查后重试");
        } else {

            // params[0] is the URL and params[1] the file path, in the order passed to execute
            // below.
            new AsyncTask<String, Void, String>() {
                protected void onPreExecute() {
                    progressDialog = new ProgressDialog(mContext);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setTitle("温馨提示：");
                    progressDialog.setMessage("正在上传中，请稍后......");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                @Override
                protected String doInBackground(String... params) {
                    // Only a response with status 200 hands its body on; anything else, including
                    // a null response, becomes null, which onPostExecute reports as a network
                    // problem.
                    MivanoResponse uploadResp = new OtherProtocol().upload(
                            params[0], params[1], 400);
                    if ((uploadResp != null)
                            && (200 == uploadResp.getStatus())) {
                        return uploadResp.getContent();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    // The dialog is dismissed before the result is examined, so it never outlives
                    // the task.
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (null == result) {
                        ToastManager.shortToast(mContext, "网络异常，请稍后重试...");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The reply body must be JSON with a success field whose string value
                            // is true; any other value takes the failure toast.
                            String success = jsonObject.getString("success");
                            if (success.equals("true")) {
                                ToastManager.shortToast(mContext, "上传成功");
                                // 重新刷新图片圆角界面
                                LoadCircularPic();

                                // Shows the local file right away. picFileFullName holds the
                                // camera file or the album path, and flag is read at the time the
                                // upload finishes.
                                setImageView(picFileFullName, flag);
                                /**
                                 * flag 显示审核中的备注
                                 * */
                                tvList.get(flag).setVisibility(View.VISIBLE);
                                // Marks the page as CHECKING locally until the new fetch started
                                // above returns the server's flags.
                                verifyStatusImages.get(flag).setBackgroundResource(
                                        R.drawable.statu_loading);
                                verifyStatusImages.get(flag).setVisibility(
                                        View.VISIBLE);
                            } else {
                                ToastManager.shortToast(mContext, "上传失败，请重试...");
                                if (null != progressDialog) {
                                    progressDialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.execute(url, filePath);
        }

    }

    // 点击屏幕的时候如果有pop则取消pop
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes reach the activity and close any open popup.
        closePop();
        return super.onTouchEvent(event);
    }

    // 返回键：有pop的时候让pop消失，否则关闭界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it closes an open popup, or else finishes the activity. Other
        // keys take the default handling.
        boolean isKeyDowned = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            } else {
                finish();
            }
        } else {
            isKeyDowned = super.onKeyDown(keyCode, event);
        }
        return isKeyDowned;
    }

    private void closePop() {
        // Clearing the reference after dismissing lets initPop and onKeyDown treat the popup as
        // gone.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void isConn() {
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络异常，请检查后重试");
        }
    }

    /**
     * 上传申请通过后显示或者隐藏下一步按钮
     * */
    public void notifyPageChanged() {
        // The next-step button shows only on the last two pages, with authBank 0 and the first
        // four photos each CHECKING (1) or CHECKED_SUCCESS (3). A state of 0 or 2 on any of them
        // hides it.
        if ((flag == 3 || flag == 4) && (authBank == 0)
                && (authCardIdImageFlag == CHECKING || authCardIdImageFlag == CHECKED_SUCCESS)
                && (authCardIdImage1Flag == CHECKING || authCardIdImage1Flag == CHECKED_SUCCESS)
                && (authStudentCardImageFlag == CHECKING || authStudentCardImageFlag == CHECKED_SUCCESS)
                && (authSelfDeclarationImageFlag == CHECKING || authSelfDeclarationImageFlag == CHECKED_SUCCESS)) {
            // Registering the activity as listener routes a tap on this button to the tv_function
            // case in onClick.
            tv_function.setText("下一步");
            tv_function.setOnClickListener(this);
            tv_function.setVisibility(View.VISIBLE);
        } else {
            tv_function.setVisibility(View.GONE);
        }
    }
}
