/*
 * Hosts a navigation drawer that swaps five fragments in one container and also offers a
 * push-notification screen and logout. Static navItemIndex and CURRENT_TAG record the selected
 * entry. The drawer listener sets them and then calls loadHomeFragment, which checks the menu
 * item, sets the toolbar title, and posts a replace transaction unless a fragment with that tag is
 * already shown. Back goes to the check-in entry first, and from there takes two presses within
 * two seconds to exit. A static NavigationView lets setMenuCounter update item counters from
 * outside an instance.
 */
package com.oppo.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.oppo.th.staff.fragment.oppo_serviec.ServiceCheckInFragment;
import com.oppo.th.staff.fragment.oppo_serviec.ServiceHistoryFragment;
import com.oppo.th.staff.fragment.oppo_serviec.TimeAttendanceFragment;
import com.oppo.th.staff.system.hr_leave.HrLeaveFragment;
import com.oppo.th.staff.system.hr_leave.HrLeaveHistoryFragment;
import com.oppo.th.staff.utils.UserHelper;

public class ServiceMainActivity extends AppCompatActivity {

    /**
     * "YES" marks drawer choices that open another screen or dialog rather than a fragment; it
     * decides whether the tapped item stays checked.
     */
    private String navOther = "NO";
    private Toolbar toolbar;
    private Handler mHandler;
    private String[] activityTitles;
    /**
     * Never changed here, so back always returns to the check-in entry before the double-back exit
     * applies.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    private DrawerLayout drawer;
    private View navHeader;
    /**
     * Used as a position in getHomeFragment, activityTitles and the menu's getItem, so it must
     * stay within 0..4; being static, it outlives any single instance.
     */
    public static int navItemIndex= 0;

    /**
     * Tag of the fragment shown in R.id.frame; loadHomeFragment compares it with the fragment
     * manager to avoid reloading the same screen.
     */
    public static String CURRENT_TAG = "check_in";

    private static final String TAG_CHECK_IN = "check_in";
    private static final String TAG_CHECK_IN_HISTORY = "history";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_LEAVE_HISTORY = "leave_history";
    private static final String TAG_TIME_ATTENDANCE = "time_attendance";

    public static void newIntent(Context context){
        context.startActivity(new Intent(context,ServiceMainActivity.class));
    }

    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    /**
     * Static so setMenuCounter can be called without an instance; it is null until an instance has
     * run initView, and afterwards points at the latest instance's view until that instance is destroyed.
     */
    private static NavigationView navigationView;

