/*
 * Lists brands in single-line cells and highlights the one whose id equals selectedBrandId. A tap
 * moves the selection to that brand, redraws all cells so the old highlight clears, then reports
 * the tapped position through the CheckLisenter set by setCheckFinish. The selection is kept by
 * id, not by position, so it still applies after updateData brings a new list that contains the
 * same id.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.CalculateMobileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade-in brands, one per cell. A tap marks the brand and reports its position.
 */
public class ListMobileBrandAdapter extends RecyclerView.Adapter<ListMobileBrandAdapter.ViewHolder> {

    private Context context;
    /**
     * Compared with each brand's getId(); an id that is absent from the list highlights no cell.
     */
    private int selectedBrandId;
    private List<CalculateMobileModel.ListBrandItem> brands = new ArrayList<>();
    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        /**
         * Receives the adapter position of the tapped brand, which the caller looks up in the list
         * it passed to updateData.
         */
        void clickFinish(int position);
    }

    public ListMobileBrandAdapter(Context context, int selectedBrandId) {
        this.context = context;
        this.selectedBrandId = selectedBrandId;
    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    public void updateData(List<CalculateMobileModel.ListBrandItem> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CalculateMobileModel.ListBrandItem brand = brands.get(position);
        holder.name.setText(brand.getName());
        // Every bind sets the color, so a recycled cell loses an old highlight: the selected brand
        // gets timing_selected and all others get white.
        holder.name.setBackgroundColor(ContextCompat.getColor(context,
                brand.getId() == selectedBrandId ? R.color.timing_selected : R.color.color_white));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, because the position passed to onBindViewHolder
                // can be out of date by the time the click happens.
                int position = holder.getAdapterPosition();
                selectedBrandId = brand.getId();
                // Redraws every cell, since both the previously selected cell and the newly
                // selected one need new colors.
                notifyDataSetChanged();
                if (checkLisenter != null) checkLisenter.clickFinish(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The root view of simple_list_item_1 is itself a TextView, so the whole cell is the
            // name label.
            name = (TextView) itemView;
        }
    }
}
