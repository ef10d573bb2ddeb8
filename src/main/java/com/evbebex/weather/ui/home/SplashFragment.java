/*
 * Shows the splash layout, and 1500 ms after its view is created calls onEndSplash on the
 * activity, cast to SplashCallback, on the main thread. The pending call is cancelled in
 * onDestroyView.
 */
package com.evbebex.weather.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.live.weather.forecast.radar.R;

/**
 * The splash shown over MainFragment at start. After a short while it tells the host activity
 * (a {@link SplashCallback}) that it ended; the activity removes it.
 */
public final class SplashFragment extends Fragment {
    private static final long SPLASH_MILLIS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks can match the one that was posted; the
     * cast throws if the host does not implement SplashCallback.
     */
    private final Runnable endSplash = () -> ((SplashCallback) requireActivity()).onEndSplash();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        handler.postDelayed(endSplash, SPLASH_MILLIS);
    }

    @Override
    public void onDestroyView() {
        // Without this, a splash removed early would still fire, and requireActivity would throw
        // once the fragment is detached.
        handler.removeCallbacks(endSplash);
        super.onDestroyView();
    }

    /** While shown, the splash takes the back press. */
    public boolean onBackPressed() {
        return true;
    }
}
