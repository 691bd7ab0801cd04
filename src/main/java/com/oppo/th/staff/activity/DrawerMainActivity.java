package com.oppo.th.staff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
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
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.utils.UserHelper;

import org.parceler.Parcels;

/**
 * The drawer screen shared by the role mains that have only a few pages: a toolbar, the page frame
 * and a navigation drawer whose header shows the signed-in user, as in the other mains. menu()
 * lists the pages first, in the order page(index) knows them, then nav_push_notification and
 * nav_logout. The first page is the home page: Back returns to it, and a second Back within 2 s
 * exits.
 */
public abstract class DrawerMainActivity extends AppCompatActivity {

    private static final String KEY_NAV_INDEX = "nav_index";
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private int navItemIndex = 0;
    private boolean doubleBackToExitPressedOnce = false;

    /** Opens a drawer main whose pages read the login model through loginModel(). */
    protected static void start(Context context, Class<? extends DrawerMainActivity> main, LoginModel loginModel) {
        Intent intent = new Intent(context, main);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    /** The login model that start() was given. */
    protected LoginModel loginModel() {
        return Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
    }

    /** The drawer menu: the pages, then nav_push_notification and nav_logout. */
    protected abstract int menu();

    /** A new page for the drawer item at this position. */
    protected abstract Fragment page(int index);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(menu());
        loadNavHeader();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                drawer.closeDrawers();
                switch (item.getItemId()) {
                    case R.id.nav_push_notification:
                        PushNotificationActivity.newIntent(DrawerMainActivity.this);
                        return false;
                    case R.id.nav_logout:
                        showConfirmLogout();
                        return false;
                    default:
                        loadPage(indexOf(item));
                        return true;
                }
            }
        });
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // On recreation the fragment manager restores the page shown; only the check and title
        // are set again.
        loadPage(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_NAV_INDEX));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NAV_INDEX, navItemIndex);
    }

    private void loadNavHeader() {
        View navHeader = navigationView.getHeaderView(0);
        ((TextView) navHeader.findViewById(R.id.txtName)).setText(new UserHelper(this).getStaffName());
        ((TextView) navHeader.findViewById(R.id.txtEmail)).setText(new UserHelper(this).getEmail());
        Glide.with(this).load(R.mipmap.nav_menu_header_bg).into((ImageView) navHeader.findViewById(R.id.imgHeaderBg));
        Glide.with(this).load(R.drawable.avatar).apply(RequestOptions.circleCropTransform())
                .into((ImageView) navHeader.findViewById(R.id.imgProfile));
    }

    private int indexOf(MenuItem item) {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) return i;
        }
        return 0;
    }

    /** Checks the item, titles the toolbar with it and shows its page unless it is already shown. */
    private void loadPage(int index) {
        navItemIndex = index;
        MenuItem item = navigationView.getMenu().getItem(index);
        item.setChecked(true);
        getSupportActionBar().setTitle(item.getTitle());
        String tag = "page" + index;
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, page(index), tag)
                    .commitAllowingStateLoss();
        }
    }

    private void showConfirmLogout() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                getString(R.string.confirm_logout));
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // mark the user as logged out (no auto-login) and go back to login
                new UserHelper(DrawerMainActivity.this).statusLogin("N");
                startActivity(new Intent(DrawerMainActivity.this, LoginActivity.class));
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }
        if (navItemIndex != 0) {
            loadPage(0);
            return;
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.toast_exit_app, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
