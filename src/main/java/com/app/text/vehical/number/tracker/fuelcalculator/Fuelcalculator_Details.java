package com.app.text.vehical.number.tracker.fuelcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.vehicle.number.tracker.fuel.core.listeners.DetailsBackListener;

import com.app.text.vehical.number.tracker.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Hosts the three fuel calculator tabs over a ViewPager; the options menu opens the history
 * screen.
 */
public class Fuelcalculator_Details extends AppCompatActivity {

    public ActionBar actionBar;
    public ImageView arrow;
    public TextView tvTitle;

    /**
     * Finishes directly after the shared back-press handling, without calling the superclass.
     */
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_calculator_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvTitle.setText("Fuel Calculator");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setTextSize((float) 22);

        arrow = (ImageView) findViewById(R.id.arrow);
        arrow.setOnClickListener(new DetailsBackListener(this));

        setSupportActionBar(toolbar);
        this.actionBar = getSupportActionBar();
        // The toolbar_title view supplies the visible title instead of the action bar.
        this.actionBar.d(false);
        this.actionBar.c(false);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // the first tab added becomes the selected one
        tabLayout.addTab(tabLayout.newTab().a("Fuel Consumption"), tabLayout.tabs.isEmpty());
        tabLayout.addTab(tabLayout.newTab().a("Travel Cost"), tabLayout.tabs.isEmpty());
        tabLayout.addTab(tabLayout.newTab().a("Range Simulation"), tabLayout.tabs.isEmpty());
        // Each tab is added with selected only while the list is still empty, so the first tab
        // starts selected.
        tabLayout.setTabGravity(0);
        // The page count comes from the tab count, so the adding of tabs must happen first to give
        // the pager exactly one page per tab.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(tabPagerAdapter);
        // keep the selected tab in sync with the pager
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // The pager's listener list may not exist yet, so it is created before the tab listener is
        // added to it.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageChangeListener);
        // This listener and the page listener above form a two-way link, so either side can be
        // used to switch pages.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void b(TabLayout.Tab tab) {
            }

            public void a(TabLayout.Tab tab) {
            }

            // Only this callback moves the pager to the chosen tab's position; the other two do
            // nothing.
            public void c(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.position);
            }
        });

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_fuel_calculator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the mLog item opens the history; every item still reaches the superclass.
        if (id == R.id.mLog) {
            startActivity(new Intent(Fuelcalculator_Details.this, History_withgraph.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
