/*
 * A plain holder for one response, filled by its JsonObjectMapper; the getters return the stored
 * lists themselves.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * Provinces and buildings (markets) of the picked areas, for the shop-visit filters.
 */
public class AsmPcmProvinceMarketModel {

    /**
     * Kept as the text received, with no check on its value.
     */
    private String success;
    /**
     * Null when the response had no array under this key; otherwise it may hold null for elements
     * that were not objects.
     */
    private List<ResultAsmPcmListProvinceItem> resultAsmPcmListProvince;
    private List<ResultAsmPcmListMarketItem> resultAsmPcmListMarket;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ResultAsmPcmListProvinceItem> getResultAsmPcmListProvince() {
        return resultAsmPcmListProvince;
    }

    public void setResultAsmPcmListProvince(List<ResultAsmPcmListProvinceItem> resultAsmPcmListProvince) {
        this.resultAsmPcmListProvince = resultAsmPcmListProvince;
    }

    public List<ResultAsmPcmListMarketItem> getResultAsmPcmListMarket() {
        return resultAsmPcmListMarket;
    }

    public void setResultAsmPcmListMarket(List<ResultAsmPcmListMarketItem> resultAsmPcmListMarket) {
        this.resultAsmPcmListMarket = resultAsmPcmListMarket;
    }
}
