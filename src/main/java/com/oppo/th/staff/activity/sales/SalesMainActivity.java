/*
 * Runs the sales staff's main screen: a navigation drawer that swaps one content frame between
 * many fragments. The launching intent carries a login model; the drawer header is filled from
 * stored user details. A drawer tap sets the static navItemIndex and CURRENT_TAG, and
 * loadHomeFragment then uses them in order: it checks the menu item, picks the toolbar title from
 * a title array and builds the matching fragment, registered under that tag. Drawer entries marked
 * through navOther open other screens, a logout confirmation or notifications instead. At start
 * two presenters are asked for notifications (at most once a day) and pending payments, and their
 * view callbacks show a dialog or an alert.
 */
package com.oppo.th.staff.activity.sales;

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
import com.oppo.th.staff.fragment.pc.ActiveStoreFragment;
import com.oppo.th.staff.fragment.pc.CompetitorStoreFragment;
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pcm.CheckListHistoryFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.fragment.pcm.ListBirthdayFragment;
import com.oppo.th.staff.fragment.pcm.SubMenuQuestionFragment;
import com.oppo.th.staff.fragment.sales.ApproveLunchFragment;
import com.oppo.th.staff.fragment.sales.OrderFragment;
import com.oppo.th.staff.fragment.sales.PreSaleFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInListFragment;
import com.oppo.th.staff.fragment.sales.SalesCompetitorFragment;
import com.oppo.th.staff.fragment.sales.SalesFillInFragment;
import com.oppo.th.staff.fragment.sales.SalesHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesLeaveFragment;
import com.oppo.th.staff.fragment.sales.SalesScanFragment;
import com.oppo.th.staff.fragment.sales.SalesStockFragment;
import com.oppo.th.staff.fragment.sales.SalesStoreListFragment;
import com.oppo.th.staff.fragment.sales.SalesTrackingFragment;
import com.oppo.th.staff.fragment.sales.SalesVisitHistoryFragment;
import com.oppo.th.staff.fragment.sales.TabPcCheckInFragment;
import com.oppo.th.staff.fragment.sales.salse_expense.SalseExpenseFragment;
import com.oppo.th.staff.fragment.timing.TimingCreateFragment;
import com.oppo.th.staff.fragment.timing.TimingListFragment;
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

public class SalesMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView, PaymentCheckMvp.PaymentCheckView {

    /**
     * Intent extra key used both by newIntent to store the Parceler-wrapped login model and by
     * initObj to read it back, so the two sides must use the same key.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";

    /**
     * Fragment tags passed to the replace call; loadHomeFragment looks a tag up to decide whether
     * that screen is already showing, so each drawer entry that loads a fragment needs its own
     * tag.
     */
    private static final String TAG_HOME = "home";
    private static final String TAG_SCAN = "scan";
    public static final String TAG_SALES_MATERIAL = "sales_material";
    /**
     * Rebuilt on every setToolbarTitle call; position i holds the title for navItemIndex i, so the
     * array order must follow the case numbers in getHomeFragment.
     */
    private String[] activityTitles;
    private static final String TAG_STOCK = "stock";
    private static final String TAG_FILL_IN = "fill_in";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_TIMING_CREATE = "timing_create";
    private static final String TAG_TIMING_LIST = "timing_list";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_SALE_CHECK_IN = "sale_check_in";
    public static final String TAG_SALE_CHECK_IN_HISTORY = "sale_check_in_history";
    private static final String TAG_LIST_SALES_CHECK_IN = "list_sale_check_in";
    private static final String TAG_COMPETITOR = "competitor";
    private static final String TAG_COMPETITOR_NEW = "competitor_new";
    private static final String TAG_SHOPVISIT = "shop_visit";
    private static final String LEARNING_REPORT = "learning_report";
    /**
     * Static, so the value outlives this instance for as long as the process lives; onCreate
     * resets it only on a fresh start, and on recreation the earlier selection is kept.
     */
    public static String CURRENT_TAG = TAG_SALE_CHECK_IN;
    // index to identify current nav menu item
    public static int navItemIndex = 0;
    //birth day
    private static final String TAG_BIRTH_DAY = "birth_day";

