package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.eleven_star.ElevenStarAttachActivity;

/**
 * Adds one Facebook entry (a link) to the Facebook topic (13) that ElevenStarPromoterActivity
 * lists, through the same form as an attachment.
 */
public class ElevenStarAddFacebookActivity extends ElevenStarAttachActivity {

    /** The topic ElevenStarPromoterActivity reads the Facebook entries from. */
    private static final int FACEBOOK_TOPIC = 13;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ElevenStarAddFacebookActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_eleven_star_attach, getString(R.string.eleven_star_add_facebook));
        setupSubmit(FACEBOOK_TOPIC);
    }
}
