/*
 * Flattens a LoginModel.StoreList into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and then call the static write or read. A caller
 * can also call write and read directly with one shared map, so that an instance written twice
 * comes back as one instance.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LoginModel.StoreList (Parcels.wrap of a store list wraps each element by
 * the name LoginModel$StoreList$$Parcelable). write and read must use the same field order.
 */
public class LoginModel$StoreList$$Parcelable implements Parcelable, ParcelWrapper<LoginModel.StoreList> {

    private LoginModel.StoreList model;

    public static final Parcelable.Creator<LoginModel$StoreList$$Parcelable> CREATOR = new Creator<LoginModel$StoreList$$Parcelable>() {

        @Override
        public LoginModel$StoreList$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginModel$StoreList$$Parcelable(LoginModel$StoreList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginModel$StoreList$$Parcelable[] newArray(int size) {
            return new LoginModel$StoreList$$Parcelable[size];
        }
    };

    public LoginModel$StoreList$$Parcelable(LoginModel.StoreList model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(LoginModel.StoreList model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already in the map is written as its key alone. For example, writing the
        // same StoreList twice with one shared map emits the key plus both strings the first time,
        // and only the key the second time.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model$$2));
            parcel.writeString(model$$2.store_id);
            parcel.writeString(model$$2.store_name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginModel.StoreList getParcel() {
        return model;
    }

    public static LoginModel.StoreList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already built from the same parcel, so shared
        // references stay shared after reading.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginModel.StoreList) identityMap.get(identity);
        }
        // The new object is registered under a reserved slot before its strings are read, and
        // after that under the key read from the parcel.
        int reservation = identityMap.reserve();
        LoginModel.StoreList model$$1 = new LoginModel.StoreList();
        identityMap.put(reservation, model$$1);
        model$$1.store_id = parcel.readString();
        model$$1.store_name = parcel.readString();
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
