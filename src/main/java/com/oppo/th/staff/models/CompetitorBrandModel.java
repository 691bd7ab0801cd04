/*
 * Holds the competitor brand reply: a success string and a list of brands, each with an id, a name
 * and its products, and each product with an id and a name. Fields of the nested classes are
 * package-private, and the Parcelable wrapper in this package reads and sets them directly.
 */
package com.oppo.th.staff.models;

import org.parceler.Parcel;

import java.util.List;

/**
 * The competitor brands a PC records, each with its phone models. A brand is passed to
 * CompetitorBrandDataActivity with Parcels.wrap (CompetitorBrandModel$DataItem$$Parcelable).
 */
public class CompetitorBrandModel {

    private String success;
    private List<DataItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /**
     * Marks the brand for Parcel wrapping; ProductItem carries no such mark, and the wrapper
     * writes each product's id and name itself.
     */
    @Parcel
    public static class DataItem {

        String id;
        String name;
        /**
         * Null when the reply had no product array; the parcel wrapper keeps that null apart from
         * an empty list.
         */
        List<ProductItem> product;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProductItem> getProduct() {
            return product;
        }

        public void setProduct(List<ProductItem> product) {
            this.product = product;
        }

        public static class ProductItem {

            String id;
            String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
