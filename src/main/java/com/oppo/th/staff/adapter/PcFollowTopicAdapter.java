/*
 * Lists the child topics of a sales-skill topic and marks the ones this staff member has already
 * answered. For each row, onBindViewHolder asks DBManager for a RolePlayAnswer by staff id and
 * child id; a found answer shows a check icon, and then the row's click only shows a toast.
 * Unanswered rows show no icon and pass clicks with their position to the ClickListener. The
 * icon's drawable is the state the click choice reads, so statusChecked must run before the
 * listener is picked.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.database.RolePlayAnswer;
import com.oppo.th.staff.models.SalesSkillTopicModel;

import java.util.List;

public class PcFollowTopicAdapter extends RecyclerView.Adapter<PcFollowTopicAdapter.ViewHolder> {

  private Context context;
  private ClickListener clickListener;
  private List<SalesSkillTopicModel.TopicItem.ChildsItem> childsItem;
  private DBManager dbManager;
  /**
   * Passed with each child id to the answer lookup, so answers are looked up per staff member.
   */
  private String staffId;

  public interface ClickListener {
    void ItemClicked(View v, int position);
  }

  public PcFollowTopicAdapter(Context context, DBManager dbManager, String staffId) {
    this.context = context;
    this.dbManager = dbManager;
    this.staffId = staffId;
  }

  public void setClickListener(ClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void updateData(List<SalesSkillTopicModel.TopicItem.ChildsItem> childsItem) {
    this.childsItem = childsItem;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_card_check_skill_pc_level, parent, false);
    ViewHolder vh = new ViewHolder(v);
    return vh;
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {

    holder.txtTitle.setText(childsItem.get(position).getName());

    // Cleared on each bind so children added for an earlier item do not stay in a recycled row.
    holder.lyView.removeAllViews();

    // One database lookup per bind; a null result means no answer is stored for this staff and
    // child.
    RolePlayAnswer rolePlayAnswer =
        dbManager.getRolePlayAnswer(staffId, String.valueOf(childsItem.get(position).getId()));

    statusChecked(holder.imgStatus, rolePlayAnswer != null ? true : false);

    // The toast listener is set first as the default and is replaced below for unanswered rows, so
    // each recycled row ends with one of the two behaviours.
    holder.lyChoice.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Toast.makeText(context, "รายการนี้ทำแบบประเมินแล้ว", Toast.LENGTH_SHORT)
            .show();
      }
    });

    // The drawable is null exactly when statusChecked was given false, meaning no stored answer.
    if (holder.imgStatus.getDrawable() == null) {
      holder.lyChoice.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (clickListener != null) clickListener.ItemClicked(v, position);
        }
      });
    }
  }

  @Override public int getItemCount() {
    return childsItem == null ? 0 : childsItem.size();
  }

  /**
   * true sets the grey check icon; false clears it to null, so a recycled row never keeps a
   * previous item's check.
   */
  private void statusChecked(ImageView imgStatus, boolean status) {
    if (status) {
      imgStatus.setImageDrawable(context.getResources()
          .getDrawable(R.drawable.ic_check_grey_500_24dp));
    } else {
      imgStatus.setImageDrawable(null);
    }
  }

  /**
   * Static holder whose annotated fields are filled through the matching binding class when
   * ButterKnife.bind runs.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.lyChoice) RelativeLayout lyChoice;
    @BindView(R.id.lyView) LinearLayout lyView;
    @BindView(R.id.imgStatus) ImageView imgStatus;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
