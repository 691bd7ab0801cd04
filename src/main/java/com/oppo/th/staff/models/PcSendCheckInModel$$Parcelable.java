/*
 * Carries a PcSendCheckInModel through an Android Parcel under Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a new IdentityCollection and call the static write or read.
 * Those first exchange an identity number, so an instance met twice in one parcel is sent once and
 * rebuilt as one object; the int status and six strings follow the number.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PcSendCheckInModel. write and read must use the same field order.
 */
public class PcSendCheckInModel$$Parcelable implements Parcelable, ParcelWrapper<PcSendCheckInModel> {

    /**
     * getParcel returns this same reference, not a copy.
     */
    private PcSendCheckInModel model;

    public static final Parcelable.Creator<PcSendCheckInModel$$Parcelable> CREATOR = new Creator<PcSendCheckInModel$$Parcelable>() {

        @Override
        public PcSendCheckInModel$$Parcelable createFromParcel(Parcel parcel) {
            return new PcSendCheckInModel$$Parcelable(PcSendCheckInModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PcSendCheckInModel$$Parcelable[] newArray(int size) {
            return new PcSendCheckInModel$$Parcelable[size];
        }
    };

    public PcSendCheckInModel$$Parcelable(PcSendCheckInModel model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(PcSendCheckInModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // -1 means the instance is not yet in this parcel; any other key is written alone and the
        // fields are not repeated.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model$$2));
            parcel.writeInt(model$$2.getStatus());
            parcel.writeString(model$$2.getSuccess());
            parcel.writeString(model$$2.getDate_check());
            parcel.writeString(model$$2.getFilepic());
            parcel.writeString(model$$2.getStore_name());
            parcel.writeString(model$$2.getStaff_code());
            parcel.writeString(model$$2.getStaff_name());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public PcSendCheckInModel getParcel() {
        return model;
    }

    public static PcSendCheckInModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PcSendCheckInModel) identityMap.get(identity);
        }
        // The new empty instance is stored under a reserved key before any field is read, and
        // under the parcel's identity once all fields are read.
        int reservation = identityMap.reserve();
        PcSendCheckInModel model$$1 = new PcSendCheckInModel();
        identityMap.put(reservation, model$$1);
        // Reads follow write's order. Swapping two readString calls would silently put, for
        // example, the staff code into store_name, and moving readInt would read string data as
        // status.
        model$$1.setStatus(parcel.readInt());
        model$$1.setSuccess(parcel.readString());
        model$$1.setDate_check(parcel.readString());
        model$$1.setFilepic(parcel.readString());
        model$$1.setStore_name(parcel.readString());
        model$$1.setStaff_code(parcel.readString());
        model$$1.setStaff_name(parcel.readString());
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
