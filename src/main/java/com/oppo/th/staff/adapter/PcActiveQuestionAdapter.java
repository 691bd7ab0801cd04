/*
 * Renders a checklist as one RecyclerView mixing topic headers, three-choice questions and a final
 * button row. getItemViewType maps each DataItem whose type is 0 to a header (view type 0), any
 * other type to a question (1), and the one extra position past the list's end to the button (2).
 * getItemCount adds that extra row. Answers are written back into the DataItem objects as the
 * strings "100", "50" or "0", so the caller reads results from the same list it passed to
 * updateData. The button's click goes to the ClickListener.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.CheckListTopicModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcActiveQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private ClickListener clickListener;
  /**
   * Shared with the caller by reference; radio changes update these objects in place.
   */
  private List<CheckListTopicModel.DataItem> dataItems;

  public interface ClickListener {
    void ItemClicked(View v);
  }

  public PcActiveQuestionAdapter(Context context) {
    this.context = context;
  }

  public void setClickListener(ClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void updateData(List<CheckListTopicModel.DataItem> dataItems) {
    this.dataItems = dataItems;
    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // getItemViewType only returns 0, 1 or 2, each handled below; any other value would return
    // null.
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType) {
      case 0:
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_pc_active_topic, parent, false);
        viewHolder = new TopicViewHolder(v);
        break;
      case 1:
        View v1 = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_pc_active_qusetion, parent, false);
        viewHolder = new QuestionViewHolder(v1);
        break;
      case 2:
        View v2 = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_check_list_button, parent, false);
        viewHolder = new ButtonViewHolder(v2);
        break;
    }
    return viewHolder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof TopicViewHolder) {
      TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
      topicViewHolder.txtHeader.setText(dataItems.get(position).getTitle());
    } else if (holder instanceof QuestionViewHolder) {
      QuestionViewHolder viewHolder = (QuestionViewHolder) holder;

      viewHolder.txtQuestion.setText(dataItems.get(position).getQuestion());

      // The old listener, still bound to the previous row's position, is removed first so that
      // clearing and restoring the radios does not write into the previous item.
      viewHolder.radioGroup.setOnCheckedChangeListener(null);
      viewHolder.radioGroup.clearCheck();

      // A null or empty choice, or any value other than the three below, leaves every radio
      // unchecked.
      if (dataItems.get(position).getChoice() != null && !dataItems.get(position)
          .getChoice()
          .isEmpty()) {
        switch (dataItems.get(position).getChoice()) {
          case "100":
            viewHolder.radioGroup.check(R.id.radioA);
            break;
          case "50":
            viewHolder.radioGroup.check(R.id.radioB);
            break;
          case "0":
            viewHolder.radioGroup.check(R.id.radioC);
            break;
        }
      }

      // Attached only after the saved choice is restored, so only later changes are stored; e.g.
      // checking radioB sets this item's choice to "50".
      viewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
          switch (checkedId) {
            case R.id.radioA:
              dataItems.get(position).setChoice("100");
              break;
            case R.id.radioB:
              dataItems.get(position).setChoice("50");
              break;
            case R.id.radioC:
              dataItems.get(position).setChoice("0");
              break;
          }
        }
      });
    } else if (holder instanceof ButtonViewHolder) {
      ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
      // The click is forwarded only when a listener has been set; otherwise it does nothing.
      viewHolder.btnNext.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (clickListener != null) clickListener.ItemClicked(v);
        }
      });
    }
  }

  @Override public int getItemCount() {
    // One row more than the list holds, for the button: three items give four rows, the last at
    // position 3. A null list gives zero rows and no button.
    return dataItems == null ? 0 : dataItems.size() + 1;
  }

  /**
   * With three items, positions 0 to 2 follow each item's type and position 3 returns 2 for the
   * button.
   */
  @Override public int getItemViewType(int position) {
    if (dataItems != null) {
      if (position <= (dataItems.size() - 1)) {
        if (dataItems.get(position).getType() == 0) {
          return 0;
        } else {
          return 1;
        }
      } else {
        return 2;
      }
    } else {
      return 0;
    }

  }

  /**
   * Views are looked up once, when the holder is built, and reused on every bind.
   */
  public static class TopicViewHolder extends RecyclerView.ViewHolder {
    private TextView txtHeader;

    public TopicViewHolder(View view) {
      super(view);
      txtHeader = (TextView) view.findViewById(R.id.txtHeader);
    }
  }

  public static class QuestionViewHolder extends RecyclerView.ViewHolder {
    private RadioGroup radioGroup;
    private TextView txtQuestion;

    public QuestionViewHolder(View view) {
      super(view);
      radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
      txtQuestion = (TextView) view.findViewById(R.id.txtQuestion);
    }
  }

  public static class ButtonViewHolder extends RecyclerView.ViewHolder {
    FancyButton btnNext;

    public ButtonViewHolder(View view) {
      super(view);
      btnNext = (FancyButton) view.findViewById(R.id.btnNext);
    }
  }
}
