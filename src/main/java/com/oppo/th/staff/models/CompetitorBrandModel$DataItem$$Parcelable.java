/*
 * Writes a CompetitorBrandModel.DataItem into an Android Parcel and rebuilds it, using an
 * IdentityCollection that tags each brand with an int. write puts down that tag and, the first
 * time a brand is seen, its fields. read uses the tag either to return a brand it has already
 * rebuilt or to build a new one, and CREATOR calls read with a fresh collection.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for CompetitorBrandModel.DataItem: id, name, then the products (their count,
 * -1 for null, and each id and name). write and read must use the same order.
 */
public class CompetitorBrandModel$DataItem$$Parcelable implements Parcelable, ParcelWrapper<CompetitorBrandModel.DataItem> {

    private CompetitorBrandModel.DataItem model;

    public static final Parcelable.Creator<CompetitorBrandModel$DataItem$$Parcelable> CREATOR = new Creator<CompetitorBrandModel$DataItem$$Parcelable>() {

        @Override
        public CompetitorBrandModel$DataItem$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitorBrandModel$DataItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompetitorBrandModel$DataItem$$Parcelable[] newArray(int size) {
            return new CompetitorBrandModel$DataItem$$Parcelable[size];
        }
    };

    public CompetitorBrandModel$DataItem$$Parcelable(CompetitorBrandModel.DataItem model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(CompetitorBrandModel.DataItem model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // getKey gives -1 for a brand not yet written; any other value means only its tag is
        // written, and read maps that tag back to the same object.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the brand a new tag, and that tag is the first thing read takes from the
            // parcel.
            parcel.writeInt(identityMap.put(model$$2));
            parcel.writeString(model$$2.id);
            parcel.writeString(model$$2.name);
            if (model$$2.product == null) {
                parcel.writeInt(-1);
            } else {
                // Two products give 2, then id, name, id, name; read relies on this count to know
                // how many string pairs follow.
                parcel.writeInt(model$$2.product.size());
                for (CompetitorBrandModel.DataItem.ProductItem product : model$$2.product) {
                    parcel.writeString(product.id);
                    parcel.writeString(product.name);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitorBrandModel.DataItem getParcel() {
        return model;
    }

    public static CompetitorBrandModel.DataItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A tag that is still only reserved means the parcel refers back to a brand whose
            // reading has not finished, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompetitorBrandModel.DataItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CompetitorBrandModel.DataItem model$$1 = new CompetitorBrandModel.DataItem();
        identityMap.put(reservation, model$$1);
        model$$1.id = parcel.readString();
        model$$1.name = parcel.readString();
        int count = parcel.readInt();
        // A count of -1 leaves product null, matching the null list that write recorded.
        if (count >= 0) {
            List<CompetitorBrandModel.DataItem.ProductItem> products = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                CompetitorBrandModel.DataItem.ProductItem product = new CompetitorBrandModel.DataItem.ProductItem();
                product.id = parcel.readString();
                product.name = parcel.readString();
                products.add(product);
            }
            model$$1.product = products;
        }
        // Stores the brand under the tag read from the parcel, so a later occurrence of that tag
        // returns this object.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
