/*
 * Click listener for the third category row of SecondActivity: it starts HomeActivity with the int
 * extra "patternkey" set to 3.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.view.View;

class PatternKey3Listener implements android.view.View.OnClickListener {
    final SecondActivity activity;

	PatternKey3Listener(SecondActivity activity) {
        this.activity = activity;
  	  }


    @Override
    public void onClick(View view)
    {
        activity.startActivity((new Intent(activity, HomeActivity.class)).putExtra("patternkey", 3));
    }
}
