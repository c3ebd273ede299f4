/*
 * Reads every estimate from the shared DatabaseAccessSmeta through Spisok_Smeta and shows them in
 * a vertical RecyclerView through AdapterSmeta. The add button starts AddRecordSmeta.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.AddRecord.AddRecordSmeta;
import bud.work.pricefree.RegionAdapter.AdapterSmeta;

/**
 * The list of estimates, newest first. A tap opens one, a long press edits, clones or deletes it;
 * the add button opens AddRecordSmeta, which comes back here.
 */
public class Smeta extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smeta);
        // Content is kept inside the system bars, and passing false draws the status-bar icons
        // light.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        Toolbar toolbar = findViewById(R.id.toolbar_smeta);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.smeta_title));

        RecyclerView recyclerView = findViewById(R.id.recycler_smeta);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The estimates are read only here, in onCreate. Nothing in this screen reloads them
        // later, so new rows appear only when the screen is created again.
        DatabaseAccessSmeta databaseAccess = DatabaseAccessSmeta.getInstance(this);
        // AdapterSmeta gets this activity as its context.
        recyclerView.setAdapter(new AdapterSmeta(databaseAccess.Spisok_Smeta(), this));

        findViewById(R.id.add_smeta_button).setOnClickListener(v -> startActivity(new Intent(this, AddRecordSmeta.class)));
    }
}
