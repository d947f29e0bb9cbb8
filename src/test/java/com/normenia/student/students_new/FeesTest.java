/*
 * Walks the fee screens end to end. FeesListActivity loads three schedules, and a tapped card
 * opens FeesDetailsActivity. Its pay button makes the app ask the server for a transaction and
 * then start PayUBaseActivity for a result, which gateway() catches while checking the hashes sent
 * with it. The tests feed results back through the activity shadow or the success callback and
 * compare the screens with rows in the server's database. Amounts are prefixed with the app's own
 * currency string from rs(), so the assertions do not depend on the symbol.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normenia.student.FeesWebviewActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;
import com.payu.india.Model.PaymentParams;
import com.payu.payuui.Activity.PayUBaseActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.Json;
import stubs.server.Main;

/**
 * A student's fee schedules and their details; paying online through the gateway stand-ins, which
 * answer unpaid, until the test itself plays the gateway's part; the payment's receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class FeesTest {

    /**
     * Runs before every test, so each starts as student with the seeded, unpaid schedules; tests
     * for student2 sign in again.
     */
    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
        com.normenia.testutil.Rows.noCustomTabs();                   // no Chrome here
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void theOverdueBusFeeIsPaidOnlineAndItsReceiptShown() {
        ActivityController<FeesListActivity> screen = Robolectric.buildActivity(FeesListActivity.class).setup();
        FeesListActivity list = screen.get();
        // rows() gives -1 until an adapter exists, so this wait passes only once all three
        // schedules are listed.
        TestApp.waitFor(() -> rows(list.recyclerView) == 3);
        assertEquals("Paid", status(list, 0));
        assertEquals("Overdue", status(list, 1));
        assertEquals("Unpaid", status(list, 2));
        assertEquals("Bus Fee", list.tvFeesType.getText().toString());          // the first one due, on top

        FeesDetailsActivity d = details(list, 1);
        // Pending 6,100 is the 6,000 fee plus the 100 fine checked next, the same split the stored
        // collection shows later.
        TestApp.waitFor(() -> d.pendingAmountTv.getText().toString().equals(rs(d) + "6,100"));
        assertEquals(rs(d) + "100", d.fineTv.getText().toString());
        d.tvPay.performClick();
        ShadowActivity.IntentForResult payu = gateway(d);
        // The transaction id the app placed in the payment params, used to find its rows on the
        // server.
        String txn = ((PaymentParams) payu.intent.getParcelableExtra("payment_params")).getTxnId();

        // The PayU stand-in takes no money: it closes at once with nothing, the schedule stays unpaid.
        Activity payuScreen = Robolectric.buildActivity(PayUBaseActivity.class, payu.intent).create().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payuScreen).getResultCode());
        // The cancel is handed to the details screen, which answers with the toast and leaves the
        // transaction's status at initiated.
        shadowOf(d).receiveResult(payu.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Couldn't receive data", ShadowToast.getTextOfLatestToast());
        assertEquals("initiated", Main.db().first("fee_transactions", "transaction_id", txn).get("status").getAsString());

        // The test plays Razorpay's part: its success call makes the app have the payment recorded.
        d.onPaymentSuccess("pay_TEST1");
        TestApp.waitFor(d::isFinishing);
        JsonObject paid = Main.db().first("fee_collections", "transaction_id", txn);
        assertEquals("Payment successful. Receipt No " + paid.get("fees_collection_id").getAsString(), ShadowToast.getTextOfLatestToast());
        // Amount and fine are stored apart, 6000 and 100, while the receipt shows their total of
        // 6100.
        assertEquals("6000 100 Razorpay", paid.get("amount").getAsString() + " " + paid.get("fine_amt").getAsString()
                + " " + paid.get("bank_name").getAsString());

        // Pausing and resuming the same list makes it show fresh data: row 1 turns Paid and the
        // summary moves on to Term 2 Fee.
        screen.pause().resume();
        TestApp.waitFor(() -> "Paid".equals(status(list, 1)));
        assertEquals("Term 2 Fee", list.tvFeesType.getText().toString());
        FeesDetailsActivity again = details(list, 1);
        TestApp.waitFor(() -> rows(again.paymentRV) == 1);
        assertEquals(View.GONE, again.tvPay.getVisibility());
        Rows.row(again.paymentRV, 0).findViewById(R.id.lay_parent).performClick();
        FeesWebviewActivity receipt = Rows.open(FeesWebviewActivity.class);
        String url = shadowOf((WebView) receipt.findViewById(R.id.webView)).getLastLoadedUrl();
        // The receipt is fetched over HTTP from the URL the web view loaded, so its HTML can be
        // searched for the name, the fee and the total.
        String page = get(url);
        assertTrue(page, page.contains("Arun Kumar") && page.contains("Bus Fee") && page.contains("<td>Total</td><td>6100</td>"));
    }

    @Test
    public void theTermFeeWithAConcessionIsPaidThroughPayU() {
        FeesListActivity list = Robolectric.buildActivity(FeesListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(list.recyclerView) == 3);
        FeesDetailsActivity d = details(list, 2);
        // 13,500 due is the 15,000 components total less the 1500.0 concession checked next.
        TestApp.waitFor(() -> d.pendingAmountTv.getText().toString().equals(rs(d) + "13,500"));
        assertEquals(rs(d) + "1500.0", d.lessTv.getText().toString());                // Sibling Concession
        assertEquals(rs(d) + "15,000", d.componentsTotalTv.getText().toString());
        d.tvPay.performClick();
        ShadowActivity.IntentForResult payu = gateway(d);
        PaymentParams params = payu.intent.getParcelableExtra("payment_params");
        // The gateway is asked for the pending amount, 13500.0.
        assertEquals("13500.0", params.getAmount());

        // The test plays PayU's part: its server posts the result to the school, its screen returns it.
        TestApp.post("payu_suc_fail_res.php", "txnid=" + params.getTxnId() + "&status=success&amount=13500.0&mihpayid=4039");
        shadowOf(d).receiveResult(payu.intent, Activity.RESULT_OK, new Intent().putExtra("payu_response",
                "{\"status\":\"success\",\"id\":\"" + params.getTxnId() + "\",\"amount\":\"13500.0\"}"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Transaction Successful for Rs13500.0. Your reference number is " + params.getTxnId(), message.getText().toString());
        TestApp.waitFor(() -> d.tvStatus.getText().toString().equals("Paid"));
        // Pending falls to 0 while the components total stays at 15,000.
        assertEquals(rs(d) + "0", d.pendingAmountTv.getText().toString());
        assertEquals(rs(d) + "15,000", d.componentsTotalTv.getText().toString());
        // The due row for schedule 2 is marked paid on the server too.
        assertEquals("paid", Main.db().first("fee_dues", "student_id", "1", "fees_payment_schedule_id", "2").get("status").getAsString());
    }

    @Test
    public void aPartlyPaidFeeListsItsCashPaymentAndStaysPayable() {
        TestApp.signIn("student2");
        FeesListActivity list = Robolectric.buildActivity(FeesListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(list.recyclerView) == 3);
        // student2 paid the first two schedules in full and the third only in part.
        assertEquals("Paid Paid Partially Paid", status(list, 0) + " " + status(list, 1) + " " + status(list, 2));
        assertEquals("", list.tvFeesType.getText().toString());                    // nothing unpaid or overdue
        FeesDetailsActivity d = details(list, 2);
        TestApp.waitFor(() -> rows(d.paymentRV) == 1);
        // One row holds the formatted payment date and, on a second line, the payment type.
        assertEquals("Payment made on 10 Dec 2026\n via CASH", Rows.text(Rows.row(d.paymentRV, 0), R.id.component_tv));
        // 7,500 is still pending after the cash payment, so the pay button stays visible.
        assertEquals(rs(d) + "7,500", d.pendingAmountTv.getText().toString());
        assertEquals(View.VISIBLE, d.tvPay.getVisibility());
    }

    @Test
    public void aRefundOnTheSecondPaymentIsListed() {
        TestApp.signIn("student2");
        // A second cash collection for the same schedule; the insert returns the stored row with
        // its generated id.
        JsonObject second = Main.db().insert("fee_collections", "fees_collection_id", Json.obj("student_id", "2", "academic_id", "2",
                "fees_payment_schedule_id", "2", "payment_schedule_title", "Term 2 Fee", "amount", "7500", "fine_amt", "0",
                "counter_login_id", "10", "date", "2026-12-15", "type", "CASH", "bank_name", "", "payment_type_id", "1"));
        // The refund points at the new collection through that id.
        Main.db().insert("fee_refunds", "refund_id", Json.obj("fees_collection_id", second.get("fees_collection_id").getAsString(),
                "refund", "Excess Paid", "amount", "500"));
        FeesListActivity list = Robolectric.buildActivity(FeesListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(list.recyclerView) == 3);
        FeesDetailsActivity d = details(list, 2);
        // Two payments are listed now, the seeded one and the inserted one, while the refund goes
        // to its own list.
        TestApp.waitFor(() -> rows(d.paymentRV) == 2);
        assertEquals(1, rows(d.Refund_RV));
        assertEquals("Excess Paid", Rows.text(Rows.row(d.Refund_RV, 0), R.id.component_tv));
    }

    private static int rows(RecyclerView list) {
        // -1 tells a missing adapter apart from an empty one, whose count is 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String status(FeesListActivity list, int row) {
        return Rows.text(Rows.row(list.recyclerView, row), R.id.tvStatus);
    }

    private static String rs(Activity a) {
        return a.getString(R.string.Rs);
    }

    private static FeesDetailsActivity details(FeesListActivity list, int row) {
        Rows.row(list.recyclerView, row).findViewById(R.id.videoadapter_CV).performClick();
        return Rows.open(FeesDetailsActivity.class);
    }

    /** The payment screen the app started once the stand-in gave it a transaction and its hashes. */
    private static ShadowActivity.IntentForResult gateway(FeesDetailsActivity d) {
        // Peeks first, so the started intent stays queued until it is the PayUBaseActivity one,
        // and only then takes it.
        TestApp.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(d).peekNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(PayUBaseActivity.class.getName());
        });
        ShadowActivity.IntentForResult started = shadowOf(d).getNextStartedActivityForResult();
        Object hashes = started.intent.getParcelableExtra("payu_hashes");
        // Gson turns the parcelable hashes object into JSON so paymentHash can be read by name; it
        // must be 128 characters long.
        assertEquals(128, new Gson().toJsonTree(hashes).getAsJsonObject().get("paymentHash").getAsString().length());
        return started;
    }

    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
