/*
 * Flattens a CalculateMobileResult into an Android Parcel and rebuilds it. The private fields are
 * reached by name through InjectionUtil, not through getters. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection, and the static write and read pass it down the whole pass. A
 * repeated instance is therefore sent only as its key and is restored as the same object. A new
 * instance is sent as its key followed by eighteen fields: six strings and twelve ints.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CalculateMobileResult. write and read must use the same field order.
 */
public class CalculateMobileResult$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.CalculateMobileResult> {

    /**
     * The wrapped instance, which writeToParcel serialises and getParcel hands back.
     */
    private com.oppo.th.staff.models.CalculateMobileResult model;

    /**
     * Android finds this static CREATOR field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<CalculateMobileResult$$Parcelable> CREATOR = new Creator<CalculateMobileResult$$Parcelable>() {

        @Override
        public CalculateMobileResult$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each top-level read keeps keys from an earlier parcel
            // out of this one.
            return new CalculateMobileResult$$Parcelable(CalculateMobileResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CalculateMobileResult$$Parcelable[] newArray(int size) {
            return new CalculateMobileResult$$Parcelable[size];
        }
    };

    /**
     * Wraps an existing result for writing; the CREATOR also uses this constructor after read has
     * rebuilt the object.
     */
    public CalculateMobileResult$$Parcelable(com.oppo.th.staff.models.CalculateMobileResult model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh identity map for this top-level write, matching the fresh map the CREATOR
        // makes on the read side.
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.oppo.th.staff.models.CalculateMobileResult model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next key and returns it. The reader registers the object it builds
            // under this same int, so the key must come before the fields.
            parcel.writeInt(identityMap.put(model$$2));
            // From here on, the field order is the wire format. read must take the same eighteen
            // values with the same types in the same order, or every later field is read from the
            // wrong place.
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "brandName"));
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "modelName"));
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "romName"));
            // turnonId and logoutId hold 1 or 0, as the public constructor of
            // CalculateMobileResult sets them.
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "modelId"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "romId"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "turnonId"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "logoutId"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "condId"));
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "grade"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "scratchNumber"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "scratchSize"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "buyId"));
            // value, the two support amounts and total are copied as already computed; neither
            // side recalculates them.
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "value"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "oppoSupport"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "purchaseSupport"));
            parcel.writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, model$$2, "total"));
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "accessory"));
            parcel.writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, model$$2, "problem"));
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents include no file descriptors.
        return 0;
    }

    @Override
    public com.oppo.th.staff.models.CalculateMobileResult getParcel() {
        return model;
    }

    public static com.oppo.th.staff.models.CalculateMobileResult read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity key that write put before the fields.
        int identity = parcel.readInt();
        // A key seen earlier in this pass means the instance was already rebuilt, so the stored
        // object is returned and no fields follow for it in the parcel.
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved belongs to an object still being built, so the read
            // stops with ParcelerRuntimeException instead of looping.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.CalculateMobileResult) identityMap.get(identity);
        }
        // The object is registered under a reserved slot before its fields are read, and under the
        // parcel's own key once it is complete.
        int reservation = identityMap.reserve();
        // The package-private no-arg constructor computes no price; every field is filled from the
        // parcel instead.
        com.oppo.th.staff.models.CalculateMobileResult model$$1 = new CalculateMobileResult();
        identityMap.put(reservation, model$$1);
        // InjectionUtil sets each private field by its string name. Renaming a field in
        // CalculateMobileResult therefore breaks this lookup at run time, not at compile time.
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "brandName", parcel.readString());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "modelName", parcel.readString());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "romName", parcel.readString());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "modelId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "romId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "turnonId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "logoutId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "condId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "grade", parcel.readString());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "scratchNumber", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "scratchSize", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "buyId", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "value", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "oppoSupport", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "purchaseSupport", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "total", parcel.readInt());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "accessory", parcel.readString());
        InjectionUtil.setField(CalculateMobileResult.class, model$$1, "problem", parcel.readString());
        // Mapping the parcel's key to this object lets any later repeat of that key return the
        // same instance.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
