/*
 * Holds one leave-history record read from JSON by Gson. Each field is tied to its JSON key by
 * @SerializedName, so a Java field name can change freely but the quoted key must match the
 * incoming JSON. Five fields are int (id, staff_id, status, type_create, leave_type); the rest are
 * Strings kept exactly as received, dates and sum_ values included, so any arithmetic or date
 * handling must parse them first. Every getter and setter copies its value in or out with no
 * check. HrLeaveHistoryAdapter reads the name, dates, remark and status to draw a card, and passes
 * the whole object to HrLeaveViewActivity.newIntent.
 */
package com.oppo.th.staff.system.hr_leave.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field changes that value, and a copy serialized before the change will not read back.
 */
public class HrLeaveHistoryModel implements Serializable {
    /**
     * A key absent from the JSON leaves a String field null and an int field 0.
     */
    @SerializedName("sum_other")
    private String sumOther;

    @SerializedName("sum_sterile")
    private String sumSterile;

    /**
     * Like almost every field here, this is kept as plain text, whatever the JSON held.
     */
    @SerializedName("special_use")
    private String specialUse;

    @SerializedName("sum_married")
    private String sumMarried;

    @SerializedName("sick")
    private String sick;

    @SerializedName("sum_special")
    private String sumSpecial;

    @SerializedName("burial")
    private String burial;

    @SerializedName("sum_military")
    private String sumMilitary;

    @SerializedName("sum_business")
    private String sumBusiness;

    @SerializedName("maternity")
    private String maternity;

    /**
     * For Gson to fill this int, staff_id must be a JSON number or a numeric string; a non-numeric
     * value makes parsing fail.
     */
    @SerializedName("staff_id")
    private int staffId;

    @SerializedName("ordination")
    private String ordination;

    /**
     * cancel_date is kept as raw text with no format check, as are approve_date and reject_date
     * below.
     */
    @SerializedName("cancel_date")
    private String cancelDate;

    /**
     * The key is the literal "anual"; this key and "sum_anual" must keep this spelling to match
     * the incoming JSON.
     */
    @SerializedName("anual")
    private String anual;

    @SerializedName("rank")
    private String rank;

    /**
     * HrLeaveHistoryAdapter joins from and to as "from - to", and a missing value appears there as
     * "null".
     */
    @SerializedName("from")
    private String from;

    @SerializedName("military")
    private String military;

    /**
     * id is an int, so a record with no id key reads as 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * create_date and created_at are separate keys, and the adapter's creation line reads only
     * create_date.
     */
    @SerializedName("create_date")
    private String createDate;

    @SerializedName("sum_burial")
    private String sumBurial;

    /**
     * check_leave_file and leave_file are both Strings, and nothing in this class checks one
     * against the other.
     */
    @SerializedName("check_leave_file")
    private String checkLeaveFile;

    @SerializedName("approve_date")
    private String approveDate;

    @SerializedName("sum_ordination")
    private String sumOrdination;

    @SerializedName("reject_reason")
    private String rejectReason;

    @SerializedName("reject_date")
    private String rejectDate;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("leave_file")
    private String leaveFile;

    @SerializedName("sterile")
    private String sterile;

    @SerializedName("switch_date")
    private String switchDate;

    /**
     * status drives the adapter's label and colour: 0 Waiting, 1 Approved, 2 Rejected, 3 Cancel. A
     * missing key leaves 0, so such a record shows as Waiting.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("other")
    private String other;

    @SerializedName("sum_training")
    private String sumTraining;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("sum_anual")
    private String sumAnual;

    @SerializedName("training")
    private String training;

    @SerializedName("sum_maternity")
    private String sumMaternity;

    /**
     * reject_by, approve_by and cancel_by are Strings, not ints, so whatever value the JSON sends
     * is kept as text.
     */
    @SerializedName("reject_by")
    private String rejectBy;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * type_create is read as an int, so the same numeric rules as for staff_id apply.
     */
    @SerializedName("type_create")
    private int typeCreate;

    @SerializedName("cancel_by")
    private String cancelBy;

    /**
     * shift_time_leave, like work_date and switch_date, is raw text with no format imposed.
     */
    @SerializedName("shift_time_leave")
    private String shiftTimeLeave;

