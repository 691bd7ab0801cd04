/*
 * Flattens a CovidSettingModel into an Android Parcel and rebuilds it, following the Parceler
 * ParcelWrapper contract. The wrapper holds one model, and writeToParcel and CREATOR delegate to
 * the static write and read. Each top-level call gets a fresh IdentityCollection, so an instance
 * seen twice is written once and read back as the same object. Fields are reached by name through
 * InjectionUtil rather than getters, so renaming a field in CovidSettingModel breaks these string
 * lookups. write and read must keep the same order: identity key, group list, covidResultCheck,
 * covidResultSeting.
 */
package com.oppo.th.staff.system.covid.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CovidSettingModel$$Parcelable implements Parcelable, ParcelWrapper<com.oppo.th.staff.system.covid.model.CovidSettingModel> {

    /**
     * Model returned by getParcel and written by writeToParcel.
     */
    private com.oppo.th.staff.system.covid.model.CovidSettingModel model;



    public static final Parcelable.Creator<CovidSettingModel$$Parcelable> CREATOR = new Creator<CovidSettingModel$$Parcelable>() {

        @Override
        public CovidSettingModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts its own identity map, so references are shared only within one
            // parcel.
            return new CovidSettingModel$$Parcelable(CovidSettingModel$$Parcelable.read(parcel, new IdentityCollection()));
        }



        @Override
        public CovidSettingModel$$Parcelable[] newArray(int size) {
            return new CovidSettingModel$$Parcelable[size];
        }

    };



    public CovidSettingModel$$Parcelable(com.oppo.th.staff.system.covid.model.CovidSettingModel model$$2) {
        model = model$$2;
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }



    public static void write(com.oppo.th.staff.system.covid.model.CovidSettingModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Otherwise only the existing key is
        // written and no fields follow it.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model$$2));
            // The list is written as a count, or -1 when the list is null. Then comes one marker
            // per element: -1 for null, or 1 followed by the value. For example, [4, null] becomes
            // 2, 1, 4, -1.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<Integer>>(), CovidSettingModel.class, model$$2, "covidResultGroup") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<Integer>>(), CovidSettingModel.class, model$$2, "covidResultGroup").size());
                java.util.Iterator iterator$$2 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<Integer>>(), CovidSettingModel.class, model$$2, "covidResultGroup").iterator();
                while (iterator$$2.hasNext()) {
                    Integer element$$2 = (Integer) iterator$$2.next();
                    if (element$$2 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(element$$2);
                    }
                }
            }
            // The two ints follow the list, in the order read expects: check, then seting.
            parcel.writeInt(InjectionUtil.getField(int.class, CovidSettingModel.class, model$$2, "covidResultCheck"));
            parcel.writeInt(InjectionUtil.getField(int.class, CovidSettingModel.class, model$$2, "covidResultSeting"));
        }
    }



    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }



    @Override
    public com.oppo.th.staff.system.covid.model.CovidSettingModel getParcel() {
        return model;
    }



    public static com.oppo.th.staff.system.covid.model.CovidSettingModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map returns that instance. If its slot is only reserved, the
        // object is still being built further up the same read, which the code treats as a loop
        // and stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.oppo.th.staff.system.covid.model.CovidSettingModel) identityMap.get(identity);
        }
        // The empty model is registered under a reserved key before its fields are read. Once
        // complete, it is stored under the key read from the parcel.
        int reservation = identityMap.reserve();
        com.oppo.th.staff.system.covid.model.CovidSettingModel model$$1 = new CovidSettingModel();
        identityMap.put(reservation, model$$1);
        int count$$3 = parcel.readInt();
        ArrayList list$$3 = null;
        // A negative count, the -1 written for a null list, leaves the group null. Inside the
        // loop, each element marker below zero yields a null entry without reading a value.
        if (count$$3 >= 0) {
            list$$3 = new ArrayList<Integer>(count$$3);
            for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
                Integer element$$3 = null;
                int ident$$3 = parcel.readInt();
                if ((ident$$3 < 0)) {
                    element$$3 = null;
                } else {
                    element$$3 = parcel.readInt();
                }
                list$$3.add(element$$3);
            }
        }
        InjectionUtil.setField(CovidSettingModel.class, model$$1, "covidResultGroup", list$$3);
        InjectionUtil.setField(CovidSettingModel.class, model$$1, "covidResultCheck", parcel.readInt());
        InjectionUtil.setField(CovidSettingModel.class, model$$1, "covidResultSeting", parcel.readInt());
        identityMap.put(identity, model$$1);
        return model$$1;
    }



}
