/*
 * Hosts a main screen built around a navigation drawer, whose items swap fragments into one frame,
 * open other screens, show notifications or log out. A drawer click sets the static navItemIndex
 * and CURRENT_TAG. loadHomeFragment then checks the menu item, sets the toolbar title from the
 * same index and, unless a fragment with that tag is already attached, posts a replace
 * transaction. Two presenters report back through the view interfaces: notifications arrive in
 * setupView and open a dialog, and check-in counts arrive in countCheckIn and are written into
 * menu item counters.
 */
package com.oppo.th.staff.activity.rm;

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
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pcm.CheckListHistoryFragment;
import com.oppo.th.staff.fragment.pcm.ListBirthdayFragment;
import com.oppo.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.oppo.th.staff.fragment.pcm.PcmHistoryFragment;
import com.oppo.th.staff.fragment.pcm.PcmPcLeaveFragment;
import com.oppo.th.staff.fragment.rm.AsmCheckInFragment;
import com.oppo.th.staff.fragment.rm.CheckInHistoryStatusFragment;
import com.oppo.th.staff.fragment.rm.CheckInWaitingAllFragment;
import com.oppo.th.staff.fragment.rm.ReportVivoFragment;
import com.oppo.th.staff.fragment.rm.RmReportMainFragment;
import com.oppo.th.staff.fragment.sales.salse_expense.SalseExpenseFragment;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.oppo.th.staff.mvp.notification.NotificationMvp;
import com.oppo.th.staff.mvp.notification.NotificationPresenter;
import com.oppo.th.staff.system.learning.ElearningCourseFragment;
import com.oppo.th.staff.system.learning_report.LearningReportFragment;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

