/*
 * Hosts the assistant's main screen. It is a navigation drawer whose menu picks one of several
 * content fragments, with a header that shows the stored staff name and email. A drawer tap sets
 * the shared navItemIndex and CURRENT_TAG, then loadHomeFragment updates the menu check mark and
 * toolbar title and posts a fragment replace keyed by that tag; entries that open another screen,
 * dialog or request leave both values unchanged. On start it unwraps the LoginModel passed by
 * newIntent, requests payment alerts, and fetches notifications unless the stored date equals
 * today's, with the presenters answering through setupView and checkPayment. navItemIndex,
 * CURRENT_TAG and navigationView are static, so they outlive one instance and can be read by the
 * static setMenuCounter.
 */
package com.oppo.th.staff.activity.assistant;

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
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pc.QuestionsFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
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
import com.oppo.th.staff.system.learning.ElearningCourseFragment;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Serves as the view for both presenters: NotificationPresenter hands its list to setupView and
 * PaymentCheckPresenter hands its result to checkPayment.
 */
public class AssistantMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView ,PaymentCheckMvp.PaymentCheckView{

    private Toolbar toolbar;
    /**
     * Tag of the fragment shown in R.id.frame; loadHomeFragment uses it both to spot a reselected
     * entry and as the tag of the replace. Being static, it keeps its value across recreation
     * within the same process.
     */
    public static String CURRENT_TAG = "check_in";
    /**
     * Menu position of the selected entry, also used as the key in getHomeFragment and the index
     * into activityTitles (0 to 10). onCreate resets it to 0 only on a fresh start.
     */
    public static int navItemIndex = 0;
    private String[] activityTitles;
    /**
     * Never changed in this class; while true, Back from a non-home entry first returns to
     * check-in before the exit prompt.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    private Handler mHandler;
    private DrawerLayout drawer;
    /**
     * Static so setMenuCounter can reach the drawer menu without an instance; onDestroy clears it
     * only while it still points at this activity's view.
     */
    private static NavigationView navigationView;
    private TextView txtName, txtEmail;
    private ImageView imgNavHeaderBg, imgProfile;
    private View navHeader;
    private static final String TAG_CHECK_IN = "check_in";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_CHECK_IN_HISTORY = "history";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_QUESTIONS = "questions";
    private static final String PAYMENT_LIST = "payment_list";
    private static final String TAG_SHOPVISIT = "shop_visit";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private NotificationPresenter notificationPresenter;
    private LoginModel loginModel;
    /**
     * "YES" marks the last tap as one that launched another screen, dialog or request rather than
     * a fragment; the listener then leaves that item unchecked.
     */
    private String navOther = "NO";

    // Model
    private static String KEY_GET_DATA_MODEL = "get_data_model";

    public AssistantMainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initObj must run before initView, because initView calls notificationPresenter and
        // loadHomeFragment posts through mHandler.
        initObj();
        initView();

