/*
 * Base for screens that pick one PC from the manager's list. onCreate sets the list layout and
 * toolbar, then a PcListPresenter built with this activity loads the PCs. The answer comes back
 * through setupPcList, which shows the no-data view for an empty list, fills a two-line list, and
 * passes each tap to the subclass's onPcClicked with the tapped model. firstStore serves
 * subclasses that need a single store.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.StaffDetailModel;
import com.oppo.th.staff.mvp.pcm_pc_list.PcListMvp;
import com.oppo.th.staff.mvp.pcm_pc_list.PcListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The PCs in the manager's charge (code and name, then their stores); a tap goes to onPcClicked.
 */
public abstract class PcmPcListActivity extends AppCompatActivity implements PcListMvp.PcListView {

    private ListView listPc;
    private View lyNoData;

    protected abstract void onPcClicked(StaffDetailModel pc);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_pc_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        listPc = findViewById(R.id.listPc);
        lyNoData = findViewById(R.id.lyNoData);
        // The presenter is not kept in a field. The request starts only after listPc and lyNoData
        // are found, so setupPcList never meets unset views.
        new PcListPresenter(this, this).getPcList();
    }

    @Override
    public void setupPcList(final List<StaffDetailModel> pcList) {
        lyNoData.setVisibility(pcList.isEmpty() ? View.VISIBLE : View.GONE);
        // An ArrayAdapter on simple_list_item_2 would by default only put each item's toString
        // into text1, so getView rewrites both lines.
        listPc.setAdapter(new ArrayAdapter<StaffDetailModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, pcList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and fills text1; both lines are then
                // overwritten below.
                View view = super.getView(position, convertView, parent);
                StaffDetailModel pc = pcList.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(pc.getStaff_code() + "  " + pc.getStaff_name());
                List<String> stores = new ArrayList<>();
                // Example: stores named A and B give the second line "A, B". A PC with no stores
                // gets an empty second line.
                for (StaffDetailModel.StoreStaff store : pc.getStore_staff()) {
                    stores.add(store.getStore_name());
                }
                ((TextView) view.findViewById(android.R.id.text2)).setText(android.text.TextUtils.join(", ", stores));
                return view;
            }
        });
        // Set on every call, so a later setupPcList replaces both the adapter and this listener.
        listPc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same pcList that the adapter shows.
                onPcClicked(pcList.get(position));
            }
        });
    }

    /** The first of a PC's stores, or an empty one when the PC has none. */
    protected static StaffDetailModel.StoreStaff firstStore(StaffDetailModel pc) {
        // Lets callers read a store without checking the index. The empty store holds whatever its
        // no-argument constructor leaves in its fields.
        return pc.getStore_staff().isEmpty() ? new StaffDetailModel.StoreStaff() : pc.getStore_staff().get(0);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the up tap as handled, so super is skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
