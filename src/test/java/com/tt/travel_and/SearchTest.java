/*
 * Drives the place-choosing screens under Robolectric. It covers keyword search from the main
 * screen, the fallback when a search has no match, picking from history and from the saved home
 * address, clearing history, setting a home address in another city through the city picker, and
 * switching the main screen's city. Screens are chained by capturing the intent one activity
 * starts with opened and passing the started activity's result back with returned, so each test
 * follows the real order of start, pick, finish and result. Member records returned by logIn are
 * seeded before a screen opens and checked after it acts, with waitFor covering the asynchronous
 * steps.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.member.cus.AddressActivity;
import com.tt.travel_and.search.CityActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.SearchOnlyActivity;
import com.tt.travel_and.search.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import travelserver.TravelData;

/** Choosing places: address search, history, saved addresses and the city. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    /**
     * Reads the place a search screen hands back. It waits for the activity to finish, requires
     * result code 4610, and unpacks the AddressBean parcelled under "result_flag", so a screen
     * that finishes with any other code fails here.
     */
    private static AddressBean resultOf(Activity search) {
        waitFor(search::isFinishing);
        assertEquals(4610, shadowOf(search).getResultCode());
        return shadowOf(search).getResultIntent().getParcelableExtra("result_flag");
    }

    @Test
    public void searchesAStartAddressByKeywordFromTheMainScreenAndPicksIt() {
        logIn("13700000001");
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen offers 授权 and 拒绝. Taking 授权 and granting the requested permissions lets
        // the device location resolve to a start address.
        clickText("授权");
        grantRequestedPermissions(main);
        // 和平广场 is the place at LAT, LNG in this test data, so the taxi entry is tapped only once
        // the start field holds it.
        waitFor(() -> main.binding.taxiEntryText.isShown()
                && "和平广场".contentEquals(main.binding.startAddressText.getText()));
        main.binding.taxiEntryText.performClick();
        // The one-element array lets opened hand back the intent that started SearchActivity,
        // which returned needs in order to deliver the pick to main.
        Intent[] request = new Intent[1];
        SearchActivity search = opened(main, SearchActivity.class, request);
        search.binding.etSearch.setText("天津站");
        // Clicks item_rl_searh_all in row 0, taking the first match for 天津站, which then becomes
        // main's start address.
        clickRow(search.binding.rvSearch, 0, R.id.item_rl_searh_all);
        returned(main, request[0], search);
        assertEquals("天津站", main.binding.startAddressText.getText().toString());
    }

    @Test
    public void aSearchWithNoMatchShowsTheSuggestionsInstead() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.etSearch.setText("无此地名");
        waitFor(() -> true);
        // With no match, the result list is hidden and the recommended-address list is shown in
        // its place.
        assertFalse(search.binding.rvSearch.isShown());
        assertTrue(search.binding.rvSearchRecommendAddress.isShown());
    }

    @Test
    public void picksADestinationFromHistoryAndFromTheSavedHome() throws Exception {
        TravelData.Member member = logIn("13700000002");
        member.history.add(new TravelData.Place("天津之眼", "红桥区三岔河口", 39.1533, 117.1822));
        TravelData.Place home = new TravelData.Place("和平广场", "和平区南京路", LAT, LNG);
        // Type "1" makes this place the home entry: the home row below shows its address.
        home.type = "1";
        member.addresses.add(home);
        setDeviceLocation(LAT, LNG);
        // Starts the location singleton and waits for a fix, so SearchActivity is built with a
        // last location already known.
        com.tt.travel_and.base.utils.gd.GDLocationUtil.getSingleton().startLocation();
        waitFor(() -> com.tt.travel_and.base.utils.gd.GDLocationUtil.getLastLocation() != null);

        SearchActivity fromHistory = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("end", "1")).setup().get();
        // The recommendation list holds two adapter items here. The item at position 0 contains a
        // nested RecyclerView of history rows.
        waitFor(() -> fromHistory.binding.rvSearchRecommendAddress.getAdapter().getItemCount() == 2);
        // Measure and layout give the list a 1000x2000 area so it binds view holders. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        fromHistory.binding.rvSearchRecommendAddress.measure(0, 0);
        fromHistory.binding.rvSearchRecommendAddress.layout(0, 0, 1000, 2000);
        RecyclerView history = fromHistory.binding.rvSearchRecommendAddress.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.rv_search_recommend_address);
        clickRow(history, 0, R.id.item_rl_searh_all);
        assertEquals("天津之眼", resultOf(fromHistory).getAddress());

        SearchActivity fromHome = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("end", "1")).setup().get();
        // The home row shows the place's address, 和平区南京路, not its name, and the returned
        // AddressBean carries that same address.
        waitFor(() -> "和平区南京路".contentEquals(fromHome.binding.tvSearchHome.getText()));
        fromHome.binding.llSearchHome.performClick();
        assertEquals("和平区南京路", resultOf(fromHome).getAddress());
    }

    @Test
    public void clearsTheHistory() {
        TravelData.Member member = logIn("13700000003");
        member.history.add(new TravelData.Place("天津之眼", "红桥区三岔河口", 39.1533, 117.1822));
        setDeviceLocation(LAT, LNG);
        com.tt.travel_and.base.utils.gd.GDLocationUtil.getSingleton().startLocation();
        waitFor(() -> com.tt.travel_and.base.utils.gd.GDLocationUtil.getLastLocation() != null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> search.binding.rvSearchRecommendAddress.getAdapter().getItemCount() == 2);
        search.binding.rvSearchRecommendAddress.measure(0, 0);
        search.binding.rvSearchRecommendAddress.layout(0, 0, 1000, 2000);
        // The clear-history control sits in the first item's view. Confirming 立即清空 empties the
        // member's history, which is what the test waits for.
        search.binding.rvSearchRecommendAddress.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_tv_search_clear_history_address_click).performClick();
        clickText("立即清空");
        waitFor(member.history::isEmpty);
    }

    @Test
    public void setsAndDeletesTheHomeAddressInAnotherCity() {
        TravelData.Member member = logIn("13700000004");
        // Registers 北京站 with its city, city code 010 and coordinates, so searches and geocoding in
        // 北京市 can find it. Every test here passes the same arguments in the same order.
        GeocodeSearch.addPlace("北京站", "东城区毛家湾胡同甲13号", "北京市", "北京市", "010", "东城区",
                "110101", 39.9029, 116.4272);
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        address.binding.layoutHome.performClick();
        Intent[] toSearch = new Intent[1];
        SearchOnlyActivity search = opened(address, SearchOnlyActivity.class, toSearch);
        search.binding.tvCity.performClick();
        // Two captured intents are needed because the screens nest: address opens search, and
        // search opens city. Each result is returned to its own opener, innermost first.
        Intent[] toCity = new Intent[1];
        CityActivity city = opened(search, CityActivity.class, toCity);
        waitFor(() -> city.binding.lvCity.getCount() == 2);
        // The test does not fix the order of the two cities, so the position of 北京市 is read from
        // item 0 before clicking.
        int beijing = "北京市".equals(((com.tt.travel_and.search.bean.CityBean) city.binding.lvCity
                .getItemAtPosition(0)).getCity()) ? 0 : 1;
        city.binding.lvCity.performItemClick(null, beijing, beijing);
        returned(search, toCity[0], city);
        assertEquals("北京市", search.binding.tvCity.getText().toString());
        search.binding.etSearch.setText("北京站");
        clickRow(search.binding.rvSearch, 0, 0);
        returned(address, toSearch[0], search);
        // The saved home reaches the member record asynchronously, hence the wait before reading
        // its first address.
        waitFor(() -> !member.addresses.isEmpty());
        assertEquals("北京站", member.addresses.get(0).address);
        waitFor(() -> "北京站".contentEquals(address.binding.tvHomeAddress.getText()));

        address.binding.btnDeleteHome.performClick();
        // Deleting home empties the member's address list.
        waitFor(member.addresses::isEmpty);
    }

    @Test
    public void switchesCityFromTheMainScreenFilteringTheListByText() {
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        // The city label reads 天津市 once LAT, LNG has resolved.
        waitFor(() -> "天津市".contentEquals(main.binding.cityNameText.getText()));
        main.binding.cityNameText.performClick();
        // cityNameText starts SwitchCitiesActivity. Its intent is taken from the shadow and used
        // to build that screen directly.
        Intent next = shadowOf(main).getNextStartedActivity();
        SwitchCitiesActivity cities = Robolectric.buildActivity(SwitchCitiesActivity.class, next).setup().get();
        waitFor(() -> cities.binding.rvSwitchCitiesData.getAdapter().getItemCount() == 2);
        cities.binding.etSwitchCities.setText("北京");
        // IME_ACTION_DONE applies the typed 北京 as a filter, narrowing the two cities to one.
        cities.binding.etSwitchCities.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> cities.binding.rvSwitchCitiesData.getAdapter().getItemCount() == 1);
        clickRow(cities.binding.rvSwitchCitiesData, 0, 0); // no place in 北京 is known yet
        // With no known place in 北京, picking it toasts 搜索失败 and keeps the picker open. After
        // addPlace, the same row finishes the picker and sets BaseVariable.cityCode to 010.
        waitFor(() -> "搜索失败".equals(latestToast()));
        assertFalse(cities.isFinishing());
        GeocodeSearch.addPlace("北京站", "东城区毛家湾胡同甲13号", "北京市", "北京市", "010", "东城区",
                "110101", 39.9029, 116.4272);
        clickRow(cities.binding.rvSwitchCitiesData, 0, 0);
        waitFor(cities::isFinishing);
        assertEquals("010", BaseVariable.cityCode);
        waitFor(() -> "北京市".contentEquals(main.binding.cityNameText.getText()));
    }

    @Test
    public void switchesCityFromTheMainScreenBeforeAnyLocationIsKnown() {
        GeocodeSearch.addPlace("北京站", "东城区毛家湾胡同甲13号", "北京市", "北京市", "010", "东城区",
                "110101", 39.9029, 116.4272);
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Refusing here and setting no device location shows that the picker still lists two
        // cities and geocodes 北京市 through the registered place.
        clickText("拒绝");
        main.binding.cityNameText.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SwitchCitiesActivity cities = Robolectric.buildActivity(SwitchCitiesActivity.class, next).setup().get();
        waitFor(() -> cities.binding.rvSwitchCitiesData.getAdapter().getItemCount() == 2);
        clickRow(cities.binding.rvSwitchCitiesData, 0, 0); // 北京市, first by its initial
        waitFor(cities::isFinishing);
        assertEquals("010", BaseVariable.cityCode);
        waitFor(() -> "北京市".contentEquals(main.binding.cityNameText.getText()));
    }
}
