/*
 * A two-row menu built on the pcm home layout, so the recycler_view lookup works. A tap on a row
 * swaps this fragment, in the container it occupies, for the matching page and records the swap on
 * the back stack.
 */
package com.oppo.th.staff.fragment.pcm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.fragment.bm.PcActiveFragment;
import com.oppo.th.staff.fragment.pc.QuestionsFragment;

import java.util.ArrayList;

/**
 * The questions and check-list menu: each row replaces this page, in the same container, with
 * its page (back returns here).
 */
public class SubMenuQuestionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pcm home layout is reused here only for its recycler_view.
        View view = inflater.inflate(R.layout.fragment_pcm_home, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        SubMenuAdapter adapter = new SubMenuAdapter(getActivity());
        ArrayList<String> titles = new ArrayList<>();
        // The order of the titles sets the positions that onClicked tests: 0 for questions and 1
        // for the check list.
        titles.add("คำถาม");
        titles.add("PC Active Check List");
        adapter.updateData(titles);
        adapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // Position 0 opens QuestionsFragment and any other position opens
                // PcActiveFragment.
                Fragment page = position == 0 ? new QuestionsFragment() : new PcActiveFragment();
                // getId() is the container this fragment sits in, so the new page replaces it in
                // place. addToBackStack lets back restore this menu.
                getFragmentManager().beginTransaction().replace(getId(), page).addToBackStack(null).commit();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
