/*
 * Flattens a CheckListHistoryReportModel and its areas into a Parcel, and rebuilds them through
 * the public getters and setters. The static write and read share one IdentityCollection per
 * top-level pass, made by writeToParcel and by the CREATOR. A model already seen in that pass is
 * sent as its key alone. Areas are written inline without keys of their own, so the same Area
 * instance listed twice comes back as two separate objects.
 */
package com.oppo.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CheckListHistoryReportModel: success, then the area count (-1 for none) and
 * each area's name and counts. write and read must use the same field order.
 */
public class CheckListHistoryReportModel$$Parcelable implements Parcelable, ParcelWrapper<CheckListHistoryReportModel> {

    private CheckListHistoryReportModel model;

    public static final Parcelable.Creator<CheckListHistoryReportModel$$Parcelable> CREATOR = new Creator<CheckListHistoryReportModel$$Parcelable>() {

        @Override
        public CheckListHistoryReportModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity map, paired with the fresh map that
            // writeToParcel makes.
            return new CheckListHistoryReportModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckListHistoryReportModel$$Parcelable[] newArray(int size) {
            return new CheckListHistoryReportModel$$Parcelable[size];
        }
    };

    public CheckListHistoryReportModel$$Parcelable(CheckListHistoryReportModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckListHistoryReportModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key comes before the fields, so read can register the rebuilt model under
            // the same number.
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.getSuccess());
            // -1 marks a null list and is distinct from 0 for an empty one; read relies on this to
            // leave area null.
            if (model.getArea() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getArea().size());
                for (CheckListHistoryReportModel.Area area : model.getArea()) {
                    // Each area is sent as five values: the name, then cnt, cntOne, cntTwo and
                    // cntZero. read consumes them in exactly this order.
                    parcel.writeString(area.getArea());
                    parcel.writeInt(area.getCnt());
                    parcel.writeInt(area.getCntOne());
                    parcel.writeInt(area.getCntTwo());
                    parcel.writeInt(area.getCntZero());
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CheckListHistoryReportModel getParcel() {
        return model;
    }

    public static CheckListHistoryReportModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means this model was rebuilt earlier in the pass, and no fields
        // follow for it.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (CheckListHistoryReportModel) identityMap.get(identity);
        }
        // The model is registered under a reserved slot first and under the parcel's key at the
        // end, matching how write assigned the key.
        int reservation = identityMap.reserve();
        CheckListHistoryReportModel model = new CheckListHistoryReportModel();
        identityMap.put(reservation, model);
        model.setSuccess(parcel.readString());
        int count = parcel.readInt();
        // A count of -1 skips the loop and leaves area null; a count of 0 yields an empty list.
        if (count >= 0) {
            ArrayList<CheckListHistoryReportModel.Area> areas = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                CheckListHistoryReportModel.Area area = new CheckListHistoryReportModel.Area();
                area.setArea(parcel.readString());
                area.setCnt(parcel.readInt());
                area.setCntOne(parcel.readInt());
                area.setCntTwo(parcel.readInt());
                area.setCntZero(parcel.readInt());
                areas.add(area);
            }
            model.setArea(areas);
        }
        // Maps the parcel's key so that a later repeat of it returns this same model.
        identityMap.put(identity, model);
        return model;
    }
}
