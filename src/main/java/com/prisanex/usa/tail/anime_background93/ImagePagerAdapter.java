/*
 * Pager adapter that shows one asset image per page from a list of names and a category number.
 * instantiateItem inflates item_layout, opens the named file under the folder picked by the
 * category, decodes it, and shows the bitmap in the zoomable view while the plain ImageView stays
 * hidden. destroyItem removes that same view, and isViewFromObject matches by identity because the
 * page key is the view itself.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

	private Context context;
	private static String TAG = ImagePagerAdapter.class.getSimpleName();
	/**
	 * Fixed at construction from the list size, so names added to the list later are not paged
	 * unless a new adapter is built.
	 */
	private int count = 0;
	/**
	 * Static, so it is shared by every instance; it only labels log lines.
	 */
	private static String lastAction = "";
	private int category = 1;

	private ArrayList<String> imageNames;

	/* Constructor */
	public ImagePagerAdapter(Context context, ArrayList<String> imageNames, int category) {
		super();
		this.context = context;
		this.imageNames = imageNames;
		this.count = this.imageNames.size();
		this.category = category;

	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		lastAction = "instantiateItem";
		Log.i(TAG, lastAction);
		View view = null;
		try {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = mInflater.inflate(R.layout.item_layout, null);

			ImageView pagerImage = view.findViewById(R.id.imgview_Pager);

			pagerImage.setVisibility(View.GONE);
			
			ZoomableImageView zoomableImgView = view.findViewById(R.id.imgTouchZoom);
			InputStream ims = null;
			// Category 1 reads from loveimages/ and categories 2 to 9 read from categoryN/. Any
			// other value leaves ims null, so a later call on it throws, the catch logs the error,
			// and the view is returned without being added to the container.
			if (category == 1) {
				 ims = context.getAssets().open("loveimages/" + imageNames.get(position));
				

			} else if (category == 2) {
				 ims = context.getAssets().open("category2/" + imageNames.get(position));

				

			} else if (category == 3) {
				 ims = context.getAssets().open("category3/" + imageNames.get(position));

			} else if (category == 4) {
				 ims = context.getAssets().open("category4/" + imageNames.get(position));

				

			} else if(category == 5) {
				 ims = context.getAssets().open("category5/" + imageNames.get(position));

				

			} else if(category == 6) {
				 ims = context.getAssets().open("category6/" + imageNames.get(position));

				

			} else if(category == 7) {
				 ims = context.getAssets().open("category7/" + imageNames.get(position));
			
			} else if(category == 8) {
				 ims = context.getAssets().open("category8/" + imageNames.get(position));
				
				
			
			} else if(category == 9) {
				 ims = context.getAssets().open("category9/" + imageNames.get(position));
				
				
			}
			// The stream is closed right after decoding. ZoomableImageView.setImageBitmap records
			// the bitmap size that its measure pass needs.
			Bitmap bmImg = BitmapFactory.decodeStream(ims);
			ims.close();
			Log.i(TAG, lastAction + " bitmap>>>" + bmImg);
			pagerImage.setImageBitmap(bmImg);
			zoomableImgView.setImageBitmap(bmImg);

			container.addView(view);

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, lastAction + " error " + e.toString());
		}
		// Null if inflation failed; returned even when an exception stopped it from being added.
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
