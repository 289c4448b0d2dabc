/*
 * Binds one menu label string to a row. The Chinese label is mapped to an English key, the key
 * picks the icon, and the version row swaps its arrow for a version text.
 */
package com.daldevia.business.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sadbhk.fjdf.R;

public class MineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A label that matches none of the five cases leaves type null, so the row keeps the
        // about-us icon set below.
        String type = null;
        switch (item) {
            case "版本信息":
                type = "Version";
                break;
            case "隐私协议":
                type = "Protocol";
                break;
            case "用户协议":
                type = "Agreement";
                break;
            case "关于我们":
                type = "AboutUs";
                break;
            case "意见反馈":
                type = "Suggestions";
                break;
            default:
                break;
        }

        int resource = R.drawable.mine_about_us;
        if (type != null) {
            switch (type) {
                case "Version":
                    resource = R.drawable.mine_version;
                    break;
                case "Protocol":
                    resource = R.drawable.mine_privacy_policy;
                    break;
                case "Agreement":
                    resource = R.drawable.mine_user_agreement;
                    break;
                case "Suggestions":
                    resource = R.drawable.mine_response;
                    break;
                case "AboutUs":
                // "AboutUs" and any unknown key share the default icon.
                default:
                    resource = R.drawable.mine_about_us;
            }
        }

        helper.setBackgroundRes(R.id.iv_mine_icon, resource)
                .setText(R.id.tv_mine, item);

        // Both branches set the arrow visibility and the version text every time. This resets
        // values that a recycled holder kept from its previous row.
        if (item.equals("版本信息")) {
            helper.setVisible(R.id.iv_mine_arrow, false);
            helper.setText(R.id.tv_item_ver, "版本 " + "1.0");
        } else {
            helper.setVisible(R.id.iv_mine_arrow, true);
            helper.setText(R.id.tv_item_ver, "");
        }

    }
}
