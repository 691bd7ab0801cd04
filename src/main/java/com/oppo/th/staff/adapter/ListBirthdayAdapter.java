/*
 * Binds each ListBirthdayPCItem to an item_list_birthday row, putting the staff name, staff code
 * and birthday into three separate text views exactly as the item returns them, with no
 * formatting.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ListBirthdayPCItem;

import java.util.List;

/**
 * Rows of ListBirthdayFragment: one staff member each, with name, code and birthday.
 */
public class ListBirthdayAdapter extends RecyclerView.Adapter<ListBirthdayAdapter.ViewHolder> {

    /**
     * Held by reference from updateData, not copied. It is null until then, which getItemCount
     * treats as empty.
     */
    private List<ListBirthdayPCItem> arrBirthday;
    private Context context;

    public ListBirthdayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row, since no finer-grained change notice is sent.
     */
    public void updateData(List<ListBirthdayPCItem> arrBirthday) {
        this.arrBirthday = arrBirthday;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_birthday, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBirthdayPCItem item = arrBirthday.get(position);
        holder.txtStaffName.setText(item.getStaffName());
        holder.txtStaffCode.setText(item.getStaffCode());
        holder.txtBirthday.setText(item.getBirthday());
    }

    @Override
    public int getItemCount() {
        return arrBirthday == null ? 0 : arrBirthday.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStaffName;
        TextView txtStaffCode;
        TextView txtBirthday;

        public ViewHolder(View v) {
            super(v);
            txtStaffName = v.findViewById(R.id.txtStaffName);
            txtStaffCode = v.findViewById(R.id.txtStaffCode);
            txtBirthday = v.findViewById(R.id.txtBirthday);
        }
    }
}
