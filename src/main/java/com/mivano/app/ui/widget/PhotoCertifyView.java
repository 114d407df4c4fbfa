/*
 * A LinearLayout row for one certificate photo choice. It inflates item_photo_certify into itself
 * and keeps references to the indicator, photo, status badge and title views. Callers set the
 * photo from a URI or resource, and set the title from text or a string resource. setStatus stores
 * one of the STATUS_ constants and redraws the badge and title color, while setChecked shows or
 * hides the indicator. The status and checked values live only in fields, so callers can read them
 * back.
 */
package com.mivano.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivano.app.R;

/**
 * 此组件作为证件照选择的一个条目
 */
public class PhotoCertifyView extends LinearLayout {
    /**
     * 未提交状态
     */
    public static final int STATUS_NOTCOMMIT = 0;
    /** 提交还未审核 */
    public static final int STATUS_COMMIT = 1;
    /** 审核失败 */
    public static final int STATUS_REFUSE = 2;
    /** 审核成功 */
    public static final int STATUS_ACCEPT = 3;
    /** 停留于刚上传完成时 */
    public static final int STATUS_JUST_UPLOADED = 4;

    /**
     * Looked up once in init and used by every setter. The layout must contain views with these
     * ids, otherwise the lookups return null and the setters throw NullPointerException.
     */
    private ImageView ivIndicator,ivPhoto,ivPhotoStatus;
    private TextView tvPhotoTitle;

    /**
     * Starts as STATUS_NOTCOMMIT, but updateView runs only from setStatus. Until then, the badge
     * and title color are whatever the layout defines.
     */
    private int status = STATUS_NOTCOMMIT;
    private boolean checked = false;

    public PhotoCertifyView(Context context) {
        super(context);
        init(context);
    }

    public PhotoCertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoCertifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    private void init(Context context){
       // Passing this as root attaches the inflated layout to this view, and the returned v is
       // this view itself, so the lookups below search its new children.
       View v = inflate(context, R.layout.item_photo_certify,this);
        ivIndicator = (ImageView)v.findViewById(R.id.indicator);
        ivPhoto = (ImageView)v.findViewById(R.id.photo);
        ivPhotoStatus = (ImageView)v.findViewById(R.id.iv_status);
        tvPhotoTitle = (TextView)v.findViewById(R.id.photo_title);
    }

    public void setImage(String uri) {
        // A null or empty URI is skipped and the previously shown image stays. Otherwise the
        // shared ImageLoader instance loads the image into ivPhoto asynchronously.
        if (!TextUtils.isEmpty(uri)) {
            ImageLoader.getInstance().displayImage(uri, ivPhoto);
        }
    }

    public void setImage(int res) {
        ivPhoto.setImageResource(res);
    }

    /** 图片名称 */
    public void setPhotoTitle(String title) {
        tvPhotoTitle.setText(title);
    }

    /** 图片名称(字符串资源) */
    public void setPhotoTitle(int strRes) {
        tvPhotoTitle.setText(strRes);
    }

    /** 拍照状态标识 */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        updateView();
    }

    /** 是否选中 */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // INVISIBLE rather than GONE keeps the indicator's space, so the row does not shift when
        // the selection changes.
        if (checked) {
            ivIndicator.setVisibility(VISIBLE);
        } else {
            ivIndicator.setVisibility(INVISIBLE);
        }
    }

    private void updateView() {
        // A value outside the five constants matches no case and leaves the title color and badge
        // unchanged. Not-committed and just-uploaded both hide the badge. Only STATUS_ACCEPT turns
        // the title white; the others use the 0xff85d7e5 color.
        switch (status) {
            case STATUS_NOTCOMMIT:
            case STATUS_JUST_UPLOADED:
                tvPhotoTitle.setTextColor(0xff85d7e5);
                ivPhotoStatus.setVisibility(INVISIBLE);
                break;
            case STATUS_COMMIT:
                tvPhotoTitle.setTextColor(0xff85d7e5);
                ivPhotoStatus.setVisibility(VISIBLE);
                ivPhotoStatus.setImageResource(R.drawable.status_photo_reviewing);
                break;
            case STATUS_REFUSE:
                tvPhotoTitle.setTextColor(0xff85d7e5);
                ivPhotoStatus.setVisibility(VISIBLE);
                ivPhotoStatus.setImageResource(R.drawable.status_photo_failure);
                break;
            case STATUS_ACCEPT:
                tvPhotoTitle.setTextColor(Color.WHITE);
                ivPhotoStatus.setVisibility(VISIBLE);
                ivPhotoStatus.setImageResource(R.drawable.status_photo_success);
                break;
        }
    }
}
