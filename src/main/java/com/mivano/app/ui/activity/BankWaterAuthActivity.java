/*
 * Drives the bank-statement verification screen: it loads the user's uploaded statement photos,
 * review status and amounts from the server, and switches the layout to match that status. Photos
 * are added by camera or gallery, uploaded, and removed through a confirm dialog or the preview
 * screen. After every successful upload or delete, the full state is reloaded from the server
 * rather than patched locally. The shared bankWaterPicInfos list feeds the PicAdapter grid and
 * gates the commit button. Committing posts the expected limit and, when the server accepts it,
 * hands off to the committed-confirmation screen.
 */
package com.mivano.app.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.mivano.app.bean.BankWaterPicInfo;
import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.ui.widget.GridViewExtent;
import com.mivano.app.utils.NetUtils;
import com.mivano.app.utils.OtherUtils;
import com.mivano.app.utils.ToastManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BankWaterAuthActivity extends BaseActivity {

    private TextView tvReviewHint;

    private LinearLayout llCertifyPassed;

    private TextView tvAddedAmount;
    private TextView tvTotalAmount;

    private ScrollView svLayout;

    private LinearLayout llInstruction;


    private RelativeLayout rlAddCreditLines;

    private RelativeLayout rlGetBankWater;

    private TextView tvAddCreditLinesContent;

    private ImageView ivAddCreditLinesIndicator;

    private TextView tvGetBankWaterContent;

    private ImageView ivGetBankWaterIndicator;

    private RelativeLayout rlRefused;

    private TextView tvNoThroughReason;

    private TextView tvTitle;

    private ImageView ivBack;

    private EditText etExpectation;

    private GridViewExtent gvFiles;

    private TextView tvCommit;


    /**
     * Expanded state of the collapsible "add credit lines" section; onClick flips it and
     * changeCreditLinesStatus applies it. It starts false to match the section being hidden in
     * initView.
     */
    private boolean mCreditLinesStatus = false;

    private boolean mGetBankWaterStatus = false;

    /**
     * Photos reported by the server, in grid order after the example cell. getBankWaterAuthInfo
     * replaces this reference on each load, so the adapter must be handed the new list in
     * refreshView.
     */
    private List<BankWaterPicInfo> bankWaterPicInfos;

    private PicAdapter gvAdapter;

    /**
     * Amounts parsed from the server JSON. They stay 0.0 until a response carries the matching
     * key.
     */
    private double expectedAmount = 0.0;

    private double addAmount = 0.0;

    private double creditAmount = 0.0;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int GET_IMAGE_FROM_CAMERA = 0X400;
    private static final int GET_IMAGE_FROM_ALBUM = 0X401;

    /**
     * Target path of the current camera capture or resolved gallery image. takePicture sets it
     * before launching the camera so that onActivityResult knows which file to upload.
     */
    private String picFileFullName;

    private AlertDialog uploadDialog;
    private ProgressDialog progressDialog;


    /**
     * Status codes compared directly with the server's integer "status" field. Any other value
     * matches no case in refreshView, so only the shared expectation and grid updates run.
     */
    private static final int NOT_COMMITTED = 0;
    private static final int REVIEWING = 1;
    private static final int REFUSED = 2;
    private static final int PASSED = 3;


    /**
     * Starts as NOT_COMMITTED, but refreshView is only called after a successful load, so the
     * layout's initial visibility shows until the server answers.
     */
    private int status = NOT_COMMITTED;

    /**
     * Filled from the server's "note" field and shown only in the REFUSED layout.
     */
    private String refuseReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankwater_auth);
        bankWaterPicInfos = new ArrayList<>();
        initView();
        // The view references must be bound before the load starts, because its callback calls
        // refreshView on them.
        getBankWaterAuthInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so that analytics can time how long the screen is in the
        // foreground.
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 统计时长
    }

    /**
     * Applies the current status to the layout's sections, then syncs the expectation field and
     * the photo grid. It runs only after a successful server load.
     */
    private void refreshView() {
        switch (status) {
            case NOT_COMMITTED:
                tvReviewHint.setVisibility(View.GONE);
                llCertifyPassed.setVisibility(View.GONE);
                svLayout.setVisibility(View.VISIBLE);
                rlRefused.setVisibility(View.GONE);
                llInstruction.setVisibility(View.VISIBLE);
                // The commit button is enabled only when at least one photo exists, and its grey
                // or blue colour mirrors that. commitExpectation repeats the same check.
                if (bankWaterPicInfos.size() <= 0) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.gray_c9c9c9));
                } else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.blue_4eaccc));
                }
                break;
            case REVIEWING:
                // While under review, only the hint is shown; the scroll view holding the form and
                // grid is hidden.
                tvReviewHint.setVisibility(View.VISIBLE);
                llCertifyPassed.setVisibility(View.GONE);
                svLayout.setVisibility(View.GONE);
                break;
            case REFUSED:
                tvReviewHint.setVisibility(View.GONE);
                llCertifyPassed.setVisibility(View.GONE);
                svLayout.setVisibility(View.VISIBLE);
                llInstruction.setVisibility(View.GONE);
                rlRefused.setVisibility(View.VISIBLE);
                // The refused layout reuses the form so the user can resubmit, but it swaps the
                // instructions for the refusal reason.
                tvNoThroughReason.setText(refuseReason);
                break;
            case PASSED:
                tvReviewHint.setVisibility(View.GONE);
                svLayout.setVisibility(View.GONE);
                llCertifyPassed.setVisibility(View.VISIBLE);
                tvAddedAmount.setText("提升额度值： ¥ "+addAmount);
                tvTotalAmount.setText("当前信用额度：" + " ¥ "+creditAmount);
                break;
        }

        // Double concatenation formats the value, so a stored 1500 appears as "1500.0". A zero or
        // absent amount leaves whatever the user typed.
        if (expectedAmount > 0)
            etExpectation.setText(expectedAmount + "");

        // The adapter is created once. Later loads pass it the newly parsed list reference,
        // because parseArray built a new list and the old one is no longer the activity's.
        if (gvAdapter == null) {
            gvAdapter = new PicAdapter(bankWaterPicInfos);
            gvFiles.setAdapter(gvAdapter);
        } else {
            gvAdapter.setmBankWaterPicInfos(bankWaterPicInfos);
            gvAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 获取银行流水认证信息
     */
    private void getBankWaterAuthInfo() {
        // With no network, only a toast is shown and the screen keeps its previous state.
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络连接失败，请检查后重试...");
        } else {
            new AsyncTask<Void, Void, MivanoResponse>() {

                @Override
                protected MivanoResponse doInBackground(Void... v) {
                    MivanoResponse resp = null;
                    try {
                        // Any exception leaves resp null, which onPostExecute reports with the
                        // failure toast.
                        resp = MivanoHttpHandler.INSTANCE.get("http://m.shop.example/user/bankWater/getBankWaterJson");
                    } catch (Exception e) {
                    }
                    return resp;
                }

                @Override
                protected void onPostExecute(MivanoResponse resp) {
                    if (resp != null && resp.getStatus() == 200) {
                        String json = resp.getContent();
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            // Each key is optional, and a missing key keeps the field's previous
                            // value. For example, a response without "note" keeps an earlier
                            // refusal reason.
                            if (jsonObject.has("bankWaterViews")) {
                                String bankWaterViews = jsonObject.getString("bankWaterViews");
                                // fastjson maps the nested array string straight into
                                // BankWaterPicInfo objects, which become the new backing list.
                                bankWaterPicInfos = JSONArray.parseArray(bankWaterViews, BankWaterPicInfo.class);
                            }

                            if (jsonObject.has("expectedAmount")) {
                                expectedAmount = jsonObject.getDouble("expectedAmount");
                            }

                            if (jsonObject.has("addAmount")) {
                                addAmount = jsonObject.getDouble("addAmount");
                            }
                            if (jsonObject.has("creditAmount")) {
                                creditAmount = jsonObject.getDouble("creditAmount");
                            }

                            if (jsonObject.has("status")) {
                                status = jsonObject.getInt("status");
                            }

                            if (jsonObject.has("note")) {
                                refuseReason = jsonObject.getString("note");
                            }

                            // A JSONException thrown by any earlier step skips this call, so a
                            // malformed body leaves the screen unchanged without a toast.
                            refreshView();

                        } catch (JSONException e) {
                        }

                    } else {
                        ToastManager.shortToast(mContext, "获取银行流水认证信息失败，请稍后重试");
                    }
                }
            }.execute();
        }
    }

    private void initView() {
        tvReviewHint = (TextView) findViewById(R.id.review_hint);
        llCertifyPassed = (LinearLayout) findViewById(R.id.ll_certify_passed);
        tvAddedAmount = (TextView) findViewById(R.id.tv_added_amount);
        tvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        svLayout = (ScrollView) findViewById(R.id.sv_layout);
        llInstruction = (LinearLayout) findViewById(R.id.ll_instructions);
        rlAddCreditLines = (RelativeLayout) findViewById(R.id.rl_add_credit_lines);
        rlGetBankWater = (RelativeLayout) findViewById(R.id.rl_get_bank_water);
        tvAddCreditLinesContent = (TextView) findViewById(R.id.add_credit_lines_content);
        ivAddCreditLinesIndicator = (ImageView) findViewById(R.id.add_credit_lines_indicater);
        tvGetBankWaterContent = (TextView) findViewById(R.id.get_bank_water_content);
        ivGetBankWaterIndicator = (ImageView) findViewById(R.id.get_bank_water_indicater);
        rlRefused = (RelativeLayout) findViewById(R.id.rl_verify_denied);
        tvNoThroughReason = (TextView) findViewById(R.id.tv_no_through_reason);
        tvTitle = (TextView) findViewById(R.id.title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etExpectation = (EditText) findViewById(R.id.expectation);
        gvFiles = (GridViewExtent) findViewById(R.id.gv_files);
        tvCommit = (TextView) findViewById(R.id.commit);

        // Both help sections start collapsed, consistent with the false toggle flags.
        tvAddCreditLinesContent.setVisibility(View.GONE);
        tvGetBankWaterContent.setVisibility(View.GONE);

        tvTitle.setText("银行流水认证");
        // The activity is the shared click handler, and onClick dispatches on the view id.
        rlAddCreditLines.setOnClickListener(this);
        rlGetBankWater.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // Pauses image loading while the grid scrolls and flings, and resumes it when scrolling
        // stops.
        PauseOnScrollListener listener = new PauseOnScrollListener(ImageLoader.getInstance(), true, true);
        gvFiles.setOnScrollListener(listener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_credit_lines:
                // Each tap flips the flag and re-applies it, so the section alternates between
                // expanded and collapsed.
                mCreditLinesStatus = !mCreditLinesStatus;
                changeCreditLinesStatus(mCreditLinesStatus);
                break;
            case R.id.rl_get_bank_water:
                mGetBankWaterStatus = !mGetBankWaterStatus;
                changeGetBankWaterStatus(mGetBankWaterStatus);
                break;
            case R.id.commit:
                commitExpectation();
                break;
            // The camera and album ids belong to the chooser view built in showDialog, which also
            // routes its clicks here. The chooser is closed before the picker starts.
            case R.id.camera:
                //请求拍摄图片
                uploadDialog.dismiss();
                takePicture();
                break;
            case R.id.album:
                //请求相册图片
                uploadDialog.dismiss();
                openAlbum();
                break;
            case R.id.iv_back:
                finish();
                break;

            default:
                break;

        }
    }

    /**
     * 提交额度期望值
     */
    private void commitExpectation() {
        // The checks run in this order: network, at least one photo, non-empty input, then a
        // numeric range. The first one that fails shows a toast and stops.
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络连接失败，请检查后重试...");
            return;
        }

        if (bankWaterPicInfos.size() <= 0) {
            ToastManager.shortToast(mContext, "请先上传银行流水照片");
            return;
        }

        String strExpectation = etExpectation.getText().toString();
        if (TextUtils.isEmpty(strExpectation)) {
            ToastManager.shortToast(mContext, "请输入您的额度提升期望值");
            // Scrolls back to the top, where the expectation field sits, so that the user sees the
            // field to correct.
            svLayout.smoothScrollTo(0, 0);
            return;
        }

        double expectation;
        try {
            expectation = Double.parseDouble(strExpectation);
        } catch (NumberFormatException e) {
            // 非数字（如只输入小数点）按超出范围处理
            expectation = -1;
        }
        // The bounds are inclusive: 500 and 3000 pass, while 499.99 and 3000.01 are rejected.
        // Unparseable input such as "." becomes -1 and is rejected the same way.
        if (expectation < 500 || expectation > 3000) {
            ToastManager.longToast(mContext, "额度期望值范围为（500-3000），请重新输入后提交");
            svLayout.smoothScrollTo(0, 0);
            return;
        }


        // The raw text is sent, not the parsed double, so an input like "0500" passes validation
        // and goes to the server as typed.
        new AsyncTask<String, Void, MivanoResponse>() {
            @Override
            protected MivanoResponse doInBackground(String... params) {
                MivanoResponse resp = null;
                Map<String, String> arguments = new HashMap<>();
                arguments.put("expectedAmount", params[0]);
                try {
                    resp = MivanoHttpHandler.INSTANCE.post("http://m.shop.example/user/bankWater/apply/ajax", arguments);


                } catch (Exception e) {
                }

                return resp;
            }

            @Override
            protected void onPostExecute(MivanoResponse resp) {
                if (resp != null && resp.getStatus() == 200) {
                    String resultJson = resp.getContent();

                    try {
                        JSONObject jsonObject = new JSONObject(resultJson);
                        // getBoolean throws if "flag" is absent, which lands in the catch and
                        // shows the generic failure toast.
                        boolean flag = jsonObject.getBoolean("flag");
                        if (flag) {
                            Intent intent = new Intent(mContext, CertifyCommittedAcitivity.class);
                            // Level 2 is passed on to the confirmation screen. This screen
                            // finishes so that Back does not return to the submitted form.
                            intent.putExtra(GlobleConstants.CERTIFY_LEVEL, 2);
                            startActivity(intent);
                            finish();
                        } else {
                            // getString throws when "message" is missing, so that case also falls
                            // through to the generic toast in the catch.
                            String errorMessage = jsonObject.getString("message");
                            if (!TextUtils.isEmpty(errorMessage)) {
                                ToastManager.shortToast(mContext, errorMessage);
                            } else {
                                ToastManager.shortToast(mContext, "提交失败，请重新提交");
                            }
                        }
                    } catch (JSONException e) {
                        ToastManager.shortToast(mContext, "提交失败，请重新提交");
                    }

                } else {
                    ToastManager.shortToast(mContext, "提交失败，请重新提交");
                }
            }
        }.execute(strExpectation);
    }

    /**
     * 拍照获取图片
     */
    public void takePicture() {
        // A capture is only attempted when external storage is mounted; otherwise a toast asks for
        // the card.
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // The file is named from the current time in milliseconds, so successive captures get
            // distinct files in the public Pictures directory.
            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
            picFileFullName = outFile.getAbsolutePath();
            // With EXTRA_OUTPUT set, the camera writes to this file instead of returning the image
            // in the result, which is why the path is kept in picFileFullName.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, GET_IMAGE_FROM_CAMERA);
        } else {
            ToastManager.shortToast(mContext, "请确认已经插入SD卡");
        }
    }

    /**
     * Opens any app that can return an image via ACTION_GET_CONTENT. The chosen Uri is resolved to
     * a file path in onActivityResult.
     */
    public void openAlbum() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, GET_IMAGE_FROM_ALBUM);
    }

    /**
     * Swaps the arrow icon and shows or hides the explanation text together, so the two always
     * agree.
     */
    private void changeGetBankWaterStatus(boolean bankWaterStatus) {
        if (bankWaterStatus) {
            ivGetBankWaterIndicator.setImageResource(R.drawable.up_arrow);
            tvGetBankWaterContent.setVisibility(View.VISIBLE);
        } else {
            ivGetBankWaterIndicator.setImageResource(R.drawable.down_arrow);
            tvGetBankWaterContent.setVisibility(View.GONE);
        }
    }

    private void changeCreditLinesStatus(boolean creditLinesStatus) {
        if (creditLinesStatus) {
            ivAddCreditLinesIndicator.setImageResource(R.drawable.up_arrow);
            tvAddCreditLinesContent.setVisibility(View.VISIBLE);
        } else {
            ivAddCreditLinesIndicator.setImageResource(R.drawable.down_arrow);
            tvAddCreditLinesContent.setVisibility(View.GONE);
        }
    }

    /**
     * Grid adapter whose cells are: the example image first, then the photos, then an "add" tile
     * while fewer than nine photos exist. Each cell position is the photo index plus one.
     */
    public class PicAdapter extends BaseAdapter {
        private List<BankWaterPicInfo> mBankWaterPicInfos;
        /**
         * Photo cap; once it is reached, the add tile is replaced by the ninth photo.
         */
        private static final int BANK_WATER_PIC_MAX = 9;

        public void setmBankWaterPicInfos(List<BankWaterPicInfo> mBankWaterPicInfos) {
            this.mBankWaterPicInfos = mBankWaterPicInfos;
        }

        public PicAdapter(List<BankWaterPicInfo> bankWaterPicInfos) {
            mBankWaterPicInfos = bankWaterPicInfos;
        }

        @Override
        public int getCount() {
            // example picture and add button besides the photos, at most 10 cells
            return mBankWaterPicInfos.size() + 2 < 10 ? mBankWaterPicInfos.size() + 2 : 10;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            // Every cell is inflated fresh, and the recycled view is not reused.
            view = View.inflate(mContext, R.layout.item_bank_water, null);
            ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete_file);
            final ImageView ivPic = (ImageView) view.findViewById(R.id.iv_bank_water);
            TextView picTitle = (TextView) view.findViewById(R.id.pic_title);
            if (position == 0) {
                picTitle.setText("示例图");

                ivDelete.setVisibility(View.GONE);
                ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
                String targetUrl = "drawable://" + R.drawable.bank_water_example;
                ImageLoader.getInstance().displayImage(targetUrl, ivPic);
                ivPic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(GlobleConstants.BANK_WATER_PIC_POS, position);
                        // The example opens the preview with position 0 and no target URL.
                        OtherUtils.openActivity(mContext, BankWaterPicPreviewActivity.class, bundle);
                    }
                });
            } else if (position == getCount() - 1 && mBankWaterPicInfos.size() < BANK_WATER_PIC_MAX) {
                picTitle.setText("");
                ivDelete.setVisibility(View.GONE);
                ivPic.setImageResource(R.drawable.add_bank_water_pic);
                ivPic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog();
                    }
                });

            } else {
                // The minus one skips the example cell; position 1 maps to the first photo.
                final BankWaterPicInfo bankWaterPicInfo = mBankWaterPicInfos.get(position - 1);
                picTitle.setText("流水照片" + bankWaterPicInfo.getIndex());

                ivDelete.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(bankWaterPicInfo.getPicUrl(), ivPic);
                ivPic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(GlobleConstants.BANK_WATER_PIC_POS, position);
                        bundle.putString(GlobleConstants.TARGET_URL, bankWaterPicInfo.getPicUrl());

                        Intent intent = new Intent(mContext, BankWaterPicPreviewActivity.class);
                        intent.putExtras(bundle);
                        // Request code 99 opens the preview. onActivityResult does not check it
                        // and instead reacts to result code 100 carrying the position.
                        startActivityForResult(intent, 99);
                    }
                });
            }

            // The listener is attached to every cell, but the delete icon is visible only on photo
            // cells, so position-1 is a valid index when it fires.
            ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            // Only the server delete is requested here. The grid changes after
                            // deletePic succeeds and reloads the list.
                            deletePic(mBankWaterPicInfos.get(position - 1).getBankWaterId());
                        }
                    });
                    builder.show();
                }
            });

            return view;
        }
    }

    /**
     * Builds a new chooser dialog on each add-tile tap and stores it in uploadDialog, so that
     * onClick can dismiss it before opening the camera or gallery.
     */
    private void showDialog() {
        View view = View.inflate(mContext, R.layout.picture_dialog_view, null);

        RelativeLayout rlCamera = (RelativeLayout) view.findViewById(R.id.camera);
        RelativeLayout rlAlbum = (RelativeLayout) view.findViewById(R.id.album);

        rlCamera.setOnClickListener(this);
        rlAlbum.setOnClickListener(this);
        AlertDialog.Builder uploadBuilder = new AlertDialog.Builder(mContext);
        uploadBuilder.setTitle("请选择上传方式");
        uploadBuilder.setView(view);
        // The single button only cancels; the choices themselves are the camera and album rows.
        uploadBuilder.setPositiveButton("取消", null);
        uploadDialog = uploadBuilder.create();
        uploadDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result carries no image data, so the path saved by takePicture is what gets
        // uploaded.
        if (requestCode == GET_IMAGE_FROM_CAMERA && resultCode == RESULT_OK) {
            //request photo from camera
            uploadBankWaterPic(picFileFullName);
        }

        if (requestCode == GET_IMAGE_FROM_ALBUM && resultCode == RESULT_OK) {
            //request photo from album
            Uri uri = data.getData();
            if (uri != null) {
                // The gallery Uri is converted to a filesystem path because the upload takes a
                // file path.
                picFileFullName = OtherUtils.getRealPathFromURI(this, uri);
                uploadBankWaterPic(picFileFullName);
            } else {
                ToastManager.shortToast(mContext, "从相册获取图片失败");
            }
        }

        // Result code 100 is how the preview screen asks for a deletion, whatever request started
        // it. Position 0 (the example) and the default -1 are ignored; position 2 deletes the
        // second photo.
        if (resultCode == 100) {
            if (data != null) {
                int position = data.getIntExtra(GlobleConstants.BANK_WATER_PIC_POS, -1);
                if (position > 0) {
                    BankWaterPicInfo bankWaterPicInfo = bankWaterPicInfos.get(position - 1);
                    deletePic(bankWaterPicInfo.getBankWaterId());
                }
            }

        }
    }


    /**
     * 上传流水到服务器
     *
     * @param picturePath
     */
    private void uploadBankWaterPic(String picturePath) {
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络异常，请检查后重试");
        } else {

            String url = "https://m.shop.example/user/bankWater/image/ajax";
            // The inputs are passed through execute as url then path, and arrive as params[0] and
            // params[1].
            new AsyncTask<String, Void, String>() {

                @Override
                protected void onPreExecute() {
                    // The progress dialog is created once and reused for later uploads. It is not
                    // cancellable, so the user waits for the result.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setTitle("温馨提示：");
                        progressDialog.setMessage("正在上传中，请稍后......");
                        progressDialog.setCancelable(false);
                    }
                    progressDialog.show();
                }

                @Override
                protected String doInBackground(String... params) {
                    OtherProtocol otherProtocol = new OtherProtocol();
                    MivanoResponse response = otherProtocol.upload(params[0], params[1], 500);
                    // A null response and any non-200 status both become null, which onPostExecute
                    // reports as a network error.
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            return response.getContent();
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(String result) {
                    // The dialog is dismissed before any toast, and on every outcome, so it cannot
                    // stay on screen.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (result == null) {
                        ToastManager.shortToast(mContext, "网络异常，请稍后重试...");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            boolean flag = jsonObject.getBoolean("flag");
                            if (flag) {
                                ToastManager.shortToast(mContext, "上传成功");
                                // A successful upload reloads the whole state from the server,
                                // which brings in the new photo and re-evaluates the commit
                                // button.
                                getBankWaterAuthInfo();
                            } else {
                                ToastManager.shortToast(mContext, "上传失败，请重试...");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.execute(url, picturePath);
        }
    }

    /**
     * 删除流水照片
     *
     * @param picId
     */
    public void deletePic(final int picId) {
        // The id is the server's bankWaterId, not a grid position.
        if (!NetUtils.isConnected(mContext)) {
            ToastManager.shortToast(mContext, "网络连接失败，请检查后重试...");
        } else {
            new AsyncTask<Integer, Void, MivanoResponse>() {
                @Override
                protected MivanoResponse doInBackground(Integer... params) {
                    MivanoResponse resp = null;
                    Map<String, String> arguments = new HashMap<>();
                    // The id is sent as a decimal string in the form arguments.
                    arguments.put("bankWaterId", params[0] + "");
                    try {
                        resp = MivanoHttpHandler.INSTANCE.post("http://m.shop.example/user/bankWater/delete/ajax", arguments);


                    } catch (Exception e) {
                    }

                    return resp;
                }

                @Override
                protected void onPostExecute(MivanoResponse resp) {
                    if (resp != null && resp.getStatus() == 200) {
                        String result = resp.getContent();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            boolean flag = jsonObject.getBoolean("flag");
                            if (flag) {
                                // A successful delete reloads from the server so the grid, cell
                                // positions and commit button reflect the shorter list.
                                getBankWaterAuthInfo();
                            } else {
                                ToastManager.shortToast(mContext, "删除失败，请重试...");
                            }
                        } catch (JSONException e) {
                            ToastManager.shortToast(mContext, "删除失败，请重试...");
                        }
                    } else {
                        ToastManager.shortToast(mContext, "删除失败，请重试...");
                    }
                }
            }.execute(picId);
        }
    }
}
