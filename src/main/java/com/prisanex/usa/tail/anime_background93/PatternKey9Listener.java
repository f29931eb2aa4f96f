/*
 * Click listener for the ninth category row of SecondActivity: it starts HomeActivity with the int
 * extra "patternkey" set to 9.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.view.View;

class PatternKey9Listener implements android.view.View.OnClickListener {
    final SecondActivity activity;

	PatternKey9Listener(SecondActivity activity) {
        this.activity = activity;
  	  }


    @Override
    public void onClick(View view)
    {
        activity.startActivity((new Intent(activity, HomeActivity.class)).putExtra("patternkey", 9));
    }
}
