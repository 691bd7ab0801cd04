package com.oppo.th.staff.activity.timing;

import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListModelsItem;
import com.oppo.th.staff.models.ListProblemItem;

import java.util.List;

/**
 * What the brand step hands its host when Next is pressed: the chosen brand, its models, and the
 * option lists the later steps offer.
 */
public interface CalculateMobileInterface {
    void saveDataStep1(int idBrand, String nameBrand, List<ListModelsItem> listModels, List<ListConditionItem> listCondition,
                       List<ListBuyItem> listBuy, List<ListProblemItem> listProblem, List<ListAccessoryItem> listAccessory);
}
