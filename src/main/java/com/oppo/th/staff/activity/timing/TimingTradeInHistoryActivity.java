/*
 * Displays one trade-in record from the timing list in a read-only screen. newIntent wraps the
 * item with Parceler and starts the activity. onCreate sets the layout, binds the views and
 * configures the toolbar, then initObj unwraps the same extra and fills the text views, writing
 * money amounts with US digit grouping. Four images load through Glide, and tapping one opens a
 * dialog with a zoomable, screen-sized copy. The toolbar's home button closes the screen.
 */
package com.oppo.th.staff.activity.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.oppo.th.staff.R;
import com.oppo.th.staff.models.TimingListModel;

import java.text.NumberFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class TimingTradeInHistoryActivity extends AppCompatActivity {

  /**
   * The extra key must be the same in newIntent, which writes it, and initObj, which reads it
   * back.
   */
  private static final String KEY_TRADEIN = "trade_in";
  /**
   * Set once in initObj from the launching intent.
   */
  private TimingListModel.TimingItem timingItem;
  /**
   * Filled by ButterKnife.bind in onCreate. They stay null until then, so nothing may touch them
   * earlier.
   */
  @BindView(R.id.txtBrand) TextView txtBrand;
  @BindView(R.id.txtModel) TextView txtModel;
  @BindView(R.id.txtRom) TextView txtRom;
  @BindView(R.id.txtGrade) TextView txtGrade;
  @BindView(R.id.txtDiscount) TextView txtDiscount;
  @BindView(R.id.txtOPPOSupport) TextView txtOPPOSupport;
  @BindView(R.id.txtPCS) TextView txtPCS;
  @BindView(R.id.txtTotal) TextView txtTotal;
  @BindView(R.id.txtDateTime) TextView txtDateTime;
  @BindView(R.id.iv1) ImageView iv1;
  @BindView(R.id.iv2) ImageView iv2;
  @BindView(R.id.iv3) ImageView iv3;
  @BindView(R.id.iv4) ImageView iv4;
  @BindView(R.id.customToolbar) Toolbar customToolbar;
  @BindView(R.id.txtMainPCS) TextView txtMainPCS;
  @BindView(R.id.txtMainOPPOSupport) TextView txtMainOPPOSupport;
  @BindView(R.id.txtMainDiscount) TextView txtMainDiscount;
  @BindView(R.id.txtMainBrand) TextView txtMainBrand;
  @BindView(R.id.txtMainModel) TextView txtMainModel;
  @BindView(R.id.txtMainRom) TextView txtMainRom;
  @BindView(R.id.txtMainGrade) TextView txtMainGrade;
  @BindView(R.id.txtMainTotal) TextView txtMainTotal;
  @BindView(R.id.txtTrackingNo) TextView txtTrackingNo;


  /**
   * Starts the activity directly instead of returning an Intent. Parcels.wrap turns the item into
   * a Parcelable that can be stored as an extra.
   */
  public static void newIntent(Context context, TimingListModel.TimingItem tradIn) {
    Intent intent = new Intent(context, TimingTradeInHistoryActivity.class);
    intent.putExtra(KEY_TRADEIN, Parcels.wrap(tradIn));
    context.startActivity(intent);
  }

  /**
   * Order matters: setContentView must run before bind so the ids resolve, and bind before initObj
   * because initObj writes into the bound views.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_timing_trade_in_history);
    ButterKnife.bind(this);
    setSupportActionBar((Toolbar) findViewById(R.id.customToolbar));
    // The support action bar is null-checked before the up arrow is enabled. That arrow is what
    // triggers the home branch in onOptionsItemSelected.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    initObj();
  }

  private void initObj() {
    timingItem =
        Parcels.unwrap(getIntent().getParcelableExtra(KEY_TRADEIN));
    // If a getter returns a null object, String.valueOf shows the literal text null instead of
    // throwing.
    txtBrand.setText(String.valueOf(timingItem.getBrandName()));
    txtModel.setText(String.valueOf(timingItem.getModelName()));
    txtRom.setText(String.valueOf(timingItem.getCapasityName()));
    txtGrade.setText(String.valueOf(timingItem.getGrade()));
    // The tracking row is made visible only when a tracking number exists. Otherwise its
    // visibility stays whatever the layout sets.
    if (timingItem.getTrackingNo() != null) {
      txtTrackingNo.setVisibility(View.VISIBLE);
      txtTrackingNo.setText(String.valueOf("Tracking : " + timingItem.getTrackingNo()));
    }
    // A US number instance groups thousands with commas and keeps up to three fraction digits:
    // 12500 becomes "12,500" and 1234.5 becomes "1,234.5".
    txtDiscount.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US)
        .format(timingItem.getValue())));
    txtOPPOSupport.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US)
        .format(timingItem.getOppoSupport())));
    txtPCS.setText(String.valueOf(
        NumberFormat.getNumberInstance(Locale.US).format(timingItem.getPoSupport())));
    txtTotal.setText(String.valueOf(
        NumberFormat.getNumberInstance(Locale.US).format(timingItem.getTotal())));
    txtDateTime.setText(String.valueOf(timingItem.getTradeDate()));

    // The four images, front, back, signature and public id, go into iv1 to iv4 in that order,
    // each with its own tap-to-enlarge dialog.
    imageView(timingItem.getImgFront(), iv1, true);
    imageView(timingItem.getImgBack(), iv2, true);
    imageView(timingItem.getImgSignature(), iv3, true);
    imageView(timingItem.getImgPublicId(), iv4, true);
  }

  /**
   * Loads the photo into the thumbnail view at a fixed 968 by 1224 target size. It caches the
   * image on disk and shows the placeholder mipmap when loading fails. It then attaches a click
   * listener that reloads the same path at screen size.
   */
  private void imageView(String pathPhoto, ImageView imageView, boolean control) {
    //begin load image
    Glide.with(this)
        .load(pathPhoto)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(new RequestOptions().error(R.mipmap.default_placeholder)
            .override(968, 1224)
            .diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(imageView);

    // The display size is read once per call, and the click listener captures it. On a 1080 by
    // 2160 display, the dialog load uses override(1080, 2160).
    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int width = size.x;
    int height = size.y;

    Log.e("Width", "" + width);
    Log.e("height", "" + height);

    // Each tap inflates and shows a new dialog, with a PhotoView that allows zooming the same
    // path.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TimingTradeInHistoryActivity.this);
        View popupView = getLayoutInflater().inflate(R.layout.dialog_image, null);
        PhotoView postimage = popupView.findViewById(R.id.imageView);
        Glide.with(TimingTradeInHistoryActivity.this)
            .load(pathPhoto)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(new RequestOptions().error(R.mipmap.default_placeholder)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(postimage);
        dialogBuilder.setView(popupView);
        AlertDialog b = dialogBuilder.create();
        b.show();
      }
    });
  }

  /**
   * The up arrow finishes the activity. Returning true for every item means any other menu item is
   * also reported as handled.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    return true;
  }
}
