/*
 * Hosts a drawer-based main screen that swaps one fragment at a time into a single frame, chosen
 * by the drawer item the user taps. The static navItemIndex and CURRENT_TAG pick which fragment is
 * built, which menu item is checked and which toolbar title is shown; each drawer selection sets
 * them and then calls loadHomeFragment. On creation it unwraps the LoginModel passed through
 * newIntent and starts a payment check, and on each resume it asks a presenter for today's counts.
 * Presenter results come back through the three view callbacks, and counts are written onto drawer
 * item badges through the static navigationView. Logout, notification and shop-visit items open a
 * dialog or another activity instead of a fragment.
 */
package com.oppo.th.staff.activity.asm;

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
import com.oppo.th.staff.activity.sales.SalesShopVisitActivity;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.dialog.NotificationDialog;
import com.oppo.th.staff.fragment.payment.PaymentListFragment;
import com.oppo.th.staff.fragment.pc.ActiveStoreFragment;
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pc.QuestionsFragment;
import com.oppo.th.staff.fragment.pcm.CheckListHistoryFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.fragment.pcm.ListBirthdayFragment;
import com.oppo.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.oppo.th.staff.fragment.pcm.PcmHistoryFragment;
import com.oppo.th.staff.fragment.pcm.PcmPcLeaveFragment;
import com.oppo.th.staff.fragment.rm.CheckInHistoryStatusFragment;
import com.oppo.th.staff.fragment.rm.CheckInWaitingAllFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesLeaveFragment;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.models.payment.PaymentCheckModel;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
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

public class AsmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView, CountSalesCheckInMvp.CountSalesCheckInView,PaymentCheckMvp.PaymentCheckView {
    /**
     * CURRENT_TAG and navItemIndex are static, so they are shared by every instance and outlive a
     * recreated activity in the same process; onCreate relies on that when savedInstanceState is
     * non-null, reapplying the checked item and title from whatever these still hold.
     */
    public static String CURRENT_TAG = "asm_check_in";
    public static int navItemIndex = 0;
    /**
     * Extra key under which newIntent stores the Parceler-wrapped LoginModel; initObj reads the
     * model back with this same key.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    /**
     * Set to "YES" by drawer items that open a dialog or another activity rather than a fragment,
     * and to "NO" by fragment items; the listener uses it to decide whether the tapped item stays
     * checked.
     */
    private String navOther = "NO";

    private Toolbar toolbar;


    private View navHeader;
    private TextView txtName;
    private TextView txtEmail;
    private ImageView imgNavHeaderBg;
    private ImageView imgProfile;
    private Handler mHandler;
    private DrawerLayout drawer;
    private String[] activityTitles;
    /**
     * Set by the first back press while the home item is shown and cleared by a runnable posted
     * 2000 ms later; only while it is true does a back press reach the default behaviour.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;
    private NotificationPresenter notificationPresenter;
    private CountSalesCheckInPresenter countSalesCheckInPresenter;
    /**
     * Static so the static setMenuCounter can reach the drawer; onDestroy clears it only when it
     * still points at this activity's view, so a newer instance's view is not wiped.
     */
    private static NavigationView navigationView;
    private LoginModel loginModel;

    /**
     * Each tag is stored in CURRENT_TAG and passed to replace(), which lets loadHomeFragment find
     * a fragment that is already shown under it; this one matches the starting value of
     * CURRENT_TAG.
     */
    private static final String TAG_ASM_CHECK_IN = "asm_check_in";
    private static final String TAG_ASM_CHECK_IN_HISTORY = "asm_check_in_history";
    private static final String TAG_ASM_LEAVE = "asm_leave";
    private static final String TAG_CHECK_IN_HISTORY = "check_in_history";
    private static final String TAG_CHECK_IN_WAITING = "check_in_waiting";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_PC_LEAVE = "pc_leave";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_ACTIVE_STORE = "active_store";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String LEARNING_REPORT = "learning_report";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String PAYMENT_LIST = "payment_list";
    private static final String TAG_CHECK_LIST_HISTORY = "check_list_history";

