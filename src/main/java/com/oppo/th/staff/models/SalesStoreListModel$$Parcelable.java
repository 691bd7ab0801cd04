/*
 * Lets a SalesStoreListModel travel through an Android Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and call the static write or read, which move the four fields
 * by name through InjectionUtil; an instance already written is sent again only as its integer
 * key.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SalesStoreListModel. write and read must use the same field order:
 * storeId, storeName, tradeFlag, orgId.
 */
public class SalesStoreListModel$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.SalesStoreListModel> {

    private com.oppo.th.staff.models.SalesStoreListModel model;



    /**
     * Android looks up this static field named CREATOR to rebuild the wrapper; each rebuilt parcel
     * gets its own identity map.
     */
    public static final Parcelable.Creator<SalesStoreListModel$$Parcelable> CREATOR = new Creator<SalesStoreListModel$$Parcelable>() {

        @Override
        public SalesStoreListModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesStoreListModel$$Parcelable(SalesStoreListModel$$Parcelable.read(parcel, new IdentityCollection()));
        }



        @Override
        public SalesStoreListModel$$Parcelable[] newArray(int size) {
            return new SalesStoreListModel$$Parcelable[size];
        }

    };



    public SalesStoreListModel$$Parcelable(com.oppo.th.staff.models.SalesStoreListModel model$$2) {
        model = model$$2;
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }



    public static void write(com.oppo.th.staff.models.SalesStoreListModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A new instance gets the next key, written first so read can register it before
            // reading the fields.
            parcel.writeInt(identityMap.put(model$$2));
            // Fields are fetched by name string, so renaming a field of SalesStoreListModel is not
            // caught by the compiler and must be matched here and in read.
            parcel.writeString(InjectionUtil.getField(String.class, SalesStoreListModel.class, model$$2, "storeId"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesStoreListModel.class, model$$2, "storeName"));
            parcel.writeInt(InjectionUtil.getField(int.class, SalesStoreListModel.class, model$$2, "tradeFlag"));
            parcel.writeInt(InjectionUtil.getField(int.class, SalesStoreListModel.class, model$$2, "orgId"));
        }
    }



    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written.
        return 0;
    }



    @Override
    public com.oppo.th.staff.models.SalesStoreListModel getParcel() {
        return model;
    }



    public static com.oppo.th.staff.models.SalesStoreListModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen earlier in this parcel returns the instance already built; a key only
        // reserved means that instance is still being built, which throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.SalesStoreListModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        com.oppo.th.staff.models.SalesStoreListModel model$$1 = new SalesStoreListModel();
        identityMap.put(reservation, model$$1);
        // Reads must follow the write order; swapping the two readString calls would silently
        // exchange store id and name.
        InjectionUtil.setField(SalesStoreListModel.class, model$$1, "storeId", parcel.readString());
        InjectionUtil.setField(SalesStoreListModel.class, model$$1, "storeName", parcel.readString());
        InjectionUtil.setField(SalesStoreListModel.class, model$$1, "tradeFlag", parcel.readInt());
        InjectionUtil.setField(SalesStoreListModel.class, model$$1, "orgId", parcel.readInt());
        // Registers the model under the key written by write, so a later reference to that key
        // returns this instance.
        identityMap.put(identity, model$$1);
        return model$$1;
    }



}
