/*
 * Stand-in for material-stepper (not served by any registry for the support library): why a step
 * cannot go on; StepperLayout shows the message and stays on the step.
 */
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
