/*
 * Click handler on the category menu that sends an ACTION_VIEW intent for the store listing URL to
 * whichever app takes it; the menu stays open.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class StarButtonListener implements View.OnClickListener {

    final SecondActivity activity;

    StarButtonListener(SecondActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Rating the app means opening its store listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.playStoreUrl)));
    }
}
