/*
 * Pinch-zoom handler for ZoomableImageView: each gesture step multiplies the view's zoom, clamps
 * it to the view's min and max, and applies the matching scale to the view's image matrix. It
 * writes the view's shared state directly, namely currentZoom, the pan limits, matrixValues and
 * the matrix, and sets touchMode when a gesture begins. While the scaled content is no larger than
 * the view in either dimension it scales about the view centre, otherwise about the fingers' focus
 * point. On zoom-out it pulls the translation back inside the pan limits so no gap opens at an
 * edge.
 */
package com.prisanex.usa.tail.anime_background93;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView view;

    ZoomScaleListener(ZoomableImageView c){
        view = c;
    }
    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        float mScaleFactor = detector.getScaleFactor();
        float origScale     = view.currentZoom;
        view.currentZoom    *= mScaleFactor;

        if (view.currentZoom > view.maxZoom) {
            view.currentZoom = view.maxZoom;
            // Shrink the step so the matrix lands exactly on the limit: at zoom 3 with max 4, a
            // step of 1.5 would give 4.5, so currentZoom becomes 4 and the step becomes 4/3.
            mScaleFactor = view.maxZoom / origScale;
        } else if (view.currentZoom < view.minZoom) {
            view.currentZoom = view.minZoom;
            mScaleFactor = view.minZoom / origScale;
        }

        // Largest pan allowed at the new zoom: the scaled size minus the view size, less the
        // scaled offset on both sides; the matrix translation is kept in [-maxTranslate, 0].
        view.maxTranslateX = view.viewWidth * view.currentZoom - view.viewWidth - 2 * view.offsetX * view.currentZoom;
        view.maxTranslateY = view.viewHeight * view.currentZoom - view.viewHeight - 2 * view.offsetY * view.currentZoom;

        //reset back to center
        if (view.contentWidth * view.currentZoom <= view.viewWidth || view.contentHeight * view.currentZoom <= view.viewHeight) {
            // Scaling about the centre rather than the focus keeps small content centred while it
            // fits inside the view.
            view.imageMatrix.postScale(mScaleFactor, mScaleFactor , view.viewWidth /2,view. viewHeight /2);
            if (mScaleFactor < 1) {
                view.imageMatrix.getValues(view.matrixValues);
                float x = view.matrixValues[Matrix.MTRANS_X];
                float y = view.matrixValues[Matrix.MTRANS_Y];
                if (mScaleFactor < 1) {
                    // Content narrower than the view gets only its vertical offset corrected;
                    // otherwise only the horizontal offset is corrected, leaving the other axis as
                    // the centred scale put it.
                    if (Math.round(view.contentWidth * view.currentZoom) < view.viewWidth) {
                        if (y < -view.maxTranslateY) {
                            view.imageMatrix.postTranslate(0, -(y + view.maxTranslateY));
                        } else if (y > 0) {
                            view.imageMatrix.postTranslate(0, -y);
                        }
                    } else {
                        if (x < -view.maxTranslateX) {
                            view.imageMatrix.postTranslate(-(x + view.maxTranslateX), 0);
                        } else if (x > 0) {
                            view.imageMatrix.postTranslate(-x, 0);
                        }
                    }
                }
            }
        } else {
            view.imageMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(),
                    detector.getFocusY());
            // The translation is read after postScale, because scaling about the focus point
            // shifts it.
            view.imageMatrix.getValues(view.matrixValues);
            float x = view.matrixValues[Matrix.MTRANS_X];
            float y = view.matrixValues[Matrix.MTRANS_Y];
            // when zooming out, keep the image inside the view bounds
            if (mScaleFactor < 1) {
                // Each axis is corrected on its own: past the far limit it is moved back to
                // -maxTranslate, and a positive offset is moved back to 0.
                if (x < -view.maxTranslateX) {
                    view.imageMatrix.postTranslate(-(x + view.maxTranslateX), 0);
                } else if (x > 0) {
                    view.imageMatrix.postTranslate(-x, 0);
                }
                if (y < -view.maxTranslateY) {
                    view.imageMatrix.postTranslate(0, -(y + view.maxTranslateY));
                } else if (y > 0) {
                    view.imageMatrix.postTranslate(0, -y);
                }
            }
        }
        return true;
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.touchMode = 2;
        // Returning true lets the detector go on to deliver onScale calls for this gesture.
        return true;
    }
}
