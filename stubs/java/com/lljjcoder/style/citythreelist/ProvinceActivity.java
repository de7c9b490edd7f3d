// Stand-in for CityPicker (com.lljjcoder.style.citythreelist.ProvinceActivity): lists the provinces,
// then the cities of the one tapped, then its districts (from stubs/res/raw/citypicker_cities.json);
// picking a district finishes with RESULT_OK and the CityBean extras "province", "city" and "area".
// Back goes up one level.
package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ProvinceActivity extends Activity {

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};
    private static final String[] EXTRAS = {"province", "city", "area"};

    private ListView listView;
    private final JSONArray[] levels = new JSONArray[3];
    private final CityBean[] picked = new CityBean[3];
    private int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        levels[0] = readCities();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each level here replaces the list inside this one activity. CityPicker instead
                // opens a separate activity for the cities and another for the districts.
                JSONObject item = levels[level].optJSONObject(position);
                picked[level] = new CityBean(item.optString("id"), item.optString("name"));
                JSONArray children = item.optJSONArray("children");
                if (level < 2 && children != null && children.length() > 0) {
                    level++;
                    levels[level] = children;
                    show();
                } else {
                    Intent data = new Intent();
                    for (int i = 0; i < EXTRAS.length; i++) {
                        // a place with fewer levels repeats its last one
                        data.putExtra(EXTRAS[i], picked[Math.min(i, level)]);
                    }
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        show();
    }

    private void show() {
        setTitle(TITLES[level]);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < levels[level].length(); i++) {
            names.add(levels[level].optJSONObject(i).optString("name"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onBackPressed() {
        if (level > 0) {
            level--;
            show();
        } else {
            super.onBackPressed();
        }
    }

    private JSONArray readCities() {
        // Places come from a raw resource of the app named citypicker_cities, unlike CityPicker,
        // which reads city data bundled in the library itself.
        int res = getResources().getIdentifier("citypicker_cities", "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(res)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city list unreadable", e);
        }
    }
}
