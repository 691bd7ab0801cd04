package com.oppo.th.staff.firebase;

/**
 * Switch for the pushes the approvers send when they reject a check-in or a leave.
 */
public class FirebaseSetting {

    private static boolean FCM_ENABLE = true;

    public static boolean getFCM_ENABLE() {
        return FCM_ENABLE;
    }
}
