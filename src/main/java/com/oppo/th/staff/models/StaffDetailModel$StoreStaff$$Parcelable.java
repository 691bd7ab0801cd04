/*
 * Carries a StaffDetailModel.StoreStaff through an Android Parcel: write puts an identity number,
 * then store_id, then store_name, and read consumes them in that order. Parceler's
 * IdentityCollection lets an instance already written be sent as its number alone and lets read
 * detect an instance met again while it is still being built.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StaffDetailModel.StoreStaff (store id, then name). write and read must use the same field order.
 */
public class StaffDetailModel$StoreStaff$$Parcelable implements Parcelable, ParcelWrapper<StaffDetailModel.StoreStaff> {

    private StaffDetailModel.StoreStaff model;

    /**
     * Android looks this field up by name; the new IdentityCollection per call matches the new one
     * writeToParcel starts, so numbers on both sides begin from the same empty state.
     */
    public static final Parcelable.Creator<StaffDetailModel$StoreStaff$$Parcelable> CREATOR = new Creator<StaffDetailModel$StoreStaff$$Parcelable>() {

        @Override
        public StaffDetailModel$StoreStaff$$Parcelable createFromParcel(Parcel parcel) {
            return new StaffDetailModel$StoreStaff$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StaffDetailModel$StoreStaff$$Parcelable[] newArray(int size) {
            return new StaffDetailModel$StoreStaff$$Parcelable[size];
        }
    };

    public StaffDetailModel$StoreStaff$$Parcelable(StaffDetailModel.StoreStaff model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(StaffDetailModel.StoreStaff model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // A known instance is sent as its number alone, so read must find it already in its own
        // map.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // Swapping these two writes without swapping the reads in read would put the id into
            // the name and the name into the id.
            parcel.writeString(model.getStore_id());
            parcel.writeString(model.getStore_name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StaffDetailModel.StoreStaff getParcel() {
        return model;
    }

    public static StaffDetailModel.StoreStaff read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved but not filled means this instance contains itself through a chain still
            // being read, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (StaffDetailModel.StoreStaff) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so a nested reference back to this
        // instance lands on the isReserved check above.
        int reservation = identityMap.reserve();
        StaffDetailModel.StoreStaff model = new StaffDetailModel.StoreStaff();
        identityMap.put(reservation, model);
        model.setStore_id(parcel.readString());
        model.setStore_name(parcel.readString());
        // Registering under the written number lets later references that carry only this number
        // resolve to the same object.
        identityMap.put(identity, model);
        return model;
    }
}
