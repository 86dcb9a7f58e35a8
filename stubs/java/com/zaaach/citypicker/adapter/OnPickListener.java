// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter): pick, cancel and locate requests.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** position: 0 for the located city, 1.. for the hot cities in order. */
    void onPick(int position, City data);

    void onCancel();

    /** The picker asks the app to locate; the app answers with CityPicker.locateComplete. */
    void onLocate();
}