        // A fresh start resets to the check-in entry and loads it; after recreation the fragment
        // manager restores the fragment itself, so only the menu check and title are reapplied
        // from the static index.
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
        // Compares against this instance's own view, so if a newer instance has already stored its
        // view, that reference is kept.
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    /**
     * Wraps the LoginModel with Parceler under KEY_GET_DATA_MODEL, the same key initObj unwraps;
     * start the activity through here so that extra exists.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent( context, AssistantMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        // The presenter is not kept in a field; its answer arrives later through checkPayment.
        new PaymentCheckPresenter(this , this).getCheckPayment();
    }

    private void initView() {

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_pcm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_pcm);
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();

        // Notifications are requested when no date is stored or the stored date differs from
        // Utils.getDateNow(); when the stored date equals today's, no request is made. Results
        // show through setupView.
        String date = new UserHelper(this).getNotificationCreateAt();
        if(date == null || date.isEmpty()){
            notificationPresenter.getNotification();
        }else {
            String date_now = Utils.getDateNow();
            if(!date.equals(date_now)){
                notificationPresenter.getNotification();
            }
        }
    }

    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // The header background fades in and Glide keeps both original and resized copies on disk.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //cache both original & resized image
                ).into(imgNavHeaderBg);

        // circleCropTransform crops the avatar to a circle, and thumbnail(0.5f) first shows a
        // half-size load of the same image.
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //cache both original & resized image
                ).thumbnail(0.5f).into(imgProfile);
    }

    /**
     * menu is a position in the drawer menu, not an item id, and that item's action view must be a
     * TextView or the cast throws. Counts above zero show as text and anything else as "0": count
     * 3 shows "3", count -1 shows "0". Nothing happens once the static view has been cleared.
     */
    public static void setMenuCounter(int menu , int count) {
        if (navigationView == null) return;
        TextView view = (TextView) navigationView.getMenu().getItem(menu).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }


    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // Posting defers the replace to a later pass of the main looper, after the drawer close
        // below has begun; commitAllowingStateLoss lets the commit go ahead even if the activity
        // state was already saved.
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
        drawer.closeDrawers();
        // Asks the framework to rebuild the options menu, which calls onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }

    private void selectNavMenu() {
        // navItemIndex is used as a position among all menu items, hidden ones included, so the
        // menu resource order must match the index numbers set in the listener.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);

        Menu m = navigationView.getMenu();
        // The questions entry stays visible only for group "31".
        if (!new UserHelper(AssistantMainActivity.this).getGroup_id().equals("31")) {
            m.findItem(R.id.nav_questions).setVisible(false);
        }

        if(new UserHelper(this).getStaffId().equals("57657")) {
            m.findItem(R.id.nav_shopvisit).setVisible(true);
            m.findItem(R.id.nav_history_shopvisit).setVisible(true);
        }

        // DO NOT VIEW
        m.findItem(R.id.nav_check_in).setVisible(false);
        // This group is hidden on every call, and selectNavMenu runs both from onCreate after
        // recreation and from each loadHomeFragment.
        m.findItem(R.id.nav_leave).setVisible(false);
        m.findItem(R.id.nav_check_in_history).setVisible(false);
        m.findItem(R.id.nav_history_shopvisit).setVisible(false);
        m.findItem(R.id.nav_shopvisit).setVisible(false);
        m.findItem(R.id.nav_payment).setVisible(false);
        m.findItem(R.id.nav_training_knowledge).setVisible(false);// hidden knowledge base
    }


