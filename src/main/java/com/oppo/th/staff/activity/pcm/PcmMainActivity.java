/*
 * Hosts the main screen for PCM staff: a navigation drawer whose items swap fragments into one
 * content frame, with the toolbar title and the checked menu item following the selection. The
 * selected screen lives in the static navItemIndex and CURRENT_TAG, which setUpNavigationView and
 * onBackPressed set before calling loadHomeFragment. loadHomeFragment then syncs the menu and
 * title and posts the fragment replacement. At creation a payment check is requested, and a
 * notification fetch is made at most once per day. Their presenters call back into checkPayment
 * and setupView. The user's group id decides the home index, the title text and which drawer items
 * show.
 */
package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.LoginActivity;
import com.oppo.th.staff.activity.PushNotificationActivity;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.NotificationDialog;
import com.oppo.th.staff.fragment.payment.PaymentListFragment;
import com.oppo.th.staff.fragment.pc.CustomerSurveyFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pcm.ApprovePcmFragment;
import com.oppo.th.staff.fragment.pcm.CheckListHistoryFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.fragment.pcm.ListBirthdayFragment;
import com.oppo.th.staff.fragment.pcm.PcTrainingFragment;
import com.oppo.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.oppo.th.staff.fragment.pcm.PcmCheckInFragment;
import com.oppo.th.staff.fragment.pcm.PcmHomeFragment;
import com.oppo.th.staff.fragment.pcm.SubMenuQuestionFragment;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.models.payment.PaymentCheckModel;
import com.oppo.th.staff.mvp.notification.NotificationMvp;
import com.oppo.th.staff.mvp.notification.NotificationPresenter;
import com.oppo.th.staff.mvp.payment_check.PaymentCheckMvp;
import com.oppo.th.staff.mvp.payment_check.PaymentCheckPresenter;
import com.oppo.th.staff.system.learning.ElearningCourseFragment;
import com.oppo.th.staff.system.learning_report.LearningReportFragment;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class PcmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView, PaymentCheckMvp.PaymentCheckView {

    /**
     * Extra key shared by newIntent, which writes the Parceler-wrapped LoginModel, and initObj,
     * which unwraps it; both must use the same key.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";
    private LoginModel loginModel;

    // Index menu item
    public static int navItemIndex = 0;
    // Tag foremenu item
    private static final String TAG_HOME = "home";
    private static final String TAG_PCM_MANAGEMENT = "pcm_management";
    private static final String TAG_PC_MANAGEMENT = "pc_management";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_CHECK_LIST_HISTORY = "check_list_history";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String LEARNING_REPORT = "learning_report";
    private static final String TAG_PC_TRAINING = "pc_training";
    private static final String TAG_CUSTOMER_SURVEY = "customer_survey";
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String PAYMENT_LIST = "payment_list";

    private NavigationView navigationView;
    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;
    private Toolbar toolbar;

    /**
     * Static like navItemIndex, so the current tag outlives one activity instance within the
     * process. loadHomeFragment looks up a fragment under this tag to decide whether anything
     * needs replacing.
     */
    public static String CURRENT_TAG = TAG_HOME;
    /**
     * "YES" marks a drawer item that runs an action (notifications, push notifications, logout)
     * rather than opening a screen. It decides whether the clicked item ends up checked.
     */
    private String navOther = "NO";

    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;

    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Runs fragment replacements posted by loadHomeFragment on the main thread's queue, after the
     * current click handling finishes.
     */
    private Handler mHandler;

    private NotificationPresenter notificationPresenter;

    private UserHelper userHelper;

    /**
     * Starts this activity with the login model attached. The model is read back in initObj under
     * KEY_GET_DATA_MODEL.
     */
    public static void newIntent(Context mContext, LoginModel loginModel) {
        Intent intent = new Intent(mContext, PcmMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_main);

        // initializing navigation menu
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initObj must come first: initView and the branch below both use userHelper, and initView
        // uses notificationPresenter.
        initObj();
        initView();

        // On a fresh start the home index depends on the group: group "36" starts at index 0
        // (ApprovePcmFragment) and any other group at index 1 (PcmHomeFragment), both under
        // TAG_HOME. On recreation the fragment manager restores the shown fragment, so only the
        // menu check and title are refreshed.
        if (savedInstanceState == null) {
            if (userHelper.getGroup_id().equals("36")) {
                navItemIndex = 0;
            } else {
                navItemIndex = 1;
            }
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }
    }

    private void initObj() {
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        userHelper = new UserHelper(this);
        // Fires the payment check at creation. The result comes back asynchronously through
        // checkPayment.
        new PaymentCheckPresenter(this, this).getCheckPayment();
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_pcm);
        navigationView = findViewById(R.id.nav_view_pcm);
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();

        // Fetches notifications when no refresh date is stored (null or empty) or when the stored
        // date differs from Utils.getDateNow(). If the stored date equals today's value, the fetch
        // is skipped.
        String currRefreshDate = userHelper.getNotificationCreateAt();
        if (currRefreshDate != null && !currRefreshDate.isEmpty()) {
            if (!currRefreshDate.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        } else {
            notificationPresenter.getNotification();
        }

    }

    /**
     * Loading navigation menu header information
     * like background image, profile image,
     * name and email
     */
    private void loadNavHeader() {

        // Name and email come from UserHelper; both images are local resources loaded through
        // Glide with cross-fade and full disk caching. The profile image is also circle-cropped
        // and shows a half-size thumbnail first.
        txtName.setText(userHelper.getStaffName());
        txtEmail.setText(userHelper.getEmail());
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);

    }

    /**
     * itemId is used as a menu position, not a resource id, so it must match the item's order in
     * the menu. The item's action view must be a TextView or the cast fails. Zero or negative
     * counts are shown as "0".
     */
    private void setMenuCounter(int itemId, int count) {
        TextView view = (TextView) navigationView.getMenu().getItem(itemId).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

    /***
     * Loads the fragment that user
     * selected from navigation menu
     */
    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();

        // set toolbar title
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The fragment is loaded from a posted runnable with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        // Closing drawer on item click
        drawer.closeDrawers();

        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    private Fragment getHomeFragment() {
        // Indices must stay aligned with the navigation listener's assignments and with the order
        // of activityTitles. Example: nav_questions sets index 5, which yields
        // SubMenuQuestionFragment and the nav_questions title. Any index outside 0 to 13 falls
        // back to PcmHomeFragment.
        switch (navItemIndex) {

            case 0:
                return new ApprovePcmFragment();

            case 1:
                return new PcmHomeFragment();
            case 2:
                PcmCheckInFragment pcmCheckInFragment = new PcmCheckInFragment(loginModel);
                return pcmCheckInFragment;

            case 3:
                return new ElevenStarFragment();
            case 4:
                return new PcProductInfoFragment();

            case 5:
                return new SubMenuQuestionFragment();

            case 6:
                return new CheckListHistoryFragment();

            case 7:
                return new ElearningCourseFragment();
            case 8:
                return new LearningReportFragment();
            case 9:
                return new PcTrainingFragment();
            case 10:
                return new CustomerSurveyFragment();
            case 11:
                ListBirthdayFragment listBirthdayFragment = new ListBirthdayFragment();
                return listBirthdayFragment;

            case 12:
                return new PcmAsmVisitHistoryFragment();
            case 13:
                return new PaymentListFragment();

            default:
                return new PcmHomeFragment();
        }
    }

    private void setToolbarTitle() {

        String headTitle = "";
        // Only group "17" gets the plain PCM title; every other group, "36" included, gets the
        // leader title at index 0.
        if (userHelper.getGroup_id().equals("17")) {
            headTitle = "OPPO PCM";
        } else {
            headTitle = "OPPO PCM Leader";
        }

        // Rebuilt on every call so the group-dependent first entry is current. Indexed directly by
        // navItemIndex, so entries must follow the same 0 to 13 order as getHomeFragment.
        activityTitles = new String[]{
                headTitle,
                getString(R.string.nav_pc_management),
                getString(R.string.nav_pcm_management),
                getString(R.string.nav_eleven_star),
                getString(R.string.nav_product_info),
                getString(R.string.nav_questions),
                getString(R.string.nav_survey_check_list),
                getString(R.string.nav_training_knowledge),
                getString(R.string.nav_training_knowledge_report),
                getString(R.string.nav_pc_training),
                getString(R.string.nav_customer_survey),
                getString(R.string.nav_birthday_name),
                getString(R.string.shob_visit_history_name),
                getString(R.string.nav_payment)};


        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // After this method, for every group, the PCM management, payment, shop visit history,
        // learning report, training knowledge and PC training items end up hidden. nav_pcm_home is
        // visible only for group "36". The earlier setVisible(true) on training knowledge is
        // overridden at the end.
        Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_pcm_home).setVisible(false);
        menu.findItem(R.id.nav_training_knowledge).setVisible(true);

        //set visible
        if (userHelper.getGroup_id().equals("36")) {
            menu.findItem(R.id.nav_pcm_home).setVisible(true);
        }

        // Checks the item at position navItemIndex, so the menu's item order must match the index
        // numbering used elsewhere.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        menu.findItem(R.id.nav_pcm_management).setVisible(false);
        /*Hide menu Payment*/
        menu.findItem(R.id.nav_payment).setVisible(false);
        /*Hide menu Shop_visit_history*/
        menu.findItem(R.id.nav_history_shopvisit).setVisible(false);
        /*Hide menu learning report*/
        menu.findItem(R.id.nav_learning_report).setVisible(false);
        /*Hide menu training*/
        menu.findItem(R.id.nav_training_knowledge).setVisible(false);
        menu.findItem(R.id.nav_pc_training).setVisible(false);
    }

    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    case R.id.nav_pcm_home:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HOME;
                        break;
                    case R.id.nav_pc_management:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_MANAGEMENT;
                        break;
                    case R.id.nav_pcm_management:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PCM_MANAGEMENT;
                        break;
                    case R.id.nav_eleven_star:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    case R.id.nav_history_check_list:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_LIST_HISTORY;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_learning_report:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = LEARNING_REPORT;
                        break;
                    case R.id.nav_pc_training:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_TRAINING;
                        break;
                    case R.id.nav_customer_survey:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CUSTOMER_SURVEY;
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_payment:
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;
                    case R.id.nav_notification:
                        // The fetch result arrives in setupView, which shows the notification
                        // dialog.
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(PcmMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        // Opens a confirmation dialog; logout happens only if the user presses OK.
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;
                    default:
                        navItemIndex = 0;
                }

                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                if (navOther.equals("YES")) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // Called for action items too; since CURRENT_TAG is unchanged there, it only
                // refreshes the menu and title and closes the drawer.
                loadHomeFragment();

                return true;
            }
        });


        // The toggle links the toolbar's hamburger button to the drawer; the overrides only pass
        // the events through to the base class.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer opens
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    /**
     * Used for logout from the drawer. On OK it stores login status "N", opens LoginActivity and
     * finishes this activity so back does not return here.
     */
    void showConfirmAction(String title, String message) {
        final ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                userHelper.statusLogin("N");
                Intent intent = new Intent(PcmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the toolbar with no options menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Goes to LoginActivity directly, without the confirmation dialog and without calling
        // statusLogin.
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(PcmMainActivity.this, LoginActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Set by the first back press on the home screen and cleared by a delayed runnable 2000 ms
     * later. A second press inside that window exits through super.onBackPressed.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // An open drawer takes priority: that back press only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // Example for group "36" on index 5: the first back loads index 0, the second shows the
        // exit toast, and a third within 2 seconds exits. For other groups the home index is 1,
        // under the same TAG_HOME tag.
        if (shouldLoadHomeFragOnBackPress) {
            if (userHelper.getGroup_id().equals("36")) {
                // checking if user is on other navigation menu
                // rather than home
                if (navItemIndex != 0) {
                    navItemIndex = 0;
                    CURRENT_TAG = TAG_HOME;
                    loadHomeFragment();
                    return;
                } else {
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }

            } else {
                // checking if user is on other navigation menu
                // rather than home
                if (navItemIndex != 1) {
                    navItemIndex = 1;
                    CURRENT_TAG = TAG_HOME;
                    loadHomeFragment();
                    return;
                }
                // Reached only when already on index 1. The flag and toast behave as in the group
                // "36" branch.
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }

    }


    @Override
    public void setupView(List<NotificationModel> list) {
        showNotificationDialog(list);
    }

    void showNotificationDialog(List<NotificationModel> list) {
        NotificationDialog dialog = NotificationDialog.newInstance(list);
        // The OK listener adds no behaviour of its own.
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialog.showOn(this);
    }

    @Override
    public void checkPayment(PaymentCheckModel paymentCheckModel) {
        try {
            if (paymentCheckModel.getResultPaymentCount() >= 1) {
                Utils.alert_payment(this, paymentCheckModel.getResultPaymentContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
