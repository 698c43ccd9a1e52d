package com.tf.owner.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.activity.AfterSaleDetailActivity;
import com.tf.owner.activity.AfterSaleListActivity;
import com.tf.owner.mvp.model.AfterSaleListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J48: the after-sales list by tab, the detail with its progress, and the return tracking number. */
public class AfterSaleTest extends MallTest {

    private String afterSales() {
        return String.valueOf(new AfterSaleListModel().getAfterSaleList("u2002", "0", "", 1, 20).blockingFirst().getData());
    }

    @Test
    public void listInHandThenDetailSendsTheReturnTrackingNumber() {
        login("13900000002");
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shows(root, "阳光玫瑰青提"));
        root.findViewById(R.id.tv_detail).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, next).setup().get();
        View d = detail.getWindow().getDecorView();
        await(() -> shows(d, "阳光玫瑰青提"));
        detail.findViewById(R.id.tv_exp).performClick();
        Dialog exp = ShadowDialog.getLatestDialog();
        exp.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写快递单号", toast());
        ((EditText) exp.findViewById(R.id.et_express_num)).setText("YT9900000001");
        exp.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择快递公司", toast());
        RecyclerView companies = exp.findViewById(R.id.rv);
        await(() -> companies.getChildCount() > 0);
        companies.getChildAt(2).performClick();
        assertEquals("圆通速递", ((EditText) exp.findViewById(R.id.et_company)).getText().toString());
        exp.findViewById(R.id.tv_confirm).performClick();
        await(() -> afterSales().contains("YT9900000001"));
        assertTrue(afterSales().contains("YTO"));
    }
}