    /**
     * Builds a new fragment for navItemIndex; 9 has no case, so it and any other unlisted index
     * fall to the default check-in fragment, which, like cases 0 and 1, receives loginModel.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                SalesCheckInFragment salesCheckInFragment = new SalesCheckInFragment(loginModel);
                return salesCheckInFragment;
            case 1:
                SalesLeaveFragment leaveFragment = new SalesLeaveFragment(loginModel);
                return leaveFragment;
            case 2:
                SalesCheckInHistoryFragment salesCheckInHistoryFragment = new SalesCheckInHistoryFragment();
                return salesCheckInHistoryFragment;
            case 3:
                ElevenStarFragment elevenStarFragment = new ElevenStarFragment();
                return elevenStarFragment;
            case 4:
                PcProductInfoFragment productInfoFragment = new PcProductInfoFragment();
                return productInfoFragment;
            case 5:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 6:
                ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
                return elearningCourseFragment;
            case 7:
                QuestionsFragment questionsFragment = new QuestionsFragment();
                return questionsFragment;
            case 8:
                PaymentListFragment paymentListFragment = new PaymentListFragment();
                return paymentListFragment;
            case 10:
                PcmAsmVisitHistoryFragment pcmAsmVisitHistoryFragment = new PcmAsmVisitHistoryFragment();
                return pcmAsmVisitHistoryFragment;
            default:
                return new SalesCheckInFragment(loginModel);
        }
    }

    /**
     * Rebuilds the titles on each call, and only the first depends on the group: "33" gives "OPPO
     * RGM Assistant", an unlisted group gives "OPPO " with its trailing space.
     */
    private void setToolbarTitle() {
        String title = "OPPO ";

        String group = new UserHelper(this).getGroup_id();

        if(group.equals("31")) title += "Sales Event";
        else if(group.equals("33")) title += "RGM Assistant";
        else if(group.equals("34")) title += "RM Assistant";
        else title += "";

        // Eleven entries in navItemIndex order, so index 10 reads the shop visit history title.
        activityTitles = new String[]{title, "Check Leave", "Check In History", getString(R.string.nav_eleven_star),
                "OPPO Product Info", "OPPO News Info", "OPPO Sales Knowledge Base", getString(R.string.nav_questions),
                getString(R.string.nav_payment),
                getString(R.string.shob_visit_name),
                getString(R.string.shob_visit_history_name)
        };

        // The support action bar exists because onCreate installed the toolbar before this can
        // run.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each fragment entry sets its index, the matching tag and navOther "NO";
                    // loadHomeFragment below then shows that fragment.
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
                    case R.id.nav_news_info:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    case R.id.nav_payment:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = PAYMENT_LIST;
                        break;
                    // Launcher entries set navOther "YES" and keep navItemIndex and CURRENT_TAG,
                    // so loadHomeFragment finds the current fragment by its tag and only closes
                    // the drawer.
                    case R.id.nav_shopvisit:
                        navOther = "YES";
                        SalesShopVisitActivity.newIntent(AssistantMainActivity.this);
                        break;
                    case R.id.nav_history_shopvisit:
                        // Index 10 selects PcmAsmVisitHistoryFragment in getHomeFragment and the
                        // last activityTitles entry.
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(AssistantMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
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

                // navOther decides the final check state: fragment entries end checked and
                // launcher entries end unchecked.
                if(!navOther.equals("YES")){
                    menuItem.setChecked(true);
                }else{
                    menuItem.setChecked(false);
                }

                loadHomeFragment();

                return true;
            }
        });


        // The toggle links the toolbar's drawer button to the drawer, using the two strings as
        // accessibility descriptions for open and close.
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

    /*********************** check log out *****************************************/

    void showConfirmAction(String title, String message) {
        // The dialog is shown without a tag; only its OK callback is handled here.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // OK stores login status "N" before opening LoginActivity, and finish removes this
                // screen so Back cannot return to it.
                new UserHelper(AssistantMainActivity.this).statusLogin("N");
                Intent i = new Intent(AssistantMainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so no options items are added here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens LoginActivity and finishes without the confirmation dialog or the stored status
        // change that the drawer logout performs.
        if (item.getItemId() == R.id.action_logout) {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then exits if pressed again within 2000 ms of the
        // prompt, otherwise moves a non-home entry back to check-in. Example: on the news entry,
        // Back loads check-in, the next Back shows the toast, and one more within two seconds
        // finishes the activity.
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
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms so that a later single Back shows the prompt again
            // instead of exiting.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Set by the first Back on the home entry and read at the start of the next one.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void setupView(List<NotificationModel> listNotification) {
        showNotificationDialog(listNotification);
    }

    void showNotificationDialog(List<NotificationModel> listNotification) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(listNotification);
        // The OK callback does nothing, so confirming just closes the dialog as NotificationDialog
        // handles it.
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        // showOn receives this activity as the host that displays the dialog.
        notificationDialog.showOn(this);
    }

    @Override
    public void checkPayment(PaymentCheckModel paymentCheckModel) {
        try {
            // Alerts only when at least one payment is reported; any exception, including the
            // NullPointerException from a null model, is printed and dropped so the screen keeps
            // running.
            if(paymentCheckModel.getResultPaymentCount() >=1 ) {
                Utils.alert_payment(this, paymentCheckModel.getResultPaymentContent());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
