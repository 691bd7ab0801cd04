/*
 * Checks how ApiService reports HTTP results: a successful POST hands the raw response body to
 * onSuccess as a string, and a GET to an unknown path ends in onFailure with the status code.
 */
package com.oppo.th.staff.service;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.testing.BackendStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private String body;
    /**
     * Boxed so that null means onFailure has not been called.
     */
    private Integer failure;

    private final ApiService.ApiServiceListener listener = new ApiService.ApiServiceListener() {
        @Override
        public void onSuccess(String response) {
            body = response;
        }

        @Override
        public void onFailure(int statusCode) {
            failure = statusCode;
        }
    };

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Test
    public void postHandsTheBodyBackAsAString() {
        new ApiService().post(URLService.getURL_VERSION_APP(), new RequestParams(), listener);
        // Waits for whichever callback comes first, so a wrong branch fails on the assertions
        // below rather than timing out.
        BackendStandIn.waitFor(() -> body != null || failure != null);
        assertNull(failure);
        assertEquals("{\"success\":\"COMPLETE\",\"version\":\"1.0\"}", body);
    }

    @Test
    public void unknownPathEndsInOnFailureWithItsStatus() {
        // API_PATH plus a name the backend does not serve, which it answers with 404.
        new ApiService().get(URLService.API_PATH + "api-no-such-path", new RequestParams(), listener);
        BackendStandIn.waitFor(() -> body != null || failure != null);
        assertNull(body);
        assertEquals(Integer.valueOf(404), failure);
    }
}