    /**
     * Passed unchanged to CheckInWaitingAllFragment.newInstance when index 3 is selected.
     */
    public String groupSelect = "33,34,9,31,17,37";
    /**
     * Launch entry point: wraps the login model with Parceler under KEY_GET_DATA_MODEL, which is
     * the only place initObj looks for it.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AsmMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asm_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // initObj must run before the first loadHomeFragment because that method posts to
        // mHandler, and initView must run before it because it uses drawer and navigationView.
        initObj();
        initView();

        // On a fresh start the screen is reset to index 0 and its fragment is loaded; on
        // recreation the fragment manager restores the shown fragment itself, so only the checked
        // item and title are reapplied.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_ASM_CHECK_IN;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }

    }

    @Override
    protected void onDestroy() {
        // The static may already belong to a newer instance of this activity; comparing with this
        // activity's own nav view avoids nulling that instance's reference.
        if (navigationView != null && navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        // The model is read from the launch intent each time, so an intent built without newIntent
        // leaves loginModel without a value from this extra.
        loginModel = (LoginModel) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));

        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(this, this);
        // Kept local; its answer arrives asynchronously through checkPayment on this activity.
        PaymentCheckPresenter paymentCheckPresenter = new PaymentCheckPresenter(this,this);
        paymentCheckPresenter.getCheckPayment();
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_pcm);
        navigationView = findViewById(R.id.nav_view_pcm);
        // Index 0 is the first header view added to the NavigationView, which holds the name,
        // email and image views found below.
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();
        setUpNavigationView();

        UserHelper userHelper = new UserHelper(this);
        userHelper.getNotificationCreateAt();
    }

    private void loadNavHeader() {
        // Name and email come from UserHelper, not from loginModel.
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // loading header background image
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // Loading profile image
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    /**
     * itemId is a position in the top-level drawer menu, since it goes to getItem(int), and that
     * item's action view has to be a TextView. Counts of zero or less show "0": count 12 shows
     * "12", count -3 shows "0". The call returns without effect when no activity has set
     * navigationView.
     */
    public static void setMenuCounter(int itemId, int count) {
        if (navigationView == null) return;
        TextView view = (TextView) navigationView.getMenu().getItem(itemId).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

    /**
     * Check mark and title are refreshed first, so they update even when no new fragment is
     * needed.
     */
    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // A fragment already shown under CURRENT_TAG is kept as it is, so picking the current item
        // again or an item that does not change the tag only closes the drawer.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The replace is posted to the handler, so it runs on a later turn of the main looper,
        // after closeDrawers below has already been called.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss lets the posted transaction commit even if the activity
                // state was saved before the runnable ran.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    /**
     * navItemIndex is used here as a menu position, so every index value has to match the position
     * of its item in the drawer menu.
     */
    private void selectNavMenu() {
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu nav_Menu = navigationView.getMenu();
        // These items are hidden on every call, so they stay hidden whichever item is selected and
        // after recreation, even though the listener still has cases for them.
        nav_Menu.findItem(R.id.nav_check_in_waiting).setVisible(false);
        nav_Menu.findItem(R.id.nav_asm_check_in).setVisible(false);
        nav_Menu.findItem(R.id.nav_asm_leave).setVisible(false);
        nav_Menu.findItem(R.id.nav_asm_check_in_history).setVisible(false);
        nav_Menu.findItem(R.id.nav_payment).setVisible(false);
        nav_Menu.findItem(R.id.nav_history_shopvisit).setVisible(false);
        nav_Menu.findItem(R.id.nav_shopvisit).setVisible(false);
        nav_Menu.findItem(R.id.nav_learning_report).setVisible(false);
        nav_Menu.findItem(R.id.nav_training_knowledge).setVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched for today's date on every resume, so the badges refresh when the user
        // returns from another screen; the result lands in countCheckIn.
        String todayDate = Utils.today();
        countSalesCheckInPresenter.getCount(todayDate);
    }

    /**
     * Maps navItemIndex to a new fragment instance. There is no case 14, so index 14 falls through
     * to default, as does any other unknown value. Indices 0 and 1 and the default pass loginModel
     * in through the constructor, and index 3 returns what newInstance(groupSelect) produces.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                SalesCheckInFragment salesCheckInFragment = new SalesCheckInFragment(loginModel);
                return salesCheckInFragment;
            case 1:
                SalesLeaveFragment salesLeaveFragment = new SalesLeaveFragment(loginModel);
                return salesLeaveFragment;
            case 2:
                SalesCheckInHistoryFragment salesCheckInHistoryFragment = new SalesCheckInHistoryFragment();
                return salesCheckInHistoryFragment;
            case 3:
                CheckInWaitingAllFragment checkInWaitingFragment = new CheckInWaitingAllFragment();
                return checkInWaitingFragment.newInstance(groupSelect);
            case 4:
                CheckInHistoryStatusFragment checkInHistoryStatusFragment = new CheckInHistoryStatusFragment();
                return checkInHistoryStatusFragment;
            case 5:
                PcmHistoryFragment pcmHistoryFragment = new PcmHistoryFragment();
                return pcmHistoryFragment;
            case 6:
                PcmPcLeaveFragment pcmPcLeaveFragment = new PcmPcLeaveFragment();
                return pcmPcLeaveFragment;
            case 7:
                ElevenStarFragment elevenStarFragment = new ElevenStarFragment();
                return elevenStarFragment;
            case 8:
                PcProductInfoFragment pcProductInfoFragment = new PcProductInfoFragment();
                return pcProductInfoFragment;
            case 9:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 10:
                ActiveStoreFragment activeStoreFragment = new ActiveStoreFragment();
                return activeStoreFragment;
            case 11:
                ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
                return elearningCourseFragment;
            case 12:
                LearningReportFragment learningReportFragment = new LearningReportFragment();
                return learningReportFragment;
            case 13:
                QuestionsFragment questionsFragment = new QuestionsFragment();
                return questionsFragment;
            case 15:
                PcmAsmVisitHistoryFragment shopHistoryFragment = new PcmAsmVisitHistoryFragment();
                return shopHistoryFragment;
            case 16:
                ListBirthdayFragment listBirthdayFragment = new ListBirthdayFragment();
                return listBirthdayFragment;
            case 17:
                PaymentListFragment paymentListFragment = new PaymentListFragment();
                return paymentListFragment;
            case 18:
                CheckListHistoryFragment checkListHistoryFragment = new CheckListHistoryFragment();
                return checkListHistoryFragment;
            default:
                return new SalesCheckInFragment(loginModel);
        }
    }

    private void setToolbarTitle() {
        // The array is rebuilt on every call and its positions follow navItemIndex, 19 entries for
        // indices 0 to 18: index 15 gives the shop visit history title, 17 the payment title and
        // 18 the check-list title. Only the first title depends on the stored group id, which
        // reads "OPPO RM" when it equals "5" and "OPPO RM Stand By" otherwise.
        this.activityTitles = new String[]{new UserHelper(this).getGroup_id().equals("5") ? "OPPO RM" : "OPPO RM Stand By", "RM Leave", "RM Check In History", "Check In Waiting", "Check In History", "PC Check In", "PC Leave History", getString(R.string.nav_eleven_star), "OPPO Product Info", "OPPO News Info", "OPPO Active Store", getString(R.string.nav_training_knowledge), getString(R.string.nav_training_knowledge_report), getString(R.string.nav_questions), getString(R.string.shob_visit_name), getString(R.string.shob_visit_history_name),getString(R.string.nav_birthday_name), getString(R.string.nav_payment),getString(R.string.nav_survey_check_list)};
        getSupportActionBar().setTitle(this.activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Fragment items set the index, the tag and navOther = "NO". The four action items
                // set navOther = "YES" and leave index and tag unchanged, so the shown fragment
                // stays in place.
                switch (menuItem.getItemId()) {
                    case R.id.nav_asm_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ASM_CHECK_IN;
                        break;
                    case R.id.nav_asm_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ASM_LEAVE;
                        break;
                    case R.id.nav_asm_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ASM_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_check_in_waiting:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_WAITING;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_pc_check_in_history:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_pc_leave_history:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_LEAVE;
                        break;
                    case R.id.nav_eleven_star:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 15;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_active_store:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACTIVE_STORE;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_learning_report:
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = LEARNING_REPORT;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    // Opening this activity does not touch navItemIndex or CURRENT_TAG, so the
                    // loadHomeFragment call below finds the current fragment and only closes the
                    // drawer.
                    case R.id.nav_shopvisit:
                        navOther = "YES";
                        SalesShopVisitActivity.newIntent(AsmMainActivity.this);
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 16;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    case R.id.nav_payment:
                        navItemIndex = 17;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;
                    case R.id.nav_history_check_list:
                        navItemIndex = 18;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_LIST_HISTORY;
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(AsmMainActivity.this);
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        // The notification list is requested here and shown in a dialog once it
                        // comes back through setupView.
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    // Only the index is reset here; CURRENT_TAG and navOther keep their previous
                    // values.
                    default:
                        navItemIndex = 0;
                }

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // The final checked state is set here from navOther whatever the toggle above did:
                // fragment items end checked, action items end unchecked.
                if (!navOther.equals("YES")) menuItem.setChecked(true);
                else menuItem.setChecked(false);

                // Called for every selection, including action items, so the drawer also closes
                // after those.
                loadHomeFragment();

                return true;
            }
        });

        // Links the toolbar's navigation icon to the drawer so tapping it opens and closes the
        // drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        drawer.addDrawerListener(actionBarDrawerToggle);

        // Puts the toolbar indicator in the state that matches whether the drawer is currently
        // open.
        actionBarDrawerToggle.syncState();
    }

    /**
     * On OK the stored login status is set to "N" before LoginActivity opens and this activity
     * finishes; cancelling leaves the login status unchanged. The dialog is shown with a null
     * fragment tag.
     */
    void showConfirmAction(String title, String message) {
        ConfirmActionDialog checkDialog = ConfirmActionDialog.newInstance(title, message);
        checkDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                UserHelper userHelper = new UserHelper(AsmMainActivity.this);
                userHelper.statusLogin("N");

                Intent i = new Intent(AsmMainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });
        checkDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here, so the options menu gets no items from this activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This path opens LoginActivity and finishes without setting the login status, unlike the
        // confirm dialog in showConfirmAction.
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

            // Back steps are tried in this order: close an open drawer, leave if already armed,
            // return to index 0 from any other item, and otherwise arm the exit.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawers();
                return;
            }

            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            if (shouldLoadHomeFragOnBackPress) {
                // Any item other than index 0 goes back to the check-in fragment first, so leaving
                // takes two more presses from there.
                if (navItemIndex != 0) {
                    navItemIndex = 0;
                    CURRENT_TAG = TAG_ASM_CHECK_IN;
                    loadHomeFragment();
                    return;
                }else {

                    // Arms the exit for 2000 ms: a press at 0 s arms it, a second press at 1.5 s
                    // leaves, while a second press at 2.5 s arms it again and shows the toast
                    // again.
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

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
    public void setupView(List<NotificationModel> notificationModels) {
        showNotificationDialog(notificationModels);
    }

    void showNotificationDialog(List<NotificationModel> notificationModels) {
        NotificationDialog checkDialog = NotificationDialog.newInstance(notificationModels);
        checkDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        // showOn is given this activity to display the dialog.
        checkDialog.showOn(this);
    }

    @Override
    public void countCheckIn(CountCheckInModel countCheckInModel) {
        setMenuCounter(5, Integer.parseInt(countCheckInModel.getPc_check_in()));
        setMenuCounter(6, Integer.parseInt(countCheckInModel.getPc_leave()));
    }

    @Override
    public void checkPayment(PaymentCheckModel paymentCheckModel) {
        try {
            if(paymentCheckModel.getResultPaymentCount()>=1){
                String content = paymentCheckModel.getResultPaymentContent();
                Utils.alert_payment(this,content);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void countCheckInWait(String total) {
    }
}
