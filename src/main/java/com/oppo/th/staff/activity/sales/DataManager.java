package com.oppo.th.staff.activity.sales;

/**
 * Implemented by the pre-sale stepper host; the steps hand their fields to it.
 */
public interface DataManager {

    void saveDataStep1(String requestDate, String orderTypeId, String warehouseId, String useCn,
                       String distributorId, String shippingAddressId, String remark);
}
