/*
 * Callback shared by all login requests: raw reply text, or failure.
 */
package com.oppo.th.staff.mvp.login;

public interface LoginListener {

    void callSuccess(String response);
    void callFailure();
}
