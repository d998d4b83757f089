/*
 * Full-screen pager that shows a list of image URLs passed in the start intent, opening at a given
 * index. Each page loads its image through Fresco, shows a loading view until it arrives, then
 * sizes the image to screen width. Tapping a page slides the title bar out or back, and a long
 * press offers to save the image. Page changes update the "current/total" title text. Static start
 * helpers build the intent; in delete mode the back action returns the URL list as a result
 * instead of simply finishing.
 */
package com.renvozo.android.kks.view.activity.photo;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.jalderio.android.kklibrary.util.ViewUtil;
import com.jalderio.android.kklibrary.view.PhotoViewPager;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.adapter.ExPagerAdapter;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.photo.PhotoView;
import com.renvozo.android.kks.utils.photo.PhotoViewAttacher;
import com.renvozo.android.kks.widget.dialog.MessageDialog;
import com.renvozo.android.kks.widget.loadview.GuideLodingView;

import java.io.File;
import java.util.ArrayList;

/**
 *图片查看
 */
public class QaListPhotoViewActivity extends BaseActivity {

    /**url*/
    private static final String KEY_URL_LISTS = "key_pic_list";

    /**position*/
    private static final String KEY_POSITION = "key_positioin";

    /**是否显示标题*/
    private static final String KEY_SHOW_TITLE = "key_show_title";

    /**是否显示可删除*/
    private static final String KEY_SHOW_DELETE = "key_show_delete";

    /**标题 显示多少张*/
    private TextView tvIndicator;

    /**图片Viewpager*/
    private PhotoViewPager mPhotoPager;

    /**position*/
    private int mPosition;

    /**单页动画时长*/
    private static final int ANIM_DURATION = 200;

    /**标题栏*/
    private LinearLayout mRlTitleBar;

    /**向上动画*/
    private TranslateAnimation titlebarUpAnimation;

    /**向下动画*/
    private TranslateAnimation titlebarDownAnimation;

    /**是否显示标题*/
    private boolean isShowTitle = true;

    /**是否显示可删除*/
    private boolean isShowDelete = false;

    /**标题栏是否显示*/
    private boolean hasAnimationView = true;

    /**
     * Returned to the caller as the delUrls extra by finishForResult.
     */
    private ArrayList<String> mDelUrls;
    private ArrayList<String> urlList;
    /**
     * Number of URLs, fixed when initData reads the list; the title text is built from it.
     */
    private int count;

