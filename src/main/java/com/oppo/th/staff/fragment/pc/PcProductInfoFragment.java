/*
 * Shows a list of article titles fetched through PcInfoPresenter and opens the tapped one.
 * onCreateView builds the list and the presenter, then calls load. The reply arrives in setupView,
 * which keeps the items and hands their titles to SubMenuAdapter. A tap maps the adapter position
 * back to that item and passes it to open. Subclasses change the list by overriding load, the
 * counted mode by modeCode, and the tap action by open.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.PcInfoModel;
import com.oppo.th.staff.mvp.pc_info.PcInfoMvp;
import com.oppo.th.staff.mvp.pc_info.PcInfoPresenter;
import com.oppo.th.staff.mvp.view_article.ViewArticlePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Product information articles by title. Opening one counts a view of it and shows its file from
 * the trainer site. NewsInfoFragment and PcLevelFragment are the same list with other items.
 */
public class PcProductInfoFragment extends Fragment implements PcInfoMvp.PcInfoView {

    /**
     * Set in onCreate; the adapter and presenter are built with it.
     */
    protected Context context;
    protected PcInfoMvp.PcInfoPresenter presenter;
    private SubMenuAdapter subMenuAdapter;
    private View lyNoData;
    /**
     * Set only by setupView; a tap position indexes this list.
     */
    private List<PcInfoModel.DataItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_list, container, false);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // Works because setupView adds titles in the same order as items, so position 2 is
                // the third item.
                open(items.get(position));
            }
        });
        // Created before load, which uses it, including in subclass overrides of load.
        presenter = new PcInfoPresenter(context, this);
        load();
        return view;
    }

    protected void load() {
        presenter.getProductInfo();
    }

    /** The mode_code the article views are counted under. */
    protected String modeCode() {
        return "product_info";
    }

    protected void open(PcInfoModel.DataItem item) {
        // The callback does nothing, so opening the file does not wait on counting the view.
        new ViewArticlePresenter(context, visitor -> { }).addViewArticle(item.getId(), modeCode());
        // The item's file is a path appended to the trainer base URL and opened by whichever app
        // handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLService.getURL_PATH_TRAINER() + item.getFile())));
    }

    @Override
    public void setupView(PcInfoModel model) {
        items = model.getData();
        List<String> titles = new ArrayList<>();
        for (PcInfoModel.DataItem item : items) {
            titles.add(item.getTitle());
        }
        subMenuAdapter.updateData(titles);
        // The empty-state view shows when the server returned no items.
        lyNoData.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupQuestions(CheckListTopicModel model) {
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        // Leaves any list from an earlier load on screen.
        lyNoData.setVisibility(View.VISIBLE);
    }
}
