/*
 * Shows sub-menu titles, one text row per string, and reports row taps through an optional
 * ClickListener. updateData swaps in a new list and redraws the rows. setClickListener can be
 * called before or after binding, because the listener is read only when a row is tapped.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;

import java.util.List;

public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ViewHolder> {

    private List<String> arrTitle;
    private Context context;
    private ClickListener clickListener;

    public SubMenuAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }

    public void updateData(List<String> arrayList){
        this.arrTitle=arrayList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_menu,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title index matches the row position directly, so the list order is the display
        // order.
        holder.txtTitle.setText(arrTitle.get(position));
        // The whole row container takes the tap and passes on the view and the bound position. If
        // no listener is set, the tap is ignored.
        holder.lyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.onClicked(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet the adapter reports zero rows, so it can be attached before updateData
        // is called.
        return arrTitle==null?0:arrTitle.size();
    }

    public interface ClickListener{
        void onClicked(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.lyList)
        RelativeLayout lyList;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

}