    @SerializedName("sum_sick")
    private String sumSick;

    @SerializedName("business")
    private String business;

    @SerializedName("work_date")
    private String workDate;

    /**
     * leave_type_name is the text shown after the row number, while leave_type holds the type as
     * an int.
     */
    @SerializedName("leave_type_name")
    private String leaveTypeName;

    @SerializedName("approve_by")
    private String approveBy;

    @SerializedName("special")
    private String special;

    @SerializedName("leave_type")
    private int leaveType;

    @SerializedName("to")
    private String to;

    @SerializedName("married")
    private String married;

    /**
     * The adapter shows remark_leave after the remark label; a null remark prints as "null".
     */
    @SerializedName("remark_leave")
    private String remarkLeave;

    @SerializedName("staff_name")
    private String staffName;

    @SerializedName("staff_code")
    private String staffCode;

    /**
     * Each setter stores its argument with no check, so a null or any int is accepted and the
     * matching getter returns it unchanged.
     */
    public void setStaffName(String staffName){
        this.staffName = staffName;
    }

    public String getStaffName(){
        return staffName;
    }


    public void setStaffCode(String staffCode){
        this.staffCode = staffCode;
    }

    public String getStaffCode(){
        return staffCode;
    }

    /**
     * The sum_ setters take Strings, so a caller storing a computed value must convert it first;
     * for example, 2.5 becomes "2.5" through String.valueOf.
     */
    public void setSumOther(String sumOther){
        this.sumOther = sumOther;
    }

    public String getSumOther(){
        return sumOther;
    }

    public void setSumSterile(String sumSterile){
        this.sumSterile = sumSterile;
    }

    public String getSumSterile(){
        return sumSterile;
    }

    public void setSpecialUse(String specialUse){
        this.specialUse = specialUse;
    }

    public String getSpecialUse(){
        return specialUse;
    }

    public void setSumMarried(String sumMarried){
        this.sumMarried = sumMarried;
    }

    public String getSumMarried(){
        return sumMarried;
    }

    public void setSick(String sick){
        this.sick = sick;
    }

    public String getSick(){
        return sick;
    }

    public void setSumSpecial(String sumSpecial){
        this.sumSpecial = sumSpecial;
    }

    public String getSumSpecial(){
        return sumSpecial;
    }

    public void setBurial(String burial){
        this.burial = burial;
    }

    public String getBurial(){
        return burial;
    }

    public void setSumMilitary(String sumMilitary){
        this.sumMilitary = sumMilitary;
    }

    public String getSumMilitary(){
        return sumMilitary;
    }

    public void setSumBusiness(String sumBusiness){
        this.sumBusiness = sumBusiness;
    }

    public String getSumBusiness(){
        return sumBusiness;
    }

    public void setMaternity(String maternity){
        this.maternity = maternity;
    }

    public String getMaternity(){
        return maternity;
    }

    /**
     * Takes an int to match the staff_id field, yet toString still wraps the value in quotes.
     */
    public void setStaffId(int staffId){
        this.staffId = staffId;
    }

    public int getStaffId(){
        return staffId;
    }

    public void setOrdination(String ordination){
        this.ordination = ordination;
    }

    public String getOrdination(){
        return ordination;
    }

    public void setCancelDate(String cancelDate){
        this.cancelDate = cancelDate;
    }

    public String getCancelDate(){
        return cancelDate;
    }

    public void setAnual(String anual){
        this.anual = anual;
    }

    public String getAnual(){
        return anual;
    }

    public void setRank(String rank){
        this.rank = rank;
    }

    public String getRank(){
        return rank;
    }

    /**
     * setFrom and setTo replace the two ends of the date range separately; neither one checks that
     * from comes before to.
     */
    public void setFrom(String from){
        this.from = from;
    }

    public String getFrom(){
        return from;
    }

    public void setMilitary(String military){
        this.military = military;
    }

    public String getMilitary(){
        return military;
    }

    public void setId(int id){
        this.id = id;
    }

    /**
     * Returns 0 when the JSON had no id, which a caller cannot tell apart from a real id of 0.
     */
    public int getId(){
        return id;
    }

    public void setCreateDate(String createDate){
        this.createDate = createDate;
    }

