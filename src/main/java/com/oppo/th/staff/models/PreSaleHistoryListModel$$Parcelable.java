/*
 * Lets a PreSaleHistoryListModel travel in an Android Parcel: writeToParcel hands the wrapped
 * model to write, and CREATOR.createFromParcel rebuilds one through read, each starting from a new
 * IdentityCollection. Both sides use one layout: an int identity key, followed by the thirteen
 * fields as strings only for an instance not yet seen in this parcel. Fields are reached through
 * InjectionUtil by their names, so a renamed model field fails when this code runs, not when it
 * compiles.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PreSaleHistoryListModel. write and read must use the same field order.
 */
public class PreSaleHistoryListModel$$Parcelable implements Parcelable, ParcelWrapper<PreSaleHistoryListModel> {

    /**
     * getParcel returns this same instance, not a copy, so changes made to it after wrapping show
     * in what is written later.
     */
    private PreSaleHistoryListModel model;

    public static final Parcelable.Creator<PreSaleHistoryListModel$$Parcelable> CREATOR = new Creator<PreSaleHistoryListModel$$Parcelable>() {

        @Override
        public PreSaleHistoryListModel$$Parcelable createFromParcel(Parcel parcel) {
            // The IdentityCollection lives for one parcel only, so identity keys have meaning only
            // within the parcel that holds them.
            return new PreSaleHistoryListModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PreSaleHistoryListModel$$Parcelable[] newArray(int size) {
            return new PreSaleHistoryListModel$$Parcelable[size];
        }
    };

    public PreSaleHistoryListModel$$Parcelable(PreSaleHistoryListModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(PreSaleHistoryListModel model, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the fields so read can take it first and know whether
            // field data follow.
            parcel.writeInt(identityMap.put(model));
            // writeString accepts null and readString gives null back for it, so unset fields come
            // through as null.
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "presalesNo"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "salesOrderNo"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "adminRemark"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "orderType"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "requestDate"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "warehouseId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "shippingId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "useCn"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "distributorId"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "sellRemark"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "distributorName"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "deliveryAddress"));
            parcel.writeString(InjectionUtil.getField(String.class, PreSaleHistoryListModel.class, model, "status"));
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public PreSaleHistoryListModel getParcel() {
        return model;
    }

    /**
     * read takes the key first; for a key already in the collection it returns the stored object
     * and reads nothing more, which matches the key-only form that write uses for a repeat.
     */
    public static PreSaleHistoryListModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but still only reserved stops the read with
            // ParcelerRuntimeException instead of returning an object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (PreSaleHistoryListModel) identityMap.get(identity);
        }
        // The new model is put under a reserved slot before any field is read, so it is registered
        // while it is still being filled.
        int reservation = identityMap.reserve();
        PreSaleHistoryListModel model = new PreSaleHistoryListModel();
        identityMap.put(reservation, model);
        // Each readString takes the next string in the parcel, so a field missing from or added to
        // only one side shifts every later value into the wrong field.
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "presalesNo", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "salesOrderNo", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "adminRemark", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "orderType", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "requestDate", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "warehouseId", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "shippingId", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "useCn", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "distributorId", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "sellRemark", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "distributorName", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "deliveryAddress", parcel.readString());
        InjectionUtil.setField(PreSaleHistoryListModel.class, model, "status", parcel.readString());
        // Storing the model under the parcel's key lets a later key-only entry with the same
        // number return this object.
        identityMap.put(identity, model);
        return model;
    }
}
