/*
 * Lists leave types as cards, each showing a name next to a swatch coloured from the model's
 * colour code. Tapping a card passes HrLeaveActivity.newIntent a map that holds that type's id and
 * name. Data arrives through updateData, which replaces the list reference and rebinds all rows;
 * before that call the item count is zero.
 */
package com.oppo.th.staff.system.hr_leave.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.system.hr_leave.HrLeaveActivity;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;

import java.util.HashMap;
import java.util.List;

public class HrLeaveTypeAdapter extends RecyclerView.Adapter<HrLeaveTypeAdapter.ViewHolder> {

    private Context context;
    private List<LeaveTypeModel> leaveTypeModels;

    public HrLeaveTypeAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<LeaveTypeModel> leaveTypeModels) {
        this.leaveTypeModels = leaveTypeModels;
        notifyDataSetChanged();
    }

    public HrLeaveTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_leave_type, viewGroup, false);
        return new HrLeaveTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HrLeaveTypeAdapter.ViewHolder holder, final int position) {
        holder.txtName.setText(String.valueOf(leaveTypeModels.get(position).getLeaveName()));
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse, which ends this bind with that
        // exception.
        holder.txtColor.setBackgroundColor(Color.parseColor(leaveTypeModels.get(position).getColorCode()));
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map is built at click time, from the position captured when the row was
                // bound.
                HrLeaveActivity.newIntent(context,getLeaveType(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return leaveTypeModels == null ? 0 : leaveTypeModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtColor)
        TextView txtColor;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both values are stored as Strings: an id of 5 goes in under "id" as "5", and the name goes
     * in under "leave_type_name".
     */
    private HashMap<String,String> getLeaveType(int position){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("id",String.valueOf(leaveTypeModels.get(position).getId()));
        hashMap.put("leave_type_name",String.valueOf(leaveTypeModels.get(position).getLeaveName()));
        return  hashMap;
    }
}
