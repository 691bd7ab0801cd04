/*
 * Hosts the BM staff main screen: a navigation drawer whose items each swap one fragment into the
 * R.id.frame container. A drawer tap writes the static navItemIndex and CURRENT_TAG.
 * loadHomeFragment then reads both to check the menu item and set the toolbar title. Unless a
 * fragment with that tag is already attached, it also posts a replace transaction through
 * mHandler. The store list passed to newIntent is unwrapped in initObj and handed to the fragments
 * whose constructors take it. On start the activity asks a payment presenter for data, and asks a
 * notification presenter unless the stored notification date equals today; results come back
 * through checkPayment and setupView and are shown as dialogs.
 */
package com.oppo.th.staff.activity.bm;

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
import com.oppo.th.staff.fragment.bm.AccReportFragment;
import com.oppo.th.staff.fragment.bm.AccStockFragment;
import com.oppo.th.staff.fragment.bm.BmCheckInFragment;
import com.oppo.th.staff.fragment.bm.BmHistoryFragment;
import com.oppo.th.staff.fragment.bm.BmLeaveFragment;
import com.oppo.th.staff.fragment.bm.PcActiveFragment;
import com.oppo.th.staff.fragment.bm.ReportCheckInFragment;
import com.oppo.th.staff.fragment.bm.ShopStockFragment;
import com.oppo.th.staff.fragment.payment.PaymentListFragment;
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.sales.SalesHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesScanFragment;
import com.oppo.th.staff.fragment.sales.SalesStoreListFragment;
import com.oppo.th.staff.fragment.timing.TimingCreateFragment;
import com.oppo.th.staff.fragment.timing.TimingListFragment;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.NotificationModel;
import com.oppo.th.staff.models.payment.PaymentCheckModel;
import com.oppo.th.staff.mvp.notification.NotificationMvp;
import com.oppo.th.staff.mvp.notification.NotificationPresenter;
import com.oppo.th.staff.mvp.payment_check.PaymentCheckMvp;
import com.oppo.th.staff.mvp.payment_check.PaymentCheckPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Implements both presenters' view callbacks, so each presenter is built with this activity as its
 * view and reports results to setupView or checkPayment.
 */