    /**
     * Set by the first back press on the check-in entry and cleared again 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initObj();
        initView();

        // A fresh start resets to check-in; on recreation the fragment manager restores the
        // fragment itself, so only the menu check and title are reapplied from the static index.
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
        // Clears the static reference only if it still points at this instance's view, so a newer
        // instance's view is not wiped out.
        if (navigationView == findViewById(R.id.nav_view_service)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        // Created on the main thread in onCreate, so runnables posted to it run on the UI thread.
        mHandler = new Handler();
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_service);
        // Assigning the static field here is what makes setMenuCounter start working.
        navigationView = findViewById(R.id.nav_view_service);
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();
        setUpNavigationView();
    }

    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // Glide loads asynchronously with a cross-fade and caches the decoded result on disk.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // The avatar is circle-cropped, and thumbnail(0.5f) shows a half-size version while the
        // full image loads.
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    public static void setMenuCounter(final int itemId, final int count) {
        if (navigationView == null) {
            return;
        }
        // itemId is used as a position in the menu, not as a menu id, and the item's action view
        // must be a TextView or the cast fails.
        TextView view = (TextView) navigationView.getMenu().getItem(itemId).getActionView();
        // Counts of zero or below show as "0"; for example, -3 gives "0" and 5 gives "5".
        String strCount = ((count > 0)? String.valueOf(count): "0");
        view.setText(strCount);
    }

    private void loadHomeFragment() {
        // Menu check and title are updated even when the fragment is already present, so both stay
        // in step with navItemIndex.
        selectNavMenu();

        setToolbarTitle();

        // If a fragment with this tag is already attached, for example when check-in is tapped
        // while on check-in, the drawer just closes without a new transaction.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {

            drawer.closeDrawers();
            return;
        }

        // The replace is posted rather than committed inline, so the drawer close below starts
        // before the fragment swap runs.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {

                Fragment fragment = getHomeFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss does not throw if the state was already saved; in that
                // case the swap may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        drawer.closeDrawers();

        invalidateOptionsMenu();
    }

    private void selectNavMenu() {
        // Checks the item at position navItemIndex, so the menu order must match the index order
        // used in getHomeFragment and activityTitles.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);

        Menu menu = navigationView.getMenu();
        // These four entries are hidden each time the selection is refreshed.
        menu.findItem(R.id.nav_check_in).setVisible(false);
        menu.findItem(R.id.nav_leave).setVisible(false);
        menu.findItem(R.id.nav_leave_history).setVisible(false);
        menu.findItem(R.id.nav_check_in_history).setVisible(false);


    }

    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new ServiceCheckInFragment();
            case 1:
                return new HrLeaveFragment();
            case 2:
                return new HrLeaveHistoryFragment();
            case 3:
                return new ServiceHistoryFragment();
            case 4:
                return new TimeAttendanceFragment();

            // Any index outside 0..4 falls back to check-in, but setToolbarTitle would still fail
            // for such an index.
            default:
                return new ServiceCheckInFragment();
        }

    }

    private void setToolbarTitle() {
         // Five titles indexed by navItemIndex; an index outside 0..4 throws
         // ArrayIndexOutOfBoundsException.
         activityTitles = new String[]{"OPPO Service", "Check Leave", "Check Leave History", "Check In History", "Time Attendance"};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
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
                    case R.id.nav_leave_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE_HISTORY;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_time_attendance:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIME_ATTENDANCE;
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(ServiceMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    // An unknown item resets the index but leaves CURRENT_TAG and navOther as they
                    // were.
                    default:
                        navItemIndex = 0;
                }

                //Checking if the item is in checked or not, if not make it in checked
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                // This overrides the toggle above, so the final state depends only on navOther:
                // fragment entries end checked, and push notification and logout end unchecked.
                if(!navOther.equals("YES")) {
                    item.setChecked(true);
                }else{
                    item.setChecked(false);
                }

                // Push notification and logout leave the index and tag unchanged, so this
                // re-checks the current entry and, with that fragment still attached, only closes
                // the drawer.
                loadHomeFragment();

                return true;
            }
        });


        // The toggle ties the drawer's open and closed state to the toolbar's navigation icon;
        // both overrides only delegate to super.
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

        // Aligns the toolbar indicator with the drawer's current state.
        actionBarDrawerToggle.syncState();

    }

    /**
     * Confirming sets the login status to "N", opens LoginActivity and finishes this activity;
     * cancelling leaves everything as is.
     */
    void showConfirmAction(String titel, String msg){
        ConfirmActionDialog confirm = ConfirmActionDialog.newInstance(titel, msg);
        confirm.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(ServiceMainActivity.this).statusLogin("N");
                Intent i = new Intent(ServiceMainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });
        confirm.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Unlike the drawer logout, this path does not change the stored login status.
       if (item.getItemId() == R.id.action_logout) {
           startActivity(new Intent(ServiceMainActivity.this, LoginActivity.class));
           finish();
           return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }


        // A second press within the two-second window performs the normal back action.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            // From any other entry, back returns to check-in instead of leaving the activity.
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // Reset the double-back flag after two seconds
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Runs 2000 ms after the first press, so a press after that starts the
                        // two-press sequence over.
                        doubleBackToExitPressedOnce=false;
                    }
                }, 2000);
            }
        }
    }

}
