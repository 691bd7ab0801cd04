/*
 * Runs a drawer-based home screen that swaps one of seven fragments into the frame container and
 * also offers notification, push-notification and logout actions. The static navItemIndex and
 * CURRENT_TAG pick the menu item to check, the toolbar title and the fragment tag. Because they
 * are static they outlive a recreated activity, and onCreate resets them only on a fresh start. On
 * creation the screen asks a presenter for pending payments and, at most once per stored date, for
 * notifications. The presenters answer through setupView and checkPayment. Back closes the drawer,
 * returns to index 0, or exits on a second press within two seconds.
 */
package com.oppo.th.staff.activity.tms;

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
import com.oppo.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInFragment;
import com.oppo.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesLeaveFragment;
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

public class TmsMainActivity extends AppCompatActivity implements
        NotificationMvp.NotificationView, PaymentCheckMvp.PaymentCheckView {
    /**
     * Extra key for the Parceler-wrapped LoginModel. newIntent writes it and initObj reads it.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    private NotificationPresenter notificationPresenter;
    private LoginModel loginModel;
    private DrawerLayout drawer;
    /**
     * Static so setMenuCounter can reach it without an instance; it holds the view of the most
     * recently created activity and is null before any initView and after that activity is
     * destroyed.
     */
    private static NavigationView navigationView;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;
    private View navHeader;
    private Toolbar toolbar;
    // index to identify current nav menu item
    public static int navItemIndex = 0;
    /**
     * Serves both to look up an existing fragment and to tag the replacement, so it must change
     * whenever navItemIndex picks a different fragment.
     */
    public static String CURRENT_TAG = "check_in";
    /**
     * Set to "YES" for drawer entries that run an action instead of choosing a fragment. After the
     * switch it decides whether the tapped item stays checked.
     */
    private String navOther = "NO";

    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;
    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Created on the main thread in initObj, so the posted fragment transaction later runs on that
     * thread.
     */
    private Handler mHandler;

    // Check in NOW;
    private final static String TAG_CHECK_IN = "check_in";
    // Leave
    private final static String TAG_LEAVE = "leave";
    // Check In History
    private final static String TAG_CHECK_IN_HISTORY = "history";
    // Product info
    private final static String TAG_PRODUCT_INFO = "product_info";
    // News
    private final static String TAG_NEWS_INFO = "news_info";
    // Shob visit
    private final static String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    // payment
    private static final String PAYMENT_LIST = "payment_list";

    public TmsMainActivity() {
    }

    /**
     * Set by the first Back on the home fragment and cleared 2000 ms later by a delayed runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;

    public static void newIntent(Context context, LoginModel data) {
        Intent intent = new Intent(context, TmsMainActivity.class);
        // Parceler wraps the model so it can travel as a Parcelable extra.
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(data));
        context.startActivity(intent);
    }

    /**
     * open activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tms_main);
        // The toolbar must be the support action bar before initView, because setToolbarTitle
        // calls getSupportActionBar and the drawer toggle is built on this toolbar. initObj must
        // come first too, since initView uses notificationPresenter.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initObj();
        initView();
        // show the home fragment on first start
        if (savedInstanceState == null) {
            // A fresh start resets the static index, which an earlier instance may have left
            // elsewhere. On recreation the fragment manager restores the fragment, so only the
            // menu check and the title are refreshed.
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }
    }

    /**
     * init object
     */
    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        PaymentCheckPresenter paymentCheckPresenter = new PaymentCheckPresenter(this, this);
        // The presenter is kept only in this local variable, and its result comes back through
        // checkPayment.
        paymentCheckPresenter.getCheckPayment();
    }

    /**
     * init view
     */
    private void initView() {
        // Navigation view header
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_tms);
        // Assigns the static field, replacing any view left there by another instance.
        navigationView = (NavigationView) findViewById(R.id.nav_view_tms);
        // navigation header
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile =  navHeader.findViewById(R.id.imgProfile);
        // load nav menu header data
        loadNavHeader();
        // initializing navigation menu
        setUpNavigationView();
        String createdDate = new UserHelper(TmsMainActivity.this).getNotificationCreateAt();
        // Notifications are requested when no creation date is stored or when it differs from
        // Utils.getDateNow(), compared as strings. If the stored value equals today's string, no
        // request is made.
        if (createdDate == null || createdDate.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!createdDate.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }
    }

    /**
     * Loading navigation menu header information
     * like background image
     */
    private void loadNavHeader() {
        // name, email
        txtName.setText(new UserHelper(this).getStaffName());
        // Both header fields come from stored user data through separate UserHelper instances.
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

    /**
     * Show a counter at the right hand side of a menu item
     *
     * @param menuID
     * @param countMenu
     */
    public static void setMenuCounter(int menuID, int countMenu) {
        // Static callers can run when no activity view is present, so the call does nothing then.
        if (navigationView == null) {
            return;
        }
        // menuID is passed to getItem, so it is a position in the menu, not a resource id. That
        // item's action view must be a TextView or the cast throws.
        TextView txtView = (TextView) navigationView.getMenu().getItem(menuID)
                .getActionView();
        String countText;
        // Counts of zero or below are shown as "0". For example, 3 shows "3" and -2 shows "0".
        if (countMenu > 0) {
            countText = String.valueOf(countMenu);
        } else {
            countText = "0";
        }
        txtView.setText(countText);
    }

    /**
     * Loading fragment when user selects che into home screen
     */
    private void loadHomeFragment() {
        // Selecting appropriate nav menu item
        selectNavMenu();
        // Menu check and title are updated before the existing-fragment test, so tapping the
        // current entry still refreshes them.
        setToolbarTitle();
        // if user select same fragment again, only close the drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }
        // Posting the replace defers it until after this method returns, so the drawer close below
        // starts before the transaction runs.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // Allowing state loss keeps the commit from throwing if state was saved before the
                // posted runnable ran.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    private void selectNavMenu() {
        // The check uses the position navItemIndex, so menu positions must follow the same order
        // as the indices. The five entries hidden below are hidden on every call, even though the
        // listener still handles their ids.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_check_in).setVisible(false);
        menu.findItem(R.id.nav_leave).setVisible(false);
        menu.findItem(R.id.nav_check_in_history).setVisible(false);
        menu.findItem(R.id.nav_history_shopvisit).setVisible(false);
        menu.findItem(R.id.nav_payment).setVisible(false);
    }

    /**
     * Show fragment, based on current nav index
     */
    private Fragment getHomeFragment() {
        // Each call builds a new fragment. Index 0 and any value outside 0 to 6 give the check-in
        // fragment with loginModel.
        switch (navItemIndex) {
            case 0:
                SalesCheckInFragment checkInFragment = new SalesCheckInFragment(loginModel);
                return checkInFragment;

            case 1:
                SalesLeaveFragment leaveFragment = new SalesLeaveFragment(loginModel);
                return leaveFragment;
            case 2:
                SalesCheckInHistoryFragment checkInHistoryFragment = new SalesCheckInHistoryFragment();
                return checkInHistoryFragment;
            case 3:
               PcProductInfoFragment pcProductInfoFragment = new PcProductInfoFragment();
                return pcProductInfoFragment;
            case 4:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 5:
                PcmAsmVisitHistoryFragment pcm_asm_visitHistory = new PcmAsmVisitHistoryFragment();
                return pcm_asm_visitHistory;
            case 6:
                PaymentListFragment paymentListFragment = new PaymentListFragment();
                return paymentListFragment;
            default:
                SalesCheckInFragment defalt = new SalesCheckInFragment(loginModel);
                return defalt;
        }
    }

    private void setToolbarTitle() {
        String group_id = new UserHelper(this).getGroup_id();
        // Group id "37" gives the first title the suffix "TMS", "38" gives "TMS Leader" and any
        // other value gives an empty suffix. getGroup_id must not return null here. The seven
        // titles follow navItemIndex 0 to 6.
        activityTitles = new String[]{"OPPO " + (group_id.equals("37") ? "TMS" : group_id.equals("38") ? "TMS Leader" : ""), "Check Leave",
                "Check In History", "OPPO Product Info", "OPPO News Info",
                getString(R.string.shob_visit_history_name),getString(R.string.nav_payment)};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        // Menu item click action
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {

                    // Catching item id
                    @SuppressWarnings("StatementWithEmptyBody")
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // checking the selected item and change the contents
                        switch (menuItem.getItemId()) {
                            // Fragment entries set the index, the matching tag and navOther "NO"
                            // together, so selectNavMenu, the title and getHomeFragment all agree.
                            case R.id.nav_check_in:
                                navItemIndex = 0;
                                navOther = "NO";
                                CURRENT_TAG = TAG_CHECK_IN;
                                break;
                            case R.id.nav_leave:
                                navItemIndex = 1;
                                navOther = "NO";
                                CURRENT_TAG = TAG_LEAVE;
                                break;
                            case R.id.nav_check_in_history:
                                navItemIndex = 2;
                                navOther = "NO";
                                CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                                break;
                            case R.id.nav_product_info:
                                navItemIndex = 3;
                                navOther = "NO";
                                CURRENT_TAG = TAG_PRODUCT_INFO;
                                break;
                            case R.id.nav_news_info:
                                navItemIndex = 4;
                                navOther = "NO";
                                CURRENT_TAG = TAG_NEWS_INFO;
                                break;
                            case R.id.nav_history_shopvisit:
                                navItemIndex = 5;
                                navOther = "NO";
                                CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                                break;
                            case R.id.nav_payment:
                                navItemIndex = 6;
                                navOther = "NO";
                                CURRENT_TAG = PAYMENT_LIST;
                                break;
                            // for check notification
                            case R.id.nav_notification:
                                navOther = "YES";
                                notificationPresenter.getNotification();
                                break;
                            case R.id.nav_push_notification:
                                navOther = "YES";
                                PushNotificationActivity.newIntent(TmsMainActivity.this);
                                break;
                            case R.id.nav_logout:
                                navOther = "YES";
                                String title = "Confirm Logout";
                                String message = "Logout or Not ?";
                                showConfirmAction(title, message);
                                break;
                            // An unknown id only resets the index, leaving navOther and
                            // CURRENT_TAG as they were.
                            default:
                                navItemIndex = 0;
                        }
                        //Checking if the item is in checked state or not, if not make it in checked state
                        if (menuItem.isChecked()) {
                            menuItem.setChecked(false);
                        } else {
                            menuItem.setChecked(true);
                        }
                        // This decision overrides the toggle above. Fragment entries end up
                        // checked and action entries unchecked.
                        if(!navOther.equals("YES"))
                            menuItem.setChecked(true);
                        else
                            menuItem.setChecked(false);
                        // Runs for every entry. For action entries CURRENT_TAG is unchanged, so an
                        // existing fragment is usually found and the drawer just closes.
                        loadHomeFragment();
                        return true;
                    }
                });

        // Action bar toggle
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we don't want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer open as we don't want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };
        // Setting the actionBarDrawerToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        // calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // if clicked OK button, allow user Logout apps.
                UserHelper userHelper = new UserHelper(TmsMainActivity.this);
                // Stores status "N" before opening the login screen and finishing, so the stored
                // state reads as logged out. The dialog sets no action for any other button.
                userHelper.statusLogin("N");
                Intent i = new Intent(TmsMainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onDestroy() {
        // Clears the static view only while it still belongs to this instance, so a newer
        // activity's view is not wiped.
        if (navigationView == findViewById(R.id.nav_view_tms)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated here, so this activity adds no menu items of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This path opens login without the statusLogin("N") call that the drawer's logout makes.
        if (id == R.id.action_logout) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Close the drawer, go back to the home fragment, or exit
     * when BACK is pressed twice within two seconds
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and does nothing else.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }
        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (doubleBackToExitPressedOnce) {
            // The second press inside the window lets the activity handle Back normally.
            super.onBackPressed();
        } else {
            if (shouldLoadHomeFragOnBackPress) {
                // Away from index 0, Back returns to the check-in fragment instead of arming the
                // exit.
                if (navItemIndex != 0) {
                    navItemIndex = 0;
                    CURRENT_TAG = TAG_CHECK_IN;
                    loadHomeFragment();
                } else {
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // Example: a press at 0 s shows the toast, a press at 1.5 s exits, and a press
                    // at 2.5 s finds the flag cleared and shows the toast again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            }
        }
    }

    @Override
    public void setupView(List<NotificationModel> data) {
        // Called by the notification presenter with the fetched list, which goes straight to a
        // dialog.
        showNotificationDialog(data);
    }

    /**
     * show notification message
     */
    void showNotificationDialog(List<NotificationModel> data) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(data);
        // The OK listener is empty, so pressing OK runs no further code here.
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        notificationDialog.showOn(this);
    }
    @Override
    public void checkPayment(PaymentCheckModel paymentCheckModel) {
        try {
            // An alert appears only when the payment count is 1 or more. Any exception, for
            // example from a null model, is printed and no alert is shown.
            if (paymentCheckModel.getResultPaymentCount() >= 1) {
                Utils.alert_payment(this, paymentCheckModel.getResultPaymentContent());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
