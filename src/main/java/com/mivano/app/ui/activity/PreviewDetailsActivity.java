/*
 * Previews one uploaded certification image, chosen by the whichPager extra, and offers a retake
 * through a popup with camera and album choices. onCreate inflates the layout, init binds the
 * views and starts on the preview image, and getLastPager then reads the extras, loads the remote
 * image and calls loadPagerInfos for the page-specific text, sample and retake visibility. The
 * bundle built in getLastPager is attached to whichever retake result is chosen, with 102 for the
 * camera and 103 for the album. The popupWindow field is shared by initPop, closePop, onTouchEvent
 * and onKeyDown, which each close or replace it. buttonFlag tracks which of the two panels onClick
 * is showing.
 */
package com.mivano.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivano.app.R;
import com.mivano.app.ui.widget.RatioLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * 各个图片的预览页面
 */
public class PreviewDetailsActivity extends BaseActivity {

    private PopupWindow popupWindow;
    private TextView tv_title;      //标题栏标题
    private TextView tv_right_button;   //重拍 按钮
    private TextView tv_left_button; //拍照说明 按钮
    private ImageView imageView;     //预览图 imageView
    private ScrollView ll_titles;       //示例图 主界面
    private ImageView iv_simple_photo;  //示例图 imageView
    private RatioLayout ratioLayout;  //按比例显示照片的布局
    private TextView tv_info;           //照片提示信息
    private TextView tvTitle;          //照片标题   如   身份证正面照
    /**
     * True while the preview image is visible. It starts true to match the visibility that init
     * sets.
     */
    private boolean buttonFlag = true;  //按钮标识

