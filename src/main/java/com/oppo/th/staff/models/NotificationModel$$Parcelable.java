/*
 * Writes a NotificationModel into an Android Parcel and rebuilds it from one. It uses Parceler's
 * identity map so that an instance met twice in one parcel is stored once and read back as the
 * same object. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static
 * write or read. Fields are got and set by reflection through InjectionUtil, by their Java names.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NotificationModel. write and read must use the same field order.
 */
public class NotificationModel$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.NotificationModel> {

    private com.oppo.th.staff.models.NotificationModel model;

    /**
     * Android uses CREATOR to rebuild the wrapper; getParcel then hands back the model.
     */
    public static final Parcelable.Creator<NotificationModel$$Parcelable> CREATOR = new Creator<NotificationModel$$Parcelable>() {

        @Override
        public NotificationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationModel$$Parcelable(NotificationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NotificationModel$$Parcelable[] newArray(int size) {
            return new NotificationModel$$Parcelable[size];
        }

    };

    public NotificationModel$$Parcelable(com.oppo.th.staff.models.NotificationModel model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.oppo.th.staff.models.NotificationModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the model and returns the key that is written, so a second write of
            // the same model into this parcel takes the branch above.
            parcel.writeInt(identityMap.put(model$$2));
            // Layout after the identity: detail, id, title.
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, model$$2, "detail"));
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, model$$2, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, model$$2, "title"));
        }
    }

    /**
     * Returns 0 because the parcel carries only an int and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.oppo.th.staff.models.NotificationModel getParcel() {
        return model;
    }

    public static com.oppo.th.staff.models.NotificationModel read(Parcel parcel, IdentityCollection identityMap) {
        // For a model written twice into one parcel, the data is key, detail, id, title, then the
        // key alone; the second read finds the key and returns the same object.
        int identity = parcel.readInt();
        // A key seen before returns the instance already built for it; a key that is still only
        // reserved throws instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.NotificationModel) identityMap.get(identity);
        }
        // The empty instance is registered under a reserved key before any field is read, and it
        // is stored under the written key only once filled.
        int reservation = identityMap.reserve();
        com.oppo.th.staff.models.NotificationModel model$$1 = new NotificationModel();
        identityMap.put(reservation, model$$1);
        InjectionUtil.setField(NotificationModel.class, model$$1, "detail", parcel.readString());
        InjectionUtil.setField(NotificationModel.class, model$$1, "id", parcel.readString());
        InjectionUtil.setField(NotificationModel.class, model$$1, "title", parcel.readString());
        identityMap.put(identity, model$$1);
        return model$$1;
    }

}
