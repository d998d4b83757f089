package com.renvozo.android.kks.utils.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Zoom gestures of a PhotoView, kept as one matrix over the view's area: pinch scales between
 * MIN_SCALE and MAX_SCALE around the fingers, double tap animates to MID_SCALE at the tapped point
 * or back to MIN_SCALE, a drag moves the zoomed picture. The picture always covers the view. While
 * zoomed the parent (the photo pager) gets no drags, unless the picture is at its left or right
 * edge.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;
    private static final int ZOOM_DURATION = 200;

    private final View mView;
    private final Matrix mMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(View view) {
        mView = view;
        mScaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamp so the result stays within MIN_SCALE..MAX_SCALE.
                factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, factor));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null) {
                    RectF rect = getDisplayRect();
                    mPhotoTapListener.onPhotoTap(mView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() < MID_SCALE) {
                    new AnimatedZoomRunnable(MID_SCALE, e.getX(), e.getY()).run();
                } else {
                    new AnimatedZoomRunnable(MIN_SCALE, mView.getWidth() / 2f, mView.getHeight() / 2f).run();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mView.performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                mMatrix.postTranslate(-distanceX, -distanceY);
                boolean atEdge = applyMatrix();
                // At the edge the pager may take the drag and turn the page.
                if (atEdge) {
                    allowParentIntercept(true);
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public Matrix getDrawMatrix() {
        return mMatrix;
    }

    public float getScale() {
        mMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            allowParentIntercept(getScale() <= MIN_SCALE);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // Two fingers: a pinch, which the pager must not take.
            allowParentIntercept(false);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void allowParentIntercept(boolean allow) {
        ViewParent parent = mView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    /**
     * The view's area as the matrix shows it.
     */
    private RectF getDisplayRect() {
        RectF rect = new RectF(0, 0, mView.getWidth(), mView.getHeight());
        mMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Moves the picture back so it covers the view, then redraws. Returns true when the picture had
     * to be moved back horizontally, i.e. it stands at its left or right edge.
     */
    private boolean applyMatrix() {
        RectF rect = getDisplayRect();
        int width = mView.getWidth();
        int height = mView.getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        mView.invalidate();
        return dx != 0;
    }

    /**
     * Scales step by step, one step per animation frame, to the target scale around a fixed point.
     */
    private class AnimatedZoomRunnable implements Runnable {

        private final float mFocusX;
        private final float mFocusY;
        private final float mZoomStart;
        private final float mZoomEnd;
        private final long mStartTime;

        AnimatedZoomRunnable(float targetZoom, float focusX, float focusY) {
            mFocusX = focusX;
            mFocusY = focusY;
            mZoomStart = getScale();
            mZoomEnd = targetZoom;
            mStartTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            float t = Math.min(1f, (System.currentTimeMillis() - mStartTime) / (float) ZOOM_DURATION);
            float scale = mZoomStart + mInterpolator.getInterpolation(t) * (mZoomEnd - mZoomStart);
            float factor = scale / getScale();
            mMatrix.postScale(factor, factor, mFocusX, mFocusY);
            applyMatrix();
            if (t < 1f) {
                SDK16.postOnAnimation(mView, this);
            }
        }
    }

    public interface OnPhotoTapListener {

        /**
         * x and y are the tapped point as fractions (0..1) of the shown picture's width and height.
         */
        void onPhotoTap(View view, float x, float y);
    }
}
