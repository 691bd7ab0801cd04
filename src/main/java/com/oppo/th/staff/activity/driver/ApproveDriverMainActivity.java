/*
 * Runs a navigation-drawer screen that switches between two approval history fragments and also
 * offers logout and push-notification entries. The static navItemIndex and CURRENT_TAG hold the
 * current choice. selectNavMenu, setToolbarTitle and getHomeFragment all read that choice, and the
 * drawer listener sets it before calling loadHomeFragment. A static navigationView lets
 * setMenuCounter update item counters without an activity instance. Back presses first close the
 * drawer, then return to the first entry, and after that need a second press within two seconds to
 * exit.
 */
package com.oppo.th.staff.activity.driver;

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
import com.oppo.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.oppo.th.staff.fragment.ot.OtHistoryFragment;
import com.oppo.th.staff.utils.UserHelper;

public class ApproveDriverMainActivity extends AppCompatActivity {

    // index to identify current nav menu item
    public static int navItemIndex = 0;
    /**
     * Also used as the fragment tag, so it must stay in step with navItemIndex for the "already
     * shown" check in loadHomeFragment to work.
     */
    public static String CURRENT_TAG = "history";

    private static final String TAG_CHECK_IN_HISTORY = "history";
    private static final String TAG_CHECK_IN_OT_HISTORY = "ot_history";

    /**
     * Static so setMenuCounter can reach it; because it can outlive this activity, onDestroy
     * clears it.
     */
    private static NavigationView navigationView;


    private Toolbar toolbar;
    private String[] activityTitles;
    private TextView txtName, txtEmail;
    // flag to load home fragment when user presses back key

    private boolean shouldLoadHomeFragOnBackPress = true;
    private Handler mHandler;
    /**
     * "YES" marks entries that start an action instead of showing a fragment, and it decides their
     * checked state after selection.
     */
    private String navOther = "NO";

    private ImageView imgNavHeaderBg, imgProfile;
    private View navHeader;
    private DrawerLayout drawer;
    private boolean doubleBackToExitPressedOnce = false;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ApproveDriverMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_driver_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initObj();
        initView();

        // A fresh start resets the shared selection to the first entry. On recreation the fragment
        // manager brings back the fragment, so only the menu check and the title are reapplied
        // from the static values.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN_HISTORY;
            loadHomeFragment();
        } else {
            selectNavMenu();
            setToolbarTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Compared by identity so destroying an older instance does not clear a view a newer
        // instance has already stored.
        if (navigationView == findViewById(R.id.nav_view_service)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        mHandler = new Handler();
    }

    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_service);
        navigationView = (NavigationView) findViewById(R.id.nav_view_service);
        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);
        loadNavHeader();
        setUpNavigationView();
    }

    /*** Load navigation menu header information
     * like background image, profile image,
     * name and email */
    private void loadNavHeader() {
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

    // Counter Menu
    public static void setMenuCounter(int idMenu, int count) {
        if (navigationView == null) {
            return;
        }
        // idMenu is a menu position, not an item id. The item's action view must be a TextView, or
        // the cast throws.
        TextView view = (TextView) navigationView.getMenu().getItem(idMenu).getActionView();
        // Counts of zero or less show "0"; for example, 5 shows "5" and -2 shows "0".
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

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
        // the fragment is loaded through the handler with a cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // Commits even if state has been saved since the post, instead of throwing; in
                // that case the change may not survive a restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        // add the runnable to the message queue
        mHandler.post(mPendingRunnable);
        //Closing drawer on item click
        drawer.closeDrawers();
        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void selectNavMenu() {
        // navItemIndex is used as a menu position, so the first two menu items must be check-in
        // history and OT history, in that order.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private Fragment getHomeFragment() {
        // Any index other than 1 falls back to the check-in history fragment.
        switch (navItemIndex) {
            case 0: // Check-In
                return new ApproveHistoryFragment();
            case 1: // OT
                return new OtHistoryFragment();
            default:
                return new ApproveHistoryFragment();
        }

    }

    private void setToolbarTitle() {
        activityTitles = new String[]{"Approve Check-In", "Approve OT"};
        // The titles follow the same order as the fragments, so navItemIndex must be 0 or 1 or the
        // array lookup throws.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                //Check to see which item was being clicked and perform appropriate action
                switch (item.getItemId()) {
                    case R.id.nav_check_in_history:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_check_in_ot_history:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_OT_HISTORY;
                        break;
                    // Logout and push notification leave navItemIndex and CURRENT_TAG unchanged,
                    // so the screen behind keeps its fragment and title.
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(ApproveDriverMainActivity.this);
                        break;
                    default:
                        navItemIndex = 0;
                }
                //Checking if the item is in checked state or not, if not make it in checked state
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                // This overrides the toggle above: fragment entries end checked and action entries
                // end unchecked, so the highlight stays on the shown fragment.
                if (!navOther.equals("YES")) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }


                // Runs for every entry; for the action entries it only re-checks the current item,
                // resets the title and closes the drawer.
                loadHomeFragment();

                return true;
            }
        });

        // Links the toolbar's drawer icon to the drawer; the overrides only call the base
        // behaviour.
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

        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        //sync the toggle icon with the drawer state
        actionBarDrawerToggle.syncState();
    }


    void showConfirmAction(String title, String msg) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, msg);
        // On OK, the login status is stored as "N", the login screen is opened, and this activity
        // finishes so back does not return to it.
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // mark the user as logged out and go back to login
                new UserHelper(ApproveDriverMainActivity.this).statusLogin("N");
                Intent intent = new Intent(ApproveDriverMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Unlike the drawer logout, this goes to login without storing a logged-out status.
        if (id == R.id.action_logout) {
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, and nothing else happens.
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
        if (shouldLoadHomeFragOnBackPress) {
            // Example: on the OT list (index 1), the first back shows check-in history, the second
            // shows the toast, and a third within two seconds exits.
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                loadHomeFragment();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms, so a later press starts the two-press sequence again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }
}