    /**
     * Built only in getLastPager when extras exist. It carries the page number under the key
     * whichPagers back to the caller in both retake results.
     */
    private Bundle bundle;
    //图片上传情况
    private int whichPager;                   //选择的是哪个界面
    /**
     * These per-image status flags come from the extras and are read by loadButton through
     * loadPagerInfos. Bundle.getInt yields 0 for any key that is absent.
     */
    private int authCardIdImageFlag;         //身份证正面照
    private int authCardIdImage1Flag;        //身份证反面照
    private int authStudentCardImageFlag;    //学生证或一卡通
    private int authSelfDeclarationImageFlag;//合影照
    private int authOtherImage1Flag;         //其他照


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_details);

        init();
        // Must follow init because it writes into the views that init binds.
        getLastPager(); //得到传过来的值
    }

    @Override
    protected void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //初始化
    private void init() {

        RelativeLayout rl_title = (RelativeLayout) findViewById(R.id.rl_title_info);
        ImageView iv_back = (ImageView) rl_title.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        tv_title = (TextView) rl_title.findViewById(R.id.title);
        // This default title is replaced by loadPagerInfos for pages 1 to 5.
        tv_title.setText("身份证正面照");
        tv_right_button = (TextView) findViewById(R.id.tv_right_button);
        tv_left_button = (TextView) findViewById(R.id.tv_left_button);

        tv_left_button.setOnClickListener(this);
        tv_left_button.setText("拍照说明");
        tv_right_button.setText("重拍");
        tv_right_button.setOnClickListener(this);


        imageView = (ImageView) findViewById(R.id.imageView);
        ll_titles = (ScrollView) findViewById(R.id.ll_titles);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_info = (TextView) findViewById(R.id.tv_info);
        iv_simple_photo = (ImageView) findViewById(R.id.iv_simple_photo);
        ratioLayout = (RatioLayout) findViewById(R.id.ratio_layout);


        // The screen starts on the preview image with the instructions hidden, in step with
        // buttonFlag being true.
        imageView.setVisibility(View.VISIBLE);
        ll_titles.setVisibility(View.GONE);

    }

    //获取上个界面传过来的值
    private void getLastPager() {
        Bundle extras = this.getIntent().getExtras();
        // Without extras nothing is loaded: the flags stay 0 and bundle stays null.
        if (extras != null) {
            //图片上传情况
            authCardIdImageFlag = extras.getInt("authCardIdImageFlag");
            authCardIdImage1Flag = extras.getInt("authCardIdImage1Flag");
            authStudentCardImageFlag = extras.getInt("authStudentCardImageFlag");
            authSelfDeclarationImageFlag = extras.getInt("authSelfDeclarationImageFlag");
            authOtherImage1Flag = extras.getInt("authOtherImage1Flag");
            String cardIdImage = extras.getString("cardIdImage"); //预览图片地址
            whichPager = extras.getInt("whichPager");              //预览 哪个页面

            //载入预览图片
            if (cardIdImage != null && cardIdImage.startsWith("http")) {
                ImageLoader.getInstance().displayImage(cardIdImage, imageView);
            }

            // Called after the flags are read because loadButton, reached through it, depends on
            // them.
            loadPagerInfos(whichPager);

            bundle = new Bundle();
            // The outgoing key is whichPagers, which differs from the incoming whichPager key.
            bundle.putInt("whichPagers", whichPager);
        }
    }

    //加载按钮(状态为3时隐藏重拍按钮)
    private void loadButton(int authFlag) {
        // Only CHECKED_SUCCESS hides the retake button. Any other value, including the default 0,
        // shows it.
        if (authFlag == UploadPhotosActivity.CHECKED_SUCCESS) {
            tv_right_button.setVisibility(View.GONE);
        } else {
            tv_right_button.setVisibility(View.VISIBLE);
        }
    }

    //加载当前界面信息
    private void loadPagerInfos(int whichPager) {
        // Each case sets the frame ratio, the retake button from that page's own flag, the
        // instruction texts, the sample drawable and the title bar text. A value outside 1 to 5
        // changes nothing, so the default title stays and the retake button keeps its layout
        // state.
        switch (whichPager) {
            case 1:                    //身份证正面
                ratioLayout.setRatio(1.34f);
                loadButton(authCardIdImageFlag);
                tvTitle.setText(R.string.up_title_info_idcard);
                tv_info.setText(R.string.up_title_infos_idcard);
                // The sample is set as the view's background rather than its image source.
                iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_one);
                tv_title.setText("身份证正面");
                break;
            case 2:                     //身份证反面
                ratioLayout.setRatio(1.34f);
                loadButton(authCardIdImage1Flag);
                tvTitle.setText(R.string.up_title_info_res);
                tv_info.setText(R.string.up_title_infos_res);
                iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_two);
                tv_title.setText("身份证反面");
                break;
            case 3:                    //学生证或一卡通
                ratioLayout.setRatio(1.34f);
                loadButton(authStudentCardImageFlag);
                tvTitle.setText(R.string.up_title_info_student);
                tv_info.setText(R.string.up_title_infos_student);
                iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_three);
                tv_title.setText("学生证或一卡通");
                break;
            case 4:                     //合影照
                // The group photo uses a ratio of 0.75 where the card pages use 1.34.
                ratioLayout.setRatio(0.75f);
                loadButton(authSelfDeclarationImageFlag);
                tvTitle.setText(R.string.up_title_info_group);
                tv_info.setText(R.string.up_title_infos_group);
                iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_four);
                tv_title.setText("手持证件及证件使用说明的合影");
                // The long group title is shrunk to size 15, which setTextSize interprets as
                // scaled pixels.
                tv_title.setTextSize(15);
                break;
            case 5:                     //其他
                ratioLayout.setRatio(1.34f);
                loadButton(authOtherImage1Flag);
                tvTitle.setText(R.string.up_title_info_other);
                tv_info.setText(R.string.up_title_infos_other);
                iv_simple_photo.setBackgroundResource(R.drawable.photo_simple_five);
                tv_title.setText("其他");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left_button:
                // The same button switches between the two panels and relabels itself; buttonFlag
                // records which one is showing.
                if (buttonFlag) {
                    imageView.setVisibility(View.GONE);
                    ll_titles.setVisibility(View.VISIBLE);
                    tv_left_button.setText("返回");
                    buttonFlag = false;
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    ll_titles.setVisibility(View.GONE);
                    tv_left_button.setText("拍照说明");
                    buttonFlag = true;
                }

                break;

            case R.id.tv_right_button:
                // Retake does not finish the screen directly; it opens the source-choice popup,
                // whose buttons come back into this onClick.
                initPop();
                break;

            case R.id.btn_photo_album:
                // Album choice: finishes with code 103. The popup is dismissed before finish so
                // that it does not stay attached to a closing window.
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(103, intent);
                closePop();
                finish();
                break;

            case R.id.btn_taking_pictures:
                // Camera choice: finishes with code 102 and carries the same bundle as the album
                // choice.
                Intent takingPic = new Intent();
                takingPic.putExtras(bundle);
                setResult(102, takingPic);
                closePop();
                finish();
                break;

            case R.id.btn_close:
                // Only dismisses the popup and keeps the screen open.
                closePop();
                break;

            case R.id.iv_back:
                // Finishes without setting a result, so the caller receives the default cancelled
                // result.
                finish();
                break;
        }
    }

    /**
     * Builds a new popup on every retake tap, after closing one still showing. It is not
     * focusable, so the back key still reaches onKeyDown below.
     */
    private void initPop() {
        closePop();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_options, null);
        // The true passed here for focusability is overridden by the setFocusable(false) call just
        // after it.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // tv_title serves only as the source of the window token. The popup sits at the bottom
        // centre of the window, not relative to the title view.
        popupWindow.showAtLocation(tv_title, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The listeners are attached after the popup is shown; the popup's buttons reach onClick
        // through their ids.
        Button takingPictures = (Button) contentView.findViewById(R.id.btn_taking_pictures);
        takingPictures.setOnClickListener(this);

        Button album = (Button) contentView.findViewById(R.id.btn_photo_album);
        album.setOnClickListener(this);

        Button btn_close = (Button) contentView.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
    }

    /**
     * Clears the field after dismissing, so later calls and isShowing checks do nothing when no
     * popup exists.
     */
    private void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity receives only touches that no view consumed, and any such touch dismisses
        // the popup.
        closePop();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a popup showing, the first back press only dismisses it and a second press finishes
        // the screen without a result. Returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            } else {
                finish();
            }
            return true;
        }

        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