    private static final String TAG_IS_IOT_LIST = "sales_expense_list";
    private static final String TAG_IS_IOT = "sales_expense";

    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_ACTIVE_STORE = "active_store";
    private static final String TAG_PRE_SALE = "pre_sale";
    private static final String TAG_SALES_EXPENSE = "sales_expense";
    private static final String PAYMENT_LIST = "payment_list";
    private static final String TAG_TRACKING = "tracking";
    private static final String TAG_SALE_LEAVE = "sale_leave";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_PC_LUNCH = "pc_lunch";

    private static final String TAG_CHECK_LIST_HISTORY = "check_list_history";


    private LoginModel loginModel;
    /**
     * "YES" marks a drawer tap that does not choose a content fragment; the listener reads it to
     * decide the item's checked state.
     */
    private String navOther = "NO";
    /**
     * Static reference to the drawer's view; onDestroy clears it only while it still points at
     * this instance's view.
     */
    public static NavigationView navigationView;
    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;
    private Toolbar toolbar;
    // handler for posting fragment transactions
    private Handler mHandler;
    /**
     * Set by the first back press on the check-in screen and cleared again after two seconds; a
     * second press while it is set leaves the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * While true, a back press from any other entry first returns to the check-in screen instead
     * of leaving.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    private NotificationPresenter notificationPresenter;

    /**
     * Starts this screen from any context; the login model is wrapped with Parcels so it can
     * travel as a Parcelable extra.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, SalesMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout and toolbar must be in place before initView looks up views and before
        // setToolbarTitle calls getSupportActionBar.
        setContentView(R.layout.activity_sales_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initObj();
        initView();

        // On a fresh start the static selection is reset to check-in and its fragment is loaded;
        // after recreation only the menu check and title are restored, and the fragment manager
        // brings back the fragment that was showing.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_SALE_CHECK_IN;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }

    }

    /**
     * Creates the handler that loadHomeFragment posts to, so it must run before any fragment load;
     * it also unwraps the login model that the check-in and leave fragments receive.
     */
    private void initObj() {
        mHandler = new Handler();

        notificationPresenter = new NotificationPresenter(this, this);
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));

        // Payment check starts right away; its result arrives later through checkPayment.
        PaymentCheckPresenter paymentCheckPresenter = new PaymentCheckPresenter(this,this);
        paymentCheckPresenter.getCheckPayment();

    }


    /**
     * Looks up the drawer and its header views, fills them and wires the menu, then decides
     * whether to fetch notifications.
     */
    private void initView() {

        drawer = findViewById(R.id.drawer_layout_sales);

        navigationView = findViewById(R.id.nav_view_sales);
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();

        // The stored date of the last notification fetch decides whether to ask again.
        UserHelper userHelper = new UserHelper(this);
        String dateNoti = userHelper.getNotificationCreateAt();
        // No stored date yet (null or empty) always triggers a fetch.
        if (dateNoti == null || dateNoti.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            // Plain string comparison with today's date from Utils.getDateNow, so both must use
            // the same format; for example a stored value equal to today's string skips the fetch,
            // and any other day fetches once more.
            if (!dateNoti.equals(Utils.getDateNow()))
                notificationPresenter.getNotification();
        }
    }

    /***
     * Load navigation menu header information
     * like background image, profile image,
     * name and email
     */
    private void loadNavHeader() {
        // name, email
        UserHelper userHelper = new UserHelper(this);
        // Name and email come from stored user details, not from the login model passed in the
        // intent.
        txtName.setText(userHelper.getStaffName());
        txtEmail.setText(userHelper.getEmail());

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
            // The tagged fragment is already in the frame, so no transaction is made; tapping the
            // current entry, or an entry that leaves the tag unchanged, only closes the drawer.
            drawer.closeDrawers();
            return;
        }


        // Sometimes, when fragment has huge data, screen seems hanging
        // when switching between navigation menus
        // So using runnable, the fragment is loaded with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            // The fragment is built when the posted task runs, so getHomeFragment reads
            // navItemIndex at that moment rather than when the task was posted.
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Built-in fade animations give the cross-fade between screens.
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // Replace removes whatever fragment is in the frame, and the tag lets the next
                // loadHomeFragment call find this one.
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // The task may run after the activity state has been saved; this commit avoids the
                // IllegalStateException a plain commit would throw then, at the cost that the
                // change may not survive a restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // add to the message queue
        mHandler.post(mPendingRunnable);

        //Closing drawer on item click
        drawer.closeDrawers();

        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    /**
     * Maps the index set by the drawer listener or onBackPressed to a new fragment instance; only
     * the check-in and leave fragments receive the login model. An index with no case returns
     * null.
     */
    private Fragment getHomeFragment() {

        switch (navItemIndex) {
            case 0:
                return new SalesCheckInFragment(loginModel);
            case 1:
                return new SalesLeaveFragment(loginModel);
            case 2:
                return new SalesCheckInHistoryFragment();
            case 3:
                return new SalesTrackingFragment();
            case 4:
                return new TabPcCheckInFragment();
            case 5:
                return new ApproveLunchFragment();
            case 6:
                return new TimingCreateFragment();
            case 7:
                return new TimingListFragment();
            case 8:
                return new ElevenStarFragment();
            case 9:
                return new PreSaleFragment();
            case 10:
                return new OrderFragment();
            case 11:
                return new ActiveStoreFragment();
            case 12:
                return new PcProductInfoFragment();
            case 13:
                return new NewsInfoFragment();
            case 14:
                return new SalesStoreListFragment();
            case 15:
                return new SalesScanFragment();
            case 16:
                return new SalesHistoryFragment();
            case 17:
                return new SalesStockFragment();
            case 18:
                return new SalesFillInFragment();
            case 19:
                return new SalesCheckInListFragment();
            case 20:
                return new ElearningCourseFragment();
            case 21:
                return new LearningReportFragment();
            case 22:
                return new SubMenuQuestionFragment();
            case 23:
                return new CompetitorStoreFragment();
            case 24:
                return new SalesCompetitorFragment();
            case 25:
                return new ListBirthdayFragment();
            case 27:
                return new SalesVisitHistoryFragment();
            case 28:
                return new SalseExpenseFragment();
            case 29:
                return new PaymentListFragment();
            case 30:
                return new CheckListHistoryFragment();
            default:
                return null;
        }
    }

    /**
     * Builds the title list in index order, mixing string resources with literal text; for example
     * navItemIndex 7 gives "Timing List" and 27 gives the shop visit history title.
     */
    private void setToolbarTitle() {
        activityTitles = new String[]{getResources().getString(R.string.nav_sales_check_in),
                getResources().getString(R.string.nav_sales_leave),
                getResources().getString(R.string.nav_sales_check_in_history),
                getResources().getString(R.string.nav_sales_tracking),
                getResources().getString(R.string.nav_sales_pc_check),
                getResources().getString(R.string.nav_pc_lunch),
                "Timing Create",
                "Timing List",
                getString(R.string.nav_eleven_star),
                "Sale Request",
                "Sales Order Material",
                "OPPO Active Store",
                getResources().getString(R.string.nav_product_info),
                getResources().getString(R.string.nav_news_info),
                getResources().getString(R.string.nav_sales_store),
                getResources().getString(R.string.nav_sales_scan),
                getResources().getString(R.string.nav_sales_history),
                getResources().getString(R.string.nav_sales_stock),
                getResources().getString(R.string.nav_sales_fill_in),
                "OPPO Sales Check in",
                getString(R.string.nav_training_knowledge),
                getString(R.string.nav_training_knowledge_report),
                getString(R.string.nav_questions),
                getString(R.string.nav_vivo_record),
                getString(R.string.nav_competitor_new),
                getString(R.string.nav_birthday_name),
                getString(R.string.shob_visit_name),
                getString(R.string.shob_visit_history_name),
                getString(R.string.nav_sales_expense),
                getString(R.string.nav_payment),
                getString(R.string.nav_survey_check_list)
        };

        // The action bar exists because onCreate installed the toolbar first; an index past the 31
        // entries (0 to 30) would throw ArrayIndexOutOfBoundsException.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Picks the menu item by its position in the menu, not by id, so the menu resource order
        // has to line up with navItemIndex.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);

        Menu menu = navigationView.getMenu();
        // The same items are hidden on every call, so they stay hidden after each selection and
        // after recreation.
        menu.findItem(R.id.nav_sales_store).setVisible(false);
        menu.findItem(R.id.nav_sales_list_scan).setVisible(false);
        menu.findItem(R.id.nav_sales_stock).setVisible(false);
        menu.findItem(R.id.nav_sales_fill_in).setVisible(false);
        menu.findItem(R.id.nav_sales_history).setVisible(false);
        menu.findItem(R.id.nav_list_sales_check_in).setVisible(false);
        menu.findItem(R.id.nav_sales_order_material).setVisible(false);
        menu.findItem(R.id.nav_sales_check_in).setVisible(false);
        menu.findItem(R.id.nav_sales_leave).setVisible(false);
        menu.findItem(R.id.nav_sales_check_in_history).setVisible(false);


        menu.findItem(R.id.nav_timing_create).setVisible(false);
        menu.findItem(R.id.nav_timing_list).setVisible(false);
        menu.findItem(R.id.nav_training_knowledge).setVisible(false);
        menu.findItem(R.id.nav_shopvisit).setVisible(false);
        menu.findItem(R.id.nav_history_shopvisit).setVisible(false);
        menu.findItem(R.id.nav_payment).setVisible(false);
        menu.findItem(R.id.nav_learning_report).setVisible(false);
    }

    /***
     * NAVIGATION MENU
     */
    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each fragment entry sets the index, the tag and navOther "NO". Entries that
                    // open another screen set navOther "YES" and keep the old index and tag, so
                    // the loadHomeFragment call below finds the current fragment and only closes
                    // the drawer.
                    case R.id.nav_sales_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALE_CHECK_IN;
                        break;
                    case R.id.nav_list_sales_check_in:
                        navItemIndex = 19;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LIST_SALES_CHECK_IN;
                        break;
                    case R.id.nav_learning_report:
                        navItemIndex = 21;
                        navOther = "NO";
                        CURRENT_TAG = LEARNING_REPORT;
                        break;
                    case R.id.nav_sales_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALE_LEAVE;
                        break;
                    case R.id.nav_sales_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALE_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_pc_lunch:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_LUNCH;
                        break;
                    case R.id.nav_sales_view_pc_check_in:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_sales_tracking:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TRACKING;
                        break;


                    case R.id.nav_shopvisit:
                        navOther = "YES";
                        // Opens a separate activity; the content frame keeps its current fragment.
                        SalesShopVisitActivity.newIntent(SalesMainActivity.this);
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 27;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;


                    case R.id.nav_timing_create:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_CREATE;
                        break;
                    case R.id.nav_timing_list:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_LIST;
                        break;

                    case R.id.nav_eleven_star:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;

                    case R.id.nav_news_info:
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_sales_store:
                        navItemIndex = 14;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HOME;
                        break;
                    case R.id.nav_sales_list_scan:
                        navItemIndex = 15;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SCAN;
                        break;
                    case R.id.nav_pre_sale:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRE_SALE;
                        break;
                    case R.id.nav_sales_order_material:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_MATERIAL;
                        // falls through to the active store entry

                    case R.id.nav_active_store:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACTIVE_STORE;
                        break;
                    case R.id.nav_sales_history:
                        navItemIndex = 16;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;
                    case R.id.nav_sales_stock:
                        navItemIndex = 17;
                        navOther = "NO";
                        CURRENT_TAG = TAG_STOCK;
                        break;
                    case R.id.nav_sales_fill_in:
                        navItemIndex = 18;
                        navOther = "NO";
                        CURRENT_TAG = TAG_FILL_IN;
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 25;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 20;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_competitor:
                        navItemIndex = 23;
                        navOther = "NO";
                        CURRENT_TAG = TAG_COMPETITOR;
                        break;
                    case R.id.nav_competitor_new:
                        navItemIndex = 24;
                        navOther = "NO";
                        CURRENT_TAG = TAG_COMPETITOR_NEW;
                        break;
                    case R.id.nav_sales_expense:
                        navItemIndex = 28;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_EXPENSE;
                        break;
                    case R.id.nav_payment:
                        navItemIndex = 29;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(SalesMainActivity.this);
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 22;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                     case R.id.nav_history_check_list:
                        navItemIndex = 30;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_LIST_HISTORY;
                        break;

                    case R.id.nav_logout:
                        navOther = "YES";
                        // Only shows the dialog; logging out happens in its OK callback.
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        // Fetches on demand, without the once-a-day date check done at start; the
                        // list comes back through setupView.
                        notificationPresenter.getNotification();
                        break;
                    default:
                        // An unlisted id sets only the index to 0 and keeps the tag and navOther
                        // from the previous tap.
                        navItemIndex = 0;
                }

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // This check decides the final state: fragment entries end checked and "YES"
                // entries end unchecked, whatever the toggle above did.
                if (!navOther.equals("YES"))
                    menuItem.setChecked(true);
                else
                    menuItem.setChecked(false);

                // Runs for every tap, including the "YES" entries, which is what closes the drawer
                // for them.
                loadHomeFragment();

                return true;
            }
        });


        // Ties the drawer to the toolbar's navigation icon; both callbacks only pass the event on.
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

        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    /**
     * Asks for confirmation; on OK the stored login status becomes "N", the login screen opens and
     * this activity finishes so back does not return here.
     */
    void showConfirmAction(String title, String msg) {
        ConfirmActionDialog checkDialog = ConfirmActionDialog.newInstance(title, msg);
        checkDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                UserHelper userHelper = new UserHelper(SalesMainActivity.this);
                userHelper.statusLogin("N");
                Intent intent = new Intent(SalesMainActivity.this, LoginActivity.class);
                startActivity(intent);
                SalesMainActivity.this.finish();
            }


        });
        // Shown with a null tag, so the dialog cannot be found again by tag.
        checkDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * No menu resource is inflated here; returning true still lets the options menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Goes to the login screen without changing the stored login status, unlike the drawer
        // logout.
        if (id == R.id.action_logout) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Order of checks: an open drawer closes first, then a pending second press exits, then
        // another screen returns to check-in, and only on check-in does the exit prompt appear.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (doubleBackToExitPressedOnce) {
            // Second press within the two-second window leaves the activity.
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                // Switches back to check-in instead of leaving; for example a press from the
                // timing list (index 7) shows check-in and resets its title.
                navItemIndex = 0;
                CURRENT_TAG = TAG_SALE_CHECK_IN;
                loadHomeFragment();
                return;
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // The handler belongs to the main thread, where onBackPressed runs; after 2000 ms
                // the flag clears, so a second press at 1.5 s exits but one at 2.5 s only shows
                // the toast again.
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
    protected void onDestroy() {
        // A newer instance may already have stored its own view in the static field; comparing
        // with this instance's view keeps that reference intact.
        if (navigationView == findViewById(R.id.nav_view_sales)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the notification presenter with the fetched list, both at start and for the drawer
     * entry.
     */
    @Override
    public void setupView(List<NotificationModel> dataNotification) {
        showNotificationDialog(dataNotification);
    }

    void showNotificationDialog(List<NotificationModel> dataNotification) {
        NotificationDialog checkDialog = NotificationDialog.newInstance(dataNotification);
        // The OK callback does nothing in this activity.
        checkDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }

        });
        // Shown through the dialog's own showOn helper with this activity.
        checkDialog.showOn(this);
    }

    /**
     * Called by the payment presenter started in initObj.
     */
    @Override
    public void checkPayment(PaymentCheckModel dataPayment) {
        try {
            // A count of 1 or more shows the returned text in an alert, for example a count of 2
            // shows it once and 0 shows nothing.
            if (dataPayment.getResultPaymentCount()>=1)
                Utils.alert_payment(SalesMainActivity.this,dataPayment.getResultPaymentContent());
        }catch (Exception e){
            // Any exception, including a NullPointerException from a null model, is printed and
            // dropped so the screen keeps running.
            e.printStackTrace();
        }
    }
}
