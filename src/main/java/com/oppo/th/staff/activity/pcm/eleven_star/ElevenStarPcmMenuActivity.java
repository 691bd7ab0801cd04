/*
 * Shows a one-entry submenu for a chosen product and opens ElevenStarStaffActivity when that entry
 * is tapped. Callers start it through newIntent, which uses Parceler to wrap the product id, name
 * and topic list into the intent. onCreate binds views with ButterKnife, then initObj unwraps
 * those extras and attaches the adapter, and initView fills the adapter and installs the click
 * listener. The unwrapped id, name and topics are held in fields and passed unchanged to the next
 * screen. The name also appears in the toolbar title.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.models.ElevenStarProductModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ElevenStarPcmMenuActivity extends AppCompatActivity {
    /**
     * Extra keys shared by newIntent and initObj; a value written under one key must be read back
     * under the same key.
     */
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    private static String KEY_GET_TOPIC_ITEMS = "get_topic_items";

    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    private SubMenuAdapter subMenuAdapter;
    private int product_id;
    private String product_name;
    private List<ElevenStarProductModel.DataItem.TopicItem> topicItems;

    /**
     * Each value is wrapped with Parcels.wrap so the intent can carry the boxed int, the String
     * and the topic list as Parcelables; initObj reverses this with Parcels.unwrap.
     */
    public static void newIntent(Context context,
                                 int productId, String productName,
                                 List<ElevenStarProductModel.DataItem.TopicItem> topicItems){

        Intent intent = new Intent(context, ElevenStarPcmMenuActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(productId));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(productName));
        intent.putExtra(KEY_GET_TOPIC_ITEMS, Parcels.wrap(topicItems));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_pcm_menu);
        // Binding must follow setContentView, since it looks views up in the content already set,
        // and must come before initObj, which uses recyclerView.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must run before initView, which uses the subMenuAdapter that initObj creates;
        // the title uses product_name, so it also comes after initObj.
        initObj();
        initView();
        setTitle(getString(R.string.nav_eleven_star)+" : "+product_name);
    }

    private void initObj(){
        // Reads back the three extras written by newIntent; the id is unboxed into an int.
        product_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        topicItems = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC_ITEMS));
        subMenuAdapter = new SubMenuAdapter(this);
        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView(){
        // The no-data layout is hidden because the list built below holds exactly one entry.
        lyNoData.setVisibility(View.GONE);
        List<String> submenuName = new ArrayList<>();
        submenuName.add(getString(R.string.nav_eleven_star)+" - ตรวจกิจกรรม");
        subMenuAdapter.updateData(submenuName);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int pos) {
                if (pos == 0){
                    ElevenStarStaffActivity.newIntent(ElevenStarPcmMenuActivity.this,
                            product_id, product_name,
                            topicItems);
                }else {
                    ElevenStarStaffActivity.newIntent(ElevenStarPcmMenuActivity.this,
                            product_id, product_name,
                            topicItems);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen; super still runs, so the return value comes
        // from the base class.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