    private TripPhotoViewPageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this,R.layout.activity_common_photo_view_pager,null));
        // initContentView builds the adapter from urlList and opens at mPosition, so it expects
        // initData to have filled both.
        initContentView();
    }

    @Override
    protected void initData() {
        // The list extra must be present, since its size is read right after.
        urlList = (ArrayList<String>) getIntent().getSerializableExtra(KEY_URL_LISTS);
        // Defaults used when the extras are absent: title shown, delete mode off, first page.
        isShowTitle = getIntent().getBooleanExtra(KEY_SHOW_TITLE,true);
        isShowDelete = getIntent().getBooleanExtra(KEY_SHOW_DELETE,false);
        mPosition = getIntent().getIntExtra(KEY_POSITION,0);
        count = urlList.size();
    }

    @Override
    protected void initTitleView() {
        this.setStatusBarColor(R.color.black);

        mRlTitleBar = getTitleView();

        //添加返回按钮
        addTitleLeftBackView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClickCallback();
            }
        });

        //如果设置不显示标题 则不进行初始化
        if(isShowTitle){
            // tvIndicator stays null when the title is hidden, which is why updateTitleText checks
            // isShowTitle before using it.
            tvIndicator = addTitleMiddleTextView(getTitleMidPhotoCountStr());
        }
    }

    @Override
    protected void sendRequest() {

    }

    /**
     * No binding variable and no view model; this screen works on plain views.
     */
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }

    /**
     * Shared by the title back button and the system back key, so both return the result in delete
     * mode.
     */
    private void onBackClickCallback() {
        if (isShowDelete) {  //显示删除 可删除图片
            finishForResult();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackClickCallback();
    }

    /**
     * Reports a tap on a page by its index; the activity uses it only to toggle the title bar.
     */
    public interface PhotoItemClickListener {
        void onPhotoItemClick(int position);
    }

    /**更新标题上的文字*/
    private void updateTitleText(){
        //如果不显示标题 则不进行标题的修改
        if(isShowTitle){
            tvIndicator.setText(getTitleMidPhotoCountStr());
        }
    }

    /**结束当前的Activity*/
    private void finishForResult(){
        Intent intent = new Intent();
        // The list goes back as the images extra with RESULT_OK, so a caller started through the
        // requestCode helper receives it in onActivityResult.
        intent.putStringArrayListExtra("images", urlList);
        intent.putStringArrayListExtra("delUrls", mDelUrls);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**设置图片展示的Adapter*/
    private void setPagerAdapter() {
        pageAdapter = new TripPhotoViewPageAdapter();
        pageAdapter.setData(urlList);
        pageAdapter.setOnPhotoItemClickListener(mPhotoItemClickListener);
        mPhotoPager.setAdapter(pageAdapter);
        // Setting the item after the adapter opens the pager at the requested index; for example,
        // index 2 of five URLs shows the third image.
        mPhotoPager.setCurrentItem(mPosition);
    }

    /**
     * 图片适配器
     */
    class TripPhotoViewPageAdapter extends ExPagerAdapter<String>{

        private PhotoItemClickListener mPhotoItemClickListener;

        /**
         * Builds one page view for the given index; the url comes from the adapter's own data set
         * by setData.
         */
        @Override
        protected View getItem(ViewGroup container,final int position) {
            View item = View.inflate(QaListPhotoViewActivity.this,
                    R.layout.item_public_photo_item_detail,null);
            final PhotoView photoView = (PhotoView) item.findViewById(R.id.photoView1);
            final GuideLodingView mLoadingView=(GuideLodingView)item.findViewById(R.id.gLv);
            final RelativeLayout rlgLv=(RelativeLayout)item.findViewById(R.id.rlgLv);

            final String url = (String) getItem(position);
            // With an empty url no image is requested, but the tap and long-press listeners below
            // are still attached.
            if (!TextUtils.isEmpty(url)) {
                final ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
                ControllerListener listener= new BaseControllerListener<ImageInfo>(){
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        super.onSubmit(id, callerContext);

                        // The loading view is shown as soon as the request is submitted and hidden
                        // by either the final-image or the failure callback.
                        mLoadingView.show();
                        ViewUtil.showView(rlgLv);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                                @Nullable Animatable animatable) {
                        // A final callback without image info returns early, leaving the loading
                        // view visible.
                        if (imageInfo == null) {
                            return;
                        }
                        mLoadingView.hide();
                        ViewUtil.goneView(rlgLv);
                        int height = imageInfo.getHeight();
                        int width = imageInfo.getWidth();
                        layoutParams.width=DeviceUtil.getScreenWidth();
                        // Height keeps the image's aspect ratio at full screen width: an 800x600
                        // image on a 1080-pixel-wide screen gives 1080*600/800 = 810. The product
                        // is taken in int before the float division.
                        layoutParams.height= (int) ((float) (DeviceUtil.getScreenWidth()*height)/width);
                        photoView.setLayoutParams(layoutParams);

                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // On failure the stack trace is printed and the loading view hidden; no
                        // other image is set here.
                        throwable.printStackTrace();
                        mLoadingView.hide();
                        ViewUtil.goneView(rlgLv);
                    }
                };
                DraweeController controller2 = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(listener)
                        .setUri(Uri.parse(url))
                        .build();
                photoView.setController(controller2);

            }
            // Taps are passed up with this page's index through the listener set by
            // setOnPhotoItemClickListener; with no listener set they are ignored.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (mPhotoItemClickListener != null) {
                        mPhotoItemClickListener.onPhotoItemClick(position);
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Saving only happens after the user confirms in the dialog, and the success
                    // toast is shown right after SaveDetailImageTool.setImageBitmap returns.
                    new MessageDialog(QaListPhotoViewActivity.this, "保存图片", "是否保存图片到本地?", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SaveDetailImageTool.setImageBitmap(url, photoView);
                            Toast.makeText(QaListPhotoViewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    }).showDialog();
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            return item;
        }

        /**设置图片点击事件监听器*/
        public void setOnPhotoItemClickListener(PhotoItemClickListener onPhotoItemClickListener){
            this.mPhotoItemClickListener = onPhotoItemClickListener;
        }
    }

    /**
     * 初始化Viewpager
     */
    protected void initContentView() {
        mPhotoPager = (PhotoViewPager) findViewById(R.id.photoPager);
        // Adds a 4 dp gap between pages, converted to pixels for the device.
        mPhotoPager.setPageMargin(DensityUtil.dip2px(4f));
        setPagerAdapter();
        mPhotoPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasAnimationView) { //标题栏已收起
                    return;
                }
            }
        });
        // Registered after the adapter, so the initial setCurrentItem in setPagerAdapter does not
        // reach onPageSelected; the title gets its starting text from initTitleView instead.
        mPhotoPager.setOnPageChangeListener(pageChangeLis);
        initAnimation();
    }

    /**Viewpage 滚动监听器*/
    private ViewPager.OnPageChangeListener pageChangeLis = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeping mPosition in step with the pager lets the title follow the current page; for
            // example, selecting index 3 of 7 shows "4/7".
            mPosition = i;
            updateTitleText();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**获取标题栏文字 显示目前图片位置*/
    private String getTitleMidPhotoCountStr() {
        String str;
        if(count == 0){//没有图片
            str = "0/0";
            return str;
        }
        if (count == 1) { //显示图片长度为1
            str = "1/1";
            // With a single image the index is forced to 0, so the stored position matches the
            // only page.
            mPosition = 0;
            return str;
        }
        // Otherwise the index is shown one-based: mPosition 2 with count 5 gives "3/5".
        str = (mPosition + 1) + "/" + count;
        return str;
    }

    /**初始化动画*/
    private void initAnimation() {
        // Slides the bar up by its full height from its own position. fillAfter keeps it there
        // after the 200 ms run until onAnimationEnd clears it and hides the bar.
        titlebarUpAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        titlebarUpAnimation.setDuration(ANIM_DURATION);
        titlebarUpAnimation.setFillAfter(true);
        titlebarUpAnimation.setFillEnabled(true);
        titlebarUpAnimation.setAnimationListener(animationListener);

        // Reverse move, from one bar height above back to its place.
        titlebarDownAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        titlebarDownAnimation.setDuration(ANIM_DURATION);
        titlebarDownAnimation.setFillAfter(true);
        titlebarDownAnimation.setFillEnabled(true);
        titlebarDownAnimation.setAnimationListener(animationListener);
    }

    /**图片点击事件*/
    private PhotoItemClickListener mPhotoItemClickListener = new PhotoItemClickListener() {

        @Override
        public void onPhotoItemClick(int position) {
            // The choice rests on hasAnimationView, which changes only when an animation ends, so
            // a second tap during the 200 ms run repeats the same animation.
            if (hasAnimationView) { //收起标题栏
                mRlTitleBar.startAnimation(titlebarUpAnimation);
            } else { //打开标题栏
                mRlTitleBar.startAnimation(titlebarDownAnimation);
            }
        }
    };

    /**标题栏动画监听*/
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // The bar is made visible at the start of the down slide because the end of the up
            // slide set it to GONE.
            if (animation == titlebarDownAnimation) { //动画开始
                mRlTitleBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == titlebarUpAnimation) { //收起动画完成
                // The filled-after transform is cleared and the bar removed from layout with GONE;
                // the flag then makes the next tap pick the down slide.
                mRlTitleBar.clearAnimation();
                mRlTitleBar.setVisibility(View.GONE);
                hasAnimationView = false;
            }

            if (animation == titlebarDownAnimation) { //打开标题栏完成
                mRlTitleBar.clearAnimation();
                // The bar is back in place, so the next tap slides it up.
                hasAnimationView = true;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * 照片保存到本地刷新相册
     */
    public void refreshAlbumByBroadcast(File file) {
        // Asks the media scanner to index the file so it appears in the device gallery.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intentBc.setData(uri);
        sendBroadcast(intentBc);
    }

    /**
     * Opens at the first image with delete mode off; whether the title shows is left to the
     * caller.
     */
    public static void startListPhotoViewActivity(Activity context, ArrayList<String> list, boolean isShowTitle) {
        context.startActivity(getStartIntent(context, list, 0, isShowTitle, false));
    }

    /**
     * Opens at the given index with the title shown and delete mode off.
     */
    public static void startListPhotoViewActivity(Activity context, ArrayList<String> list, int position) {
        context.startActivity(getStartIntent(context, list, position, true, false));

    }

    /**
     * 图片浏览和删除
     */
    private static void startListPhotoViewActivity(Activity context, ArrayList<String> list, int position, int requestCode) {
        // The only start path with delete mode on; the result comes back through finishForResult
        // under the given request code.
        context.startActivityForResult(getStartIntent(context, list, position, true, true), requestCode);

    }

    /**
     * 图片Intent
     * @param context Activity
     * @param list URL
     * @param position Positon
     * @param isShowTitle 是否显示标题
     * @param isShowDelete 是否显示可删除
     */
    private static Intent getStartIntent(Activity context, ArrayList<String> list, int position, boolean isShowTitle, boolean isShowDelete) {
        Intent intent = new Intent(context, QaListPhotoViewActivity.class);
        intent.putExtra(KEY_URL_LISTS, list);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_SHOW_TITLE,isShowTitle);
        intent.putExtra(KEY_SHOW_DELETE,isShowDelete);
        // SINGLE_TOP keeps a second start from stacking a new viewer when one is already on top of
        // the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

}
