/*
 * Carries a StaffDetailModel.MarketName through an Android Parcel using Parceler's
 * IdentityCollection: write puts an identity number and then the name string, and read rebuilds
 * the object from that sequence. The shared collection lets a repeated instance be written once
 * and referred to by number after that.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StaffDetailModel.MarketName (one building name). write and read must use the same field order.
 */
public class StaffDetailModel$MarketName$$Parcelable implements Parcelable, ParcelWrapper<StaffDetailModel.MarketName> {

    private StaffDetailModel.MarketName model;

    /**
     * Android finds this field by name; each call starts a new IdentityCollection, matching the
     * new one writeToParcel starts.
     */
    public static final Parcelable.Creator<StaffDetailModel$MarketName$$Parcelable> CREATOR = new Creator<StaffDetailModel$MarketName$$Parcelable>() {

        @Override
        public StaffDetailModel$MarketName$$Parcelable createFromParcel(Parcel parcel) {
            return new StaffDetailModel$MarketName$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StaffDetailModel$MarketName$$Parcelable[] newArray(int size) {
            return new StaffDetailModel$MarketName$$Parcelable[size];
        }
    };

    public StaffDetailModel$MarketName$$Parcelable(StaffDetailModel.MarketName model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(StaffDetailModel.MarketName model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written; otherwise only its earlier number goes
        // out and the fields are not repeated.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.getMarket_name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StaffDetailModel.MarketName getParcel() {
        return model;
    }

    public static StaffDetailModel.MarketName read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A number that is reserved but not yet filled means the object is still being read,
            // so it throws instead of handing back a half-built model.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (StaffDetailModel.MarketName) identityMap.get(identity);
        }
        // Reserving the slot before reading the fields is what lets a nested read of the same
        // instance reach the isReserved check.
        int reservation = identityMap.reserve();
        StaffDetailModel.MarketName model = new StaffDetailModel.MarketName();
        identityMap.put(reservation, model);
        // Reads in the order write writes; a null name sent by writeString comes back as null.
        model.setMarket_name(parcel.readString());
        identityMap.put(identity, model);
        return model;
    }
}
