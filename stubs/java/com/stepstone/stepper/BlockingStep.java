/*
 * Stand-in for material-stepper (not served by any registry for the support library): a step that
 * decides itself when to move on, by calling the callback StepperLayout hands it.
 */
package com.stepstone.stepper;

public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
