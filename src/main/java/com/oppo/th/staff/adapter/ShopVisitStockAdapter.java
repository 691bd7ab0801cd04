/*
 * Shows a list of stock items as cards, each with up to ten per-color count fields and two yes/no
 * questions, and writes what the user enters back into the item models. updateData supplies the
 * list, and onBindViewHolder fills a recycled card from its item. It then attaches button, radio
 * and text listeners that capture the holder, the color count and the position. The edit paths
 * read the visible count fields through checkA, store them as the item's count list and call the
 * CheckLisenter set through setCheckFinish. The counter fields and stringVal are scratch values
 * shared by all cards, and each click reloads them from its own field first.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ShopVisitItemModel;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitStockAdapter extends RecyclerView.Adapter<ShopVisitStockAdapter.ViewHolder> {
    private int counter = 0;
    /**
     * Scratch text written by each plus and minus handler just before it goes into a field. No
     * handler reads the value an earlier click left here.
     */
    private String stringVal = "0";
    /**
     * Upper bound that the plus and minus handlers enforce. Example: a field showing 99999 becomes
     * 100000 on plus, which is over the bound, so the handler shows the toast and writes 99999
     * back. Only the button handlers compare against it.
     */
    private int qty = 99999;

    /**
     * One scratch count per field number, shared by every card. Each handler first reloads its
     * counter from its own card's field text, so a value left by another card never carries into a
     * click.
     */
    private int counter1 = 0;
    private int counter2 = 0;
    private int counter3 = 0;
    private int counter4 = 0;
    private int counter5 = 0;
    private int counter6 = 0;
    private int counter7 = 0;
    private int counter8 = 0;
    private int counter9 = 0;
    private int counter10 = 0;
    private ArrayList<String> normalArray=new ArrayList<>();

    /**
     * Receiver told of each user edit. It is set through setCheckFinish and called without a null
     * check, so it must be registered before the user can touch any card.
     */
    private CheckLisenter checkLisenter;
    /**
     * Items shown by the adapter, one card per item. It is null until updateData runs, and
     * getItemCount turns that into zero cards. The cards write their counts and yes/no answers
     * straight into these models.
     */
    public List<ShopVisitItemModel> shopVisitItemModels;
    /**
     * Used here only to show the over-limit toast.
     */
    private Context context;

    public ShopVisitStockAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the whole list and rebinds every visible row. onBindViewHolder then shows each item's
     * stored counts in its row.
     */
    public void updateData(List<ShopVisitItemModel> data) {
        shopVisitItemModels = data;
        this.notifyDataSetChanged();
    }


    @Override
    public ShopVisitStockAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. Passing parent
        // still lets the layout's own size parameters apply.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_shop_visit_presale, parent, false);
        // The holder's constructor binds all of the card's views, so it is complete before
        // onBindViewHolder sees it.
        final ShopVisitStockAdapter.ViewHolder vh = new ShopVisitStockAdapter.ViewHolder(view);
        return vh;
    }


    // Collects the quantity of each visible color row and stores it on the item
    private ArrayList<String> checkA(final ViewHolder holder, int usArray, int position) {
        // A new list on each call, so the item's count list is replaced as a whole rather than
        // appended to.
        ArrayList<String> arrayList=new ArrayList<>();
        // usArray is the item's color count, and only the first usArray fields are read, in order.
        // Example: with 3 colors the list holds the texts of fields 1, 2 and 3, even if field 4
        // still shows a value. A count of 0 or above 10 matches no case, and an empty list is
        // stored.
        switch (usArray){
            case 1:
                // String.valueOf on the field's Editable gives the current text as typed, which
                // may be empty. Nothing is parsed or checked here.
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));

                break;
            case 2:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));

                break;
            case 3:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));

                break;
            case 4:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));

                break;
            case 5:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));

                break;
            case 6:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));
                arrayList.add(String.valueOf(holder.edtNumber6.getText()));

                break;
            case 7:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));
                arrayList.add(String.valueOf(holder.edtNumber6.getText()));
                arrayList.add(String.valueOf(holder.edtNumber7.getText()));

                break;
            case 8:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));
                arrayList.add(String.valueOf(holder.edtNumber6.getText()));
                arrayList.add(String.valueOf(holder.edtNumber7.getText()));
                arrayList.add(String.valueOf(holder.edtNumber8.getText()));
                break;
            case 9:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));
                arrayList.add(String.valueOf(holder.edtNumber6.getText()));
                arrayList.add(String.valueOf(holder.edtNumber7.getText()));
                arrayList.add(String.valueOf(holder.edtNumber8.getText()));
                arrayList.add(String.valueOf(holder.edtNumber9.getText()));

                break;
            case 10:
                arrayList.add(String.valueOf(holder.edtNumber1.getText()));
                arrayList.add(String.valueOf(holder.edtNumber2.getText()));
                arrayList.add(String.valueOf(holder.edtNumber3.getText()));
                arrayList.add(String.valueOf(holder.edtNumber4.getText()));
                arrayList.add(String.valueOf(holder.edtNumber5.getText()));
                arrayList.add(String.valueOf(holder.edtNumber6.getText()));
                arrayList.add(String.valueOf(holder.edtNumber7.getText()));
                arrayList.add(String.valueOf(holder.edtNumber8.getText()));
                arrayList.add(String.valueOf(holder.edtNumber9.getText()));
                arrayList.add(String.valueOf(holder.edtNumber10.getText()));

                break;

        }

        // Written at the given position, which each caller captured when the card was bound, so it
        // targets the item that card was showing at that time.
        shopVisitItemModels.get(position).setArrayColorListCount(arrayList);

        // Debug log of the list just stored.
        Log.d("aa new normal", String.valueOf(shopVisitItemModels.get(position).getArrayColorListCount()));

        return arrayList;
    }


    /**
     * Fills a recycled card for one item and replaces every listener on it. Each listener captures
     * this call's holder, item, color count and position, so a later tap acts on the item shown at
     * bind time.
     */
    @Override
    public void onBindViewHolder(final ShopVisitStockAdapter.ViewHolder holder, final int position) {

        final ShopVisitItemModel item = shopVisitItemModels.get(position);
        // Numbering starts at 1: position 0 shows "1." and position 9 shows "10.".
        holder.txtNo.setText(String.valueOf(position + 1) + ".");
        // Removes the text "Phone " wherever it occurs in the name, so "Phone X1" shows as "X1".
        holder.txtProductName.setText(item.getGoodName().replace("Phone ", ""));

        // The radio buttons are set from the item's stored value, with 1 for yes and 2 for no. If
        // neither applies both are cleared. The listeners from an earlier bind are removed first.
        holder.radioGroupDemo.setOnCheckedChangeListener(null);
        holder.radioGroupAPK.setOnCheckedChangeListener(null);
        // This runs while both group listeners are null. check and clearCheck therefore only
        // change the buttons, never write back to the item and never call the CheckLisenter.
        if (item.getDemo() == 1) {
            holder.radioGroupDemo.check(R.id.radioDemoYes);
        } else if (item.getDemo() == 2) {
            holder.radioGroupDemo.check(R.id.radioDemoNo);
        } else {
            holder.radioGroupDemo.clearCheck();
        }

        if (item.getApk() == 1) {
            holder.radioGroupAPK.check(R.id.radioAPKYes);
        } else if (item.getApk() == 2) {
            holder.radioGroupAPK.check(R.id.radioAPKNo);
        } else {
            holder.radioGroupAPK.clearCheck();
        }

        // A row whose value is neither 1 nor 2 is marked with an error.
        checkRadio(holder.radioDemoYes, holder.radioDemoNo, item.getDemo());
        checkRadio(holder.radioAPKYes, holder.radioAPKNo, item.getApk());

        // Color labels for this item. The list's size decides how many count groups are shown,
        // labelled and read.
        final ArrayList<String> arrayList =item.getArrayColorList();

        // Final so the listeners below can capture it.
        final int usArray = arrayList.size();


        // Runs before labels and visibility are set. The fields first show the item's stored
        // counts, then checkA stores them back as the item's counts.
        showCount(holder.edtNumber1, item.getArrayColorListCount(), 0);
        showCount(holder.edtNumber2, item.getArrayColorListCount(), 1);
        showCount(holder.edtNumber3, item.getArrayColorListCount(), 2);
        showCount(holder.edtNumber4, item.getArrayColorListCount(), 3);
        showCount(holder.edtNumber5, item.getArrayColorListCount(), 4);
        showCount(holder.edtNumber6, item.getArrayColorListCount(), 5);
        showCount(holder.edtNumber7, item.getArrayColorListCount(), 6);
        showCount(holder.edtNumber8, item.getArrayColorListCount(), 7);
        showCount(holder.edtNumber9, item.getArrayColorListCount(), 8);
        showCount(holder.edtNumber10, item.getArrayColorListCount(), 9);
        // Because it reads the fields just set, the stored count list ends up with exactly usArray
        // entries. Example: stored counts ["2","5"] with 3 colors leaves field 3 showing its
        // starting text, and the stored list becomes "2", "5" and that text.
        checkA(holder,usArray,position);



        // Shows the first usArray groups and hides the rest with GONE, so hidden groups take no
        // space. Each shown group is then labelled with its color. A size of 0 or above 10 matches
        // no case, so the card keeps the visibility and labels from its last bind.
        switch (usArray) {
            case 1:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.GONE);
                holder.lyQty3.setVisibility(View.GONE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.lyQty6.setVisibility(View.GONE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                // Labels get a leading space, so the color "Red" shows as " Red". Labels of hidden
                // groups are left unchanged.
                holder.txttypename1.setText(" " + arrayList.get(0));
                break;
            case 2:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.GONE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.lyQty6.setVisibility(View.GONE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                break;
            case 3:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.GONE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.lyQty6.setVisibility(View.GONE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                break;
            case 4:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.GONE);
                holder.lyQty6.setVisibility(View.GONE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                break;
            case 5:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.GONE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                break;

            case 6:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.VISIBLE);
                holder.lyQty7.setVisibility(View.GONE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                holder.txttypename6.setText(" " + arrayList.get(5));
                break;
            case 7:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.VISIBLE);
                holder.lyQty7.setVisibility(View.VISIBLE);
                holder.lyQty8.setVisibility(View.GONE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                holder.txttypename6.setText(" " + arrayList.get(5));
                holder.txttypename7.setText(" " + arrayList.get(6));
                break;

            case 8:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.VISIBLE);
                holder.lyQty7.setVisibility(View.VISIBLE);
                holder.lyQty8.setVisibility(View.VISIBLE);
                holder.lyQty9.setVisibility(View.GONE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                holder.txttypename6.setText(" " + arrayList.get(5));
                holder.txttypename7.setText(" " + arrayList.get(6));
                holder.txttypename8.setText(" " + arrayList.get(7));
                break;
            case 9:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.VISIBLE);
                holder.lyQty7.setVisibility(View.VISIBLE);
                holder.lyQty8.setVisibility(View.VISIBLE);
                holder.lyQty9.setVisibility(View.VISIBLE);
                holder.lyQty10.setVisibility(View.GONE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                holder.txttypename6.setText(" " + arrayList.get(5));
                holder.txttypename7.setText(" " + arrayList.get(6));
                holder.txttypename8.setText(" " + arrayList.get(7));
                holder.txttypename9.setText(" " + arrayList.get(8));

                break;
            case 10:
                holder.lyQty1.setVisibility(View.VISIBLE);
                holder.lyQty2.setVisibility(View.VISIBLE);
                holder.lyQty3.setVisibility(View.VISIBLE);
                holder.lyQty4.setVisibility(View.VISIBLE);
                holder.lyQty5.setVisibility(View.VISIBLE);
                holder.lyQty6.setVisibility(View.VISIBLE);
                holder.lyQty7.setVisibility(View.VISIBLE);
                holder.lyQty8.setVisibility(View.VISIBLE);
                holder.lyQty9.setVisibility(View.VISIBLE);
                holder.lyQty10.setVisibility(View.VISIBLE);

                holder.txttypename1.setText(" " + arrayList.get(0));
                holder.txttypename2.setText(" " + arrayList.get(1));
                holder.txttypename3.setText(" " + arrayList.get(2));
                holder.txttypename4.setText(" " + arrayList.get(3));
                holder.txttypename5.setText(" " + arrayList.get(4));
                holder.txttypename6.setText(" " + arrayList.get(5));
                holder.txttypename7.setText(" " + arrayList.get(6));
                holder.txttypename8.setText(" " + arrayList.get(7));
                holder.txttypename9.setText(" " + arrayList.get(8));
                holder.txttypename10.setText(" " + arrayList.get(9));
                break;

        }

        // Minus handler for group 1. It reloads the count from the field, subtracts one and clamps
        // at zero. Example: "3" becomes "2", while "0" or an empty field gives -1 and is written
        // back as "0".
        holder.decrease1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field counts as 0. Text that is not a whole number, such as "1.5",
                // makes parseInt throw.
                if (holder.edtNumber1.getText().toString() != null && !holder.edtNumber1.getText().toString().isEmpty()) {
                    counter1 = Integer.parseInt(String.valueOf(holder.edtNumber1.getText()));
                } else {
                    counter1 = 0;
                }
                counter1 = counter1 - 1;
                // A count one below the field exceeds qty only if the field held more than qty +
                // 1. Example: a typed 200000 gives 199999, which is over qty, so the toast shows
                // and 99999 is written.
                if (counter1 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter1 = qty;
                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    // setText also fires this field's watcher, which runs checkA before the
                    // explicit call below.
                    holder.edtNumber1.setText(stringVal);
                } else {
                    if (counter1 < 0) {
                        counter1 = 0;
                    }
                    stringVal = Integer.toString(counter1);
                    holder.edtNumber1.setText(stringVal);
                }
                // Reports the card by its bind-time position. By now the watcher fired by setText
                // has already stored the new count.
                checkLisenter.clickFinish(position);
                // Stores the texts of all shown fields again at the same position.
                checkA(holder,usArray,position);
            }
        });

        // Minus handler for field 2, with the same steps as field 1 and its own counter.
        holder.decrease2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.edtNumber2.getText().toString() != null && !holder.edtNumber2.getText().toString().isEmpty()) {
                    counter2 = Integer.parseInt(String.valueOf(holder.edtNumber2.getText()));
                } else {
                    counter2 = 0;
                }
                counter2--;
                if (counter2 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter2 = qty;
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                } else {
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Minus handler for field 3. Its counting steps match field 1, but it ends differently.
        holder.decrease3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (holder.edtNumber3.getText().toString() != null && !holder.edtNumber3.getText().toString().isEmpty()) {
                    counter3 = Integer.parseInt(String.valueOf(holder.edtNumber3.getText()));
                } else {
                    counter3 = 0;
                }
                counter3--;
                if (counter3 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter3 = qty;
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                } else {
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                // Requests a rebind of every card instead of calling checkA. The field's watcher
                // has already stored the new count, and the rebind's showCount and checkA refresh
                // the card from the item.
                notifyDataSetChanged();
            }
        });

        // Minus handler for field 4, with the same steps as field 1.
        holder.decrease4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (holder.edtNumber4.getText().toString() != null && !holder.edtNumber4.getText().toString().isEmpty()) {
                    counter4 = Integer.parseInt(String.valueOf(holder.edtNumber4.getText()));
                } else {
                    counter4 = 0;
                }
                counter4--;
                if (counter4 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter4 = qty;
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                } else {
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Minus handler for field 5, with the same steps as field 1.
        holder.decrease5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (holder.edtNumber5.getText().toString() != null && !holder.edtNumber5.getText().toString().isEmpty()) {
                    counter5 = Integer.parseInt(String.valueOf(holder.edtNumber5.getText()));
                } else {
                    counter5 = 0;
                }
                counter5--;
                if (counter5 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter5 = qty;
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                } else {
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Minus handler for field 6, with the same steps as field 1.
        holder.decrease6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (holder.edtNumber6.getText().toString() != null && !holder.edtNumber6.getText().toString().isEmpty()) {
                    counter6 = Integer.parseInt(String.valueOf(holder.edtNumber6.getText()));
                } else {
                    counter6 = 0;
                }
                counter6--;
                if (counter6 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter6 = qty;
                    if (counter6 < 0) {
                        counter6 = 0;
                    }
                    stringVal = Integer.toString(counter6);
                    holder.edtNumber6.setText(stringVal);
                } else {
                    if (counter6 < 0) {
                        counter6 = 0;
                    }
                    stringVal = Integer.toString(counter6);
                    holder.edtNumber6.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Minus handler for field 7, with the same steps as field 1.
        holder.decrease7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (holder.edtNumber7.getText().toString() != null && !holder.edtNumber7.getText().toString().isEmpty()) {
                    counter7 = Integer.parseInt(String.valueOf(holder.edtNumber7.getText()));
                } else {
                    counter7 = 0;
                }
                counter7--;
                if (counter7 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter7 = qty;
                    if (counter7 < 0) {
                        counter7 = 0;
                    }
                    stringVal = Integer.toString(counter7);
                    holder.edtNumber7.setText(stringVal);
                } else {
                    if (counter7 < 0) {
                        counter7 = 0;
                    }
                    stringVal = Integer.toString(counter7);
                    holder.edtNumber7.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Minus handler for field 8, with the same steps as field 1.
        holder.decrease8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (holder.edtNumber8.getText().toString() != null && !holder.edtNumber8.getText().toString().isEmpty()) {
                    counter8 = Integer.parseInt(String.valueOf(holder.edtNumber8.getText()));
                } else {
                    counter8 = 0;
                }
                counter8--;
                if (counter8 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter8 = qty;
                    if (counter8 < 0) {
                        counter8 = 0;
                    }
                    stringVal = Integer.toString(counter8);
                    holder.edtNumber8.setText(stringVal);
                } else {
                    if (counter8 < 0) {
                        counter8 = 0;
                    }
                    stringVal = Integer.toString(counter8);
                    holder.edtNumber8.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Minus handler for field 9, with the same steps as field 1.
        holder.decrease9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             
                if (holder.edtNumber9.getText().toString() != null && !holder.edtNumber9.getText().toString().isEmpty()) {
                    counter9 = Integer.parseInt(String.valueOf(holder.edtNumber9.getText()));
                } else {
                    counter9 = 0;
                }
                counter9--;
                if (counter9 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter9 = qty;
                    if (counter9 < 0) {
                        counter9 = 0;
                    }
                    stringVal = Integer.toString(counter9);
                    holder.edtNumber9.setText(stringVal);
                } else {
                    if (counter9 < 0) {
                        counter9 = 0;
                    }
                    stringVal = Integer.toString(counter9);
                    holder.edtNumber9.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Minus handler for field 10, with the same steps as field 1.
        holder.decrease10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (holder.edtNumber10.getText().toString() != null && !holder.edtNumber10.getText().toString().isEmpty()) {
                    counter10 = Integer.parseInt(String.valueOf(holder.edtNumber10.getText()));
                } else {
                    counter10 = 0;
                }
                counter10--;
                if (counter10 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter10 = qty;
                    if (counter10 < 0) {
                        counter10 = 0;
                    }
                    stringVal = Integer.toString(counter10);
                    holder.edtNumber10.setText(stringVal);
                } else {
                    if (counter10 < 0) {
                        counter10 = 0;
                    }
                    stringVal = Integer.toString(counter10);
                    holder.edtNumber10.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });


        // Plus handler for group 1. It reloads the count, adds one and, if that passes qty, shows
        // "Over limit" and steps back. Example: "99999" becomes 100000 and then 99999 again, while
        // "4" simply becomes "5".
        holder.increase1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, so the first tap on an empty field writes "1".
                if (holder.edtNumber1.getText().toString() != null && !holder.edtNumber1.getText().toString().isEmpty()) {
                    counter1 = Integer.parseInt(String.valueOf(holder.edtNumber1.getText()));
                } else {
                    counter1 = 0;
                }
            counter1=counter1+1;
            if (counter1 > qty) {
                Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                // Undoes only the one step just added, so the field keeps the value it had before
                // the tap.
                counter1 = counter1 - 1;
                if (counter1 < 0) {
                    counter1 = 0;
                }
                stringVal = Integer.toString(counter1);
                holder.edtNumber1.setText(stringVal);
            } else {
                // A typed negative number ends at 0 here: "-5" gives -4, which is written as "0".
                if (counter1 < 0) {
                    counter1 = 0;
                }
                stringVal = Integer.toString(counter1);
                // As with the minus handlers, this setText fires the field's watcher and its
                // checkA before the calls below.
                holder.edtNumber1.setText(stringVal);
            }
            // Same reporting and storing steps as the minus handlers, using the bind-time
            // position.
            checkLisenter.clickFinish(position);
            checkA(holder,usArray,position);
            }
        });


        // Plus handler for field 2, with the same steps as field 1 and its own counter.
        holder.increase2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             
                if (holder.edtNumber2.getText().toString() != null && !holder.edtNumber2.getText().toString().isEmpty()) {
                    counter2 = Integer.parseInt(String.valueOf(holder.edtNumber2.getText()));
                } else {
                    counter2 = 0;
                }
                counter2++;
                if (counter2 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter2 = counter2 - 1;
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                } else {
                    if (counter2 < 0) {
                        counter2 = 0;
                    }
                    stringVal = Integer.toString(counter2);
                    holder.edtNumber2.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);


            }
        });

        // Plus handler for field 3. Unlike its minus handler, it ends with checkA rather than a
        // full rebind.
        holder.increase3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber3.getText().toString() != null && !holder.edtNumber3.getText().toString().isEmpty()) {
                    counter3 = Integer.parseInt(String.valueOf(holder.edtNumber3.getText()));
                } else {
                    counter3 = 0;
                }
                counter3++;
                if (counter3 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter3 = counter3 - 1;
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                } else {
                    if (counter3 < 0) {
                        counter3 = 0;
                    }
                    stringVal = Integer.toString(counter3);
                    holder.edtNumber3.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Plus handler for field 4, with the same steps as field 1.
        holder.increase4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber4.getText().toString() != null && !holder.edtNumber4.getText().toString().isEmpty()) {
                    counter4 = Integer.parseInt(String.valueOf(holder.edtNumber4.getText()));
                } else {
                    counter4 = 0;
                }
                counter4++;
                if (counter4 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter4 = counter4 - 1;
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                } else {
                    if (counter4 < 0) {
                        counter4 = 0;
                    }
                    stringVal = Integer.toString(counter4);
                    holder.edtNumber4.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Plus handler for field 5, with the same steps as field 1.
        holder.increase5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber5.getText().toString() != null && !holder.edtNumber5.getText().toString().isEmpty()) {
                    counter5 = Integer.parseInt(String.valueOf(holder.edtNumber5.getText()));
                } else {
                    counter5 = 0;
                }
                counter5++;
                if (counter5 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter5 = counter5 - 1;
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                } else {
                    if (counter5 < 0) {
                        counter5 = 0;
                    }
                    stringVal = Integer.toString(counter5);
                    holder.edtNumber5.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Plus handler for field 6, with the same steps as field 1.
        holder.increase6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (holder.edtNumber6.getText().toString() != null && !holder.edtNumber6.getText().toString().isEmpty()) {
                    counter6 = Integer.parseInt(String.valueOf(holder.edtNumber6.getText()));
                } else {
                    counter6 = 0;
                }
                counter6++;
                if (counter6 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter6 = counter6 - 1;
                    if (counter6 < 0) {
                        counter6 = 0;
                    }
                    stringVal = Integer.toString(counter6);
                    holder.edtNumber6.setText(stringVal);
                } else {
                    if (counter6 < 0) {
                        counter6 = 0;
                    }
                    stringVal = Integer.toString(counter6);
                    holder.edtNumber6.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);


            }
        });

        // Plus handler for field 7, with the same steps as field 1.
        holder.increase7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber7.getText().toString() != null && !holder.edtNumber7.getText().toString().isEmpty()) {
                    counter7 = Integer.parseInt(String.valueOf(holder.edtNumber7.getText()));
                } else {
                    counter7 = 0;
                }
                counter7++;
                if (counter7 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter7 = counter7 - 1;
                    if (counter7 < 0) {
                        counter7 = 0;
                    }
                    stringVal = Integer.toString(counter7);
                    holder.edtNumber7.setText(stringVal);
                } else {
                    if (counter7 < 0) {
                        counter7 = 0;
                    }
                    stringVal = Integer.toString(counter7);
                    holder.edtNumber7.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);
            }
        });

        // Plus handler for field 8, with the same steps as field 1.
        holder.increase8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber8.getText().toString() != null && !holder.edtNumber8.getText().toString().isEmpty()) {
                    counter8 = Integer.parseInt(String.valueOf(holder.edtNumber8.getText()));
                } else {
                    counter8 = 0;
                }
                counter8++;
                if (counter8 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter8 = counter8 - 1;
                    if (counter8 < 0) {
                        counter8 = 0;
                    }
                    stringVal = Integer.toString(counter8);
                    holder.edtNumber8.setText(stringVal);
                } else {
                    if (counter8 < 0) {
                        counter8 = 0;
                    }
                    stringVal = Integer.toString(counter8);
                    holder.edtNumber8.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Plus handler for field 9, with the same steps as field 1.
        holder.increase9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                if (holder.edtNumber9.getText().toString() != null && !holder.edtNumber9.getText().toString().isEmpty()) {
                    counter9 = Integer.parseInt(String.valueOf(holder.edtNumber9.getText()));
                } else {
                    counter9 = 0;
                }
                counter9++;
                if (counter9 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter9 = counter9 - 1;
                    if (counter9 < 0) {
                        counter9 = 0;
                    }
                    stringVal = Integer.toString(counter9);
                    holder.edtNumber9.setText(stringVal);
                } else {
                    if (counter9 < 0) {
                        counter9 = 0;
                    }
                    stringVal = Integer.toString(counter9);
                    holder.edtNumber9.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Plus handler for field 10, with the same steps as field 1.
        holder.increase10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (holder.edtNumber10.getText().toString() != null && !holder.edtNumber10.getText().toString().isEmpty()) {
                    counter10 = Integer.parseInt(String.valueOf(holder.edtNumber10.getText()));
                } else {
                    counter10 = 0;
                }
                counter10++;
                if (counter10 > qty) {
                    Toast.makeText(context, "Over limit", Toast.LENGTH_SHORT).show();
                    counter10 = counter10 - 1;
                    if (counter10 < 0) {
                        counter10 = 0;
                    }
                    stringVal = Integer.toString(counter10);
                    holder.edtNumber10.setText(stringVal);
                } else {
                    if (counter10 < 0) {
                        counter10 = 0;
                    }
                    stringVal = Integer.toString(counter10);
                    holder.edtNumber10.setText(stringVal);
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);

            }
        });

        // Set after the group's checked state was restored above, so that restoring does not reach
        // this listener. A tap on yes stores 1 on the item and a tap on no stores 2.
        holder.radioGroupAPK.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 from a cleared group, leaves the stored answer
                // unchanged.
                switch (checkedId) {
                    case R.id.radioAPKYes:
                        item.setApk(1);
                        break;
                    case R.id.radioAPKNo:
                        item.setApk(2);
                        break;
                }
                // Reports the card and stores the visible counts too, in the same way as the count
                // handlers.
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);
                // Re-run with the new answer, so the error marks go away once the item holds 1 or
                // 2.
                checkRadio(holder.radioAPKYes, holder.radioAPKNo, item.getApk());
            }
        });

        // Same steps as the APK group, writing the Demo answer with 1 for yes and 2 for no.
        holder.radioGroupDemo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioDemoYes:
                        item.setDemo(1);
                        break;
                    case R.id.radioDemoNo:
                        item.setDemo(2);
                        break;
                }
                checkLisenter.clickFinish(position);
                checkA(holder,usArray,position);
                // Clears this pair's error marks once an answer is stored.
                checkRadio(holder.radioDemoYes, holder.radioDemoNo, item.getDemo());
            }
        });


        // Attached last, after every field's text is set for this item, so the bind's own setText
        // calls never reach these watchers. From here on, each change to a field, whether typed or
        // set by a button, runs its watcher.
        ClickKey(holder.edtNumber1, holder,usArray,position);
        ClickKey(holder.edtNumber2, holder,usArray,position);
        ClickKey(holder.edtNumber3, holder,usArray,position);
        ClickKey(holder.edtNumber4, holder,usArray,position);
        ClickKey(holder.edtNumber5, holder,usArray,position);
        ClickKey(holder.edtNumber6, holder,usArray,position);
        ClickKey(holder.edtNumber7, holder,usArray,position);
        ClickKey(holder.edtNumber8, holder,usArray,position);
        ClickKey(holder.edtNumber9, holder,usArray,position);
        ClickKey(holder.edtNumber10, holder,usArray,position);

    }

    // Removes the watcher ClickKey put on this field, then shows entry index of counts, or the
    // text the field had when first shown if the item has no count for it.
    private void showCount(EditText editText, List<String> counts, int index) {
        // Reads the watcher kept in the tag keyed by the field's id. Removing it before setText
        // stops that watcher, which captured an earlier position, from writing this item's counts
        // into another item.
        Object watcher = editText.getTag(editText.getId());
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
        // Uses the plain tag, which is separate from the keyed tag that holds the watcher. It is
        // set once per field view, on its first call, and keeps the layout's starting text as the
        // fallback for every later bind of that view.
        if (editText.getTag() == null) {
            editText.setTag(editText.getText().toString());
        }
        // Example: with counts ["3"], index 0 shows "3". Index 1, or null counts, shows the saved
        // starting text.
        editText.setText(counts != null && index < counts.size() ? counts.get(index) : editText.getTag().toString());
    }

    // Flags both radio buttons with an error until a choice (1 or 2) has been made
    private void checkRadio(RadioButton radioYes, RadioButton radioNo, int isTrue) {
        // The stored answer uses 1 for yes and 2 for no. Zero or any other value counts as
        // unanswered.
        if (isTrue == 1 || isTrue == 2) {
            radioYes.setError(null);
            radioNo.setError(null);
        } else {
            // The message is empty but not null, so the error mark is still set on both buttons.
            radioYes.setError("");
            radioNo.setError("");

            // Both buttons ask for focus in turn. During a bind this runs for every unanswered
            // card that is bound.
            radioYes.requestFocus();
            radioNo.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until updateData has supplied a list.
        return shopVisitItemModels == null ? 0 : shopVisitItemModels.size();
    }


    /**
     * Callback told about a user edit in a card, given the card's bind-time position.
     */
    public interface CheckLisenter {
        public void clickFinish(int position);
    }

    /**
     * Only one receiver is held, and a later call replaces the earlier one.
     */
    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    /**
     * Gives one count field a new watcher bound to this card's holder, color count and position.
     * It replaces the watcher from the field's previous bind and keeps the new one in the field's
     * tag, so showCount and the next call can find it.
     */
    public void ClickKey(final EditText editText, final ViewHolder holder, final int usArray, final int position) {
        // Without this removal, a recycled field would gain one watcher per bind, and each old
        // watcher would keep writing into the item it was bound to.
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on each change. An emptied field gets the "Invalid value" error and takes
                // focus, and any text clears the error.
                if (editText.getText().length() >= 1) {
                    editText.setError(null);
                } else {
                    editText.setError("Invalid value");
                    editText.requestFocus();
                }

                // Stores all shown fields, not only this one, at the bind-time position. It also
                // runs when a button handler sets the text.
                checkA(holder,usArray,position);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The key is the field's view id, which keeps this tag apart from the plain tag showCount
        // uses for the starting text.
        editText.setTag(editText.getId(), watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Holds one card's views: ten numbered count groups plus two yes/no groups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtNo)
        TextView txtNo;

        @BindView(R.id.txttypename1)
        TextView txttypename1;
        @BindView(R.id.decrease1)
        FancyButton decrease1;
        @BindView(R.id.edtNumber1)
        EditText edtNumber1;
        @BindView(R.id.increase1)
        FancyButton increase1;
        /**
         * Wraps group 1's label, buttons and field. The adapter shows or hides the group only
         * through this layout.
         */
        @BindView(R.id.lyQty1)
        LinearLayout lyQty1;

        @BindView(R.id.txttypename2)
        TextView txttypename2;
        @BindView(R.id.decrease2)
        FancyButton decrease2;
        @BindView(R.id.edtNumber2)
        EditText edtNumber2;
        @BindView(R.id.increase2)
        FancyButton increase2;
        @BindView(R.id.lyQty2)
        LinearLayout lyQty2;

        @BindView(R.id.txttypename3)
        TextView txttypename3;
        @BindView(R.id.decrease3)
        FancyButton decrease3;
        @BindView(R.id.edtNumber3)
        EditText edtNumber3;
        @BindView(R.id.increase3)
        FancyButton increase3;
        @BindView(R.id.lyQty3)
        LinearLayout lyQty3;

        @BindView(R.id.txttypename4)
        TextView txttypename4;
        @BindView(R.id.decrease4)
        FancyButton decrease4;
        @BindView(R.id.edtNumber4)
        EditText edtNumber4;
        @BindView(R.id.increase4)
        FancyButton increase4;
        @BindView(R.id.lyQty4)
        LinearLayout lyQty4;

        @BindView(R.id.txttypename5)
        TextView txttypename5;
        @BindView(R.id.decrease5)
        FancyButton decrease5;
        @BindView(R.id.edtNumber5)
        EditText edtNumber5;
        @BindView(R.id.increase5)
        FancyButton increase5;
        @BindView(R.id.lyQty5)
        LinearLayout lyQty5;

        @BindView(R.id.txttypename6)
        TextView txttypename6;
        @BindView(R.id.decrease6)
        FancyButton decrease6;
        @BindView(R.id.edtNumber6)
        EditText edtNumber6;
        @BindView(R.id.increase6)
        FancyButton increase6;
        @BindView(R.id.lyQty6)
        LinearLayout lyQty6;

        @BindView(R.id.txttypename7)
        TextView txttypename7;
        @BindView(R.id.decrease7)
        FancyButton decrease7;
        @BindView(R.id.edtNumber7)
        EditText edtNumber7;
        @BindView(R.id.increase7)
        FancyButton increase7;
        @BindView(R.id.lyQty7)
        LinearLayout lyQty7;

        @BindView(R.id.txttypename8)
        TextView txttypename8;
        @BindView(R.id.decrease8)
        FancyButton decrease8;
        @BindView(R.id.edtNumber8)
        EditText edtNumber8;
        @BindView(R.id.increase8)
        FancyButton increase8;
        @BindView(R.id.lyQty8)
        LinearLayout lyQty8;

        @BindView(R.id.txttypename9)
        TextView txttypename9;
        @BindView(R.id.decrease9)
        FancyButton decrease9;
        @BindView(R.id.edtNumber9)
        EditText edtNumber9;
        @BindView(R.id.increase9)
        FancyButton increase9;
        @BindView(R.id.lyQty9)
        LinearLayout lyQty9;

        @BindView(R.id.txttypename10)
        TextView txttypename10;
        @BindView(R.id.decrease10)
        FancyButton decrease10;
        @BindView(R.id.edtNumber10)
        EditText edtNumber10;
        @BindView(R.id.increase10)
        FancyButton increase10;
        @BindView(R.id.lyQty10)
        LinearLayout lyQty10;

        @BindView(R.id.radioDemoYes)
        RadioButton radioDemoYes;
        @BindView(R.id.radioDemoNo)
        RadioButton radioDemoNo;
        /**
         * The adapter reads checked ids from the two groups and compares them with the button ids
         * above.
         */
        @BindView(R.id.radioGroupDemo)
        RadioGroup radioGroupDemo;
        @BindView(R.id.radioAPKYes)
        RadioButton radioAPKYes;
        @BindView(R.id.radioAPKNo)
        RadioButton radioAPKNo;
        @BindView(R.id.radioGroupAPK)
        RadioGroup radioGroupAPK;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView during construction, so all fields are set
            // before the first bind.
            ButterKnife.bind(this, itemView);

        }

    }
}
