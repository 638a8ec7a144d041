/*
 * Drives the address endpoints through the app's own Retrofit UploadApi against the test backend,
 * with FreshProcess giving each test a new process state. One user adds two addresses, makes the
 * second one the default and deletes the first. A second login then sees an empty list, which
 * shows the list belongs to the logged-in user.
 */
package com.galvinex.backend;

import static org.junit.Assert.assertEquals;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The delivery addresses, kept per user: add, edit, make default (only one is), delete. */
@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Builds a request body in which only the name and defaultStatus change, where 1 marks the
     * default and 0 does not.
     */
    private static EditAddressEntry entry(String name, int defaultStatus) {
        EditAddressEntry entry = new EditAddressEntry();
        entry.name = name;
        entry.phoneNumber = "13800000001";
        entry.province = "浙江省";
        entry.city = "杭州市";
        entry.region = "西湖区";
        entry.detailAddress = "文三路 1 号";
        entry.defaultStatus = defaultStatus;
        return entry;
    }

    @Test
    public void addressesAreKeptPerUserWithOneDefault() {
        TestBackend.loginAs("13800000001");
        UploadApi api = RetrofitFactory.Companion.getInstance().create(UploadApi.class);
        api.createNewAddress(entry("家", 1)).blockingFirst();
        api.createNewAddress(entry("学校", 0)).blockingFirst();
        // The test relies on list order: index 1 is the second address created ("学校"), so the edit
        // below targets that one.
        List<AddressBean> addresses = api.companyAddressList().blockingFirst().getData();
        api.updateAddress(addresses.get(1).id, entry("琴房", 1)).blockingFirst();

        addresses = api.companyAddressList().blockingFirst().getData();
        // Making the second address the default has cleared the flag on the first, so only one
        // address stays default.
        assertEquals(0, addresses.get(0).defaultStatus);
        assertEquals("琴房", addresses.get(1).name);
        assertEquals(1, addresses.get(1).defaultStatus);
        api.delAddress(addresses.get(0).id).blockingFirst();
        assertEquals(1, api.companyAddressList().blockingFirst().getData().size());

        // The same api object is used after the new login, so the empty list shows that the first
        // user's address is not visible to this user.
        TestBackend.loginAs("13800000002");
        assertEquals(0, api.companyAddressList().blockingFirst().getData().size());
    }
}
