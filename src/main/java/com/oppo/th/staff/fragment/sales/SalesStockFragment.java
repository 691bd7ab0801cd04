package com.oppo.th.staff.fragment.sales;

import com.oppo.th.staff.fragment.bm.ShopStockFragment;

/**
 * Phone stock of the sales staff member's stores: the same page as the BM's shop stock.
 */
public class SalesStockFragment extends ShopStockFragment {
}
