/*
 * ImageView that draws its bitmap through a Matrix it owns. setImageBitmap records the bitmap
 * size, and onMeasure fits and centers the bitmap and derives the content size and pan limits.
 * ZoomTouchListener reads and changes the package-visible fields during gestures, and a
 * ZoomScaleListener is handed to the scale detector.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

	Matrix imageMatrix;
	int touchMode;
	PointF lastTouch;
	PointF startTouch;
	ScaleGestureDetector scaleDetector;
	float minZoom = 1.f;
	float maxZoom = 4.f;
	float currentZoom = 1.f;
	float contentWidth, contentHeight;
	float maxTranslateX, maxTranslateY;
	Context context;

	float viewWidth, viewHeight;
	float bitmapWidth, bitmapHeight;
	float[] matrixValues;
	float offsetX;
	float offsetY;

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setClickable(true);
		this.context = context;

		this.scaleDetector = new ScaleGestureDetector(context,
				new ZoomScaleListener(this));

		imageMatrix = new Matrix();
		imageMatrix.setTranslate(1f, 1f);
		touchMode = 0;
		lastTouch = new PointF();
		startTouch = new PointF();

		matrixValues = new float[9];
		setImageMatrix(imageMatrix);
		// The MATRIX scale type makes the view draw with imageMatrix instead of a built-in fit.
		setScaleType(ScaleType.MATRIX);

		setOnTouchListener(new ZoomTouchListener(this));
	}

	/**
	 * Fits by the smaller ratio and centers. Example: view 1080x1920 and bitmap 540x540 give scale
	 * 2, scaled size 1080x1080, offsetX 0 and offsetY 420. That makes contentHeight 1080 and, at
	 * zoom 1, maxTranslateX 0 and maxTranslateY -840. Zoom resets to 1 on every measure. The
	 * bitmap sizes start at 0, so the bitmap must be set first for a finite scale.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		float scaleX = viewWidth / bitmapWidth;
		float scaleY = viewHeight / bitmapHeight;
		float scale = Math.min(scaleX, scaleY);

		imageMatrix.setScale(scale, scale);
		setImageMatrix(imageMatrix);

		currentZoom = 1.f;

		float scaledHeight = bitmapHeight * scale;
		offsetY = viewHeight - scaledHeight;
		float scaledWidth = bitmapWidth * scale;
		offsetX = viewWidth - scaledWidth;

		offsetY /= 2.f;
		offsetX /= 2.f;
		imageMatrix.postTranslate(offsetX, offsetY);

		contentWidth = viewWidth - 2 * offsetX;
		contentHeight = viewHeight - 2 * offsetY;

		maxTranslateX = viewWidth * currentZoom - viewWidth - 2 * offsetX
				* currentZoom;
		maxTranslateY = viewHeight * currentZoom - viewHeight - 2 * offsetY
				* currentZoom;

		setImageMatrix(imageMatrix);
	}

	/**
	 * A null bitmap throws here after the superclass call.
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		bitmapWidth = bm.getWidth();
		bitmapHeight = bm.getHeight();
	}

	public void setMaxZoom(float max) {
		this.maxZoom = max;
	}

}