    /**
     * The card shows this after the create label and ": ", so a create_date of D appears as that
     * label, ": " and D.
     */
    public String getCreateDate(){
        return createDate;
    }

    public void setSumBurial(String sumBurial){
        this.sumBurial = sumBurial;
    }

    public String getSumBurial(){
        return sumBurial;
    }

    public void setCheckLeaveFile(String checkLeaveFile){
        this.checkLeaveFile = checkLeaveFile;
    }

    public String getCheckLeaveFile(){
        return checkLeaveFile;
    }

    public void setApproveDate(String approveDate){
        this.approveDate = approveDate;
    }

    public String getApproveDate(){
        return approveDate;
    }

    public void setSumOrdination(String sumOrdination){
        this.sumOrdination = sumOrdination;
    }

    public String getSumOrdination(){
        return sumOrdination;
    }

    public void setRejectReason(String rejectReason){
        this.rejectReason = rejectReason;
    }

    public String getRejectReason(){
        return rejectReason;
    }

    public void setRejectDate(String rejectDate){
        this.rejectDate = rejectDate;
    }

    public String getRejectDate(){
        return rejectDate;
    }

    public void setDeletedAt(String deletedAt){
        this.deletedAt = deletedAt;
    }

    public String getDeletedAt(){
        return deletedAt;
    }

    public void setLeaveFile(String leaveFile){
        this.leaveFile = leaveFile;
    }

    public String getLeaveFile(){
        return leaveFile;
    }

    public void setSterile(String sterile){
        this.sterile = sterile;
    }

    public String getSterile(){
        return sterile;
    }

    public void setSwitchDate(String switchDate){
        this.switchDate = switchDate;
    }

    public String getSwitchDate(){
        return switchDate;
    }

    /**
     * setStatus accepts any int; a value outside 0 to 3 matches none of the adapter's cases, and
     * that bind then sets no status text or colour.
     */
    public void setStatus(int status){
        this.status = status;
    }

    /**
     * HrLeaveHistoryAdapter reads this once per bind to pick the status case.
     */
    public int getStatus(){
        return status;
    }

    public void setOther(String other){
        this.other = other;
    }

    public String getOther(){
        return other;
    }

    public void setSumTraining(String sumTraining){
        this.sumTraining = sumTraining;
    }

