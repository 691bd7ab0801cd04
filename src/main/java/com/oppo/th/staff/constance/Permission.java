package com.oppo.th.staff.constance;

/**
 * Group id lists checked with Arrays.asList(...).contains(groupId). Ids as LoginActivity routes
 * them: 4 PC, 9/14 Sales, 12 Sales Admin, 17 PCM, 25/36 PCM Leader, 5/16 RM (ASM), 28/35 RGM,
 * 30 BM, 31/33/34 assistants, 37/38 TMS; text ids come from the HR system.
 */
public class Permission {

    /** Staff of the HR system (text group ids): no birthday/ID form at login. */
    public static String[] group_oppohr = {"SERVICE", "APPROVE_SERVICE", "DRIVER", "APPROVE_DRIVER"};

    /** PC and Sales: get the birthday greeting at login. */
    public static String[] group_select_sales_pc = {"4", "9", "14"};

    /** PCM and PCM Leader: PCM check-in URLs, report export. */
    public static String[] permission_group_pcm = {"17", "25", "36"};

    /** TMS and TMS Leader: TMS check-in URLs. */
    public static String[] permission_group_tms = {"37", "38"};

    /** RM (ASM) records: shown with their zone (area_name). */
    public static String[] permission_group_asm = {"5", "16"};

    /** RM and RGM viewers: cannot approve or reject PCM (group 17) records. */
    public static String[] permission_group_rm_asm = {"5", "16", "28", "35"};

    /** RGM viewers: see sales check-ins without the approve/reject buttons. */
    public static String[] group_hide_btn_approve_sales = {"28", "35"};
}
