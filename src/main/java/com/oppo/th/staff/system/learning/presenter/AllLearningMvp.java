/*
 * Holds the three contracts of the learning screen. The view shows the loading dialog, failures
 * and parsed results. The presenter takes user actions by id and calls the interactor. The
 * interactor performs the network calls and reports back through OnServiceMainListener.
 */
package com.oppo.th.staff.system.learning.presenter;

import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning.model.AllLearningModel;
import com.oppo.th.staff.system.learning.model.GenCodeModel;

public interface AllLearningMvp {

    interface AllLearningView {

        void showDialogLoading();

        void hideDialogLoading();

        void showFail();

        void resultLearning (AllLearningModel allLearningModel);

        /**
         * Receives the parsed GenCodeModel from both unLock and genCode.
         */
        void resultAll(GenCodeModel genCodeModel);
    }

    interface AllLearningPresenter {

        void getLearning(int id);

        void postView(int id);

        void unLock(String code, int learning_id);

        void genCode(int id, int exam, int custom_id);

    }


    /**
     * Each method matches a presenter method but also takes the listener that receives the raw
     * response or the failure.
     */
    interface AllLearningInteractor {

        void getLearning(int learning_group, MainListener.OnServiceMainListener listener);

        void unLock(String codeGen, int learning_id, MainListener.OnServiceMainListener listener);

        void postView(int id, MainListener.OnServiceMainListener listener);

        void genCode(int id, int exam, int custom_id, MainListener.OnServiceMainListener listener);

    }

}
