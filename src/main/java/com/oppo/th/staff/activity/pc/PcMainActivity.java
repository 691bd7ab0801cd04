/*
 * Hosts this staff role's main screen. It is a navigation drawer whose selections set the shared
 * navItemIndex and CURRENT_TAG, then swap the matching fragment into the content frame. onCreate
 * builds the drawer header from UserHelper data and starts a payment check and a notification
 * fetch through presenters, which answer through checkPayment and setupView. navItemIndex,
 * CURRENT_TAG and navigationView are static, so they outlive a single instance and are reused when
 * the activity is recreated. selectNavMenu, setToolbarTitle and getHomeFragment all read
 * navItemIndex, so menu order, the title array and the switch cases must stay aligned.
 */
package com.oppo.th.staff.activity.pc;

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
import android.widget.RatingBar;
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
import com.oppo.th.staff.fragment.bm.ReportCheckInFragment;
import com.oppo.th.staff.fragment.payment.PaymentListFragment;
import com.oppo.th.staff.fragment.pc.ActiveStoreFragment;
import com.oppo.th.staff.fragment.pc.CompetitorStoreFragment;
import com.oppo.th.staff.fragment.pc.CustomerSurveyFragment;
import com.oppo.th.staff.fragment.pc.ImeiLiveDemoFragment;
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcCheckInFragment;
import com.oppo.th.staff.fragment.pc.PcDashboardFragment;
import com.oppo.th.staff.fragment.pc.PcHistoryFragment;
import com.oppo.th.staff.fragment.pc.PcLeaveFragment;
import com.oppo.th.staff.fragment.pc.PcLevelFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pc.PcResingnationFragment;
import com.oppo.th.staff.fragment.pc.QuestionsFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.fragment.sales.SalesCompetitorFragment;
import com.oppo.th.staff.fragment.sales.SalesHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesScanFragment;
import com.oppo.th.staff.fragment.sales.SalesStoreListFragment;
import com.oppo.th.staff.fragment.sales.time_create_iot.TimingCreateIotFragment;
import com.oppo.th.staff.fragment.sales.time_create_iot.TimingIotListFragment;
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
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class PcMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView, PaymentCheckMvp.PaymentCheckView {

	/**
	 * Tag of the fragment meant to be in the content frame. loadHomeFragment looks it up to tell a
	 * reselection from a new choice, and the replace transaction stores the fragment under it.
	 * Being static, it is shared by every instance in the process.
	 */
	public static String CURRENT_TAG = "dashboard";

	/**
	 * Static so the current value survives activity recreation in the same process; onDestroy
	 * clears it only when it still belongs to the instance being destroyed.
	 */
	public static NavigationView navigationView;
	private DrawerLayout drawer;
	private View navHeader;
	private ImageView imgNavHeaderBg, imgProfile;
	private ImageView imgCheck;
	private RatingBar ratingPcLevel;
	private TextView txtName, txtEmail;
	private TextView txtStaffLevel;
	private TextView txtAbstain;
	private Toolbar toolbar;

	/**
	 * Set to "YES" by drawer items that open a dialog, an activity or the logout prompt instead of
	 * a fragment; the selection listener then leaves those items unchecked.
	 */
	private String navOther = "NO";

	// index to identify current nav menu item
	public static int navItemIndex = 0;

	// tag
	private static final String TAG_DASHBOARD = "dashboard";
	private static final String TAG_CHECK_IN = "checkin";
	private static final String TAG_LEAVE = "leave";
	private static final String TAG_HISTORY = "history";
	private static final String TAG_REPORT_PC_CHECK_IN = "report_pc";
	private static final String TAG_PRODUCT_INFO = "product_info";
	private static final String TAG_NEWS_INFO = "news_info";

	private static final String TAG_ACTIVE_STORE = "active_store";
	private static final String TAG_PC_LEVEL = "pc_level";
	private static final String TAG_QUESTIONS = "questions";
	private static final String TAG_RESIGNATION = "resignation";
	private static final String TAG_CUSTOMER_SURVEY = "customer_survey";

	private static final String TAG_SALES_STORE = "imei_sales_store";
	private static final String TAG_SALES_LIST_SCAN = "imei_sales_list_scan";
	private static final String TAG_SALES_HISTORY = "imei_sales_history";

	private static final String TAG_IMEI_LIVE_DEMO = "imei_live_demo";
	private static final String TAG_ELEVEN_STAR = "eleven_star";
	private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";


	private static final String TAG_TIMING_CREATE = "timing_create";
	private static final String TAG_TIMING_LIST = "timing_list";
	private static final String TAG_VIVO_RECORD = "vivo_record";
	private static final String TAG_COMPETITOR_NEW = "competitor_new";
	private static final String TIMING_IS_IOT = "timing_is_iot";
	private static final String TIMING_IS_IOT_LIST = "timing_is_iot_list";


	private static final String PAYMENT_LIST = "payment_list";


	/**
	 * Extra key under which newIntent stores the Parceler-wrapped LoginModel and initObj reads it
	 * back.
	 */
	private static String KEY_GET_DATA_MODEL = "get_data_model";

	/**
	 * Wraps the LoginModel with Parcels so it can travel as a Parcelable extra; initObj unwraps it
	 * with the same key when this activity starts.
	 */
	public static void newIntent(Context context, LoginModel loginModel) {
		Intent intent = new Intent(context, PcMainActivity.class);
		intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
		context.startActivity(intent);
	}

	private LoginModel loginModel;
	/**
	 * True for 2000 ms after a back press on the dashboard; a second press in that window exits.
	 */
	private boolean doubleBackToExitPressedOnce = false;
	private UserHelper userHelper;

	private NotificationPresenter notificationPresenter;
	private Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pc_main);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		initObj();
		initView();
		// A null bundle means a fresh start, so the dashboard is forced and loaded. On recreation
		// the fragment manager restores the shown fragment itself, so only the menu check and the
		// title are reapplied from the static index.
		if (savedInstanceState == null) {
			navItemIndex = 0;
			CURRENT_TAG = TAG_DASHBOARD;
			loadHomeFragment();
		} else {
			selectNavMenu();
			setToolbarTitle();
		}

	}

	@Override
	protected void onDestroy() {
		// The identity check keeps a newer instance's view from being nulled when it was created
		// before this older instance is destroyed. Clearing the reference lets this activity's
		// views be released.
		if (navigationView != null && navigationView.getContext() == this) {
			navigationView = null;
		}
		super.onDestroy();
	}

	/**
	 * Must run before initView. initView calls notificationPresenter, and selectNavMenu reads
	 * loginModel. The payment presenter is kept only as a local; its result arrives later through
	 * checkPayment.
	 */
	private void initObj() {
		loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
		// Handler
		mHandler = new Handler();
		notificationPresenter = new NotificationPresenter(this, this);
		PaymentCheckPresenter paymentCheckPresenter = new PaymentCheckPresenter(this, this);
		paymentCheckPresenter.getCheckPayment();
	}

	private void initView() {
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout_pc);
		navigationView = (NavigationView) findViewById(R.id.nav_view_pc);
		// Navigation view header
		navHeader = navigationView.getHeaderView(0);
		txtAbstain = (TextView) navHeader.findViewById(R.id.txtAbstain);
		imgCheck = (ImageView) navHeader.findViewById(R.id.imgCheck);
		ratingPcLevel = (RatingBar) navHeader.findViewById(R.id.ratingPcLevel);

		txtStaffLevel = (TextView) navHeader.findViewById(R.id.txtStaffLevel);
		txtName = (TextView) navHeader.findViewById(R.id.txtName);
		txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail	);
		imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
		imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);
		loadNavHeader();

		// initializing navigation menu
		setUpNavigationView();

		// fetch notifications at most once a day
		UserHelper userHelper = new UserHelper(this);
		// The stored date is compared as a string with Utils.getDateNow(), so a fetch happens when
		// no date is stored or the stored one differs from today's. If they are equal, nothing is
		// requested.
		String date = userHelper.getNotificationCreateAt();
		if (date != null && !date.isEmpty()) {
			String dateNow = Utils.getDateNow();
			if (!date.equals(dateNow)) {
				notificationPresenter.getNotification();
			}
		} else {
			notificationPresenter.getNotification();
		}
	}

	/**
	 * Staff level strings "0" and "1" both show "Trainee" but differ in the marker shown ("0"
	 * shows txtAbstain, "1" the check image). Levels "2", "3" and "4" show a rating of 1, 2 and 3
	 * stars. Any other value leaves those views as laid out. getStaff_level() must not return
	 * null, since equals is called on its result.
	 */
	private void loadNavHeader() {
		userHelper = new UserHelper(this);
		if (userHelper.getStaff_level().equals("0")) {
			txtAbstain.setVisibility(View.VISIBLE);
			imgCheck.setVisibility(View.GONE);
			ratingPcLevel.setVisibility(View.GONE);
			txtStaffLevel.setText("Trainee");
		} else if (userHelper.getStaff_level().equals("1")) {
			txtAbstain.setVisibility(View.GONE);
			imgCheck.setVisibility(View.VISIBLE);
			ratingPcLevel.setVisibility(View.GONE);
			txtStaffLevel.setText("Trainee");
		} else if (userHelper.getStaff_level().equals("2")) {
			txtAbstain.setVisibility(View.GONE);
			imgCheck.setVisibility(View.GONE);
			ratingPcLevel.setVisibility(View.VISIBLE);
			ratingPcLevel.setRating(1);
			txtStaffLevel.setText("Senior");
		} else if (userHelper.getStaff_level().equals("3")) {
			txtAbstain.setVisibility(View.GONE);
			imgCheck.setVisibility(View.GONE);
			ratingPcLevel.setVisibility(View.VISIBLE);
			ratingPcLevel.setRating(2);
			txtStaffLevel.setText("Advance");
		} else if (userHelper.getStaff_level().equals("4")) {
			txtAbstain.setVisibility(View.GONE);
			imgCheck.setVisibility(View.GONE);
			ratingPcLevel.setVisibility(View.VISIBLE);
			ratingPcLevel.setRating(3);
			txtStaffLevel.setText("Master");
		}

		// Name, email address
		txtName.setText(userHelper.getStaffName());
		txtEmail.setText(userHelper.getEmail());

		// loading header background image
		Glide.with(this).load(R.mipmap.nav_menu_header_bg)
				.transition(DrawableTransitionOptions.withCrossFade())
				.apply(new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(imgNavHeaderBg);

		// Loading profile image
		if (userHelper.getPublic_id() != null && !userHelper.getPublic_id().isEmpty()) {
			// The file name is the public id plus ".jpg", so an id of "abc" asks for "abc.jpg"
			// under the path built from the user's created value. Without an id the bundled avatar
			// is used; both are circle-cropped, with a half-size thumbnail loaded first.
			String profileImagePath = Utils.getPathImageTraining(userHelper.getUser_created(),userHelper.getPublic_id()+".jpg");
			Glide.with(this).load(profileImagePath)
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(
							RequestOptions.circleCropTransform()
									.diskCacheStrategy(DiskCacheStrategy.ALL))
					.thumbnail(0.5f)
					.into(imgProfile);
		} else {
			Glide.with(this).load(R.drawable.avatar)
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(
							RequestOptions.circleCropTransform()
									.diskCacheStrategy(DiskCacheStrategy.ALL))
					.thumbnail(0.5f)
					.into(imgProfile);
		}
	}

	/***
	 * Loads home fragment when back key is pressed when user is in other
	 * fragment depending on what flag is passed the decision is taken whether
	 * to load the home fragment or not
	 */
	private boolean shouldLoadHomeFragOnBackPress = true;

	/**
	 * Callers must set navItemIndex and CURRENT_TAG before calling, because the menu check, the
	 * title and the fragment choice all read them. It runs for every drawer selection, including
	 * those that open no fragment.
	 */
	private void loadHomeFragment() {
		// selecting appropriate nav menu item
		selectNavMenu();

		// set toolbar title
		setToolbarTitle();

		// if user select the current navigation menu again, don't do anything
		// just close the navigation drawer
		if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
			// A fragment already registered under CURRENT_TAG means the same item was chosen
			// again, or the index was left unchanged by a dialog or logout item; only the drawer
			// is closed.
			drawer.closeDrawers();
			return;
		}

		// The fragment is replaced from a posted runnable, with a cross fade effect
		Runnable pendingRunnable = new Runnable() {
			@Override
			public void run() {
				// update the main content by replacing fragments
				Fragment fragment = getHomeFragment();
				// getHomeFragment reads navItemIndex when the runnable runs, not when it is
				// posted, so a change made in between selects the newer fragment.
				FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
				fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
				// commitAllowingStateLoss lets the posted replace go through even if the activity
				// has saved its state by the time the runnable runs, instead of throwing
				// IllegalStateException.
				fragmentTransaction.commitAllowingStateLoss();
			}
		};

		// add the runnable to the message queue
		mHandler.post(pendingRunnable);

		// Closing drawer on item click
		drawer.closeDrawers();

		// refresh toolbar menu
		invalidateOptionsMenu();
	}

	/**
	 * Returns a new fragment on each call. Cases 1 and 2, case 9 and the default pass loginModel
	 * to the constructor, so loginModel must already be unwrapped. Any index outside 0 to 24 falls
	 * to the default PcCheckInFragment.
	 */
	private Fragment getHomeFragment() {
		switch (navItemIndex) {
			case 0:
				// home
				PcDashboardFragment dasboardCheckInFragment = new PcDashboardFragment();
				return dasboardCheckInFragment;
			case 1:
				// pc Report
				PcCheckInFragment pcCheckInFragment = new PcCheckInFragment(loginModel);
				return pcCheckInFragment;
			case 2:
				PcLeaveFragment pcLeaveFragment = new PcLeaveFragment(loginModel);
				return pcLeaveFragment;

			case 3:
				PcHistoryFragment pcHistoryFragment = new PcHistoryFragment();
				return pcHistoryFragment;
			case 4:
				// Report check in
				ReportCheckInFragment dashboardFragment = new ReportCheckInFragment();
				return dashboardFragment;
			case 5:
				TimingCreateFragment timingCreateFragment = new TimingCreateFragment();
				return timingCreateFragment;
			case 6:
				TimingListFragment timingListFragment = new TimingListFragment();
				return timingListFragment;

			case 7:
				CompetitorStoreFragment competitorStoreFragment = new CompetitorStoreFragment();
				return competitorStoreFragment;
			case 8:
				SalesCompetitorFragment salesCompetitorFragment = new SalesCompetitorFragment();
				return salesCompetitorFragment;
			case 9:
				ImeiLiveDemoFragment imeiLiveDemoFragment = new ImeiLiveDemoFragment(loginModel);
				return imeiLiveDemoFragment;
			case 10:
				ElevenStarFragment elevenStarFragment = new ElevenStarFragment();
				return elevenStarFragment;
			case 11:
				PcProductInfoFragment pcProductInfoFragment = new PcProductInfoFragment();
				return pcProductInfoFragment;
			case 12:
				NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
				return newsInfoFragment;
			case 13:
				ActiveStoreFragment activeStoreFragment = new ActiveStoreFragment();
				return activeStoreFragment;
			case 14:
				PcLevelFragment pcLevelFragment = new PcLevelFragment();
				return pcLevelFragment;
			case 15:
				QuestionsFragment questionsFragment = new QuestionsFragment();
				return questionsFragment;
			case 16:
				PcResingnationFragment pcResingnationFragment = new PcResingnationFragment();
				return pcResingnationFragment;
			case 17:
				CustomerSurveyFragment customerSurveyFragment = new CustomerSurveyFragment();
				return customerSurveyFragment;
			case 18:
				SalesStoreListFragment salesStoreListFragment = new SalesStoreListFragment();
				return salesStoreListFragment;
			case 19:
				SalesScanFragment salesScanFragment = new SalesScanFragment();
				return salesScanFragment;
			case 20:
				SalesHistoryFragment salesHistoryFragment = new SalesHistoryFragment();
				return salesHistoryFragment;
			case 21:
				TimingCreateIotFragment timingCreateIotFragment = new TimingCreateIotFragment();
				return timingCreateIotFragment;
			case 22:
				TimingIotListFragment timingIotListFragment = new TimingIotListFragment();
				return timingIotListFragment;
			case 23:
				PaymentListFragment paymentListFragment = new PaymentListFragment();
				return paymentListFragment;
			case 24:
				ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
				return elearningCourseFragment;
			default:
				PcCheckInFragment pcCheckInDefaultFragment = new PcCheckInFragment(loginModel);
				return pcCheckInDefaultFragment;
		}
	}

	private void setToolbarTitle() {
		// The array needs an entry for every index in use; for example, index 12 shows the
		// thirteenth string, and an index past the array's end throws
		// ArrayIndexOutOfBoundsException.
		String[] activityTitles = getResources().getStringArray(R.array.title_pc_array);
		getSupportActionBar().setTitle(activityTitles[navItemIndex]);
	}

	private void selectNavMenu() {
		// getItem takes a position, not an item id, so navItemIndex only checks the right entry
		// while the menu's item order matches the index values, hidden items included.
		navigationView.getMenu().getItem(navItemIndex).setChecked(true);
		Menu navMenu = navigationView.getMenu();
		// A count of zero hides the three sales items tied to indexes 18 to 20. Because this runs
		// on every loadHomeFragment and on recreation, visibility is reapplied each time.
		if (loginModel.getIscountBrandshop() == 0) {
			navMenu.findItem(R.id.nav_sales_store).setVisible(false);
			navMenu.findItem(R.id.nav_sales_list_scan).setVisible(false);
			navMenu.findItem(R.id.nav_sales_history).setVisible(false);
		}
		// Hide menu items that are not used
		navMenu.findItem(R.id.nav_pc_check_in).setVisible(false);
		navMenu.findItem(R.id.nav_pc_leave).setVisible(false);
		navMenu.findItem(R.id.nav_pc_history).setVisible(false);
		navMenu.findItem(R.id.nav_report_check_in).setVisible(false);
		navMenu.findItem(R.id.nav_timing_create).setVisible(false);
		navMenu.findItem(R.id.nav_timing_list).setVisible(false);
		navMenu.findItem(R.id.nav_payment).setVisible(false);
		navMenu.findItem(R.id.nav_training_knowledge).setVisible(false);
		navMenu.findItem(R.id.nav_is_iot).setVisible(false);
		navMenu.findItem(R.id.nav_is_iot_list).setVisible(false);
	}

	private void setUpNavigationView() {
		// Each fragment item sets the index, navOther "NO" and its tag together, since
		// loadHomeFragment relies on all three. Index 7 is tagged TAG_VIVO_RECORD and builds
		// CompetitorStoreFragment; index 8 is tagged TAG_COMPETITOR_NEW and builds
		// SalesCompetitorFragment.
		navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem menuItem) {
				// check to see which item was being clicked and perform
				// appropriate action
				switch (menuItem.getItemId()) {
					case R.id.nav_dashboard:
						navItemIndex = 0;
						navOther = "NO";
						CURRENT_TAG = TAG_DASHBOARD;
						break;
					case R.id.nav_pc_check_in:
						navItemIndex = 1;
						navOther = "NO";
						CURRENT_TAG = TAG_CHECK_IN;
						break;
					case R.id.nav_pc_leave:
						navItemIndex = 2;
						navOther = "NO";
						CURRENT_TAG = TAG_LEAVE;
						break;
					case R.id.nav_pc_history:
						navItemIndex = 3;
						navOther = "NO";
						CURRENT_TAG = TAG_HISTORY;
						break;
					case R.id.nav_report_check_in:
						navItemIndex = 4;
						navOther = "NO";
						CURRENT_TAG = TAG_REPORT_PC_CHECK_IN;
						break;
					case R.id.nav_timing_create:
						navItemIndex = 5;
						navOther = "NO";
						CURRENT_TAG = TAG_TIMING_CREATE;
						break;
					case R.id.nav_timing_list:
						navItemIndex = 6;
						navOther = "NO";
						CURRENT_TAG = TAG_TIMING_LIST;
						break;
					case R.id.nav_vivo_record:
						navItemIndex = 7;
						navOther = "NO";
						CURRENT_TAG = TAG_VIVO_RECORD;
						break;
					case R.id.nav_competitor_new:
						navItemIndex = 8;
						navOther = "NO";
						CURRENT_TAG = TAG_COMPETITOR_NEW;
						break;
					case R.id.nav_imei_demo:
						navItemIndex = 9;
						navOther = "NO";
						CURRENT_TAG = TAG_IMEI_LIVE_DEMO;
						break;
					case R.id.nav_eleven_star:
						navItemIndex = 10;
						navOther = "NO";
						CURRENT_TAG = TAG_ELEVEN_STAR;
						break;
					case R.id.nav_product_info:
						navItemIndex = 11;
						navOther = "NO";
						CURRENT_TAG = TAG_PRODUCT_INFO;
						break;
					case R.id.nav_news_info:
						navItemIndex = 12;
						navOther = "NO";
						CURRENT_TAG = TAG_NEWS_INFO;
						break;
					case R.id.nav_active_store:
						navItemIndex = 13;
						navOther = "NO";
						CURRENT_TAG = TAG_ACTIVE_STORE;
						break;
					case R.id.nav_pc_level:
						navItemIndex = 14;
						navOther = "NO";
						CURRENT_TAG = TAG_PC_LEVEL;
						break;
					case R.id.nav_questions:
						navItemIndex = 15;
						navOther = "NO";
						CURRENT_TAG = TAG_QUESTIONS;
						break;
					case R.id.nav_resignation:
						navItemIndex = 16;
						navOther = "NO";
						CURRENT_TAG = TAG_RESIGNATION;
						break;
					case R.id.nav_customer_survey:
						navItemIndex = 17;
						navOther = "NO";
						CURRENT_TAG = TAG_CUSTOMER_SURVEY;
						break;
					case R.id.nav_sales_store:
						navItemIndex = 18;
						navOther = "NO";
						CURRENT_TAG = TAG_SALES_STORE;
						break;
					case R.id.nav_sales_list_scan:
						navItemIndex = 19;
						navOther = "NO";
						CURRENT_TAG = TAG_SALES_LIST_SCAN;
						break;
					case R.id.nav_sales_history:
						navItemIndex = 20;
						navOther = "NO";
						CURRENT_TAG = TAG_SALES_HISTORY;
						break;
					case R.id.nav_is_iot:
						navItemIndex = 21;
						navOther = "NO";
						CURRENT_TAG = TIMING_IS_IOT;
						break;
					case R.id.nav_is_iot_list:
						navItemIndex = 22;
						navOther = "NO";
						CURRENT_TAG = TIMING_IS_IOT_LIST;
						break;
					case R.id.nav_notification:
						// Notification, push notification and logout leave navItemIndex and
						// CURRENT_TAG unchanged, so the following loadHomeFragment finds the
						// current fragment and only closes the drawer.
						navOther = "YES";
						notificationPresenter.getNotification();
						break;
					case R.id.nav_push_notification:
						navOther = "YES";
						PushNotificationActivity.newIntent(PcMainActivity.this);
						break;
					case R.id.nav_payment:
						navItemIndex = 23;
						navOther = "NO";
						CURRENT_TAG = PAYMENT_LIST;
						break;
					case R.id.nav_training_knowledge:
						navItemIndex = 24;
						navOther = "NO";
						CURRENT_TAG = TAG_KNOWLEDGE_BASE;
						break;
					case R.id.nav_logout:
						navOther = "YES";
						String title = PcMainActivity.this.getResources().getString(R.string.system_notification);
						String message = PcMainActivity.this.getResources().getString(R.string.confirm_logout);
						showConfirmAction(title, message);
						break;
					default:
						// An unmatched id resets only the index, keeping the old CURRENT_TAG. The
						// reselect check then sees the old fragment and skips the load, while the
						// menu check and title move to index 0.
						navItemIndex = 0;
				}
				//Checking if the item is in checked state or not, if not make it in checked state
				if (menuItem.isChecked()) {
					menuItem.setChecked(false);
				} else {
					menuItem.setChecked(true);
				}
				// This test decides the final checked state: fragment items end checked and "YES"
				// items end unchecked, whatever the toggle above produced.
				if (!navOther.equals("YES")) {
					menuItem.setChecked(true);
				} else {
					menuItem.setChecked(false);
				}
				loadHomeFragment();
				return true;
			}
		});

		// Ties the toolbar's drawer button to the drawer; syncState below sets the icon to match
		// the drawer's current open or closed state.
		ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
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

		//Setting the actionbarToggle to drawer layout
		drawer.addDrawerListener(actionBarDrawerToggle);

		//calling sync state is necessary or else your hamburger icon wont show up
		actionBarDrawerToggle.syncState();
	}

	/**
	 * Only the OK path is handled here. It stores login status "N" through UserHelper, opens
	 * LoginActivity and finishes this activity, so back does not return here. Dismissing the
	 * dialog changes nothing.
	 */
	void showConfirmAction(String title, String message) {
		ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
		confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {

			@Override
			public void clickOK() {
				UserHelper userHelper = new UserHelper(PcMainActivity.this);
				userHelper.statusLogin("N");

				Intent intent = new Intent(PcMainActivity.this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
		});
		confirmActionDialog.show(getSupportFragmentManager(), null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_logout) {
			startActivity(new Intent(PcMainActivity.this, LoginActivity.class));
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawers();
			return;
		}

		// second back press within the delay exits the app
		if (this.doubleBackToExitPressedOnce) {
			super.onBackPressed();
			return;
		}

		if (shouldLoadHomeFragOnBackPress) {
			// checking if user is on other navigation menu
			// rather than home
			if (navItemIndex != 0) {
				navItemIndex = 0;
				CURRENT_TAG = TAG_DASHBOARD;
				loadHomeFragment();
				return;
			} else {
				this.doubleBackToExitPressedOnce = true;
				Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();

				// Clears the flag after 2000 ms, so a later press starts the two-press sequence
				// again.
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
		// The OK listener is empty, so the dialog is only shown; no state here changes when it is
		// confirmed.
		NotificationDialog notificationDialog = NotificationDialog.newInstance(notificationModels);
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
			if (paymentCheckModel.getResultPaymentCount() >= 1) {
				Utils.alert_payment(PcMainActivity.this, paymentCheckModel.getResultPaymentContent());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
