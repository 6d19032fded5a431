package net.pelraria.simchat;

import static net.pelraria.simchat.TestSupport.waitFor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.pelraria.stub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, under Robolectric: starts the stand-in server, points the app at it, launches
 * LoadingActivity through the manifest's Application, opens the activity it starts and prints what
 * the home screen shows. Run with the README's command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        ChatServer server = TestSupport.newProcess();
        System.out.println("Chat server stand-in at " + server.url());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, TestSupport.signIn()).setup().get();
        TextView version = home.findViewById(R.id.version);
        // The version label and the update view are alternatives, so either one showing means the
        // check has finished.
        waitFor(() -> version.getVisibility() == View.VISIBLE || home.findViewById(R.id.update).isShown());

        System.out.println("Toolbar title: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        // Drawer entries are taken to be the siblings of the invite-friend item.
        ViewGroup drawer = (ViewGroup) home.findViewById(R.id.nav_invite_friend).getParent();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View entry = drawer.getChildAt(i);
            // Only visible group entries are listed, each labelled by its first child, which is
            // cast to TextView.
            if (entry instanceof ViewGroup && entry.getVisibility() == View.VISIBLE) {
                System.out.println("Drawer entry: " + ((TextView) ((ViewGroup) entry).getChildAt(0)).getText());
            }
        }
        System.out.println("Version label: " + (version.getVisibility() == View.VISIBLE ? version.getText() : "(update)"));
        server.stop();
    }
}
