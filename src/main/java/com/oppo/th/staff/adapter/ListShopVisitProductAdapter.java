/*
 * Shows a list of shop-visit product records in a RecyclerView, one card per item, inflated from
 * the card_shop_visit_product layout. updateData swaps in a whole list and triggers a full redraw,
 * and getItemCount reports that list's size. onBindViewHolder reads one item and fills in the
 * product name, yes or no texts for the APK and demo counts, and up to ten colour rows, each with
 * a name and a normal count. ViewHolder collects the card's views through ButterKnife once, when
 * it is created. RecyclerView reuses holders across positions, so every bind must reset each view
 * an earlier bind may have changed.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ShopVisitHistoryProductItem;

import java.util.List;

public class ListShopVisitProductAdapter extends RecyclerView.Adapter<ListShopVisitProductAdapter.ViewHolder> {

    /**
     * The current items. This is null until updateData first runs, and getItemCount treats null as
     * an empty list. The caller's list object is stored as given, so the caller's later changes to
     * it appear only when a redraw is triggered.
     */
    private List<ShopVisitHistoryProductItem> arrTitle;
    private CheckLisenter checkLisenter;
    private int model_id;
    int selectedPosition = -1;
    /**
     * Used only to look up the yes and no string resources in onBindViewHolder.
     */
    private Context context;


    /**
     * The list is left null here, so the adapter shows zero items until updateData is called.
     */
    public ListShopVisitProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible card is bound again
     * from the new list. Passing null empties the view through getItemCount.
     */
    public void updateData(List<ShopVisitHistoryProductItem> privateArrTitle) {
        this.arrTitle = privateArrTitle;
        notifyDataSetChanged();
    }

    /**
     * Creates one card per holder. attachToRoot is false because RecyclerView attaches the view
     * itself, but parent is still passed so the card gets layout params that suit the
     * RecyclerView.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shop_visit_product, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills a recycled card with arrTitle.get(position). The yes or no texts are written in both
     * outcomes and the colour rows are reset before any are shown, so nothing from the item this
     * holder showed before stays visible. This runs only once updateData has set a non-null list,
     * because getItemCount is zero before that.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The "Product : " prefix is added here in code. Because this is string concatenation, a
        // null product name shows as "Product : null" rather than throwing.
        holder.txtHadename.setText("Product : " + arrTitle.get(position).getProductName());

        // Only an APK count of exactly 1 reads as yes. A count of 0, 2 or any other value shows
        // the no string. The txtAPK label itself is never set here and keeps the text it has in
        // the layout.
        if (arrTitle.get(position).getCountApk() == 1 ) {
            holder.valueAPK.setText(context.getString(R.string.shob_visit_tp_yes));
        } else {
            holder.valueAPK.setText(context.getString(R.string.shob_visit_tp_no));
        }

        // The demo count uses the same exact-1 test. For example, a demo count of 3 shows no, not
        // yes. The txtDemo label is left as the layout gives it.
        if (arrTitle.get(position).getCountDemo() == 1 ) {
            holder.valueDemo.setText(context.getString(R.string.shob_visit_tp_yes));
        } else {
            holder.valueDemo.setText(context.getString(R.string.shob_visit_tp_no));
        }

        // The colour list's size picks the case. For size n, rows 1 to n are set VISIBLE, and row
        // k shows the item at index k-1. For example, size 3 shows linear1 to linear3 with items
        // 0, 1 and 2. All ten rows are hidden first, so a size of 0 or above 10 shows no colour
        // row. A null colour list throws here.
        for (View row : new View[]{holder.linear1, holder.linear2, holder.linear3, holder.linear4, holder.linear5,
                holder.linearc6, holder.linearc7, holder.linearc8, holder.linearc9, holder.linearc10}) {
            // GONE, not INVISIBLE, so hidden rows take no space and the card shrinks to the rows
            // that are shown.
            row.setVisibility(View.GONE);
        }
        // getResultColor is called again for each access below. Each case reads only indexes 0 to
        // size-1, which all exist for that size, so the indexed gets stay in range as long as the
        // list does not change during the bind.
        switch(arrTitle.get(position).getResultColor().size()) {
            case 1:
                holder.linear1.setVisibility(View.VISIBLE);

                // Row k gets the name of colour k-1 in txtColorK and its normal count in
                // txtValueColorK. The count is turned into text by String.valueOf, so a count of
                // 12 shows as "12".
                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                break;
            // Each larger case repeats the case before it and adds one more row, name and count. A
            // change to how one row is filled has to be made in every case that shows that row,
            // otherwise that row looks different depending on the list size.
            case 2:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                break;
            case 3:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                break;
            case 4:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                break;
            case 5:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                break;
            // From row 6 on, the containers are linearc6 to linearc10. linear6 and linear7 are
            // other rows of the card and are not touched in this method.
            case 6:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);
                holder.linearc6.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));
                holder.txtColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                holder.txtValueColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getCountNormal()));
                break;
            case 7:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);
                holder.linearc6.setVisibility(View.VISIBLE);
                holder.linearc7.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));
                holder.txtColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getColorName()));
                holder.txtColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                holder.txtValueColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getCountNormal()));
                holder.txtValueColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getCountNormal()));
                break;
            case 8:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);
                holder.linearc6.setVisibility(View.VISIBLE);
                holder.linearc7.setVisibility(View.VISIBLE);
                holder.linearc8.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));
                holder.txtColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getColorName()));
                holder.txtColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getColorName()));
                holder.txtColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                holder.txtValueColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getCountNormal()));
                holder.txtValueColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getCountNormal()));
                holder.txtValueColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getCountNormal()));
                break;
            case 9:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);
                holder.linearc6.setVisibility(View.VISIBLE);
                holder.linearc7.setVisibility(View.VISIBLE);
                holder.linearc8.setVisibility(View.VISIBLE);
                holder.linearc9.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));
                holder.txtColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getColorName()));
                holder.txtColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getColorName()));
                holder.txtColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getColorName()));
                holder.txtColor9.setText(String.valueOf(arrTitle.get(position).getResultColor().get(8).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                holder.txtValueColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getCountNormal()));
                holder.txtValueColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getCountNormal()));
                holder.txtValueColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getCountNormal()));
                holder.txtValueColor9.setText(String.valueOf(arrTitle.get(position).getResultColor().get(8).getCountNormal()));
                break;
            // Ten is the last case because the card has ten colour rows, linear1 to linear5 and
            // linearc6 to linearc10. Supporting more colours needs a new layout view, a ViewHolder
            // field, a binding line, an entry in the hide loop and a new case here.
            case 10:
                holder.linear1.setVisibility(View.VISIBLE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.linear3.setVisibility(View.VISIBLE);
                holder.linear4.setVisibility(View.VISIBLE);
                holder.linear5.setVisibility(View.VISIBLE);
                holder.linearc6.setVisibility(View.VISIBLE);
                holder.linearc7.setVisibility(View.VISIBLE);
                holder.linearc8.setVisibility(View.VISIBLE);
                holder.linearc9.setVisibility(View.VISIBLE);
                holder.linearc10.setVisibility(View.VISIBLE);

                holder.txtColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getColorName()));
                holder.txtColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getColorName()));
                holder.txtColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getColorName()));
                holder.txtColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getColorName()));
                holder.txtColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getColorName()));
                holder.txtColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getColorName()));
                holder.txtColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getColorName()));
                holder.txtColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getColorName()));
                holder.txtColor9.setText(String.valueOf(arrTitle.get(position).getResultColor().get(8).getColorName()));
                holder.txtColor10.setText(String.valueOf(arrTitle.get(position).getResultColor().get(9).getColorName()));

                holder.txtValueColor1.setText(String.valueOf(arrTitle.get(position).getResultColor().get(0).getCountNormal()));
                holder.txtValueColor2.setText(String.valueOf(arrTitle.get(position).getResultColor().get(1).getCountNormal()));
                holder.txtValueColor3.setText(String.valueOf(arrTitle.get(position).getResultColor().get(2).getCountNormal()));
                holder.txtValueColor4.setText(String.valueOf(arrTitle.get(position).getResultColor().get(3).getCountNormal()));
                holder.txtValueColor5.setText(String.valueOf(arrTitle.get(position).getResultColor().get(4).getCountNormal()));
                holder.txtValueColor6.setText(String.valueOf(arrTitle.get(position).getResultColor().get(5).getCountNormal()));
                holder.txtValueColor7.setText(String.valueOf(arrTitle.get(position).getResultColor().get(6).getCountNormal()));
                holder.txtValueColor8.setText(String.valueOf(arrTitle.get(position).getResultColor().get(7).getCountNormal()));
                holder.txtValueColor9.setText(String.valueOf(arrTitle.get(position).getResultColor().get(8).getCountNormal()));
                holder.txtValueColor10.setText(String.valueOf(arrTitle.get(position).getResultColor().get(9).getCountNormal()));
                break;
        }


        // Logs the colour list's string form under the tag "array Color" on every bind, including
        // the sizes that no case handles.
        Log.d("array Color", String.valueOf(arrTitle.get(position).getResultColor()));


    }


    /**
     * Stores the listener and replaces any earlier one. Passing null clears it.
     */
    public void setCheckFinishModel(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    /**
     * The listener type that setCheckFinishModel accepts. Implementers receive an int position.
     */
    public interface CheckLisenter {
        public void clickFinish(int position);
    }


    /**
     * Null-safe, so RecyclerView can ask for the count before updateData runs. A null list reports
     * 0, so onBindViewHolder is never asked for a position until a list is set.
     */
    @Override
    public int getItemCount() {
        return arrTitle == null ? 0 : arrTitle.size();
    }

    /**
     * Keeps direct references to one card's views so binding a position needs no search of the
     * view tree. The class is static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtHadename)
        TextView txtHadename;
        @BindView(R.id.txtColor1)
        TextView txtColor1;
        @BindView(R.id.txtValueColor1)
        TextView txtValueColor1;
        @BindView(R.id.linear1)
        LinearLayout linear1;
        @BindView(R.id.txtColor2)
        TextView txtColor2;
        @BindView(R.id.txtValueColor2)
        TextView txtValueColor2;
        @BindView(R.id.linear2)
        LinearLayout linear2;
        @BindView(R.id.txtColor3)
        TextView txtColor3;
        @BindView(R.id.txtValueColor3)
        TextView txtValueColor3;
        @BindView(R.id.linear3)
        LinearLayout linear3;
        @BindView(R.id.txtColor4)
        TextView txtColor4;
        @BindView(R.id.txtValueColor4)
        TextView txtValueColor4;
        @BindView(R.id.linear4)
        LinearLayout linear4;
        @BindView(R.id.txtColor5)
        TextView txtColor5;
        @BindView(R.id.txtValueColor5)
        TextView txtValueColor5;
        @BindView(R.id.linear5)
        LinearLayout linear5;
        @BindView(R.id.txtAPK)
        TextView txtAPK;
        /**
         * valueAPK and valueDemo receive the yes or no text in onBindViewHolder. Their labels
         * txtAPK and txtDemo keep their layout text.
         */
        @BindView(R.id.valueAPK)
        TextView valueAPK;
        @BindView(R.id.linear6)
        LinearLayout linear6;
        @BindView(R.id.txtColor6)
        TextView txtColor6;
        @BindView(R.id.txtValueColor6)
        TextView txtValueColor6;
        @BindView(R.id.linearc6)
        LinearLayout linearc6;
        @BindView(R.id.txtColor7)
        TextView txtColor7;
        @BindView(R.id.txtValueColor7)
        TextView txtValueColor7;
        @BindView(R.id.linearc7)
        LinearLayout linearc7;
        @BindView(R.id.txtColor8)
        TextView txtColor8;
        @BindView(R.id.txtValueColor8)
        TextView txtValueColor8;
        @BindView(R.id.linearc8)
        LinearLayout linearc8;
        @BindView(R.id.txtColor9)
        TextView txtColor9;
        @BindView(R.id.txtValueColor9)
        TextView txtValueColor9;
        @BindView(R.id.linearc9)
        LinearLayout linearc9;
        @BindView(R.id.txtColor10)
        TextView txtColor10;
        @BindView(R.id.txtValueColor10)
        TextView txtValueColor10;
        @BindView(R.id.linearc10)
        LinearLayout linearc10;
        @BindView(R.id.txtDemo)
        TextView txtDemo;
        @BindView(R.id.valueDemo)
        TextView valueDemo;
        @BindView(R.id.linear7)
        LinearLayout linear7;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;


        public ViewHolder(View view) {
            super(view);
            // This must run before the holder is returned from onCreateViewHolder, because
            // onBindViewHolder reads these fields right away.
            ButterKnife.bind(this, view);
        }
    }
}
