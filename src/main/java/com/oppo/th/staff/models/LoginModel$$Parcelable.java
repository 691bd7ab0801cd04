/*
 * Flattens a LoginModel into an Android Parcel and rebuilds it. writeToParcel and CREATOR each
 * start a new IdentityCollection and call the static write or read, which hand that same map to
 * the nested wrappers. An instance met twice while writing one parcel is stored once and comes
 * back as one shared object. Each instance begins with an int key, and its fields follow only the
 * first time it appears.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.oppo.th.staff.system.covid.model.CovidSettingModel$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LoginModel (Parcels.wrap finds it by the name LoginModel$$Parcelable).
 * write and read must use the same field order. The store list and the covid setting go through
 * their own wrappers' static write/read.
 */
public class LoginModel$$Parcelable implements Parcelable, ParcelWrapper<LoginModel> {

    private LoginModel model;

    public static final Parcelable.Creator<LoginModel$$Parcelable> CREATOR = new Creator<LoginModel$$Parcelable>() {

        @Override
        public LoginModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each parcel means keys from one parcel never match
            // instances from another.
            return new LoginModel$$Parcelable(LoginModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginModel$$Parcelable[] newArray(int size) {
            return new LoginModel$$Parcelable[size];
        }
    };

    public LoginModel$$Parcelable(LoginModel model$$2) {
        model = model$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh map, so keys are numbered from scratch for every
        // parcel.
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(LoginModel model$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // An instance already written into this parcel is written only as its identity key.
        int identity = identityMap.getKey(model$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put stores the instance and returns its new key. The key is written ahead of the
            // fields so that read can register the object under it.
            parcel.writeInt(identityMap.put(model$$2));
            parcel.writeString(model$$2.success);
            parcel.writeString(model$$2.staff_id);
            parcel.writeString(model$$2.staff_code);
            parcel.writeString(model$$2.staff_name);
            parcel.writeString(model$$2.email);
            parcel.writeString(model$$2.staff_level);
            parcel.writeString(model$$2.public_id);
            parcel.writeString(model$$2.user_created);
            parcel.writeString(model$$2.group_id);
            parcel.writeString(model$$2.training);
            parcel.writeInt(model$$2.is_update_bod);
            // Stored as 1 or 0; read treats only 1 as true.
            parcel.writeInt(model$$2.isbirthday ? 1 : 0);
            parcel.writeString(model$$2.area);
            parcel.writeString(model$$2.regional_market);
            // A list is written as its size (-1 for null) and then its elements.
            if (model$$2.store_list == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model$$2.store_list.size());
                for (LoginModel.StoreList store : model$$2.store_list) {
                    LoginModel$StoreList$$Parcelable.write(store, parcel, parcelableFlags, identityMap);
                }
            }
            // The same identity map is passed on, so the covid wrapper tracks its instances
            // against this parcel as well.
            CovidSettingModel$$Parcelable.write(model$$2.covid_setting, parcel, parcelableFlags, identityMap);
            parcel.writeInt(model$$2.iscount_brandshop);
            parcel.writeString(model$$2.first_test);
            if (model$$2.first_test_group == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model$$2.first_test_group.size());
                for (String group : model$$2.first_test_group) {
                    parcel.writeString(group);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public LoginModel getParcel() {
        return model;
    }

    public static LoginModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen before means this model was already read from this parcel. The earlier
        // instance is returned, because no fields were written after that key.
        if (identityMap.containsKey(identity)) {
            // A key still held by a reservation belongs to an object whose reading has not
            // finished, so carrying on would loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        LoginModel model$$1 = new LoginModel();
        identityMap.put(reservation, model$$1);
        model$$1.success = parcel.readString();
        model$$1.staff_id = parcel.readString();
        model$$1.staff_code = parcel.readString();
        model$$1.staff_name = parcel.readString();
        model$$1.email = parcel.readString();
        model$$1.staff_level = parcel.readString();
        model$$1.public_id = parcel.readString();
        model$$1.user_created = parcel.readString();
        model$$1.group_id = parcel.readString();
        model$$1.training = parcel.readString();
        model$$1.is_update_bod = parcel.readInt();
        model$$1.isbirthday = parcel.readInt() == 1;
        model$$1.area = parcel.readString();
        model$$1.regional_market = parcel.readString();
        int storeCount = parcel.readInt();
        // A count of -1, written for a null list, skips this block and leaves store_list as new
        // LoginModel() set it; a count of 0 gives an empty list.
        if (storeCount >= 0) {
            List<LoginModel.StoreList> stores = new ArrayList<LoginModel.StoreList>(storeCount);
            for (int i = 0; i < storeCount; i++) {
                stores.add(LoginModel$StoreList$$Parcelable.read(parcel, identityMap));
            }
            model$$1.store_list = stores;
        }
        model$$1.covid_setting = CovidSettingModel$$Parcelable.read(parcel, identityMap);
        model$$1.iscount_brandshop = parcel.readInt();
        model$$1.first_test = parcel.readString();
        int groupCount = parcel.readInt();
        // The same -1 rule as for the store list applies: a null first_test_group stays unset,
        // while 0 gives an empty list.
        if (groupCount >= 0) {
            List<String> groups = new ArrayList<String>(groupCount);
            for (int i = 0; i < groupCount; i++) {
                groups.add(parcel.readString());
            }
            model$$1.first_test_group = groups;
        }
        // Records the model under the key read from the parcel, so a later occurrence of that key
        // in the same parcel returns this object.
        identityMap.put(identity, model$$1);
        return model$$1;
    }
}
