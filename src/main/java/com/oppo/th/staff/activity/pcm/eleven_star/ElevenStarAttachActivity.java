package com.oppo.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ElevenStarAttachModel;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;

import org.parceler.Parcels;

/**
 * The attachment (a link) of an 11-star topic: shows the one last sent and sends a new one. The
 * screen closes once the server has stored it.
 */
public class ElevenStarAttachActivity extends ElevenStarBaseActivity {
    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    protected EditText edtAttach;
    private int topicId;

    public static void newIntent(Context context, ElevenStarMenuPcModel model) {
        Intent intent = new Intent(context, ElevenStarAttachActivity.class);
        intent.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElevenStarMenuPcModel model = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));
        if (model == null) return; // ElevenStarAddFacebookActivity: no topic extra, it sets itself up
        setupScreen(R.layout.activity_eleven_star_attach, model.getProductName() + " : " + model.getTopicName());
        setupSubmit(model.getTopicId());
        presenter.getAttach(topicId);
    }

    /** Finds the field and sends its text to the topic on submit; a blank text is not sent. */
    protected void setupSubmit(int topicId) {
        this.topicId = topicId;
        edtAttach = findViewById(R.id.edtAttach);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String attach = edtAttach.getText().toString().trim();
                if (attach.isEmpty()) {
                    edtAttach.setError(getString(R.string.eleven_star_enter_link));
                } else {
                    presenter.sendAttach(ElevenStarAttachActivity.this.topicId, attach);
                }
            }
        });
    }

    @Override
    public void setupAttachView(ElevenStarAttachModel model) {
        edtAttach.setText(model.getAttach());
    }

    @Override
    public void showSuccessful() {
        Toast.makeText(this, R.string.eleven_star_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
