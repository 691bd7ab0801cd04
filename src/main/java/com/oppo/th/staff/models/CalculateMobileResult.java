/*
 * Builds a priced trade-in once, in the public constructor. It copies ids, names and the grade
 * from the chosen model, condition and buying option, then computes value and total. There are no
 * setters. The getters use underscore names such as getBrand_name, while the fields are camelCase.
 * The no-arg constructor exists for the Parcelable reader, which fills the fields by name.
 */
package com.oppo.th.staff.models;

import org.parceler.Parcel;

import java.util.List;

/**
 * A priced trade-in, made by CalculateMobileActivity from the user's choices and returned to the
 * timing form with Parcels.wrap (field names are repeated in CalculateMobileResult$$Parcelable).
 * <p>
 * The trade-in rule: value = the model's price - the condition's deduction - each fault's
 * deduction + each handed-in accessory's price, never below 0; total = value + the company's
 * support + the purchase support.
 */
@Parcel
public class CalculateMobileResult {

    private String brandName;
    private String modelName;
    private String romName;
    private int modelId;
    private int romId;
    private int turnonId;
    private int logoutId;
    private int condId;
    private String grade;
    /**
     * scratchNumber and scratchSize are stored as passed, with no range check.
     */
    private int scratchNumber;
    private int scratchSize;
    private int buyId;
    private int value;
    private int oppoSupport;
    private int purchaseSupport;
    private int total;
    /** Ids of the handed-in accessories, comma-separated. */
    private String accessory;
    /** Ids of the faults, comma-separated. */
    private String problem;

    /**
     * Leaves every int at 0 and every string null until the Parcelable reader sets the fields by
     * reflection.
     */
    CalculateMobileResult() {
    }

    public CalculateMobileResult(String brandName, ListModelsItem model, ListConditionItem condition, ListBuyItem buy,
                                 boolean turnsOn, boolean loggedOut, int scratchNumber, int scratchSize,
                                 List<ListProblemItem> problems, List<ListAccessoryItem> accessories) {
        this.brandName = brandName;
        modelName = model.getModelName();
        romName = model.getRomName();
        modelId = model.getModelId();
        romId = model.getRomId();
        // The two yes/no answers are stored as 1 or 0 so that they travel as plain ints.
        turnonId = turnsOn ? 1 : 0;
        logoutId = loggedOut ? 1 : 0;
        condId = condition.getId();
        grade = condition.getGrade();
        this.scratchNumber = scratchNumber;
        this.scratchSize = scratchSize;
        buyId = buy.getId();

        // Example: a model price of 5000 minus a condition deduction of 800 starts at 4200. Faults
        // of 300 and 200 bring it to 3700, and one accessory priced 150 ends at 3850.
        int price = model.getPrice() - condition.getDeduct();
        StringBuilder problemIds = new StringBuilder();
        for (ListProblemItem p : problems) {
            price -= p.getDeduct();
            // The comma goes before every id except the first, so ids 4 and 9 give "4,9". An empty
            // list gives an empty string, not null.
            problemIds.append(problemIds.length() == 0 ? "" : ",").append(p.getId());
        }
        StringBuilder accessoryIds = new StringBuilder();
        for (ListAccessoryItem a : accessories) {
            price += a.getPrice();
            accessoryIds.append(accessoryIds.length() == 0 ? "" : ",").append(a.getId());
        }
        problem = problemIds.toString();
        accessory = accessoryIds.toString();
        // The floor is applied only after all faults and accessories, so accessory credit offsets
        // deductions first. For example, 1000 - 1500 + 200 = -300, which becomes 0.
        value = Math.max(0, price);
        oppoSupport = model.getOppoSupport();
        purchaseSupport = buy.getPoSupport();
        // The supports are added after the floor, so total can be above 0 while value is 0. With
        // the 3850 above, supports of 500 and 300 give 4650.
        total = value + oppoSupport + purchaseSupport;
    }

    public String getBrand_name() {
        return brandName;
    }

    public String getModel_name() {
        return modelName;
    }

    public String getRom_name() {
        return romName;
    }

    public int getModel_id() {
        return modelId;
    }

    public int getRom_id() {
        return romId;
    }

    public int getTurnon_id() {
        return turnonId;
    }

    public int getLogout_id() {
        return logoutId;
    }

    public int getCond_id() {
        return condId;
    }

    public String getGrade() {
        return grade;
    }

    public int getScratch_number() {
        return scratchNumber;
    }

    public int getScratch_size() {
        return scratchSize;
    }

    public int getBuy_id() {
        return buyId;
    }

    public int getValue() {
        return value;
    }

    public int getOppoSupport() {
        return oppoSupport;
    }

    public int getPurchaseSupport() {
        return purchaseSupport;
    }

    public int getTotal() {
        return total;
    }

    public String getAccessory() {
        return accessory;
    }

    public String getProblem() {
        return problem;
    }
}
