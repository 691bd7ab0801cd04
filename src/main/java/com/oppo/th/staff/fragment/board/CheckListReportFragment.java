/*
 * Fragment that shows a check-list report as a table with one row per area plus a totals row.
 * newInstance stores the report model in the arguments through Parceler. onCreateView inflates the
 * layout, binds the fields with ButterKnife, unwraps the model and builds the rows in initView.
 * The download button opens a fixed web address through an ACTION_VIEW intent. The order matters:
 * onCreate caches the context, and binding must precede initView because initView writes into the
 * bound fields.
 */
package com.oppo.th.staff.fragment.board;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.CheckListHistoryReportModel;

import org.parceler.Parcels;

public class CheckListReportFragment extends Fragment {
    /**
     * Argument key shared by newInstance, which writes the model, and onCreateView, which reads it
     * back.
     */
    private static final String KEY_PARAMS = "get_params";
    private CheckListHistoryReportModel reportModel;
    private Context context;
    private Unbinder unbinder;
    /**
     * Filled by CheckListReportFragment_ViewBinding during ButterKnife.bind and nulled on unbind,
     * so they are only valid between onCreateView and onDestroyView.
     */
    TableLayout lyArea;
    TextView txtTotalTwo;
    TextView txtTotalOne;
    TextView txtTotalZero;
    TextView txtTotalAll;

    public static CheckListReportFragment newInstance(CheckListHistoryReportModel data) {
        CheckListReportFragment fragment = new CheckListReportFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the model into a Parcelable so it can travel in the arguments Bundle
        // and be restored if the fragment is recreated.
        args.putParcelable(KEY_PARAMS, Parcels.wrap(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for initView, which needs a Context to obtain the LayoutInflater system service.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_list_report2, container, false);
        // Must come before initView, which writes to lyArea and the total fields set by this call.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            reportModel = Parcels.unwrap(getArguments().getParcelable(KEY_PARAMS));
        }
        initView();
        return view;
    }

    // One table row per area, summing the counts into the total row.
    private void initView() {
        // Clears the table first so it ends up holding only the rows built below.
        lyArea.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Running sums for the totals row. For example, two areas with count-two values 3 and 5
        // leave pass at 8, and txtTotalTwo shows "8".
        int pass = 0, err = 0, avg = 0, all = 0;
        for (int j = 0; j < reportModel.getArea().size(); j++) {
            View v = (View) inflater.inflate(R.layout.layout_check_list_area, null);
            TextView txtArea = (TextView) v.findViewById(R.id.txtArea);
            // These locals shadow the bound fields of the same names and point at the cells of the
            // newly inflated row.
            TextView txtTotalTwo = (TextView) v.findViewById(R.id.txtCountTwo);
            TextView txtTotalOne = (TextView) v.findViewById(R.id.txtCountOne);
            TextView txtTotalZero = (TextView) v.findViewById(R.id.txtCountZero);
            TextView txtTotalAll = (TextView) v.findViewById(R.id.txtCountAll);
            pass += reportModel.getArea().get(j).getCntTwo();
            err += reportModel.getArea().get(j).getCntOne();
            avg += reportModel.getArea().get(j).getCntZero();
            all += reportModel.getArea().get(j).getCnt();
            txtArea.setText(reportModel.getArea().get(j).getArea());
            txtTotalTwo.setText(String.valueOf(reportModel.getArea().get(j).getCntTwo()));
            txtTotalOne.setText(String.valueOf(reportModel.getArea().get(j).getCntOne()));
            txtTotalZero.setText(String.valueOf(reportModel.getArea().get(j).getCntZero()));
            txtTotalAll.setText(String.valueOf(reportModel.getArea().get(j).getCnt()));
            lyArea.addView(v);
        }
        // this. is required to reach the totals-row fields, since the loop's locals use the same
        // names. With an empty area list, all four totals show 0.
        this.txtTotalTwo.setText(String.valueOf(pass));
        this.txtTotalOne.setText(String.valueOf(err));
        this.txtTotalZero.setText(String.valueOf(avg));
        this.txtTotalAll.setText(String.valueOf(all));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and removes the download listener; the binding throws if this
        // runs twice for one bind.
        unbinder.unbind();
    }

    /**
     * Reached from the binding's debounced listener on the download view; any other id is ignored.
     */
    public void onViewClicked(View  v) {
        switch (v.getId()) {
            case R.id.download:
                // ACTION_VIEW with a web URI lets the system pick an app to open it; startActivity
                // throws if no app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://api.example/api/check-list-report-download"));
                startActivity(intent);
                break;
        }
    }
}
