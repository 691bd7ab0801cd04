/*
 * Shows a numbered list of payment history cards in a RecyclerView, one card per PaymentListModel.
 * Callers hand data in through updateData, which replaces the list and redraws every row;
 * getItemCount treats a null list as empty, so the adapter can be attached before data arrives.
 * onBindViewHolder fills four labelled text lines, picks a status icon and label from the item's
 * status code, and makes rows with a status other than 1 open PaymentViewActivity with the item's
 * id from getId. Rows alternate white and gray backgrounds by position.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.payment.PaymentViewActivity;
import com.oppo.th.staff.models.PaymentListModel;

import java.util.HashMap;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

  private Context context;
  /**
   * Held by reference as given to updateData, and null until then.
   */
  private List<PaymentListModel> arrayList;
  private CheckLisenter checkLisenter;

  public interface CheckLisenter {
    void clickFinish(int status);
  }

  public PaymentAdapter(Context context) {
    this.context = context;
  }

  /**
   * Replaces the whole list and asks for a full redraw rather than per-item changes.
   */
  public void updateData(List<PaymentListModel> arrayList) {
    this.arrayList = arrayList;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.card_payment_history, parent, false);
    ViewHolder vh = new ViewHolder(v);
    return vh;
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

    // The shown number is one-based: position 0 displays "1".
    holder.txtNumber.setText(String.valueOf(position + 1));

    // Each text line is a localized label, " : ", then the value, e.g. label "Name" and value
    // "Rent" give "Name : Rent".
    holder.txtPaymentName.setText(
        String.valueOf(context.getString(R.string.txt_payment_name) + " : " + arrayList.get(
            position).getPaymentName()));

    holder.txtPaymentType.setText(
        String.valueOf(context.getString(R.string.nav_payment_type) + " : " + arrayList.get(
            position).getPaymentTypeName()));

    holder.txtType.setText(String.valueOf(
        context.getString(R.string.nav_payment_count) + " : " + arrayList.get(position)
            .getPayment()));

    holder.txtDate.setText(String.valueOf(
        context.getString(R.string.nav_payment_date) + " : " + arrayList.get(position)
            .getPaymentDate()));

    // reset state a recycled holder may carry over from a previous item
    holder.imgStatus.setVisibility(View.VISIBLE);
    holder.txtStatus.setVisibility(View.VISIBLE);
    holder.layoutList.setOnClickListener(null);

    // Status 1 shows a reject warning only if the item has at least one reject result; otherwise
    // the icon and label are hidden and the row stays unclickable. Status 2 shows Waiting, and
    // every other value, including 0, shows Approved.
    if (arrayList.get(position).getStatus() == 1) {
      if (arrayList.get(position).getResultReject().size() >= 1) {
        holder.imgStatus.setBackground(
            ContextCompat.getDrawable(context, R.drawable.warning));
        holder.txtStatus.setText("Reject");
      } else {
        holder.imgStatus.setVisibility(View.GONE);
        holder.txtStatus.setVisibility(View.GONE);

      }
    } else if (arrayList.get(position).getStatus() == 2) {
      holder.imgStatus.setBackground(
          ContextCompat.getDrawable(context, R.drawable.ic_clock_o));
      holder.txtStatus.setText("Waiting");

      // The listener captures the position as it was at bind time and opens the payment view with
      // that row's id map.
      holder.layoutList.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          PaymentViewActivity.newIntent(context, getId(position));
        }
      });
    } else {
      holder.imgStatus.setBackground(ContextCompat.getDrawable(context,
          R.drawable.ic_check_circle_light_green_a700_24dp));
      holder.txtStatus.setText("Approved");

      holder.layoutList.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          PaymentViewActivity.newIntent(context, getId(position));
        }
      });
    }

    // Even positions get the white selector and odd ones the gray, so position 0 is white and
    // position 1 gray.
    if ((position % 2) == 0) {
      holder.layoutList.setBackground(
          ContextCompat.getDrawable(context, R.drawable.list_white_selector));
    } else {
      holder.layoutList.setBackground(
          ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
    }
  }

  public void setCheckFinish(CheckLisenter checkLisenter) {
    this.checkLisenter = checkLisenter;
  }

  @Override public int getItemCount() {
    // A null list yields zero rows, so no bind runs before updateData.
    return arrayList == null ? 0 : arrayList.size();
  }

  /**
   * Non-static inner class whose annotated fields are filled by ButterKnife.bind through the
   * matching binding class.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtType) TextView txtType;
    @BindView(R.id.txtPaymentType) TextView txtPaymentType;
    @BindView(R.id.txtDate) TextView txtDate;
    @BindView(R.id.imgStatus) ImageView imgStatus;
    @BindView(R.id.txtStatus) TextView txtStatus;
    @BindView(R.id.imgFilepic) ImageView imgFilepic;
    @BindView(R.id.layoutList) LinearLayout layoutList;
    @BindView(R.id.txtNumber) TextView txtNumber;
    @BindView(R.id.txtPaymentName) TextView txtPaymentName;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Builds a one-entry map for the view screen: an item with id 42 gives {"payment_id" = "42"}.
   */
  private HashMap<String, String> getId(int position) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("payment_id", String.valueOf(arrayList.get(position).getId()));
    return hashMap;
  }
}