public class RmMainActivity extends AppCompatActivity
        implements
        NotificationMvp.NotificationView,
        CountSalesCheckInMvp.CountSalesCheckInView {

    // index to identify current nav menu item
    public static int navItemIndex = 0;
    // tags used to attach the fragments
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String TAG_SALES_EXPENSE = "sales_expense";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_CHECK_LIST_HISTORY = "check_list_history";
    private static final String LEARNING_REPORT = "learning_report";
    private static final String TAG_TRAINING_KNOWLEDGE = "nav_training_knowledge";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_REPORT_VIVO = "report_vivo";
    private static final String PAYMENT_LIST = "payment_list";

    private static final String TAG_RM_REPORT = "rm_report";
    /**
     * Static like navItemIndex, so both survive when the activity is recreated in the same
     * process; onCreate with saved state relies on them to re-check the menu item and title.
     */
    public static String CURRENT_TAG = TAG_RM_REPORT;
    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;
    private static final String TAG_CHECK_IN_WAITING = "check_in_waiting";
    private static final String TAG_CHECK_IN_HISTORY = "check_in_history";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_PC_LEAVE = "pc_leave";

    private Toolbar toolbar;
    /**
     * Comma-separated list handed unchanged to the check-in waiting fragment in getHomeFragment;
     * nothing in this class changes it.
     */
    private String groupSelect = "5,16,33,34,9,31,12,17,36,37,38,40";

    private Handler mHandler;

    private DrawerLayout drawer;
    /**
     * Static so the static setMenuCounter can reach it. It points at the menu of the most recently
     * created instance, and is cleared when that instance is destroyed.
     */
    private static NavigationView navigationView;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    /**
     * Set to YES by the drawer items that do not load a frame fragment (push notification,
     * notification, logout); it decides whether the clicked item ends up checked.
     */
    private String navOther = "NO";
    private NotificationPresenter notificationPresenter;
    private CountSalesCheckInPresenter countSalesCheckInPresenter;
    /**
     * Set by the first back press on index 0 and cleared 2000 ms later; a back press while it is
     * set leaves the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, RmMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initObj must run first: initView may already call notificationPresenter, and the
        // fragment load below posts to mHandler.
        initObj();
        initView();

        // A fresh start always shows index 0. On recreation the fragment manager restores the
        // attached fragment itself, so only the menu check and title are reapplied from the static
        // fields.
        if (savedInstanceState == null) {
            navItemIndex = 0;  //RM_Report
            CURRENT_TAG = TAG_RM_REPORT; //RM_Report
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }

    }

    /**
     * Both presenters get this activity as context and as their view, so their results come back
     * through setupView and countCheckIn.
     */
    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(this, this);
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_rm);
        // Assigning the static field here makes setMenuCounter act on this instance's menu.
        navigationView = findViewById(R.id.nav_view_pcm);

        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();
        String notificationCreateAt = new UserHelper(this).getNotificationCreateAt();

        // fetch notifications unless they were already fetched today
        if (notificationCreateAt != null && !notificationCreateAt.isEmpty()) {
            // The stored date is compared as a string with Utils.getDateNow(), so both must use
            // the same format; a null or empty stored value always triggers a fetch.
            if (!notificationCreateAt.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        } else {
            notificationPresenter.getNotification();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested on every resume, so returning from another screen refreshes the
        // menu counters.
        countSalesCheckInPresenter.getCount(Utils.today());
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the static field still holds this instance's view; if a newer instance
        // has already replaced it, that menu stays reachable.
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    /***
     * Load navigation menu header information
     * like background image, profile image,
     * name and email
     */
    private void loadNavHeader() {
        // name, email
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // loading header background image
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // Loading profile image
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    // shows a counter in the action view of the menu item at the given position
    public static void setMenuCounter(int itemId, int count) {

        // Counts that arrive while no instance holds a menu are dropped.
        if (navigationView == null) {
            return;
        }
        // The first argument is a menu position, not a resource id; the item's action view must be
        // a TextView or the cast throws ClassCastException.
        TextView view = (TextView) navigationView.getMenu().getItem(itemId).getActionView();
        // Zero and negative counts both show as 0.
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

    /***
     * Load the fragment for the selected nav menu item
     * (also used to return to the home fragment when back is pressed)
     */
    private void loadHomeFragment() {

        // The menu check and title are updated even when no transaction follows.
        selectNavMenu();
        setToolbarTitle();

        // Reselecting the item whose fragment is already shown, or clicking an item that leaves
        // CURRENT_TAG unchanged, only closes the drawer instead of rebuilding the fragment.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {

                // The fragment is built inside the runnable, so it follows navItemIndex as it is
                // when the message runs.
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss does not throw if the activity state was already saved
                // by the time the posted message runs; the change may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();

            }
        };

        // post the fragment transaction to the message queue
        mHandler.post(mPendingRunnable);
        // Closing the drawer is not delayed by the post, so it starts before the fragment swap
        // runs.
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    private Fragment getHomeFragment() {
        // Cases 0 to 14 match the indexes set in the drawer listener and the order of
        // activityTitles. For example index 1 builds the check-in waiting fragment from
        // groupSelect, and index 3 the PC check-in history.
        switch (navItemIndex) {

            case 0://Report
                RmReportMainFragment rmReportMainFragment = new RmReportMainFragment();
                return rmReportMainFragment;
            case 1://Check In Waiting
                CheckInWaitingAllFragment checkInWaitingFragment = new CheckInWaitingAllFragment();
                return checkInWaitingFragment.newInstance(groupSelect);
            case 2://Check In History
                CheckInHistoryStatusFragment checkInHistoryStatusFragment = new CheckInHistoryStatusFragment();
                return checkInHistoryStatusFragment;
            case 3://pc check in
                PcmHistoryFragment PcmHistoryFragment = new PcmHistoryFragment();
                return PcmHistoryFragment;
            case 4://leave
                PcmPcLeaveFragment pcmfPcLeaveFragment = new PcmPcLeaveFragment();
                return pcmfPcLeaveFragment;
            case 5:
                PcProductInfoFragment pcProductInfoFragment = new PcProductInfoFragment();
                return pcProductInfoFragment;
            case 6:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 7: // pc training and knowledge
                ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
                return elearningCourseFragment;
            case 8: // learning report
                LearningReportFragment learningReportFragment = new LearningReportFragment();
                return learningReportFragment;
            case 9: // report vivo
                ReportVivoFragment reportVivoFragment = new ReportVivoFragment();
                return reportVivoFragment;
            case 10: // visit history
                PcmAsmVisitHistoryFragment pcmAsmVisitHistoryFragment = new PcmAsmVisitHistoryFragment();
                return pcmAsmVisitHistoryFragment;
            case 11: // Birthday
                ListBirthdayFragment birthdayFragment = new ListBirthdayFragment();
                return birthdayFragment;
            case 12: // Sales Expense
                SalseExpenseFragment salseExpense = new SalseExpenseFragment();
                return salseExpense;
            case 13: // Payment
                PaymentListFragment paymentList = new PaymentListFragment();
                return paymentList;
            case 14: // Check list History
                CheckListHistoryFragment checkListHistoryFragment = new CheckListHistoryFragment();
                return checkListHistoryFragment;
            default:
                // None of the indexes set in this class reach this branch.
                return new AsmCheckInFragment();
        }
    }

    private void setToolbarTitle() {
        // Rebuilt on every call because the first title depends on the stored group id: "28" gives
        // "OPPO RGM", any other value "OPPO RGM Stand By". The fifteen entries cover indexes 0 to
        // 14; an index of 15 or more throws ArrayIndexOutOfBoundsException.
        activityTitles = new String[]{
                new UserHelper(this).getGroup_id().equals("28") ? "OPPO RGM" : "OPPO RGM Stand By",
                "Check In Waiting",
                "Check In History",
                "PC Check In",
                "PC Leave History",
                "OPPO Product Info",
                "OPPO News Info",
                getString(R.string.nav_training_knowledge),
                getString(R.string.nav_training_knowledge_report),
                "Report VIVO",
                getString(R.string.shob_visit_history_name),
                getString(R.string.nav_birthday_name),
                getString(R.string.nav_sales_expense),
                getString(R.string.nav_payment),
                getString(R.string.nav_survey_check_list)
        };
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // navItemIndex is used as a menu position, so the drawer menu's item order has to match
        // the indexes.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu navMenu = navigationView.getMenu();
        // These five items are hidden on every call, so they stay hidden whenever a selection is
        // applied.
        navMenu.findItem(R.id.nav_check_in_waiting).setVisible(false);
        navMenu.findItem(R.id.nav_report_vivo).setVisible(false);
        navMenu.findItem(R.id.nav_history_shopvisit).setVisible(false);
        navMenu.findItem(R.id.nav_payment).setVisible(false);
        navMenu.findItem(R.id.nav_learning_report).setVisible(false);
    }

    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each frame item sets its index and tag together; the tag is what
                    // loadHomeFragment uses to tell whether that fragment is already attached.
                    case R.id.nav_rm_report: //RM Report
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_RM_REPORT;
                        break;
                    case R.id.nav_check_in_waiting:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_WAITING;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_pc_check_in_history:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_pc_leave_history:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_LEAVE;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TRAINING_KNOWLEDGE;
                        break;
                    case R.id.nav_learning_report:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = LEARNING_REPORT;
                        break;
                    case R.id.nav_report_vivo:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_VIVO;
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    case R.id.nav_sales_expense: // Sales Expense
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_EXPENSE;
                        break;
                    case R.id.nav_payment: // Payment
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;
                    case R.id.nav_history_check_list:
                        navItemIndex = 14;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_LIST_HISTORY;
                        break;
                    // These three items leave navItemIndex and CURRENT_TAG as they were, so the
                    // loadHomeFragment call below usually finds the current fragment attached and
                    // just closes the drawer.
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(RmMainActivity.this);
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        // This fetch ignores the stored date; the result arrives in setupView and
                        // opens a notification dialog.
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    default:
                        // Only the index changes here; CURRENT_TAG keeps its previous value.
                        navItemIndex = 0;
                }
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // This sets the final state whatever the toggle above did: frame items end up
                // checked and YES items unchecked.
                if (!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }

                loadHomeFragment();

                // Returning true tells NavigationView the click was handled and lets it show the
                // item as selected.
                return true;
            }
        });

        //Setting the actionbarToggle to drawer layout
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer open as we dont want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };

        //calling sync state is necessary or else your hamburger icon wont show up
        drawer.addDrawerListener(actionBarDrawerToggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The login status is stored as "N" before the login screen opens, and finish
                // removes this screen so back does not return to it.
                new UserHelper(RmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(RmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_logout) {
            // Only opens the login screen and finishes; the stored login status is left as it is.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*
        * Overriding back pressed action
        * */
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then returns to index 0 from any other item, and only
        // at index 0 starts the exit confirmation.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_RM_REPORT;
                loadHomeFragment();
                return;
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // A new main-thread Handler clears the flag after 2000 ms: presses at 0 ms and
                // 1500 ms leave the activity, while presses at 0 ms and 2500 ms only show the
                // toast twice.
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
    public void setupView(List<NotificationModel> models) {
        // Called by the notification presenter with fetched notifications; each result opens a new
        // dialog.
        showNotificationDialog(models);
    }

    void showNotificationDialog(List<NotificationModel> models) {
        NotificationDialog dialog = NotificationDialog.newInstance(models);
        // The OK listener is empty, so confirming adds nothing beyond what the dialog itself does.
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        dialog.showOn(this);
    }

    @Override
    public void countCheckIn(CountCheckInModel model) {
        // Positions 3 and 4 are the PC check-in and PC leave items by index. Counts arrive as
        // strings, and a null or non-numeric value makes parseInt throw NumberFormatException.
        setMenuCounter(3, Integer.parseInt(model.getPc_check_in()));
        setMenuCounter(4, Integer.parseInt(model.getPc_leave()));
    }

    /**
     * Waiting counts are received here but not shown.
     */
    @Override
    public void countCheckInWait(String model) {
    }
}
