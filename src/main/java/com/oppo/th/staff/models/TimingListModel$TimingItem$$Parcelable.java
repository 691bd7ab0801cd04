/*
 * Lets a TimingItem travel in an Android Parcel, for example inside an Intent, by writing its 14
 * fields one after another and reading them back in that order. Each item is preceded by an int
 * key from an IdentityCollection: on an instance's first appearance its key and fields are
 * written, later appearances write only the key, and read uses the key to hand back the object it
 * already built. CREATOR is the entry point Android calls to rebuild the wrapper, and getParcel
 * hands the item back out.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for TimingListModel.TimingItem. write and read must use the same field order.
 */
public class TimingListModel$TimingItem$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.TimingListModel.TimingItem> {

    /**
     * The wrapped item: whatever was passed to the constructor, or what read rebuilt from a
     * parcel.
     */
    private com.oppo.th.staff.models.TimingListModel.TimingItem model;

    public static final Parcelable.Creator<TimingListModel$TimingItem$$Parcelable> CREATOR = new Creator<TimingListModel$TimingItem$$Parcelable>() {

        @Override
        public TimingListModel$TimingItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each rebuild starts with an empty IdentityCollection, so keys only refer to
            // instances inside the same parcel.
            return new TimingListModel$TimingItem$$Parcelable(TimingListModel$TimingItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TimingListModel$TimingItem$$Parcelable[] newArray(int size) {
            // Required by Parcelable; the slots start null.
            return new TimingListModel$TimingItem$$Parcelable[size];
        }
    };

    public TimingListModel$TimingItem$$Parcelable(com.oppo.th.staff.models.TimingListModel.TimingItem model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per write, matching the fresh one createFromParcel uses, so
        // no instance counts as already written when a new parcel starts.
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.oppo.th.staff.models.TimingListModel.TimingItem model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new key, which goes first so read can tell
            // a first appearance from a repeat. Example: an item written twice takes one int plus
            // 14 values the first time and a single int the second.
            parcel.writeInt(identityMap.put(model$$2));
            // Fields are reached by name as strings, so renaming a TimingItem field without
            // changing these names is not caught by the compiler. A null string passes through
            // writeString and comes back as null.
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "brandName"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "modelName"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "capasityName"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "grade"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "trackingNo"));
            // The four ints sit between trackingNo and tradeDate; read must take them with readInt
            // at the same spot or every later field shifts.
            parcel.writeInt(InjectionUtil.getField(int.class, TimingListModel.TimingItem.class, model$$2, "value"));
            parcel.writeInt(InjectionUtil.getField(int.class, TimingListModel.TimingItem.class, model$$2, "oppoSupport"));
            parcel.writeInt(InjectionUtil.getField(int.class, TimingListModel.TimingItem.class, model$$2, "poSupport"));
            parcel.writeInt(InjectionUtil.getField(int.class, TimingListModel.TimingItem.class, model$$2, "total"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "tradeDate"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "imgFront"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "imgBack"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "imgSignature"));
            parcel.writeString(InjectionUtil.getField(String.class, TimingListModel.TimingItem.class, model$$2, "imgPublicId"));
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and ints, no file descriptors.
        return 0;
    }

    @Override
    public com.oppo.th.staff.models.TimingListModel.TimingItem getParcel() {
        return model;
    }

    /**
     * Rebuilds one item from the current parcel position, moving past its key and, on a first
     * appearance, its 14 values.
     */
    public static com.oppo.th.staff.models.TimingListModel.TimingItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen before points at an item already built in this read, so the same object is
        // returned and no fields are consumed.
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an item whose fields are still being
            // read; returning it would hand out a half-built object, so this case throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.TimingListModel.TimingItem) identityMap.get(identity);
        }
        // The new item is registered under a reserved slot before its fields are read, so the
        // collection knows it while it is being filled.
        int reservation = identityMap.reserve();
        com.oppo.th.staff.models.TimingListModel.TimingItem model$$1 = new TimingListModel.TimingItem();
        identityMap.put(reservation, model$$1);
        // Must follow the write order exactly: five strings, four ints, five strings.
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "brandName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "modelName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "capasityName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "grade", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "trackingNo", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "value", parcel.readInt());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "oppoSupport", parcel.readInt());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "poSupport", parcel.readInt());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "total", parcel.readInt());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "tradeDate", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "imgFront", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "imgBack", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "imgSignature", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, model$$1, "imgPublicId", parcel.readString());
        // Stores the item under the key read from the parcel, so a later repeat of that key in the
        // same parcel returns this object.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
