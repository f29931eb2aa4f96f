/*
 * Touch handler for ZoomableImageView that pans its image matrix. Each event goes first to the
 * view's scale detector. Two-finger moves, and one-finger drags when zoomed past minZoom, then
 * shift the matrix within the maxTranslate bounds. A near-stationary release counts as a click.
 */
package com.prisanex.usa.tail.anime_background93;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener

{
	final ZoomableImageView zoomView;

	ZoomTouchListener(ZoomableImageView zoomView) {
        this.zoomView = zoomView;
  	  }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The scale detector sees every event before panning, so both act on the same matrix in
		// one pass.
		zoomView.scaleDetector.onTouchEvent(event);

		zoomView.imageMatrix.getValues(zoomView.matrixValues);
		float x = zoomView.matrixValues[Matrix.MTRANS_X];
		float y = zoomView.matrixValues[Matrix.MTRANS_Y];
		PointF current = new PointF(event.getX(), event.getY());

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			zoomView.lastTouch.set(event.getX(), event.getY());
			zoomView.startTouch.set(zoomView.lastTouch);
			// touchMode: 0 idle, 1 one-finger drag, 2 second finger down.
			zoomView.touchMode = 1;
			break;

		case MotionEvent.ACTION_MOVE:
			if (zoomView.touchMode == 2
					|| (zoomView.touchMode == 1 && zoomView.currentZoom > zoomView.minZoom)) {
				float deltaX = current.x - zoomView.lastTouch.x;
				float deltaY = current.y - zoomView.lastTouch.y;
				float scaleWidth = Math.round(zoomView.contentWidth
						* zoomView.currentZoom);
				float scaleHeight = Math.round(zoomView.contentHeight
						* zoomView.currentZoom);
				// An axis whose scaled content is narrower than the view gets no shift. Clamp
				// example: with maxTranslateY 200, y -180 and deltaY -40, the target -220 is past
				// -200, so deltaY becomes -20 and the image stops at -200.
				if (scaleWidth < zoomView.viewWidth) {
					deltaX = 0;
					if (y + deltaY > 0)
						deltaY = -y;
					else if (y + deltaY < -zoomView.maxTranslateY)
						deltaY = -(y + zoomView.maxTranslateY);
				} else if (scaleHeight < zoomView.viewHeight) {
					deltaY = 0;
					if (x + deltaX > 0)
						deltaX = -x;
					else if (x + deltaX < -zoomView.maxTranslateX)
						deltaX = -(x + zoomView.maxTranslateX);
				} else {
					if (x + deltaX > 0)
						deltaX = -x;
					else if (x + deltaX < -zoomView.maxTranslateX)
						deltaX = -(x + zoomView.maxTranslateX);

					if (y + deltaY > 0)
						deltaY = -y;
					else if (y + deltaY < -zoomView.maxTranslateY)
						deltaY = -(y + zoomView.maxTranslateY);
				}
				zoomView.imageMatrix.postTranslate(deltaX, deltaY);
				zoomView.lastTouch.set(current.x, current.y);
			}
			break;

		case MotionEvent.ACTION_UP:
			zoomView.touchMode = 0;
			// Movement under 3 pixels on both axes from the down point fires performClick.
			int xDiff = (int) Math.abs(current.x - zoomView.startTouch.x);
			int yDiff = (int) Math.abs(current.y - zoomView.startTouch.y);
			if (xDiff < 3 && yDiff < 3)
				zoomView.performClick();
			break;

		// Second finger touches screen
		case MotionEvent.ACTION_POINTER_DOWN:
			zoomView.lastTouch.set(event.getX(), event.getY());
			zoomView.startTouch.set(zoomView.lastTouch);
			zoomView.touchMode = 2;
			break;

		// Second finger leaves screen
		case MotionEvent.ACTION_POINTER_UP:
			zoomView.touchMode = 0;
			break;
		}

		// Returning true consumes every event, so the view's own touch handling never runs and
		// clicks come only through performClick above.
		zoomView.setImageMatrix(zoomView.imageMatrix);
		zoomView.invalidate();
		return true; // indicate event was handled
	}

}
