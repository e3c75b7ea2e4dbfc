/*
 * Drives the invoice screens end to end under Robolectric. Each test logs a member in, seeds paid
 * trips straight into server.data, and walks from the main screen's side menu into the invoice
 * list and on. It then checks both the form's fields and what the server recorded. Screens are
 * picked up by the shared next helper from MemberPagesTest, so every click that starts a screen is
 * followed by a next call before the following step.
 */
package com.tt.travel_and;

import static com.tt.travel_and.MemberPagesTest.next;
import static com.tt.travel_and.MemberPagesTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tt.travel_and.member.invoice.InvoiceActivity;
import com.tt.travel_and.member.invoice.InvoiceHeaderActivity;
import com.tt.travel_and.member.invoice.InvoiceHistoryListActivity;
import com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity;
import com.tt.travel_and.member.invoice.InvoiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import travelserver.TravelData;

/** Invoices from the side menu: trips chosen, issued with a header, headers, history, re-issue. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends AppTestBase {
    /**
     * Set by each test from logIn; paidTrip reads it, so it must be assigned before any trip is
     * seeded.
     */
    private TravelData.Member member;

    /**
     * Seeds one trip for the member, 30 minutes old, with status 2300 and with payable and paid
     * both equal to the given amount. allTripsChosen expects exactly two such trips in the invoice
     * list, and the form total is their sum.
     */
    private void paidTrip(String id, String paid) {
        TravelData.Order order = earlierOrder(member, 30);
        order.id = id;
        order.status = "2300";
        order.amountPayable = paid;
        order.amountPaid = paid;
    }

    /** The invoice list from the side menu, every trip chosen: the invoice form. */
    private InvoiceActivity allTripsChosen() {
        // Assigns the inherited main field rather than a local, then opens the invoice list from
        // the side menu.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_menu_invoice).performClick();
        InvoiceListActivity list = next(InvoiceListActivity.class);
        // Waits for both seeded trips to load before selecting all, so select-all acts on both
        // rows.
        waitFor(() -> rows(list.binding.rvInvoiceList) == 2);
        clickText("全选");
        clickText("下一步");
        return next(InvoiceActivity.class);
    }

    @Test
    public void chosenTripsAreIssuedWithAHeaderSavedAsTheFirstDefault() {
        member = logIn("13700000031");
        paidTrip("20401", "12.3");
        paidTrip("20402", "45.6");
        InvoiceActivity form = allTripsChosen();
        // The form total is the sum of the two paid amounts: 12.3 + 45.6 = 57.9.
        assertEquals("57.9", form.binding.tvInvoicePrice.getText().toString());

        // Submits are checked in the form's validation order: an empty header is refused first,
        // then a missing email. Only with both filled does the submit reach the server.
        clickText("提交");
        assertEquals("请填写发票抬头", latestToast());
        form.binding.etInvoiceHeader.setText("天津某某科技有限公司");
        clickText("提交");
        assertEquals("请填写邮箱地址", latestToast());
        form.binding.etInvoiceEmail.setText("a@example.com");
        form.binding.etInvoiceNumber.setText("91120000XXXX");
        clickText("提交");
        waitFor(form::isFinishing);
        // The server stores the invoice with the summed amount and the chosen trip ids in list
        // order.
        TravelData.Invoice invoice = server.data.invoices.get(0);
        assertEquals("57.9", invoice.amount);
        assertEquals(Arrays.asList("20401", "20402"), invoice.tripIds);
        // The header is saved after the form has finished, so it is waited for; the first saved
        // header gets isDefault 1.
        waitFor(() -> server.data.invoiceHeaders.size() == 1);
        assertEquals("1", server.data.invoiceHeaders.get(0).isDefault);
    }

    @Test
    public void headersAreAddedPickedAndEdited() {
        member = logIn("13700000032");
        paidTrip("20401", "20.5");
        paidTrip("20402", "30");
        InvoiceActivity form = allTripsChosen();
        // Chooses the personal header type on the form before opening the picker.
        clickText("个人/非企业单位");
        form.binding.ivInvoiceHeaderMenu.performClick(); // no header yet: the picker adds one
        InvoiceHeaderActivity add = next(InvoiceHeaderActivity.class);
        clickText("个人/非企业单位");
        add.binding.etInvoiceHeader.setText("张三");
        clickText("保存");
        waitFor(add::isFinishing);
        // After saving, the form fills its header field from the new header; this arrives
        // asynchronously, so it is awaited.
        waitFor(() -> "张三".equals(form.binding.etInvoiceHeader.getText().toString()));

        // With the field cleared, the picker lists the saved header, and tapping its name copies
        // it back into the form.
        form.binding.etInvoiceHeader.setText("");
        form.binding.ivInvoiceHeaderMenu.performClick();
        clickText("张三");
        assertEquals("张三", form.binding.etInvoiceHeader.getText().toString());
        // The picker's edit action opens the header screen again. Saving there updates the first
        // stored header in place rather than adding a second one.
        form.binding.ivInvoiceHeaderMenu.performClick();
        clickText("编辑");
        InvoiceHeaderActivity edit = next(InvoiceHeaderActivity.class);
        edit.binding.etInvoiceHeader.setText("李四");
        clickText("保存");
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", latestToast());
        assertEquals("李四", server.data.invoiceHeaders.get(0).header);
    }

    @Test
    public void historyShowsAnInvoiceAndReissuesItForItsTrips() {
        member = logIn("13700000033");
        paidTrip("20401", "20.5");
        paidTrip("20402", "30");
        // Seeds an issued invoice for both trips directly in server.data, with status 1 and header
        // type 2, so the history has one row to show.
        TravelData.Invoice old = new TravelData.Invoice();
        old.invoiceId = "30001";
        old.passengerId = member.id;
        old.amount = "50.5";
        old.status = "1";
        old.time = "2026-05-01 10:00:00";
        old.content = "客运服务费";
        old.header = "张三";
        old.headerType = "2";
        old.email = "a@example.com";
        old.tripIds = Arrays.asList("20401", "20402");
        server.data.invoices.add(old);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_menu_invoice).performClick();
        next(InvoiceListActivity.class);
        clickText("开票历史");
        InvoiceHistoryListActivity history = next(InvoiceHistoryListActivity.class);
        // Clicks row 0 with view id 0, as the other row taps in these tests do, which opens the
        // detail screen.
        clickRow(history.binding.rvInvoiceHistoryList, 0, 0);
        next(InvoiceHistroyDetailActivity.class);
        // The detail is loaded from the server, so its summary line is awaited before the status
        // text is checked.
        waitFor(() -> textShown("一张发票，包含2个行程"));
        assertTrue(textShown("已开票"));

        // The history screen still exists beneath the detail, so its row's re-bill view can be
        // clicked directly.
        clickRow(history.binding.rvInvoiceHistoryList, 0, R.id.tv_rebilling_click);
        InvoiceActivity form = next(InvoiceActivity.class);
        // Re-billing prefills the form from the old invoice, header included, and the personal box
        // is checked to match header type 2.
        waitFor(() -> "张三".equals(form.binding.etInvoiceHeader.getText().toString()));
        form.binding.etInvoiceHeader.setText("王五");
        assertTrue(form.binding.cbInvoicePerson.isChecked());
        clickText("提交");
        waitFor(form::isFinishing);
        // Re-issuing moves the old invoice to status 3 and appends a new one at index 1. The new
        // invoice carries the edited header, the same header type and the same trips.
        assertEquals("3", old.status);
        TravelData.Invoice reissued = server.data.invoices.get(1);
        assertEquals("王五", reissued.header);
        assertEquals("2", reissued.headerType);
        assertEquals(old.tripIds, reissued.tripIds);
    }
}
