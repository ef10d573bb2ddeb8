/*
 * Inflates a layout holding a ViewPager2 and a TabLayout, gives the pager an adapter that builds
 * one style page per position, and links the tabs to the pager through a TabLayoutMediator. TITLES
 * sets both the page count and the tab labels, so its order must match the positions handled in
 * createFragment.
 */
package com.evbebex.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evbebex.weather.ui.style.icon.IconStyleFragment;
import com.evbebex.weather.ui.style.notification.NotificationStyleFragment;
import com.evbebex.weather.ui.style.widget.WidgetStyleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.weather.forecast.radar.R;

import dagger.android.support.DaggerFragment;

/**
 * Three pages: widget styles, notification styles and icon styles.
 */
public final class StyleMainFragment extends DaggerFragment {
    private static final int[] TITLES = {R.string.style_tab_widget, R.string.style_tab_notification, R.string.style_tab_icon};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_style_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        // The adapter is tied to this fragment, so the pages are child fragments that the adapter
        // saves and restores along with this fragment's state.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new WidgetStyleFragment();
                    case 1:
                        return new NotificationStyleFragment();
                    // Every position from 2 up falls here, so a fourth title added without a new
                    // case would show a second icon page.
                    default:
                        return new IconStyleFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Three pages, one per title.
                return TITLES.length;
            }
        });
        // attach must come after the pager has its adapter, because the mediator builds its tabs
        // from the adapter's item count.
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.tab_layout), pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TITLES[position]);
            }
        }).attach();
    }
}
