package com.d14718435664.xps.dialog.area;

import android.view.View;

/**
 * What CityPickerPopup reports: each change of the chosen province, city and area, and the confirmed choice.
 * Codes are the administrative division codes, e.g. 440000 广东省, 440300 深圳市, 440305 南山区.
 */
public interface CityPickerListener {

    void onCityChange(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName);

    void onCityConfirm(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName, View view);
}
