/*
 * Draws its bitmap as a circle. The image is scaled to cover the whole view, centered, and painted
 * through a shader into a circle inscribed in the view, shrunk by the border width, with an
 * optional ring drawn around it. Border width and color come from XML attributes and default to 0
 * and black. Anything that is not a BitmapDrawable holding a bitmap is drawn by ImageView as
 * usual, without clipping.
 */
package com.mivano.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivano.app.R;

/**
 * 以圆形显示图片的 ImageView，外圈画 border_width 宽、border_color 色的边框
 */
public class CircleImageView extends ImageView {

    private int borderWidth;
    private int borderColor = Color.BLACK;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Colors, vectors and empty BitmapDrawables take the plain ImageView path.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The smaller half-side is the radius, so in a view that is not square the circle touches
        // the two shorter edges.
        float radius = Math.min(cx, cy);
        // CLAMP would repeat edge pixels, but the scale below makes the bitmap cover the whole
        // view.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The larger ratio makes the image cover the view in both directions. For example, a
        // 200x100 bitmap in a 100x100 view gives max(0.5, 1.0) = 1.0, and the translate of (100 -
        // 200) / 2 = -50 centers it horizontally.
        float scale = Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        bitmapPaint.setShader(shader);
        // The picture circle ends where the ring begins, so the border never covers image pixels.
        canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centered on its path, so with a radius of 50 and a border of 4 it is
            // drawn at 48 and covers 46 to 50, exactly outside the picture circle.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
