/*
 * The training screen's contract has three layers: the view shows lists, dialogs and results; the
 * presenter takes screen events without listeners; the interactor takes the same requests plus a
 * PcTrainingListener that receives the answer text. The presenter fills in what the interactor
 * needs, such as the list type for getFormData. It keeps what the view needs, such as which
 * hospital list an answer belongs to.
 */
package com.oppo.th.staff.mvp.pc_training;

import com.oppo.th.staff.models.AreaListItem;
import com.oppo.th.staff.models.AreaListModel;
import com.oppo.th.staff.models.MaritalStatusItem;
import com.oppo.th.staff.models.PcTrainingHistoryModel;
import com.oppo.th.staff.models.PrefixListItem;
import com.oppo.th.staff.models.SsoHospitalModal;
import com.oppo.th.staff.models.SsoProvinceListItem;

import java.util.List;
import java.util.Map;

/**
 * New PCs a manager registers for training: the day's registrations, and the lists of the
 * registration form (prefixes, marital statuses, areas and their provinces, social-security
 * provinces and three hospital choices).
 */
public interface PcTrainingMvp {

    interface PcTrainingView {
        void showSsoProvinceList(List<SsoProvinceListItem> list);

        /**
         * The three hospital lists are of the same kind and are filled by getSsoHospital according
         * to its choice.
         */
        void showSsoHospitalList1(List<SsoHospitalModal> list);

        void showSsoHospitalList2(List<SsoHospitalModal> list);

        void showSsoHospitalList3(List<SsoHospitalModal> list);

        void showMaritalStatusList(List<MaritalStatusItem> list);

        void showPrefixList(List<PrefixListItem> list);

        void showAreaList(List<AreaListItem> list);

        void showProvinceList(List<AreaListModel> list);

        void showDialog();

        void dismissDialog();

        void showToastError();

        void showSuccess();

        /**
         * Receives the day's registrations; it gets an empty list when there are none or the
         * answer does not parse.
         */
        void setupView(List<PcTrainingHistoryModel.ListHistory> items);
    }

    interface PcTrainingPresenter {
        void getHistoryNewPc(String date);

        /**
         * Takes no type, because the presenter requests both the prefix and the marital-status
         * list.
         */
        void getFormData();

        void getSsoProvince();

        void getSsoHospital(int choice, String provinceId);

        void getAreaList();

        void getProvinceList(String areaId);

        void saveStaff(Map<String, String> form);
    }

    interface PcTrainingInteractor {
        void getHistoryNewPc(String date, PcTrainingListener listener);

        void getFormData(String type, PcTrainingListener listener);

        void getSsoProvince(PcTrainingListener listener);

        void getSsoHospital(String provinceId, PcTrainingListener listener);

        void getAreaList(PcTrainingListener listener);

        void getProvinceList(String areaId, PcTrainingListener listener);

        void saveStaff(Map<String, String> form, PcTrainingListener listener);
    }
}
