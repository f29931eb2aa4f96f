/*
 * Click listener that makes its SettingsActivity open the app's own store-page URL through
 * openUrl. The same address is kept in AppUtils.playStoreUrl.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class PlayStoreLinkListener
    implements android.view.View.OnClickListener
{

    PlayStoreLinkListener(SettingsActivity settingsactivity)
    {
        activity = settingsactivity;
    
    }

    @Override
    public void onClick(View view)
    {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.prisanex.usa.tail.anime_background93");
    }

    final SettingsActivity activity;
}
