/*
 * Orders report rows by one numeric field chosen by kind: stock for 0, nums for 1, and sales for
 * any other value.
 */
package app.sell.ui;

import com.bribelix.android.sell.api.ReportProductItem;
import com.bribelix.android.sell.api.ReportSalesManItem;
import com.bribelix.android.sell.api.ReportStockItem;

import app.ui2.UiHelpers;

import java.util.Comparator;

/**
 * 报表对比器实现
 */
public final class ReportComparator implements Comparator {

    /**
     * kind fixes both the element type and the compared field; every item in one sort must be of
     * the type for this kind, or the cast throws ClassCastException.
     */
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // 参数互换，按数值降序排列
        switch (kind) {
            case 0: {
                ReportStockItem sa = (ReportStockItem) a;
                ReportStockItem sb = (ReportStockItem) b;
                return UiHelpers.compareNullable(sb.getStock(), sa.getStock());
            }
            case 1: {
                ReportProductItem pa = (ReportProductItem) a;
                ReportProductItem pb = (ReportProductItem) b;
                return UiHelpers.compareNullable(pb.getNums(), pa.getNums());
            }
            // Any kind other than 0 or 1, negative values included, ends up in this branch.
            default: {
                ReportSalesManItem ma = (ReportSalesManItem) a;
                ReportSalesManItem mb = (ReportSalesManItem) b;
                return UiHelpers.compareNullable(mb.getSales(), ma.getSales());
            }
        }
    }
}
