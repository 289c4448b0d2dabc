/*
 * Shows the profile screen. It displays the stored nickname and a circle-cropped avatar, above a
 * list of menu labels that the presenter supplies and MineAdapter renders. Tapping a row opens
 * NormalActivity with the row's position as its "type" extra. The return image starts
 * MainActivity.
 */
package com.daldevia.business.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevia.base.BaseFragment;
import com.daldevia.business.main.view.MainActivity;
import com.daldevia.business.mine.adapter.MineAdapter;
import com.daldevia.business.mine.contract.MineContract;
import com.daldevia.business.mine.presenter.MinePresenter;
import com.daldevia.business.normal.view.NormalActivity;
import com.daldevia.util.SharePreferenceUtils;
import com.sadbhk.fjdf.R;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.IView {

    @BindView(R.id.iv_mine_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_mine_nickname)
    TextView tvNickName;
    @BindView(R.id.recyclerview_mine)
    RecyclerView recyclerView;
    private MineAdapter adapter;
    @BindView(R.id.returnmath)
    ImageView ivReturn;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);
        adapter = new MineAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The order of the presenter's list sets each label's position, and that position becomes
        // the type that NormalActivity switches on.
        adapter.setNewData(presenter.getListData());
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This starts MainActivity through a new intent. The current activity is not
                // finished here.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object type = adapter.getItem(position);
                Log.d(TAG, "onItemClick: position = " +position+", type = " + type);
                // The position is passed as the type. NormalActivity treats 0 as privacy text, 1
                // as the user agreement, 2 as about us and 3 as the feedback form. A tap at
                // position 4 opens nothing. For example, tapping row 1 sends type 1, and the user
                // agreement text is shown.
                if (position != 4)
                     startActivity(position);


            }
        });

        tvNickName.setText(SharePreferenceUtils.getNickName());
        // Glide loads the stored avatar path, and CircleCrop trims the image to a circle before it
        // is set on ivAvatar.
        Glide.with(getActivity()).load(SharePreferenceUtils.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);
    }





    /**
     * This int overload belongs to the contract. The startActivity(intent) call inside it resolves
     * to Fragment's Intent version, so it does not recurse.
     */
    @Override
    public void startActivity(int type) {
        Intent intent = new Intent(getActivity(), NormalActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
