/*
 * Builds a RelativeLayout with a title bar pinned to the top and a content view below it. The bar
 * is a horizontal LinearLayout split into left, middle and right areas, and the middle takes the
 * leftover width through weight 1. Every add method goes through addTitleChildView, which also
 * makes the bar visible. The image and text helpers build children with shared padding, sizes and
 * colors and return them, so callers can adjust them further.
 */
package com.jalderio.android.kklibrary.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * BaseActivity的根View: 上面是标题栏(左, 中, 右三个区域), 下面是内容View.
 * 标题栏在第一次往里面添加View之前是隐藏的, 所以不加标题的页面没有空白的标题栏.
 */
public class ExDecorView extends RelativeLayout {
    /**
     * Bar height in dp. It is also the minimum width of the left and right areas and the width of
     * square image buttons.
     */
    private static final int TITLE_HEIGHT_DP = 48;
    private static final int TITLE_TEXT_COLOR = 0xFF333333;
    private static final int TITLE_SUB_TEXT_COLOR = 0xFF666666;

    private LinearLayout mTitleView;
    private LinearLayout mTitleLeftView;
    private LinearLayout mTitleMiddleView;
    private LinearLayout mTitleRightView;
    private View mContentView;
    /**
     * TITLE_HEIGHT_DP in pixels, computed once; e.g. 48dp at density 3.0 is 144px.
     */
    private int mTitleHeight;

    public ExDecorView(Context context) {
        super(context);
        initTitleView();
    }