    public String getSumTraining(){
        return sumTraining;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setSumAnual(String sumAnual){
        this.sumAnual = sumAnual;
    }

    public String getSumAnual(){
        return sumAnual;
    }

    public void setTraining(String training){
        this.training = training;
    }

    public String getTraining(){
        return training;
    }

    public void setSumMaternity(String sumMaternity){
        this.sumMaternity = sumMaternity;
    }

    public String getSumMaternity(){
        return sumMaternity;
    }

    public void setRejectBy(String rejectBy){
        this.rejectBy = rejectBy;
    }

    public String getRejectBy(){
        return rejectBy;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setTypeCreate(int typeCreate){
        this.typeCreate = typeCreate;
    }

    public int getTypeCreate(){
        return typeCreate;
    }

    public void setCancelBy(String cancelBy){
        this.cancelBy = cancelBy;
    }

    public String getCancelBy(){
        return cancelBy;
    }

    public void setShiftTimeLeave(String shiftTimeLeave){
        this.shiftTimeLeave = shiftTimeLeave;
    }

    public String getShiftTimeLeave(){
        return shiftTimeLeave;
    }

    public void setSumSick(String sumSick){
        this.sumSick =sumSick;
    }

    public String getSumSick(){
        return sumSick;
    }

    public void setBusiness(String business){
        this.business = business;
    }

    public String getBusiness(){
        return business;
    }

    public void setWorkDate(String workDate){
        this.workDate = workDate;
    }

    public String getWorkDate(){
        return workDate;
    }

    public void setLeaveTypeName(String leaveTypeName){
        this.leaveTypeName = leaveTypeName;
    }

    /**
     * Feeds the numbered title: position 0 with a name of X gives "1. X".
     */
    public String getLeaveTypeName(){
        return leaveTypeName;
    }

    public void setApproveBy(String approveBy){
        this.approveBy = approveBy;
    }

    public String getApproveBy(){
        return approveBy;
    }

    public void setSpecial(String special){
        this.special = special;
    }

    public String getSpecial(){
        return special;
    }

    /**
     * Changes only the numeric type; leave_type_name is a separate field and does not change with
     * it.
     */
    public void setLeaveType(int leaveType){
        this.leaveType = leaveType;
    }

    public int getLeaveType(){
        return leaveType;
    }

    /**
     * A null stored here shows in the adapter's range as "A - null".
     */
    public void setTo(String to){
        this.to = to;
    }

    public String getTo(){
        return to;
    }

    public void setMarried(String married){
        this.married = married;
    }

    public String getMarried(){
        return married;
    }

    public void setRemarkLeave(String remarkLeave){
        this.remarkLeave = remarkLeave;
    }

    /**
     * Concatenated after the remark label and ": ", so the remark is shown exactly as stored.
     */
    public String getRemarkLeave(){
        return remarkLeave;
    }

    /**
     * Lists every field under its JSON key rather than its Java name, each value in single quotes,
     * ints included; a status of 1 appears as ",status = '1'".
     */
    @Override
    public String toString(){
        // A null String prints as the word null inside the quotes, as in "remark_leave = 'null'",
        // so in a logged record a null looks the same as the text "null".
        return
                "HrLeaveHistoryModel{" +
                        "sum_other = '" + sumOther + '\'' +
                        ",sum_sterile = '" + sumSterile + '\'' +
                        ",special_use = '" + specialUse + '\'' +
                        ",sum_married = '" + sumMarried + '\'' +
                        ",sick = '" + sick + '\'' +
                        ",sum_special = '" + sumSpecial + '\'' +
                        ",burial = '" + burial + '\'' +
                        ",sum_military = '" + sumMilitary + '\'' +
                        ",sum_business = '" + sumBusiness + '\'' +
                        ",maternity = '" + maternity + '\'' +
                        ",staff_id = '" + staffId + '\'' +
                        ",ordination = '" + ordination + '\'' +
                        ",cancel_date = '" + cancelDate + '\'' +
                        ",anual = '" + anual + '\'' +
                        ",rank = '" + rank + '\'' +
                        ",from = '" + from + '\'' +
                        ",military = '" + military + '\'' +
                        ",id = '" + id + '\'' +
                        ",create_date = '" + createDate + '\'' +
                        ",sum_burial = '" + sumBurial + '\'' +
                        ",check_leave_file = '" + checkLeaveFile + '\'' +
                        ",approve_date = '" + approveDate + '\'' +
                        ",sum_ordination = '" + sumOrdination + '\'' +
                        ",reject_reason = '" + rejectReason + '\'' +
                        ",reject_date = '" + rejectDate + '\'' +
                        ",deleted_at = '" + deletedAt + '\'' +
                        ",leave_file = '" + leaveFile + '\'' +
                        ",sterile = '" + sterile + '\'' +
                        ",switch_date = '" + switchDate + '\'' +
                        ",status = '" + status + '\'' +
                        ",other = '" + other + '\'' +
                        ",sum_training = '" + sumTraining + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",sum_anual = '" + sumAnual + '\'' +
                        ",training = '" + training + '\'' +
                        ",sum_maternity = '" + sumMaternity + '\'' +
                        ",reject_by = '" + rejectBy + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",type_create = '" + typeCreate + '\'' +
                        ",cancel_by = '" + cancelBy + '\'' +
                        ",shift_time_leave = '" + shiftTimeLeave + '\'' +
                        ",sum_sick = '" + sumSick + '\'' +
                        ",business = '" + business + '\'' +
                        ",work_date = '" + workDate + '\'' +
                        ",leave_type_name = '" + leaveTypeName + '\'' +
                        ",approve_by = '" + approveBy + '\'' +
                        ",special = '" + special + '\'' +
                        ",leave_type = '" + leaveType + '\'' +
                        ",to = '" + to + '\'' +
                        ",married = '" + married + '\'' +
                        ",remark_leave = '" + remarkLeave + '\'' +
                        ",staff_name = '" + staffName + '\'' +
                        ",staff_code = '" + staffCode + '\'' +
                        "}";
    }
}
