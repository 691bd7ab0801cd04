/*
 * Shows each leave type's figures as one text line when a ServiceTimeModel.LeaveInfo arrives
 * through the TabTimeFragment.LeaveInfoListener callback. onCreateView inflates the layout and
 * binds the ten TextViews with ButterKnife, keeping the returned Unbinder, and onDestroyView
 * unbinds, which nulls them again. leaveInfo writes into those views, so it works only between
 * those two calls; outside them the fields are null and setText throws.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ServiceTimeModel;

public class TabLeaveInfoFragment extends Fragment implements TabTimeFragment.LeaveInfoListener {
  /**
   * Set in onCreateView and used once in onDestroyView; without it the bound views would stay
   * referenced after the view is gone.
   */
  private Unbinder unbinder;
  /**
   * Package-private so that TabLeaveInfoFragment_ViewBinding, in the same package, can assign and
   * clear them.
   */
  TextView txtAnnual;
  TextView txtSick;
  TextView txtBusiness;
  TextView txtMaternity;
  TextView txtOrdination;
  TextView txtSterile;
  TextView txtMarrirage;
  TextView txtMilitary;
  TextView txtBurial;
  TextView txtTraining;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tab_leave_info, container, false);
    unbinder = ButterKnife.bind(this, view);


    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Every getter returns a string where "-" means no value; each one is compared with equals, so a
   * null value throws NullPointerException.
   */
  @Override
  public void leaveInfo(ServiceTimeModel.LeaveInfo leaveInfo) {



    // Prefixes have the form "<day> วัน <hour> ชม. / " and are used only when day and hour are not
    // both "-"; with day "-" and hour "3" the prefix reads "- วัน 3 ชม. / ".
    String leaveAnnual = leaveInfo.getAnualDay() + " วัน " + leaveInfo.getAnualHour() + " ชม. / ";
    String leaveSick = leaveInfo.getSickDay() + " วัน " + leaveInfo.getSickHour() + " ชม. / ";
    String leaveBusiness = leaveInfo.getBusinessDay() + " วัน " + leaveInfo.getBusinessHour() + " ชม. / ";
    String leaveMaternity = leaveInfo.getMaternityDay() + " วัน " + leaveInfo.getMaternityHour() + " ชม. / ";
    String leaveOrdination = leaveInfo.getOrdinationDay() + " วัน " + leaveInfo.getOrdinationHour() + " ชม. / ";
    String leaveSterile = leaveInfo.getSterileDay() + " วัน " + leaveInfo.getSterileHour() + " ชม. / ";
    String leaveMarried = leaveInfo.getMarriedDay() + " วัน " + leaveInfo.getMarriedHour() + " ชม. / ";
    String leaveMilitary = leaveInfo.getMilitaryDay() + " วัน " + leaveInfo.getMilitaryHour() + " ชม. / " ;
    String leaveBurial = leaveInfo.getBurialDay() + " วัน " + leaveInfo.getBurialHour() + " ชม. / ";
    String leaveTraining = leaveInfo.getTrainingDay() + " วัน " + leaveInfo.getTrainingHour() + " ชม. / ";

    // Annual is the only line whose tail comes from leaveInfo: day "2", hour "4", day-leave "10",
    // hour-leave "-" gives "2 วัน 4 ชม. / 10 วัน ", and day and hour both "-" give "0 / 10 วัน ".
    txtAnnual.setText((((leaveInfo.getAnualDay().equals("-") && leaveInfo.getAnualHour().equals("-")) ? "0 / " : leaveAnnual)+ leaveInfo.getAnualDayLeave()) +
    " วัน " +
        (!leaveInfo.getAnualHourLeave().equals("-") ? leaveInfo.getAnualHourLeave() + " ชม." : "" ));


    // The other nine lines append fixed text instead of a value from leaveInfo: sick day "2" and
    // hour "4" gives "2 วัน 4 ชม. / 30 วัน", and both "-" gives "0 / 30 วัน".
    txtSick.setText(((leaveInfo.getSickDay().equals("-") && leaveInfo.getSickHour().equals("-")) ? "0 / " : leaveSick )
        + "30 วัน");
    txtBusiness.setText(((leaveInfo.getBusinessDay().equals("-") && leaveInfo.getBusinessHour().equals("-")) ? "0 / " : leaveBusiness)
        + "3 วัน");
    txtMaternity.setText(((leaveInfo.getMaternityDay().equals("-") && leaveInfo.getMaternityHour().equals("-")) ? "0 / " : leaveMaternity)
        + "90 วัน");
    txtOrdination.setText(((leaveInfo.getOrdinationDay().equals("-") && leaveInfo.getOrdinationHour().equals("-")) ? "0 / " : leaveOrdination)
        + "15 วัน");
    txtSterile.setText(((leaveInfo.getSterileDay().equals("-") && leaveInfo.getSterileHour().equals("-")) ? "0 / " : leaveSterile)
        + "ตามใบรับรองแพทย์");
    txtMarrirage.setText(((leaveInfo.getMarriedDay().equals("-") && leaveInfo.getMarriedHour().equals("-")) ? "0 / " : leaveMarried)
        + "7 วัน");
    txtMilitary.setText(((leaveInfo.getMilitaryDay().equals("-") && leaveInfo.getMilitaryHour().equals("-")) ? "0 / " : leaveMilitary)
        + "60 วัน ตามหมายเรียก");
    txtBurial.setText(((leaveInfo.getBurialDay().equals("-") && leaveInfo.getBurialHour().equals("-")) ? "0 / " : leaveBurial)
        + "7 วัน");
    txtTraining.setText(((leaveInfo.getTrainingDay().equals("-") && leaveInfo.getTrainingHour().equals("-")) ? "0 / " : leaveTraining)
        + "ขึ้นกับจำนวนวันที่ใช้จริง");
  }
}
