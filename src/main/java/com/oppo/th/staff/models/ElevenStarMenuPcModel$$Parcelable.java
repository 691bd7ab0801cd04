/*
 * Moves an ElevenStarMenuPcModel through an Android Parcel by reading and writing its private
 * fields by name through InjectionUtil, so the model itself needs no Parcelable code.
 * writeToParcel and CREATOR each start a new IdentityCollection and pass it to the static write
 * and read, which can also be called with a map shared by other wrappers. In the parcel each
 * record opens with an identity int. The six field values follow only the first time an instance
 * is written with that map.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ElevenStarMenuPcModel. write and read must use the same field order: topicId, topicName, promoter, attach, star, productName.
 */
public class ElevenStarMenuPcModel$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.ElevenStarMenuPcModel> {

    /**
     * The wrapped instance; getParcel hands back this same reference, and writeToParcel writes it.
     */
    private com.oppo.th.staff.models.ElevenStarMenuPcModel model;

    /**
     * Android looks up this public static CREATOR by name to rebuild the wrapper. Every
     * createFromParcel decodes with its own new IdentityCollection, so identity keys never carry
     * over from one parcel to another.
     */
    public static final Parcelable.Creator<ElevenStarMenuPcModel$$Parcelable> CREATOR = new Creator<ElevenStarMenuPcModel$$Parcelable>() {

        @Override
        public ElevenStarMenuPcModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ElevenStarMenuPcModel$$Parcelable(ElevenStarMenuPcModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ElevenStarMenuPcModel$$Parcelable[] newArray(int size) {
            return new ElevenStarMenuPcModel$$Parcelable[size];
        }
    };

    public ElevenStarMenuPcModel$$Parcelable(com.oppo.th.staff.models.ElevenStarMenuPcModel model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.oppo.th.staff.models.ElevenStarMenuPcModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        // Example: if one model is written twice with the same map, the second record is a single
        // int, and read returns the instance it already built for that key instead of a copy.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key. The key has to come before the
            // fields so that read can map it before decoding them.
            parcel.writeInt(identityMap.put(model$$2));
            // Field names are matched as strings, so renaming a field in ElevenStarMenuPcModel
            // breaks this line when it runs rather than at compile time.
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, model$$2, "topicId"));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarMenuPcModel.class, model$$2, "topicName"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, model$$2, "promoter"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, model$$2, "attach"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, model$$2, "star"));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarMenuPcModel.class, model$$2, "productName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.oppo.th.staff.models.ElevenStarMenuPcModel getParcel() {
        return model;
    }

    public static com.oppo.th.staff.models.ElevenStarMenuPcModel read(Parcel parcel, IdentityCollection identityMap) {
        // Every record starts with the identity int that write put first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an instance whose fields are being read. A
            // reference back to it cannot be resolved, so decoding stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.ElevenStarMenuPcModel) identityMap.get(identity);
        }
        // The empty instance is stored under a reservation before any field is read. It needs a
        // no-argument constructor.
        int reservation = identityMap.reserve();
        com.oppo.th.staff.models.ElevenStarMenuPcModel model$$1 = new ElevenStarMenuPcModel();
        identityMap.put(reservation, model$$1);
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "topicId", parcel.readInt());
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "topicName", parcel.readString());
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "promoter", parcel.readInt());
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "attach", parcel.readInt());
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "star", parcel.readInt());
        InjectionUtil.setField(ElevenStarMenuPcModel.class, model$$1, "productName", parcel.readString());
        // Storing the instance under the key from the parcel lets any later record with this key
        // reuse it.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
