package net.pelraria.simchat;

import static net.pelraria.simchat.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends NewProcessTest {

    @Test
    public void launchSignsInThenHomeShowsTheVersionLabel() {
        Intent home = TestSupport.signIn();

        User user = AppPreferences.getInstance().getUser();
        assertEquals(1, server.userCount());
        // The server's record for this device uuid holds the token the app must have stored.
        assertEquals(server.user(user.uuid).get("token").getAsString(), AppPreferences.getInstance().getToken());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TextView version = activity.findViewById(R.id.version);
        // The label becomes visible only after work the test can't step through, so the test polls
        // until it does.
        waitFor(() -> version.getVisibility() == View.VISIBLE);
        assertEquals("2.4.1", version.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.update).getVisibility());
    }
}
