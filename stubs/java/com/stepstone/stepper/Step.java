/*
 * Stand-in for material-stepper (not served by any registry for the support library): a step
 * (a support Fragment) shown by StepperLayout; verifyStep() returns null to let Next proceed.
 */
package com.stepstone.stepper;

public interface Step {

    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
