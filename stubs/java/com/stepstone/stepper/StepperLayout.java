/*
 * Stand-in for material-stepper (not served by any registry for the support library): a vertical
 * layout that shows the adapter's steps (support Fragments) one at a time, in order, above a bar
 * with Back, "title  n / count" and Next (Complete on the last step). Next asks the step's
 * verifyStep() first (an error goes to onError and is shown in a Toast); a BlockingStep then gets
 * onNextClicked / onCompleteClicked / onBackClicked and moves on through the callback. The layout
 * itself is the fragments' container, so it keeps its XML id (one is generated if it has none).
 */
package com.stepstone.stepper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        /** Back was pressed on the first step. */
        void onReturn();
    }

    public class OnNextClickedCallback {
        private final int position;

        OnNextClickedCallback(int position) {
            this.position = position;
        }

        public void goToNextStep() {
            if (position == current && position + 1 < steps.length) {
                select(position + 1);
            }
        }
    }

    public class OnCompleteClickedCallback {
        private final int position;

        OnCompleteClickedCallback(int position) {
            this.position = position;
        }

        public void complete() {
            if (position == current && listener != null) {
                listener.onCompleted(nextButton);
            }
        }
    }

    public class OnBackClickedCallback {
        private final int position;

        OnBackClickedCallback(int position) {
            this.position = position;
        }

        public void goToPrevStep() {
            if (position != current) {
                return;
            }
            if (position == 0) {
                if (listener != null) {
                    listener.onReturn();
                }
            } else {
                select(position - 1);
            }
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout bar;
    private Button backButton;
    private Button nextButton;
    private TextView indicator;
    private AbstractFragmentStepAdapter adapter;
    private Fragment[] steps = new Fragment[0];
    private StepperListener listener;
    private int current;

    public StepperLayout(Context context) {
        super(context);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        backButton = new Button(context);
        // The button labels are fixed English text in this stub, including "Next" and "Complete"
        // below, while the material-stepper library takes its button texts from its own string
        // resources, which can be translated.
        backButton.setText("Back");
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(backButton);
        bar.addView(indicator, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Step views (added by the fragment manager) go above the bar and take the free height. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == bar) {
            super.addView(child, index, params);
        } else {
            super.addView(child, indexOfChild(bar), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /**
     * In this stub, steps are support Fragments that are added, shown and hidden directly inside
     * this layout through the adapter's fragment manager, whereas the library's StepperLayout
     * pages through its steps with a ViewPager.
     */
    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        if (getId() == NO_ID) {
            setId(View.generateViewId());
        }
        steps = new Fragment[adapter.getCount()];
        for (int i = 0; i < steps.length; i++) {
            // present after the activity was re-created
            steps[i] = adapter.getFragmentManager().findFragmentByTag(tag(i));
        }
        if (steps.length > 0) {
            select(0);
        }
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return current;
    }

    public void setCurrentStepPosition(int position) {
        if (position >= 0 && position < steps.length) {
            select(position);
        }
    }

    /** What the Next / Complete button does. */
    public void proceed() {
        if (steps.length == 0) {
            return;
        }
        Step step = (Step) steps[current];
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (error.getErrorMessage() != null) {
                Toast.makeText(getContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        boolean last = current == steps.length - 1;
        if (step instanceof BlockingStep) {
            if (last) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback(current));
            } else {
                ((BlockingStep) step).onNextClicked(new OnNextClickedCallback(current));
            }
        } else if (last) {
            new OnCompleteClickedCallback(current).complete();
        } else {
            new OnNextClickedCallback(current).goToNextStep();
        }
    }

    /** What the Back button does; an activity may call it from onBackPressed. */
    public void onBackClicked() {
        if (steps.length == 0) {
            if (listener != null) {
                listener.onReturn();
            }
            return;
        }
        Step step = (Step) steps[current];
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback(current));
        } else {
            new OnBackClickedCallback(current).goToPrevStep();
        }
    }

    private void select(final int position) {
        FragmentManager fm = adapter.getFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (int i = 0; i < steps.length; i++) {
            if (i != position && steps[i] != null) {
                tx.hide(steps[i]);
            }
        }
        if (steps[position] == null) {
            steps[position] = (Fragment) adapter.createStep(position);
            tx.add(getId(), steps[position], tag(position));
        } else {
            tx.show(steps[position]);
        }
        tx.commitAllowingStateLoss();
        current = position;

        backButton.setVisibility(position == 0 ? INVISIBLE : VISIBLE);
        nextButton.setText(position == steps.length - 1 ? "Complete" : "Next");
        CharSequence title = adapter.getViewModel(position).getTitle();
        indicator.setText((title != null ? title + "  " : "") + (position + 1) + " / " + steps.length);

        final Step step = (Step) steps[position];
        // after the transaction above has run, so the step's view exists
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current == position && steps[position] == step) {
                    step.onSelected();
                    if (listener != null) {
                        listener.onStepSelected(position);
                    }
                }
            }
        });
    }

    private String tag(int position) {
        return "stepper:" + getId() + ":" + position;
    }
}
