/*
 * Runs the fuel calculator screen. onCreate sets the toolbar title and back arrow, then adds three
 * tabs and connects a TabLayout and a ViewPager so that each one follows the other.
 * TabPagerAdapter supplies one page per tab. The options menu opens History_withgraph, and a
 * system back press clears the CacheUtils cache before the screen closes.
 */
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

import com.app.text.vehical.number.tracker.CacheUtils;
import com.app.text.vehical.number.tracker.R;
import com.google.android.material.tabs.TabLayout;

public class Fuelcalculator_Details extends AppCompatActivity {

    public ActionBar actionBar;
    public ImageView arrow;
    public TextView tvTitle;

    /**
     * The superclass is not called, so the default back handling is skipped and finish() alone
     * closes the screen once the shared cache is cleared.
     */
    public void onBackPressed() {
        CacheUtils.clearCache();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_calculator_details);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText("Fuel Calculator");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setTextSize(22);

        arrow = findViewById(R.id.arrow);
        // The arrow takes the place of the action bar's up button, which is turned off below; the
        // listener receives this activity.
        arrow.setOnClickListener(new DetailsBackListener(this));

        // getSupportActionBar returns the toolbar-backed bar only after this call, so the action
        // bar lines that follow depend on this order.
        setSupportActionBar(toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // the first tab added becomes the selected one
        tabLayout.addTab(tabLayout.newTab().setText("Fuel Consumption"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("Travel Cost"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("Range Simulation"), tabLayout.getTabCount() == 0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count is taken from the tab count, which is three at this point, so the adapter
        // must be built after every addTab call.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        final ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(tabPagerAdapter);
        // keep the selected tab in sync with the pager
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Tapping a tab moves the pager, while the page change listener above moves the tab when
        // the user swipes, which closes the two-way link; setOnTabSelectedListener replaces any
        // earlier listener.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the mLog item handled below; returning true lets the menu
        // be shown.
        getMenuInflater().inflate(R.menu.activity_fuel_calculator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only mLog starts an activity; every item, mLog included, still goes on to the
        // superclass.
        if (id == R.id.mLog) {
            startActivity(new Intent(Fuelcalculator_Details.this, History_withgraph.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
