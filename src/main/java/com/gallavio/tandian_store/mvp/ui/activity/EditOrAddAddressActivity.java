/*
 * Screen for creating a delivery address, or editing the one passed in through the router as
 * addressBean. It fills the form from that bean, lets the user pick a province-city-area region
 * through ProvinceActivity and one tag from a horizontal list, and sends everything to the
 * presenter on save. address and areaId are written by the region picker, the bean or an event-bus
 * message, and are read at save time. label is turned into the adapter's selection in initData and
 * read back from that selection on save. The presenter answers with deleteSuccess or
 * addOrEditAddressSuccess, and each of these ends the screen.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerEditOrAddAddressComponent;
import com.gallavio.tandian_store.di.module.EditOrAddAddressModule;
import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.tandian_store.mvp.presenter.EditOrAddAddressPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.SelectAddressTagAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressTagEntity;

import org.simple.eventbus.Subscriber;

@Route(path = "/store/EditOrAddAddressActivity")
public class EditOrAddAddressActivity extends MyBaseActivity<EditOrAddAddressPresenter> implements EditOrAddAddressContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.contactName_et)
    EditText contactNameEt;
    @BindView(R2.id.phoneNumber_et)
    EditText phoneNumberEt;
    @BindView(R2.id.region_address_tv)
    TextView regionAddressTv;
    @BindView(R2.id.address_et)
    EditText addressEt;
    @BindView(R2.id.btnSwitch)
    Switch btnSwitch;
    @BindView(R2.id.save_sb)
    SuperButton saveSb;
    @BindView(R2.id.delete_sb)
    View deleteSb;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    private ProgresDialog progresDialog;
    /**
     * Comma-joined province, city and area ids from the region picker; only onActivityResult
     * assigns it, so it stays null until the picker returns, in edit mode too.
     */
    private String areaId;
    /**
     * Region text shown in regionAddressTv; save stops with a toast while it is empty.
     */
    private String address;

    private SelectAddressTagAdapter adapter;
    private String label = "-1";//标签（0是家、1是公司，2是学校）

    /**
     * Filled by ARouter.inject in initData from the extra named addressBean; null puts the screen
     * in create mode, non-null puts it in edit mode and shows the delete button.
     */
    @Autowired(name = "addressBean")
    AddressBean addressBean;

    /**
     * Event-bus handler that drops the first two characters of the posted string and uses the rest
     * as region text, so a 12-character string leaves 10; null or empty input is ignored. Only
     * address changes here, and areaId keeps its previous value.
     */
    @Subscriber(tag = "mine/mine_account_set/address_select_event")
    public void selectAddress(String addressStr){
        if (TextUtils.isEmpty(addressStr)){
            return;
        }
        address = addressStr.substring(2,addressStr.length());
        regionAddressTv.setText(address);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditOrAddAddressComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .editOrAddAddressModule(new EditOrAddAddressModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_edit_or_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the addressBean check below, because that field is only set by this
        // injection.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        if (addressBean != null){
            txtTitle.setText("编辑收货地址");
            contactNameEt.setText(addressBean.getName());
            phoneNumberEt.setText(addressBean.getPhone());
            // In edit mode address comes from the bean, so save passes its empty check without the
            // region being picked again.
            address = addressBean.getAddress();
            regionAddressTv.setText(address);
            addressEt.setText(addressBean.getAddressDetails());
            // Switch on means status 0; save maps it back the same way, checked to 0 and unchecked
            // to 1.
            btnSwitch.setChecked(addressBean.getStatus() == 0);
            label = addressBean.getLabel() + "";
        }else {
            txtTitle.setText("新建收货地址");
        }

        deleteSb.setVisibility(addressBean == null ? View.GONE:View.VISIBLE);

        // Tags are laid out in one horizontally scrolling row.
        adapter = new SelectAddressTagAdapter(R.layout.store_item_address_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArmsUtils.configRecyclerView(recycler,layoutManager);
        recycler.setAdapter(adapter);

        // A tag is flagged selected when its digit equals label, so a new address, whose label is
        // -1, starts with none flagged.
        List<AddressTagEntity> list = new ArrayList<>();

        list.add(new AddressTagEntity("家","0".equals(label)));
        list.add(new AddressTagEntity("公司","1".equals(label)));
        list.add(new AddressTagEntity("学校","2".equals(label)));

        // The adapter keeps its selection apart from the item flags, so the matching tag is also
        // put in its select list; for any label other than 0, 1 or 2 that list stays empty.
        List<AddressTagEntity> listSelect = new ArrayList<>();
        if ("0".equals(label)){
            listSelect.add(new AddressTagEntity("家","0".equals(label)));
        }else if("1".equals(label)){
            listSelect.add(new AddressTagEntity("公司","1".equals(label)));
        }else if("2".equals(label)){
            listSelect.add(new AddressTagEntity("学校","2".equals(label)));
        }
        adapter.setSelectItems(listSelect);

        adapter.setNewData(list);


    }

    /**
     * Only the non-content case uses the progress dialog; a true flag is ignored, and hideLoading
     * mirrors this.
     */
    @Override
    public void showLoading(boolean contentView) {
        if (!contentView){
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean contentView) {
        if (!contentView){
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * btnSwitch is registered here but matches no branch, so clicking it does nothing beyond the
     * toggle itself; save reads its checked state directly.
     */
    @OnClick({R2.id.iv_back, R2.id.region_address_tv, R2.id.delete_sb, R2.id.save_sb, R2.id.btnSwitch})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back){
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            finish();
        }else if (view.getId() == R.id.region_address_tv){
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            Intent intent = new Intent(this, ProvinceActivity.class);
            // Request code 1001 is the value onActivityResult checks before it accepts the
            // picker's result.
            startActivityForResult(intent, 1001);
        }else if (view.getId() == R.id.save_sb){
            if (TextUtils.isEmpty(address)){
                toast("请选择省市地址");
                return;
            }
            String contactName = contactNameEt.getText().toString();
            String phoneNumber = phoneNumberEt.getText().toString();
            String addressDetail = addressEt.getText().toString();

            // Only the first selected tag counts, and its text is mapped back to the digit; no
            // selection or an unknown text gives -1.
            List<AddressTagEntity> selectItems = adapter.getSelectItems();
            if (selectItems != null && selectItems.size() > 0){
                AddressTagEntity entity = selectItems.get(0);
                if ("家".equals(entity.getTag())){
                    label = "0";
                }else if ("公司".equals(entity.getTag())){
                    label = "1";
                }else if ("学校".equals(entity.getTag())){
                    label = "2";
                }else {
                    label = "-1";
                }
            }else {
                label = "-1";
            }

            // An empty id string marks a new address; otherwise the bean's id is sent so the
            // presenter edits that record.
            if (addressBean == null){
                mPresenter.addOrEditAddress(areaId,"",contactName,phoneNumber,address + "",addressDetail,label,btnSwitch.isChecked() ? 0:1);
            }else {
                mPresenter.addOrEditAddress(areaId,addressBean.getId() + "",contactName,phoneNumber,address + "",addressDetail,label,btnSwitch.isChecked() ? 0:1);
            }
        }else if (view.getId() == R.id.delete_sb){
            // deleteSb is hidden when addressBean is null, and this check also guards a click that
            // still arrives.
            if (addressBean != null) mPresenter.delete(addressBean.getId());
        }
    }

    @Override
    public void deleteSuccess() {
        // The left button is hidden, so the only action is the right button, which closes the
        // screen once the user has read the message.
        new MassageDialog.Build()
                .setMsgText("地址删除成功!")
                .showLeft(View.GONE)
                .setRightBtnOnClickListener(view -> finish())
                .build(this)
                .show();
    }

    @Override
    public void addOrEditAddressSuccess() {
        // The keyboard is closed before finishing so it does not stay open over the previous
        // screen.
        ToastUtil.showToast("添加成功");
        KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves address and areaId unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            //省-市-区返回
            if (data == null) {
                return;
            }
            // Names and ids are joined in province, city, area order; ids 1, 2 and 3 give areaId
            // "1,2,3", while the names are run together with no separator.
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");

            address = province.getName() + city.getName() + area.getName();
            areaId = province.getId() + "," + city.getId() + "," + area.getId();

            regionAddressTv.setText(address);

        }
    }

    /**
     * Also serves as the Context for the layout manager built in initData.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
