/*
 * Fills in and sends a promoter entry for one 11-star topic. newIntent wraps the topic model, and
 * onCreate unwraps it, builds the screen through the base class's setupScreen and routes the
 * check, photo and submit clicks to onClick. The check button asks the presenter for staff info,
 * whose answer fills the name and store fields. The photo comes from CustomCamera through
 * onActivityResult. send() posts the text fields, the topic id and the photo path through the base
 * class's presenter, and showSuccessful closes the screen.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.CustomCamera;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.models.StaffInfoModel;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Adds a promoter to an 11-star topic: the staff code fills in name and store, building and a photo
 * complete it. Sending needs a name, a store and a photo; the screen closes once it is stored.
 */
public class ElevenStarAddPromoterActivity extends ElevenStarBaseActivity implements View.OnClickListener {
    /**
     * Extra key that newIntent and onCreate both use to pass the topic model.
     */
    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    private EditText edtStaffCode;
    private EditText edtName;
    private EditText edtBuilding;
    private EditText edtStore;
    private ImageView imgPhoto;
    private ElevenStarMenuPcModel model;
    private CustomCamera customCamera;

    public static void newIntent(Context context, ElevenStarMenuPcModel model) {
        Intent intent = new Intent(context, ElevenStarAddPromoterActivity.class);
        intent.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and send() both read this model, so the screen has to be started through
        // newIntent.
        model = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));
        setupScreen(R.layout.activity_eleven_star_add_promoter, model.getProductName() + " : " + model.getTopicName());
        edtStaffCode = findViewById(R.id.edtStaffCode);
        edtName = findViewById(R.id.edtName);
        edtBuilding = findViewById(R.id.edtBuilding);
        edtStore = findViewById(R.id.edtStore);
        imgPhoto = findViewById(R.id.imgPhoto);
        // One camera helper per screen; its stored image path is what send() checks and uploads.
        customCamera = new CustomCamera(this, 360, 480, 60);
        findViewById(R.id.btnCheck).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCheck:
                // Sends the trimmed staff code; the reply arrives in setupPromoterInfo and
                // overwrites the name and store fields.
                presenter.getPromoterInfo(edtStaffCode.getText().toString().trim());
                break;
            case R.id.imgPhoto:
                customCamera.openCamera();
                break;
            case R.id.btnSubmit:
                send();
                break;
        }
    }

    private void send() {
        // Building is optional and is sent as "" when left empty. The name and store checks count
        // untrimmed text.
        if (edtName.length() == 0 || edtStore.length() == 0 || customCamera.getImageFilePath() == null) {
            Toast.makeText(this, R.string.eleven_star_fill_all, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("promoter_name", edtName.getText().toString().trim());
        fields.put("building", edtBuilding.getText().toString().trim());
        fields.put("store_name", edtStore.getText().toString().trim());
        presenter.sendPromoter(fields, model.getTopicId(), customCamera.getImageFilePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera helper receives every activity result first, then the preview shows whatever
        // path it now holds.
        customCamera.resultPhoto(requestCode, resultCode, data);
        if (customCamera.getImageFilePath() != null) {
            Glide.with(this).load(customCamera.getImageFilePath()).into(imgPhoto);
        }
    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfo) {
        // Both fields stay editable after being filled, so the user can correct them before
        // sending.
        edtName.setText(staffInfo.getStaffName());
        edtStore.setText(staffInfo.getStoreName());
    }

    @Override
    public void showSuccessful() {
        Toast.makeText(this, R.string.eleven_star_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