public class BmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView,
        PaymentCheckMvp.PaymentCheckView {

    private Toolbar toolbar;

    // Notification
    private NotificationPresenter notificationPresenter;

    // index to identify current nav menu item
    public static int navItemIndex = 0;

    // tags used to attach the fragments
    private static final String TAG_CHECK_IN = "checkin";
    /**
     * Each tag names the fragment attached for one drawer item, and loadHomeFragment uses it to
     * detect a screen that is already attached, so every tag must differ from the others.
     */
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_REPORT_CHECK_IN = "report_check_in";
    private static final String TAG_TIMING_CREATE = "timing_create";
    private static final String TAG_TIMING_LIST = "timing_list";
    private static final String TAG_ACC_STOCK = "acc_stock";
    private static final String TAG_ACC_REPORT = "acc_report";
    private static final String TAG_PC_ACTIVE = "pc_active";
    private static final String TAG_STORE_SCAN = "store_scan";
    private static final String TAG_SCAN_WAIT = "scan_wait";
    private static final String TAG_HISTORY_SCAN = "history_scan";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_SHOP_STOCK = "shop_stock";
    private static final String PAYMENT_LIST = "payment_list";
    /**
     * Static, like navItemIndex, so both outlive this activity instance. onCreate resets them to
     * check-in only when there is no saved state; otherwise the old values choose the checked item
     * and the title. The two are always updated as a pair by the drawer listener and by
     * onBackPressed.
     */
    public static String CURRENT_TAG = TAG_CHECK_IN;

    /**
     * Static and public; it is assigned in initView and cleared in onDestroy only while it still
     * refers to this activity's own view.
     */
    public static NavigationView navigationView;
    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Created in initObj before initView runs, because loadHomeFragment posts its fragment
     * transaction through it.
     */
    private Handler mHandler;
    /**
     * "YES" marks drawer items that open something other than a fragment (notification, logout,
     * push notification); the listener reads it to decide the final checked state of the tapped
     * item.
     */
    private String navOther = "NO";
    /**
     * Armed by the first back press on the home screen and disarmed by a delayed runnable after
     * 2000 ms; a back press while it is armed exits.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Extra key shared by newIntent, which writes the store list, and initObj, which reads it.
     */
    private static String KEY_GET_LIST = "get_list";
    /**
     * Unwrapped from the launching intent and passed to the check-in, accessory stock and
     * accessory report fragments.
     */
    private List<LoginModel.StoreList> storeLists;

    /**
     * Parcels.wrap turns the list into a Parcelable the intent can carry; initObj reverses it with
     * Parcels.unwrap under the same key.
     */
    public static void newIntent(Context context, List<LoginModel.StoreList> storeLists) {
        Intent intent = new Intent(context, BmMainActivity.class);
        intent.putExtra(KEY_GET_LIST, Parcels.wrap(storeLists));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bm_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // initObj must run before initView, because initView may call notificationPresenter, which
        // initObj creates, and loadHomeFragment needs mHandler.
        initObj();
        initView();

        // On a fresh start the static state is reset and the check-in fragment is loaded. After
        // recreation the fragment manager restores the attached fragment itself, so only the check
        // mark and title are rebuilt from the static index.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Compares against this activity's own nav view so a reference already stored by a newer
        // instance in the static field is left in place.
        if (navigationView == findViewById(R.id.nav_view_bm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        storeLists = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LIST));
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);

        // The presenter is not kept; its answer arrives later in checkPayment.
        new PaymentCheckPresenter(this, this).getCheckPayment();
    }

    private void initView() {
        // Navigation view header
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_bm);

        // Stores into the static field that selectNavMenu and the listener setup read.
        navigationView = (NavigationView) findViewById(R.id.nav_view_bm);
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();

        // fetch notifications unless they were already fetched today
        String notiCreateDate = new UserHelper(this).getNotificationCreateAt();
        // Fetch when no date is stored or when the stored date string differs from
        // Utils.getDateNow(). For example, a stored date equal to today's string skips the call.
        // The comparison is an exact string match, so both values must share one format.
        if(notiCreateDate==null || notiCreateDate.isEmpty()) {
            notificationPresenter.getNotification();

        } else if(!notiCreateDate.equals(Utils.getDateNow())) {
            notificationPresenter.getNotification();

        }//End if-else
    }

    /*
         * load navigation menu header information
         * like background image, profile image,
         * name and email
         */
    private void loadNavHeader() {
        // name, email
        txtName.setText(new UserHelper(this).getStaffName());
        // Each line builds its own UserHelper to read the stored name and email.
        txtEmail.setText(new UserHelper(this).getEmail());


        // Loading header background image
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // Loading profile image
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).thumbnail(0.5f)
                .into(imgProfile);

    }

    /**
     * Updates the check mark and title before the early return, so both change even when the
     * fragment for CURRENT_TAG is already on screen.
     */
    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // A fragment with the same tag is already attached, so only the drawer is closed. Drawer
        // items such as logout or notification leave CURRENT_TAG unchanged, so they end here
        // without reloading the current screen.
        if(getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The transaction runs later on the main looper rather than inside this call, after the
        // drawer has begun closing.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads navItemIndex when the runnable runs, not when it was posted, so a change
                // made in between picks the fragment.
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss commits even if the activity state is already saved, at
                // the cost of the change possibly being lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // Posting to mHandler defers the transaction; the drawer close and menu invalidation below
        // happen first.
        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    /**
     * Maps navItemIndex to a new fragment instance. Indexes 0, 6 and 7 receive storeLists, and any
     * value outside 0 to 15 falls back to check-in; for example, 15 yields PaymentListFragment.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new BmCheckInFragment(storeLists);
            case 1:
                return new BmLeaveFragment();
            case 2:
                return new  BmHistoryFragment();
            case 3:
                return new ReportCheckInFragment();
            case 4:
                return new TimingCreateFragment();
            case 5:
                return new TimingListFragment();
            case 6:
                return new AccStockFragment(storeLists);
            case 7:
                return new AccReportFragment(storeLists);
            case 8:
                return new PcActiveFragment();
            case 9:
                return new SalesStoreListFragment();
            case 10:
                return new SalesScanFragment();
            case 11:
                return new SalesHistoryFragment();
            case 12:
                return new PcProductInfoFragment();
            case 13:
                return new NewsInfoFragment();
            case 14:
                return new ShopStockFragment();
            case 15:
                return new PaymentListFragment();
            default:
                return new BmCheckInFragment(storeLists);
        }
    }

    /**
     * The title array is indexed by navItemIndex, so it needs at least 16 entries for index 15; a
     * shorter array throws ArrayIndexOutOfBoundsException. getSupportActionBar is set in onCreate
     * before this runs.
     */
    private void setToolbarTitle() {
        String[] titleBm = getResources().getStringArray(R.array.title_bm_array);
        getSupportActionBar().setTitle(titleBm[navItemIndex]);

    }

    private void selectNavMenu() {
        // getItem counts positions in the top-level menu, so the menu must hold at least
        // navItemIndex + 1 items.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu menu = navigationView.getMenu();
        // These check-in, leave, history, report and timing entries, plus payment below, are
        // hidden on every call, so they stay out of the drawer whatever item is selected.
        menu.findItem(R.id.nav_bm_check_in).setVisible(false);
        menu.findItem(R.id.nav_bm_leave).setVisible(false);
        menu.findItem(R.id.nav_bm_history).setVisible(false);
        menu.findItem(R.id.nav_report_check_in).setVisible(false);
        menu.findItem(R.id.nav_timing_create).setVisible(false);
        menu.findItem(R.id.nav_timing_list).setVisible(false);

        menu.findItem(R.id.nav_payment).setVisible(false);
    }

    /**
     * Each tap sets navItemIndex, CURRENT_TAG and navOther, fixes the item's checked state, and
     * then calls loadHomeFragment.
     */
    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.nav_bm_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;

                    case R.id.nav_bm_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;

                    case R.id.nav_bm_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;

                    // Payment takes index 15, which getHomeFragment maps to PaymentListFragment
                    // and setToolbarTitle uses to pick the sixteenth title.
                    case R.id.nav_payment:
                        navItemIndex = 15;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;

                    case R.id.nav_report_check_in:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_CHECK_IN;
                        break;

                    case R.id.nav_timing_create:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_CREATE;
                        break;

                    case R.id.nav_timing_list:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_LIST;
                        break;

                    /* Stock */
                    case R.id.nav_acc_stock:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACC_STOCK;
                        break;

                    case R.id.nav_acc_report:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACC_REPORT;
                        break;

                    /* Sales */
                    case R.id.nav_pc_active:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_ACTIVE;
                        break;

                    case R.id.nav_sales_store:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_STORE_SCAN;
                        break;

                    case R.id.nav_sales_list_scan:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SCAN_WAIT;
                        break;

                    case R.id.nav_sales_history:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SCAN;
                        break;

                    /* News and Info */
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

                    case R.id.nav_shop_stock:
                        navItemIndex = 14;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SHOP_STOCK;
                        break;

                    // Fetches again regardless of the stored date. CURRENT_TAG is unchanged, and
                    // the result is shown through setupView.
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    // Logout happens only after the user confirms in the dialog shown by
                    // showConfirmAction.
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction(getResources().getString(R.string.system_notification),
                                getResources().getString(R.string.confirm_logout));

                        break;

                    // Opens a separate activity; this one stays underneath and its fragment is
                    // unchanged.
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(BmMainActivity.this);
                        break;
                    // An unmatched id resets only navItemIndex; CURRENT_TAG keeps its previous
                    // value.
                    default:
                        navItemIndex = 0;
                }

                //Checking if the item is in checked or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // Decides the final state after the toggle above: items marked "YES" end unchecked
                // and fragment items end checked.
                if(navOther.equals("YES")) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // Runs for every item. For items that keep CURRENT_TAG, the early return in
                // loadHomeFragment only closes the drawer while that fragment is attached.
                loadHomeFragment();

                return true;
            }
        });


        // Links the toolbar's hamburger icon to the drawer so tapping it opens or closes the
        // drawer.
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
     * Only OK acts: it stores login status "N", opens LoginActivity and finishes this activity, so
     * back does not return here. The dialog is shown with a null tag.
     */
    void showConfirmAction(String title, String desc) {
        ConfirmActionDialog dialogFragment = ConfirmActionDialog.newInstance(title, desc);
        dialogFragment.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(BmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(BmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource; invalidateOptionsMenu in
        // loadHomeFragment calls this again.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the login screen and finishes, without going through the confirmation dialog.
        if (item.getItemId() == R.id.action_logout) {

            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The order of checks matters. An open drawer is closed first; an armed flag exits; any screen
     * other than check-in returns to check-in; otherwise the flag is armed. Starting on leave
     * (index 1), the first press shows check-in, the second shows the toast, and a third within
     * 2000 ms exits.
     */
    @Override
    public void onBackPressed() {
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

        // The flag is only initialised to true and never reassigned in this class, so this branch
        // always runs.
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            }

            // first press: a second press within the delay exits
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this,getResources().getString(R.string.toast_exit_app),Toast.LENGTH_SHORT).show();

            // The delayed runnable disarms the flag, so the exit window is two seconds from the
            // first press on the home screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /*===== Notification =======================================================================*/

    @Override
    public void setupView(List<NotificationModel> models) {
        // Called by the notification presenter with the fetched list, which is passed straight to
        // the dialog.
        showNotificationDialog(models);
    }

    /**
     * The dialog's OK callback takes no action in this activity; showOn is given this activity to
     * display the dialog.
     */
    void showNotificationDialog (List<NotificationModel> models) {
        NotificationDialog dialogFragment = NotificationDialog.newInstance(models);
        dialogFragment.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialogFragment.showOn(this);

    }

    @Override
    public void checkPayment(PaymentCheckModel data) {
        try {
            // Shows the payment alert only when the count is at least 1; for example, a count of 0
            // shows nothing and 2 shows the content. Any exception thrown here, including a null
            // data, is caught and printed, so startup continues.
            if (data.getResultPaymentCount() >= 1)
                Utils.alert_payment(this, data.getResultPaymentContent());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
