/*
 * Shows one PC's 11-star progress for one product. newIntent packs the product id and name.
 * onCreate titles the screen with the name and asks the presenter for the dashboard of that id.
 * setupDashboard fills the texts and turns each list of 0/1 flags into lit or unlit stars: three
 * tc, three sc and four pt. The pt flags are kept so that later taps on pt stars can be answered.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ElevenStarDashboardModel;

import java.util.List;

import org.parceler.Parcels;

/**
 * A PC's 11-star dashboard for one product: name, store, stars earned, and one star per slot (tc,
 * sc, pt) lit when earned. Tapping a pt star says whether it is earned.
 */
public class ElevenStarDashboardActivity extends ElevenStarBaseActivity {
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";

    TextView txtName;
    TextView txtStore;
    TextView txtCount;
    ImageView tc1;
    ImageView tc2;
    ImageView tc3;
    ImageView sc1;
    ImageView sc2;
    ImageView sc3;
    ImageView pt1;
    ImageView pt2;
    ImageView pt3;
    ImageView pt4;

    /**
     * The pt flags from the last dashboard. This is null until setupDashboard runs, and earned
     * treats null as not earned.
     */
    private List<Integer> pt;

    public static void newIntent(Context context, int productId, String productName) {
        Intent intent = new Intent(context, ElevenStarDashboardActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(productId));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(productName));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        // setupScreen must come before ButterKnife.bind, because bind looks up views in the
        // content view that setupScreen sets.
        setupScreen(R.layout.activity_eleven_star_dashboard, getString(R.string.nav_eleven_star) + " : " + productName);
        ButterKnife.bind(this);
        // Parcels.unwrap gives back the boxed Integer that newIntent wrapped, and it is unboxed
        // into productId here.
        int productId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        // The answer arrives in setupDashboard, which is overridden below.
        presenter.getDashboard(productId);
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel model) {
        txtName.setText(model.getName());
        txtStore.setText(model.getStore());
        txtCount.setText(model.getCount());
        stars(model.getTc(), tc1, tc2, tc3);
        stars(model.getSc(), sc1, sc2, sc3);
        // The pt row has four slots, one more than tc and sc.
        stars(model.getPt(), pt1, pt2, pt3, pt4);
        // Kept for onViewClicked, which answers taps on the pt stars.
        pt = model.getPt();
    }

    /** Lights the star of each slot whose flag is 1. */
    private void stars(List<Integer> flags, ImageView... images) {
        for (int i = 0; i < images.length; i++) {
            // Example: flags [1, 0] with three images light slot 0 and leave slots 1 and 2 off,
            // since slot 2 lies beyond the list.
            images[i].setImageResource(earned(flags, i) ? R.drawable.ic_eleven_star_on : R.drawable.ic_eleven_star_off);
        }
    }

    private static boolean earned(List<Integer> flags, int slot) {
        // A null list, or a slot past the list's end, counts as not earned; only the value 1
        // counts as earned.
        return flags != null && slot < flags.size() && flags.get(slot) == 1;
    }

    public void onViewClicked(View view) {
        // Any view that is not pt1, pt2 or pt3 maps to slot 3, which is pt4.
        int slot = view == pt1 ? 0 : view == pt2 ? 1 : view == pt3 ? 2 : 3;
        // Before setupDashboard has run, pt is null, so every tap reports not earned.
        Toast.makeText(this, earned(pt, slot) ? R.string.eleven_star_earned : R.string.eleven_star_not_earned,
                Toast.LENGTH_SHORT).show();
    }
}
