/*
 * Lists, for one 11-star product, the staff under the signed-in user's group and each person's
 * stars. newIntent packs the product id, name and topic items. onCreate titles the screen, wires a
 * RecyclerView to a SubMenuAdapter, and requests the staff for that product and the group id read
 * through UserHelper. setupStaffList formats each staff item into one row string, hands the whole
 * list to the adapter, and shows the no-data view when there are no rows.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.models.ElevenStarProductModel;
import com.oppo.th.staff.models.ElevenStarStaffModel;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The manager's side of one 11-star product: the staff under the signed-in user, each with the
 * stars earned so far.
 */
public class ElevenStarStaffActivity extends ElevenStarBaseActivity {
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    private static String KEY_GET_TOPIC_ITEMS = "get_topic_items";

    private SubMenuAdapter subMenuAdapter;

    /** The topics travel along with the product; this screen lists staff only. */
    public static void newIntent(Context context, int productId, String productName,
                                 List<ElevenStarProductModel.DataItem.TopicItem> topicItems) {
        Intent intent = new Intent(context, ElevenStarStaffActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(productId));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(productName));
        intent.putExtra(KEY_GET_TOPIC_ITEMS, Parcels.wrap(topicItems));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        // Uses the activity_eleven_star_pc layout, which must hold recyclerView and lyNoData.
        setupScreen(R.layout.activity_eleven_star_pc, getString(R.string.nav_eleven_star) + " : " + productName);
        // The adapter is created before the request, so setupStaffList always has one to update.
        subMenuAdapter = new SubMenuAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subMenuAdapter);
        int productId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        // The group id limits which staff are returned. The answer arrives in setupStaffList.
        presenter.getElevenStarStaff(productId, new UserHelper(this).getGroup_id());
    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {
        List<String> rows = new ArrayList<>();
        for (ElevenStarStaffModel.StaffItem item : staffItems) {
            // Each row comes from the eleven_star_staff_row resource, filled with staff name,
            // store name and star count in that order. The resource's placeholders must match
            // these three arguments.
            rows.add(getString(R.string.eleven_star_staff_row, item.getStaffName(), item.getStoreName(), item.getStar()));
        }
        // Each call hands the adapter a full replacement list rather than adding to the old one.
        subMenuAdapter.updateData(rows);
        // An empty answer shows lyNoData over an empty list; any rows hide it.
        findViewById(R.id.lyNoData).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