    private void initTitleView() {
        // Computed first because the minimum height and widths below depend on it.
        mTitleHeight = dp2px(TITLE_HEIGHT_DP);

        mTitleView = new LinearLayout(getContext());
        // The content view's BELOW rule refers to this generated id; the rule needs a real id to
        // find the bar as its anchor.
        mTitleView.setId(View.generateViewId());
        mTitleView.setOrientation(LinearLayout.HORIZONTAL);
        // The bar gets a drawable of its own here, so setTitleViewBackgroundAlpha has something to
        // fade before any other background is set.
        mTitleView.setBackground(new ColorDrawable(0xFFFFFFFF));
        mTitleView.setVisibility(View.GONE);
        // At least the usual bar height; a taller middle view (a search bar with sort tabs) gets
        // its whole height.
        mTitleView.setMinimumHeight(mTitleHeight);

        // 左右两个区域最小宽度相同, 这样只有返回键时中间的标题仍然居中
        mTitleLeftView = new LinearLayout(getContext());
        mTitleLeftView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        mTitleLeftView.setMinimumWidth(mTitleHeight);
        // The left area wraps its width and fills the bar's height, so children with MATCH_PARENT
        // height line up with the bar.
        mTitleView.addView(mTitleLeftView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        mTitleMiddleView = new LinearLayout(getContext());
        mTitleMiddleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1: the side areas are measured first and the middle gets what is
        // left, so a long title is squeezed rather than pushing the side areas out.
        mTitleView.addView(mTitleMiddleView, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        mTitleRightView = new LinearLayout(getContext());
        mTitleRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mTitleRightView.setMinimumWidth(mTitleHeight);
        mTitleView.addView(mTitleRightView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // WRAP_CONTENT height: the bar grows to its tallest area but never drops below the minimum
        // height set above.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(mTitleView, params);
    }

    /**
     * 内容View放在标题栏下面; 标题栏隐藏(GONE)时内容从顶部开始
     */
    public void setContentView(View contentView) {
        // Replacing removes the previous content first, so this method keeps one content view
        // attached at a time.
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The rule ties the content's top to the bar's bottom.
        params.addRule(RelativeLayout.BELOW, mTitleView.getId());
        // index 0: 内容在最底层, 后面addView进来的View (如底部栏) 画在它上面
        addView(contentView, 0, params);
    }

    /*****************************************************title view*********************************************************/

    public LinearLayout getTitleView() {
        return mTitleView;
    }

    public LinearLayout getTitleLeftView() {
        return mTitleLeftView;
    }

    public LinearLayout getTitleMiddleView() {
        return mTitleMiddleView;
    }

    public LinearLayout getTitleRightView() {
        return mTitleRightView;
    }

    /**
     * @param alpha 255为颜色原生态不透明 0为全透明
     */
    public void setTitleViewBackgroundAlpha(int alpha) {
        // A null background, e.g. after setTitleViewBackground(null), is skipped.
        Drawable background = mTitleView.getBackground();
        if (background != null) {
            // mutate() gives the drawable its own state, so the alpha does not spread to other
            // drawables loaded from the same resource. Example: 128 draws the bar at about half
            // opacity.
            background.mutate().setAlpha(alpha);
        }
    }

    public void setTitleViewBackground(int resid) {
        // Replaces the default ColorDrawable; a later alpha call then acts on this new background.
        mTitleView.setBackgroundResource(resid);
    }

    public void setTitleViewBackground(Drawable drawable) {
        mTitleView.setBackground(drawable);
    }

    /**
     * @param resid 颜色资源id
     */
    public void setTitleViewBackgroundColor(int resid) {
        // Takes a color resource id, not an ARGB value. A new ColorDrawable is made on each call,
        // so an alpha set earlier is not carried over.
        mTitleView.setBackground(new ColorDrawable(getResources().getColor(resid)));
    }

    /*****************************************************left*********************************************************/

    public ImageView addTitleLeftImageView(int imageResId, View.OnClickListener listener) {
        ImageView imageView = createImageView(imageResId, listener);
        // Square slot: the width equals the bar height, e.g. 144px at density 3.0.
        addTitleLeftView(imageView, new LinearLayout.LayoutParams(mTitleHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public ImageView addTitleLeftImageViewHoriWrap(int imageResId, View.OnClickListener listener) {
        ImageView imageView = createImageView(imageResId, listener);
        // Width comes from the image plus the 12dp padding on each side that createImageView adds.
        addTitleLeftView(imageView, horiWrapParams());
        return imageView;
    }

    /**
     * 返回键: 画在代码里的左箭头
     */
    public ImageView addTitleLeftImageViewBack(View.OnClickListener listener) {
        // 0 makes createImageView skip setImageResource; the drawn arrow is set right after.
        ImageView imageView = createImageView(0, listener);
        imageView.setImageDrawable(createBackDrawable());
        addTitleLeftView(imageView, new LinearLayout.LayoutParams(mTitleHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public TextView addTitleLeftTextView(int stringResId, View.OnClickListener listener) {
        // getText keeps any styling from the string resource, because it is passed on as a
        // CharSequence.
        return addTitleLeftTextView(getResources().getText(stringResId), listener);
    }

    public TextView addTitleLeftTextView(CharSequence text, View.OnClickListener listener) {
        // 16sp text in the title color, wrapped width; the side areas grow to fit it.
        TextView textView = createTextView(text, 16, TITLE_TEXT_COLOR, listener);
        addTitleLeftView(textView, horiWrapParams());
        return textView;
    }

    public void addTitleLeftView(View leftView) {
        // Default params: wrapped width, full bar height.
        addTitleLeftView(leftView, horiWrapParams());
    }

    public void addTitleLeftView(View leftView, LinearLayout.LayoutParams layoutParams) {
        addTitleChildView(mTitleLeftView, leftView, layoutParams);
    }

    /*****************************************************middle*********************************************************/

    public ImageView addTitleMiddleImageView(int imageResId) {
        ImageView imageView = createImageView(imageResId, null);
        // Same square slot as the side image buttons, but with no click listener.
        addTitleMiddleView(imageView, new LinearLayout.LayoutParams(mTitleHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public ImageView addTitleMiddleImageViewHoriWrap(int imageResId) {
        ImageView imageView = createImageView(imageResId, null);
        addTitleMiddleView(imageView, horiWrapParams());
        return imageView;
    }

    public TextView addTitleMiddleTextView(int titleResId) {
        return addTitleMiddleTextView(getResources().getText(titleResId));
    }

    public TextView addTitleMiddleTextView(CharSequence titleText) {
        // 18sp, the largest text size in this class.
        TextView textView = createTextView(titleText, 18, TITLE_TEXT_COLOR, null);
        addTitleMiddleView(textView, horiWrapParams());
        return textView;
    }

    /**
     * 主标题: 加粗
     */
    public TextView addTitleMiddleTextViewMainStyle(int titleResId) {
        return addTitleMiddleTextViewMainStyle(getResources().getText(titleResId));
    }

    public TextView addTitleMiddleTextViewMainStyle(CharSequence titleText) {
        // Builds on the plain middle text and only switches the typeface, so size, color and
        // padding stay the same.
        TextView textView = addTitleMiddleTextView(titleText);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    /**
     * 副标题: 字小一些, 颜色浅一些
     */
    public TextView addTitleMiddleTextViewSubStyle(int titleResId) {
        return addTitleMiddleTextViewSubStyle(getResources().getText(titleResId));
    }

    public TextView addTitleMiddleTextViewSubStyle(CharSequence titleText) {
        // 14sp in the lighter sub-title color, otherwise built like the other texts.
        TextView textView = createTextView(titleText, 14, TITLE_SUB_TEXT_COLOR, null);
        addTitleMiddleView(textView, horiWrapParams());
        return textView;
    }

    public void addTitleMiddleView(View vMiddle) {
        // Unlike the left and right defaults, which wrap their width, this default fills the whole
        // middle area.
        addTitleMiddleView(vMiddle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void addTitleMiddleView(View vMiddle, LinearLayout.LayoutParams layoutParams) {
        addTitleChildView(mTitleMiddleView, vMiddle, layoutParams);
    }

    /*****************************************************right*********************************************************/

    public ImageView addTitleRightImageView(int imageResId, View.OnClickListener listener) {
        ImageView imageView = createImageView(imageResId, listener);
        addTitleRightView(imageView, new LinearLayout.LayoutParams(mTitleHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    public ImageView addTitleRightImageViewHoriWrap(int imageResId, View.OnClickListener listener) {
        ImageView imageView = createImageView(imageResId, listener);
        addTitleRightView(imageView, horiWrapParams());
        return imageView;
    }

    public TextView addTitleRightTextView(int titleResId, View.OnClickListener listener) {
        return addTitleRightTextView(getResources().getText(titleResId), listener);
    }

    public TextView addTitleRightTextView(CharSequence titleText, View.OnClickListener listener) {
        TextView textView = createTextView(titleText, 16, TITLE_TEXT_COLOR, listener);
        addTitleRightView(textView, horiWrapParams());
        return textView;
    }

    public void addTitleRightView(View rightView) {
        addTitleRightView(rightView, horiWrapParams());
    }

    public void addTitleRightView(View rightView, LinearLayout.LayoutParams layoutParams) {
        addTitleChildView(mTitleRightView, rightView, layoutParams);
    }

    public void removeRightView(View rightView) {
        // Removes only from the right area. The bar stays visible even if every area becomes
        // empty.
        mTitleRightView.removeView(rightView);
    }

    /*****************************************************private*********************************************************/

    private void addTitleChildView(LinearLayout area, View child, LinearLayout.LayoutParams layoutParams) {
        // Every add call sets the bar visible again; nothing in this class sets it back to GONE.
        area.addView(child, layoutParams);
        // 有内容了才显示标题栏
        mTitleView.setVisibility(View.VISIBLE);
    }

    private LinearLayout.LayoutParams horiWrapParams() {
        // A new instance on each call, so changing one child's params later does not affect
        // another child.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private ImageView createImageView(int imageResId, View.OnClickListener listener) {
        ImageView imageView = new ImageView(getContext());
        // 0 means no resource: the back button passes it and sets a drawable afterwards.
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        }
        // CENTER_INSIDE scales a large icon down to fit but never scales a small one up.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Horizontal padding only. In a 48dp square slot this leaves 48 - 24 = 24dp of width for
        // the icon.
        int padding = dp2px(12);
        imageView.setPadding(padding, 0, padding, 0);
        // With a null listener the view gets no click listener and is left as the framework
        // created it.
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        return imageView;
    }

    private TextView createTextView(CharSequence text, int textSizeSp, int textColor, View.OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // A single line keeps a long title from wrapping onto more lines in the bar.
        textView.setSingleLine(true);
        int padding = dp2px(12);
        textView.setPadding(padding, 0, padding, 0);
        if (listener != null) {
            textView.setOnClickListener(listener);
        }
        return textView;
    }

    /**
     * 库里没有资源, 返回箭头用Path画: 一个向左的尖角
     */
    private Drawable createBackDrawable() {
        // Points in a 12 by 18 box: from near the top right (10,1) to (2,9) at half height and
        // back to (10,17), a chevron that points left.
        Path path = new Path();
        path.moveTo(10, 1);
        path.lineTo(2, 9);
        path.lineTo(10, 17);
        // PathShape maps its 12 by 18 standard size onto the drawable's bounds, so the drawn size
        // follows the bounds.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 12, 18));
        Paint paint = drawable.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // PathShape scales the canvas, so the stroke is in path units (1 unit = 1dp here)
        paint.setStrokeWidth(2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(TITLE_TEXT_COLOR);
        // Intrinsic size matches the path box; with CENTER_INSIDE the arrow keeps this size unless
        // the view is smaller.
        drawable.setIntrinsicWidth(dp2px(12));
        drawable.setIntrinsicHeight(dp2px(18));
        return drawable;
    }

    private int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12dp at density 1.5 is 18.0 +
        // 0.5, giving 18; 1dp at 2.75 is 3.25, giving 3.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
