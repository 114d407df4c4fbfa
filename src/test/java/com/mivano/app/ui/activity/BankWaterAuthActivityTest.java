/*
 * Drives the bank statement page under Robolectric against the ShopServer from Shop.server(), with
 * a new user for each test. Each test sets up server state in one of two ways: it uploads
 * statement pictures straight through OtherProtocol, or it sets review results on the server. It
 * then opens BankWaterAuthActivity and reads its views, grid cells, toasts and started intents.
 * The helpers share one path: open builds and resumes the page and runs Shop.idle, cell asks the
 * grid adapter for a view, and statements reads the stored list back over MivanoHttpHandler. That
 * lets the test check each UI action against what the server holds. After every server change the
 * tests open a new activity instead of reusing the one already open.
 */
package com.mivano.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mivano.app.R;
import com.mivano.app.Shop;
import com.mivano.app.ShopTestRunner;
import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.protocol.OtherProtocol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(ShopTestRunner.class)
public class BankWaterAuthActivityTest {

    /**
     * Both fields are reset in setUp before each test; user is the id later passed to
     * server.reviewBankWater to set that user's review result.
     */
    private ShopServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        // Marks external storage as mounted, so picture and upload code that checks the storage
        // state sees it as available in every test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = Shop.server();
        user = Shop.newUser();
    }

    /**
     * Puts one statement picture on the server without going through the page; each call adds one
     * entry to statements(), and the grid counts asserted below rest on that.
     */
    private static void uploadStatement() throws Exception {
        new OtherProtocol().upload("https://m.shop.example/user/bankWater/image/ajax", Shop.picture("statement.jpg").getPath(), 500);
    }

    /**
     * Returns the server's bankWaterViews array. Its size is the number of stored statements, and
     * its order matches the grid: the delete test shows that cell 1 is element 0.
     */
    private static JSONArray statements() throws Exception {
        return JSON.parseObject(MivanoHttpHandler.INSTANCE.get("http://m.shop.example/user/bankWater/getBankWaterJson")
                .getContent()).getJSONArray("bankWaterViews");
    }

    /**
     * setup takes the activity through create, start and resume, and Shop.idle then runs before
     * any caller reads a view.
     */
    private static BankWaterAuthActivity open() {
        BankWaterAuthActivity activity = Robolectric.buildActivity(BankWaterAuthActivity.class).setup().get();
        Shop.idle();
        return activity;
    }

    /** The grid's cell at a position, as the GridView would get it. */
    private static View cell(Activity activity, int position) {
        // Passing a null convertView makes the adapter build a new cell on every call, so a cell
        // must be fetched again after the grid changes rather than kept.
        GridView grid = activity.findViewById(R.id.gv_files);
        return grid.getAdapter().getView(position, null, grid);
    }

    private static int gridCount(Activity activity) {
        return ((GridView) activity.findViewById(R.id.gv_files)).getAdapter().getCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Checks that the newest dialog carries the delete confirmation message, then presses its
     * positive button; Shop.idle runs so the delete has finished before statements() is read.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();
    }

    @Test
    public void showsEachReviewStateFromTheServer() throws Exception {
        // A user with no statements sees the instructions and no review hint, the commit button is
        // disabled, and the grid has 2 cells: the example cell and the add cell.
        BankWaterAuthActivity fresh = open();
        assertEquals(View.VISIBLE, visibility(fresh, R.id.ll_instructions));
        assertEquals(View.GONE, visibility(fresh, R.id.review_hint));
        assertFalse(fresh.findViewById(R.id.commit).isEnabled());
        assertEquals(2, gridCount(fresh));

        uploadStatement();
        // A review amount of 0 with a reason gives the refused state: the denial panel shows the
        // reason, the instructions are hidden, and commit is enabled because a statement exists.
        server.reviewBankWater(user, 0, "流水不足六个月");
        BankWaterAuthActivity refused = open();
        assertEquals(View.VISIBLE, visibility(refused, R.id.rl_verify_denied));
        assertEquals("流水不足六个月", text(refused, R.id.tv_no_through_reason));
        assertEquals(View.GONE, visibility(refused, R.id.ll_instructions));
        assertTrue(refused.findViewById(R.id.commit).isEnabled());
        ((EditText) refused.findViewById(R.id.expectation)).setText("1500");
        // Submitting 1500 from the refused page starts CertifyCommittedAcitivity with
        // certify_level 2.
        refused.findViewById(R.id.commit).performClick();
        Shop.idle();
        Intent committed = shadowOf(refused).getNextStartedActivity();
        assertEquals(CertifyCommittedAcitivity.class.getName(), committed.getComponent().getClassName());
        assertEquals(2, committed.getIntExtra("certify_level", -1));

        // While the submission is under review, the page shows the hint, hides sv_layout and
        // displays the submitted expectation as "1500.0".
        BankWaterAuthActivity reviewing = open();
        assertEquals(View.VISIBLE, visibility(reviewing, R.id.review_hint));
        assertEquals(View.GONE, visibility(reviewing, R.id.sv_layout));
        assertEquals("1500.0", text(reviewing, R.id.expectation));

        // A review amount of 500 with no reason gives the passed state, which shows the added
        // amount 500.0 and a total of 1500.0.
        server.reviewBankWater(user, 500, null);
        BankWaterAuthActivity passed = open();
        assertEquals(View.VISIBLE, visibility(passed, R.id.ll_certify_passed));
        assertEquals("提升额度值： ¥ 500.0", text(passed, R.id.tv_added_amount));
        assertEquals("当前信用额度： ¥ 1500.0", text(passed, R.id.tv_total_amount));
    }

    @Test
    public void instructionRowsFoldOpenAndShut() {
        BankWaterAuthActivity activity = open();
        ImageView arrow = activity.findViewById(R.id.add_credit_lines_indicater);
        // Each header click toggles its content and swaps the arrow drawable between down_arrow
        // and up_arrow. Opening the second row shuts the first, so at most one section is open at
        // a time.
        activity.findViewById(R.id.rl_add_credit_lines).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.add_credit_lines_content));
        assertEquals(R.drawable.up_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.rl_add_credit_lines).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.add_credit_lines_content));
        assertEquals(R.drawable.down_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.rl_get_bank_water).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.get_bank_water_content));
        assertEquals(View.GONE, visibility(activity, R.id.add_credit_lines_content));
    }

    @Test
    public void gridShowsExampleStatementsAndAddCellUpToNine() throws Exception {
        // Two uploads give 4 cells: the example at 0, statements at 1 and 2, and the add cell at
        // 3. The example has no delete mark; statement cells have one and are titled by their
        // 1-based number.
        uploadStatement();
        uploadStatement();
        BankWaterAuthActivity activity = open();
        assertEquals(4, gridCount(activity));
        View example = cell(activity, 0);
        assertEquals("示例图", ((TextView) example.findViewById(R.id.pic_title)).getText().toString());
        assertEquals(View.GONE, example.findViewById(R.id.iv_delete_file).getVisibility());
        assertEquals("流水照片2", ((TextView) cell(activity, 2).findViewById(R.id.pic_title)).getText().toString());
        assertEquals(View.VISIBLE, cell(activity, 2).findViewById(R.id.iv_delete_file).getVisibility());
        assertTrue(activity.findViewById(R.id.commit).isEnabled());

        // Tapping the example cell opens a preview whose delete button is hidden.
        example.findViewById(R.id.iv_bank_water).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        BankWaterPicPreviewActivity examplePreview = Robolectric.buildActivity(BankWaterPicPreviewActivity.class, preview).setup().get();
        assertEquals(View.GONE, examplePreview.findViewById(R.id.delete).getVisibility());

        // Seven more uploads make nine statements. The grid then has 10 cells, the example plus
        // nine statements, with cell 9 titled as the ninth, so the add cell is no longer offered.
        for (int i = 0; i < 7; i++) {
            uploadStatement();
        }
        activity = open();
        assertEquals(10, gridCount(activity));
        assertEquals("流水照片9", ((TextView) cell(activity, 9).findViewById(R.id.pic_title)).getText().toString());
    }

    @Test
    public void addCellOffersCameraAndAlbumAndUploadsThePicture() throws Exception {
        BankWaterAuthActivity activity = open();
        // On a new page cell 1 is the add cell. Tapping it shows the upload choice dialog, and
        // choosing the camera closes the dialog; the photo then uploads one statement and the grid
        // grows to 3.
        cell(activity, 1).findViewById(R.id.iv_bank_water).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择上传方式", shadowOf(choice).getTitle().toString());
        choice.findViewById(R.id.camera).performClick();
        assertFalse(choice.isShowing());
        Shop.takePhoto(activity);
        Shop.idle();
        assertEquals(1, statements().size());
        assertEquals(3, gridCount(activity));

        // Cell 2 is now the add cell. The album choice starts ACTION_GET_CONTENT for a result, and
        // returning a file Uri uploads the second statement, which takes cell 2 as photo 2.
        cell(activity, 2).findViewById(R.id.iv_bank_water).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Shop.picture("album.jpg"))));
        Shop.idle();
        assertEquals(2, statements().size());
        assertEquals("流水照片2", ((TextView) cell(activity, 2).findViewById(R.id.pic_title)).getText().toString());

        // Cell 3 is now the add cell. A camera result with null data, with invalid image decoding
        // turned off, shows the failure toast and leaves the server count at 2.
        cell(activity, 3).findViewById(R.id.iv_bank_water).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no picture, no bitmap
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null); // no picture was written
        Shop.idle();
        assertEquals("上传失败，请重试...", ShadowToast.getTextOfLatestToast());
        assertEquals(2, statements().size());
    }

    @Test
    public void statementIsDeletedFromItsMarkOrItsPreview() throws Exception {
        uploadStatement();
        uploadStatement();
        BankWaterAuthActivity activity = open();
        // The first server entry's id is kept. Deleting through cell 1's mark removes that entry,
        // which the remaining entry's different id shows, and leaves 3 cells.
        int first = statements().getJSONObject(0).getIntValue("bankWaterId");
        cell(activity, 1).findViewById(R.id.iv_delete_file).performClick();
        confirm();
        assertEquals(1, statements().size());
        assertFalse(statements().getJSONObject(0).getIntValue("bankWaterId") == first);
        assertEquals(3, gridCount(activity));

        // Cell 1 now holds the remaining statement. Tapping it starts the preview for a result,
        // with targetUrl set to that entry's picUrl.
        cell(activity, 1).findViewById(R.id.iv_bank_water).performClick();
        Intent previewIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(statements().getJSONObject(0).getString("picUrl"), previewIntent.getStringExtra("targetUrl"));
        BankWaterPicPreviewActivity preview = Robolectric.buildActivity(BankWaterPicPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.delete).performClick();
        confirm();
        // A delete confirmed in the preview ends it with result code 100. Once that result is
        // passed back, the server holds no statements and commit is disabled again.
        assertEquals(100, shadowOf(preview).getResultCode());
        shadowOf(activity).receiveResult(previewIntent, 100, shadowOf(preview).getResultIntent());
        Shop.idle();
        assertEquals(0, statements().size());
        assertFalse(activity.findViewById(R.id.commit).isEnabled());
    }

    @Test
    public void commitChecksPhotoAndAmountThenSubmits() throws Exception {
        BankWaterAuthActivity activity = open();
        TextView commit = activity.findViewById(R.id.commit);
        EditText expectation = activity.findViewById(R.id.expectation);
        // With no statement uploaded, commit shows the photo toast first, before the amount is
        // ever checked.
        commit.performClick();
        assertEquals("请先上传银行流水照片", ShadowToast.getTextOfLatestToast());

        uploadStatement();
        activity = open();
        commit = activity.findViewById(R.id.commit);
        expectation = activity.findViewById(R.id.expectation);
        commit.performClick();
        assertEquals("请输入您的额度提升期望值", ShadowToast.getTextOfLatestToast());
        // A value below 500, a value above 3000, and "." that is not a number all get the same
        // range toast; 3000 itself passes below, so the upper bound is inclusive.
        for (String outside : new String[] {"499", "3000.5", "."}) {
            expectation.setText(outside);
            commit.performClick();
            assertEquals("额度期望值范围为（500-3000），请重新输入后提交", ShadowToast.getTextOfLatestToast());
        }
        // After the rejected clicks the server's status still reads 0.
        assertEquals(0, JSON.parseObject(MivanoHttpHandler.INSTANCE.get("http://m.shop.example/user/bankWater/getBankWaterJson")
                .getContent()).getIntValue("status"));

        // A valid 3000 opens the committed screen with certify_level 2 and finishes this page.
        expectation.setText("3000");
        commit.performClick();
        Shop.idle();
        Intent committed = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertifyCommittedAcitivity.class.getName(), committed.getComponent().getClassName());
        assertEquals(2, committed.getIntExtra("certify_level", -1));
        assertTrue(activity.isFinishing());

        // A page built after the submission, directly and without open's idle step, shows the
        // submitted toast on commit and stays open.
        BankWaterAuthActivity late = Robolectric.buildActivity(BankWaterAuthActivity.class).setup().get();
        ((EditText) late.findViewById(R.id.expectation)).setText("800");
        late.findViewById(R.id.commit).performClick();
        Shop.idle();
        assertEquals("银行流水已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(late.isFinishing());
    }
}
