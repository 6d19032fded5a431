/*
 * Launcher screen that shows the loading layout and asks ApiClient for the user. On success it
 * stores the user and then its token in AppPreferences, before it opens HomeActivity and finishes
 * itself.
 */
package net.pelraria.simchat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import net.pelraria.common.api.ApiClient;
import net.pelraria.common.api.ApiSubscriber;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.base.BaseActivity;
import net.pelraria.common.model.User;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Launcher: signs the device in (the server knows it by the headers ApiClient adds), keeps the
 * user and its token, then opens the home screen.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.loading_activity);

        ApiClient.getService().getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<User>(this) {
                    @Override
                    public void onSuccess(User user) {
                        AppPreferences.getInstance().setUser(user);
                        AppPreferences.getInstance().setToken(user.token);
                        startActivity(new Intent(LoadingActivity.this, HomeActivity.class));
                        // Finishing removes the loading screen, so back from the home screen does
                        // not return to it.
                        finish();
                    }
                });
    }
}
