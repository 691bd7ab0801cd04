/*
 * Carries a TopicItem through an Android Parcel. The static write and read copy its two private
 * fields by name with InjectionUtil and track instances in an IdentityCollection. writeToParcel
 * and CREATOR each supply a new collection. A record is an identity int, followed by the fields
 * only when the instance is new to that collection.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ElevenStarProductModel.DataItem.TopicItem. write and read must use the same field order: topicId, topicName.
 */
public class ElevenStarProductModel$DataItem$TopicItem$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem> {

    /**
     * Set once by the constructor; getParcel returns this reference, not a copy.
     */
    private com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem model;

    /**
     * Public static field that Android uses to recreate the wrapper from a parcel. Each call
     * decodes with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<ElevenStarProductModel$DataItem$TopicItem$$Parcelable> CREATOR = new Creator<ElevenStarProductModel$DataItem$TopicItem$$Parcelable>() {

        @Override
        public ElevenStarProductModel$DataItem$TopicItem$$Parcelable createFromParcel(Parcel parcel) {
            return new ElevenStarProductModel$DataItem$TopicItem$$Parcelable(ElevenStarProductModel$DataItem$TopicItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ElevenStarProductModel$DataItem$TopicItem$$Parcelable[] newArray(int size) {
            // Only allocates the array; its entries stay null until filled.
            return new ElevenStarProductModel$DataItem$TopicItem$$Parcelable[size];
        }
    };

    public ElevenStarProductModel$DataItem$TopicItem$$Parcelable(com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        // getKey gives -1 for an instance not yet in the map, and that case writes the full
        // record.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model$$2));
            // Because the field names are strings, renaming topicId or topicName fails only when
            // this runs.
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarProductModel.DataItem.TopicItem.class, model$$2, "topicId"));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarProductModel.DataItem.TopicItem.class, model$$2, "topicName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem getParcel() {
        return model;
    }

    public static com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means this instance was decoded earlier in the same parcel, so
        // the stored object is returned and no fields are read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem) identityMap.get(identity);
        }
        // Reserving a slot and storing the empty object first marks it as in progress while its
        // fields are read.
        int reservation = identityMap.reserve();
        com.oppo.th.staff.models.ElevenStarProductModel.DataItem.TopicItem model$$1 = new ElevenStarProductModel.DataItem.TopicItem();
        identityMap.put(reservation, model$$1);
        // Reads must follow the write order exactly. Swapping them would read an int where a
        // string was written.
        InjectionUtil.setField(ElevenStarProductModel.DataItem.TopicItem.class, model$$1, "topicId", parcel.readInt());
        InjectionUtil.setField(ElevenStarProductModel.DataItem.TopicItem.class, model$$1, "topicName", parcel.readString());
        // Registers the finished object under the writer's key so later records with that key
        // return it.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
