/*
 * Click listener that makes its SettingsActivity open the same fixed social-page URL through
 * openUrl, whatever view was clicked.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class FacebookLinkListener2
    implements android.view.View.OnClickListener
{

    FacebookLinkListener2(SettingsActivity settingsactivity)
    {
        activity = settingsactivity;
        
    }

    @Override
    public void onClick(View view)
    {
        activity.openUrl("https://www.facebook.com/example-page-000000");
    }

    final SettingsActivity activity;
}
