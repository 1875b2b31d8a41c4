/*
 * Lets the user choose a province, city and area on three NumberPicker wheels, then reports the
 * codes and names through CityPickerListener. onCreate reads the whole region tree from assets
 * once and fills the wheels from top to bottom. It also gives all three wheels one shared change
 * listener, which refills the lower wheels and then calls onCityChange. The confirm button
 * captures the current choice before dismissing and passes it to onCityConfirm once the popup has
 * dismissed.
 */
package com.d14718435664.xps.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.d14718435664.xps.R;
import com.d14718435664.xps.dialog.area.CityPickerListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Bottom popup with province, city and area wheels. The regions and their administrative codes come from the
 * app's assets/region.json; turning a wheel resets the wheels after it to their first entry.
 */
public class CityPickerPopup extends BottomPopupView {

    private static final String REGION_FILE = "region.json";

    /**
     * Can stay null, in which case both callbacks are skipped. It is read when events happen, so
     * it may be set after onCreate.
     */
    private CityPickerListener cityPickerListener;
    /**
     * Null until onCreate. province(), city() and area() index into it using the wheels' current
     * values.
     */
    private Region[] provinces;
    private NumberPicker npProvince, npCity, npArea;

    public CityPickerPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_city_picker;
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        provinces = loadRegions(getContext());
        npProvince = findViewById(R.id.npProvince);
        npCity = findViewById(R.id.npCity);
        npArea = findViewById(R.id.npArea);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            // A province change refills the city wheel first, which resets it to index 0, so that
            // city() below reads the new province's first city.
            if (picker == npProvince) {
                fill(npCity, province().cities);
            }
            // Both province and city changes require a new area list, while an area change
            // requires neither. For example, turning the province wheel refills the cities and
            // then the areas of city 0.
            if (picker != npArea) {
                fill(npArea, city().areas);
            }
            if (cityPickerListener != null) {
                // Fires for every wheel movement, with the choice read after the refills above.
                cityPickerListener.onCityChange(province().code, province().name, city().code, city().name,
                        area().code, area().name);
            }
        };
        for (NumberPicker picker : new NumberPicker[]{npProvince, npCity, npArea}) {
            // Blocking descendant focus stops the wheels' text fields from taking focus and
            // opening the soft keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(onChange);
        }
        // The order matters: city() reads npCity's value, so the cities must be filled before the
        // areas.
        fill(npProvince, List.of(provinces));
        fill(npCity, province().cities);
        fill(npArea, city().areas);
        findViewById(R.id.tvCityCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvCityConfirm).setOnClickListener(v -> {
            // The choice is read now, before dismissal starts, so what gets reported is what was
            // shown when confirm was tapped.
            Region province = province(), city = city(), area = area();
            dismissWith(() -> {
                if (cityPickerListener != null) {
                    cityPickerListener.onCityConfirm(province.code, province.name, city.code, city.name,
                            area.code, area.name, v);
                }
            });
        });
    }

    private Region province() {
        // Wheel values stay between 0 and size-1 because fill sets exactly that range.
        return provinces[npProvince.getValue()];
    }

    private Region city() {
        return province().cities.get(npCity.getValue());
    }

    private Region area() {
        return city().areas.get(npArea.getValue());
    }

    /** Shows the names on the wheel and turns it to the first one. */
    private static void fill(NumberPicker picker, List<Region> regions) {
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).name;
        }
        // The old names are cleared first so that NumberPicker never indexes a shorter, older name
        // array while the range grows to fit a longer list.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Each refill returns the wheel to the first entry, whatever was selected before.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static Region[] loadRegions(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(REGION_FILE), StandardCharsets.UTF_8)) {
            // Gson maps the JSON keys code, name, cities and areas onto Region's fields by name,
            // so provinces, cities and areas share one type.
            return new Gson().fromJson(reader, Region[].class);
        } catch (IOException e) {
            // A missing or unreadable file fails the popup's creation instead of showing empty
            // wheels.
            throw new IllegalStateException("assets/" + REGION_FILE + " unreadable", e);
        }
    }

    /** A province (with cities), a city (with areas) or an area. */
    private static class Region {
        String code;
        String name;
        List<Region> cities;
        List<Region> areas;
    }
}
